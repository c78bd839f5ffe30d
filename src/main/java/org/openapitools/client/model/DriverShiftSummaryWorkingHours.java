/*
 * Carries seven nullable values that Gson maps from the JSON keys named in each @SerializedName:
 * four time values kept as String and three Float percentages. Getters and setters store and
 * return values unchanged, with no parsing or range checks. equals, hashCode and toString each
 * walk all seven fields in declaration order, so any new field must be added to all three.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")

public class DriverShiftSummaryWorkingHours implements Serializable {

  /**
   * Time values stay as the raw JSON text and are never parsed here. Any arithmetic on durations
   * falls to the caller, and the same duration written two different ways does not compare equal.
   */
  @SerializedName("totalTime")
  private String totalTime = null;

  @SerializedName("profitableTime")
  private String profitableTime = null;

  /**
   * Percentages are not checked against any range: whatever number the JSON holds, or null, is
   * kept.
   */
  @SerializedName("profitablePercentage")
  private Float profitablePercentage = null;

  @SerializedName("breaksTime")
  private String breaksTime = null;

  @SerializedName("breaksPercentage")
  private Float breaksPercentage = null;

  @SerializedName("acceptingOrdersTime")
  private String acceptingOrdersTime = null;

  @SerializedName("acceptingOrdersPercentage")
  private Float acceptingOrdersPercentage = null;


  @ApiModelProperty("")
  public String getTotalTime() {
    return totalTime;
  }
  /**
   * Stored as passed, with no trimming or format check, so equals later compares exactly this
   * text.
   */
  public void setTotalTime(String totalTime) {
    this.totalTime = totalTime;
  }


  @ApiModelProperty("")
  public String getProfitableTime() {
    return profitableTime;
  }
  public void setProfitableTime(String profitableTime) {
    this.profitableTime = profitableTime;
  }


  @ApiModelProperty("")
  public Float getProfitablePercentage() {
    return profitablePercentage;
  }
  public void setProfitablePercentage(Float profitablePercentage) {
    this.profitablePercentage = profitablePercentage;
  }


  @ApiModelProperty("")
  public String getBreaksTime() {
    return breaksTime;
  }
  public void setBreaksTime(String breaksTime) {
    this.breaksTime = breaksTime;
  }


  @ApiModelProperty("")
  public Float getBreaksPercentage() {
    return breaksPercentage;
  }
  public void setBreaksPercentage(Float breaksPercentage) {
    this.breaksPercentage = breaksPercentage;
  }


  @ApiModelProperty("")
  public String getAcceptingOrdersTime() {
    return acceptingOrdersTime;
  }
  public void setAcceptingOrdersTime(String acceptingOrdersTime) {
    this.acceptingOrdersTime = acceptingOrdersTime;
  }


  @ApiModelProperty("")
  public Float getAcceptingOrdersPercentage() {
    return acceptingOrdersPercentage;
  }
  public void setAcceptingOrdersPercentage(Float acceptingOrdersPercentage) {
    this.acceptingOrdersPercentage = acceptingOrdersPercentage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality means an instance of a subclass is never equal to an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftSummaryWorkingHours driverShiftSummaryWorkingHours = (DriverShiftSummaryWorkingHours) o;
    // String fields compare by exact text, case and whitespace included. Float fields compare by
    // bit pattern, so NaN matches NaN and 0.0f differs from -0.0f. A null matches only a null.
    return (this.totalTime == null ? driverShiftSummaryWorkingHours.totalTime == null : this.totalTime.equals(driverShiftSummaryWorkingHours.totalTime)) &&
        (this.profitableTime == null ? driverShiftSummaryWorkingHours.profitableTime == null : this.profitableTime.equals(driverShiftSummaryWorkingHours.profitableTime)) &&
        (this.profitablePercentage == null ? driverShiftSummaryWorkingHours.profitablePercentage == null : this.profitablePercentage.equals(driverShiftSummaryWorkingHours.profitablePercentage)) &&
        (this.breaksTime == null ? driverShiftSummaryWorkingHours.breaksTime == null : this.breaksTime.equals(driverShiftSummaryWorkingHours.breaksTime)) &&
        (this.breaksPercentage == null ? driverShiftSummaryWorkingHours.breaksPercentage == null : this.breaksPercentage.equals(driverShiftSummaryWorkingHours.breaksPercentage)) &&
        (this.acceptingOrdersTime == null ? driverShiftSummaryWorkingHours.acceptingOrdersTime == null : this.acceptingOrdersTime.equals(driverShiftSummaryWorkingHours.acceptingOrdersTime)) &&
        (this.acceptingOrdersPercentage == null ? driverShiftSummaryWorkingHours.acceptingOrdersPercentage == null : this.acceptingOrdersPercentage.equals(driverShiftSummaryWorkingHours.acceptingOrdersPercentage));
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + h, with 0 for null. With all seven fields null, the
    // result is 17*31^7 wrapped to int, which is -436995377. Each field's hash is weighted by a
    // power of 31 set by its position.
    int result = 17;
    result = 31 * result + (this.totalTime == null ? 0 : this.totalTime.hashCode());
    result = 31 * result + (this.profitableTime == null ? 0 : this.profitableTime.hashCode());
    result = 31 * result + (this.profitablePercentage == null ? 0 : this.profitablePercentage.hashCode());
    result = 31 * result + (this.breaksTime == null ? 0 : this.breaksTime.hashCode());
    result = 31 * result + (this.breaksPercentage == null ? 0 : this.breaksPercentage.hashCode());
    result = 31 * result + (this.acceptingOrdersTime == null ? 0 : this.acceptingOrdersTime.hashCode());
    result = 31 * result + (this.acceptingOrdersPercentage == null ? 0 : this.acceptingOrdersPercentage.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Unset fields print as the text null because StringBuilder.append(Object) writes null for a
    // null reference.
    sb.append("class DriverShiftSummaryWorkingHours {\n");

    sb.append("  totalTime: ").append(totalTime).append("\n");
    sb.append("  profitableTime: ").append(profitableTime).append("\n");
    sb.append("  profitablePercentage: ").append(profitablePercentage).append("\n");
    sb.append("  breaksTime: ").append(breaksTime).append("\n");
    sb.append("  breaksPercentage: ").append(breaksPercentage).append("\n");
    sb.append("  acceptingOrdersTime: ").append(acceptingOrdersTime).append("\n");
    sb.append("  acceptingOrdersPercentage: ").append(acceptingOrdersPercentage).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
