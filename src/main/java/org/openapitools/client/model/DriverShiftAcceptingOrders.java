package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * DriverShiftAcceptingOrders
 */
@ApiModel(description = "")

public class DriverShiftAcceptingOrders implements Serializable {
  /**
   * Like every other field, id starts at null. Gson fills instances created through the
   * no-arg constructor, so a payload without an id leaves null in place. Gson skips null fields
   * by default, so serializing a new instance leaves id out.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("driverShiftId")
  private Integer driverShiftId = null;

  @SerializedName("startDatetime")
  private Date startDatetime = null;

  @SerializedName("endDatetime")
  private Date endDatetime = null;

  /**
   * Тип машин, для которых принимается
   */
  public enum AcceptingTypeEnum {
    hotel,
    thirdParty
  }

  @SerializedName("acceptingType")
  private AcceptingTypeEnum acceptingType = null;

  /**
   * Идентификатор записи
   * @return id
  **/
  @ApiModelProperty("")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Идентификатор смены
   * @return driverShiftId
  **/
  @ApiModelProperty("")
  public Integer getDriverShiftId() {
    return driverShiftId;
  }

  public void setDriverShiftId(Integer driverShiftId) {
    this.driverShiftId = driverShiftId;
  }

  /**
   * Время начала периода
   * @return startDatetime
  **/
  @ApiModelProperty("")
  public Date getStartDatetime() {
    return startDatetime;
  }

  public void setStartDatetime(Date startDatetime) {
    this.startDatetime = startDatetime;
  }

  /**
   * Время окончания периода
   * @return endDatetime
  **/
  @ApiModelProperty("")
  public Date getEndDatetime() {
    return endDatetime;
  }

  public void setEndDatetime(Date endDatetime) {
    this.endDatetime = endDatetime;
  }

  /**
   * Тип машин, для которых принимается
   * @return acceptingType
  **/
  @ApiModelProperty("")
  public AcceptingTypeEnum getAcceptingType() {
    return acceptingType;
  }

  public void setAcceptingType(AcceptingTypeEnum acceptingType) {
    this.acceptingType = acceptingType;
  }


  /**
   * Two freshly created instances are equal, since both hold null in every field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftAcceptingOrders driverShiftAcceptingOrders = (DriverShiftAcceptingOrders) o;
    return (this.id == null ? driverShiftAcceptingOrders.id == null : this.id.equals(driverShiftAcceptingOrders.id)) &&
        (this.driverShiftId == null ? driverShiftAcceptingOrders.driverShiftId == null : this.driverShiftId.equals(driverShiftAcceptingOrders.driverShiftId)) &&
        (this.startDatetime == null ? driverShiftAcceptingOrders.startDatetime == null : this.startDatetime.equals(driverShiftAcceptingOrders.startDatetime)) &&
        (this.endDatetime == null ? driverShiftAcceptingOrders.endDatetime == null : this.endDatetime.equals(driverShiftAcceptingOrders.endDatetime)) &&
        (this.acceptingType == null ? driverShiftAcceptingOrders.acceptingType == null : this.acceptingType.equals(driverShiftAcceptingOrders.acceptingType));
  }

  /**
   * A null field, including the default id, adds 0.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (this.id == null ? 0: this.id.hashCode());
    result = 31 * result + (this.driverShiftId == null ? 0: this.driverShiftId.hashCode());
    result = 31 * result + (this.startDatetime == null ? 0: this.startDatetime.hashCode());
    result = 31 * result + (this.endDatetime == null ? 0: this.endDatetime.hashCode());
    result = 31 * result + (this.acceptingType == null ? 0: this.acceptingType.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftAcceptingOrders {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  driverShiftId: ").append(driverShiftId).append("\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("  acceptingType: ").append(acceptingType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
