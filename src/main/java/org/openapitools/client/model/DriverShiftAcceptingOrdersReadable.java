/*
 * Holds one readable record of a period in a driver shift when orders are accepted, as exchanged
 * in JSON through Gson, with each field bound to its JSON key by @SerializedName. Callers fill it
 * with setters or let Gson populate it, then read values back through matching getters, which
 * return the stored references unchanged. equals, hashCode and toString all walk the same nine
 * fields in the same order. Two instances are therefore equal exactly when every field is pairwise
 * equal or both null. Every field starts at null except id, which starts at -1.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class DriverShiftAcceptingOrdersReadable implements Serializable {
  
  /**
   * Starts at -1 rather than null. A freshly constructed object, or one Gson built from JSON
   * without an id key, reports -1. In hashCode that contributes (-1).hashCode() = -1 instead of 0.
   */
  @SerializedName("id")
  private Integer id = -1;

  @SerializedName("driverShiftId")
  private Integer driverShiftId = null;

  @SerializedName("startDatetime")
  private Date startDatetime = null;

  @SerializedName("endDatetime")
  private Date endDatetime = null;

  /**
   * Kept as free text, not as a number or interval. Nothing here derives it from startDatetime and
   * endDatetime, so it only changes when it is set.
   */
  @SerializedName("duration")
  private String duration = null;

  @SerializedName("driver")
  private String driver = null;

  @SerializedName("tmcId")
  private Integer tmcId = null;

  @SerializedName("registerNumber")
  private String registerNumber = null;

  /**
   * Gets or Sets acceptingType
   */
  public enum AcceptingTypeEnum {
    /**
     * Gson maps these constants by their exact names, so the JSON values must read hotel or
     * thirdParty with that casing. A name that matches neither deserializes to null.
     */
    hotel,
    
    thirdParty
  }

  /**
   * Null means the type was absent from the JSON or never set. equals and hashCode treat null as
   * its own value, distinct from both constants.
   */
  @SerializedName("acceptingType")
  private AcceptingTypeEnum acceptingType = null;

  /**
   * Get id
   * @return id
  */
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Get driverShiftId
   * @return driverShiftId
  */
  @ApiModelProperty(value = "")
  public Integer getDriverShiftId() {
    return driverShiftId;
  }

  public void setDriverShiftId(Integer driverShiftId) {
    this.driverShiftId = driverShiftId;
  }

  /**
   * Get startDatetime
   * @return startDatetime
  */
  @ApiModelProperty(value = "")
  public Date getStartDatetime() {
    return startDatetime;
  }

  public void setStartDatetime(Date startDatetime) {
    this.startDatetime = startDatetime;
  }

  /**
   * Get endDatetime
   * @return endDatetime
  */
  @ApiModelProperty(value = "")
  public Date getEndDatetime() {
    return endDatetime;
  }

  public void setEndDatetime(Date endDatetime) {
    this.endDatetime = endDatetime;
  }

  /**
   * Get duration
   * @return duration
  */
  @ApiModelProperty(value = "")
  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  /**
   * Get driver
   * @return driver
  */
  @ApiModelProperty(value = "")
  public String getDriver() {
    return driver;
  }

  public void setDriver(String driver) {
    this.driver = driver;
  }

  /**
   * Get tmcId
   * @return tmcId
  */
  @ApiModelProperty(value = "")
  public Integer getTmcId() {
    return tmcId;
  }

  public void setTmcId(Integer tmcId) {
    this.tmcId = tmcId;
  }

  /**
   * Get registerNumber
   * @return registerNumber
  */
  @ApiModelProperty(value = "")
  public String getRegisterNumber() {
    return registerNumber;
  }

  public void setRegisterNumber(String registerNumber) {
    this.registerNumber = registerNumber;
  }

  /**
   * Get acceptingType
   * @return acceptingType
  */
  @ApiModelProperty(value = "")
  public AcceptingTypeEnum getAcceptingType() {
    return acceptingType;
  }

  public void setAcceptingType(AcceptingTypeEnum acceptingType) {
    this.acceptingType = acceptingType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof makes any subclass instance unequal to this
    // one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftAcceptingOrdersReadable driverShiftAcceptingOrdersReadable = (DriverShiftAcceptingOrdersReadable) o;
    // Each field is compared null-safely: two nulls match, and one null against a value does not.
    // Otherwise the field's own equals decides, and Date compares its millisecond time. The &&
    // chain stops at the first mismatch.
    return (this.id == null ? driverShiftAcceptingOrdersReadable.id == null : this.id.equals(driverShiftAcceptingOrdersReadable.id))
        && (this.driverShiftId == null ? driverShiftAcceptingOrdersReadable.driverShiftId == null : this.driverShiftId.equals(driverShiftAcceptingOrdersReadable.driverShiftId))
        && (this.startDatetime == null ? driverShiftAcceptingOrdersReadable.startDatetime == null : this.startDatetime.equals(driverShiftAcceptingOrdersReadable.startDatetime))
        && (this.endDatetime == null ? driverShiftAcceptingOrdersReadable.endDatetime == null : this.endDatetime.equals(driverShiftAcceptingOrdersReadable.endDatetime))
        && (this.duration == null ? driverShiftAcceptingOrdersReadable.duration == null : this.duration.equals(driverShiftAcceptingOrdersReadable.duration))
        && (this.driver == null ? driverShiftAcceptingOrdersReadable.driver == null : this.driver.equals(driverShiftAcceptingOrdersReadable.driver))
        && (this.tmcId == null ? driverShiftAcceptingOrdersReadable.tmcId == null : this.tmcId.equals(driverShiftAcceptingOrdersReadable.tmcId))
        && (this.registerNumber == null ? driverShiftAcceptingOrdersReadable.registerNumber == null : this.registerNumber.equals(driverShiftAcceptingOrdersReadable.registerNumber))
        && (this.acceptingType == null ? driverShiftAcceptingOrdersReadable.acceptingType == null : this.acceptingType.equals(driverShiftAcceptingOrdersReadable.acceptingType));
  }

  @Override
  public int hashCode() {
    // Uses a 17/31 polynomial: the running total is multiplied by 31 before each field's hash is
    // added, with null counting as 0. For a default instance, id gives 31*17 + (-1) = 526, then
    // each of the eight null fields multiplies the total by 31. Int overflow wraps silently, which
    // does not matter for hashing.
    int result = 17;
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (driverShiftId == null ? 0: driverShiftId.hashCode());
    result = 31 * result + (startDatetime == null ? 0: startDatetime.hashCode());
    result = 31 * result + (endDatetime == null ? 0: endDatetime.hashCode());
    result = 31 * result + (duration == null ? 0: duration.hashCode());
    result = 31 * result + (driver == null ? 0: driver.hashCode());
    result = 31 * result + (tmcId == null ? 0: tmcId.hashCode());
    result = 31 * result + (registerNumber == null ? 0: registerNumber.hashCode());
    result = 31 * result + (acceptingType == null ? 0: acceptingType.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one indented name: value line per field. StringBuilder.append
    // writes a null field as the text null, and a Date prints through its own toString.
    sb.append("class DriverShiftAcceptingOrdersReadable {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  driverShiftId: ").append(driverShiftId).append("\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  driver: ").append(driver).append("\n");
    sb.append("  tmcId: ").append(tmcId).append("\n");
    sb.append("  registerNumber: ").append(registerNumber).append("\n");
    sb.append("  acceptingType: ").append(acceptingType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
