/*
 * A mutable, serializable data holder for one summary of numeric payment figures: forty-nine
 * nullable fields, each bound through a Gson @SerializedName annotation to a JSON key spelled
 * exactly like the field. Forty-four fields are Float amounts and five are Integer counts, and all
 * start as null. The fields fall into four twelve-field groups by prefix (total, cash, card,
 * invoicing) plus travelCount. No method computes or checks one field from another. Each field is
 * read or written only through its own getter and setter. equals, hashCode and toString all walk
 * every field in declaration order, so the three must change together whenever a field is added,
 * removed or reordered.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The empty description only feeds Swagger model documentation; it has no effect on how Gson reads
 * or writes the JSON.
 */
@ApiModel(description = "")
public class DriverShiftSummaryPaymentSpecification  implements Serializable {
  
  /**
   * First of twelve "total" fields, and declaration order matters: equals, hashCode and toString
   * visit fields in this order, so moving a field changes hash values and printed output. It is an
   * Integer rather than int, so a missing JSON key leaves null, which stays distinct from an
   * explicit 0. Gson accepts 3 or 3.0 here but rejects 3.5 with a JsonSyntaxException, because the
   * fractional part cannot fit an Integer.
   */
  @SerializedName("totalPaymentCount")
  private Integer totalPaymentCount = null;
  /**
   * Float keeps about seven significant digits, so amounts are not stored exactly; 123456.78
   * becomes 123456.78125. Two amounts that differ only in their last bit compare unequal in
   * equals.
   */
  @SerializedName("totalPaymentGross")
  private Float totalPaymentGross = null;
  /**
   * Stored independently of the gross figure above; nothing in the class derives one from the
   * other or keeps them consistent.
   */
  @SerializedName("totalPaymentNet")
  private Float totalPaymentNet = null;
  /**
   * The VAT10 and VAT10Part values sit in two separate fields; the class never calculates either
   * from the other or from the net or gross amounts.
   */
  @SerializedName("totalPaymentVAT10")
  private Float totalPaymentVAT10 = null;
  /**
   * Set only through its setter or by Gson from the "totalPaymentVAT10Part" key; no default other
   * than null is ever applied.
   */
  @SerializedName("totalPaymentVAT10Part")
  private Float totalPaymentVAT10Part = null;
  /**
   * Same pattern as the VAT10 pair: a plain Float filled from its own key, with no range or sign
   * check.
   */
  @SerializedName("totalPaymentVAT14")
  private Float totalPaymentVAT14 = null;
  @SerializedName("totalPaymentVAT14Part")
  private Float totalPaymentVAT14Part = null;
  /**
   * The VAT24 pair is last of the three VAT pairs in each group, and every group keeps the order
   * 10, 14, 24.
   */
  @SerializedName("totalPaymentVAT24")
  private Float totalPaymentVAT24 = null;
  @SerializedName("totalPaymentVAT24Part")
  private Float totalPaymentVAT24Part = null;
  /**
   * In this group the internal price fields are declared net first, then gross, and that order
   * carries into the hash.
   */
  @SerializedName("totalPaymentInternalPriceNet")
  private Float totalPaymentInternalPriceNet = null;
  @SerializedName("totalPaymentInternalPriceGross")
  private Float totalPaymentInternalPriceGross = null;
  @SerializedName("totalInternalMarginPercentage")
  private Float totalInternalMarginPercentage = null;
  /**
   * Start of the twelve cash fields. Their layout matches the total group except that
   * InternalPriceGross is declared before InternalPriceNet, and equals, hashCode and toString
   * follow that swapped order too.
   */
  @SerializedName("cashPaymentCount")
  private Integer cashPaymentCount = null;
  /**
   * No code checks that the cash, card and invoicing amounts add up to the matching total field;
   * each is whatever the JSON or a setter supplied.
   */
  @SerializedName("cashPaymentGross")
  private Float cashPaymentGross = null;
  @SerializedName("cashPaymentNet")
  private Float cashPaymentNet = null;
  @SerializedName("cashPaymentVAT10")
  private Float cashPaymentVAT10 = null;
  @SerializedName("cashPaymentVAT10Part")
  private Float cashPaymentVAT10Part = null;
  @SerializedName("cashPaymentVAT14")
  private Float cashPaymentVAT14 = null;
  @SerializedName("cashPaymentVAT14Part")
  private Float cashPaymentVAT14Part = null;
  @SerializedName("cashPaymentVAT24")
  private Float cashPaymentVAT24 = null;
  @SerializedName("cashPaymentVAT24Part")
  private Float cashPaymentVAT24Part = null;
  /**
   * Gross before net here, the reverse of the other three groups; keep this order if the hash
   * values are to stay the same.
   */
  @SerializedName("cashPaymentInternalPriceGross")
  private Float cashPaymentInternalPriceGross = null;
  @SerializedName("cashPaymentInternalPriceNet")
  private Float cashPaymentInternalPriceNet = null;
  /**
   * Unlike the total and invoicing margin keys, this key includes "Payment", so the names do not
   * follow one rule across groups.
   */
  @SerializedName("cashPaymentInternalMarginPercentage")
  private Float cashPaymentInternalMarginPercentage = null;
  /**
   * Start of the twelve card fields, declared in the same order as the total group, with net
   * before gross for the internal price.
   */
  @SerializedName("cardPaymentCount")
  private Integer cardPaymentCount = null;
  @SerializedName("cardPaymentGross")
  private Float cardPaymentGross = null;
  @SerializedName("cardPaymentNet")
  private Float cardPaymentNet = null;
  @SerializedName("cardPaymentVAT10")
  private Float cardPaymentVAT10 = null;
  @SerializedName("cardPaymentVAT10Part")
  private Float cardPaymentVAT10Part = null;
  @SerializedName("cardPaymentVAT14")
  private Float cardPaymentVAT14 = null;
  @SerializedName("cardPaymentVAT14Part")
  private Float cardPaymentVAT14Part = null;
  @SerializedName("cardPaymentVAT24")
  private Float cardPaymentVAT24 = null;
  @SerializedName("cardPaymentVAT24Part")
  private Float cardPaymentVAT24Part = null;
  /**
   * Net is declared before gross in this group, as in the total and invoicing groups.
   */
  @SerializedName("cardPaymentInternalPriceNet")
  private Float cardPaymentInternalPriceNet = null;
  @SerializedName("cardPaymentInternalPriceGross")
  private Float cardPaymentInternalPriceGross = null;
  /**
   * The key spelling includes "Payment", matching the cash margin key but not the total or
   * invoicing ones.
   */
  @SerializedName("cardPaymentInternalMarginPercentage")
  private Float cardPaymentInternalMarginPercentage = null;
  /**
   * Start of the twelve invoicing fields, in the same order as the total and card groups.
   */
  @SerializedName("invoicingPaymentCount")
  private Integer invoicingPaymentCount = null;
  @SerializedName("invoicingPaymentGross")
  private Float invoicingPaymentGross = null;
  @SerializedName("invoicingPaymentNet")
  private Float invoicingPaymentNet = null;
  @SerializedName("invoicingPaymentVAT10")
  private Float invoicingPaymentVAT10 = null;
  @SerializedName("invoicingPaymentVAT10Part")
  private Float invoicingPaymentVAT10Part = null;
  @SerializedName("invoicingPaymentVAT14")
  private Float invoicingPaymentVAT14 = null;
  @SerializedName("invoicingPaymentVAT14Part")
  private Float invoicingPaymentVAT14Part = null;
  @SerializedName("invoicingPaymentVAT24")
  private Float invoicingPaymentVAT24 = null;
  @SerializedName("invoicingPaymentVAT24Part")
  private Float invoicingPaymentVAT24Part = null;
  @SerializedName("invoicingPaymentInternalPriceNet")
  private Float invoicingPaymentInternalPriceNet = null;
  @SerializedName("invoicingPaymentInternalPriceGross")
  private Float invoicingPaymentInternalPriceGross = null;
  /**
   * The key drops "Payment" like the total margin key; it must stay exactly
   * "invoicingInternalMarginPercentage" to match the JSON.
   */
  @SerializedName("invoicingInternalMarginPercentage")
  private Float invoicingInternalMarginPercentage = null;
  /**
   * The only field outside the four payment groups, and the fifth Integer field; like the counts,
   * it is null until set.
   */
  @SerializedName("travelCount")
  private Integer travelCount = null;
 /**
   * Get totalPaymentCount
   * @return totalPaymentCount
  **/
  @ApiModelProperty(value = "")
  public Integer getTotalPaymentCount() {
    // Returns the stored reference as is, which is null when the JSON lacked the key or nothing
    // was set. Assigning it straight to an int unboxes it and throws NullPointerException in that
    // case, so callers must test for null first.
    return totalPaymentCount;
  }
  /**
   * Accepts any Integer, including null or a negative value, with no validation. Because the field
   * takes part in hashCode, changing it while the object is a key in a HashMap or an element of a
   * HashSet stops later lookups from finding it.
   */
  public void setTotalPaymentCount(Integer totalPaymentCount) {
    this.totalPaymentCount = totalPaymentCount;
  }
 /**
   * Get totalPaymentGross
   * @return totalPaymentGross
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentGross() {
    // Float is immutable, so handing out the stored reference lets no caller change this object's
    // state through it.
    return totalPaymentGross;
  }
  /**
   * Null clears the amount back to its initial state; equals then treats it as matching only
   * another null, never 0.0f.
   */
  public void setTotalPaymentGross(Float totalPaymentGross) {
    this.totalPaymentGross = totalPaymentGross;
  }
 /**
   * Get totalPaymentNet
   * @return totalPaymentNet
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentNet() {
    // Returns whatever was last stored; no value is recomputed from gross or the VAT fields on
    // read.
    return totalPaymentNet;
  }
  /**
   * Setting net leaves gross and the VAT fields unchanged; callers that need them to agree must
   * set each one.
   */
  public void setTotalPaymentNet(Float totalPaymentNet) {
    this.totalPaymentNet = totalPaymentNet;
  }
 /**
   * Get totalPaymentVAT10
   * @return totalPaymentVAT10
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentVAT10() {
    // Plain read of the field, with no rounding or scaling applied.
    return totalPaymentVAT10;
  }
  /**
   * No range check: negative values, NaN or infinity are kept as given.
   */
  public void setTotalPaymentVAT10(Float totalPaymentVAT10) {
    this.totalPaymentVAT10 = totalPaymentVAT10;
  }
 /**
   * Get totalPaymentVAT10Part
   * @return totalPaymentVAT10Part
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentVAT10Part() {
    // Returns null until the "totalPaymentVAT10Part" key is parsed or the setter is called.
    return totalPaymentVAT10Part;
  }
  /**
   * Independent of setTotalPaymentVAT10; the two values are never tied together.
   */
  public void setTotalPaymentVAT10Part(Float totalPaymentVAT10Part) {
    this.totalPaymentVAT10Part = totalPaymentVAT10Part;
  }
 /**
   * Get totalPaymentVAT14
   * @return totalPaymentVAT14
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentVAT14() {
    // Direct field read.
    return totalPaymentVAT14;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setTotalPaymentVAT14(Float totalPaymentVAT14) {
    this.totalPaymentVAT14 = totalPaymentVAT14;
  }
 /**
   * Get totalPaymentVAT14Part
   * @return totalPaymentVAT14Part
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentVAT14Part() {
    // Direct field read.
    return totalPaymentVAT14Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setTotalPaymentVAT14Part(Float totalPaymentVAT14Part) {
    this.totalPaymentVAT14Part = totalPaymentVAT14Part;
  }
 /**
   * Get totalPaymentVAT24
   * @return totalPaymentVAT24
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentVAT24() {
    // Direct field read.
    return totalPaymentVAT24;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setTotalPaymentVAT24(Float totalPaymentVAT24) {
    this.totalPaymentVAT24 = totalPaymentVAT24;
  }
 /**
   * Get totalPaymentVAT24Part
   * @return totalPaymentVAT24Part
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentVAT24Part() {
    // Direct field read.
    return totalPaymentVAT24Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setTotalPaymentVAT24Part(Float totalPaymentVAT24Part) {
    this.totalPaymentVAT24Part = totalPaymentVAT24Part;
  }
 /**
   * Get totalPaymentInternalPriceNet
   * @return totalPaymentInternalPriceNet
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentInternalPriceNet() {
    // Returns the net internal price; gross is held in a separate field with its own getter.
    return totalPaymentInternalPriceNet;
  }
  /**
   * No link to setTotalPaymentInternalPriceGross; each is set on its own.
   */
  public void setTotalPaymentInternalPriceNet(Float totalPaymentInternalPriceNet) {
    this.totalPaymentInternalPriceNet = totalPaymentInternalPriceNet;
  }
 /**
   * Get totalPaymentInternalPriceGross
   * @return totalPaymentInternalPriceGross
  **/
  @ApiModelProperty(value = "")
  public Float getTotalPaymentInternalPriceGross() {
    // Direct field read.
    return totalPaymentInternalPriceGross;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setTotalPaymentInternalPriceGross(Float totalPaymentInternalPriceGross) {
    this.totalPaymentInternalPriceGross = totalPaymentInternalPriceGross;
  }
 /**
   * Get totalInternalMarginPercentage
   * @return totalInternalMarginPercentage
  **/
  @ApiModelProperty(value = "")
  public Float getTotalInternalMarginPercentage() {
    // Returns the stored Float unchanged; no computation from the internal price fields takes
    // place here.
    return totalInternalMarginPercentage;
  }
  /**
   * Takes any Float. Nothing limits it to a 0 to 100 range or derives it from the prices.
   */
  public void setTotalInternalMarginPercentage(Float totalInternalMarginPercentage) {
    this.totalInternalMarginPercentage = totalInternalMarginPercentage;
  }
 /**
   * Get cashPaymentCount
   * @return cashPaymentCount
  **/
  @ApiModelProperty(value = "")
  public Integer getCashPaymentCount() {
    // Same null rule as the total count: test for null before unboxing.
    return cashPaymentCount;
  }
  /**
   * Accepts null or any int value; the class never compares it with the other counts.
   */
  public void setCashPaymentCount(Integer cashPaymentCount) {
    this.cashPaymentCount = cashPaymentCount;
  }
 /**
   * Get cashPaymentGross
   * @return cashPaymentGross
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentGross() {
    // Direct field read.
    return cashPaymentGross;
  }
  /**
   * No check that the cash amounts stay below or add up to the total amounts.
   */
  public void setCashPaymentGross(Float cashPaymentGross) {
    this.cashPaymentGross = cashPaymentGross;
  }
 /**
   * Get cashPaymentNet
   * @return cashPaymentNet
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentNet() {
    // Direct field read.
    return cashPaymentNet;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentNet(Float cashPaymentNet) {
    this.cashPaymentNet = cashPaymentNet;
  }
 /**
   * Get cashPaymentVAT10
   * @return cashPaymentVAT10
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentVAT10() {
    // Direct field read.
    return cashPaymentVAT10;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentVAT10(Float cashPaymentVAT10) {
    this.cashPaymentVAT10 = cashPaymentVAT10;
  }
 /**
   * Get cashPaymentVAT10Part
   * @return cashPaymentVAT10Part
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentVAT10Part() {
    // Direct field read.
    return cashPaymentVAT10Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentVAT10Part(Float cashPaymentVAT10Part) {
    this.cashPaymentVAT10Part = cashPaymentVAT10Part;
  }
 /**
   * Get cashPaymentVAT14
   * @return cashPaymentVAT14
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentVAT14() {
    // Direct field read.
    return cashPaymentVAT14;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentVAT14(Float cashPaymentVAT14) {
    this.cashPaymentVAT14 = cashPaymentVAT14;
  }
 /**
   * Get cashPaymentVAT14Part
   * @return cashPaymentVAT14Part
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentVAT14Part() {
    // Direct field read.
    return cashPaymentVAT14Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentVAT14Part(Float cashPaymentVAT14Part) {
    this.cashPaymentVAT14Part = cashPaymentVAT14Part;
  }
 /**
   * Get cashPaymentVAT24
   * @return cashPaymentVAT24
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentVAT24() {
    // Direct field read.
    return cashPaymentVAT24;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentVAT24(Float cashPaymentVAT24) {
    this.cashPaymentVAT24 = cashPaymentVAT24;
  }
 /**
   * Get cashPaymentVAT24Part
   * @return cashPaymentVAT24Part
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentVAT24Part() {
    // Direct field read.
    return cashPaymentVAT24Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentVAT24Part(Float cashPaymentVAT24Part) {
    this.cashPaymentVAT24Part = cashPaymentVAT24Part;
  }
 /**
   * Get cashPaymentInternalPriceGross
   * @return cashPaymentInternalPriceGross
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentInternalPriceGross() {
    // Declared and listed before its net counterpart, unlike the other three groups.
    return cashPaymentInternalPriceGross;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentInternalPriceGross(Float cashPaymentInternalPriceGross) {
    this.cashPaymentInternalPriceGross = cashPaymentInternalPriceGross;
  }
 /**
   * Get cashPaymentInternalPriceNet
   * @return cashPaymentInternalPriceNet
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentInternalPriceNet() {
    // Direct field read.
    return cashPaymentInternalPriceNet;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCashPaymentInternalPriceNet(Float cashPaymentInternalPriceNet) {
    this.cashPaymentInternalPriceNet = cashPaymentInternalPriceNet;
  }
 /**
   * Get cashPaymentInternalMarginPercentage
   * @return cashPaymentInternalMarginPercentage
  **/
  @ApiModelProperty(value = "")
  public Float getCashPaymentInternalMarginPercentage() {
    // Direct field read.
    return cashPaymentInternalMarginPercentage;
  }
  /**
   * Any Float is kept, including values outside 0 to 100.
   */
  public void setCashPaymentInternalMarginPercentage(Float cashPaymentInternalMarginPercentage) {
    this.cashPaymentInternalMarginPercentage = cashPaymentInternalMarginPercentage;
  }
 /**
   * Get cardPaymentCount
   * @return cardPaymentCount
  **/
  @ApiModelProperty(value = "")
  public Integer getCardPaymentCount() {
    // May be null; test before unboxing.
    return cardPaymentCount;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentCount(Integer cardPaymentCount) {
    this.cardPaymentCount = cardPaymentCount;
  }
 /**
   * Get cardPaymentGross
   * @return cardPaymentGross
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentGross() {
    // Direct field read.
    return cardPaymentGross;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentGross(Float cardPaymentGross) {
    this.cardPaymentGross = cardPaymentGross;
  }
 /**
   * Get cardPaymentNet
   * @return cardPaymentNet
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentNet() {
    // Direct field read.
    return cardPaymentNet;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentNet(Float cardPaymentNet) {
    this.cardPaymentNet = cardPaymentNet;
  }
 /**
   * Get cardPaymentVAT10
   * @return cardPaymentVAT10
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentVAT10() {
    // Direct field read.
    return cardPaymentVAT10;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentVAT10(Float cardPaymentVAT10) {
    this.cardPaymentVAT10 = cardPaymentVAT10;
  }
 /**
   * Get cardPaymentVAT10Part
   * @return cardPaymentVAT10Part
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentVAT10Part() {
    // Direct field read.
    return cardPaymentVAT10Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentVAT10Part(Float cardPaymentVAT10Part) {
    this.cardPaymentVAT10Part = cardPaymentVAT10Part;
  }
 /**
   * Get cardPaymentVAT14
   * @return cardPaymentVAT14
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentVAT14() {
    // Direct field read.
    return cardPaymentVAT14;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentVAT14(Float cardPaymentVAT14) {
    this.cardPaymentVAT14 = cardPaymentVAT14;
  }
 /**
   * Get cardPaymentVAT14Part
   * @return cardPaymentVAT14Part
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentVAT14Part() {
    // Direct field read.
    return cardPaymentVAT14Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentVAT14Part(Float cardPaymentVAT14Part) {
    this.cardPaymentVAT14Part = cardPaymentVAT14Part;
  }
 /**
   * Get cardPaymentVAT24
   * @return cardPaymentVAT24
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentVAT24() {
    // Direct field read.
    return cardPaymentVAT24;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentVAT24(Float cardPaymentVAT24) {
    this.cardPaymentVAT24 = cardPaymentVAT24;
  }
 /**
   * Get cardPaymentVAT24Part
   * @return cardPaymentVAT24Part
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentVAT24Part() {
    // Direct field read.
    return cardPaymentVAT24Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentVAT24Part(Float cardPaymentVAT24Part) {
    this.cardPaymentVAT24Part = cardPaymentVAT24Part;
  }
 /**
   * Get cardPaymentInternalPriceNet
   * @return cardPaymentInternalPriceNet
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentInternalPriceNet() {
    // Direct field read.
    return cardPaymentInternalPriceNet;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentInternalPriceNet(Float cardPaymentInternalPriceNet) {
    this.cardPaymentInternalPriceNet = cardPaymentInternalPriceNet;
  }
 /**
   * Get cardPaymentInternalPriceGross
   * @return cardPaymentInternalPriceGross
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentInternalPriceGross() {
    // Direct field read.
    return cardPaymentInternalPriceGross;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentInternalPriceGross(Float cardPaymentInternalPriceGross) {
    this.cardPaymentInternalPriceGross = cardPaymentInternalPriceGross;
  }
 /**
   * Get cardPaymentInternalMarginPercentage
   * @return cardPaymentInternalMarginPercentage
  **/
  @ApiModelProperty(value = "")
  public Float getCardPaymentInternalMarginPercentage() {
    // Direct field read.
    return cardPaymentInternalMarginPercentage;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setCardPaymentInternalMarginPercentage(Float cardPaymentInternalMarginPercentage) {
    this.cardPaymentInternalMarginPercentage = cardPaymentInternalMarginPercentage;
  }
 /**
   * Get invoicingPaymentCount
   * @return invoicingPaymentCount
  **/
  @ApiModelProperty(value = "")
  public Integer getInvoicingPaymentCount() {
    // May be null; test before unboxing.
    return invoicingPaymentCount;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentCount(Integer invoicingPaymentCount) {
    this.invoicingPaymentCount = invoicingPaymentCount;
  }
 /**
   * Get invoicingPaymentGross
   * @return invoicingPaymentGross
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentGross() {
    // Direct field read.
    return invoicingPaymentGross;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentGross(Float invoicingPaymentGross) {
    this.invoicingPaymentGross = invoicingPaymentGross;
  }
 /**
   * Get invoicingPaymentNet
   * @return invoicingPaymentNet
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentNet() {
    // Direct field read.
    return invoicingPaymentNet;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentNet(Float invoicingPaymentNet) {
    this.invoicingPaymentNet = invoicingPaymentNet;
  }
 /**
   * Get invoicingPaymentVAT10
   * @return invoicingPaymentVAT10
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentVAT10() {
    // Direct field read.
    return invoicingPaymentVAT10;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentVAT10(Float invoicingPaymentVAT10) {
    this.invoicingPaymentVAT10 = invoicingPaymentVAT10;
  }
 /**
   * Get invoicingPaymentVAT10Part
   * @return invoicingPaymentVAT10Part
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentVAT10Part() {
    // Direct field read.
    return invoicingPaymentVAT10Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentVAT10Part(Float invoicingPaymentVAT10Part) {
    this.invoicingPaymentVAT10Part = invoicingPaymentVAT10Part;
  }
 /**
   * Get invoicingPaymentVAT14
   * @return invoicingPaymentVAT14
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentVAT14() {
    // Direct field read.
    return invoicingPaymentVAT14;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentVAT14(Float invoicingPaymentVAT14) {
    this.invoicingPaymentVAT14 = invoicingPaymentVAT14;
  }
 /**
   * Get invoicingPaymentVAT14Part
   * @return invoicingPaymentVAT14Part
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentVAT14Part() {
    // Direct field read.
    return invoicingPaymentVAT14Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentVAT14Part(Float invoicingPaymentVAT14Part) {
    this.invoicingPaymentVAT14Part = invoicingPaymentVAT14Part;
  }
 /**
   * Get invoicingPaymentVAT24
   * @return invoicingPaymentVAT24
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentVAT24() {
    // Direct field read.
    return invoicingPaymentVAT24;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentVAT24(Float invoicingPaymentVAT24) {
    this.invoicingPaymentVAT24 = invoicingPaymentVAT24;
  }
 /**
   * Get invoicingPaymentVAT24Part
   * @return invoicingPaymentVAT24Part
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentVAT24Part() {
    // Direct field read.
    return invoicingPaymentVAT24Part;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentVAT24Part(Float invoicingPaymentVAT24Part) {
    this.invoicingPaymentVAT24Part = invoicingPaymentVAT24Part;
  }
 /**
   * Get invoicingPaymentInternalPriceNet
   * @return invoicingPaymentInternalPriceNet
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentInternalPriceNet() {
    // Direct field read.
    return invoicingPaymentInternalPriceNet;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentInternalPriceNet(Float invoicingPaymentInternalPriceNet) {
    this.invoicingPaymentInternalPriceNet = invoicingPaymentInternalPriceNet;
  }
 /**
   * Get invoicingPaymentInternalPriceGross
   * @return invoicingPaymentInternalPriceGross
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingPaymentInternalPriceGross() {
    // Direct field read.
    return invoicingPaymentInternalPriceGross;
  }
  /**
   * Stores the reference without any validation.
   */
  public void setInvoicingPaymentInternalPriceGross(Float invoicingPaymentInternalPriceGross) {
    this.invoicingPaymentInternalPriceGross = invoicingPaymentInternalPriceGross;
  }
 /**
   * Get invoicingInternalMarginPercentage
   * @return invoicingInternalMarginPercentage
  **/
  @ApiModelProperty(value = "")
  public Float getInvoicingInternalMarginPercentage() {
    // Direct field read.
    return invoicingInternalMarginPercentage;
  }
  /**
   * Any Float is kept, including values outside 0 to 100.
   */
  public void setInvoicingInternalMarginPercentage(Float invoicingInternalMarginPercentage) {
    this.invoicingInternalMarginPercentage = invoicingInternalMarginPercentage;
  }
 /**
   * Get travelCount
   * @return travelCount
  **/
  @ApiModelProperty(value = "")
  public Integer getTravelCount() {
    // May be null; test before unboxing.
    return travelCount;
  }
  /**
   * Last setter; the travelCount field it writes is also the last term in equals, hashCode and
   * toString.
   */
  public void setTravelCount(Integer travelCount) {
    this.travelCount = travelCount;
  }
  /**
   * Two instances are equal when all forty-nine fields match pairwise. The chain of && stops at
   * the first field that differs, so later fields are not examined.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, even when a field holds NaN.
    if (this == o) {
      return true;
    }
    // Uses an exact class match rather than instanceof, so an instance of a subclass never equals
    // an instance of this class. That keeps a.equals(b) and b.equals(a) in agreement; a null
    // argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above has already passed.
    DriverShiftSummaryPaymentSpecification driverShiftSummaryPaymentSpecification = (DriverShiftSummaryPaymentSpecification) o;
    // Each term counts two nulls as equal and null against a value as unequal. Otherwise it calls
    // Float.equals or Integer.equals. Float.equals compares bit patterns, so NaN equals NaN, while
    // 0.0f and -0.0f are unequal even though == says otherwise. Example: this.cashPaymentGross
    // null and the other's 0.0f gives false, and the whole result is false.
    return (this.totalPaymentCount == null ? driverShiftSummaryPaymentSpecification.totalPaymentCount == null : this.totalPaymentCount.equals(driverShiftSummaryPaymentSpecification.totalPaymentCount)) &&
        (this.totalPaymentGross == null ? driverShiftSummaryPaymentSpecification.totalPaymentGross == null : this.totalPaymentGross.equals(driverShiftSummaryPaymentSpecification.totalPaymentGross)) &&
        (this.totalPaymentNet == null ? driverShiftSummaryPaymentSpecification.totalPaymentNet == null : this.totalPaymentNet.equals(driverShiftSummaryPaymentSpecification.totalPaymentNet)) &&
        (this.totalPaymentVAT10 == null ? driverShiftSummaryPaymentSpecification.totalPaymentVAT10 == null : this.totalPaymentVAT10.equals(driverShiftSummaryPaymentSpecification.totalPaymentVAT10)) &&
        (this.totalPaymentVAT10Part == null ? driverShiftSummaryPaymentSpecification.totalPaymentVAT10Part == null : this.totalPaymentVAT10Part.equals(driverShiftSummaryPaymentSpecification.totalPaymentVAT10Part)) &&
        (this.totalPaymentVAT14 == null ? driverShiftSummaryPaymentSpecification.totalPaymentVAT14 == null : this.totalPaymentVAT14.equals(driverShiftSummaryPaymentSpecification.totalPaymentVAT14)) &&
        (this.totalPaymentVAT14Part == null ? driverShiftSummaryPaymentSpecification.totalPaymentVAT14Part == null : this.totalPaymentVAT14Part.equals(driverShiftSummaryPaymentSpecification.totalPaymentVAT14Part)) &&
        (this.totalPaymentVAT24 == null ? driverShiftSummaryPaymentSpecification.totalPaymentVAT24 == null : this.totalPaymentVAT24.equals(driverShiftSummaryPaymentSpecification.totalPaymentVAT24)) &&
        (this.totalPaymentVAT24Part == null ? driverShiftSummaryPaymentSpecification.totalPaymentVAT24Part == null : this.totalPaymentVAT24Part.equals(driverShiftSummaryPaymentSpecification.totalPaymentVAT24Part)) &&
        (this.totalPaymentInternalPriceNet == null ? driverShiftSummaryPaymentSpecification.totalPaymentInternalPriceNet == null : this.totalPaymentInternalPriceNet.equals(driverShiftSummaryPaymentSpecification.totalPaymentInternalPriceNet)) &&
        (this.totalPaymentInternalPriceGross == null ? driverShiftSummaryPaymentSpecification.totalPaymentInternalPriceGross == null : this.totalPaymentInternalPriceGross.equals(driverShiftSummaryPaymentSpecification.totalPaymentInternalPriceGross)) &&
        (this.totalInternalMarginPercentage == null ? driverShiftSummaryPaymentSpecification.totalInternalMarginPercentage == null : this.totalInternalMarginPercentage.equals(driverShiftSummaryPaymentSpecification.totalInternalMarginPercentage)) &&
        (this.cashPaymentCount == null ? driverShiftSummaryPaymentSpecification.cashPaymentCount == null : this.cashPaymentCount.equals(driverShiftSummaryPaymentSpecification.cashPaymentCount)) &&
        (this.cashPaymentGross == null ? driverShiftSummaryPaymentSpecification.cashPaymentGross == null : this.cashPaymentGross.equals(driverShiftSummaryPaymentSpecification.cashPaymentGross)) &&
        (this.cashPaymentNet == null ? driverShiftSummaryPaymentSpecification.cashPaymentNet == null : this.cashPaymentNet.equals(driverShiftSummaryPaymentSpecification.cashPaymentNet)) &&
        (this.cashPaymentVAT10 == null ? driverShiftSummaryPaymentSpecification.cashPaymentVAT10 == null : this.cashPaymentVAT10.equals(driverShiftSummaryPaymentSpecification.cashPaymentVAT10)) &&
        (this.cashPaymentVAT10Part == null ? driverShiftSummaryPaymentSpecification.cashPaymentVAT10Part == null : this.cashPaymentVAT10Part.equals(driverShiftSummaryPaymentSpecification.cashPaymentVAT10Part)) &&
        (this.cashPaymentVAT14 == null ? driverShiftSummaryPaymentSpecification.cashPaymentVAT14 == null : this.cashPaymentVAT14.equals(driverShiftSummaryPaymentSpecification.cashPaymentVAT14)) &&
        (this.cashPaymentVAT14Part == null ? driverShiftSummaryPaymentSpecification.cashPaymentVAT14Part == null : this.cashPaymentVAT14Part.equals(driverShiftSummaryPaymentSpecification.cashPaymentVAT14Part)) &&
        (this.cashPaymentVAT24 == null ? driverShiftSummaryPaymentSpecification.cashPaymentVAT24 == null : this.cashPaymentVAT24.equals(driverShiftSummaryPaymentSpecification.cashPaymentVAT24)) &&
        (this.cashPaymentVAT24Part == null ? driverShiftSummaryPaymentSpecification.cashPaymentVAT24Part == null : this.cashPaymentVAT24Part.equals(driverShiftSummaryPaymentSpecification.cashPaymentVAT24Part)) &&
        (this.cashPaymentInternalPriceGross == null ? driverShiftSummaryPaymentSpecification.cashPaymentInternalPriceGross == null : this.cashPaymentInternalPriceGross.equals(driverShiftSummaryPaymentSpecification.cashPaymentInternalPriceGross)) &&
        (this.cashPaymentInternalPriceNet == null ? driverShiftSummaryPaymentSpecification.cashPaymentInternalPriceNet == null : this.cashPaymentInternalPriceNet.equals(driverShiftSummaryPaymentSpecification.cashPaymentInternalPriceNet)) &&
        (this.cashPaymentInternalMarginPercentage == null ? driverShiftSummaryPaymentSpecification.cashPaymentInternalMarginPercentage == null : this.cashPaymentInternalMarginPercentage.equals(driverShiftSummaryPaymentSpecification.cashPaymentInternalMarginPercentage)) &&
        (this.cardPaymentCount == null ? driverShiftSummaryPaymentSpecification.cardPaymentCount == null : this.cardPaymentCount.equals(driverShiftSummaryPaymentSpecification.cardPaymentCount)) &&
        (this.cardPaymentGross == null ? driverShiftSummaryPaymentSpecification.cardPaymentGross == null : this.cardPaymentGross.equals(driverShiftSummaryPaymentSpecification.cardPaymentGross)) &&
        (this.cardPaymentNet == null ? driverShiftSummaryPaymentSpecification.cardPaymentNet == null : this.cardPaymentNet.equals(driverShiftSummaryPaymentSpecification.cardPaymentNet)) &&
        (this.cardPaymentVAT10 == null ? driverShiftSummaryPaymentSpecification.cardPaymentVAT10 == null : this.cardPaymentVAT10.equals(driverShiftSummaryPaymentSpecification.cardPaymentVAT10)) &&
        (this.cardPaymentVAT10Part == null ? driverShiftSummaryPaymentSpecification.cardPaymentVAT10Part == null : this.cardPaymentVAT10Part.equals(driverShiftSummaryPaymentSpecification.cardPaymentVAT10Part)) &&
        (this.cardPaymentVAT14 == null ? driverShiftSummaryPaymentSpecification.cardPaymentVAT14 == null : this.cardPaymentVAT14.equals(driverShiftSummaryPaymentSpecification.cardPaymentVAT14)) &&
        (this.cardPaymentVAT14Part == null ? driverShiftSummaryPaymentSpecification.cardPaymentVAT14Part == null : this.cardPaymentVAT14Part.equals(driverShiftSummaryPaymentSpecification.cardPaymentVAT14Part)) &&
        (this.cardPaymentVAT24 == null ? driverShiftSummaryPaymentSpecification.cardPaymentVAT24 == null : this.cardPaymentVAT24.equals(driverShiftSummaryPaymentSpecification.cardPaymentVAT24)) &&
        (this.cardPaymentVAT24Part == null ? driverShiftSummaryPaymentSpecification.cardPaymentVAT24Part == null : this.cardPaymentVAT24Part.equals(driverShiftSummaryPaymentSpecification.cardPaymentVAT24Part)) &&
        (this.cardPaymentInternalPriceNet == null ? driverShiftSummaryPaymentSpecification.cardPaymentInternalPriceNet == null : this.cardPaymentInternalPriceNet.equals(driverShiftSummaryPaymentSpecification.cardPaymentInternalPriceNet)) &&
        (this.cardPaymentInternalPriceGross == null ? driverShiftSummaryPaymentSpecification.cardPaymentInternalPriceGross == null : this.cardPaymentInternalPriceGross.equals(driverShiftSummaryPaymentSpecification.cardPaymentInternalPriceGross)) &&
        (this.cardPaymentInternalMarginPercentage == null ? driverShiftSummaryPaymentSpecification.cardPaymentInternalMarginPercentage == null : this.cardPaymentInternalMarginPercentage.equals(driverShiftSummaryPaymentSpecification.cardPaymentInternalMarginPercentage)) &&
        (this.invoicingPaymentCount == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentCount == null : this.invoicingPaymentCount.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentCount)) &&
        (this.invoicingPaymentGross == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentGross == null : this.invoicingPaymentGross.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentGross)) &&
        (this.invoicingPaymentNet == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentNet == null : this.invoicingPaymentNet.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentNet)) &&
        (this.invoicingPaymentVAT10 == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentVAT10 == null : this.invoicingPaymentVAT10.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentVAT10)) &&
        (this.invoicingPaymentVAT10Part == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentVAT10Part == null : this.invoicingPaymentVAT10Part.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentVAT10Part)) &&
        (this.invoicingPaymentVAT14 == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentVAT14 == null : this.invoicingPaymentVAT14.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentVAT14)) &&
        (this.invoicingPaymentVAT14Part == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentVAT14Part == null : this.invoicingPaymentVAT14Part.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentVAT14Part)) &&
        (this.invoicingPaymentVAT24 == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentVAT24 == null : this.invoicingPaymentVAT24.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentVAT24)) &&
        (this.invoicingPaymentVAT24Part == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentVAT24Part == null : this.invoicingPaymentVAT24Part.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentVAT24Part)) &&
        (this.invoicingPaymentInternalPriceNet == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentInternalPriceNet == null : this.invoicingPaymentInternalPriceNet.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentInternalPriceNet)) &&
        (this.invoicingPaymentInternalPriceGross == null ? driverShiftSummaryPaymentSpecification.invoicingPaymentInternalPriceGross == null : this.invoicingPaymentInternalPriceGross.equals(driverShiftSummaryPaymentSpecification.invoicingPaymentInternalPriceGross)) &&
        (this.invoicingInternalMarginPercentage == null ? driverShiftSummaryPaymentSpecification.invoicingInternalMarginPercentage == null : this.invoicingInternalMarginPercentage.equals(driverShiftSummaryPaymentSpecification.invoicingInternalMarginPercentage)) &&
        (this.travelCount == null ? driverShiftSummaryPaymentSpecification.travelCount == null : this.travelCount.equals(driverShiftSummaryPaymentSpecification.travelCount))
;
  }
  /**
   * Consistent with equals: it uses the same forty-nine fields and the same null handling, so
   * equal objects always produce equal hashes.
   */
  @Override
  public int hashCode() {
  // Starts at 17. Each step multiplies the running value by 31 and adds one field's hash, using 0
  // for null, so both the field values and their order shape the result.
  int result = 17;
    // Integer.hashCode is the int value itself. With totalPaymentCount 5: 31 * 17 + 5 = 532.
    result = 31 * result + (this.totalPaymentCount == null ? 0 : this.totalPaymentCount.hashCode());
    // Float.hashCode is the float's raw bit pattern from floatToIntBits. Continuing the example
    // with totalPaymentGross 1.0f (bits 1065353216): 31 * 532 + 1065353216 = 1065369708.
    result = 31 * result + (this.totalPaymentGross == null ? 0 : this.totalPaymentGross.hashCode());
    // int arithmetic wraps silently on overflow. Continuing with totalPaymentNet null: 31 *
    // 1065369708 = 33026460948, which wraps to -1333277420, and adding 0 leaves that. No exception
    // is thrown and negative hashes are normal.
    result = 31 * result + (this.totalPaymentNet == null ? 0 : this.totalPaymentNet.hashCode());
    result = 31 * result + (this.totalPaymentVAT10 == null ? 0 : this.totalPaymentVAT10.hashCode());
    result = 31 * result + (this.totalPaymentVAT10Part == null ? 0 : this.totalPaymentVAT10Part.hashCode());
    result = 31 * result + (this.totalPaymentVAT14 == null ? 0 : this.totalPaymentVAT14.hashCode());
    result = 31 * result + (this.totalPaymentVAT14Part == null ? 0 : this.totalPaymentVAT14Part.hashCode());
    result = 31 * result + (this.totalPaymentVAT24 == null ? 0 : this.totalPaymentVAT24.hashCode());
    // Float hashing follows its bit pattern, so 0.0f and -0.0f hash differently here, matching
    // equals treating them as unequal.
    result = 31 * result + (this.totalPaymentVAT24Part == null ? 0 : this.totalPaymentVAT24Part.hashCode());
    result = 31 * result + (this.totalPaymentInternalPriceNet == null ? 0 : this.totalPaymentInternalPriceNet.hashCode());
    result = 31 * result + (this.totalPaymentInternalPriceGross == null ? 0 : this.totalPaymentInternalPriceGross.hashCode());
    // Each null field still multiplies the running value by 31, so a null in one position and a
    // null in another give different hashes.
    result = 31 * result + (this.totalInternalMarginPercentage == null ? 0 : this.totalInternalMarginPercentage.hashCode());
    result = 31 * result + (this.cashPaymentCount == null ? 0 : this.cashPaymentCount.hashCode());
    result = 31 * result + (this.cashPaymentGross == null ? 0 : this.cashPaymentGross.hashCode());
    result = 31 * result + (this.cashPaymentNet == null ? 0 : this.cashPaymentNet.hashCode());
    result = 31 * result + (this.cashPaymentVAT10 == null ? 0 : this.cashPaymentVAT10.hashCode());
    result = 31 * result + (this.cashPaymentVAT10Part == null ? 0 : this.cashPaymentVAT10Part.hashCode());
    result = 31 * result + (this.cashPaymentVAT14 == null ? 0 : this.cashPaymentVAT14.hashCode());
    result = 31 * result + (this.cashPaymentVAT14Part == null ? 0 : this.cashPaymentVAT14Part.hashCode());
    result = 31 * result + (this.cashPaymentVAT24 == null ? 0 : this.cashPaymentVAT24.hashCode());
    result = 31 * result + (this.cashPaymentVAT24Part == null ? 0 : this.cashPaymentVAT24Part.hashCode());
    // Cash gross is hashed before cash net, following the declaration order; swapping these two
    // lines would change every hash without breaking equals.
    result = 31 * result + (this.cashPaymentInternalPriceGross == null ? 0 : this.cashPaymentInternalPriceGross.hashCode());
    result = 31 * result + (this.cashPaymentInternalPriceNet == null ? 0 : this.cashPaymentInternalPriceNet.hashCode());
    result = 31 * result + (this.cashPaymentInternalMarginPercentage == null ? 0 : this.cashPaymentInternalMarginPercentage.hashCode());
    // The card group hashes in the same order as the total group.
    result = 31 * result + (this.cardPaymentCount == null ? 0 : this.cardPaymentCount.hashCode());
    result = 31 * result + (this.cardPaymentGross == null ? 0 : this.cardPaymentGross.hashCode());
    result = 31 * result + (this.cardPaymentNet == null ? 0 : this.cardPaymentNet.hashCode());
    result = 31 * result + (this.cardPaymentVAT10 == null ? 0 : this.cardPaymentVAT10.hashCode());
    result = 31 * result + (this.cardPaymentVAT10Part == null ? 0 : this.cardPaymentVAT10Part.hashCode());
    result = 31 * result + (this.cardPaymentVAT14 == null ? 0 : this.cardPaymentVAT14.hashCode());
    result = 31 * result + (this.cardPaymentVAT14Part == null ? 0 : this.cardPaymentVAT14Part.hashCode());
    result = 31 * result + (this.cardPaymentVAT24 == null ? 0 : this.cardPaymentVAT24.hashCode());
    result = 31 * result + (this.cardPaymentVAT24Part == null ? 0 : this.cardPaymentVAT24Part.hashCode());
    result = 31 * result + (this.cardPaymentInternalPriceNet == null ? 0 : this.cardPaymentInternalPriceNet.hashCode());
    result = 31 * result + (this.cardPaymentInternalPriceGross == null ? 0 : this.cardPaymentInternalPriceGross.hashCode());
    result = 31 * result + (this.cardPaymentInternalMarginPercentage == null ? 0 : this.cardPaymentInternalMarginPercentage.hashCode());
    // The invoicing group follows the same order as the card group.
    result = 31 * result + (this.invoicingPaymentCount == null ? 0 : this.invoicingPaymentCount.hashCode());
    result = 31 * result + (this.invoicingPaymentGross == null ? 0 : this.invoicingPaymentGross.hashCode());
    result = 31 * result + (this.invoicingPaymentNet == null ? 0 : this.invoicingPaymentNet.hashCode());
    result = 31 * result + (this.invoicingPaymentVAT10 == null ? 0 : this.invoicingPaymentVAT10.hashCode());
    result = 31 * result + (this.invoicingPaymentVAT10Part == null ? 0 : this.invoicingPaymentVAT10Part.hashCode());
    result = 31 * result + (this.invoicingPaymentVAT14 == null ? 0 : this.invoicingPaymentVAT14.hashCode());
    result = 31 * result + (this.invoicingPaymentVAT14Part == null ? 0 : this.invoicingPaymentVAT14Part.hashCode());
    result = 31 * result + (this.invoicingPaymentVAT24 == null ? 0 : this.invoicingPaymentVAT24.hashCode());
    result = 31 * result + (this.invoicingPaymentVAT24Part == null ? 0 : this.invoicingPaymentVAT24Part.hashCode());
    result = 31 * result + (this.invoicingPaymentInternalPriceNet == null ? 0 : this.invoicingPaymentInternalPriceNet.hashCode());
    result = 31 * result + (this.invoicingPaymentInternalPriceGross == null ? 0 : this.invoicingPaymentInternalPriceGross.hashCode());
    result = 31 * result + (this.invoicingInternalMarginPercentage == null ? 0 : this.invoicingInternalMarginPercentage.hashCode());
    // travelCount is folded in last; any new field must be added here and in equals together.
    result = 31 * result + (this.travelCount == null ? 0 : this.travelCount.hashCode());
    // The value is recomputed on every call rather than cached, so it always reflects the current
    // field values.
    return result;
  }
  /**
   * Builds a multi-line text dump with one "  name: value" line per field in declaration order,
   * for logging or debugging; the text is not JSON.
   */
  @Override
  public String toString() {
    // A single builder gathers all 149 appends before one final toString call.
    final StringBuilder sb = new StringBuilder();
    // The header uses the simple class name as a literal string, so renaming the class does not
    // update it.
    sb.append("class DriverShiftSummaryPaymentSpecification {\n");
    sb.append("  totalPaymentCount: ");
    // StringBuilder.append(Object) writes a null field as the four letters "null", so this never
    // throws on unset fields.
    sb.append(totalPaymentCount);
    sb.append("\n");
    sb.append("  totalPaymentGross: ");
    // A Float is printed through Float.toString, so 12.5f appears as "12.5" and NaN as "NaN".
    sb.append(totalPaymentGross);
    sb.append("\n");
    sb.append("  totalPaymentNet: ");
    sb.append(totalPaymentNet);
    sb.append("\n");
    sb.append("  totalPaymentVAT10: ");
    sb.append(totalPaymentVAT10);
    sb.append("\n");
    sb.append("  totalPaymentVAT10Part: ");
    sb.append(totalPaymentVAT10Part);
    sb.append("\n");
    sb.append("  totalPaymentVAT14: ");
    sb.append(totalPaymentVAT14);
    sb.append("\n");
    sb.append("  totalPaymentVAT14Part: ");
    sb.append(totalPaymentVAT14Part);
    sb.append("\n");
    sb.append("  totalPaymentVAT24: ");
    sb.append(totalPaymentVAT24);
    sb.append("\n");
    sb.append("  totalPaymentVAT24Part: ");
    sb.append(totalPaymentVAT24Part);
    sb.append("\n");
    sb.append("  totalPaymentInternalPriceNet: ");
    sb.append(totalPaymentInternalPriceNet);
    sb.append("\n");
    sb.append("  totalPaymentInternalPriceGross: ");
    sb.append(totalPaymentInternalPriceGross);
    sb.append("\n");
    sb.append("  totalInternalMarginPercentage: ");
    sb.append(totalInternalMarginPercentage);
    sb.append("\n");
    // The cash block starts here and prints in declaration order.
    sb.append("  cashPaymentCount: ");
    sb.append(cashPaymentCount);
    sb.append("\n");
    sb.append("  cashPaymentGross: ");
    sb.append(cashPaymentGross);
    sb.append("\n");
    sb.append("  cashPaymentNet: ");
    sb.append(cashPaymentNet);
    sb.append("\n");
    sb.append("  cashPaymentVAT10: ");
    sb.append(cashPaymentVAT10);
    sb.append("\n");
    sb.append("  cashPaymentVAT10Part: ");
    sb.append(cashPaymentVAT10Part);
    sb.append("\n");
    sb.append("  cashPaymentVAT14: ");
    sb.append(cashPaymentVAT14);
    sb.append("\n");
    sb.append("  cashPaymentVAT14Part: ");
    sb.append(cashPaymentVAT14Part);
    sb.append("\n");
    sb.append("  cashPaymentVAT24: ");
    sb.append(cashPaymentVAT24);
    sb.append("\n");
    sb.append("  cashPaymentVAT24Part: ");
    sb.append(cashPaymentVAT24Part);
    sb.append("\n");
    // Cash gross prints before cash net, mirroring the declaration order.
    sb.append("  cashPaymentInternalPriceGross: ");
    sb.append(cashPaymentInternalPriceGross);
    sb.append("\n");
    sb.append("  cashPaymentInternalPriceNet: ");
    sb.append(cashPaymentInternalPriceNet);
    sb.append("\n");
    sb.append("  cashPaymentInternalMarginPercentage: ");
    sb.append(cashPaymentInternalMarginPercentage);
    sb.append("\n");
    // The card block follows the same label-value-newline pattern.
    sb.append("  cardPaymentCount: ");
    sb.append(cardPaymentCount);
    sb.append("\n");
    sb.append("  cardPaymentGross: ");
    sb.append(cardPaymentGross);
    sb.append("\n");
    sb.append("  cardPaymentNet: ");
    sb.append(cardPaymentNet);
    sb.append("\n");
    sb.append("  cardPaymentVAT10: ");
    sb.append(cardPaymentVAT10);
    sb.append("\n");
    sb.append("  cardPaymentVAT10Part: ");
    sb.append(cardPaymentVAT10Part);
    sb.append("\n");
    sb.append("  cardPaymentVAT14: ");
    sb.append(cardPaymentVAT14);
    sb.append("\n");
    sb.append("  cardPaymentVAT14Part: ");
    sb.append(cardPaymentVAT14Part);
    sb.append("\n");
    sb.append("  cardPaymentVAT24: ");
    sb.append(cardPaymentVAT24);
    sb.append("\n");
    sb.append("  cardPaymentVAT24Part: ");
    sb.append(cardPaymentVAT24Part);
    sb.append("\n");
    sb.append("  cardPaymentInternalPriceNet: ");
    sb.append(cardPaymentInternalPriceNet);
    sb.append("\n");
    sb.append("  cardPaymentInternalPriceGross: ");
    sb.append(cardPaymentInternalPriceGross);
    sb.append("\n");
    sb.append("  cardPaymentInternalMarginPercentage: ");
    sb.append(cardPaymentInternalMarginPercentage);
    sb.append("\n");
    // The invoicing block follows the same pattern.
    sb.append("  invoicingPaymentCount: ");
    sb.append(invoicingPaymentCount);
    sb.append("\n");
    sb.append("  invoicingPaymentGross: ");
    sb.append(invoicingPaymentGross);
    sb.append("\n");
    sb.append("  invoicingPaymentNet: ");
    sb.append(invoicingPaymentNet);
    sb.append("\n");
    sb.append("  invoicingPaymentVAT10: ");
    sb.append(invoicingPaymentVAT10);
    sb.append("\n");
    sb.append("  invoicingPaymentVAT10Part: ");
    sb.append(invoicingPaymentVAT10Part);
    sb.append("\n");
    sb.append("  invoicingPaymentVAT14: ");
    sb.append(invoicingPaymentVAT14);
    sb.append("\n");
    sb.append("  invoicingPaymentVAT14Part: ");
    sb.append(invoicingPaymentVAT14Part);
    sb.append("\n");
    sb.append("  invoicingPaymentVAT24: ");
    sb.append(invoicingPaymentVAT24);
    sb.append("\n");
    sb.append("  invoicingPaymentVAT24Part: ");
    sb.append(invoicingPaymentVAT24Part);
    sb.append("\n");
    sb.append("  invoicingPaymentInternalPriceNet: ");
    sb.append(invoicingPaymentInternalPriceNet);
    sb.append("\n");
    sb.append("  invoicingPaymentInternalPriceGross: ");
    sb.append(invoicingPaymentInternalPriceGross);
    sb.append("\n");
    sb.append("  invoicingInternalMarginPercentage: ");
    sb.append(invoicingInternalMarginPercentage);
    sb.append("\n");
    // travelCount is printed last, after all four groups.
    sb.append("  travelCount: ");
    sb.append(travelCount);
    sb.append("\n");
    // Closes the block with a trailing newline, so the returned text always ends in "}\n".
    sb.append("}\n");
    // Every call returns a new String.
    return sb.toString();
  }

}
