/*
 * Carries ten nullable Float values, named for gross, net, per-hour, per-kilometer and efficiency
 * income, which Gson reads and writes under the JSON keys given in each @SerializedName. Each
 * getter and setter stores or returns the value as it is, with no checks. equals, hashCode and
 * toString each walk the same ten fields in the same order, so a field added later must be added
 * to all three to keep equal objects hashing alike and printing fully.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The empty description only affects generated Swagger documentation; it has no effect on
 * serialization or on the behaviour of the class.
 */
@ApiModel(description = "")

public class DriverShiftSummaryIncome implements Serializable {

  /**
   * Fields start as null rather than 0, so a key missing from the JSON leaves its field null, and
   * callers must check for null before unboxing to a primitive float.
   */
  @SerializedName("totalIncomeGross")
  private Float totalIncomeGross = null;

  @SerializedName("totalIncomeNet")
  private Float totalIncomeNet = null;

  @SerializedName("totalIncomeInternalNet")
  private Float totalIncomeInternalNet = null;

  @SerializedName("totalIncomeInternalGross")
  private Float totalIncomeInternalGross = null;

  @SerializedName("incomePerHour")
  private Float incomePerHour = null;

  @SerializedName("incomePerHourInternalPrice")
  private Float incomePerHourInternalPrice = null;

  @SerializedName("incomePerKilometer")
  private Float incomePerKilometer = null;

  @SerializedName("incomePerKilometerInternalPrice")
  private Float incomePerKilometerInternalPrice = null;

  @SerializedName("efficiencyPercentage")
  private Float efficiencyPercentage = null;

  @SerializedName("efficiencyPercentageInternalPrice")
  private Float efficiencyPercentageInternalPrice = null;


  /**
   * The getter returns the stored Float as it is, so an unset field comes back as null, and
   * assigning that result to a float variable throws NullPointerException.
   */
  @ApiModelProperty("")
  public Float getTotalIncomeGross() {
    return totalIncomeGross;
  }
  /**
   * The value is stored without validation, so null, NaN, infinities and negative numbers are all
   * kept, and nothing synchronizes concurrent setters.
   */
  public void setTotalIncomeGross(Float totalIncomeGross) {
    this.totalIncomeGross = totalIncomeGross;
  }


  @ApiModelProperty("")
  public Float getTotalIncomeNet() {
    return totalIncomeNet;
  }
  public void setTotalIncomeNet(Float totalIncomeNet) {
    this.totalIncomeNet = totalIncomeNet;
  }


  @ApiModelProperty("")
  public Float getTotalIncomeInternalNet() {
    return totalIncomeInternalNet;
  }
  public void setTotalIncomeInternalNet(Float totalIncomeInternalNet) {
    this.totalIncomeInternalNet = totalIncomeInternalNet;
  }


  @ApiModelProperty("")
  public Float getTotalIncomeInternalGross() {
    return totalIncomeInternalGross;
  }
  public void setTotalIncomeInternalGross(Float totalIncomeInternalGross) {
    this.totalIncomeInternalGross = totalIncomeInternalGross;
  }


  @ApiModelProperty("")
  public Float getIncomePerHour() {
    return incomePerHour;
  }
  public void setIncomePerHour(Float incomePerHour) {
    this.incomePerHour = incomePerHour;
  }


  @ApiModelProperty("")
  public Float getIncomePerHourInternalPrice() {
    return incomePerHourInternalPrice;
  }
  public void setIncomePerHourInternalPrice(Float incomePerHourInternalPrice) {
    this.incomePerHourInternalPrice = incomePerHourInternalPrice;
  }


  @ApiModelProperty("")
  public Float getIncomePerKilometer() {
    return incomePerKilometer;
  }
  public void setIncomePerKilometer(Float incomePerKilometer) {
    this.incomePerKilometer = incomePerKilometer;
  }


  @ApiModelProperty("")
  public Float getIncomePerKilometerInternalPrice() {
    return incomePerKilometerInternalPrice;
  }
  public void setIncomePerKilometerInternalPrice(Float incomePerKilometerInternalPrice) {
    this.incomePerKilometerInternalPrice = incomePerKilometerInternalPrice;
  }


  @ApiModelProperty("")
  public Float getEfficiencyPercentage() {
    return efficiencyPercentage;
  }
  public void setEfficiencyPercentage(Float efficiencyPercentage) {
    this.efficiencyPercentage = efficiencyPercentage;
  }


  @ApiModelProperty("")
  public Float getEfficiencyPercentageInternalPrice() {
    return efficiencyPercentageInternalPrice;
  }
  public void setEfficiencyPercentageInternalPrice(Float efficiencyPercentageInternalPrice) {
    this.efficiencyPercentageInternalPrice = efficiencyPercentageInternalPrice;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftSummaryIncome driverShiftSummaryIncome = (DriverShiftSummaryIncome) o;
    // Every field is compared null-safely: two nulls match and null against a value does not.
    // Otherwise Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
    // The && chain stops at the first field that differs.
    return (this.totalIncomeGross == null ? driverShiftSummaryIncome.totalIncomeGross == null : this.totalIncomeGross.equals(driverShiftSummaryIncome.totalIncomeGross)) &&
        (this.totalIncomeNet == null ? driverShiftSummaryIncome.totalIncomeNet == null : this.totalIncomeNet.equals(driverShiftSummaryIncome.totalIncomeNet)) &&
        (this.totalIncomeInternalNet == null ? driverShiftSummaryIncome.totalIncomeInternalNet == null : this.totalIncomeInternalNet.equals(driverShiftSummaryIncome.totalIncomeInternalNet)) &&
        (this.totalIncomeInternalGross == null ? driverShiftSummaryIncome.totalIncomeInternalGross == null : this.totalIncomeInternalGross.equals(driverShiftSummaryIncome.totalIncomeInternalGross)) &&
        (this.incomePerHour == null ? driverShiftSummaryIncome.incomePerHour == null : this.incomePerHour.equals(driverShiftSummaryIncome.incomePerHour)) &&
        (this.incomePerHourInternalPrice == null ? driverShiftSummaryIncome.incomePerHourInternalPrice == null : this.incomePerHourInternalPrice.equals(driverShiftSummaryIncome.incomePerHourInternalPrice)) &&
        (this.incomePerKilometer == null ? driverShiftSummaryIncome.incomePerKilometer == null : this.incomePerKilometer.equals(driverShiftSummaryIncome.incomePerKilometer)) &&
        (this.incomePerKilometerInternalPrice == null ? driverShiftSummaryIncome.incomePerKilometerInternalPrice == null : this.incomePerKilometerInternalPrice.equals(driverShiftSummaryIncome.incomePerKilometerInternalPrice)) &&
        (this.efficiencyPercentage == null ? driverShiftSummaryIncome.efficiencyPercentage == null : this.efficiencyPercentage.equals(driverShiftSummaryIncome.efficiencyPercentage)) &&
        (this.efficiencyPercentageInternalPrice == null ? driverShiftSummaryIncome.efficiencyPercentageInternalPrice == null : this.efficiencyPercentageInternalPrice.equals(driverShiftSummaryIncome.efficiencyPercentageInternalPrice));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 * result + h, where a null field adds 0. For
    // example, a null totalIncomeGross turns 17 into 31*17+0 = 527. Because earlier values keep
    // being multiplied by 31, swapping values between two fields usually changes the hash.
    // Overflow wraps silently within int.
    int result = 17;
    // Float.hashCode is built from the same bit pattern that Float.equals compares, so two objects
    // that are equal under equals always get the same hash.
    result = 31 * result + (this.totalIncomeGross == null ? 0 : this.totalIncomeGross.hashCode());
    result = 31 * result + (this.totalIncomeNet == null ? 0 : this.totalIncomeNet.hashCode());
    result = 31 * result + (this.totalIncomeInternalNet == null ? 0 : this.totalIncomeInternalNet.hashCode());
    result = 31 * result + (this.totalIncomeInternalGross == null ? 0 : this.totalIncomeInternalGross.hashCode());
    result = 31 * result + (this.incomePerHour == null ? 0 : this.incomePerHour.hashCode());
    result = 31 * result + (this.incomePerHourInternalPrice == null ? 0 : this.incomePerHourInternalPrice.hashCode());
    result = 31 * result + (this.incomePerKilometer == null ? 0 : this.incomePerKilometer.hashCode());
    result = 31 * result + (this.incomePerKilometerInternalPrice == null ? 0 : this.incomePerKilometerInternalPrice.hashCode());
    result = 31 * result + (this.efficiencyPercentage == null ? 0 : this.efficiencyPercentage.hashCode());
    result = 31 * result + (this.efficiencyPercentageInternalPrice == null ? 0 : this.efficiencyPercentageInternalPrice.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // StringBuilder.append(Object) writes the text null for an unset field, so a missing value
    // shows as null rather than 0.
    sb.append("class DriverShiftSummaryIncome {\n");

    sb.append("  totalIncomeGross: ").append(totalIncomeGross).append("\n");
    sb.append("  totalIncomeNet: ").append(totalIncomeNet).append("\n");
    sb.append("  totalIncomeInternalNet: ").append(totalIncomeInternalNet).append("\n");
    sb.append("  totalIncomeInternalGross: ").append(totalIncomeInternalGross).append("\n");
    sb.append("  incomePerHour: ").append(incomePerHour).append("\n");
    sb.append("  incomePerHourInternalPrice: ").append(incomePerHourInternalPrice).append("\n");
    sb.append("  incomePerKilometer: ").append(incomePerKilometer).append("\n");
    sb.append("  incomePerKilometerInternalPrice: ").append(incomePerKilometerInternalPrice).append("\n");
    sb.append("  efficiencyPercentage: ").append(efficiencyPercentage).append("\n");
    sb.append("  efficiencyPercentageInternalPrice: ").append(efficiencyPercentageInternalPrice).append("\n");
    // The output spans several lines, one per field, and ends with a newline after the closing
    // brace.
    sb.append("}\n");
    return sb.toString();
  }
}
