/*
 * Gson maps JSON to and from this product record: each private field is bound by @SerializedName
 * to a JSON key, and the Swagger annotations describe the same keys for API documentation. The
 * getters and setters read and write the fields directly, with no validation, defaulting or
 * copying, so any field can be null at any time. equals, hashCode and toString walk the same 28
 * fields in the same order. A field added to the class must be added to all three, or equal
 * objects could hash differently and the printed form would hide the new value.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The class has a public no-argument constructor and no other constructor, and every field starts
 * null, so a fresh instance or one built from sparse JSON carries nulls for every key that was not
 * supplied. Java serialization of a populated productData list also needs that list and its
 * elements to be serializable.
 */
@ApiModel(description = "")
public class Product implements Serializable {

  /**
   * Boxed types are used throughout, so a key missing from the JSON stays null instead of becoming
   * 0 or false, and callers that unbox must check for null first.
   */
  @SerializedName("id")
  private Integer id = null;

  /**
   * The Swagger metadata marks this field as required, but nothing in this class enforces it, so
   * it can still be null after parsing or after a setter call.
   */
  @SerializedName("productName")
  private String productName = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("managementNotes")
  private String managementNotes = null;

  @SerializedName("iconKey")
  private String iconKey = null;

  @SerializedName("minimumPreorderTimeWindow")
  private Integer minimumPreorderTimeWindow = null;

  /**
   * useDuration and duration are stored independently; no code in this class reads one to decide
   * the other.
   */
  @SerializedName("useDuration")
  private Boolean useDuration = null;

  @SerializedName("duration")
  private Integer duration = null;

  @SerializedName("pickupOrDestinationInMasterArea")
  private Boolean pickupOrDestinationInMasterArea = null;

  @SerializedName("usePickupAddress")
  private Boolean usePickupAddress = null;

  @SerializedName("usePublicCustomerDefaultAddress")
  private Boolean usePublicCustomerDefaultAddress = null;

  @SerializedName("pickupAddress")
  private String pickupAddress = null;

  /**
   * Coordinates are held as Float, so values with more than about seven significant decimal digits
   * are rounded when Gson parses them into this field.
   */
  @SerializedName("pickupAddressLatitude")
  private Float pickupAddressLatitude = null;

  @SerializedName("pickupAddressLongitude")
  private Float pickupAddressLongitude = null;

  @SerializedName("useDestinationAddress")
  private Boolean useDestinationAddress = null;

  @SerializedName("destinationAddress")
  private String destinationAddress = null;

  @SerializedName("destinationAddressLatitude")
  private Float destinationAddressLatitude = null;

  @SerializedName("destinationAddressLongitude")
  private Float destinationAddressLongitude = null;

  @SerializedName("useAvailabilityTimeLimits")
  private Boolean useAvailabilityTimeLimits = null;

  /**
   * Availability times are kept as raw strings and are never parsed or compared to each other
   * here, so a start after the end is not detected.
   */
  @SerializedName("availableStartTime")
  private String availableStartTime = null;

  @SerializedName("availableEndTime")
  private String availableEndTime = null;

  /**
   * How a Date is read from or written to JSON depends on the date format configured on the Gson
   * instance that does the work, not on anything in this class.
   */
  @SerializedName("validFrom")
  private Date validFrom = null;

  @SerializedName("expire")
  private Date expire = null;

  @SerializedName("companyId")
  private Integer companyId = null;

  @SerializedName("active")
  private Boolean active = null;

  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("disabledText")
  private String disabledText = null;

  /**
   * The list is stored by reference, so whatever list Gson or a caller supplies is the same object
   * this product exposes through its getter.
   */
  @SerializedName("productData")
  private List<ProductData> productData = null;

  /**
   * Get id
   * @return id
   */
  @ApiModelProperty(value = "")


  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    // Assigns the value as given; null is accepted, and no check is made against other products
    // for duplicate ids.
    this.id = id;
  }

  /**
   * Get productName
   * @return productName
   */
  @ApiModelProperty(required = true, value = "")


  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    // Accepts null even though the field is documented as required, so callers that need a name
    // must check it themselves.
    this.productName = productName;
  }

  /**
   * Get description
   * @return description
   */
  @ApiModelProperty(value = "")


  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Get managementNotes
   * @return managementNotes
   */
  @ApiModelProperty(value = "")


  public String getManagementNotes() {
    return managementNotes;
  }

  public void setManagementNotes(String managementNotes) {
    this.managementNotes = managementNotes;
  }

  /**
   * Get iconKey
   * @return iconKey
   */
  @ApiModelProperty(value = "")


  public String getIconKey() {
    return iconKey;
  }

  public void setIconKey(String iconKey) {
    this.iconKey = iconKey;
  }

  /**
   * Get minimumPreorderTimeWindow
   * @return minimumPreorderTimeWindow
   */
  @ApiModelProperty(value = "")


  public Integer getMinimumPreorderTimeWindow() {
    return minimumPreorderTimeWindow;
  }

  public void setMinimumPreorderTimeWindow(Integer minimumPreorderTimeWindow) {
    this.minimumPreorderTimeWindow = minimumPreorderTimeWindow;
  }

  /**
   * Get useDuration
   * @return useDuration
   */
  @ApiModelProperty(value = "")


  public Boolean getUseDuration() {
    return useDuration;
  }

  public void setUseDuration(Boolean useDuration) {
    this.useDuration = useDuration;
  }

  /**
   * Get duration
   * @return duration
   */
  @ApiModelProperty(value = "")


  public Integer getDuration() {
    return duration;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  /**
   * Get pickupOrDestinationInMasterArea
   * @return pickupOrDestinationInMasterArea
   */
  @ApiModelProperty(value = "")


  public Boolean getPickupOrDestinationInMasterArea() {
    return pickupOrDestinationInMasterArea;
  }

  public void setPickupOrDestinationInMasterArea(Boolean pickupOrDestinationInMasterArea) {
    this.pickupOrDestinationInMasterArea = pickupOrDestinationInMasterArea;
  }

  /**
   * Get usePickupAddress
   * @return usePickupAddress
   */
  @ApiModelProperty(value = "")


  public Boolean getUsePickupAddress() {
    return usePickupAddress;
  }

  public void setUsePickupAddress(Boolean usePickupAddress) {
    this.usePickupAddress = usePickupAddress;
  }

  /**
   * Get usePublicCustomerDefaultAddress
   * @return usePublicCustomerDefaultAddress
   */
  @ApiModelProperty(value = "")


  public Boolean getUsePublicCustomerDefaultAddress() {
    return usePublicCustomerDefaultAddress;
  }

  public void setUsePublicCustomerDefaultAddress(Boolean usePublicCustomerDefaultAddress) {
    this.usePublicCustomerDefaultAddress = usePublicCustomerDefaultAddress;
  }

  /**
   * Get pickupAddress
   * @return pickupAddress
   */
  @ApiModelProperty(value = "")


  public String getPickupAddress() {
    return pickupAddress;
  }

  public void setPickupAddress(String pickupAddress) {
    this.pickupAddress = pickupAddress;
  }

  /**
   * Get pickupAddressLatitude
   * @return pickupAddressLatitude
   */
  @ApiModelProperty(value = "")


  public Float getPickupAddressLatitude() {
    return pickupAddressLatitude;
  }

  public void setPickupAddressLatitude(Float pickupAddressLatitude) {
    // No range check is made, so values outside the usual -90 to 90 latitude span are stored
    // unchanged.
    this.pickupAddressLatitude = pickupAddressLatitude;
  }

  /**
   * Get pickupAddressLongitude
   * @return pickupAddressLongitude
   */
  @ApiModelProperty(value = "")


  public Float getPickupAddressLongitude() {
    return pickupAddressLongitude;
  }

  public void setPickupAddressLongitude(Float pickupAddressLongitude) {
    this.pickupAddressLongitude = pickupAddressLongitude;
  }

  /**
   * Get useDestinationAddress
   * @return useDestinationAddress
   */
  @ApiModelProperty(value = "")


  public Boolean getUseDestinationAddress() {
    return useDestinationAddress;
  }

  public void setUseDestinationAddress(Boolean useDestinationAddress) {
    this.useDestinationAddress = useDestinationAddress;
  }

  /**
   * Get destinationAddress
   * @return destinationAddress
   */
  @ApiModelProperty(value = "")


  public String getDestinationAddress() {
    return destinationAddress;
  }

  public void setDestinationAddress(String destinationAddress) {
    this.destinationAddress = destinationAddress;
  }

  /**
   * Get destinationAddressLatitude
   * @return destinationAddressLatitude
   */
  @ApiModelProperty(value = "")


  public Float getDestinationAddressLatitude() {
    return destinationAddressLatitude;
  }

  public void setDestinationAddressLatitude(Float destinationAddressLatitude) {
    this.destinationAddressLatitude = destinationAddressLatitude;
  }

  /**
   * Get destinationAddressLongitude
   * @return destinationAddressLongitude
   */
  @ApiModelProperty(value = "")


  public Float getDestinationAddressLongitude() {
    return destinationAddressLongitude;
  }

  public void setDestinationAddressLongitude(Float destinationAddressLongitude) {
    this.destinationAddressLongitude = destinationAddressLongitude;
  }

  /**
   * Get useAvailabilityTimeLimits
   * @return useAvailabilityTimeLimits
   */
  @ApiModelProperty(value = "")


  public Boolean getUseAvailabilityTimeLimits() {
    return useAvailabilityTimeLimits;
  }

  public void setUseAvailabilityTimeLimits(Boolean useAvailabilityTimeLimits) {
    this.useAvailabilityTimeLimits = useAvailabilityTimeLimits;
  }

  /**
   * Get availableStartTime
   * @return availableStartTime
   */
  @ApiModelProperty(value = "")


  public String getAvailableStartTime() {
    return availableStartTime;
  }

  public void setAvailableStartTime(String availableStartTime) {
    this.availableStartTime = availableStartTime;
  }

  /**
   * Get availableEndTime
   * @return availableEndTime
   */
  @ApiModelProperty(value = "")


  public String getAvailableEndTime() {
    return availableEndTime;
  }

  public void setAvailableEndTime(String availableEndTime) {
    this.availableEndTime = availableEndTime;
  }

  /**
   * Get validFrom
   * @return validFrom
   */
  @ApiModelProperty(value = "")


  public Date getValidFrom() {
    // Returns the stored Date itself, which is mutable, so a caller that changes it also changes
    // this product and its hash code.
    return validFrom;
  }

  public void setValidFrom(Date validFrom) {
    // Keeps the caller's Date reference without copying it, so later changes to that Date show up
    // here.
    this.validFrom = validFrom;
  }

  /**
   * Get expire
   * @return expire
   */
  @ApiModelProperty(value = "")


  public Date getExpire() {
    return expire;
  }

  public void setExpire(Date expire) {
    // No order is enforced between validFrom and expire; an expire earlier than validFrom is
    // stored as given.
    this.expire = expire;
  }

  /**
   * Get companyId
   * @return companyId
   */
  @ApiModelProperty(value = "")


  public Integer getCompanyId() {
    return companyId;
  }

  public void setCompanyId(Integer companyId) {
    this.companyId = companyId;
  }

  /**
   * Get active
   * @return active
   */
  @ApiModelProperty(value = "")


  public Boolean getActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  /**
   * is the product enabled for the time
   * @return enabled
   */
  @ApiModelProperty(value = "is the product enabled for the time")


  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    // enabled and disabledText are set separately, and nothing clears or fills disabledText when
    // this flag changes.
    this.enabled = enabled;
  }

  /**
   * if disabled when can it be enabled text
   * @return disabledText
   */
  @ApiModelProperty(value = "if disabled when can it be enabled text")


  public String getDisabledText() {
    return disabledText;
  }

  public void setDisabledText(String disabledText) {
    this.disabledText = disabledText;
  }

  /**
   * Get productData
   * @return productData
   */
  @ApiModelProperty(value = "")


  public List<ProductData> getProductData() {
    // Returns the live internal list, not a copy, so adding or removing elements through it
    // changes this product's equality and hash code.
    return productData;
  }

  public void setProductData(List<ProductData> productData) {
    // Stores the given list without copying; mutating that list later after placing this product
    // in a hash-based collection would leave it in the wrong bucket.
    this.productData = productData;
  }


  /**
   * Two products are equal only when every one of the 28 fields matches, with two nulls counting
   * as a match.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check returns early, so comparing an object with itself never walks the fields.
    if (this == o) {
      return true;
    }
    // getClass is compared rather than instanceof, so an instance of any subclass is never equal
    // to a plain Product, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Product product = (Product) o;
    // The conjunction short-circuits at the first mismatch. Float fields compare through
    // Float.equals, which matches on bit patterns, so NaN equals NaN but 0.0f and -0.0f differ.
    // productData uses List.equals, which requires the same length, the same order and equal
    // elements.
    return Objects.equals(this.id, product.id) &&
        Objects.equals(this.productName, product.productName) &&
        Objects.equals(this.description, product.description) &&
        Objects.equals(this.managementNotes, product.managementNotes) &&
        Objects.equals(this.iconKey, product.iconKey) &&
        Objects.equals(this.minimumPreorderTimeWindow, product.minimumPreorderTimeWindow) &&
        Objects.equals(this.useDuration, product.useDuration) &&
        Objects.equals(this.duration, product.duration) &&
        Objects.equals(this.pickupOrDestinationInMasterArea, product.pickupOrDestinationInMasterArea) &&
        Objects.equals(this.usePickupAddress, product.usePickupAddress) &&
        Objects.equals(this.usePublicCustomerDefaultAddress, product.usePublicCustomerDefaultAddress) &&
        Objects.equals(this.pickupAddress, product.pickupAddress) &&
        Objects.equals(this.pickupAddressLatitude, product.pickupAddressLatitude) &&
        Objects.equals(this.pickupAddressLongitude, product.pickupAddressLongitude) &&
        Objects.equals(this.useDestinationAddress, product.useDestinationAddress) &&
        Objects.equals(this.destinationAddress, product.destinationAddress) &&
        Objects.equals(this.destinationAddressLatitude, product.destinationAddressLatitude) &&
        Objects.equals(this.destinationAddressLongitude, product.destinationAddressLongitude) &&
        Objects.equals(this.useAvailabilityTimeLimits, product.useAvailabilityTimeLimits) &&
        Objects.equals(this.availableStartTime, product.availableStartTime) &&
        Objects.equals(this.availableEndTime, product.availableEndTime) &&
        Objects.equals(this.validFrom, product.validFrom) &&
        Objects.equals(this.expire, product.expire) &&
        Objects.equals(this.companyId, product.companyId) &&
        Objects.equals(this.active, product.active) &&
        Objects.equals(this.enabled, product.enabled) &&
        Objects.equals(this.disabledText, product.disabledText) &&
        Objects.equals(this.productData, product.productData);
  }

  /**
   * Must hash exactly the fields that equals compares, so that equal products always produce equal
   * hash codes.
   */
  @Override
  public int hashCode() {
    // Starts from 17 and, for each field, multiplies the running value by 31 and adds that field's
    // hash, with null adding 0. For example, with id 5 the first step gives 31 * 17 + 5 = 532, and
    // a null productName then gives 31 * 532 + 0 = 16492. Later steps overflow int and wrap
    // silently, which is harmless for hashing.
    int result = 17;
    result = 31 * result + Objects.hashCode(id);
    result = 31 * result + Objects.hashCode(productName);
    result = 31 * result + Objects.hashCode(description);
    result = 31 * result + Objects.hashCode(managementNotes);
    result = 31 * result + Objects.hashCode(iconKey);
    result = 31 * result + Objects.hashCode(minimumPreorderTimeWindow);
    result = 31 * result + Objects.hashCode(useDuration);
    result = 31 * result + Objects.hashCode(duration);
    result = 31 * result + Objects.hashCode(pickupOrDestinationInMasterArea);
    result = 31 * result + Objects.hashCode(usePickupAddress);
    result = 31 * result + Objects.hashCode(usePublicCustomerDefaultAddress);
    result = 31 * result + Objects.hashCode(pickupAddress);
    result = 31 * result + Objects.hashCode(pickupAddressLatitude);
    result = 31 * result + Objects.hashCode(pickupAddressLongitude);
    result = 31 * result + Objects.hashCode(useDestinationAddress);
    result = 31 * result + Objects.hashCode(destinationAddress);
    result = 31 * result + Objects.hashCode(destinationAddressLatitude);
    result = 31 * result + Objects.hashCode(destinationAddressLongitude);
    result = 31 * result + Objects.hashCode(useAvailabilityTimeLimits);
    result = 31 * result + Objects.hashCode(availableStartTime);
    result = 31 * result + Objects.hashCode(availableEndTime);
    result = 31 * result + Objects.hashCode(validFrom);
    result = 31 * result + Objects.hashCode(expire);
    result = 31 * result + Objects.hashCode(companyId);
    result = 31 * result + Objects.hashCode(active);
    result = 31 * result + Objects.hashCode(enabled);
    result = 31 * result + Objects.hashCode(disabledText);
    // The list's hash is built from its elements in order, so reordering productData changes the
    // result.
    result = 31 * result + Objects.hashCode(productData);
    return result;
  }


  /**
   * Produces one line per field in declaration order, each indented by two spaces, with null
   * fields printed as the text null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header names the class so that nested output, such as inside a list, shows where each
    // product starts.
    sb.append("class Product {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  productName: ").append(productName).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("  managementNotes: ").append(managementNotes).append("\n");
    sb.append("  iconKey: ").append(iconKey).append("\n");
    sb.append("  minimumPreorderTimeWindow: ").append(minimumPreorderTimeWindow).append("\n");
    sb.append("  useDuration: ").append(useDuration).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  pickupOrDestinationInMasterArea: ").append(pickupOrDestinationInMasterArea).append("\n");
    sb.append("  usePickupAddress: ").append(usePickupAddress).append("\n");
    sb.append("  usePublicCustomerDefaultAddress: ").append(usePublicCustomerDefaultAddress).append("\n");
    sb.append("  pickupAddress: ").append(pickupAddress).append("\n");
    sb.append("  pickupAddressLatitude: ").append(pickupAddressLatitude).append("\n");
    sb.append("  pickupAddressLongitude: ").append(pickupAddressLongitude).append("\n");
    sb.append("  useDestinationAddress: ").append(useDestinationAddress).append("\n");
    sb.append("  destinationAddress: ").append(destinationAddress).append("\n");
    sb.append("  destinationAddressLatitude: ").append(destinationAddressLatitude).append("\n");
    sb.append("  destinationAddressLongitude: ").append(destinationAddressLongitude).append("\n");
    sb.append("  useAvailabilityTimeLimits: ").append(useAvailabilityTimeLimits).append("\n");
    sb.append("  availableStartTime: ").append(availableStartTime).append("\n");
    sb.append("  availableEndTime: ").append(availableEndTime).append("\n");
    sb.append("  validFrom: ").append(validFrom).append("\n");
    sb.append("  expire: ").append(expire).append("\n");
    sb.append("  companyId: ").append(companyId).append("\n");
    sb.append("  active: ").append(active).append("\n");
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  disabledText: ").append(disabledText).append("\n");
    // The list prints through its own toString, which calls each element's toString, so nested
    // product data appears inline, in list order.
    sb.append("  productData: ").append(productData).append("\n");
    // The closing line ends with a newline, so consecutive products printed together start on
    // fresh lines.
    sb.append("}\n");
    return sb.toString();
  }
}
