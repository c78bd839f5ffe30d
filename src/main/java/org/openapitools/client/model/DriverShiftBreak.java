/*
 * Models one break within a driver shift for Gson JSON exchange, pairing start and end times with
 * a flag for whether orders are accepted during it. Values flow in through setters or Gson and out
 * through getters. equals, hashCode and toString all cover the same five fields in the same order,
 * so a new field must be added to all three.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class DriverShiftBreak implements Serializable {
  
  /**
   * Defaults to -1, so an object built from JSON without a breakId key reports -1 rather than
   * null.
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
   * Defaults to false instead of null, so a break with no isAcceptingOrders key reads as not
   * accepting orders. A null passed in explicitly is still stored, and equals and hashCode handle
   * it.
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
    // The getClass check means only exact DriverShiftBreak instances can compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftBreak driverShiftBreak = (DriverShiftBreak) o;
    // Compares field by field, null-safely: both null matches, one null does not, and otherwise
    // the field's equals decides. Boolean.FALSE and a null isAcceptingOrders are therefore
    // unequal.
    return (this.breakId == null ? driverShiftBreak.breakId == null : this.breakId.equals(driverShiftBreak.breakId))
        && (this.driverShiftId == null ? driverShiftBreak.driverShiftId == null : this.driverShiftId.equals(driverShiftBreak.driverShiftId))
        && (this.startDatetime == null ? driverShiftBreak.startDatetime == null : this.startDatetime.equals(driverShiftBreak.startDatetime))
        && (this.endDatetime == null ? driverShiftBreak.endDatetime == null : this.endDatetime.equals(driverShiftBreak.endDatetime))
        && (this.isAcceptingOrders == null ? driverShiftBreak.isAcceptingOrders == null : this.isAcceptingOrders.equals(driverShiftBreak.isAcceptingOrders));
  }

  @Override
  public int hashCode() {
    // Take every field null except breakId = -1 and isAcceptingOrders = false. The total goes from
    // 17 to 526 after breakId, and the three null fields each multiply it by 31. Boolean.FALSE
    // then adds 1237, Boolean's hash for false.
    int result = 17;
    result = 31 * result + (breakId == null ? 0: breakId.hashCode());
    result = 31 * result + (driverShiftId == null ? 0: driverShiftId.hashCode());
    result = 31 * result + (startDatetime == null ? 0: startDatetime.hashCode());
    result = 31 * result + (endDatetime == null ? 0: endDatetime.hashCode());
    result = 31 * result + (isAcceptingOrders == null ? 0: isAcceptingOrders.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Null fields print as the word null, and Boolean prints as true or false.
    sb.append("class DriverShiftBreak {\n");
    
    sb.append("  breakId: ").append(breakId).append("\n");
    sb.append("  driverShiftId: ").append(driverShiftId).append("\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("  isAcceptingOrders: ").append(isAcceptingOrders).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
