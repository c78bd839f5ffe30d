/*
 * Holds one stopover record of twelve values: ids for the point, its order and its driver, an
 * order number, a time, an estimated stop duration, an address with Float latitude and longitude,
 * a comment, a status code and a driver name. Gson maps each field to and from JSON under the same
 * name. equals, hashCode and toString all read the twelve fields in the same order, so a change to
 * any one field changes all three results.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A stop on the way of an order. estimatedStopDuration is minutes as text, e.g. "5".
 */
@ApiModel(description = "")
public class OrderStopoverPoint implements Serializable {
  /**
   * All fields are boxed or reference types left null, so a key absent from the JSON stays null
   * rather than becoming 0 or 0.0.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("orderId")
  private Integer orderId = null;

  @SerializedName("orderNumber")
  private Integer orderNumber = null;

  /**
   * A java.util.Date is mutable, and the getter and setter pass the same reference through, so
   * changing it from outside changes this object's equality and hash.
   */
  @SerializedName("datetime")
  private Date datetime = null;

  /**
   * Kept as a String, so nothing here parses it or checks that it is numeric.
   */
  @SerializedName("estimatedStopDuration")
  private String estimatedStopDuration = null;

  @SerializedName("address")
  private String address = null;

  /**
   * Float.equals in equals compares bit patterns: NaN equals NaN, but 0.0f and -0.0f differ.
   */
  @SerializedName("latitude")
  private Float latitude = null;

  @SerializedName("longitude")
  private Float longitude = null;

  @SerializedName("comment")
  private String comment = null;

  /**
   * status is a bare Integer code; no set of allowed values is enforced here.
   */
  @SerializedName("status")
  private Integer status = null;

  /**
   * driver holds a String and driverId a number; nothing here keeps the two in step.
   */
  @SerializedName("driver")
  private String driver = null;

  @SerializedName("driverId")
  private Integer driverId = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  @ApiModelProperty(value = "")
  public Integer getOrderNumber() {
    return orderNumber;
  }

  public void setOrderNumber(Integer orderNumber) {
    this.orderNumber = orderNumber;
  }

  /**
   * Returns the stored Date itself, not a copy.
   */
  @ApiModelProperty(value = "")
  public Date getDatetime() {
    return datetime;
  }

  public void setDatetime(Date datetime) {
    this.datetime = datetime;
  }

  @ApiModelProperty(value = "")
  public String getEstimatedStopDuration() {
    return estimatedStopDuration;
  }

  public void setEstimatedStopDuration(String estimatedStopDuration) {
    this.estimatedStopDuration = estimatedStopDuration;
  }

  @ApiModelProperty(value = "")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  @ApiModelProperty(value = "")
  public Float getLatitude() {
    return latitude;
  }

  public void setLatitude(Float latitude) {
    this.latitude = latitude;
  }

  @ApiModelProperty(value = "")
  public Float getLongitude() {
    return longitude;
  }

  public void setLongitude(Float longitude) {
    this.longitude = longitude;
  }

  @ApiModelProperty(value = "")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  @ApiModelProperty(value = "")
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  @ApiModelProperty(value = "")
  public String getDriver() {
    return driver;
  }

  public void setDriver(String driver) {
    this.driver = driver;
  }

  @ApiModelProperty(value = "")
  public Integer getDriverId() {
    return driverId;
  }

  public void setDriverId(Integer driverId) {
    this.driverId = driverId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderStopoverPoint orderStopoverPoint = (OrderStopoverPoint) o;
    // Date.equals compares millisecond times, so two Date objects for the same instant match even
    // if they were created separately.
    return Objects.equals(this.id, orderStopoverPoint.id) &&
        Objects.equals(this.orderId, orderStopoverPoint.orderId) &&
        Objects.equals(this.orderNumber, orderStopoverPoint.orderNumber) &&
        Objects.equals(this.datetime, orderStopoverPoint.datetime) &&
        Objects.equals(this.estimatedStopDuration, orderStopoverPoint.estimatedStopDuration) &&
        Objects.equals(this.address, orderStopoverPoint.address) &&
        Objects.equals(this.latitude, orderStopoverPoint.latitude) &&
        Objects.equals(this.longitude, orderStopoverPoint.longitude) &&
        Objects.equals(this.comment, orderStopoverPoint.comment) &&
        Objects.equals(this.status, orderStopoverPoint.status) &&
        Objects.equals(this.driver, orderStopoverPoint.driver) &&
        Objects.equals(this.driverId, orderStopoverPoint.driverId);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the twelve values in this order, multiplying the running total by 31
    // at each step, so reordering the arguments changes the hash even for the same data.
    return Objects.hash(id, orderId, orderNumber, datetime, estimatedStopDuration, address, latitude, longitude, comment, status, driver, driverId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderStopoverPoint {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  orderId: ").append(orderId).append("\n");
    sb.append("  orderNumber: ").append(orderNumber).append("\n");
    // Date.toString prints in the JVM's default time zone, so the same instant prints differently
    // on machines with different zones.
    sb.append("  datetime: ").append(datetime).append("\n");
    sb.append("  estimatedStopDuration: ").append(estimatedStopDuration).append("\n");
    sb.append("  address: ").append(address).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  comment: ").append(comment).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  driver: ").append(driver).append("\n");
    sb.append("  driverId: ").append(driverId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
