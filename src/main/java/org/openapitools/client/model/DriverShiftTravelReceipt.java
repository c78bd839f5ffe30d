/*
 * Gson-mapped record of one receipt: its id, timestamp, sum, payment type and driver payment
 * amount, used as the elements of DriverShiftTravel.receipts. Its equals and hashCode decide how
 * that parent list compares and hashes, and its toString output appears nested inside the
 * parent's. All three walk the five fields in the same order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class DriverShiftTravelReceipt implements Serializable {
  /**
   * All five fields start null, so absent JSON keys stay null; the numeric fields are boxed Float
   * and must be null-checked before unboxing.
   */
  @SerializedName("receiptId")
  private String receiptId = null;

  @SerializedName("receiptDateTime")
  private Date receiptDateTime = null;

  @SerializedName("receiptSum")
  private Float receiptSum = null;

  /**
   * The JSON key here is paymentType, whereas the parent travel reads its own payment type from
   * travelPaymentType.
   */
  @SerializedName("paymentType")
  private String paymentType = null;

  @SerializedName("driverPaymentAmount")
  private Float driverPaymentAmount = null;

   /**
   * Get receiptId
   * @return receiptId
  **/
  @ApiModelProperty(value = "")
  public String getReceiptId() {
    return receiptId;
  }

  public void setReceiptId(String receiptId) {
    this.receiptId = receiptId;
  }

   /**
   * Get receiptDateTime
   * @return receiptDateTime
  **/
  @ApiModelProperty(value = "")
  public Date getReceiptDateTime() {
    // Returns the Date held in the field itself; mutating it changes this receipt's equals and
    // hashCode, and with them the parent travel's.
    return receiptDateTime;
  }

  /**
   * Stores the caller's Date without copying, so later changes to that Date by the caller show up
   * here.
   */
  public void setReceiptDateTime(Date receiptDateTime) {
    this.receiptDateTime = receiptDateTime;
  }

   /**
   * Get receiptSum
   * @return receiptSum
  **/
  @ApiModelProperty(value = "")
  public Float getReceiptSum() {
    return receiptSum;
  }

  public void setReceiptSum(Float receiptSum) {
    this.receiptSum = receiptSum;
  }

   /**
   * Get paymentType
   * @return paymentType
  **/
  @ApiModelProperty(value = "")
  public String getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

   /**
   * Get driverPaymentAmount
   * @return driverPaymentAmount
  **/
  @ApiModelProperty(value = "")
  public Float getDriverPaymentAmount() {
    return driverPaymentAmount;
  }

  public void setDriverPaymentAmount(Float driverPaymentAmount) {
    this.driverPaymentAmount = driverPaymentAmount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftTravelReceipt driverShiftTravelReceipt = (DriverShiftTravelReceipt) o;
    // Float.equals compares bit patterns, so receiptSum values 0.0f and -0.0f are unequal while
    // NaN matches NaN; Date.equals compares millisecond timestamps.
    return (this.receiptId == null ? driverShiftTravelReceipt.receiptId == null : this.receiptId.equals(driverShiftTravelReceipt.receiptId)) &&
        (this.receiptDateTime == null ? driverShiftTravelReceipt.receiptDateTime == null : this.receiptDateTime.equals(driverShiftTravelReceipt.receiptDateTime)) &&
        (this.receiptSum == null ? driverShiftTravelReceipt.receiptSum == null : this.receiptSum.equals(driverShiftTravelReceipt.receiptSum)) &&
        (this.paymentType == null ? driverShiftTravelReceipt.paymentType == null : this.paymentType.equals(driverShiftTravelReceipt.paymentType)) &&
        (this.driverPaymentAmount == null ? driverShiftTravelReceipt.driverPaymentAmount == null : this.driverPaymentAmount.equals(driverShiftTravelReceipt.driverPaymentAmount));
  }

  /**
   * Seeds with 17 and folds each field as 31 * result + fieldHash. With all five fields null, each
   * step only multiplies by 31, giving 17 * 31^5 = 486695567, which still fits in an int.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (receiptId == null ? 0: receiptId.hashCode());
    result = 31 * result + (receiptDateTime == null ? 0: receiptDateTime.hashCode());
    result = 31 * result + (receiptSum == null ? 0: receiptSum.hashCode());
    result = 31 * result + (paymentType == null ? 0: paymentType.hashCode());
    result = 31 * result + (driverPaymentAmount == null ? 0: driverPaymentAmount.hashCode());
    return result;
  }

  /**
   * Each receipt prints as its own brace-delimited block ending in a newline, and this block is
   * what appears for every element when a parent travel prints its receipts.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftTravelReceipt {\n");
    
    sb.append("  receiptId: ").append(receiptId).append("\n");
    sb.append("  receiptDateTime: ").append(receiptDateTime).append("\n");
    sb.append("  receiptSum: ").append(receiptSum).append("\n");
    sb.append("  paymentType: ").append(paymentType).append("\n");
    sb.append("  driverPaymentAmount: ").append(driverPaymentAmount).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
