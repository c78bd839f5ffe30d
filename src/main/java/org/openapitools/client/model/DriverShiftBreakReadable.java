/*
 * Readable view of a break in a driver shift as Gson reads and writes it. It adds duration text,
 * driver, tmcId and registerNumber to the plain break fields. Data arrives through setters or Gson
 * and leaves through getters. equals, hashCode and toString all visit the same nine fields in one
 * order, so any added field must go into all three to keep equal objects hashing alike. breakId
 * starts at -1, isAcceptingOrders at false, and every other field starts null.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class DriverShiftBreakReadable implements Serializable {
  
  /**
   * Defaults to -1, so a missing breakId key in the JSON leaves -1 rather than null.
   */
  @SerializedName("breakId")
  private Integer breakId = -1;

  @SerializedName("driverShiftId")
  private Integer driverShiftId = null;

  @SerializedName("startDatetime")
  private Date startDatetime = null;

  @SerializedName("endDatetime")
  private Date endDatetime = null;

  /**
   * Stored as text exactly as supplied. It is never computed from startDatetime and endDatetime
   * here, so the two can disagree.
   */
  @SerializedName("duration")
  private String duration = null;

  @SerializedName("driver")
  private String driver = null;

  /**
   * Plain Integer with no range check; any value, including null, is stored as given.
   */
  @SerializedName("tmcId")
  private Integer tmcId = null;

  @SerializedName("registerNumber")
  private String registerNumber = null;

  /**
   * Defaults to false, so a record without this key reads as not accepting orders.
   */
  @SerializedName("isAcceptingOrders")
  private Boolean isAcceptingOrders = false;

  /**
   * Get breakId
   * @return breakId
  */
  @ApiModelProperty(value = "")
  public Integer getBreakId() {
    return breakId;
  }

  public void setBreakId(Integer breakId) {
    this.breakId = breakId;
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
   * Get isAcceptingOrders
   * @return isAcceptingOrders
  */
  @ApiModelProperty(value = "")
  public Boolean getIsAcceptingOrders() {
    return isAcceptingOrders;
  }

  public void setIsAcceptingOrders(Boolean isAcceptingOrders) {
    this.isAcceptingOrders = isAcceptingOrders;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because classes must match exactly, a DriverShiftBreak with identical shared values is still
    // unequal to this readable form.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftBreakReadable driverShiftBreakReadable = (DriverShiftBreakReadable) o;
    // Null-safe per-field comparison that stops at the first mismatch. Date fields compare by
    // millisecond time, and strings compare by content.
    return (this.breakId == null ? driverShiftBreakReadable.breakId == null : this.breakId.equals(driverShiftBreakReadable.breakId))
        && (this.driverShiftId == null ? driverShiftBreakReadable.driverShiftId == null : this.driverShiftId.equals(driverShiftBreakReadable.driverShiftId))
        && (this.startDatetime == null ? driverShiftBreakReadable.startDatetime == null : this.startDatetime.equals(driverShiftBreakReadable.startDatetime))
        && (this.endDatetime == null ? driverShiftBreakReadable.endDatetime == null : this.endDatetime.equals(driverShiftBreakReadable.endDatetime))
        && (this.duration == null ? driverShiftBreakReadable.duration == null : this.duration.equals(driverShiftBreakReadable.duration))
        && (this.driver == null ? driverShiftBreakReadable.driver == null : this.driver.equals(driverShiftBreakReadable.driver))
        && (this.tmcId == null ? driverShiftBreakReadable.tmcId == null : this.tmcId.equals(driverShiftBreakReadable.tmcId))
        && (this.registerNumber == null ? driverShiftBreakReadable.registerNumber == null : this.registerNumber.equals(driverShiftBreakReadable.registerNumber))
        && (this.isAcceptingOrders == null ? driverShiftBreakReadable.isAcceptingOrders == null : this.isAcceptingOrders.equals(driverShiftBreakReadable.isAcceptingOrders));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31*total + hash, with null counting as 0. A default
    // instance reaches 526 after breakId = -1, then is multiplied by 31 seven times for the null
    // fields. It ends with +1237 for false.
    int result = 17;
    result = 31 * result + (breakId == null ? 0: breakId.hashCode());
    result = 31 * result + (driverShiftId == null ? 0: driverShiftId.hashCode());
    result = 31 * result + (startDatetime == null ? 0: startDatetime.hashCode());
    result = 31 * result + (endDatetime == null ? 0: endDatetime.hashCode());
    result = 31 * result + (duration == null ? 0: duration.hashCode());
    result = 31 * result + (driver == null ? 0: driver.hashCode());
    result = 31 * result + (tmcId == null ? 0: tmcId.hashCode());
    result = 31 * result + (registerNumber == null ? 0: registerNumber.hashCode());
    result = 31 * result + (isAcceptingOrders == null ? 0: isAcceptingOrders.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prints each field on its own indented line, and null fields appear as the word null.
    sb.append("class DriverShiftBreakReadable {\n");
    
    sb.append("  breakId: ").append(breakId).append("\n");
    sb.append("  driverShiftId: ").append(driverShiftId).append("\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  driver: ").append(driver).append("\n");
    sb.append("  tmcId: ").append(tmcId).append("\n");
    sb.append("  registerNumber: ").append(registerNumber).append("\n");
    sb.append("  isAcceptingOrders: ").append(isAcceptingOrders).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
