/*
 * Holds one taxi order as a mutable bean that Gson reads from and writes to JSON, with each field
 * tied to a JSON key by its @SerializedName. The Swagger annotations only describe the fields for
 * API documentation. Data comes in either through Gson's reflective field access or through the
 * plain setters, and goes out through the getters; both store and return references without checks
 * or copies. equals and hashCode walk every field in the same order, so two orders match only when
 * all their fields match. toString prints each field on its own line, and three nested enums limit
 * state, language and booking type to fixed names.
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
 * Implements Serializable so an order can be written with Java object serialization. Every field
 * is a boxed or reference type, so any of them can be null, and the only fields that start
 * non-null are the seven Boolean ones initialized to false. The class declares no constructor, so
 * the implicit no-argument one runs these initializers. Gson uses that constructor when one
 * exists, so the defaults stay in place for keys absent from the JSON.
 */
@ApiModel(description = "")
public class TaxiOrder implements Serializable {
  
  /**
   * The order identifier is kept as a String, so equals compares it as text: "7" and "07" count as
   * different orders.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The Swagger metadata marks this required, but nothing in this class checks it, so an order can
   * hold null here until a caller sets it.
   */
  @SerializedName("start")
  private String start = null;

  @SerializedName("destination")
  private String destination = null;

  /**
   * Coordinates are Float, which keeps about seven significant digits. Near 60.0 degrees, adjacent
   * float values differ by 2^-18, about 0.0000038 degrees or roughly 0.4 m of latitude, so a finer
   * position is rounded to that step.
   */
  @SerializedName("startLat")
  private Float startLat = null;

  @SerializedName("startLon")
  private Float startLon = null;

  /**
   * Unlike the start pair, the destination coordinates are not marked required, so code reading
   * them must allow null.
   */
  @SerializedName("destinationLat")
  private Float destinationLat = null;

  @SerializedName("destinationLon")
  private Float destinationLon = null;

  /**
   * java.util.Date is mutable and getDuedate hands out this same instance. Changing it afterwards
   * changes this order's equals and hashCode results, so it must not be modified while the order
   * sits in a hash-based collection.
   */
  @SerializedName("duedate")
  private Date duedate = null;

  @SerializedName("info")
  private String info = null;

  /**
   * Starts as false rather than null, so a freshly built order, or one read from JSON without this
   * key, reports false; billing, by contrast, starts null.
   */
  @SerializedName("preOrder")
  private Boolean preOrder = false;

  @SerializedName("hlsUserId")
  private Integer hlsUserId = null;

  @SerializedName("custName")
  private String custName = null;

  @SerializedName("custPhone")
  private String custPhone = null;

  /**
   * Order state, see {@link StateEnum}.
   */
  
  @SerializedName("state")
  private StateEnum state = null;

  /**
   * Free text stored next to state. Nothing in this class links its contents to the enum value, so
   * the two can disagree.
   */
  @SerializedName("stateDescAlternative")
  private String stateDescAlternative = null;

  /**
   * Boxed Integer: a caller writing int count = getCustomerCount() gets a NullPointerException
   * when the key was absent from the JSON.
   */
  @SerializedName("customerCount")
  private Integer customerCount = null;

  @SerializedName("custEmail")
  private String custEmail = null;

  /**
   * Starts null, unlike the flags initialized to false, so if (order.getBilling()) throws
   * NullPointerException when the value was never set or read.
   */
  @SerializedName("billing")
  private Boolean billing = null;

  @SerializedName("priceListId")
  private Integer priceListId = null;

  /**
   * Estimated minutes as a whole number, so 90 means an hour and a half and fractions of a minute
   * cannot be held.
   */
  @SerializedName("duration")
  private Integer duration = null;

  /**
   * Gets or Sets orderLanguage
   */
  
  @SerializedName("orderLanguage")
  private OrderLanguageEnum orderLanguage = null;

  /**
   * The registration number is kept as text, separate from the numeric vehicleId further down;
   * equals compares the two independently, so they must both match.
   */
  @SerializedName("carId")
  private String carId = null;

  @SerializedName("vehicleClassId")
  private Integer vehicleClassId = null;

  @SerializedName("vehicleClassName")
  private String vehicleClassName = null;

  @SerializedName("billingAccountId")
  private Integer billingAccountId = null;

  @SerializedName("customerId")
  private Integer customerId = null;

  @SerializedName("driversInfo")
  private String driversInfo = null;

  @SerializedName("channelId")
  private Integer channelId = null;

  /**
   * Like billing, this starts null rather than false, so unboxing it needs a null check.
   */
  @SerializedName("driversInfoSmsPassenger")
  private Boolean driversInfoSmsPassenger = null;

  @SerializedName("passengerId")
  private Integer passengerId = null;

  @SerializedName("passengerFirstName")
  private String passengerFirstName = null;

  @SerializedName("passengerLastName")
  private String passengerLastName = null;

  @SerializedName("passengerPhone")
  private String passengerPhone = null;

  @SerializedName("passengerEmail")
  private String passengerEmail = null;

  @SerializedName("vehicleId")
  private Integer vehicleId = null;

  @SerializedName("driverName")
  private String driverName = null;

  /**
   * Prices are Float, so amounts such as 0.1 are held only approximately, and summing several
   * prices can drift in the last digits.
   */
  @SerializedName("contractPrice")
  private Float contractPrice = null;

  @SerializedName("driversPrice")
  private Float driversPrice = null;

  @SerializedName("productId")
  private Integer productId = null;

  @SerializedName("hlsProductId")
  private Integer hlsProductId = null;

  /**
   * Integer, unlike the Float price fields, so it holds whole units only.
   */
  @SerializedName("creditAmount")
  private Integer creditAmount = null;

  /**
   * This flag and the five after it start false, matching preOrder, so they read false rather than
   * null until something sets them.
   */
  @SerializedName("paid")
  private Boolean paid = false;

  @SerializedName("hlsOrderNumber")
  private Boolean hlsOrderNumber = false;

  /**
   * Fields named isX keep a get prefix on their accessors (getIsEditable), so the JSON key and the
   * bean property name are both isEditable.
   */
  @SerializedName("isEditable")
  private Boolean isEditable = false;

  @SerializedName("isCancelable")
  private Boolean isCancelable = false;

  @SerializedName("isPaytrailRefundable")
  private Boolean isPaytrailRefundable = false;

  @SerializedName("isStoreCreditRefundable")
  private Boolean isStoreCreditRefundable = false;

  @SerializedName("flightNumber")
  private String flightNumber = null;

  @SerializedName("nameBoard")
  private String nameBoard = null;

  /**
   * Kept as plain text; nothing checks that it is a well-formed link.
   */
  @SerializedName("orderTrackingLink")
  private String orderTrackingLink = null;

  /**
   * Gets or Sets bookingType
   */
  
  @SerializedName("bookingType")
  private BookingTypeEnum bookingType = null;

  /**
   * Null until set, not an empty list, so code iterating getStopoverPoints() must check for null.
   * The list is stored by reference, so adding points to the list passed to the setter also
   * changes this order.
   */
  @SerializedName("stopoverPoints")
  private List<OrderStopoverPoint> stopoverPoints = null;

 /**
  * Order id.
  * @return id
  **/
  @ApiModelProperty("Order id.")
  public String getId() {
    return id;
  }
  /**
   * Setters return void, so they cannot be chained. Each one sets a single field and leaves every
   * other field as it was.
   */
  public void setId(String id) {
    this.id = id;
  }

 /**
  * start address
  * @return start
  **/
  @ApiModelProperty(required = true, value = "start address")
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
  @ApiModelProperty("destination address")
  public String getDestination() {
    return destination;
  }
  public void setDestination(String destination) {
    this.destination = destination;
  }

 /**
  * start address latitude in decimal degrees
  * @return startLat
  **/
  @ApiModelProperty(required = true, value = "start address latitude in decimal degrees")
  public Float getStartLat() {
    return startLat;
  }
  /**
   * Accepts any Float as given, including null, NaN or values outside -90 to 90; no range check is
   * made here or in the other coordinate setters.
   */
  public void setStartLat(Float startLat) {
    this.startLat = startLat;
  }

 /**
  * start address longitude in decimal degrees
  * @return startLon
  **/
  @ApiModelProperty(required = true, value = "start address longitude in decimal degrees")
  public Float getStartLon() {
    return startLon;
  }
  public void setStartLon(Float startLon) {
    this.startLon = startLon;
  }

 /**
  * destination address latitude in decimal degrees
  * @return destinationLat
  **/
  @ApiModelProperty("destination address latitude in decimal degrees")
  public Float getDestinationLat() {
    return destinationLat;
  }
  public void setDestinationLat(Float destinationLat) {
    this.destinationLat = destinationLat;
  }

 /**
  * destination address longitude in decimal degrees
  * @return destinationLon
  **/
  @ApiModelProperty("destination address longitude in decimal degrees")
  public Float getDestinationLon() {
    return destinationLon;
  }
  public void setDestinationLon(Float destinationLon) {
    this.destinationLon = destinationLon;
  }

 /**
  * customers pickup time. On direct orders this is order&#39;s creation time
  * @return duedate
  **/
  @ApiModelProperty(required = true, value = "customers pickup time. On direct orders this is order's creation time")
  public Date getDuedate() {
    return duedate;
  }
  public void setDuedate(Date duedate) {
    this.duedate = duedate;
  }

 /**
  * Brief description of the order.
  * @return info
  **/
  @ApiModelProperty(required = true, value = "Brief description of the order.")
  public String getInfo() {
    return info;
  }
  public void setInfo(String info) {
    this.info = info;
  }

 /**
  * Get preOrder
  * @return preOrder
  **/
  @ApiModelProperty("")
  public Boolean getPreOrder() {
    // Can return null even though the field starts false: setPreOrder(null) stores null, and
    // Gson's reflective binding stores an explicit JSON null for boxed fields.
    return preOrder;
  }
  /**
   * Stores the argument as is, null included; no setter in this class validates its argument.
   */
  public void setPreOrder(Boolean preOrder) {
    this.preOrder = preOrder;
  }

 /**
  * Get hlsUserId
  * @return hlsUserId
  **/
  @ApiModelProperty("")
  public Integer getHlsUserId() {
    return hlsUserId;
  }
  public void setHlsUserId(Integer hlsUserId) {
    this.hlsUserId = hlsUserId;
  }

 /**
  * Customers name
  * @return custName
  **/
  @ApiModelProperty("Customers name")
  public String getCustName() {
    return custName;
  }
  public void setCustName(String custName) {
    this.custName = custName;
  }

 /**
  * Customers phonenumber
  * @return custPhone
  **/
  @ApiModelProperty("Customers phonenumber")
  public String getCustPhone() {
    return custPhone;
  }
  public void setCustPhone(String custPhone) {
    this.custPhone = custPhone;
  }

 /**
  * Order state, see {@link StateEnum}.
  * @return state
  **/
  @ApiModelProperty("\ufffd Waiting     o The order is waiting for dispatching \ufffd waitingForAccepting     o The order is waiting for driver to accept order \ufffd accepted     o The order has been accepted by driver \ufffd canceled     o Order has been canceled \ufffd directDispatch     o Order has been direct dispatched to vehicle \ufffd onDrive     o Order is on the drive \ufffd completed     o Order has been completed \ufffd started     o Order has been started (customer is on the vehicle) \ufffd vehicleArrivedToStartAddress     o Vehicle has arrived to starting point \ufffd beenCanceledInViolationOfTheTermsAndConditions     o Order has been canceled in violation of terms and conditions (=no refund) \ufffd waitingForPayment     o Order is waiting for payment \ufffd customerNoShow     Customer did not show up for reservation \ufffd waitingManagementAcception     Waiting for management acception ")
  public StateEnum getState() {
    // Returns null until a state is set or read from JSON. A switch on the result must guard
    // against null, because switching on a null enum throws NullPointerException.
    return state;
  }
  /**
   * Only replaces the stored value and enforces no order of transitions, so any constant can
   * follow any other, for example completed straight after waiting.
   */
  public void setState(StateEnum state) {
    this.state = state;
  }

 /**
  * Get stateDescAlternative
  * @return stateDescAlternative
  **/
  @ApiModelProperty("")
  public String getStateDescAlternative() {
    return stateDescAlternative;
  }
  public void setStateDescAlternative(String stateDescAlternative) {
    this.stateDescAlternative = stateDescAlternative;
  }

 /**
  * Customer count for the order
  * @return customerCount
  **/
  @ApiModelProperty("Customer count for the order")
  public Integer getCustomerCount() {
    return customerCount;
  }
  public void setCustomerCount(Integer customerCount) {
    this.customerCount = customerCount;
  }

 /**
  * Customers email address
  * @return custEmail
  **/
  @ApiModelProperty("Customers email address")
  public String getCustEmail() {
    return custEmail;
  }
  public void setCustEmail(String custEmail) {
    this.custEmail = custEmail;
  }

 /**
  * Get billing
  * @return billing
  **/
  @ApiModelProperty("")
  public Boolean getBilling() {
    return billing;
  }
  public void setBilling(Boolean billing) {
    this.billing = billing;
  }

 /**
  * Get priceListId
  * @return priceListId
  **/
  @ApiModelProperty("")
  public Integer getPriceListId() {
    return priceListId;
  }
  public void setPriceListId(Integer priceListId) {
    this.priceListId = priceListId;
  }

 /**
  * order estimated duration in minutes
  * @return duration
  **/
  @ApiModelProperty("order estimated duration in minutes")
  public Integer getDuration() {
    return duration;
  }
  /**
   * Zero or negative minutes are stored as given; there is no range check.
   */
  public void setDuration(Integer duration) {
    this.duration = duration;
  }

 /**
  * Get orderLanguage
  * @return orderLanguage
  **/
  @ApiModelProperty("")
  public OrderLanguageEnum getOrderLanguage() {
    // Null when no language is set; only fi and en can be represented.
    return orderLanguage;
  }
  public void setOrderLanguage(OrderLanguageEnum orderLanguage) {
    this.orderLanguage = orderLanguage;
  }

 /**
  * order car registernumber
  * @return carId
  **/
  @ApiModelProperty("order car registernumber")
  public String getCarId() {
    return carId;
  }
  public void setCarId(String carId) {
    this.carId = carId;
  }

 /**
  * order vehicle class ID
  * @return vehicleClassId
  **/
  @ApiModelProperty("order vehicle class ID")
  public Integer getVehicleClassId() {
    return vehicleClassId;
  }
  public void setVehicleClassId(Integer vehicleClassId) {
    this.vehicleClassId = vehicleClassId;
  }

 /**
  * Get vehicleClassName
  * @return vehicleClassName
  **/
  @ApiModelProperty("")
  public String getVehicleClassName() {
    return vehicleClassName;
  }
  public void setVehicleClassName(String vehicleClassName) {
    this.vehicleClassName = vehicleClassName;
  }

 /**
  * order billing account id
  * @return billingAccountId
  **/
  @ApiModelProperty("order billing account id")
  public Integer getBillingAccountId() {
    return billingAccountId;
  }
  public void setBillingAccountId(Integer billingAccountId) {
    this.billingAccountId = billingAccountId;
  }

 /**
  * order customer id
  * @return customerId
  **/
  @ApiModelProperty("order customer id")
  public Integer getCustomerId() {
    return customerId;
  }
  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

 /**
  * order drivers info
  * @return driversInfo
  **/
  @ApiModelProperty("order drivers info")
  public String getDriversInfo() {
    return driversInfo;
  }
  public void setDriversInfo(String driversInfo) {
    this.driversInfo = driversInfo;
  }

 /**
  * Get channelId
  * @return channelId
  **/
  @ApiModelProperty("")
  public Integer getChannelId() {
    return channelId;
  }
  public void setChannelId(Integer channelId) {
    this.channelId = channelId;
  }

 /**
  * Get driversInfoSmsPassenger
  * @return driversInfoSmsPassenger
  **/
  @ApiModelProperty("")
  public Boolean getDriversInfoSmsPassenger() {
    return driversInfoSmsPassenger;
  }
  public void setDriversInfoSmsPassenger(Boolean driversInfoSmsPassenger) {
    this.driversInfoSmsPassenger = driversInfoSmsPassenger;
  }

 /**
  * order passenger id
  * @return passengerId
  **/
  @ApiModelProperty("order passenger id")
  public Integer getPassengerId() {
    return passengerId;
  }
  public void setPassengerId(Integer passengerId) {
    this.passengerId = passengerId;
  }

 /**
  * Get passengerFirstName
  * @return passengerFirstName
  **/
  @ApiModelProperty("")
  public String getPassengerFirstName() {
    return passengerFirstName;
  }
  public void setPassengerFirstName(String passengerFirstName) {
    this.passengerFirstName = passengerFirstName;
  }

 /**
  * Get passengerLastName
  * @return passengerLastName
  **/
  @ApiModelProperty("")
  public String getPassengerLastName() {
    return passengerLastName;
  }
  public void setPassengerLastName(String passengerLastName) {
    this.passengerLastName = passengerLastName;
  }

 /**
  * Get passengerPhone
  * @return passengerPhone
  **/
  @ApiModelProperty("")
  public String getPassengerPhone() {
    return passengerPhone;
  }
  public void setPassengerPhone(String passengerPhone) {
    this.passengerPhone = passengerPhone;
  }

 /**
  * Get passengerEmail
  * @return passengerEmail
  **/
  @ApiModelProperty("")
  public String getPassengerEmail() {
    return passengerEmail;
  }
  public void setPassengerEmail(String passengerEmail) {
    this.passengerEmail = passengerEmail;
  }

 /**
  * Get vehicleId
  * @return vehicleId
  **/
  @ApiModelProperty("")
  public Integer getVehicleId() {
    return vehicleId;
  }
  public void setVehicleId(Integer vehicleId) {
    this.vehicleId = vehicleId;
  }

 /**
  * Get driverName
  * @return driverName
  **/
  @ApiModelProperty("")
  public String getDriverName() {
    return driverName;
  }
  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

 /**
  * Get contractPrice
  * @return contractPrice
  **/
  @ApiModelProperty("")
  public Float getContractPrice() {
    return contractPrice;
  }
  public void setContractPrice(Float contractPrice) {
    this.contractPrice = contractPrice;
  }

 /**
  * Get driversPrice
  * @return driversPrice
  **/
  @ApiModelProperty("")
  public Float getDriversPrice() {
    return driversPrice;
  }
  public void setDriversPrice(Float driversPrice) {
    this.driversPrice = driversPrice;
  }

 /**
  * Get productId
  * @return productId
  **/
  @ApiModelProperty("")
  public Integer getProductId() {
    return productId;
  }
  public void setProductId(Integer productId) {
    this.productId = productId;
  }

 /**
  * Get hlsProductId
  * @return hlsProductId
  **/
  @ApiModelProperty("")
  public Integer getHlsProductId() {
    return hlsProductId;
  }
  public void setHlsProductId(Integer hlsProductId) {
    this.hlsProductId = hlsProductId;
  }

 /**
  * Get creditAmount
  * @return creditAmount
  **/
  @ApiModelProperty("")
  public Integer getCreditAmount() {
    return creditAmount;
  }
  public void setCreditAmount(Integer creditAmount) {
    this.creditAmount = creditAmount;
  }

 /**
  * Get paid
  * @return paid
  **/
  @ApiModelProperty("")
  public Boolean getPaid() {
    return paid;
  }
  /**
   * After setPaid(null), getPaid() returns null, not false; the false default applies only before
   * the first set.
   */
  public void setPaid(Boolean paid) {
    this.paid = paid;
  }

 /**
  * Get hlsOrderNumber
  * @return hlsOrderNumber
  **/
  @ApiModelProperty("")
  public Boolean getHlsOrderNumber() {
    return hlsOrderNumber;
  }
  public void setHlsOrderNumber(Boolean hlsOrderNumber) {
    this.hlsOrderNumber = hlsOrderNumber;
  }

 /**
  * Get isEditable
  * @return isEditable
  **/
  @ApiModelProperty("")
  public Boolean getIsEditable() {
    return isEditable;
  }
  public void setIsEditable(Boolean isEditable) {
    this.isEditable = isEditable;
  }

 /**
  * Get isCancelable
  * @return isCancelable
  **/
  @ApiModelProperty("")
  public Boolean getIsCancelable() {
    return isCancelable;
  }
  public void setIsCancelable(Boolean isCancelable) {
    this.isCancelable = isCancelable;
  }

 /**
  * Get isPaytrailRefundable
  * @return isPaytrailRefundable
  **/
  @ApiModelProperty("")
  public Boolean getIsPaytrailRefundable() {
    return isPaytrailRefundable;
  }
  public void setIsPaytrailRefundable(Boolean isPaytrailRefundable) {
    this.isPaytrailRefundable = isPaytrailRefundable;
  }

 /**
  * Get isStoreCreditRefundable
  * @return isStoreCreditRefundable
  **/
  @ApiModelProperty("")
  public Boolean getIsStoreCreditRefundable() {
    return isStoreCreditRefundable;
  }
  public void setIsStoreCreditRefundable(Boolean isStoreCreditRefundable) {
    this.isStoreCreditRefundable = isStoreCreditRefundable;
  }

 /**
  * Get flightNumber
  * @return flightNumber
  **/
  @ApiModelProperty("")
  public String getFlightNumber() {
    return flightNumber;
  }
  public void setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
  }

 /**
  * Get nameBoard
  * @return nameBoard
  **/
  @ApiModelProperty("")
  public String getNameBoard() {
    return nameBoard;
  }
  public void setNameBoard(String nameBoard) {
    this.nameBoard = nameBoard;
  }

 /**
  * Get orderTrackingLink
  * @return orderTrackingLink
  **/
  @ApiModelProperty("")
  public String getOrderTrackingLink() {
    return orderTrackingLink;
  }
  public void setOrderTrackingLink(String orderTrackingLink) {
    this.orderTrackingLink = orderTrackingLink;
  }

 /**
  * Get bookingType
  * @return bookingType
  **/
  @ApiModelProperty("")
  public BookingTypeEnum getBookingType() {
    return bookingType;
  }
  public void setBookingType(BookingTypeEnum bookingType) {
    this.bookingType = bookingType;
  }

 /**
  * Get stopoverPoints
  * @return stopoverPoints
  **/
  @ApiModelProperty("")
  public List<OrderStopoverPoint> getStopoverPoints() {
    return stopoverPoints;
  }
  /**
   * Keeps the caller's list reference; passing null returns the field to its initial state.
   */
  public void setStopoverPoints(List<OrderStopoverPoint> stopoverPoints) {
    this.stopoverPoints = stopoverPoints;
  }


  /**
   * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
   * TaxiOrder even with identical fields, which keeps equals symmetric.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an order always equals itself without comparing every field.
    if (this == o) {
      return true;
    }
    // Rejects null and other classes before the cast below, so the cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaxiOrder taxiOrder = (TaxiOrder) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed orders compare equal.
    // Float fields compare by bit pattern through Float.equals, so NaN equals NaN but 0.0f differs
    // from -0.0f. The list comparison depends on element order and on OrderStopoverPoint's equals,
    // and the && chain stops at the first mismatch.
    return Objects.equals(this.id, taxiOrder.id) &&
        Objects.equals(this.start, taxiOrder.start) &&
        Objects.equals(this.destination, taxiOrder.destination) &&
        Objects.equals(this.startLat, taxiOrder.startLat) &&
        Objects.equals(this.startLon, taxiOrder.startLon) &&
        Objects.equals(this.destinationLat, taxiOrder.destinationLat) &&
        Objects.equals(this.destinationLon, taxiOrder.destinationLon) &&
        Objects.equals(this.duedate, taxiOrder.duedate) &&
        Objects.equals(this.info, taxiOrder.info) &&
        Objects.equals(this.preOrder, taxiOrder.preOrder) &&
        Objects.equals(this.hlsUserId, taxiOrder.hlsUserId) &&
        Objects.equals(this.custName, taxiOrder.custName) &&
        Objects.equals(this.custPhone, taxiOrder.custPhone) &&
        Objects.equals(this.state, taxiOrder.state) &&
        Objects.equals(this.stateDescAlternative, taxiOrder.stateDescAlternative) &&
        Objects.equals(this.customerCount, taxiOrder.customerCount) &&
        Objects.equals(this.custEmail, taxiOrder.custEmail) &&
        Objects.equals(this.billing, taxiOrder.billing) &&
        Objects.equals(this.priceListId, taxiOrder.priceListId) &&
        Objects.equals(this.duration, taxiOrder.duration) &&
        Objects.equals(this.orderLanguage, taxiOrder.orderLanguage) &&
        Objects.equals(this.carId, taxiOrder.carId) &&
        Objects.equals(this.vehicleClassId, taxiOrder.vehicleClassId) &&
        Objects.equals(this.vehicleClassName, taxiOrder.vehicleClassName) &&
        Objects.equals(this.billingAccountId, taxiOrder.billingAccountId) &&
        Objects.equals(this.customerId, taxiOrder.customerId) &&
        Objects.equals(this.driversInfo, taxiOrder.driversInfo) &&
        Objects.equals(this.channelId, taxiOrder.channelId) &&
        Objects.equals(this.driversInfoSmsPassenger, taxiOrder.driversInfoSmsPassenger) &&
        Objects.equals(this.passengerId, taxiOrder.passengerId) &&
        Objects.equals(this.passengerFirstName, taxiOrder.passengerFirstName) &&
        Objects.equals(this.passengerLastName, taxiOrder.passengerLastName) &&
        Objects.equals(this.passengerPhone, taxiOrder.passengerPhone) &&
        Objects.equals(this.passengerEmail, taxiOrder.passengerEmail) &&
        Objects.equals(this.vehicleId, taxiOrder.vehicleId) &&
        Objects.equals(this.driverName, taxiOrder.driverName) &&
        Objects.equals(this.contractPrice, taxiOrder.contractPrice) &&
        Objects.equals(this.driversPrice, taxiOrder.driversPrice) &&
        Objects.equals(this.productId, taxiOrder.productId) &&
        Objects.equals(this.hlsProductId, taxiOrder.hlsProductId) &&
        Objects.equals(this.creditAmount, taxiOrder.creditAmount) &&
        Objects.equals(this.paid, taxiOrder.paid) &&
        Objects.equals(this.hlsOrderNumber, taxiOrder.hlsOrderNumber) &&
        Objects.equals(this.isEditable, taxiOrder.isEditable) &&
        Objects.equals(this.isCancelable, taxiOrder.isCancelable) &&
        Objects.equals(this.isPaytrailRefundable, taxiOrder.isPaytrailRefundable) &&
        Objects.equals(this.isStoreCreditRefundable, taxiOrder.isStoreCreditRefundable) &&
        Objects.equals(this.flightNumber, taxiOrder.flightNumber) &&
        Objects.equals(this.nameBoard, taxiOrder.nameBoard) &&
        Objects.equals(this.orderTrackingLink, taxiOrder.orderTrackingLink) &&
        Objects.equals(this.bookingType, taxiOrder.bookingType) &&
        Objects.equals(this.stopoverPoints, taxiOrder.stopoverPoints);
  }

  /**
   * Stays consistent with equals because it hashes exactly the same fields. A field added to one
   * method must be added to the other, or equal orders could land in different hash buckets.
   */
  @Override
  public int hashCode() {
    // The seed 17 keeps null fields from collapsing to zero. With id and start both null, result
    // goes 17, then 17*31+0 = 527, then 527*31+0 = 16337.
    int result = 17;
    // Objects.hashCode returns 0 for null. The int arithmetic wraps around silently over the many
    // steps, which only changes the value and never throws.
    result = 31 * result + Objects.hashCode(id);
    result = 31 * result + Objects.hashCode(start);
    result = 31 * result + Objects.hashCode(destination);
    result = 31 * result + Objects.hashCode(startLat);
    result = 31 * result + Objects.hashCode(startLon);
    result = 31 * result + Objects.hashCode(destinationLat);
    result = 31 * result + Objects.hashCode(destinationLon);
    result = 31 * result + Objects.hashCode(duedate);
    result = 31 * result + Objects.hashCode(info);
    // A false Boolean contributes Boolean.FALSE.hashCode(), which is 1237, so a default preOrder
    // gives a different hash from an explicit null, which contributes 0.
    result = 31 * result + Objects.hashCode(preOrder);
    result = 31 * result + Objects.hashCode(hlsUserId);
    result = 31 * result + Objects.hashCode(custName);
    result = 31 * result + Objects.hashCode(custPhone);
    result = 31 * result + Objects.hashCode(state);
    result = 31 * result + Objects.hashCode(stateDescAlternative);
    result = 31 * result + Objects.hashCode(customerCount);
    result = 31 * result + Objects.hashCode(custEmail);
    result = 31 * result + Objects.hashCode(billing);
    result = 31 * result + Objects.hashCode(priceListId);
    result = 31 * result + Objects.hashCode(duration);
    result = 31 * result + Objects.hashCode(orderLanguage);
    result = 31 * result + Objects.hashCode(carId);
    result = 31 * result + Objects.hashCode(vehicleClassId);
    result = 31 * result + Objects.hashCode(vehicleClassName);
    result = 31 * result + Objects.hashCode(billingAccountId);
    result = 31 * result + Objects.hashCode(customerId);
    result = 31 * result + Objects.hashCode(driversInfo);
    result = 31 * result + Objects.hashCode(channelId);
    result = 31 * result + Objects.hashCode(driversInfoSmsPassenger);
    result = 31 * result + Objects.hashCode(passengerId);
    result = 31 * result + Objects.hashCode(passengerFirstName);
    result = 31 * result + Objects.hashCode(passengerLastName);
    result = 31 * result + Objects.hashCode(passengerPhone);
    result = 31 * result + Objects.hashCode(passengerEmail);
    result = 31 * result + Objects.hashCode(vehicleId);
    result = 31 * result + Objects.hashCode(driverName);
    result = 31 * result + Objects.hashCode(contractPrice);
    result = 31 * result + Objects.hashCode(driversPrice);
    result = 31 * result + Objects.hashCode(productId);
    result = 31 * result + Objects.hashCode(hlsProductId);
    result = 31 * result + Objects.hashCode(creditAmount);
    result = 31 * result + Objects.hashCode(paid);
    result = 31 * result + Objects.hashCode(hlsOrderNumber);
    result = 31 * result + Objects.hashCode(isEditable);
    result = 31 * result + Objects.hashCode(isCancelable);
    result = 31 * result + Objects.hashCode(isPaytrailRefundable);
    result = 31 * result + Objects.hashCode(isStoreCreditRefundable);
    result = 31 * result + Objects.hashCode(flightNumber);
    result = 31 * result + Objects.hashCode(nameBoard);
    result = 31 * result + Objects.hashCode(orderTrackingLink);
    result = 31 * result + Objects.hashCode(bookingType);
    // List.hashCode combines element hashes in sequence, so reordering the stopover points changes
    // the result, just as it breaks equality.
    result = 31 * result + Objects.hashCode(stopoverPoints);
    return result;
  }

  @Override
  public String toString() {
    // Builds one line per field, each indented two spaces, between a header line and a closing
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class TaxiOrder {\n");
    
    // StringBuilder.append writes a null reference as the text null, so unset fields show as id:
    // null instead of throwing.
    sb.append("  id: ").append(id).append("\n");
    sb.append("  start: ").append(start).append("\n");
    sb.append("  destination: ").append(destination).append("\n");
    sb.append("  startLat: ").append(startLat).append("\n");
    sb.append("  startLon: ").append(startLon).append("\n");
    sb.append("  destinationLat: ").append(destinationLat).append("\n");
    sb.append("  destinationLon: ").append(destinationLon).append("\n");
    // Date prints in Date.toString format, which uses the JVM default time zone, so the same order
    // can show different clock times on machines with different zone settings.
    sb.append("  duedate: ").append(duedate).append("\n");
    sb.append("  info: ").append(info).append("\n");
    sb.append("  preOrder: ").append(preOrder).append("\n");
    sb.append("  hlsUserId: ").append(hlsUserId).append("\n");
    sb.append("  custName: ").append(custName).append("\n");
    sb.append("  custPhone: ").append(custPhone).append("\n");
    // Enums print their constant name, for example state: onDrive.
    sb.append("  state: ").append(state).append("\n");
    sb.append("  stateDescAlternative: ").append(stateDescAlternative).append("\n");
    sb.append("  customerCount: ").append(customerCount).append("\n");
    sb.append("  custEmail: ").append(custEmail).append("\n");
    sb.append("  billing: ").append(billing).append("\n");
    sb.append("  priceListId: ").append(priceListId).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  orderLanguage: ").append(orderLanguage).append("\n");
    sb.append("  carId: ").append(carId).append("\n");
    sb.append("  vehicleClassId: ").append(vehicleClassId).append("\n");
    sb.append("  vehicleClassName: ").append(vehicleClassName).append("\n");
    sb.append("  billingAccountId: ").append(billingAccountId).append("\n");
    sb.append("  customerId: ").append(customerId).append("\n");
    sb.append("  driversInfo: ").append(driversInfo).append("\n");
    sb.append("  channelId: ").append(channelId).append("\n");
    sb.append("  driversInfoSmsPassenger: ").append(driversInfoSmsPassenger).append("\n");
    sb.append("  passengerId: ").append(passengerId).append("\n");
    sb.append("  passengerFirstName: ").append(passengerFirstName).append("\n");
    sb.append("  passengerLastName: ").append(passengerLastName).append("\n");
    sb.append("  passengerPhone: ").append(passengerPhone).append("\n");
    sb.append("  passengerEmail: ").append(passengerEmail).append("\n");
    sb.append("  vehicleId: ").append(vehicleId).append("\n");
    sb.append("  driverName: ").append(driverName).append("\n");
    sb.append("  contractPrice: ").append(contractPrice).append("\n");
    sb.append("  driversPrice: ").append(driversPrice).append("\n");
    sb.append("  productId: ").append(productId).append("\n");
    sb.append("  hlsProductId: ").append(hlsProductId).append("\n");
    sb.append("  creditAmount: ").append(creditAmount).append("\n");
    sb.append("  paid: ").append(paid).append("\n");
    sb.append("  hlsOrderNumber: ").append(hlsOrderNumber).append("\n");
    sb.append("  isEditable: ").append(isEditable).append("\n");
    sb.append("  isCancelable: ").append(isCancelable).append("\n");
    sb.append("  isPaytrailRefundable: ").append(isPaytrailRefundable).append("\n");
    sb.append("  isStoreCreditRefundable: ").append(isStoreCreditRefundable).append("\n");
    sb.append("  flightNumber: ").append(flightNumber).append("\n");
    sb.append("  nameBoard: ").append(nameBoard).append("\n");
    sb.append("  orderTrackingLink: ").append(orderTrackingLink).append("\n");
    sb.append("  bookingType: ").append(bookingType).append("\n");
    // Delegates to the list's own toString, which in turn uses each point's toString.
    sb.append("  stopoverPoints: ").append(stopoverPoints).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
  
  /**
   * Constant names double as JSON values, because Gson writes name() by default. Renaming a
   * constant therefore changes the wire format, and with Gson's default enum handling a JSON
   * string that matches no constant reads as null. Java serialization also writes enums by name,
   * so reordering the constants affects neither format.
   */
  public enum StateEnum {
    waiting,
    waitingForAccepting,
    accepted,
    canceled,
    directDispatch,
    onDrive,
    completed,
    started,
    vehicleArrivedToStartAddress,
    beenCanceledInViolationOfTheTermsAndConditions,
    waitingForPayment,
    customerNoShow,
    waitingManagementAcception
  }
  
  /**
   * Holds only two languages; under the same default handling, any other language code in JSON
   * leaves orderLanguage null.
   */
  public enum OrderLanguageEnum {
    fi,
    en
  }
  
  /**
   * Nothing in this class ties byTheHour to the duration field or pointToPoint to the destination
   * fields, so callers must keep them consistent.
   */
  public enum BookingTypeEnum {
    pointToPoint,
    byTheHour
  }

}
