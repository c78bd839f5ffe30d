/*
 * Gson-mapped data holder for one trip within a driver shift. It holds identifiers, distance and
 * duration, pickup and end addresses, customer name, start and end times, payment and receipt
 * values, and a nested list of DriverShiftTravelReceipt objects. Gson reads and writes the private
 * fields by reflection, matching the JSON keys named in @SerializedName rather than the Java field
 * names. equals, hashCode and toString all walk the same twenty fields in the same order, so a
 * field added to the class must be added to all three to keep equal objects hashing alike.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftTravel implements Serializable {
  /**
   * Every field is a boxed type or a reference initialized to null, so a key missing from the JSON
   * stays null rather than becoming 0, and callers must null-check before unboxing.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("tmTravelsId")
  private Integer tmTravelsId = null;

  /**
   * Float keeps about seven significant digits, so a distance such as 12.345678 may not survive
   * exactly, and equals needs identical float bits to match.
   */
  @SerializedName("travelDistanceInKilometers")
  private Float travelDistanceInKilometers = null;

  @SerializedName("travelTimeInSeconds")
  private Integer travelTimeInSeconds = null;

  /**
   * The JSON key here starts with a capital T while the field starts lowercase; Gson matches the
   * key exactly, so a payload that sends travelOrderId leaves this field null.
   */
  @SerializedName("TravelOrderId")
  private String travelOrderId = null;

  @SerializedName("driverShiftId")
  private Integer driverShiftId = null;

  @SerializedName("pickupAddress")
  private String pickupAddress = null;

  @SerializedName("endAddress")
  private String endAddress = null;

  /**
   * The wire name is the snake_case key customer_name, unlike the camelCase keys around it;
   * renaming the Java field does not change what Gson reads or writes.
   */
  @SerializedName("customer_name")
  private String customerName = null;

  /**
   * startTime and endTime are stored as independent Dates; nothing in this class checks that
   * endTime comes after startTime or that either is set.
   */
  @SerializedName("startTime")
  private Date startTime = null;

  @SerializedName("endTime")
  private Date endTime = null;

  @SerializedName("travelTmPaymentsId")
  private Integer travelTmPaymentsId = null;

  @SerializedName("travelTmTravelsId")
  private Integer travelTmTravelsId = null;

  @SerializedName("travelId")
  private Integer travelId = null;

  /**
   * receiptId, receiptDateTime, receiptSum and driverPaymentAmount sit on the travel itself and
   * also inside each element of receipts; this class keeps the two sets separate and never copies
   * values between them.
   */
  @SerializedName("receiptId")
  private String receiptId = null;

  @SerializedName("receiptDateTime")
  private Date receiptDateTime = null;

  /**
   * Money values are Float, so 0.1f is held as the nearest binary value, and two sums compare
   * equal only when their float bits are identical.
   */
  @SerializedName("receiptSum")
  private Float receiptSum = null;

  @SerializedName("travelPaymentType")
  private String travelPaymentType = null;

  @SerializedName("driverPaymentAmount")
  private Float driverPaymentAmount = null;

  /**
   * Null when the key is absent, which differs from an empty list: equals treats null and an empty
   * list as unequal, and hashCode adds 0 for null but 1 for an empty list.
   */
  @SerializedName("receipts")
  private List<DriverShiftTravelReceipt> receipts = null;

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

   /**
   * Get tmTravelsId
   * @return tmTravelsId
  **/
  @ApiModelProperty(value = "")
  public Integer getTmTravelsId() {
    return tmTravelsId;
  }

  public void setTmTravelsId(Integer tmTravelsId) {
    this.tmTravelsId = tmTravelsId;
  }

   /**
   * Get travelDistanceInKilometers
   * @return travelDistanceInKilometers
  **/
  @ApiModelProperty(value = "")
  public Float getTravelDistanceInKilometers() {
    return travelDistanceInKilometers;
  }

  public void setTravelDistanceInKilometers(Float travelDistanceInKilometers) {
    this.travelDistanceInKilometers = travelDistanceInKilometers;
  }

   /**
   * Get travelTimeInSeconds
   * @return travelTimeInSeconds
  **/
  @ApiModelProperty(value = "")
  public Integer getTravelTimeInSeconds() {
    return travelTimeInSeconds;
  }

  public void setTravelTimeInSeconds(Integer travelTimeInSeconds) {
    this.travelTimeInSeconds = travelTimeInSeconds;
  }

   /**
   * Get travelOrderId
   * @return travelOrderId
  **/
  @ApiModelProperty(value = "")
  public String getTravelOrderId() {
    return travelOrderId;
  }

  public void setTravelOrderId(String travelOrderId) {
    this.travelOrderId = travelOrderId;
  }

   /**
   * Get driverShiftId
   * @return driverShiftId
  **/
  @ApiModelProperty(value = "")
  public Integer getDriverShiftId() {
    return driverShiftId;
  }

  public void setDriverShiftId(Integer driverShiftId) {
    this.driverShiftId = driverShiftId;
  }

   /**
   * Get pickupAddress
   * @return pickupAddress
  **/
  @ApiModelProperty(value = "")
  public String getPickupAddress() {
    return pickupAddress;
  }

  public void setPickupAddress(String pickupAddress) {
    this.pickupAddress = pickupAddress;
  }

   /**
   * Get endAddress
   * @return endAddress
  **/
  @ApiModelProperty(value = "")
  public String getEndAddress() {
    return endAddress;
  }

  public void setEndAddress(String endAddress) {
    this.endAddress = endAddress;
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
   * Get startTime
   * @return startTime
  **/
  @ApiModelProperty(value = "")
  public Date getStartTime() {
    // Returns the Date object held in the field, not a copy, so a caller that calls setTime on it
    // changes this instance and its hashCode.
    return startTime;
  }

  /**
   * Stores the caller's Date reference as is, so later changes the caller makes to that Date show
   * up in this object.
   */
  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

   /**
   * Get endTime
   * @return endTime
  **/
  @ApiModelProperty(value = "")
  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

   /**
   * Get travelTmPaymentsId
   * @return travelTmPaymentsId
  **/
  @ApiModelProperty(value = "")
  public Integer getTravelTmPaymentsId() {
    return travelTmPaymentsId;
  }

  public void setTravelTmPaymentsId(Integer travelTmPaymentsId) {
    this.travelTmPaymentsId = travelTmPaymentsId;
  }

   /**
   * Get travelTmTravelsId
   * @return travelTmTravelsId
  **/
  @ApiModelProperty(value = "")
  public Integer getTravelTmTravelsId() {
    return travelTmTravelsId;
  }

  public void setTravelTmTravelsId(Integer travelTmTravelsId) {
    this.travelTmTravelsId = travelTmTravelsId;
  }

   /**
   * Get travelId
   * @return travelId
  **/
  @ApiModelProperty(value = "")
  public Integer getTravelId() {
    return travelId;
  }

  public void setTravelId(Integer travelId) {
    this.travelId = travelId;
  }

   /**
   * Get receiptId
   * @return receiptId
  **/
  @ApiModelProperty(value = "")
  public String getReceiptId() {
    return receiptId;
  }

  public void setReceiptId(String receiptId) {
    this.receiptId = receiptId;
  }

   /**
   * Get receiptDateTime
   * @return receiptDateTime
  **/
  @ApiModelProperty(value = "")
  public Date getReceiptDateTime() {
    return receiptDateTime;
  }

  public void setReceiptDateTime(Date receiptDateTime) {
    this.receiptDateTime = receiptDateTime;
  }

   /**
   * Get receiptSum
   * @return receiptSum
  **/
  @ApiModelProperty(value = "")
  public Float getReceiptSum() {
    return receiptSum;
  }

  public void setReceiptSum(Float receiptSum) {
    this.receiptSum = receiptSum;
  }

   /**
   * Get travelPaymentType
   * @return travelPaymentType
  **/
  @ApiModelProperty(value = "")
  public String getTravelPaymentType() {
    return travelPaymentType;
  }

  public void setTravelPaymentType(String travelPaymentType) {
    this.travelPaymentType = travelPaymentType;
  }

   /**
   * Get driverPaymentAmount
   * @return driverPaymentAmount
  **/
  @ApiModelProperty(value = "")
  public Float getDriverPaymentAmount() {
    return driverPaymentAmount;
  }

  public void setDriverPaymentAmount(Float driverPaymentAmount) {
    this.driverPaymentAmount = driverPaymentAmount;
  }

   /**
   * Get receipts
   * @return receipts
  **/
  @ApiModelProperty(value = "")
  public List<DriverShiftTravelReceipt> getReceipts() {
    // Returns the list held in the field; adding or removing receipts through it changes this
    // object's equals and hashCode results.
    return receipts;
  }

  /**
   * Keeps the caller's list reference; any list passed here must hold Serializable elements and be
   * a Serializable list for Java serialization of the whole travel to work.
   */
  public void setReceipts(List<DriverShiftTravelReceipt> receipts) {
    this.receipts = receipts;
  }


  /**
   * Two travels are equal only when they have exactly the same runtime class and all twenty fields
   * match pairwise, a null field matching only a null field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass is never equal to a plain
    // DriverShiftTravel, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot throw because the getClass test above proved o is exactly this class.
    DriverShiftTravel driverShiftTravel = (DriverShiftTravel) o;
    // Float.equals compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ; Date.equals
    // compares millisecond timestamps; receipts compares element by element in order using
    // DriverShiftTravelReceipt.equals. The && chain stops at the first mismatching field.
    return (this.id == null ? driverShiftTravel.id == null : this.id.equals(driverShiftTravel.id)) &&
        (this.tmTravelsId == null ? driverShiftTravel.tmTravelsId == null : this.tmTravelsId.equals(driverShiftTravel.tmTravelsId)) &&
        (this.travelDistanceInKilometers == null ? driverShiftTravel.travelDistanceInKilometers == null : this.travelDistanceInKilometers.equals(driverShiftTravel.travelDistanceInKilometers)) &&
        (this.travelTimeInSeconds == null ? driverShiftTravel.travelTimeInSeconds == null : this.travelTimeInSeconds.equals(driverShiftTravel.travelTimeInSeconds)) &&
        (this.travelOrderId == null ? driverShiftTravel.travelOrderId == null : this.travelOrderId.equals(driverShiftTravel.travelOrderId)) &&
        (this.driverShiftId == null ? driverShiftTravel.driverShiftId == null : this.driverShiftId.equals(driverShiftTravel.driverShiftId)) &&
        (this.pickupAddress == null ? driverShiftTravel.pickupAddress == null : this.pickupAddress.equals(driverShiftTravel.pickupAddress)) &&
        (this.endAddress == null ? driverShiftTravel.endAddress == null : this.endAddress.equals(driverShiftTravel.endAddress)) &&
        (this.customerName == null ? driverShiftTravel.customerName == null : this.customerName.equals(driverShiftTravel.customerName)) &&
        (this.startTime == null ? driverShiftTravel.startTime == null : this.startTime.equals(driverShiftTravel.startTime)) &&
        (this.endTime == null ? driverShiftTravel.endTime == null : this.endTime.equals(driverShiftTravel.endTime)) &&
        (this.travelTmPaymentsId == null ? driverShiftTravel.travelTmPaymentsId == null : this.travelTmPaymentsId.equals(driverShiftTravel.travelTmPaymentsId)) &&
        (this.travelTmTravelsId == null ? driverShiftTravel.travelTmTravelsId == null : this.travelTmTravelsId.equals(driverShiftTravel.travelTmTravelsId)) &&
        (this.travelId == null ? driverShiftTravel.travelId == null : this.travelId.equals(driverShiftTravel.travelId)) &&
        (this.receiptId == null ? driverShiftTravel.receiptId == null : this.receiptId.equals(driverShiftTravel.receiptId)) &&
        (this.receiptDateTime == null ? driverShiftTravel.receiptDateTime == null : this.receiptDateTime.equals(driverShiftTravel.receiptDateTime)) &&
        (this.receiptSum == null ? driverShiftTravel.receiptSum == null : this.receiptSum.equals(driverShiftTravel.receiptSum)) &&
        (this.travelPaymentType == null ? driverShiftTravel.travelPaymentType == null : this.travelPaymentType.equals(driverShiftTravel.travelPaymentType)) &&
        (this.driverPaymentAmount == null ? driverShiftTravel.driverPaymentAmount == null : this.driverPaymentAmount.equals(driverShiftTravel.driverPaymentAmount)) &&
        (this.receipts == null ? driverShiftTravel.receipts == null : this.receipts.equals(driverShiftTravel.receipts));
  }

  /**
   * Combines the fields in the same order equals checks them, multiplying by 31 before each
   * addition, with a null field adding 0; int overflow simply wraps. With only id = 5 and the rest
   * null, the first step gives 31 * 17 + 5 = 532, and the other nineteen steps each multiply by
   * 31.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (tmTravelsId == null ? 0: tmTravelsId.hashCode());
    result = 31 * result + (travelDistanceInKilometers == null ? 0: travelDistanceInKilometers.hashCode());
    result = 31 * result + (travelTimeInSeconds == null ? 0: travelTimeInSeconds.hashCode());
    result = 31 * result + (travelOrderId == null ? 0: travelOrderId.hashCode());
    result = 31 * result + (driverShiftId == null ? 0: driverShiftId.hashCode());
    result = 31 * result + (pickupAddress == null ? 0: pickupAddress.hashCode());
    result = 31 * result + (endAddress == null ? 0: endAddress.hashCode());
    result = 31 * result + (customerName == null ? 0: customerName.hashCode());
    result = 31 * result + (startTime == null ? 0: startTime.hashCode());
    result = 31 * result + (endTime == null ? 0: endTime.hashCode());
    result = 31 * result + (travelTmPaymentsId == null ? 0: travelTmPaymentsId.hashCode());
    result = 31 * result + (travelTmTravelsId == null ? 0: travelTmTravelsId.hashCode());
    result = 31 * result + (travelId == null ? 0: travelId.hashCode());
    result = 31 * result + (receiptId == null ? 0: receiptId.hashCode());
    result = 31 * result + (receiptDateTime == null ? 0: receiptDateTime.hashCode());
    result = 31 * result + (receiptSum == null ? 0: receiptSum.hashCode());
    result = 31 * result + (travelPaymentType == null ? 0: travelPaymentType.hashCode());
    result = 31 * result + (driverPaymentAmount == null ? 0: driverPaymentAmount.hashCode());
    result = 31 * result + (receipts == null ? 0: receipts.hashCode());
    return result;
  }

  /**
   * Builds a multi-line dump with one two-space-indented name and value line per field, between a
   * class header line and a closing brace line.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftTravel {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  tmTravelsId: ").append(tmTravelsId).append("\n");
    sb.append("  travelDistanceInKilometers: ").append(travelDistanceInKilometers).append("\n");
    sb.append("  travelTimeInSeconds: ").append(travelTimeInSeconds).append("\n");
    sb.append("  travelOrderId: ").append(travelOrderId).append("\n");
    sb.append("  driverShiftId: ").append(driverShiftId).append("\n");
    sb.append("  pickupAddress: ").append(pickupAddress).append("\n");
    sb.append("  endAddress: ").append(endAddress).append("\n");
    sb.append("  customerName: ").append(customerName).append("\n");
    // Dates print through Date.toString, which renders in the JVM default time zone, so the same
    // instant can print differently on different machines.
    sb.append("  startTime: ").append(startTime).append("\n");
    sb.append("  endTime: ").append(endTime).append("\n");
    sb.append("  travelTmPaymentsId: ").append(travelTmPaymentsId).append("\n");
    sb.append("  travelTmTravelsId: ").append(travelTmTravelsId).append("\n");
    sb.append("  travelId: ").append(travelId).append("\n");
    sb.append("  receiptId: ").append(receiptId).append("\n");
    sb.append("  receiptDateTime: ").append(receiptDateTime).append("\n");
    sb.append("  receiptSum: ").append(receiptSum).append("\n");
    sb.append("  travelPaymentType: ").append(travelPaymentType).append("\n");
    sb.append("  driverPaymentAmount: ").append(driverPaymentAmount).append("\n");
    // StringBuilder.append(Object) prints a null list as null; a non-null list prints through its
    // own toString, which nests each receipt's multi-line block.
    sb.append("  receipts: ").append(receipts).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
