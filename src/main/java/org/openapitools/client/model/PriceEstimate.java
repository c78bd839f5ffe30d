/*
 * A serializable data holder for one price estimate, moved to and from JSON by Gson. Gson reads
 * and writes the fields directly, and each field's @SerializedName fixes its JSON key; the Swagger
 * annotations only describe the model and enforce nothing. Every field starts null except
 * isHelicopter, which starts false. The accessors store and return plain references with no checks
 * or copies. equals, hashCode and toString each walk all fields in the same declared order, and
 * each treats null as a value of its own.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field changes it. Java serialization of an instance also needs every
 * non-null field value, including list elements and nested objects, to be serializable.
 */
@ApiModel(description = "")

public class PriceEstimate  implements Serializable {
  
  @SerializedName("priceListId")
  private Integer priceListId = null;

  /**
   * This is a mutable java.util.Date held by reference. Its getter doc says it is the client's
   * trip time used in surge pricing.
   */
  @SerializedName("dateTime")
  private Date dateTime = null;

  @SerializedName("personCount")
  private Integer personCount = null;

  @SerializedName("vehicleTypeId")
  private Integer vehicleTypeId = null;

  @SerializedName("vehicleType")
  private String vehicleType = null;

  @SerializedName("vehicleTypeIconKey")
  private String vehicleTypeIconKey = null;

  @SerializedName("maximumOccupants")
  private Integer maximumOccupants = null;

  @SerializedName("minimumOccupants")
  private Integer minimumOccupants = null;

  @SerializedName("maximumLuggages")
  private Integer maximumLuggages = null;

  /**
   * A null list and an empty list are different states: equals tells them apart, and toString
   * prints "null" versus "[]".
   */
  @SerializedName("vehicleInformation")
  private List<VehicleInformation> vehicleInformation = null;

  @SerializedName("vehicleClassAdditionalInfo")
  private String vehicleClassAdditionalInfo = null;

  @SerializedName("preOrder")
  private Boolean preOrder = null;

  /**
   * Per its getter doc, the duration is in seconds, while distance is in meters. Nothing in this
   * class converts between units or checks ranges, so negative or zero values are stored as given.
   */
  @SerializedName("duration")
  private Integer duration = null;

  @SerializedName("distance")
  private Float distance = null;

  @SerializedName("cutoffKm")
  private Integer cutoffKm = null;

  @SerializedName("cutoffKmPrice")
  private Float cutoffKmPrice = null;

  @SerializedName("minimumFee")
  private Float minimumFee = null;

  @SerializedName("timeGap")
  private Integer timeGap = null;

  /**
   * The price fields are independent floats. This class never computes price, vatPercent or
   * vatExcludedPrice from one another, so any consistency between them depends on whoever fills
   * them.
   */
  @SerializedName("price")
  private Float price = null;

  @SerializedName("vatPercent")
  private Float vatPercent = null;

  @SerializedName("vatExcludedPrice")
  private Float vatExcludedPrice = null;

  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("disabledText")
  private String disabledText = null;

  /**
   * Gets or Sets lang
   */
  public enum LangEnum {
    fi,
    en  };
  @SerializedName("lang")
  private LangEnum lang = null;

  /**
   * Gets or Sets bookingType
   */
  public enum BookingTypeEnum {
    /**
     * As with LangEnum, the constant names are the wire values, so they must stay spelled exactly
     * as the JSON uses them.
     */
    pointToPoint,
    byTheHour  };
  @SerializedName("bookingType")
  private BookingTypeEnum bookingType = null;

  @SerializedName("channelId")
  private Integer channelId = null;

  @SerializedName("userId")
  private Integer userId = null;

  @SerializedName("hours")
  private Integer hours = null;

  /**
   * This is the only field with a non-null start value, so a fresh instance prints "isHelicopter:
   * false" and hashes Boolean.FALSE here. setIsHelicopter still accepts null, so the getter can
   * return null.
   */
  @SerializedName("isHelicopter")
  private Boolean isHelicopter = false;

  @SerializedName("orderNumber")
  private Integer orderNumber = null;

  /**
   * The getter is marked required for Swagger, but nothing here enforces it: a fresh instance has
   * departure null, and setDeparture accepts null.
   */
  @SerializedName("departure")
  private LatLng departure = null;

  @SerializedName("destination")
  private LatLng destination = null;

  @SerializedName("extra")
  private PriceEstimateExtra extra = null;

  @SerializedName("departureAreas")
  private List<LatLng> departureAreas = null;

  @SerializedName("destinationAreas")
  private List<LatLng> destinationAreas = null;

  /**
   * The three list fields are kept as given. Element order matters in equals and hashCode because
   * List.equals and List.hashCode are order-sensitive.
   */
  @SerializedName("stopoverPoints")
  private List<OrderStopoverPoint> stopoverPoints = null;

  @ApiModelProperty(value = "")
  public Integer getPriceListId() {
    return priceListId;
  }
  /**
   * Setters store the argument as passed with no validation, so null clears a field and a value
   * out of range is kept.
   */
  public void setPriceListId(Integer priceListId) {
    this.priceListId = priceListId;
  }

  /**
   * The time for the trip specified by client. Used to calculate surgepricing
   **/
  @ApiModelProperty(value = "The time for the trip specified by client. Used to calculate surgepricing")
  public Date getDateTime() {
    return dateTime;
  }
  /**
   * The caller's Date object is kept, not copied. Changing it later through either reference
   * changes this estimate and its hashCode.
   */
  public void setDateTime(Date dateTime) {
    this.dateTime = dateTime;
  }

  /**
   * How many travellers
   **/
  @ApiModelProperty(value = "How many travellers")
  public Integer getPersonCount() {
    return personCount;
  }
  public void setPersonCount(Integer personCount) {
    this.personCount = personCount;
  }

  @ApiModelProperty(value = "")
  public Integer getVehicleTypeId() {
    return vehicleTypeId;
  }
  public void setVehicleTypeId(Integer vehicleTypeId) {
    this.vehicleTypeId = vehicleTypeId;
  }

  @ApiModelProperty(value = "")
  public String getVehicleType() {
    return vehicleType;
  }
  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  @ApiModelProperty(value = "")
  public String getVehicleTypeIconKey() {
    return vehicleTypeIconKey;
  }
  public void setVehicleTypeIconKey(String vehicleTypeIconKey) {
    this.vehicleTypeIconKey = vehicleTypeIconKey;
  }

  /**
   * Maximum occupants
   **/
  @ApiModelProperty(value = "Maximum occupants")
  public Integer getMaximumOccupants() {
    return maximumOccupants;
  }
  public void setMaximumOccupants(Integer maximumOccupants) {
    this.maximumOccupants = maximumOccupants;
  }

  /**
   * The getter returns the stored Integer as is, with no check against maximumOccupants.
   */
  @ApiModelProperty(value = "Maximum occupants")
  public Integer getMinimumOccupants() {
    return minimumOccupants;
  }
  public void setMinimumOccupants(Integer minimumOccupants) {
    this.minimumOccupants = minimumOccupants;
  }

  /**
   * Maximum luggages
   **/
  @ApiModelProperty(value = "Maximum luggages")
  public Integer getMaximumLuggages() {
    return maximumLuggages;
  }
  public void setMaximumLuggages(Integer maximumLuggages) {
    this.maximumLuggages = maximumLuggages;
  }

  @ApiModelProperty(value = "")
  public List<VehicleInformation> getVehicleInformation() {
    // This returns the stored list itself. Adding or removing elements through it changes this
    // object, including its equals and hashCode result, so mutating the list while the object is a
    // HashMap key or HashSet member can lose it there.
    return vehicleInformation;
  }
  public void setVehicleInformation(List<VehicleInformation> vehicleInformation) {
    this.vehicleInformation = vehicleInformation;
  }

  @ApiModelProperty(value = "")
  public String getVehicleClassAdditionalInfo() {
    return vehicleClassAdditionalInfo;
  }
  public void setVehicleClassAdditionalInfo(String vehicleClassAdditionalInfo) {
    this.vehicleClassAdditionalInfo = vehicleClassAdditionalInfo;
  }

  @ApiModelProperty(value = "")
  public Boolean getPreOrder() {
    return preOrder;
  }
  public void setPreOrder(Boolean preOrder) {
    this.preOrder = preOrder;
  }

  /**
   * The duration of the trip in seconds
   **/
  @ApiModelProperty(value = "The duration of the trip in seconds")
  public Integer getDuration() {
    return duration;
  }
  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  /**
   * How long the travel is, in meters
   **/
  @ApiModelProperty(value = "How long the travel is, in meters")
  public Float getDistance() {
    return distance;
  }
  public void setDistance(Float distance) {
    this.distance = distance;
  }

  @ApiModelProperty(value = "")
  public Integer getCutoffKm() {
    return cutoffKm;
  }
  public void setCutoffKm(Integer cutoffKm) {
    this.cutoffKm = cutoffKm;
  }

  @ApiModelProperty(value = "")
  public Float getCutoffKmPrice() {
    return cutoffKmPrice;
  }
  public void setCutoffKmPrice(Float cutoffKmPrice) {
    this.cutoffKmPrice = cutoffKmPrice;
  }

  @ApiModelProperty(value = "")
  public Float getMinimumFee() {
    return minimumFee;
  }
  public void setMinimumFee(Float minimumFee) {
    this.minimumFee = minimumFee;
  }

  @ApiModelProperty(value = "")
  public Integer getTimeGap() {
    return timeGap;
  }
  public void setTimeGap(Integer timeGap) {
    this.timeGap = timeGap;
  }

  /**
   * Without added surgepricing ie. modified by 1.0
   **/
  @ApiModelProperty(value = "Without added surgepricing ie. modified by 1.0")
  public Float getPrice() {
    return price;
  }
  public void setPrice(Float price) {
    this.price = price;
  }

  @ApiModelProperty(value = "")
  public Float getVatPercent() {
    return vatPercent;
  }
  public void setVatPercent(Float vatPercent) {
    this.vatPercent = vatPercent;
  }

  /**
   * VAT excluded price
   **/
  @ApiModelProperty(value = "VAT excluded price")
  public Float getVatExcludedPrice() {
    return vatExcludedPrice;
  }
  public void setVatExcludedPrice(Float vatExcludedPrice) {
    this.vatExcludedPrice = vatExcludedPrice;
  }

  @ApiModelProperty(value = "")
  public Boolean getEnabled() {
    return enabled;
  }
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @ApiModelProperty(value = "")
  public String getDisabledText() {
    return disabledText;
  }
  public void setDisabledText(String disabledText) {
    this.disabledText = disabledText;
  }

  @ApiModelProperty(value = "")
  public LangEnum getLang() {
    return lang;
  }
  public void setLang(LangEnum lang) {
    this.lang = lang;
  }

  @ApiModelProperty(value = "")
  public BookingTypeEnum getBookingType() {
    return bookingType;
  }
  public void setBookingType(BookingTypeEnum bookingType) {
    this.bookingType = bookingType;
  }

  @ApiModelProperty(value = "")
  public Integer getChannelId() {
    return channelId;
  }
  public void setChannelId(Integer channelId) {
    this.channelId = channelId;
  }

  @ApiModelProperty(value = "")
  public Integer getUserId() {
    return userId;
  }
  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  /**
   * Booking hours
   **/
  @ApiModelProperty(value = "Booking hours")
  public Integer getHours() {
    return hours;
  }
  public void setHours(Integer hours) {
    this.hours = hours;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsHelicopter() {
    return isHelicopter;
  }
  public void setIsHelicopter(Boolean isHelicopter) {
    this.isHelicopter = isHelicopter;
  }

  @ApiModelProperty(value = "")
  public Integer getOrderNumber() {
    return orderNumber;
  }
  public void setOrderNumber(Integer orderNumber) {
    this.orderNumber = orderNumber;
  }

  /**
   * required = true only affects the generated API description. No code path here rejects a
   * missing departure.
   */
  @ApiModelProperty(required = true, value = "")
  public LatLng getDeparture() {
    return departure;
  }
  public void setDeparture(LatLng departure) {
    this.departure = departure;
  }

  @ApiModelProperty(value = "")
  public LatLng getDestination() {
    return destination;
  }
  public void setDestination(LatLng destination) {
    this.destination = destination;
  }

  @ApiModelProperty(value = "")
  public PriceEstimateExtra getExtra() {
    return extra;
  }
  public void setExtra(PriceEstimateExtra extra) {
    this.extra = extra;
  }

  @ApiModelProperty(value = "")
  public List<LatLng> getDepartureAreas() {
    // Like the other list getters, this exposes the stored list reference directly.
    return departureAreas;
  }
  public void setDepartureAreas(List<LatLng> departureAreas) {
    this.departureAreas = departureAreas;
  }

  @ApiModelProperty(value = "")
  public List<LatLng> getDestinationAreas() {
    return destinationAreas;
  }
  public void setDestinationAreas(List<LatLng> destinationAreas) {
    this.destinationAreas = destinationAreas;
  }

  @ApiModelProperty(value = "")
  public List<OrderStopoverPoint> getStopoverPoints() {
    return stopoverPoints;
  }
  public void setStopoverPoints(List<OrderStopoverPoint> stopoverPoints) {
    this.stopoverPoints = stopoverPoints;
  }


  /**
   * Equality covers every field, so two estimates that differ only in userId or orderNumber are
   * not equal. Float fields use Float.equals, which compares bit patterns: NaN equals NaN, but
   * 0.0f and -0.0f differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is used instead of instanceof, so an instance of any subclass is never equal to a
    // plain PriceEstimate, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PriceEstimate priceEstimate = (PriceEstimate) o;
    // Each term is true when both values are null or when this side's equals accepts the other.
    // The && chain stops at the first mismatch, so two estimates with different priceListId return
    // false without checking the remaining fields.
    return (this.priceListId == null ? priceEstimate.priceListId == null : this.priceListId.equals(priceEstimate.priceListId)) &&
        (this.dateTime == null ? priceEstimate.dateTime == null : this.dateTime.equals(priceEstimate.dateTime)) &&
        (this.personCount == null ? priceEstimate.personCount == null : this.personCount.equals(priceEstimate.personCount)) &&
        (this.vehicleTypeId == null ? priceEstimate.vehicleTypeId == null : this.vehicleTypeId.equals(priceEstimate.vehicleTypeId)) &&
        (this.vehicleType == null ? priceEstimate.vehicleType == null : this.vehicleType.equals(priceEstimate.vehicleType)) &&
        (this.vehicleTypeIconKey == null ? priceEstimate.vehicleTypeIconKey == null : this.vehicleTypeIconKey.equals(priceEstimate.vehicleTypeIconKey)) &&
        (this.maximumOccupants == null ? priceEstimate.maximumOccupants == null : this.maximumOccupants.equals(priceEstimate.maximumOccupants)) &&
        (this.minimumOccupants == null ? priceEstimate.minimumOccupants == null : this.minimumOccupants.equals(priceEstimate.minimumOccupants)) &&
        (this.maximumLuggages == null ? priceEstimate.maximumLuggages == null : this.maximumLuggages.equals(priceEstimate.maximumLuggages)) &&
        (this.vehicleInformation == null ? priceEstimate.vehicleInformation == null : this.vehicleInformation.equals(priceEstimate.vehicleInformation)) &&
        (this.vehicleClassAdditionalInfo == null ? priceEstimate.vehicleClassAdditionalInfo == null : this.vehicleClassAdditionalInfo.equals(priceEstimate.vehicleClassAdditionalInfo)) &&
        (this.preOrder == null ? priceEstimate.preOrder == null : this.preOrder.equals(priceEstimate.preOrder)) &&
        (this.duration == null ? priceEstimate.duration == null : this.duration.equals(priceEstimate.duration)) &&
        (this.distance == null ? priceEstimate.distance == null : this.distance.equals(priceEstimate.distance)) &&
        (this.cutoffKm == null ? priceEstimate.cutoffKm == null : this.cutoffKm.equals(priceEstimate.cutoffKm)) &&
        (this.cutoffKmPrice == null ? priceEstimate.cutoffKmPrice == null : this.cutoffKmPrice.equals(priceEstimate.cutoffKmPrice)) &&
        (this.minimumFee == null ? priceEstimate.minimumFee == null : this.minimumFee.equals(priceEstimate.minimumFee)) &&
        (this.timeGap == null ? priceEstimate.timeGap == null : this.timeGap.equals(priceEstimate.timeGap)) &&
        (this.price == null ? priceEstimate.price == null : this.price.equals(priceEstimate.price)) &&
        (this.vatPercent == null ? priceEstimate.vatPercent == null : this.vatPercent.equals(priceEstimate.vatPercent)) &&
        (this.vatExcludedPrice == null ? priceEstimate.vatExcludedPrice == null : this.vatExcludedPrice.equals(priceEstimate.vatExcludedPrice)) &&
        (this.enabled == null ? priceEstimate.enabled == null : this.enabled.equals(priceEstimate.enabled)) &&
        (this.disabledText == null ? priceEstimate.disabledText == null : this.disabledText.equals(priceEstimate.disabledText)) &&
        (this.lang == null ? priceEstimate.lang == null : this.lang.equals(priceEstimate.lang)) &&
        (this.bookingType == null ? priceEstimate.bookingType == null : this.bookingType.equals(priceEstimate.bookingType)) &&
        (this.channelId == null ? priceEstimate.channelId == null : this.channelId.equals(priceEstimate.channelId)) &&
        (this.userId == null ? priceEstimate.userId == null : this.userId.equals(priceEstimate.userId)) &&
        (this.hours == null ? priceEstimate.hours == null : this.hours.equals(priceEstimate.hours)) &&
        (this.isHelicopter == null ? priceEstimate.isHelicopter == null : this.isHelicopter.equals(priceEstimate.isHelicopter)) &&
        (this.orderNumber == null ? priceEstimate.orderNumber == null : this.orderNumber.equals(priceEstimate.orderNumber)) &&
        (this.departure == null ? priceEstimate.departure == null : this.departure.equals(priceEstimate.departure)) &&
        (this.destination == null ? priceEstimate.destination == null : this.destination.equals(priceEstimate.destination)) &&
        (this.extra == null ? priceEstimate.extra == null : this.extra.equals(priceEstimate.extra)) &&
        (this.departureAreas == null ? priceEstimate.departureAreas == null : this.departureAreas.equals(priceEstimate.departureAreas)) &&
        (this.destinationAreas == null ? priceEstimate.destinationAreas == null : this.destinationAreas.equals(priceEstimate.destinationAreas)) &&
        (this.stopoverPoints == null ? priceEstimate.stopoverPoints == null : this.stopoverPoints.equals(priceEstimate.stopoverPoints));
  }

  /**
   * This hashes the same fields that equals compares, using each field's own hashCode, so equal
   * objects always get equal hashes. Keep both methods in step when adding or removing a field.
   */
  @Override
  public int hashCode() {
    // Starting at 17, each field folds in as result = 31 * result + h, where a null field gives h
    // = 0. For example, with priceListId = 1 (Integer hash 1) the first step gives 31 * 17 + 1 =
    // 528, and a null dateTime next gives 31 * 528 + 0 = 16368. Int overflow wraps silently, which
    // is expected here.
    int result = 17;
    // The order of these lines affects the value but not correctness. Reordering changes every
    // hash, yet equal objects still match.
    result = 31 * result + (priceListId == null ? 0: priceListId.hashCode());
    result = 31 * result + (dateTime == null ? 0: dateTime.hashCode());
    result = 31 * result + (personCount == null ? 0: personCount.hashCode());
    result = 31 * result + (vehicleTypeId == null ? 0: vehicleTypeId.hashCode());
    result = 31 * result + (vehicleType == null ? 0: vehicleType.hashCode());
    result = 31 * result + (vehicleTypeIconKey == null ? 0: vehicleTypeIconKey.hashCode());
    result = 31 * result + (maximumOccupants == null ? 0: maximumOccupants.hashCode());
    result = 31 * result + (minimumOccupants == null ? 0: minimumOccupants.hashCode());
    result = 31 * result + (maximumLuggages == null ? 0: maximumLuggages.hashCode());
    result = 31 * result + (vehicleInformation == null ? 0: vehicleInformation.hashCode());
    result = 31 * result + (vehicleClassAdditionalInfo == null ? 0: vehicleClassAdditionalInfo.hashCode());
    result = 31 * result + (preOrder == null ? 0: preOrder.hashCode());
    result = 31 * result + (duration == null ? 0: duration.hashCode());
    result = 31 * result + (distance == null ? 0: distance.hashCode());
    result = 31 * result + (cutoffKm == null ? 0: cutoffKm.hashCode());
    result = 31 * result + (cutoffKmPrice == null ? 0: cutoffKmPrice.hashCode());
    result = 31 * result + (minimumFee == null ? 0: minimumFee.hashCode());
    result = 31 * result + (timeGap == null ? 0: timeGap.hashCode());
    result = 31 * result + (price == null ? 0: price.hashCode());
    result = 31 * result + (vatPercent == null ? 0: vatPercent.hashCode());
    result = 31 * result + (vatExcludedPrice == null ? 0: vatExcludedPrice.hashCode());
    result = 31 * result + (enabled == null ? 0: enabled.hashCode());
    result = 31 * result + (disabledText == null ? 0: disabledText.hashCode());
    result = 31 * result + (lang == null ? 0: lang.hashCode());
    result = 31 * result + (bookingType == null ? 0: bookingType.hashCode());
    result = 31 * result + (channelId == null ? 0: channelId.hashCode());
    result = 31 * result + (userId == null ? 0: userId.hashCode());
    result = 31 * result + (hours == null ? 0: hours.hashCode());
    // isHelicopter contributes Boolean.hashCode, a fixed value for true or false, even on a fresh
    // instance where every other field adds 0.
    result = 31 * result + (isHelicopter == null ? 0: isHelicopter.hashCode());
    result = 31 * result + (orderNumber == null ? 0: orderNumber.hashCode());
    result = 31 * result + (departure == null ? 0: departure.hashCode());
    result = 31 * result + (destination == null ? 0: destination.hashCode());
    result = 31 * result + (extra == null ? 0: extra.hashCode());
    result = 31 * result + (departureAreas == null ? 0: departureAreas.hashCode());
    result = 31 * result + (destinationAreas == null ? 0: destinationAreas.hashCode());
    result = 31 * result + (stopoverPoints == null ? 0: stopoverPoints.hashCode());
    // The result can be any int, including negative values, once the 36 multiplications have
    // wrapped.
    return result;
  }

  /**
   * This builds a multi-line dump with one "  name: value" line per field, in declaration order.
   */
  @Override
  public String toString()  {
    // StringBuilder.append(Object) goes through String.valueOf, so null fields print as "null"
    // instead of throwing. Nested objects and lists print through their own toString.
    StringBuilder sb = new StringBuilder();
    // The header line names the class literally. It is a plain string, so renaming the class does
    // not change it.
    sb.append("class PriceEstimate {\n");
    
    // Every field is printed, including userId, channelId and orderNumber, so the full dump can
    // end up anywhere this string is logged.
    sb.append("  priceListId: ").append(priceListId).append("\n");
    sb.append("  dateTime: ").append(dateTime).append("\n");
    sb.append("  personCount: ").append(personCount).append("\n");
    sb.append("  vehicleTypeId: ").append(vehicleTypeId).append("\n");
    sb.append("  vehicleType: ").append(vehicleType).append("\n");
    sb.append("  vehicleTypeIconKey: ").append(vehicleTypeIconKey).append("\n");
    sb.append("  maximumOccupants: ").append(maximumOccupants).append("\n");
    sb.append("  minimumOccupants: ").append(minimumOccupants).append("\n");
    sb.append("  maximumLuggages: ").append(maximumLuggages).append("\n");
    sb.append("  vehicleInformation: ").append(vehicleInformation).append("\n");
    sb.append("  vehicleClassAdditionalInfo: ").append(vehicleClassAdditionalInfo).append("\n");
    sb.append("  preOrder: ").append(preOrder).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  distance: ").append(distance).append("\n");
    sb.append("  cutoffKm: ").append(cutoffKm).append("\n");
    sb.append("  cutoffKmPrice: ").append(cutoffKmPrice).append("\n");
    sb.append("  minimumFee: ").append(minimumFee).append("\n");
    sb.append("  timeGap: ").append(timeGap).append("\n");
    sb.append("  price: ").append(price).append("\n");
    sb.append("  vatPercent: ").append(vatPercent).append("\n");
    sb.append("  vatExcludedPrice: ").append(vatExcludedPrice).append("\n");
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  disabledText: ").append(disabledText).append("\n");
    sb.append("  lang: ").append(lang).append("\n");
    sb.append("  bookingType: ").append(bookingType).append("\n");
    sb.append("  channelId: ").append(channelId).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  hours: ").append(hours).append("\n");
    sb.append("  isHelicopter: ").append(isHelicopter).append("\n");
    sb.append("  orderNumber: ").append(orderNumber).append("\n");
    // departure, destination and extra print through their own toString, so their layout comes
    // from those types, not from this method.
    sb.append("  departure: ").append(departure).append("\n");
    sb.append("  destination: ").append(destination).append("\n");
    sb.append("  extra: ").append(extra).append("\n");
    sb.append("  departureAreas: ").append(departureAreas).append("\n");
    sb.append("  destinationAreas: ").append(destinationAreas).append("\n");
    sb.append("  stopoverPoints: ").append(stopoverPoints).append("\n");
    // The closing brace is followed by a newline, so the returned string always ends with "}\n".
    sb.append("}\n");
    return sb.toString();
  }


}
