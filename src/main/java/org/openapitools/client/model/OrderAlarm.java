/*
 * Holds one alarm record of five values: an order id, an alarm type with its description text, a
 * driver comment and a driver name. Gson fills and writes each field under its own name as the
 * JSON key, and any key missing from the JSON leaves that field null. equals, hashCode and
 * toString read all five fields, so two records match only when every field matches.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * An alarm the driver raises on an order, e.g. a declined direct order.
 */
@ApiModel(description = "")
public class OrderAlarm implements Serializable {
  @SerializedName("orderId")
  private Integer orderId = null;

  /**
   * alarmType and alarmTypeDesc are separate strings; nothing here checks that one agrees with the
   * other.
   */
  @SerializedName("alarmType")
  private String alarmType = null;

  @SerializedName("alarmTypeDesc")
  private String alarmTypeDesc = null;

  @SerializedName("driverComment")
  private String driverComment = null;

  @SerializedName("driverName")
  private String driverName = null;

  @ApiModelProperty(value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  @ApiModelProperty(value = "")
  public String getAlarmType() {
    return alarmType;
  }

  public void setAlarmType(String alarmType) {
    this.alarmType = alarmType;
  }

  @ApiModelProperty(value = "")
  public String getAlarmTypeDesc() {
    return alarmTypeDesc;
  }

  public void setAlarmTypeDesc(String alarmTypeDesc) {
    this.alarmTypeDesc = alarmTypeDesc;
  }

  @ApiModelProperty(value = "")
  public String getDriverComment() {
    return driverComment;
  }

  public void setDriverComment(String driverComment) {
    this.driverComment = driverComment;
  }

  @ApiModelProperty(value = "")
  public String getDriverName() {
    return driverName;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderAlarm orderAlarm = (OrderAlarm) o;
    // Every field must match, including the free-text driverComment, so two alarms on the same
    // order with different comments are unequal.
    return Objects.equals(this.orderId, orderAlarm.orderId) &&
        Objects.equals(this.alarmType, orderAlarm.alarmType) &&
        Objects.equals(this.alarmTypeDesc, orderAlarm.alarmTypeDesc) &&
        Objects.equals(this.driverComment, orderAlarm.driverComment) &&
        Objects.equals(this.driverName, orderAlarm.driverName);
  }

  @Override
  public int hashCode() {
    // Arguments follow the field order of equals. Changing any field changes the hash, so do not
    // mutate an instance held in a HashSet or used as a HashMap key.
    return Objects.hash(orderId, alarmType, alarmTypeDesc, driverComment, driverName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderAlarm {\n");
    sb.append("  orderId: ").append(orderId).append("\n");
    sb.append("  alarmType: ").append(alarmType).append("\n");
    sb.append("  alarmTypeDesc: ").append(alarmTypeDesc).append("\n");
    sb.append("  driverComment: ").append(driverComment).append("\n");
    sb.append("  driverName: ").append(driverName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
