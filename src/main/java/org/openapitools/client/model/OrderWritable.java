/*
 * Holds the editable fields of one order as a mutable bean whose fields map to JSON keys for Gson
 * through @SerializedName, with Swagger @ApiModel and @ApiModelProperty annotations that only
 * document the model. Callers build it with the no-argument constructor and fill it through the
 * setters in any order. No setter validates, copies or links fields to each other. Every field
 * starts null except dispatcherModified, which starts false, and sendDriversAckSMStoCustomer,
 * which starts true. equals, hashCode and toString walk the same field list in declaration order,
 * so a new field must be added to all three to keep them consistent.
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
 * The Swagger annotations here and on the getters feed generated API documentation only. They
 * change neither Gson's mapping nor any runtime check. For example, getStartAddress is marked
 * required = true, yet nothing in this class rejects a null startAddress.
 */
@ApiModel(description = "")
public class OrderWritable implements Serializable {

  @SerializedName("id")
  private Integer id = null;

  /**
   * The text form of this Date on the wire comes from the date settings of whatever Gson instance
   * serializes the object, not from anything here. The Date is mutable and is stored by reference.
   */
  @SerializedName("duedate")
  private Date duedate = null;

  /**
   * Three states: null for not given, true or false. Null and false compare unequal in equals.
   */
  @SerializedName("preOrder")
  private Boolean preOrder = null;

  /**
   * No lower or upper bound is checked, so 0 or a negative number of minutes is stored as given.
   */
  @SerializedName("duration")
  private Integer duration = null;

  /**
   * vehicleId, driverId and vehicleTypeId are independent ids. Setting one does not fill or clear
   * the others.
   */
  @SerializedName("vehicleId")
  private Integer vehicleId = null;

  @SerializedName("driverId")
  private Integer driverId = null;

  @SerializedName("vehicleTypeId")
  private Integer vehicleTypeId = null;

  /**
   * - Waiting     o The order is waiting for dispatching - waitingForAccepting     o The order is waiting for driver to accept order - accepted     o The order has been accepted by driver - canceled     o Order has been canceled - directDispatch     o Order has been direct dispatched to vehicle - onDrive     o Order is on the drive - completed     o Order has been completed - started     o Order has been started (customer is on the vehicle) - vehicleArrivedToStartAddress     o Vehicle has arrived to starting point - beenCanceledInViolationOfTheTermsAndConditions     o Order has been canceled in violation of terms and conditions (=no refund) - waitingForPayment     o Order is waiting for payment - customerNoShow     Customer did not show up for reservation - notStarted     - driver has not started the order in time. Should alert backoffice. - notInHandling - waitingManagementAcception - managementDeclined 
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
    
    notStarted,
    
    notInHandling,
    
    waitingManagementAcception,
    
    managementDeclined
  }

  /**
   * Null until set. Enum constants are singletons, so equals on this field reduces to identity.
   * Enum hashCode is the identity hash, which can differ between JVM runs, so hash values of an
   * OrderWritable with a state set are not stable across processes.
   */
  @SerializedName("state")
  private StateEnum state = null;

  /**
   * A plain id. Nothing here checks it against the start or destination coordinates.
   */
  @SerializedName("areaId")
  private Integer areaId = null;

  /**
   * Free text with no link to startLat or startLon. Changing the address leaves the coordinates as
   * they were.
   */
  @SerializedName("startAddress")
  private String startAddress = null;

  /**
   * Float keeps about seven significant digits. Between 32 and 64 the gap between adjacent floats
   * is 2^-18, about 0.0000038 degrees, so a latitude such as 60.1698565 is stored as the nearest
   * such step. No range check is made, so 95.0f is kept as a latitude.
   */
  @SerializedName("startLat")
  private Float startLat = null;

  /**
   * Same float precision limits as startLat. For longitudes between 128 and 256 the step widens to
   * 2^-16, about 0.000015 degrees.
   */
  @SerializedName("startLon")
  private Float startLon = null;

  /**
   * The destination fields mirror the start fields and are all optional. A null destinationAddress
   * with set destinationLat and destinationLon is accepted as is.
   */
  @SerializedName("destinationAddress")
  private String destinationAddress = null;

  @SerializedName("destinationLat")
  private Float destinationLat = null;

  @SerializedName("destinationLon")
  private Float destinationLon = null;

  /**
   * Boxed so that null means unset. Zero or negative counts are not rejected.
   */
  @SerializedName("customerCount")
  private Integer customerCount = null;

  /**
   * Nothing here ties this id to the customer name, phone or email fields below; each is stored
   * independently.
   */
  @SerializedName("customerId")
  private Integer customerId = null;

  /**
   * Shares its Swagger description with customerId but travels under a different JSON key and is
   * compared separately in equals. Setting one never sets the other.
   */
  @SerializedName("publicCustomerId")
  private Integer publicCustomerId = null;

  /**
   * Kept apart from customerFirstName and customerLastName. Setting the two parts does not fill
   * this field, and setting this field does not split it.
   */
  @SerializedName("customerName")
  private String customerName = null;

  @SerializedName("customerFirstName")
  private String customerFirstName = null;

  @SerializedName("customerLastName")
  private String customerLastName = null;

  /**
   * Phone and email are free strings with no format check. An empty string and null differ for
   * equals and for Gson, which writes "" but, with its default settings, leaves null fields out of
   * the JSON.
   */
  @SerializedName("customerPhone")
  private String customerPhone = null;

  @SerializedName("customerEmail")
  private String customerEmail = null;

  @SerializedName("customerReferanceNumber")
  private String customerReferanceNumber = null;

  /**
   * Gson matches the two constants against the exact lowercase strings "fi" and "en". "FI" or any
   * other code matches no constant.
   */
  public enum LanguageEnum {
    fi,
    
    en
  }

  /**
   * Null means no language was chosen. This class supplies no fallback language.
   */
  @SerializedName("language")
  private LanguageEnum language = null;

  /**
   * The passenger fields are separate from the customer fields, so the passenger can differ from
   * the customer. Nothing copies customer details into passenger fields that are null.
   */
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

  /**
   * The constant credit_card_payment_link is matched character for character, underscores
   * included, against the JSON string.
   */
  public enum PaymentTypeEnum {
    selfpay,
    
    billing,
    
    credit_card_payment_link
  }

  /**
   * Set independently of billingAccountId and billingReferanceNumber. Choosing billing neither
   * requires nor fills either of them here.
   */
  @SerializedName("paymentType")
  private PaymentTypeEnum paymentType = null;

  @SerializedName("billingAccountId")
  private Integer billingAccountId = null;

  @SerializedName("billingReferanceNumber")
  private String billingReferanceNumber = null;

  /**
   * Null stands for unknown. The value is not derived from paymentType.
   */
  @SerializedName("prepaid")
  private Boolean prepaid = null;

  @SerializedName("priceListId")
  private Integer priceListId = null;

  /**
   * All money amounts are Float, and most decimals have no exact float form. For example, 0.1f is
   * really 0.100000001490116119384765625. Sums of such values can drift, and equals compares exact
   * bit patterns through Float.equals.
   */
  @SerializedName("estimatePrice")
  private Float estimatePrice = null;

  /**
   * contractPrice, externalInvoicingPrice and driverPrice are independent fields. None is computed
   * from estimatePrice or from the others.
   */
  @SerializedName("contractPrice")
  private Float contractPrice = null;

  @SerializedName("externalInvoicingPrice")
  private Float externalInvoicingPrice = null;

  @SerializedName("driverPrice")
  private Float driverPrice = null;

  /**
   * Holds an id only. No tax is applied to any price in this class.
   */
  @SerializedName("vatTypeId")
  private Integer vatTypeId = null;

  /**
   * info, driversInfo and dispatcherInfo are three separate free-text notes. No length limit is
   * checked here.
   */
  @SerializedName("info")
  private String info = null;

  @SerializedName("driversInfo")
  private String driversInfo = null;

  @SerializedName("dispatcherInfo")
  private String dispatcherInfo = null;

  @SerializedName("flightNumber")
  private String flightNumber = null;

  /**
   * orderGroupId and orderGroupOrder are set separately. Nothing checks that a position is given
   * only together with a group, or that positions within a group are unique.
   */
  @SerializedName("orderGroupId")
  private Integer orderGroupId = null;

  @SerializedName("orderGroupOrder")
  private Integer orderGroupOrder = null;

  /**
   * The eight notification flags from here to postReportPassenger start null, unlike the two flags
   * near the end that carry defaults. Null is a third value, distinct from false in equals and,
   * under Gson's default settings, left out of the JSON.
   */
  @SerializedName("confirmationSmsCustomer")
  private Boolean confirmationSmsCustomer = null;

  @SerializedName("confirmationSmsPassenger")
  private Boolean confirmationSmsPassenger = null;

  @SerializedName("confirmationEmailCustomer")
  private Boolean confirmationEmailCustomer = null;

  @SerializedName("confirmationEmailPassenger")
  private Boolean confirmationEmailPassenger = null;

  @SerializedName("driversInfoSmsCustomer")
  private Boolean driversInfoSmsCustomer = null;

  @SerializedName("driversInfoSmsPassenger")
  private Boolean driversInfoSmsPassenger = null;

  @SerializedName("postReportCustomer")
  private Boolean postReportCustomer = null;

  @SerializedName("postReportPassenger")
  private Boolean postReportPassenger = null;

  /**
   * productId, repeatId and feetableTagId are plain ids with no lookup or validation here.
   */
  @SerializedName("productId")
  private Integer productId = null;

  @SerializedName("repeatId")
  private Integer repeatId = null;

  @SerializedName("feetableTagId")
  private Integer feetableTagId = null;

  /**
   * The customer and passenger company details are separate strings. Neither is derived from the
   * name fields.
   */
  @SerializedName("customerCompanyInfo")
  private String customerCompanyInfo = null;

  @SerializedName("passengerCompanyInfo")
  private String passengerCompanyInfo = null;

  /**
   * actualStartTime and actualEndTime are set independently of duedate and of each other. No check
   * keeps the end after the start, and duration is not recomputed from them.
   */
  @SerializedName("actualStartTime")
  private Date actualStartTime = null;

  @SerializedName("actualEndTime")
  private Date actualEndTime = null;

  /**
   * includesExcessShare and excessShareAmount are stored independently. An amount may be set while
   * the flag is null or false.
   */
  @SerializedName("includesExcessShare")
  private Boolean includesExcessShare = null;

  @SerializedName("excessShareAmount")
  private Float excessShareAmount = null;

  /**
   * Starts false through its field initializer, which runs in the implicit no-argument
   * constructor. Gson uses that constructor when it exists, so JSON without this key leaves the
   * field false, and a freshly built object sends false.
   */
  @SerializedName("dispatcherModified")
  private Boolean dispatcherModified = false;

  /**
   * Starts true, so every serialized instance carries true for this key unless a caller sets false
   * or null first.
   */
  @SerializedName("sendDriversAckSMStoCustomer")
  private Boolean sendDriversAckSMStoCustomer = true;

  /**
   * A null list and an empty list are different. equals treats them as unequal, and Gson with
   * default settings omits the null one but writes [] for the empty one.
   */
  @SerializedName("tokens")
  private List<TdsToken> tokens = null;

  /**
   * Elements keep the order given. By the List equals contract, the same points in a different
   * order make two objects unequal.
   */
  @SerializedName("stopoverPoints")
  private List<OrderStopoverPoint> stopoverPoints = null;

  /**
   * 
   * @return id
  */
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * customers pickup time. On direct orders this is order's creation time
   * @return duedate
  */
  @ApiModelProperty(value = "customers pickup time. On direct orders this is order's creation time")
  public Date getDuedate() {
    // Returns the stored Date itself. Calling setTime on the result changes this order and its
    // hash code.
    return duedate;
  }

  public void setDuedate(Date duedate) {
    // Keeps the caller's Date by reference, so later changes the caller makes to it show through
    // here.
    this.duedate = duedate;
  }

  /**
   * is order pre-order or not. 0 being normal order, 1 being pre-order
   * @return preOrder
  */
  @ApiModelProperty(value = "is order pre-order or not. 0 being normal order, 1 being pre-order")
  public Boolean getPreOrder() {
    return preOrder;
  }

  public void setPreOrder(Boolean preOrder) {
    // Accepts null, which returns the flag to unset.
    this.preOrder = preOrder;
  }

  /**
   * order estimated duration in minutes
   * @return duration
  */
  @ApiModelProperty(value = "order estimated duration in minutes")
  public Integer getDuration() {
    return duration;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  /**
   * id of the vehicle
   * @return vehicleId
  */
  @ApiModelProperty(value = "id of the vehicle")
  public Integer getVehicleId() {
    return vehicleId;
  }

  public void setVehicleId(Integer vehicleId) {
    this.vehicleId = vehicleId;
  }

  /**
   * 
   * @return driverId
  */
  @ApiModelProperty(value = "")
  public Integer getDriverId() {
    return driverId;
  }

  public void setDriverId(Integer driverId) {
    this.driverId = driverId;
  }

  /**
   * 
   * @return vehicleTypeId
  */
  @ApiModelProperty(value = "")
  public Integer getVehicleTypeId() {
    return vehicleTypeId;
  }

  public void setVehicleTypeId(Integer vehicleTypeId) {
    this.vehicleTypeId = vehicleTypeId;
  }

  /**
   * - Waiting     o The order is waiting for dispatching - waitingForAccepting     o The order is waiting for driver to accept order - accepted     o The order has been accepted by driver - canceled     o Order has been canceled - directDispatch     o Order has been direct dispatched to vehicle - onDrive     o Order is on the drive - completed     o Order has been completed - started     o Order has been started (customer is on the vehicle) - vehicleArrivedToStartAddress     o Vehicle has arrived to starting point - beenCanceledInViolationOfTheTermsAndConditions     o Order has been canceled in violation of terms and conditions (=no refund) - waitingForPayment     o Order is waiting for payment - customerNoShow     Customer did not show up for reservation - notStarted     - driver has not started the order in time. Should alert backoffice. - notInHandling - waitingManagementAcception - managementDeclined 
   * @return state
  */
  @ApiModelProperty(value = "- Waiting     o The order is waiting for dispatching - waitingForAccepting     o The order is waiting for driver to accept order - accepted     o The order has been accepted by driver - canceled     o Order has been canceled - directDispatch     o Order has been direct dispatched to vehicle - onDrive     o Order is on the drive - completed     o Order has been completed - started     o Order has been started (customer is on the vehicle) - vehicleArrivedToStartAddress     o Vehicle has arrived to starting point - beenCanceledInViolationOfTheTermsAndConditions     o Order has been canceled in violation of terms and conditions (=no refund) - waitingForPayment     o Order is waiting for payment - customerNoShow     Customer did not show up for reservation - notStarted     - driver has not started the order in time. Should alert backoffice. - notInHandling - waitingManagementAcception - managementDeclined ")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    // Passing null clears the state. No transition rule is enforced, so any constant can follow
    // any other.
    this.state = state;
  }

  /**
   * ID of the dispatching area
   * @return areaId
  */
  @ApiModelProperty(value = "ID of the dispatching area")
  public Integer getAreaId() {
    return areaId;
  }

  public void setAreaId(Integer areaId) {
    this.areaId = areaId;
  }

  /**
   * start address
   * @return startAddress
  */
  @ApiModelProperty(required = true, value = "start address")
  public String getStartAddress() {
    return startAddress;
  }

  public void setStartAddress(String startAddress) {
    // Accepts null and empty strings alike. The required mark in the getter's annotation is not
    // checked here.
    this.startAddress = startAddress;
  }

  /**
   * start address latitude in decimal degrees
   * @return startLat
  */
  @ApiModelProperty(value = "start address latitude in decimal degrees")
  public Float getStartLat() {
    return startLat;
  }

  public void setStartLat(Float startLat) {
    // No clamp or range check is made; the Float is stored exactly as given.
    this.startLat = startLat;
  }

  /**
   * start address longitude in decimal degrees
   * @return startLon
  */
  @ApiModelProperty(value = "start address longitude in decimal degrees")
  public Float getStartLon() {
    return startLon;
  }

  public void setStartLon(Float startLon) {
    this.startLon = startLon;
  }

  /**
   * destination address
   * @return destinationAddress
  */
  @ApiModelProperty(value = "destination address")
  public String getDestinationAddress() {
    return destinationAddress;
  }

  public void setDestinationAddress(String destinationAddress) {
    this.destinationAddress = destinationAddress;
  }

  /**
   * destination address latitude in decimal degrees
   * @return destinationLat
  */
  @ApiModelProperty(value = "destination address latitude in decimal degrees")
  public Float getDestinationLat() {
    return destinationLat;
  }

  public void setDestinationLat(Float destinationLat) {
    this.destinationLat = destinationLat;
  }

  /**
   * destination address longitude in decimal degrees
   * @return destinationLon
  */
  @ApiModelProperty(value = "destination address longitude in decimal degrees")
  public Float getDestinationLon() {
    return destinationLon;
  }

  public void setDestinationLon(Float destinationLon) {
    this.destinationLon = destinationLon;
  }

  /**
   * Customer count for the order
   * @return customerCount
  */
  @ApiModelProperty(value = "Customer count for the order")
  public Integer getCustomerCount() {
    return customerCount;
  }

  public void setCustomerCount(Integer customerCount) {
    this.customerCount = customerCount;
  }

  /**
   * customer id
   * @return customerId
  */
  @ApiModelProperty(value = "customer id")
  public Integer getCustomerId() {
    return customerId;
  }

  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  /**
   * customer id
   * @return publicCustomerId
  */
  @ApiModelProperty(value = "customer id")
  public Integer getPublicCustomerId() {
    return publicCustomerId;
  }

  public void setPublicCustomerId(Integer publicCustomerId) {
    this.publicCustomerId = publicCustomerId;
  }

  /**
   * Customers name
   * @return customerName
  */
  @ApiModelProperty(value = "Customers name")
  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  /**
   * Customers first name
   * @return customerFirstName
  */
  @ApiModelProperty(value = "Customers first name")
  public String getCustomerFirstName() {
    return customerFirstName;
  }

  public void setCustomerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
  }

  /**
   * Customers last name
   * @return customerLastName
  */
  @ApiModelProperty(value = "Customers last name")
  public String getCustomerLastName() {
    return customerLastName;
  }

  public void setCustomerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
  }

  /**
   * Customers phonenumber
   * @return customerPhone
  */
  @ApiModelProperty(value = "Customers phonenumber")
  public String getCustomerPhone() {
    return customerPhone;
  }

  public void setCustomerPhone(String customerPhone) {
    this.customerPhone = customerPhone;
  }

  /**
   * Customers email address
   * @return customerEmail
  */
  @ApiModelProperty(value = "Customers email address")
  public String getCustomerEmail() {
    return customerEmail;
  }

  public void setCustomerEmail(String customerEmail) {
    this.customerEmail = customerEmail;
  }

  /**
   * Customers reference number
   * @return customerReferanceNumber
  */
  @ApiModelProperty(value = "Customers reference number")
  public String getCustomerReferanceNumber() {
    return customerReferanceNumber;
  }

  public void setCustomerReferanceNumber(String customerReferanceNumber) {
    this.customerReferanceNumber = customerReferanceNumber;
  }

  /**
   * Get language
   * @return language
  */
  @ApiModelProperty(value = "")
  public LanguageEnum getLanguage() {
    return language;
  }

  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  /**
   * 
   * @return passengerId
  */
  @ApiModelProperty(value = "")
  public Integer getPassengerId() {
    return passengerId;
  }

  public void setPassengerId(Integer passengerId) {
    this.passengerId = passengerId;
  }

  /**
   * 
   * @return passengerFirstName
  */
  @ApiModelProperty(value = "")
  public String getPassengerFirstName() {
    return passengerFirstName;
  }

  public void setPassengerFirstName(String passengerFirstName) {
    this.passengerFirstName = passengerFirstName;
  }

  /**
   * 
   * @return passengerLastName
  */
  @ApiModelProperty(value = "")
  public String getPassengerLastName() {
    return passengerLastName;
  }

  public void setPassengerLastName(String passengerLastName) {
    this.passengerLastName = passengerLastName;
  }

  /**
   * 
   * @return passengerPhone
  */
  @ApiModelProperty(value = "")
  public String getPassengerPhone() {
    return passengerPhone;
  }

  public void setPassengerPhone(String passengerPhone) {
    this.passengerPhone = passengerPhone;
  }

  /**
   * 
   * @return passengerEmail
  */
  @ApiModelProperty(value = "")
  public String getPassengerEmail() {
    return passengerEmail;
  }

  public void setPassengerEmail(String passengerEmail) {
    this.passengerEmail = passengerEmail;
  }

  /**
   * 
   * @return paymentType
  */
  @ApiModelProperty(value = "")
  public PaymentTypeEnum getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(PaymentTypeEnum paymentType) {
    this.paymentType = paymentType;
  }

  /**
   * 
   * @return billingAccountId
  */
  @ApiModelProperty(value = "")
  public Integer getBillingAccountId() {
    return billingAccountId;
  }

  public void setBillingAccountId(Integer billingAccountId) {
    this.billingAccountId = billingAccountId;
  }

  /**
   * 
   * @return billingReferanceNumber
  */
  @ApiModelProperty(value = "")
  public String getBillingReferanceNumber() {
    return billingReferanceNumber;
  }

  public void setBillingReferanceNumber(String billingReferanceNumber) {
    this.billingReferanceNumber = billingReferanceNumber;
  }

  /**
   * Is order prepaid or not
   * @return prepaid
  */
  @ApiModelProperty(value = "Is order prepaid or not")
  public Boolean getPrepaid() {
    return prepaid;
  }

  public void setPrepaid(Boolean prepaid) {
    this.prepaid = prepaid;
  }

  /**
   * 
   * @return priceListId
  */
  @ApiModelProperty(value = "")
  public Integer getPriceListId() {
    return priceListId;
  }

  public void setPriceListId(Integer priceListId) {
    this.priceListId = priceListId;
  }

  /**
   * 
   * @return estimatePrice
  */
  @ApiModelProperty(value = "")
  public Float getEstimatePrice() {
    return estimatePrice;
  }

  public void setEstimatePrice(Float estimatePrice) {
    this.estimatePrice = estimatePrice;
  }

  /**
   * Order Price for the customer determinated in advance
   * @return contractPrice
  */
  @ApiModelProperty(value = "Order Price for the customer determinated in advance")
  public Float getContractPrice() {
    return contractPrice;
  }

  public void setContractPrice(Float contractPrice) {
    this.contractPrice = contractPrice;
  }

  /**
   * Order Price for invoicing
   * @return externalInvoicingPrice
  */
  @ApiModelProperty(value = "Order Price for invoicing")
  public Float getExternalInvoicingPrice() {
    return externalInvoicingPrice;
  }

  public void setExternalInvoicingPrice(Float externalInvoicingPrice) {
    this.externalInvoicingPrice = externalInvoicingPrice;
  }

  /**
   * 
   * @return driverPrice
  */
  @ApiModelProperty(value = "")
  public Float getDriverPrice() {
    return driverPrice;
  }

  public void setDriverPrice(Float driverPrice) {
    this.driverPrice = driverPrice;
  }

  /**
   * 
   * @return vatTypeId
  */
  @ApiModelProperty(value = "")
  public Integer getVatTypeId() {
    return vatTypeId;
  }

  public void setVatTypeId(Integer vatTypeId) {
    this.vatTypeId = vatTypeId;
  }

  /**
   * Free info of the order
   * @return info
  */
  @ApiModelProperty(value = "Free info of the order")
  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  /**
   * 
   * @return driversInfo
  */
  @ApiModelProperty(value = "")
  public String getDriversInfo() {
    return driversInfo;
  }

  public void setDriversInfo(String driversInfo) {
    this.driversInfo = driversInfo;
  }

  /**
   * 
   * @return dispatcherInfo
  */
  @ApiModelProperty(value = "")
  public String getDispatcherInfo() {
    return dispatcherInfo;
  }

  public void setDispatcherInfo(String dispatcherInfo) {
    this.dispatcherInfo = dispatcherInfo;
  }

  /**
   * 
   * @return flightNumber
  */
  @ApiModelProperty(value = "")
  public String getFlightNumber() {
    return flightNumber;
  }

  public void setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
  }

  /**
   * group id if order belongs to a larger group of orders
   * @return orderGroupId
  */
  @ApiModelProperty(value = "group id if order belongs to a larger group of orders")
  public Integer getOrderGroupId() {
    return orderGroupId;
  }

  public void setOrderGroupId(Integer orderGroupId) {
    this.orderGroupId = orderGroupId;
  }

  /**
   * order int the group, first, second, etc.
   * @return orderGroupOrder
  */
  @ApiModelProperty(value = "order int the group, first, second, etc.")
  public Integer getOrderGroupOrder() {
    return orderGroupOrder;
  }

  public void setOrderGroupOrder(Integer orderGroupOrder) {
    // The position is stored as given, so 0, negative or repeated values are accepted.
    this.orderGroupOrder = orderGroupOrder;
  }

  /**
   * 
   * @return confirmationSmsCustomer
  */
  @ApiModelProperty(value = "")
  public Boolean getConfirmationSmsCustomer() {
    return confirmationSmsCustomer;
  }

  public void setConfirmationSmsCustomer(Boolean confirmationSmsCustomer) {
    this.confirmationSmsCustomer = confirmationSmsCustomer;
  }

  /**
   * 
   * @return confirmationSmsPassenger
  */
  @ApiModelProperty(value = "")
  public Boolean getConfirmationSmsPassenger() {
    return confirmationSmsPassenger;
  }

  public void setConfirmationSmsPassenger(Boolean confirmationSmsPassenger) {
    this.confirmationSmsPassenger = confirmationSmsPassenger;
  }

  /**
   * 
   * @return confirmationEmailCustomer
  */
  @ApiModelProperty(value = "")
  public Boolean getConfirmationEmailCustomer() {
    return confirmationEmailCustomer;
  }

  public void setConfirmationEmailCustomer(Boolean confirmationEmailCustomer) {
    this.confirmationEmailCustomer = confirmationEmailCustomer;
  }

  /**
   * 
   * @return confirmationEmailPassenger
  */
  @ApiModelProperty(value = "")
  public Boolean getConfirmationEmailPassenger() {
    return confirmationEmailPassenger;
  }

  public void setConfirmationEmailPassenger(Boolean confirmationEmailPassenger) {
    this.confirmationEmailPassenger = confirmationEmailPassenger;
  }

  /**
   * 
   * @return driversInfoSmsCustomer
  */
  @ApiModelProperty(value = "")
  public Boolean getDriversInfoSmsCustomer() {
    return driversInfoSmsCustomer;
  }

  public void setDriversInfoSmsCustomer(Boolean driversInfoSmsCustomer) {
    this.driversInfoSmsCustomer = driversInfoSmsCustomer;
  }

  /**
   * 
   * @return driversInfoSmsPassenger
  */
  @ApiModelProperty(value = "")
  public Boolean getDriversInfoSmsPassenger() {
    return driversInfoSmsPassenger;
  }

  public void setDriversInfoSmsPassenger(Boolean driversInfoSmsPassenger) {
    this.driversInfoSmsPassenger = driversInfoSmsPassenger;
  }

  /**
   * 
   * @return postReportCustomer
  */
  @ApiModelProperty(value = "")
  public Boolean getPostReportCustomer() {
    return postReportCustomer;
  }

  public void setPostReportCustomer(Boolean postReportCustomer) {
    this.postReportCustomer = postReportCustomer;
  }

  /**
   * 
   * @return postReportPassenger
  */
  @ApiModelProperty(value = "")
  public Boolean getPostReportPassenger() {
    return postReportPassenger;
  }

  public void setPostReportPassenger(Boolean postReportPassenger) {
    this.postReportPassenger = postReportPassenger;
  }

  /**
   * 
   * @return productId
  */
  @ApiModelProperty(value = "")
  public Integer getProductId() {
    return productId;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  /**
   * 
   * @return repeatId
  */
  @ApiModelProperty(value = "")
  public Integer getRepeatId() {
    return repeatId;
  }

  public void setRepeatId(Integer repeatId) {
    this.repeatId = repeatId;
  }

  /**
   * 
   * @return feetableTagId
  */
  @ApiModelProperty(value = "")
  public Integer getFeetableTagId() {
    return feetableTagId;
  }

  public void setFeetableTagId(Integer feetableTagId) {
    this.feetableTagId = feetableTagId;
  }

  /**
   * 
   * @return customerCompanyInfo
  */
  @ApiModelProperty(value = "")
  public String getCustomerCompanyInfo() {
    return customerCompanyInfo;
  }

  public void setCustomerCompanyInfo(String customerCompanyInfo) {
    this.customerCompanyInfo = customerCompanyInfo;
  }

  /**
   * 
   * @return passengerCompanyInfo
  */
  @ApiModelProperty(value = "")
  public String getPassengerCompanyInfo() {
    return passengerCompanyInfo;
  }

  public void setPassengerCompanyInfo(String passengerCompanyInfo) {
    this.passengerCompanyInfo = passengerCompanyInfo;
  }

  /**
   * 
   * @return actualStartTime
  */
  @ApiModelProperty(value = "")
  public Date getActualStartTime() {
    return actualStartTime;
  }

  public void setActualStartTime(Date actualStartTime) {
    // Stores the Date reference without comparing it to actualEndTime or duedate.
    this.actualStartTime = actualStartTime;
  }

  /**
   * 
   * @return actualEndTime
  */
  @ApiModelProperty(value = "")
  public Date getActualEndTime() {
    return actualEndTime;
  }

  public void setActualEndTime(Date actualEndTime) {
    this.actualEndTime = actualEndTime;
  }

  /**
   * 
   * @return includesExcessShare
  */
  @ApiModelProperty(value = "")
  public Boolean getIncludesExcessShare() {
    return includesExcessShare;
  }

  public void setIncludesExcessShare(Boolean includesExcessShare) {
    this.includesExcessShare = includesExcessShare;
  }

  /**
   * 
   * @return excessShareAmount
  */
  @ApiModelProperty(value = "")
  public Float getExcessShareAmount() {
    return excessShareAmount;
  }

  public void setExcessShareAmount(Float excessShareAmount) {
    this.excessShareAmount = excessShareAmount;
  }

  /**
   * 
   * @return dispatcherModified
  */
  @ApiModelProperty(value = "")
  public Boolean getDispatcherModified() {
    return dispatcherModified;
  }

  public void setDispatcherModified(Boolean dispatcherModified) {
    // Passing null replaces the false default. After that the object compares unequal to a fresh
    // one and, under Gson defaults, drops this key from the JSON.
    this.dispatcherModified = dispatcherModified;
  }

  /**
   * 
   * @return sendDriversAckSMStoCustomer
  */
  @ApiModelProperty(value = "")
  public Boolean getSendDriversAckSMStoCustomer() {
    return sendDriversAckSMStoCustomer;
  }

  public void setSendDriversAckSMStoCustomer(Boolean sendDriversAckSMStoCustomer) {
    // Only an explicit false or null removes the true default. Either value changes equals and
    // hashCode compared with a fresh instance.
    this.sendDriversAckSMStoCustomer = sendDriversAckSMStoCustomer;
  }

  /**
   * 
   * @return tokens
  */
  @ApiModelProperty(value = "")
  public List<TdsToken> getTokens() {
    // Returns the live list. Adding or removing tokens through it changes this object, and its
    // hash code, without any setter call.
    return tokens;
  }

  public void setTokens(List<TdsToken> tokens) {
    // Stores the caller's list reference, not a copy. Null and an empty list are kept as given.
    this.tokens = tokens;
  }

  /**
   * 
   * @return stopoverPoints
  */
  @ApiModelProperty(value = "")
  public List<OrderStopoverPoint> getStopoverPoints() {
    return stopoverPoints;
  }

  public void setStopoverPoints(List<OrderStopoverPoint> stopoverPoints) {
    // Stores the reference as given, so the caller and this object share one list.
    this.stopoverPoints = stopoverPoints;
  }


  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once, skipping the field-by-field walk.
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain OrderWritable, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above has passed.
    OrderWritable orderWritable = (OrderWritable) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal, so an unset
    // field matches only another unset field. The chain stops at the first differing field. Floats
    // compare through Float.equals, where 0.0f and -0.0f differ and NaN equals NaN. Dates compare
    // by millisecond value, and lists compare element by element in order.
    return Objects.equals(this.id, orderWritable.id) &&
        Objects.equals(this.duedate, orderWritable.duedate) &&
        Objects.equals(this.preOrder, orderWritable.preOrder) &&
        Objects.equals(this.duration, orderWritable.duration) &&
        Objects.equals(this.vehicleId, orderWritable.vehicleId) &&
        Objects.equals(this.driverId, orderWritable.driverId) &&
        Objects.equals(this.vehicleTypeId, orderWritable.vehicleTypeId) &&
        Objects.equals(this.state, orderWritable.state) &&
        Objects.equals(this.areaId, orderWritable.areaId) &&
        Objects.equals(this.startAddress, orderWritable.startAddress) &&
        Objects.equals(this.startLat, orderWritable.startLat) &&
        Objects.equals(this.startLon, orderWritable.startLon) &&
        Objects.equals(this.destinationAddress, orderWritable.destinationAddress) &&
        Objects.equals(this.destinationLat, orderWritable.destinationLat) &&
        Objects.equals(this.destinationLon, orderWritable.destinationLon) &&
        Objects.equals(this.customerCount, orderWritable.customerCount) &&
        Objects.equals(this.customerId, orderWritable.customerId) &&
        Objects.equals(this.publicCustomerId, orderWritable.publicCustomerId) &&
        Objects.equals(this.customerName, orderWritable.customerName) &&
        Objects.equals(this.customerFirstName, orderWritable.customerFirstName) &&
        Objects.equals(this.customerLastName, orderWritable.customerLastName) &&
        Objects.equals(this.customerPhone, orderWritable.customerPhone) &&
        Objects.equals(this.customerEmail, orderWritable.customerEmail) &&
        Objects.equals(this.customerReferanceNumber, orderWritable.customerReferanceNumber) &&
        Objects.equals(this.language, orderWritable.language) &&
        Objects.equals(this.passengerId, orderWritable.passengerId) &&
        Objects.equals(this.passengerFirstName, orderWritable.passengerFirstName) &&
        Objects.equals(this.passengerLastName, orderWritable.passengerLastName) &&
        Objects.equals(this.passengerPhone, orderWritable.passengerPhone) &&
        Objects.equals(this.passengerEmail, orderWritable.passengerEmail) &&
        Objects.equals(this.paymentType, orderWritable.paymentType) &&
        Objects.equals(this.billingAccountId, orderWritable.billingAccountId) &&
        Objects.equals(this.billingReferanceNumber, orderWritable.billingReferanceNumber) &&
        Objects.equals(this.prepaid, orderWritable.prepaid) &&
        Objects.equals(this.priceListId, orderWritable.priceListId) &&
        Objects.equals(this.estimatePrice, orderWritable.estimatePrice) &&
        Objects.equals(this.contractPrice, orderWritable.contractPrice) &&
        Objects.equals(this.externalInvoicingPrice, orderWritable.externalInvoicingPrice) &&
        Objects.equals(this.driverPrice, orderWritable.driverPrice) &&
        Objects.equals(this.vatTypeId, orderWritable.vatTypeId) &&
        Objects.equals(this.info, orderWritable.info) &&
        Objects.equals(this.driversInfo, orderWritable.driversInfo) &&
        Objects.equals(this.dispatcherInfo, orderWritable.dispatcherInfo) &&
        Objects.equals(this.flightNumber, orderWritable.flightNumber) &&
        Objects.equals(this.orderGroupId, orderWritable.orderGroupId) &&
        Objects.equals(this.orderGroupOrder, orderWritable.orderGroupOrder) &&
        Objects.equals(this.confirmationSmsCustomer, orderWritable.confirmationSmsCustomer) &&
        Objects.equals(this.confirmationSmsPassenger, orderWritable.confirmationSmsPassenger) &&
        Objects.equals(this.confirmationEmailCustomer, orderWritable.confirmationEmailCustomer) &&
        Objects.equals(this.confirmationEmailPassenger, orderWritable.confirmationEmailPassenger) &&
        Objects.equals(this.driversInfoSmsCustomer, orderWritable.driversInfoSmsCustomer) &&
        Objects.equals(this.driversInfoSmsPassenger, orderWritable.driversInfoSmsPassenger) &&
        Objects.equals(this.postReportCustomer, orderWritable.postReportCustomer) &&
        Objects.equals(this.postReportPassenger, orderWritable.postReportPassenger) &&
        Objects.equals(this.productId, orderWritable.productId) &&
        Objects.equals(this.repeatId, orderWritable.repeatId) &&
        Objects.equals(this.feetableTagId, orderWritable.feetableTagId) &&
        Objects.equals(this.customerCompanyInfo, orderWritable.customerCompanyInfo) &&
        Objects.equals(this.passengerCompanyInfo, orderWritable.passengerCompanyInfo) &&
        Objects.equals(this.actualStartTime, orderWritable.actualStartTime) &&
        Objects.equals(this.actualEndTime, orderWritable.actualEndTime) &&
        Objects.equals(this.includesExcessShare, orderWritable.includesExcessShare) &&
        Objects.equals(this.excessShareAmount, orderWritable.excessShareAmount) &&
        Objects.equals(this.dispatcherModified, orderWritable.dispatcherModified) &&
        Objects.equals(this.sendDriversAckSMStoCustomer, orderWritable.sendDriversAckSMStoCustomer) &&
        Objects.equals(this.tokens, orderWritable.tokens) &&
        Objects.equals(this.stopoverPoints, orderWritable.stopoverPoints);
  }

  @Override
  public int hashCode() {
    // Fields appear in the same order as in equals. The order matters, because each step
    // multiplies the running total by 31 before adding the next hash.
    Object[] values = {id, duedate, preOrder, duration, vehicleId, driverId, vehicleTypeId, state, areaId, startAddress, startLat, startLon, destinationAddress, destinationLat, destinationLon, customerCount, customerId, publicCustomerId, customerName, customerFirstName, customerLastName, customerPhone, customerEmail, customerReferanceNumber, language, passengerId, passengerFirstName, passengerLastName, passengerPhone, passengerEmail, paymentType, billingAccountId, billingReferanceNumber, prepaid, priceListId, estimatePrice, contractPrice, externalInvoicingPrice, driverPrice, vatTypeId, info, driversInfo, dispatcherInfo, flightNumber, orderGroupId, orderGroupOrder, confirmationSmsCustomer, confirmationSmsPassenger, confirmationEmailCustomer, confirmationEmailPassenger, driversInfoSmsCustomer, driversInfoSmsPassenger, postReportCustomer, postReportPassenger, productId, repeatId, feetableTagId, customerCompanyInfo, passengerCompanyInfo, actualStartTime, actualEndTime, includesExcessShare, excessShareAmount, dispatcherModified, sendDriversAckSMStoCustomer, tokens, stopoverPoints};
    // seed 17, factor 31; null fields contribute 0
    int result = 17;
    // Worked example with two values whose hashes are a and b: 17 becomes 17*31 + a = 527 + a,
    // then (527 + a)*31 + b. Results past Integer.MAX_VALUE wrap around silently, as int
    // arithmetic does.
    for (Object value : values) {
      // Objects.hashCode gives 1231 for Boolean.TRUE and 1237 for Boolean.FALSE. On a fresh
      // instance, the dispatcherModified step therefore adds 1237 and the
      // sendDriversAckSMStoCustomer step adds 1231.
      result = result * 31 + Objects.hashCode(value);
    }
    // The result depends on mutable fields. Changing any field after the object is stored in a
    // HashSet, or used as a HashMap key, leaves it in the wrong bucket.
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class as literal text, so renaming the class does not update it.
    sb.append("class OrderWritable {\n");
    
    // StringBuilder.append writes the text "null" for a null reference, so unset fields show as
    // null rather than being skipped.
    sb.append("  id: ").append(id).append("\n");
    // Dates print through Date.toString, which uses the JVM's default time zone. The same instant
    // can therefore read differently on machines with different zones.
    sb.append("  duedate: ").append(duedate).append("\n");
    sb.append("  preOrder: ").append(preOrder).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  vehicleId: ").append(vehicleId).append("\n");
    sb.append("  driverId: ").append(driverId).append("\n");
    sb.append("  vehicleTypeId: ").append(vehicleTypeId).append("\n");
    // Enums print their constant name, for example onDrive.
    sb.append("  state: ").append(state).append("\n");
    sb.append("  areaId: ").append(areaId).append("\n");
    sb.append("  startAddress: ").append(startAddress).append("\n");
    // Floats print through Float.toString, which uses as many digits as needed to tell the value
    // apart from adjacent floats.
    sb.append("  startLat: ").append(startLat).append("\n");
    sb.append("  startLon: ").append(startLon).append("\n");
    sb.append("  destinationAddress: ").append(destinationAddress).append("\n");
    sb.append("  destinationLat: ").append(destinationLat).append("\n");
    sb.append("  destinationLon: ").append(destinationLon).append("\n");
    sb.append("  customerCount: ").append(customerCount).append("\n");
    sb.append("  customerId: ").append(customerId).append("\n");
    sb.append("  publicCustomerId: ").append(publicCustomerId).append("\n");
    sb.append("  customerName: ").append(customerName).append("\n");
    sb.append("  customerFirstName: ").append(customerFirstName).append("\n");
    sb.append("  customerLastName: ").append(customerLastName).append("\n");
    sb.append("  customerPhone: ").append(customerPhone).append("\n");
    sb.append("  customerEmail: ").append(customerEmail).append("\n");
    sb.append("  customerReferanceNumber: ").append(customerReferanceNumber).append("\n");
    sb.append("  language: ").append(language).append("\n");
    sb.append("  passengerId: ").append(passengerId).append("\n");
    sb.append("  passengerFirstName: ").append(passengerFirstName).append("\n");
    sb.append("  passengerLastName: ").append(passengerLastName).append("\n");
    sb.append("  passengerPhone: ").append(passengerPhone).append("\n");
    sb.append("  passengerEmail: ").append(passengerEmail).append("\n");
    sb.append("  paymentType: ").append(paymentType).append("\n");
    sb.append("  billingAccountId: ").append(billingAccountId).append("\n");
    sb.append("  billingReferanceNumber: ").append(billingReferanceNumber).append("\n");
    sb.append("  prepaid: ").append(prepaid).append("\n");
    sb.append("  priceListId: ").append(priceListId).append("\n");
    sb.append("  estimatePrice: ").append(estimatePrice).append("\n");
    sb.append("  contractPrice: ").append(contractPrice).append("\n");
    sb.append("  externalInvoicingPrice: ").append(externalInvoicingPrice).append("\n");
    sb.append("  driverPrice: ").append(driverPrice).append("\n");
    sb.append("  vatTypeId: ").append(vatTypeId).append("\n");
    sb.append("  info: ").append(info).append("\n");
    sb.append("  driversInfo: ").append(driversInfo).append("\n");
    sb.append("  dispatcherInfo: ").append(dispatcherInfo).append("\n");
    sb.append("  flightNumber: ").append(flightNumber).append("\n");
    sb.append("  orderGroupId: ").append(orderGroupId).append("\n");
    sb.append("  orderGroupOrder: ").append(orderGroupOrder).append("\n");
    sb.append("  confirmationSmsCustomer: ").append(confirmationSmsCustomer).append("\n");
    sb.append("  confirmationSmsPassenger: ").append(confirmationSmsPassenger).append("\n");
    sb.append("  confirmationEmailCustomer: ").append(confirmationEmailCustomer).append("\n");
    sb.append("  confirmationEmailPassenger: ").append(confirmationEmailPassenger).append("\n");
    sb.append("  driversInfoSmsCustomer: ").append(driversInfoSmsCustomer).append("\n");
    sb.append("  driversInfoSmsPassenger: ").append(driversInfoSmsPassenger).append("\n");
    sb.append("  postReportCustomer: ").append(postReportCustomer).append("\n");
    sb.append("  postReportPassenger: ").append(postReportPassenger).append("\n");
    sb.append("  productId: ").append(productId).append("\n");
    sb.append("  repeatId: ").append(repeatId).append("\n");
    sb.append("  feetableTagId: ").append(feetableTagId).append("\n");
    sb.append("  customerCompanyInfo: ").append(customerCompanyInfo).append("\n");
    sb.append("  passengerCompanyInfo: ").append(passengerCompanyInfo).append("\n");
    sb.append("  actualStartTime: ").append(actualStartTime).append("\n");
    sb.append("  actualEndTime: ").append(actualEndTime).append("\n");
    sb.append("  includesExcessShare: ").append(includesExcessShare).append("\n");
    sb.append("  excessShareAmount: ").append(excessShareAmount).append("\n");
    sb.append("  dispatcherModified: ").append(dispatcherModified).append("\n");
    sb.append("  sendDriversAckSMStoCustomer: ").append(sendDriversAckSMStoCustomer).append("\n");
    // Lists print through their own toString. For the standard list classes, that joins the
    // elements' toString output inside square brackets.
    sb.append("  tokens: ").append(tokens).append("\n");
    sb.append("  stopoverPoints: ").append(stopoverPoints).append("\n");
    // The output ends with a newline after the closing brace, so concatenated dumps stay on
    // separate lines.
    sb.append("}\n");
    return sb.toString();
  }

}
