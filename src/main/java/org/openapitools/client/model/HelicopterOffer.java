/*
 * Describes one helicopter trip request or offer as Gson maps it to JSON: the booking time and
 * kind, the customer, the price, the size of the party, the vehicle type, the language, and the
 * route from start through optional stopover points to destination. Two nested enums fix the
 * allowed booking types and languages. Every field begins null and setters store whatever they get
 * without checks, so callers decide which values must be present before sending. equals, hashCode
 * and toString all walk the fourteen fields in declaration order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(description = "")
public class HelicopterOffer implements Serializable {
  /**
   * Kept as a java.util.Date, so its JSON text form depends on how the Gson instance is configured
   * and not on anything in this class.
   */
  @SerializedName("dateTime")
  private Date dateTime = null;

  /**
   * Gets or Sets bookingType
   */
  public enum BookingTypeEnum {
    /**
     * The constant names double as the JSON values Gson reads and writes, since no SerializedName
     * is set on them, so renaming a constant changes the wire format.
     */
    pointToPoint,
    
    byTheHour
  }
  @SerializedName("bookingType")
  private BookingTypeEnum bookingType = null;

  @SerializedName("customerName")
  private String customerName = null;

  @SerializedName("customerPhoneNumber")
  private String customerPhoneNumber = null;

  /**
   * A boxed Float, so an absent price stays null instead of becoming 0.0.
   */
  @SerializedName("price")
  private Float price = null;

  @SerializedName("info")
  private String info = null;

  /**
   * Integer rather than int, so a value that was not given stays null and can be told apart from
   * zero.
   */
  @SerializedName("duration")
  private Integer duration = null;

  @SerializedName("personCount")
  private Integer personCount = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("vehicleTypeId")
  private Integer vehicleTypeId = null;

  /**
   * Gets or Sets lang
   */
  public enum LangEnum {
    /**
     * Follows the same rule as the booking type: fi and en are written and read under these exact
     * names.
     */
    fi,
    
    en
  }
  @SerializedName("lang")
  private LangEnum lang = null;

  @SerializedName("start")
  private String start = null;

  @SerializedName("destination")
  private String destination = null;

  /**
   * The stopover list is stored and returned as the same reference, so a caller who edits the list
   * after setting it also changes this offer's equality and hash.
   */
  @SerializedName("stopoverPoints")
  private List<OrderStopoverPoint> stopoverPoints = null;

  /**
   * The time for the trip specified by client. Used to calculate surgepricing
   * @return dateTime
  **/
  @ApiModelProperty(value = "The time for the trip specified by client. Used to calculate surgepricing")
  public Date getDateTime() {
    return dateTime;
  }

  public void setDateTime(Date dateTime) {
    this.dateTime = dateTime;
  }

  /**
   * Get bookingType
   * @return bookingType
  **/
  @ApiModelProperty(value = "")
  public BookingTypeEnum getBookingType() {
    return bookingType;
  }

  public void setBookingType(BookingTypeEnum bookingType) {
    this.bookingType = bookingType;
  }

  /**
   * Get customerName
   * @return customerName
  **/
  @ApiModelProperty(value = "")
  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  /**
   * Get customerPhoneNumber
   * @return customerPhoneNumber
  **/
  @ApiModelProperty(value = "")
  public String getCustomerPhoneNumber() {
    return customerPhoneNumber;
  }

  public void setCustomerPhoneNumber(String customerPhoneNumber) {
    this.customerPhoneNumber = customerPhoneNumber;
  }

  /**
   * Without added surgepricing ie. modified by 1.0
   * @return price
  **/
  @ApiModelProperty(value = "Without added surgepricing ie. modified by 1.0")
  public Float getPrice() {
    return price;
  }

  public void setPrice(Float price) {
    this.price = price;
  }

  /**
   * Get info
   * @return info
  **/
  @ApiModelProperty(value = "")
  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  /**
   * order estimated duration in minutes
   * @return duration
  **/
  @ApiModelProperty(value = "order estimated duration in minutes")
  public Integer getDuration() {
    return duration;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  /**
   * How many travellers
   * @return personCount
  **/
  @ApiModelProperty(value = "How many travellers")
  public Integer getPersonCount() {
    return personCount;
  }

  /**
   * No range check is made here, so zero or negative counts are stored as given.
   */
  public void setPersonCount(Integer personCount) {
    this.personCount = personCount;
  }

  /**
   * Where to respond
   * @return email
  **/
  @ApiModelProperty(required = true, value = "Where to respond")
  public String getEmail() {
    return email;
  }

  /**
   * The schema annotation marks this field required, yet the setter accepts null and nothing here
   * enforces it.
   */
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Get vehicleTypeId
   * @return vehicleTypeId
  **/
  @ApiModelProperty(value = "")
  public Integer getVehicleTypeId() {
    return vehicleTypeId;
  }

  public void setVehicleTypeId(Integer vehicleTypeId) {
    this.vehicleTypeId = vehicleTypeId;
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
   * start address
   * @return start
  **/
  @ApiModelProperty(value = "start address")
  public String getStart() {
    return start;
  }

  public void setStart(String start) {
    this.start = start;
  }

  /**
   * destination address
   * @return destination
  **/
  @ApiModelProperty(value = "destination address")
  public String getDestination() {
    return destination;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  /**
   * Get stopoverPoints
   * @return stopoverPoints
  **/
  @ApiModelProperty(value = "")
  public List<OrderStopoverPoint> getStopoverPoints() {
    return stopoverPoints;
  }

  public void setStopoverPoints(List<OrderStopoverPoint> stopoverPoints) {
    this.stopoverPoints = stopoverPoints;
  }


  /**
   * Two offers are equal only when they have the exact same class and all fourteen fields match,
   * with nulls matching nulls.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HelicopterOffer helicopterOffer = (HelicopterOffer) o;
    // Date equality compares millisecond time values, and Float.equals compares bit patterns, so
    // 0.0f and -0.0f differ while two NaN prices count as equal.
    return (this.dateTime == null ? helicopterOffer.dateTime == null : this.dateTime.equals(helicopterOffer.dateTime)) &&
        (this.bookingType == null ? helicopterOffer.bookingType == null : this.bookingType.equals(helicopterOffer.bookingType)) &&
        (this.customerName == null ? helicopterOffer.customerName == null : this.customerName.equals(helicopterOffer.customerName)) &&
        (this.customerPhoneNumber == null ? helicopterOffer.customerPhoneNumber == null : this.customerPhoneNumber.equals(helicopterOffer.customerPhoneNumber)) &&
        (this.price == null ? helicopterOffer.price == null : this.price.equals(helicopterOffer.price)) &&
        (this.info == null ? helicopterOffer.info == null : this.info.equals(helicopterOffer.info)) &&
        (this.duration == null ? helicopterOffer.duration == null : this.duration.equals(helicopterOffer.duration)) &&
        (this.personCount == null ? helicopterOffer.personCount == null : this.personCount.equals(helicopterOffer.personCount)) &&
        (this.email == null ? helicopterOffer.email == null : this.email.equals(helicopterOffer.email)) &&
        (this.vehicleTypeId == null ? helicopterOffer.vehicleTypeId == null : this.vehicleTypeId.equals(helicopterOffer.vehicleTypeId)) &&
        (this.lang == null ? helicopterOffer.lang == null : this.lang.equals(helicopterOffer.lang)) &&
        (this.start == null ? helicopterOffer.start == null : this.start.equals(helicopterOffer.start)) &&
        (this.destination == null ? helicopterOffer.destination == null : this.destination.equals(helicopterOffer.destination)) &&
        (this.stopoverPoints == null ? helicopterOffer.stopoverPoints == null : this.stopoverPoints.equals(helicopterOffer.stopoverPoints));
  }

  /**
   * Uses the same 17-seed, times-31 scheme in the field order of equals; Float.hashCode and
   * Date.hashCode agree with their equals, so equal offers give equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 17;
    // Each step computes result = 31 * result + fieldHash; for an offer with only dateTime set,
    // the result starts at 527 plus that Date's hash before the other thirteen steps.
    result = 31 * result + (this.dateTime == null ? (int) 0 : this.dateTime.hashCode());
    result = 31 * result + (this.bookingType == null ? (int) 0 : this.bookingType.hashCode());
    result = 31 * result + (this.customerName == null ? (int) 0 : this.customerName.hashCode());
    result = 31 * result + (this.customerPhoneNumber == null ? (int) 0 : this.customerPhoneNumber.hashCode());
    // A null price adds 0 here, which is the same amount a price of 0.0f adds because its bit
    // pattern is all zeros; equals still tells the two apart.
    result = 31 * result + (this.price == null ? (int) 0 : this.price.hashCode());
    result = 31 * result + (this.info == null ? (int) 0 : this.info.hashCode());
    result = 31 * result + (this.duration == null ? (int) 0 : this.duration.hashCode());
    result = 31 * result + (this.personCount == null ? (int) 0 : this.personCount.hashCode());
    result = 31 * result + (this.email == null ? (int) 0 : this.email.hashCode());
    result = 31 * result + (this.vehicleTypeId == null ? (int) 0 : this.vehicleTypeId.hashCode());
    // Enum hashes come from object identity, so this value can differ between JVM runs, though it
    // stays fixed within one run.
    result = 31 * result + (this.lang == null ? (int) 0 : this.lang.hashCode());
    result = 31 * result + (this.start == null ? (int) 0 : this.start.hashCode());
    result = 31 * result + (this.destination == null ? (int) 0 : this.destination.hashCode());
    result = 31 * result + (this.stopoverPoints == null ? (int) 0 : this.stopoverPoints.hashCode());
    return result;
  }

  /**
   * Writes each field on its own line: a null prints as null, the Date prints through
   * Date.toString in the JVM's default time zone, and the stopover list prints through its own
   * toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HelicopterOffer {\n");
    
    sb.append("  dateTime: ").append(dateTime).append("\n");
    sb.append("  bookingType: ").append(bookingType).append("\n");
    sb.append("  customerName: ").append(customerName).append("\n");
    sb.append("  customerPhoneNumber: ").append(customerPhoneNumber).append("\n");
    sb.append("  price: ").append(price).append("\n");
    sb.append("  info: ").append(info).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  personCount: ").append(personCount).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("  vehicleTypeId: ").append(vehicleTypeId).append("\n");
    sb.append("  lang: ").append(lang).append("\n");
    sb.append("  start: ").append(start).append("\n");
    sb.append("  destination: ").append(destination).append("\n");
    sb.append("  stopoverPoints: ").append(stopoverPoints).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
