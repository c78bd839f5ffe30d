/*
 * Holds the request body for a shop time-and-price estimate: client and user ids, an optional
 * price list, a minutes value, a language and the route as departure, destination and stopovers.
 * Fields are nullable and set one by one through setters, and Gson maps each to the JSON key in
 * its @SerializedName. equals, hashCode and toString each cover the same eight fields in
 * declaration order, so all three must change together when a field is added.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class ShopTimeAndPriceEstimateGet implements Serializable {
  /**
   * Wrapper types let an unset id stay null, separate from a real value of 0.
   */
  @SerializedName("channelId")
  private Integer channelId = null;

  @SerializedName("userId")
  private Integer userId = null;

  @SerializedName("priceListId")
  private Integer priceListId = null;

  @SerializedName("distanceByMinutes")
  private Integer distanceByMinutes = null;

  /**
   * Gets or Sets lang
   */
  public enum LangEnum {
    /**
     * This enum is separate from the LangEnum in ShopPriceEstimateGet, so its values cannot be
     * passed to the other request type even though both hold fi and en; the constant names are the
     * JSON strings.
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
   * The caller's list is stored as given, and equals compares it in order, so reordered stopovers
   * give unequal requests.
   */
  @SerializedName("stopoverPoints")
  private List<OrderStopoverPoint> stopoverPoints = null;

  /**
   * required = true only documents the field; no code here rejects a null id.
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

  @ApiModelProperty(value = "")
  public Integer getPriceListId() {
    return priceListId;
  }

  public void setPriceListId(Integer priceListId) {
    this.priceListId = priceListId;
  }

  @ApiModelProperty(value = "")
  public Integer getDistanceByMinutes() {
    return distanceByMinutes;
  }

  public void setDistanceByMinutes(Integer distanceByMinutes) {
    this.distanceByMinutes = distanceByMinutes;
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
    // getClass equality keeps subclass instances from ever equaling this type, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopTimeAndPriceEstimateGet shopTimeAndPriceEstimateGet = (ShopTimeAndPriceEstimateGet) o;
    // Each field matches when both sides are null or its own equals holds; a one-sided null fails,
    // and the chain stops at the first mismatch.
    return (this.channelId == null ? shopTimeAndPriceEstimateGet.channelId == null : this.channelId.equals(shopTimeAndPriceEstimateGet.channelId)) &&
        (this.userId == null ? shopTimeAndPriceEstimateGet.userId == null : this.userId.equals(shopTimeAndPriceEstimateGet.userId)) &&
        (this.priceListId == null ? shopTimeAndPriceEstimateGet.priceListId == null : this.priceListId.equals(shopTimeAndPriceEstimateGet.priceListId)) &&
        (this.distanceByMinutes == null ? shopTimeAndPriceEstimateGet.distanceByMinutes == null : this.distanceByMinutes.equals(shopTimeAndPriceEstimateGet.distanceByMinutes)) &&
        (this.lang == null ? shopTimeAndPriceEstimateGet.lang == null : this.lang.equals(shopTimeAndPriceEstimateGet.lang)) &&
        (this.departure == null ? shopTimeAndPriceEstimateGet.departure == null : this.departure.equals(shopTimeAndPriceEstimateGet.departure)) &&
        (this.destination == null ? shopTimeAndPriceEstimateGet.destination == null : this.destination.equals(shopTimeAndPriceEstimateGet.destination)) &&
        (this.stopoverPoints == null ? shopTimeAndPriceEstimateGet.stopoverPoints == null : this.stopoverPoints.equals(shopTimeAndPriceEstimateGet.stopoverPoints));
  }

  @Override
  public int hashCode() {
      // Each step multiplies by 31 and adds the field hash, 0 for null, with silent int overflow.
      // With channelId 2 and all else null, the first step gives 17*31+2 = 529, and each of the
      // seven later steps multiplies by 31.
      int hashCode = 17;
      hashCode = hashCode * 31 + (channelId == null ? 0: channelId.hashCode());
      hashCode = hashCode * 31 + (userId == null ? 0: userId.hashCode());
      hashCode = hashCode * 31 + (priceListId == null ? 0: priceListId.hashCode());
      hashCode = hashCode * 31 + (distanceByMinutes == null ? 0: distanceByMinutes.hashCode());
      hashCode = hashCode * 31 + (lang == null ? 0: lang.hashCode());
      hashCode = hashCode * 31 + (departure == null ? 0: departure.hashCode());
      hashCode = hashCode * 31 + (destination == null ? 0: destination.hashCode());
      hashCode = hashCode * 31 + (stopoverPoints == null ? 0: stopoverPoints.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    // Null fields print as the text null, one field per indented line, in the same order as equals
    // and hashCode.
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopTimeAndPriceEstimateGet {\n");
    
    sb.append("  channelId: ").append(channelId).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  priceListId: ").append(priceListId).append("\n");
    sb.append("  distanceByMinutes: ").append(distanceByMinutes).append("\n");
    sb.append("  lang: ").append(lang).append("\n");
    sb.append("  departure: ").append(departure).append("\n");
    sb.append("  destination: ").append(destination).append("\n");
    sb.append("  stopoverPoints: ").append(stopoverPoints).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
