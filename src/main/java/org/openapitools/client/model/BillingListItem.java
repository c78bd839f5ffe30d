/*
 * Holds one billing account's summary row as a Gson-mapped bean. Each private field is bound to a
 * JSON key by @SerializedName and is read and written through its own getter and setter. equals,
 * hashCode and toString all walk the same five fields in the same order. No field is checked or
 * derived from another, so any combination of values, all null included, is a valid state.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")

public class BillingListItem implements Serializable  {
  
  /**
   * Every field starts as null rather than 0, so a key missing from the payload, or a setter never
   * called, reads back as null. Unboxing such a value into an int throws NullPointerException.
   */
  @SerializedName("billingAccountId")
  private Integer billingAccountId = null;

  @SerializedName("billingAccountName")
  private String billingAccountName = null;

  @SerializedName("notBilledCount")
  private Integer notBilledCount = null;

  /**
   * Objects.equals on Float compares bit patterns. NaN therefore equals NaN, while 0.0f and -0.0f
   * count as different amounts.
   */
  @SerializedName("notBilledAmount")
  private Float notBilledAmount = null;

  @SerializedName("billedCount")
  private Integer billedCount = null;

 /**
   * 
   * @return billingAccountId
  **/
  @ApiModelProperty(value = "")
  public Integer getBillingAccountId() {
    return billingAccountId;
  }

  public void setBillingAccountId(Integer billingAccountId) {
    this.billingAccountId = billingAccountId;
  }

 /**
   * 
   * @return billingAccountName
  **/
  @ApiModelProperty(value = "")
  public String getBillingAccountName() {
    return billingAccountName;
  }

  public void setBillingAccountName(String billingAccountName) {
    this.billingAccountName = billingAccountName;
  }

 /**
   * 
   * @return notBilledCount
  **/
  @ApiModelProperty(value = "")
  public Integer getNotBilledCount() {
    return notBilledCount;
  }

  public void setNotBilledCount(Integer notBilledCount) {
    this.notBilledCount = notBilledCount;
  }

 /**
   * 
   * @return notBilledAmount
  **/
  @ApiModelProperty(value = "")
  public Float getNotBilledAmount() {
    return notBilledAmount;
  }

  public void setNotBilledAmount(Float notBilledAmount) {
    this.notBilledAmount = notBilledAmount;
  }

 /**
   * 
   * @return billedCount
  **/
  @ApiModelProperty(value = "")
  public Integer getBilledCount() {
    return billedCount;
  }

  public void setBilledCount(Integer billedCount) {
    this.billedCount = billedCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals a
    // BillingListItem, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillingListItem billingListItem = (BillingListItem) o;
    return Objects.equals(this.billingAccountId, billingListItem.billingAccountId) &&
        Objects.equals(this.billingAccountName, billingListItem.billingAccountName) &&
        Objects.equals(this.notBilledCount, billingListItem.notBilledCount) &&
        Objects.equals(this.notBilledAmount, billingListItem.notBilledAmount) &&
        Objects.equals(this.billedCount, billingListItem.billedCount);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's hash, and a null field adds 0. With all five
    // fields null the result is 17 × 31^5 = 486695567. It uses the same fields as equals, so equal
    // objects hash alike.
    int result = 17;
    result = 31 * result + Objects.hashCode(billingAccountId);
    result = 31 * result + Objects.hashCode(billingAccountName);
    result = 31 * result + Objects.hashCode(notBilledCount);
    result = 31 * result + Objects.hashCode(notBilledAmount);
    result = 31 * result + Objects.hashCode(billedCount);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BillingListItem {\n");
    
    // StringBuilder.append writes a null field as the text "null".
    sb.append("  billingAccountId: ").append(billingAccountId).append("\n");
    sb.append("  billingAccountName: ").append(billingAccountName).append("\n");
    sb.append("  notBilledCount: ").append(notBilledCount).append("\n");
    sb.append("  notBilledAmount: ").append(notBilledAmount).append("\n");
    sb.append("  billedCount: ").append(billedCount).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
