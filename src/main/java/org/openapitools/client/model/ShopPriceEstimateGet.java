/*
 * Holds the request body for a shop price estimate: client and user ids, booking type, trip time,
 * route points and optional extras, each mapped to the JSON key in its Gson @SerializedName. Every
 * field starts null and is filled only through its setter, so an instance is built by no-arg
 * construction followed by setter calls in any order. equals, hashCode and toString each walk the
 * same twelve fields in the same order, and a new field has to be added to all three so that equal
 * objects keep equal hashes.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(description = "")
public class ShopPriceEstimateGet implements Serializable {
  /**
   * Wrapper types rather than primitives let every field stay null, so an unset value can be told
   * apart from zero or false when the object is sent or compared.
   */
  @SerializedName("channelId")
  private Integer channelId = null;

  @SerializedName("userId")
  private Integer userId = null;

  /**
   * Gets or Sets bookingType
   */
  public enum BookingTypeEnum {
    pointToPoint,
    
    byTheHour
  }

  @SerializedName("bookingType")
  private BookingTypeEnum bookingType = null;

  @SerializedName("priceListId")
  private Integer priceListId = null;

  /**
   * The setter keeps the caller's mutable Date, not a copy, so changing that Date later changes
   * this request and its hashCode; keep it unchanged while the object sits in a hash-based
   * collection.
   */
  @SerializedName("dateTime")
  private Date dateTime = null;

  @SerializedName("preOrder")
  private Boolean preOrder = null;

  @SerializedName("hours")
  private Integer hours = null;

  @SerializedName("maximumLuggages")
  private Integer maximumLuggages = null;

  /**
   * Gets or Sets lang
   */
  public enum LangEnum {
    /**
     * The same naming rule holds as for the booking type: each constant name is the JSON value
     * itself.
     */
    fi,
    
    en
  }

  @SerializedName("lang")
  private LangEnum lang = null;

  @SerializedName("departure")
  private LatLng departure = null;

  @SerializedName("destination")
  private LatLng destination = null;

  /**
   * The caller's list is stored as given, and equals compares it element by element in order, so
   * the same stopovers in a different order make two requests unequal.
   */
  @SerializedName("stopoverPoints")
  private List<OrderStopoverPoint> stopoverPoints = null;

  /**
   * required = true only feeds the API documentation; no code here checks it, and the setter
   * accepts null like any other.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getChannelId() {
    return channelId;
  }

  public void setChannelId(Integer channelId) {
    this.channelId = channelId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getUserId() {
    return userId;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  @ApiModelProperty(required = true, value = "")
  public BookingTypeEnum getBookingType() {
    return bookingType;
  }

  public void setBookingType(BookingTypeEnum bookingType) {
    this.bookingType = bookingType;
  }

  @ApiModelProperty(value = "")
  public Integer getPriceListId() {
    return priceListId;
  }

  public void setPriceListId(Integer priceListId) {
    this.priceListId = priceListId;
  }

  /**
   * The time for the trip specified by client. Used to calculate surgepricing
   **/
  @ApiModelProperty(required = true, value = "The time for the trip specified by client. Used to calculate surgepricing")
  public Date getDateTime() {
    return dateTime;
  }

  public void setDateTime(Date dateTime) {
    this.dateTime = dateTime;
  }

  @ApiModelProperty(value = "")
  public Boolean getPreOrder() {
    return preOrder;
  }

  public void setPreOrder(Boolean preOrder) {
    this.preOrder = preOrder;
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
  public LangEnum getLang() {
    return lang;
  }

  public void setLang(LangEnum lang) {
    this.lang = lang;
  }

  /**
   * Departure is marked required while destination is not, but both setters accept null alike.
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
  public List<OrderStopoverPoint> getStopoverPoints() {
    return stopoverPoints;
  }

  public void setStopoverPoints(List<OrderStopoverPoint> stopoverPoints) {
    this.stopoverPoints = stopoverPoints;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a ShopPriceEstimateGet, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopPriceEstimateGet shopPriceEstimateGet = (ShopPriceEstimateGet) o;
    // Each field is compared null-safely: two nulls match, a null against a value fails, and
    // otherwise the field's own equals decides; the && chain stops at the first mismatch.
    return (this.channelId == null ? shopPriceEstimateGet.channelId == null : this.channelId.equals(shopPriceEstimateGet.channelId)) &&
        (this.userId == null ? shopPriceEstimateGet.userId == null : this.userId.equals(shopPriceEstimateGet.userId)) &&
        (this.bookingType == null ? shopPriceEstimateGet.bookingType == null : this.bookingType.equals(shopPriceEstimateGet.bookingType)) &&
        (this.priceListId == null ? shopPriceEstimateGet.priceListId == null : this.priceListId.equals(shopPriceEstimateGet.priceListId)) &&
        (this.dateTime == null ? shopPriceEstimateGet.dateTime == null : this.dateTime.equals(shopPriceEstimateGet.dateTime)) &&
        (this.preOrder == null ? shopPriceEstimateGet.preOrder == null : this.preOrder.equals(shopPriceEstimateGet.preOrder)) &&
        (this.hours == null ? shopPriceEstimateGet.hours == null : this.hours.equals(shopPriceEstimateGet.hours)) &&
        (this.maximumLuggages == null ? shopPriceEstimateGet.maximumLuggages == null : this.maximumLuggages.equals(shopPriceEstimateGet.maximumLuggages)) &&
        (this.lang == null ? shopPriceEstimateGet.lang == null : this.lang.equals(shopPriceEstimateGet.lang)) &&
        (this.departure == null ? shopPriceEstimateGet.departure == null : this.departure.equals(shopPriceEstimateGet.departure)) &&
        (this.destination == null ? shopPriceEstimateGet.destination == null : this.destination.equals(shopPriceEstimateGet.destination)) &&
        (this.stopoverPoints == null ? shopPriceEstimateGet.stopoverPoints == null : this.stopoverPoints.equals(shopPriceEstimateGet.stopoverPoints));
  }

  @Override
  public int hashCode() {
      // Starts at 17, and for each field multiplies by 31 before adding that field's hash, with
      // null counting as 0; int overflow wraps silently. With channelId 5 and the rest null, the
      // first step gives 17*31+5 = 532, and each of the eleven later steps multiplies that by 31
      // and adds 0.
      int hashCode = 17;
      hashCode = hashCode * 31 + (channelId == null ? 0: channelId.hashCode());
      hashCode = hashCode * 31 + (userId == null ? 0: userId.hashCode());
      hashCode = hashCode * 31 + (bookingType == null ? 0: bookingType.hashCode());
      hashCode = hashCode * 31 + (priceListId == null ? 0: priceListId.hashCode());
      hashCode = hashCode * 31 + (dateTime == null ? 0: dateTime.hashCode());
      hashCode = hashCode * 31 + (preOrder == null ? 0: preOrder.hashCode());
      hashCode = hashCode * 31 + (hours == null ? 0: hours.hashCode());
      hashCode = hashCode * 31 + (maximumLuggages == null ? 0: maximumLuggages.hashCode());
      hashCode = hashCode * 31 + (lang == null ? 0: lang.hashCode());
      hashCode = hashCode * 31 + (departure == null ? 0: departure.hashCode());
      hashCode = hashCode * 31 + (destination == null ? 0: destination.hashCode());
      hashCode = hashCode * 31 + (stopoverPoints == null ? 0: stopoverPoints.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    // StringBuilder.append writes a null field as the text null, so unset fields still show up on
    // their own line instead of being skipped.
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopPriceEstimateGet {\n");
    
    sb.append("  channelId: ").append(channelId).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  bookingType: ").append(bookingType).append("\n");
    sb.append("  priceListId: ").append(priceListId).append("\n");
    // Date prints through its own toString, which uses the JVM's default time zone.
    sb.append("  dateTime: ").append(dateTime).append("\n");
    sb.append("  preOrder: ").append(preOrder).append("\n");
    sb.append("  hours: ").append(hours).append("\n");
    sb.append("  maximumLuggages: ").append(maximumLuggages).append("\n");
    sb.append("  lang: ").append(lang).append("\n");
    sb.append("  departure: ").append(departure).append("\n");
    sb.append("  destination: ").append(destination).append("\n");
    sb.append("  stopoverPoints: ").append(stopoverPoints).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
