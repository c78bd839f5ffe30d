/*
 * Holds one shop product record as a plain, serializable data holder whose fields Gson fills from
 * and writes to JSON, using the keys named in each @SerializedName annotation. The record covers
 * booking type, vehicle type and product ids, per-credit prices, a validity window, person limits,
 * preorder rules, a set of editability flags, predefined departure and destination points, and a
 * list of area requirements. Each field has a getter and setter that read or replace it directly,
 * with no checks. equals, hashCode and toString each walk the same 32 fields in the same order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(description = "")
public class WpShopProduct implements Serializable  {
  
  /**
   * Every field starts as null rather than a primitive default, so "absent in JSON" stays distinct
   * from 0 or false. Callers must null-check before unboxing.
   */
  @SerializedName("id")
  private Integer id = null;
  
  /**
   * Gets or Sets bookingType
   */
  public enum BookingTypeEnum {
    /**
     * Matches the JSON string "pointToPoint" exactly, with the same case.
     */
    pointToPoint,
    
    /**
     * Matches the JSON string "byTheHour"; a new booking type needs a new constant here before it
     * can be read into this field.
     */
    byTheHour
  }
  /**
   * The annotation value, not the Java field name, is the JSON key Gson uses. Renaming a field is
   * safe for the wire format only while this string stays the same.
   */
  @SerializedName("bookingType")
  private BookingTypeEnum bookingType = null;
  
  @SerializedName("vehicleTypeId")
  private Integer vehicleTypeId = null;
  
  @SerializedName("wpProductId")
  private Integer wpProductId = null;
  
  @SerializedName("productName")
  private String productName = null;
  
  /**
   * Boxed Float, not a decimal type, so a price such as 0.1 is held as the nearest float value.
   * equals compares it with Float.equals, which works on bit patterns.
   */
  @SerializedName("singleCreditValueEur")
  private Float singleCreditValueEur = null;
  
  /**
   * Second per-credit value, stored separately from singleCreditValueEur; nothing in this class
   * derives one from the other.
   */
  @SerializedName("singleCreditDriverValueEur")
  private Float singleCreditDriverValueEur = null;
  
  /**
   * Count of credits as a boxed Integer; no range check exists here, so zero or negative values
   * pass through unchanged.
   */
  @SerializedName("creditAmount")
  private Integer creditAmount = null;
  
  /**
   * Start of the validity window. java.util.Date is a mutable object, and this class stores and
   * returns the same instance it was given.
   */
  @SerializedName("validFromDate")
  private Date validFromDate = null;
  
  /**
   * End of the validity window. Nothing here checks that it comes after validFromDate.
   */
  @SerializedName("validExpireDate")
  private Date validExpireDate = null;
  
  /**
   * Lower person limit, kept apart from maximumpersonlimit with no check that minimum is at most
   * maximum.
   */
  @SerializedName("minimumpersonlimit")
  private Integer minimumpersonlimit = null;
  
  @SerializedName("maximumpersonlimit")
  private Integer maximumpersonlimit = null;
  
  /**
   * JSON key and field name are both all lower case, so the getter reads as getPricelistareaid.
   */
  @SerializedName("pricelistareaid")
  private Integer pricelistareaid = null;
  
  @SerializedName("preorderonly")
  private Boolean preorderonly = null;
  
  /**
   * Here the JSON key "preorderonlyminimum_time" differs from the camel-case field name. The
   * annotation alone links them, so dropping it would make Gson look for "preorderonlyminimumTime"
   * and leave this field null.
   */
  @SerializedName("preorderonlyminimum_time")
  private Integer preorderonlyminimumTime = null;
  
  @SerializedName("duedateIsEditable")
  private Boolean duedateIsEditable = null;
  
  @SerializedName("departureIsEditable")
  private Boolean departureIsEditable = null;
  
  @SerializedName("destinationIsEditable")
  private Boolean destinationIsEditable = null;
  
  @SerializedName("customerCountIsEditable")
  private Boolean customerCountIsEditable = null;
  
  @SerializedName("additionalInfoIsEditable")
  private Boolean additionalInfoIsEditable = null;
  
  /**
   * Gson reads and writes fields directly, not through the getters, so the getIsEditable naming
   * plays no part in JSON mapping.
   */
  @SerializedName("isEditable")
  private Boolean isEditable = null;
  
  @SerializedName("isManuallyCancelable")
  private Boolean isManuallyCancelable = null;
  
  /**
   * Flag paired with predefinedDepartureAddress and the departure latitude and longitude below.
   * This class does not tie the flag to whether those fields are set.
   */
  @SerializedName("isPredefinedDeparture")
  private Boolean isPredefinedDeparture = null;
  
  @SerializedName("isPredefinedDestination")
  private Boolean isPredefinedDestination = null;
  
  @SerializedName("createOnBookingForm")
  private Boolean createOnBookingForm = null;
  
  /**
   * Free-text address, independent of the coordinate fields that follow; the two may disagree.
   */
  @SerializedName("predefinedDepartureAddress")
  private String predefinedDepartureAddress = null;
  
  /**
   * Coordinates are boxed Float values, so they carry roughly seven significant digits.
   */
  @SerializedName("predefinedDepartureLatitude")
  private Float predefinedDepartureLatitude = null;
  
  @SerializedName("predefinedDepartureLongitude")
  private Float predefinedDepartureLongitude = null;
  
  @SerializedName("predefinedDestinationAddress")
  private String predefinedDestinationAddress = null;
  
  @SerializedName("predefinedDestinationLatitude")
  private Float predefinedDestinationLatitude = null;
  
  @SerializedName("predefinedDestinationLongitude")
  private Float predefinedDestinationLongitude = null;
  
  /**
   * Null until set or present in the JSON, which is different from an empty list. equals and
   * hashCode treat null and empty as different values.
   */
  @SerializedName("areaRequirements")
  private List<ProductAreaRequirement> areaRequirements = null;

  
  /**
   * required = true is Swagger documentation metadata only. This class never checks that id is
   * present, so getId can return null.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getId() {
    return id;
  }
  /**
   * Plain assignment with no validation, like every setter in this class. Passing null clears the
   * field.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  
  @ApiModelProperty(value = "")
  public BookingTypeEnum getBookingType() {
    return bookingType;
  }
  /**
   * Accepts null, which both equals and hashCode treat as a distinct value.
   */
  public void setBookingType(BookingTypeEnum bookingType) {
    this.bookingType = bookingType;
  }

  
  @ApiModelProperty(value = "")
  public Integer getVehicleTypeId() {
    return vehicleTypeId;
  }
  public void setVehicleTypeId(Integer vehicleTypeId) {
    this.vehicleTypeId = vehicleTypeId;
  }

  
  @ApiModelProperty(value = "")
  public Integer getWpProductId() {
    return wpProductId;
  }
  public void setWpProductId(Integer wpProductId) {
    this.wpProductId = wpProductId;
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

  
  /**
   * Returns the stored Date instance itself, so a caller that mutates it changes this object's
   * state and its hash code.
   */
  @ApiModelProperty(value = "")
  public Date getValidFromDate() {
    return validFromDate;
  }
  /**
   * Stores the caller's Date reference as given; later changes to that Date show up here.
   */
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

  
  @ApiModelProperty(value = "")
  public Integer getMinimumpersonlimit() {
    return minimumpersonlimit;
  }
  public void setMinimumpersonlimit(Integer minimumpersonlimit) {
    this.minimumpersonlimit = minimumpersonlimit;
  }

  
  @ApiModelProperty(value = "")
  public Integer getMaximumpersonlimit() {
    return maximumpersonlimit;
  }
  public void setMaximumpersonlimit(Integer maximumpersonlimit) {
    this.maximumpersonlimit = maximumpersonlimit;
  }

  
  @ApiModelProperty(value = "")
  public Integer getPricelistareaid() {
    return pricelistareaid;
  }
  public void setPricelistareaid(Integer pricelistareaid) {
    this.pricelistareaid = pricelistareaid;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getPreorderonly() {
    return preorderonly;
  }
  public void setPreorderonly(Boolean preorderonly) {
    this.preorderonly = preorderonly;
  }

  
  @ApiModelProperty(value = "")
  public Integer getPreorderonlyminimumTime() {
    return preorderonlyminimumTime;
  }
  /**
   * Sets the field that maps to the JSON key "preorderonlyminimum_time".
   */
  public void setPreorderonlyminimumTime(Integer preorderonlyminimumTime) {
    this.preorderonlyminimumTime = preorderonlyminimumTime;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getDuedateIsEditable() {
    return duedateIsEditable;
  }
  public void setDuedateIsEditable(Boolean duedateIsEditable) {
    this.duedateIsEditable = duedateIsEditable;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getDepartureIsEditable() {
    return departureIsEditable;
  }
  public void setDepartureIsEditable(Boolean departureIsEditable) {
    this.departureIsEditable = departureIsEditable;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getDestinationIsEditable() {
    return destinationIsEditable;
  }
  public void setDestinationIsEditable(Boolean destinationIsEditable) {
    this.destinationIsEditable = destinationIsEditable;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getCustomerCountIsEditable() {
    return customerCountIsEditable;
  }
  public void setCustomerCountIsEditable(Boolean customerCountIsEditable) {
    this.customerCountIsEditable = customerCountIsEditable;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getAdditionalInfoIsEditable() {
    return additionalInfoIsEditable;
  }
  public void setAdditionalInfoIsEditable(Boolean additionalInfoIsEditable) {
    this.additionalInfoIsEditable = additionalInfoIsEditable;
  }

  
  /**
   * Named getIsEditable because the field itself is isEditable; the same pattern applies to the
   * other is-prefixed flags.
   */
  @ApiModelProperty(value = "")
  public Boolean getIsEditable() {
    return isEditable;
  }
  public void setIsEditable(Boolean isEditable) {
    this.isEditable = isEditable;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getIsManuallyCancelable() {
    return isManuallyCancelable;
  }
  public void setIsManuallyCancelable(Boolean isManuallyCancelable) {
    this.isManuallyCancelable = isManuallyCancelable;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getIsPredefinedDeparture() {
    return isPredefinedDeparture;
  }
  public void setIsPredefinedDeparture(Boolean isPredefinedDeparture) {
    this.isPredefinedDeparture = isPredefinedDeparture;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getIsPredefinedDestination() {
    return isPredefinedDestination;
  }
  public void setIsPredefinedDestination(Boolean isPredefinedDestination) {
    this.isPredefinedDestination = isPredefinedDestination;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getCreateOnBookingForm() {
    return createOnBookingForm;
  }
  public void setCreateOnBookingForm(Boolean createOnBookingForm) {
    this.createOnBookingForm = createOnBookingForm;
  }

  
  @ApiModelProperty(value = "")
  public String getPredefinedDepartureAddress() {
    return predefinedDepartureAddress;
  }
  public void setPredefinedDepartureAddress(String predefinedDepartureAddress) {
    this.predefinedDepartureAddress = predefinedDepartureAddress;
  }

  
  @ApiModelProperty(value = "")
  public Float getPredefinedDepartureLatitude() {
    return predefinedDepartureLatitude;
  }
  public void setPredefinedDepartureLatitude(Float predefinedDepartureLatitude) {
    this.predefinedDepartureLatitude = predefinedDepartureLatitude;
  }

  
  @ApiModelProperty(value = "")
  public Float getPredefinedDepartureLongitude() {
    return predefinedDepartureLongitude;
  }
  public void setPredefinedDepartureLongitude(Float predefinedDepartureLongitude) {
    this.predefinedDepartureLongitude = predefinedDepartureLongitude;
  }

  
  @ApiModelProperty(value = "")
  public String getPredefinedDestinationAddress() {
    return predefinedDestinationAddress;
  }
  public void setPredefinedDestinationAddress(String predefinedDestinationAddress) {
    this.predefinedDestinationAddress = predefinedDestinationAddress;
  }

  
  @ApiModelProperty(value = "")
  public Float getPredefinedDestinationLatitude() {
    return predefinedDestinationLatitude;
  }
  public void setPredefinedDestinationLatitude(Float predefinedDestinationLatitude) {
    this.predefinedDestinationLatitude = predefinedDestinationLatitude;
  }

  
  @ApiModelProperty(value = "")
  public Float getPredefinedDestinationLongitude() {
    return predefinedDestinationLongitude;
  }
  public void setPredefinedDestinationLongitude(Float predefinedDestinationLongitude) {
    this.predefinedDestinationLongitude = predefinedDestinationLongitude;
  }

  
  /**
   * Returns the stored list reference, so changes made through it alter this object directly.
   */
  @ApiModelProperty(value = "")
  public List<ProductAreaRequirement> getAreaRequirements() {
    return areaRequirements;
  }
  /**
   * Keeps the caller's list object, not a copy. Adding to that list afterwards changes what
   * equals, hashCode and toString report for this product.
   */
  public void setAreaRequirements(List<ProductAreaRequirement> areaRequirements) {
    this.areaRequirements = areaRequirements;
  }

  

  /**
   * Two products are equal only when all 32 fields match. A null field matches only null in the
   * other object.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference returns true at once, skipping the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // WpShopProduct, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WpShopProduct wpShopProduct = (WpShopProduct) o;
    // Each term uses the null-safe pattern "a == null ? b == null : a.equals(b)", joined with &&
    // so evaluation stops at the first mismatch. Example: ids 7 and 7 with bookingType null and
    // byTheHour fails on the second term. Float fields compare by bit pattern, so 0.0f and -0.0f
    // differ while two NaN values are equal. Dates compare by millisecond value. areaRequirements
    // uses List.equals, which requires the same elements in the same order.
    return (this.id == null ? wpShopProduct.id == null : this.id.equals(wpShopProduct.id)) &&
        (this.bookingType == null ? wpShopProduct.bookingType == null : this.bookingType.equals(wpShopProduct.bookingType)) &&
        (this.vehicleTypeId == null ? wpShopProduct.vehicleTypeId == null : this.vehicleTypeId.equals(wpShopProduct.vehicleTypeId)) &&
        (this.wpProductId == null ? wpShopProduct.wpProductId == null : this.wpProductId.equals(wpShopProduct.wpProductId)) &&
        (this.productName == null ? wpShopProduct.productName == null : this.productName.equals(wpShopProduct.productName)) &&
        (this.singleCreditValueEur == null ? wpShopProduct.singleCreditValueEur == null : this.singleCreditValueEur.equals(wpShopProduct.singleCreditValueEur)) &&
        (this.singleCreditDriverValueEur == null ? wpShopProduct.singleCreditDriverValueEur == null : this.singleCreditDriverValueEur.equals(wpShopProduct.singleCreditDriverValueEur)) &&
        (this.creditAmount == null ? wpShopProduct.creditAmount == null : this.creditAmount.equals(wpShopProduct.creditAmount)) &&
        (this.validFromDate == null ? wpShopProduct.validFromDate == null : this.validFromDate.equals(wpShopProduct.validFromDate)) &&
        (this.validExpireDate == null ? wpShopProduct.validExpireDate == null : this.validExpireDate.equals(wpShopProduct.validExpireDate)) &&
        (this.minimumpersonlimit == null ? wpShopProduct.minimumpersonlimit == null : this.minimumpersonlimit.equals(wpShopProduct.minimumpersonlimit)) &&
        (this.maximumpersonlimit == null ? wpShopProduct.maximumpersonlimit == null : this.maximumpersonlimit.equals(wpShopProduct.maximumpersonlimit)) &&
        (this.pricelistareaid == null ? wpShopProduct.pricelistareaid == null : this.pricelistareaid.equals(wpShopProduct.pricelistareaid)) &&
        (this.preorderonly == null ? wpShopProduct.preorderonly == null : this.preorderonly.equals(wpShopProduct.preorderonly)) &&
        (this.preorderonlyminimumTime == null ? wpShopProduct.preorderonlyminimumTime == null : this.preorderonlyminimumTime.equals(wpShopProduct.preorderonlyminimumTime)) &&
        (this.duedateIsEditable == null ? wpShopProduct.duedateIsEditable == null : this.duedateIsEditable.equals(wpShopProduct.duedateIsEditable)) &&
        (this.departureIsEditable == null ? wpShopProduct.departureIsEditable == null : this.departureIsEditable.equals(wpShopProduct.departureIsEditable)) &&
        (this.destinationIsEditable == null ? wpShopProduct.destinationIsEditable == null : this.destinationIsEditable.equals(wpShopProduct.destinationIsEditable)) &&
        (this.customerCountIsEditable == null ? wpShopProduct.customerCountIsEditable == null : this.customerCountIsEditable.equals(wpShopProduct.customerCountIsEditable)) &&
        (this.additionalInfoIsEditable == null ? wpShopProduct.additionalInfoIsEditable == null : this.additionalInfoIsEditable.equals(wpShopProduct.additionalInfoIsEditable)) &&
        (this.isEditable == null ? wpShopProduct.isEditable == null : this.isEditable.equals(wpShopProduct.isEditable)) &&
        (this.isManuallyCancelable == null ? wpShopProduct.isManuallyCancelable == null : this.isManuallyCancelable.equals(wpShopProduct.isManuallyCancelable)) &&
        (this.isPredefinedDeparture == null ? wpShopProduct.isPredefinedDeparture == null : this.isPredefinedDeparture.equals(wpShopProduct.isPredefinedDeparture)) &&
        (this.isPredefinedDestination == null ? wpShopProduct.isPredefinedDestination == null : this.isPredefinedDestination.equals(wpShopProduct.isPredefinedDestination)) &&
        (this.createOnBookingForm == null ? wpShopProduct.createOnBookingForm == null : this.createOnBookingForm.equals(wpShopProduct.createOnBookingForm)) &&
        (this.predefinedDepartureAddress == null ? wpShopProduct.predefinedDepartureAddress == null : this.predefinedDepartureAddress.equals(wpShopProduct.predefinedDepartureAddress)) &&
        (this.predefinedDepartureLatitude == null ? wpShopProduct.predefinedDepartureLatitude == null : this.predefinedDepartureLatitude.equals(wpShopProduct.predefinedDepartureLatitude)) &&
        (this.predefinedDepartureLongitude == null ? wpShopProduct.predefinedDepartureLongitude == null : this.predefinedDepartureLongitude.equals(wpShopProduct.predefinedDepartureLongitude)) &&
        (this.predefinedDestinationAddress == null ? wpShopProduct.predefinedDestinationAddress == null : this.predefinedDestinationAddress.equals(wpShopProduct.predefinedDestinationAddress)) &&
        (this.predefinedDestinationLatitude == null ? wpShopProduct.predefinedDestinationLatitude == null : this.predefinedDestinationLatitude.equals(wpShopProduct.predefinedDestinationLatitude)) &&
        (this.predefinedDestinationLongitude == null ? wpShopProduct.predefinedDestinationLongitude == null : this.predefinedDestinationLongitude.equals(wpShopProduct.predefinedDestinationLongitude)) &&
        (this.areaRequirements == null ? wpShopProduct.areaRequirements == null : this.areaRequirements.equals(wpShopProduct.areaRequirements));
  }

  /**
   * Combines the same fields as equals, in the same order, so equal objects get equal hash codes.
   * Any field added to equals must also be added here.
   */
  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field as result = 31 * result + fieldHash. Example: with id
    // = 5 and bookingType null, the first two steps give 31 * 17 + 5 = 532, then 31 * 532 + 0 =
    // 16492.
    int result = 17;
    // A null field contributes 0. Int overflow over the 32 steps wraps silently, which is harmless
    // because only consistency with equals matters.
    result = 31 * result + (this.id == null ? 0: this.id.hashCode());
    // Enum hashCode is identity-based, so this value can differ between JVM runs but is stable
    // within one run.
    result = 31 * result + (this.bookingType == null ? 0: this.bookingType.hashCode());
    result = 31 * result + (this.vehicleTypeId == null ? 0: this.vehicleTypeId.hashCode());
    result = 31 * result + (this.wpProductId == null ? 0: this.wpProductId.hashCode());
    result = 31 * result + (this.productName == null ? 0: this.productName.hashCode());
    // Float.hashCode is based on the same bit pattern Float.equals uses, which keeps the two
    // consistent, including for -0.0f and NaN.
    result = 31 * result + (this.singleCreditValueEur == null ? 0: this.singleCreditValueEur.hashCode());
    result = 31 * result + (this.singleCreditDriverValueEur == null ? 0: this.singleCreditDriverValueEur.hashCode());
    result = 31 * result + (this.creditAmount == null ? 0: this.creditAmount.hashCode());
    // Date.hashCode is computed from its millisecond value. Mutating a stored Date changes this
    // object's hash, which misplaces it inside a hash-based collection.
    result = 31 * result + (this.validFromDate == null ? 0: this.validFromDate.hashCode());
    result = 31 * result + (this.validExpireDate == null ? 0: this.validExpireDate.hashCode());
    result = 31 * result + (this.minimumpersonlimit == null ? 0: this.minimumpersonlimit.hashCode());
    result = 31 * result + (this.maximumpersonlimit == null ? 0: this.maximumpersonlimit.hashCode());
    result = 31 * result + (this.pricelistareaid == null ? 0: this.pricelistareaid.hashCode());
    result = 31 * result + (this.preorderonly == null ? 0: this.preorderonly.hashCode());
    result = 31 * result + (this.preorderonlyminimumTime == null ? 0: this.preorderonlyminimumTime.hashCode());
    result = 31 * result + (this.duedateIsEditable == null ? 0: this.duedateIsEditable.hashCode());
    result = 31 * result + (this.departureIsEditable == null ? 0: this.departureIsEditable.hashCode());
    result = 31 * result + (this.destinationIsEditable == null ? 0: this.destinationIsEditable.hashCode());
    result = 31 * result + (this.customerCountIsEditable == null ? 0: this.customerCountIsEditable.hashCode());
    result = 31 * result + (this.additionalInfoIsEditable == null ? 0: this.additionalInfoIsEditable.hashCode());
    result = 31 * result + (this.isEditable == null ? 0: this.isEditable.hashCode());
    result = 31 * result + (this.isManuallyCancelable == null ? 0: this.isManuallyCancelable.hashCode());
    result = 31 * result + (this.isPredefinedDeparture == null ? 0: this.isPredefinedDeparture.hashCode());
    result = 31 * result + (this.isPredefinedDestination == null ? 0: this.isPredefinedDestination.hashCode());
    result = 31 * result + (this.createOnBookingForm == null ? 0: this.createOnBookingForm.hashCode());
    result = 31 * result + (this.predefinedDepartureAddress == null ? 0: this.predefinedDepartureAddress.hashCode());
    result = 31 * result + (this.predefinedDepartureLatitude == null ? 0: this.predefinedDepartureLatitude.hashCode());
    result = 31 * result + (this.predefinedDepartureLongitude == null ? 0: this.predefinedDepartureLongitude.hashCode());
    result = 31 * result + (this.predefinedDestinationAddress == null ? 0: this.predefinedDestinationAddress.hashCode());
    result = 31 * result + (this.predefinedDestinationLatitude == null ? 0: this.predefinedDestinationLatitude.hashCode());
    result = 31 * result + (this.predefinedDestinationLongitude == null ? 0: this.predefinedDestinationLongitude.hashCode());
    // List.hashCode folds in each element's hash in order, so reordering the list changes the
    // product's hash code.
    result = 31 * result + (this.areaRequirements == null ? 0: this.areaRequirements.hashCode());
    return result;
  }

  /**
   * Builds a multi-line text dump with one "  name: value" line per field, inside a "class
   * WpShopProduct { ... }" wrapper.
   */
  @Override
  public String toString()  {
    // A single StringBuilder collects every line before one toString call at the end.
    StringBuilder sb = new StringBuilder();
    sb.append("class WpShopProduct {\n");
    
    // StringBuilder.append(Object) writes the text "null" for a null field, so absent values
    // appear literally as null.
    sb.append("  id: ").append(id).append("\n");
    // An enum value prints its constant name, such as pointToPoint.
    sb.append("  bookingType: ").append(bookingType).append("\n");
    sb.append("  vehicleTypeId: ").append(vehicleTypeId).append("\n");
    sb.append("  wpProductId: ").append(wpProductId).append("\n");
    sb.append("  productName: ").append(productName).append("\n");
    sb.append("  singleCreditValueEur: ").append(singleCreditValueEur).append("\n");
    sb.append("  singleCreditDriverValueEur: ").append(singleCreditDriverValueEur).append("\n");
    sb.append("  creditAmount: ").append(creditAmount).append("\n");
    // Date.toString formats the instant in the JVM's default time zone, so the printed text
    // depends on the machine's settings.
    sb.append("  validFromDate: ").append(validFromDate).append("\n");
    sb.append("  validExpireDate: ").append(validExpireDate).append("\n");
    sb.append("  minimumpersonlimit: ").append(minimumpersonlimit).append("\n");
    sb.append("  maximumpersonlimit: ").append(maximumpersonlimit).append("\n");
    sb.append("  pricelistareaid: ").append(pricelistareaid).append("\n");
    sb.append("  preorderonly: ").append(preorderonly).append("\n");
    // The label uses the Java field name, not the JSON key "preorderonlyminimum_time", so this
    // output is not a JSON representation.
    sb.append("  preorderonlyminimumTime: ").append(preorderonlyminimumTime).append("\n");
    sb.append("  duedateIsEditable: ").append(duedateIsEditable).append("\n");
    sb.append("  departureIsEditable: ").append(departureIsEditable).append("\n");
    sb.append("  destinationIsEditable: ").append(destinationIsEditable).append("\n");
    sb.append("  customerCountIsEditable: ").append(customerCountIsEditable).append("\n");
    sb.append("  additionalInfoIsEditable: ").append(additionalInfoIsEditable).append("\n");
    sb.append("  isEditable: ").append(isEditable).append("\n");
    sb.append("  isManuallyCancelable: ").append(isManuallyCancelable).append("\n");
    sb.append("  isPredefinedDeparture: ").append(isPredefinedDeparture).append("\n");
    sb.append("  isPredefinedDestination: ").append(isPredefinedDestination).append("\n");
    sb.append("  createOnBookingForm: ").append(createOnBookingForm).append("\n");
    // Strings are appended without quotes or escaping. An address containing a newline therefore
    // breaks the one-line-per-field layout.
    sb.append("  predefinedDepartureAddress: ").append(predefinedDepartureAddress).append("\n");
    sb.append("  predefinedDepartureLatitude: ").append(predefinedDepartureLatitude).append("\n");
    sb.append("  predefinedDepartureLongitude: ").append(predefinedDepartureLongitude).append("\n");
    sb.append("  predefinedDestinationAddress: ").append(predefinedDestinationAddress).append("\n");
    sb.append("  predefinedDestinationLatitude: ").append(predefinedDestinationLatitude).append("\n");
    sb.append("  predefinedDestinationLongitude: ").append(predefinedDestinationLongitude).append("\n");
    // The list prints through its own toString, which in turn calls toString on each element.
    sb.append("  areaRequirements: ").append(areaRequirements).append("\n");
    // Closes the block with a trailing newline, so several dumps concatenate cleanly.
    sb.append("}\n");
    return sb.toString();
  }
}
