/*
 * Groups three parts of a shift total: income, payment specification and working hours. Each part
 * is mapped by Gson from its @SerializedName key and may be null when absent. equals, hashCode and
 * toString combine all three, so two summaries match only when every part matches.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Totals of shifts, made of the DriverShiftSummary* parts.
 */
@ApiModel(description = "")
public class DriverShiftSummary implements Serializable {
  @SerializedName("income")
  private DriverShiftSummaryIncome income = null;

  @SerializedName("paymentSpecification")
  private DriverShiftSummaryPaymentSpecification paymentSpecification = null;

  @SerializedName("workingHours")
  private DriverShiftSummaryWorkingHours workingHours = null;

  @ApiModelProperty(value = "")
  public DriverShiftSummaryIncome getIncome() {
    return income;
  }

  public void setIncome(DriverShiftSummaryIncome income) {
    this.income = income;
  }

  @ApiModelProperty(value = "")
  public DriverShiftSummaryPaymentSpecification getPaymentSpecification() {
    return paymentSpecification;
  }

  public void setPaymentSpecification(DriverShiftSummaryPaymentSpecification paymentSpecification) {
    this.paymentSpecification = paymentSpecification;
  }

  @ApiModelProperty(value = "")
  public DriverShiftSummaryWorkingHours getWorkingHours() {
    return workingHours;
  }

  public void setWorkingHours(DriverShiftSummaryWorkingHours workingHours) {
    this.workingHours = workingHours;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other class, including a subclass, is unequal before any field is
    // read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftSummary driverShiftSummary = (DriverShiftSummary) o;
    // Each part is compared with Objects.equals, so two null parts match and non-null parts use
    // their own equals.
    return Objects.equals(this.income, driverShiftSummary.income) &&
        Objects.equals(this.paymentSpecification, driverShiftSummary.paymentSpecification) &&
        Objects.equals(this.workingHours, driverShiftSummary.workingHours);
  }

  @Override
  public int hashCode() {
    // With all three parts null, Objects.hash gives ((31+0)*31+0)*31+0 = 29791.
    return Objects.hash(income, paymentSpecification, workingHours);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftSummary {\n");
    // A null part appends the word null, so a partly filled summary still prints all three lines.
    sb.append("  income: ").append(income).append("\n");
    sb.append("  paymentSpecification: ").append(paymentSpecification).append("\n");
    sb.append("  workingHours: ").append(workingHours).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
