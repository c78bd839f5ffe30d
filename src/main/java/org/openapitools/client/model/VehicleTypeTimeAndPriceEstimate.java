/*
 * Carries one vehicle type's time and price estimate as a mutable Gson-mapped bean: type
 * identifiers and name, occupant and luggage limits, a list of VehicleInformation, an enabled flag
 * with a disabledText string, duration, driver and vehicle details, price, icon key, language and
 * an order number. Each field has a getter and setter that store or return the value with no
 * checks or conversion. equals, hashCode and toString cover the same seventeen fields, so changing
 * any field, or mutating the shared vehicleInformation list, changes equality and the hash.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The estimated time and price to given point by vehicle types
 */
@ApiModel(description = "The estimated time and price to given point by vehicle types")
public class VehicleTypeTimeAndPriceEstimate implements Serializable {
  @SerializedName("vehicleTypeId")
  private Integer vehicleTypeId = null;

  @SerializedName("vehicleTypeName")
  private String vehicleTypeName = null;

  /**
   * The occupant and luggage limits are stored independently; no setter compares minimum against
   * maximum or rejects negative values.
   */
  @SerializedName("minimumOccupants")
  private Integer minimumOccupants = null;

  @SerializedName("maximumOccupants")
  private Integer maximumOccupants = null;

  @SerializedName("maximumLuggages")
  private Integer maximumLuggages = null;

  /**
   * Held by reference: the setter stores the caller's list and the getter returns that same list,
   * so outside edits change this object's equals and hashCode.
   */
  @SerializedName("vehicleInformation")
  private List<VehicleInformation> vehicleInformation = null;

  /**
   * enabled and disabledText are separate fields; setting one never clears or fills the other.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("disabledText")
  private String disabledText = null;

  /**
   * duration is kept as a plain String; this class neither parses it nor checks its format.
   */
  @SerializedName("duration")
  private String duration = null;

  @SerializedName("driverName")
  private String driverName = null;

  @SerializedName("vehicleId")
  private Integer vehicleId = null;

  @SerializedName("vehicleRegisterNumber")
  private String vehicleRegisterNumber = null;

  /**
   * Boxed Float, so null means unset; Float.equals, used through Objects.equals, treats NaN as
   * equal to NaN but 0.0f and -0.0f as different, unlike the == operator.
   */
  @SerializedName("price")
  private Float price = null;

  /**
   * The only field with a non-null default: a new instance reports false here, so one whose
   * isHelicopter was never set differs in equals and hashCode from one where it was set to null.
   */
  @SerializedName("isHelicopter")
  private Boolean isHelicopter = false;

  @SerializedName("vehicleTypeIconKey")
  private String vehicleTypeIconKey = null;

  /**
   * Gets or Sets lang
   */
  public enum LangEnum {
    fi,
    en
  }

  /**
   * Null when unset; an enum's hashCode is Object's identity hash, so an instance with lang set
   * can hash to a different value in another JVM run even though equals still holds.
   */
  @SerializedName("lang")
  private LangEnum lang = null;

  @SerializedName("orderNumber")
  private Integer orderNumber = null;

  /**
   * The estimated time to given point
   * @return vehicleTypeId
   **/
  @ApiModelProperty(value = "The estimated time to given point")
  public Integer getVehicleTypeId() {
    return vehicleTypeId;
  }


  public void setVehicleTypeId(Integer vehicleTypeId) {
    this.vehicleTypeId = vehicleTypeId;
  }


  /**
   * Get vehicleTypeName
   * @return vehicleTypeName
   **/
  @ApiModelProperty(value = "")
  public String getVehicleTypeName() {
    return vehicleTypeName;
  }


  public void setVehicleTypeName(String vehicleTypeName) {
    this.vehicleTypeName = vehicleTypeName;
  }


  /**
   * Get minimumOccupants
   * @return minimumOccupants
   **/
  @ApiModelProperty(value = "")
  public Integer getMinimumOccupants() {
    return minimumOccupants;
  }


  public void setMinimumOccupants(Integer minimumOccupants) {
    this.minimumOccupants = minimumOccupants;
  }


  /**
   * Get maximumOccupants
   * @return maximumOccupants
   **/
  @ApiModelProperty(value = "")
  public Integer getMaximumOccupants() {
    return maximumOccupants;
  }


  public void setMaximumOccupants(Integer maximumOccupants) {
    this.maximumOccupants = maximumOccupants;
  }


  /**
   * Maximum luggages
   * @return maximumLuggages
   **/
  @ApiModelProperty(value = "Maximum luggages")
  public Integer getMaximumLuggages() {
    return maximumLuggages;
  }


  public void setMaximumLuggages(Integer maximumLuggages) {
    this.maximumLuggages = maximumLuggages;
  }


  /**
   * Get vehicleInformation
   * @return vehicleInformation
   **/
  @ApiModelProperty(value = "")
  public List<VehicleInformation> getVehicleInformation() {
    return vehicleInformation;
  }


  public void setVehicleInformation(List<VehicleInformation> vehicleInformation) {
    this.vehicleInformation = vehicleInformation;
  }


  /**
   * Get enabled
   * @return enabled
   **/
  @ApiModelProperty(value = "")
  public Boolean getEnabled() {
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  /**
   * Get disabledText
   * @return disabledText
   **/
  @ApiModelProperty(value = "")
  public String getDisabledText() {
    return disabledText;
  }


  public void setDisabledText(String disabledText) {
    this.disabledText = disabledText;
  }


  /**
   * Get duration
   * @return duration
   **/
  @ApiModelProperty(value = "")
  public String getDuration() {
    return duration;
  }


  public void setDuration(String duration) {
    this.duration = duration;
  }


  /**
   * Get driverName
   * @return driverName
   **/
  @ApiModelProperty(value = "")
  public String getDriverName() {
    return driverName;
  }


  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }


  /**
   * Get vehicleId
   * @return vehicleId
   **/
  @ApiModelProperty(value = "")
  public Integer getVehicleId() {
    return vehicleId;
  }


  public void setVehicleId(Integer vehicleId) {
    this.vehicleId = vehicleId;
  }


  /**
   * Get vehicleRegisterNumber
   * @return vehicleRegisterNumber
   **/
  @ApiModelProperty(value = "")
  public String getVehicleRegisterNumber() {
    return vehicleRegisterNumber;
  }


  public void setVehicleRegisterNumber(String vehicleRegisterNumber) {
    this.vehicleRegisterNumber = vehicleRegisterNumber;
  }


  /**
   * Get price
   * @return price
   **/
  @ApiModelProperty(value = "")
  public Float getPrice() {
    return price;
  }


  public void setPrice(Float price) {
    this.price = price;
  }


  /**
   * Get isHelicopter
   * @return isHelicopter
   **/
  @ApiModelProperty(value = "")
  public Boolean getIsHelicopter() {
    return isHelicopter;
  }


  /**
   * Accepts null, which replaces the false default and then prints as null and hashes as 0 for
   * this field.
   */
  public void setIsHelicopter(Boolean isHelicopter) {
    this.isHelicopter = isHelicopter;
  }


  /**
   * Get vehicleTypeIconKey
   * @return vehicleTypeIconKey
   **/
  @ApiModelProperty(value = "")
  public String getVehicleTypeIconKey() {
    return vehicleTypeIconKey;
  }


  public void setVehicleTypeIconKey(String vehicleTypeIconKey) {
    this.vehicleTypeIconKey = vehicleTypeIconKey;
  }


  /**
   * Get lang
   * @return lang
   **/
  @ApiModelProperty(value = "")
  public LangEnum getLang() {
    return lang;
  }


  public void setLang(LangEnum lang) {
    this.lang = lang;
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass never equals this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VehicleTypeTimeAndPriceEstimate vehicleTypeTimeAndPriceEstimate = (VehicleTypeTimeAndPriceEstimate) o;
    // Fields are compared in declaration order with short-circuit &&, so the first mismatch ends
    // the check; the vehicleInformation lists compare element by element in order, per the List
    // contract.
    return Objects.equals(this.vehicleTypeId, vehicleTypeTimeAndPriceEstimate.vehicleTypeId) &&
        Objects.equals(this.vehicleTypeName, vehicleTypeTimeAndPriceEstimate.vehicleTypeName) &&
        Objects.equals(this.minimumOccupants, vehicleTypeTimeAndPriceEstimate.minimumOccupants) &&
        Objects.equals(this.maximumOccupants, vehicleTypeTimeAndPriceEstimate.maximumOccupants) &&
        Objects.equals(this.maximumLuggages, vehicleTypeTimeAndPriceEstimate.maximumLuggages) &&
        Objects.equals(this.vehicleInformation, vehicleTypeTimeAndPriceEstimate.vehicleInformation) &&
        Objects.equals(this.enabled, vehicleTypeTimeAndPriceEstimate.enabled) &&
        Objects.equals(this.disabledText, vehicleTypeTimeAndPriceEstimate.disabledText) &&
        Objects.equals(this.duration, vehicleTypeTimeAndPriceEstimate.duration) &&
        Objects.equals(this.driverName, vehicleTypeTimeAndPriceEstimate.driverName) &&
        Objects.equals(this.vehicleId, vehicleTypeTimeAndPriceEstimate.vehicleId) &&
        Objects.equals(this.vehicleRegisterNumber, vehicleTypeTimeAndPriceEstimate.vehicleRegisterNumber) &&
        Objects.equals(this.price, vehicleTypeTimeAndPriceEstimate.price) &&
        Objects.equals(this.isHelicopter, vehicleTypeTimeAndPriceEstimate.isHelicopter) &&
        Objects.equals(this.vehicleTypeIconKey, vehicleTypeTimeAndPriceEstimate.vehicleTypeIconKey) &&
        Objects.equals(this.lang, vehicleTypeTimeAndPriceEstimate.lang) &&
        Objects.equals(this.orderNumber, vehicleTypeTimeAndPriceEstimate.orderNumber);
  }

  @Override
  public int hashCode() {
    // Same 17-and-31 fold as the other models over all seventeen fields, null contributing 0; any
    // field added to equals must be added here as well so equal objects keep equal hashes.
    int result = 17;
    result = 31 * result + Objects.hashCode(vehicleTypeId);
    result = 31 * result + Objects.hashCode(vehicleTypeName);
    result = 31 * result + Objects.hashCode(minimumOccupants);
    result = 31 * result + Objects.hashCode(maximumOccupants);
    result = 31 * result + Objects.hashCode(maximumLuggages);
    result = 31 * result + Objects.hashCode(vehicleInformation);
    result = 31 * result + Objects.hashCode(enabled);
    result = 31 * result + Objects.hashCode(disabledText);
    result = 31 * result + Objects.hashCode(duration);
    result = 31 * result + Objects.hashCode(driverName);
    result = 31 * result + Objects.hashCode(vehicleId);
    result = 31 * result + Objects.hashCode(vehicleRegisterNumber);
    result = 31 * result + Objects.hashCode(price);
    result = 31 * result + Objects.hashCode(isHelicopter);
    result = 31 * result + Objects.hashCode(vehicleTypeIconKey);
    result = 31 * result + Objects.hashCode(lang);
    result = 31 * result + Objects.hashCode(orderNumber);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output is a header line, one indented name: value line per field and a closing brace; nulls
    // appear as null and the list prints through its own toString.
    sb.append("class VehicleTypeTimeAndPriceEstimate {\n");
    sb.append("  vehicleTypeId: ").append(vehicleTypeId).append("\n");
    sb.append("  vehicleTypeName: ").append(vehicleTypeName).append("\n");
    sb.append("  minimumOccupants: ").append(minimumOccupants).append("\n");
    sb.append("  maximumOccupants: ").append(maximumOccupants).append("\n");
    sb.append("  maximumLuggages: ").append(maximumLuggages).append("\n");
    sb.append("  vehicleInformation: ").append(vehicleInformation).append("\n");
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  disabledText: ").append(disabledText).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  driverName: ").append(driverName).append("\n");
    sb.append("  vehicleId: ").append(vehicleId).append("\n");
    sb.append("  vehicleRegisterNumber: ").append(vehicleRegisterNumber).append("\n");
    sb.append("  price: ").append(price).append("\n");
    sb.append("  isHelicopter: ").append(isHelicopter).append("\n");
    sb.append("  vehicleTypeIconKey: ").append(vehicleTypeIconKey).append("\n");
    sb.append("  lang: ").append(lang).append("\n");
    sb.append("  orderNumber: ").append(orderNumber).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
