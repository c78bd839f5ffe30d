/*
 * Holds one vehicle type record as a mutable bean whose fields map to JSON keys through Gson's
 * @SerializedName names, with Swagger annotations describing each property. Every field starts
 * null and changes only through its getter and setter pair, neither of which validates or converts
 * anything. equals, hashCode and toString all read the same nine fields, so two instances are
 * equal exactly when every field matches, and changing a field after an instance is used as a hash
 * key changes its hash.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * VehicleType.
 */
@ApiModel(description = "")
public class VehicleType implements Serializable {
  /**
   * The annotation string, not the Java field name, decides which JSON key is read and written, so
   * editing a key string changes the wire format while renaming the field does not.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("customerAlias")
  private String customerAlias = null;

  @SerializedName("billingAccountId")
  private Integer billingAccountId = null;

  /**
   * minPax and maxPax are stored independently; no setter compares them or rejects negative
   * values.
   */
  @SerializedName("minPax")
  private Integer minPax = null;

  @SerializedName("maxPax")
  private Integer maxPax = null;

  @SerializedName("maxLuggages")
  private Integer maxLuggages = null;

  @SerializedName("orderNumber")
  private Integer orderNumber = null;

  /**
   * Boxed Boolean, so an unset value stays null and compares unequal to an explicit false.
   */
  @SerializedName("isUsedOnlineBooking")
  private Boolean isUsedOnlineBooking = null;

  /**
   * Get id
   * @return id
   **/
  @ApiModelProperty(required = true, value = "")
  public Integer getId() {
    return id;
  }


  /**
   * required = true on getId is annotation metadata only; this setter accepts null, and a newly
   * built instance also has a null id.
   */
  public void setId(Integer id) {
    this.id = id;
  }


  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  /**
   * Get customerAlias
   * @return customerAlias
   **/
  @ApiModelProperty(value = "")
  public String getCustomerAlias() {
    return customerAlias;
  }


  public void setCustomerAlias(String customerAlias) {
    this.customerAlias = customerAlias;
  }


  /**
   * Get billingAccountId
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
   * Get minPax
   * @return minPax
   **/
  @ApiModelProperty(value = "")
  public Integer getMinPax() {
    return minPax;
  }


  public void setMinPax(Integer minPax) {
    this.minPax = minPax;
  }


  /**
   * Get maxPax
   * @return maxPax
   **/
  @ApiModelProperty(value = "")
  public Integer getMaxPax() {
    return maxPax;
  }


  public void setMaxPax(Integer maxPax) {
    this.maxPax = maxPax;
  }


  /**
   * Get maxLuggages
   * @return maxLuggages
   **/
  @ApiModelProperty(value = "")
  public Integer getMaxLuggages() {
    return maxLuggages;
  }


  public void setMaxLuggages(Integer maxLuggages) {
    this.maxLuggages = maxLuggages;
  }


  /**
   * Get orderNumber
   * @return orderNumber
   **/
  @ApiModelProperty(value = "")
  public Integer getOrderNumber() {
    return orderNumber;
  }


  public void setOrderNumber(Integer orderNumber) {
    this.orderNumber = orderNumber;
  }


  /**
   * Get isUsedOnlineBooking
   * @return isUsedOnlineBooking
   **/
  @ApiModelProperty(value = "")
  public Boolean getIsUsedOnlineBooking() {
    return isUsedOnlineBooking;
  }


  public void setIsUsedOnlineBooking(Boolean isUsedOnlineBooking) {
    this.isUsedOnlineBooking = isUsedOnlineBooking;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // VehicleType, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VehicleType vehicleType = (VehicleType) o;
    // Objects.equals counts two null fields as equal, so two freshly constructed instances are
    // equal.
    return Objects.equals(this.id, vehicleType.id) &&
        Objects.equals(this.name, vehicleType.name) &&
        Objects.equals(this.customerAlias, vehicleType.customerAlias) &&
        Objects.equals(this.billingAccountId, vehicleType.billingAccountId) &&
        Objects.equals(this.minPax, vehicleType.minPax) &&
        Objects.equals(this.maxPax, vehicleType.maxPax) &&
        Objects.equals(this.maxLuggages, vehicleType.maxLuggages) &&
        Objects.equals(this.orderNumber, vehicleType.orderNumber) &&
        Objects.equals(this.isUsedOnlineBooking, vehicleType.isUsedOnlineBooking);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 * result + field hash, with null contributing 0,
    // so an all-null instance hashes to 17 multiplied by 31 nine times with int wrap-around; every
    // field compared in equals must be folded in here too, or equal objects could hash
    // differently.
    int result = 17;
    result = 31 * result + Objects.hashCode(id);
    result = 31 * result + Objects.hashCode(name);
    result = 31 * result + Objects.hashCode(customerAlias);
    result = 31 * result + Objects.hashCode(billingAccountId);
    result = 31 * result + Objects.hashCode(minPax);
    result = 31 * result + Objects.hashCode(maxPax);
    result = 31 * result + Objects.hashCode(maxLuggages);
    result = 31 * result + Objects.hashCode(orderNumber);
    result = 31 * result + Objects.hashCode(isUsedOnlineBooking);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a header line, one indented name: value line per field and a closing brace; null
    // fields print as the word null.
    sb.append("class VehicleType {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  customerAlias: ").append(customerAlias).append("\n");
    sb.append("  billingAccountId: ").append(billingAccountId).append("\n");
    sb.append("  minPax: ").append(minPax).append("\n");
    sb.append("  maxPax: ").append(maxPax).append("\n");
    sb.append("  maxLuggages: ").append(maxLuggages).append("\n");
    sb.append("  orderNumber: ").append(orderNumber).append("\n");
    sb.append("  isUsedOnlineBooking: ").append(isUsedOnlineBooking).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
