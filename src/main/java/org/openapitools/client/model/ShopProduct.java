/*
 * Describes one shop product: an id, a name, two per-credit euro values, a credit amount and a
 * validity period, with Gson mapping each field to the JSON key in its @SerializedName. All seven
 * fields are nullable wrappers filled through setters. equals, hashCode and toString go over the
 * same seven fields in declaration order, so a field added to one must be added to all three.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class ShopProduct implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("productName")
  private String productName = null;

  /**
   * equals compares these through Float.equals, which matches bit patterns: NaN equals NaN, while
   * 0.0f and -0.0f are unequal, unlike the == operator.
   */
  @SerializedName("singleCreditValueEur")
  private Float singleCreditValueEur = null;

  @SerializedName("singleCreditDriverValueEur")
  private Float singleCreditDriverValueEur = null;

  @SerializedName("creditAmount")
  private Integer creditAmount = null;

  /**
   * Both validity dates are stored as the caller's mutable Date objects and are independent; no
   * ordering between them is checked here.
   */
  @SerializedName("validFromDate")
  private Date validFromDate = null;

  @SerializedName("validExpireDate")
  private Date validExpireDate = null;

  /**
   * required = true only documents the field for the API; the getter and setter pass null through
   * unchanged.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  @ApiModelProperty(value = "")
  public Float getSingleCreditValueEur() {
    return singleCreditValueEur;
  }

  public void setSingleCreditValueEur(Float singleCreditValueEur) {
    this.singleCreditValueEur = singleCreditValueEur;
  }

  @ApiModelProperty(value = "")
  public Float getSingleCreditDriverValueEur() {
    return singleCreditDriverValueEur;
  }

  public void setSingleCreditDriverValueEur(Float singleCreditDriverValueEur) {
    this.singleCreditDriverValueEur = singleCreditDriverValueEur;
  }

  @ApiModelProperty(value = "")
  public Integer getCreditAmount() {
    return creditAmount;
  }

  public void setCreditAmount(Integer creditAmount) {
    this.creditAmount = creditAmount;
  }

  @ApiModelProperty(value = "")
  public Date getValidFromDate() {
    return validFromDate;
  }

  public void setValidFromDate(Date validFromDate) {
    this.validFromDate = validFromDate;
  }

  @ApiModelProperty(value = "")
  public Date getValidExpireDate() {
    return validExpireDate;
  }

  public void setValidExpireDate(Date validExpireDate) {
    this.validExpireDate = validExpireDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality means a subclass instance is never equal to a ShopProduct, so equals stays
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopProduct shopProduct = (ShopProduct) o;
    // A field matches when both sides are null or when its own equals holds; a null on one side
    // only fails, and the chain stops at the first mismatch.
    return (this.id == null ? shopProduct.id == null : this.id.equals(shopProduct.id)) &&
        (this.productName == null ? shopProduct.productName == null : this.productName.equals(shopProduct.productName)) &&
        (this.singleCreditValueEur == null ? shopProduct.singleCreditValueEur == null : this.singleCreditValueEur.equals(shopProduct.singleCreditValueEur)) &&
        (this.singleCreditDriverValueEur == null ? shopProduct.singleCreditDriverValueEur == null : this.singleCreditDriverValueEur.equals(shopProduct.singleCreditDriverValueEur)) &&
        (this.creditAmount == null ? shopProduct.creditAmount == null : this.creditAmount.equals(shopProduct.creditAmount)) &&
        (this.validFromDate == null ? shopProduct.validFromDate == null : this.validFromDate.equals(shopProduct.validFromDate)) &&
        (this.validExpireDate == null ? shopProduct.validExpireDate == null : this.validExpireDate.equals(shopProduct.validExpireDate));
  }

  @Override
  public int hashCode() {
      // Each step multiplies by 31 and adds the field hash, 0 for null, with silent int overflow.
      // With id 3 and all else null, the first step gives 17*31+3 = 530, and the six later steps
      // each multiply by 31.
      int hashCode = 17;
      hashCode = hashCode * 31 + (id == null ? 0: id.hashCode());
      hashCode = hashCode * 31 + (productName == null ? 0: productName.hashCode());
      hashCode = hashCode * 31 + (singleCreditValueEur == null ? 0: singleCreditValueEur.hashCode());
      hashCode = hashCode * 31 + (singleCreditDriverValueEur == null ? 0: singleCreditDriverValueEur.hashCode());
      hashCode = hashCode * 31 + (creditAmount == null ? 0: creditAmount.hashCode());
      hashCode = hashCode * 31 + (validFromDate == null ? 0: validFromDate.hashCode());
      hashCode = hashCode * 31 + (validExpireDate == null ? 0: validExpireDate.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    // Null fields print as the text null, and each field goes on its own indented line.
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopProduct {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  productName: ").append(productName).append("\n");
    sb.append("  singleCreditValueEur: ").append(singleCreditValueEur).append("\n");
    sb.append("  singleCreditDriverValueEur: ").append(singleCreditDriverValueEur).append("\n");
    sb.append("  creditAmount: ").append(creditAmount).append("\n");
    sb.append("  validFromDate: ").append(validFromDate).append("\n");
    sb.append("  validExpireDate: ").append(validExpireDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
