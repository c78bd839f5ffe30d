/*
 * Holds one ride order as a Gson-mapped data object. Each private field carries a @SerializedName
 * key equal to its own name, so JSON keys and Java fields line up one to one, and the Swagger
 * annotations on the getters only document the API. Data comes in through the setters or through
 * Gson's reflective field access, and goes out through the getters. No method derives one field
 * from another, so the class enforces no rules across fields. equals, hashCode and toString each
 * walk every field in declaration order, so a field added to the class must be added to all three.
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
 * Public order model
 */
@ApiModel(description = "")
public class PublicOrder implements Serializable {
    /**
     * The id is a String, while customerId, vehicleId and the other ids are boxed Integers.
     * Compare order ids with equals, not ==. It stays null until the server or a caller fills it.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * Booking type of the order
     */
    public enum BookingTypeEnum {
        pointToPoint,
        byTheHour
    }

    /**
     * This is the only enum field with a non-null default. A new PublicOrder reports pointToPoint,
     * and so does one Gson reads from JSON that has no bookingType key. Gson builds the object
     * through the implicit no-argument constructor, so initializers like this run first and only
     * keys present in the JSON overwrite them.
     */
    @SerializedName("bookingType")
    private BookingTypeEnum bookingType = BookingTypeEnum.pointToPoint;

    @SerializedName("start")
    private String start = null;

    /**
     * Unlike start, the destination and its coordinates carry no required flag in their getters'
     * annotations. Code reading them must allow null, for example when an order only has a start
     * point.
     */
    @SerializedName("destination")
    private String destination = null;

    /**
     * Coordinates are held as Float, whose 24-bit significand gives a latitude near 60 degrees
     * steps of 2^-18, about 3.8e-6 degree or roughly 0.4 m. equals compares these stored floats
     * exactly. Two orders parsed from the same coordinate text round to the same value and match,
     * while inputs closer than one step collapse into one value.
     */
    @SerializedName("startLat")
    private Float startLat = null;

    @SerializedName("startLon")
    private Float startLon = null;

    @SerializedName("destinationLat")
    private Float destinationLat = null;

    @SerializedName("destinationLon")
    private Float destinationLon = null;

    /**
     * Date is mutable, and getDuedate returns this very instance. A caller that changes it with
     * setTime changes this order and its hashCode. Copy it before changing it if the order sits in
     * a HashSet or is a HashMap key.
     */
    @SerializedName("duedate")
    private Date duedate = null;

    @SerializedName("info")
    private String info = null;

    /**
     * preOrder, like the other Boolean flags initialised to false here, is boxed. A JSON body
     * without the key leaves false in place, but setPreOrder(null) stores null. Unboxing that null
     * into a primitive boolean throws NullPointerException.
     */
    @SerializedName("preOrder")
    private Boolean preOrder = false;

    @SerializedName("publicCustomerId")
    private Integer publicCustomerId = null;

    @SerializedName("custName")
    private String custName = null;

    @SerializedName("custPhone")
    private String custPhone = null;

    /**
     * State of the order:
     * - waiting: the order is waiting for dispatching
     * - waitingForAccepting: the order is waiting for driver to accept order
     * - accepted: the order has been accepted by driver
     * - canceled: order has been canceled
     * - directDispatch: order has been direct dispatched to vehicle
     * - onDrive: order is on the drive
     * - completed: order has been completed
     * - started: order has been started (customer is on the vehicle)
     * - vehicleArrivedToStartAddress: vehicle has arrived to starting point
     * - beenCanceledInViolationOfTheTermsAndConditions: order has been
     * canceled in violation of terms and conditions (=no refund)
     * - waitingForPayment: order is waiting for payment
     * - customerNoShow: customer did not show up for reservation
     * - waitingManagementAcception: waiting for management acception
     */
    public enum StateEnum {
        /**
         * As with the other enums, constants are matched to JSON by exact name. A state string
         * that names none of these maps to no constant, and Gson leaves null. getState can
         * therefore return null even when the JSON held a state value.
         */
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
     * state has no default, so a freshly built order has no state until one is set. equals and
     * hashCode treat null as an ordinary value that matches only another null.
     */
    @SerializedName("state")
    private StateEnum state = null;

    /**
     * stateDescAlternative is a free String kept next to the enum. Nothing in this class keeps it
     * in step with state; setting one leaves the other as it was.
     */
    @SerializedName("stateDescAlternative")
    private String stateDescAlternative = null;

    /**
     * customerCount is marked required in its getter's annotation but starts null.
     * setCustomerCount accepts any Integer, including null, zero or a negative number, because the
     * annotation only documents the API and checks nothing at runtime.
     */
    @SerializedName("customerCount")
    private Integer customerCount = null;

    /**
     * Extra flags of the order
     */
    public enum ExtraFlagsEnum {
        /**
         * These are single values, not a bit set: an order holds exactly one of normal, hidden or
         * groupTaxi, or null when none was given.
         */
        normal,
        hidden,
        groupTaxi
    }

    @SerializedName("extraFlags")
    private ExtraFlagsEnum extraFlags = null;

    @SerializedName("custEmail")
    private String custEmail = null;

    /**
     * billing starts null, unlike preOrder and the passenger flags that start false. It therefore
     * has three states: unset, true and false. Code reading it must not treat an absent value as
     * false without checking.
     */
    @SerializedName("billing")
    private Boolean billing = null;

    @SerializedName("priceListId")
    private Integer priceListId = null;

    /**
     * contractPrice is a Float, so an amount such as 19.99 is held as the nearest binary float.
     * equals compares the stored values, so two prices parsed from the same text match. A price
     * reached by float arithmetic can differ in the last bit and then compare unequal.
     */
    @SerializedName("contractPrice")
    private Float contractPrice = null;

    /**
     * duration is a plain Integer in minutes with no range check. null means no estimate was
     * given, and 0 is a separate, valid value.
     */
    @SerializedName("duration")
    private Integer duration = null;

    /**
     * Language of the order
     */
    public enum OrderLanguageEnum {
        fi,
        en
    }

    /**
     * Only fi and en exist, so a language code outside these two arrives here as null through
     * Gson's name matching. That looks the same as an order sent with no language at all.
     */
    @SerializedName("orderLanguage")
    private OrderLanguageEnum orderLanguage = null;

    /**
     * carId holds text, while vehicleId further down is an Integer. The two are separate fields,
     * and nothing here keeps them consistent.
     */
    @SerializedName("carId")
    private String carId = null;

    @SerializedName("vehicleClassId")
    private Integer vehicleClassId = null;

    @SerializedName("vehicleClassName")
    private String vehicleClassName = null;

    @SerializedName("flightNumber")
    private String flightNumber = null;

    @SerializedName("customerBillingRef")
    private String customerBillingRef = null;

    @SerializedName("orderBillingRef")
    private String orderBillingRef = null;

    /**
     * vatTypeId, billingAccountId and customerId are boxed Integers that start null. null, not 0,
     * marks an id that was never set, so a check against 0 will not detect a missing id.
     */
    @SerializedName("vatTypeId")
    private Integer vatTypeId = null;

    @SerializedName("billingAccountId")
    private Integer billingAccountId = null;

    @SerializedName("customerId")
    private Integer customerId = null;

    @SerializedName("driversInfo")
    private String driversInfo = null;

    @SerializedName("channelId")
    private Integer channelId = null;

    /**
     * authZeroUserId is an opaque String, passed to and from JSON unchanged with no format check.
     */
    @SerializedName("authZeroUserId")
    private String authZeroUserId = null;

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

    /**
     * Both passenger notification flags start false rather than null. They read false until a
     * caller or the incoming JSON sets them.
     */
    @SerializedName("passengerSendOrderTrackingLink")
    private Boolean passengerSendOrderTrackingLink = false;

    @SerializedName("passengerSendConfirmationEmail")
    private Boolean passengerSendConfirmationEmail = false;

    @SerializedName("vehicleId")
    private Integer vehicleId = null;

    @SerializedName("driverName")
    private String driverName = null;

    @SerializedName("productId")
    private Integer productId = null;

    @SerializedName("webshopProductId")
    private Integer webshopProductId = null;

    /**
     * isEditable and isCancelable start false. Their getters are named getIsEditable and
     * getIsCancelable, not the isEditable() form, so JavaBeans introspection sees properties
     * literally called isEditable and isCancelable.
     */
    @SerializedName("isEditable")
    private Boolean isEditable = false;

    @SerializedName("isCancelable")
    private Boolean isCancelable = false;

    @SerializedName("customerCompanyInfo")
    private String customerCompanyInfo = null;

    @SerializedName("isMultiorder")
    private Boolean isMultiorder = false;

    /**
     * orderGroupId and orderGroupOrder are stored independently of isMultiorder. Nothing here
     * requires a group id when isMultiorder is true, or clears one when it is false.
     */
    @SerializedName("orderGroupId")
    private Integer orderGroupId = null;

    @SerializedName("orderGroupOrder")
    private Integer orderGroupOrder = null;

    @SerializedName("nameBoard")
    private String nameBoard = null;

    @SerializedName("carPhoneNumber")
    private String carPhoneNumber = null;

    @SerializedName("paymentMethod")
    private String paymentMethod = null;

    /**
     * stopoverPoints starts null rather than empty, so callers must check for null before
     * iterating. equals treats null and an empty list as different, and hashCode gives them 0 and
     * 1.
     */
    @SerializedName("stopoverPoints")
    private List<OrderStopoverPoint> stopoverPoints = null;

    @SerializedName("additionalServices")
    private List<AdditionalService> additionalServices = null;

    /**
     * additionalServicesModified is a plain flag with its own setter. setAdditionalServices does
     * not change it, so the two values are set separately.
     */
    @SerializedName("additionalServicesModified")
    private Boolean additionalServicesModified = false;

    /**
     * Order id.
     *
     * @return id
     **/
    @ApiModelProperty("Order id.")

    public String getId() {
        return id;
    }

    /**
     * Every setter in this class stores its argument exactly as given, with no null, range or
     * format check. Any validation has to happen before the call.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return bookingType
     **/
    @ApiModelProperty("")

    public BookingTypeEnum getBookingType() {
        // On a new instance this returns pointToPoint because of the field initializer, even
        // though no caller has set it.
        return bookingType;
    }

    public void setBookingType(BookingTypeEnum bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * start address
     *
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
     *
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
     *
     * @return startLat
     **/
    @ApiModelProperty(required = true, value = "start address latitude in decimal degrees")
    public Float getStartLat() {
        return startLat;
    }

    public void setStartLat(Float startLat) {
        this.startLat = startLat;
    }

    /**
     * start address longitude in decimal degrees
     *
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
     *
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
     *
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
     * customers pickup time. On direct orders this is order's creation time
     *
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
     *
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
     * @return preOrder
     **/
    @ApiModelProperty("")
    public Boolean getPreOrder() {
        return preOrder;
    }

    public void setPreOrder(Boolean preOrder) {
        this.preOrder = preOrder;
    }

    /**
     * @return publicCustomerId
     **/
    @ApiModelProperty("")
    public Integer getPublicCustomerId() {
        return publicCustomerId;
    }

    public void setPublicCustomerId(Integer publicCustomerId) {
        this.publicCustomerId = publicCustomerId;
    }

    /**
     * Customers name
     *
     * @return custName
     **/
    @ApiModelProperty(required = true, value = "Customers name")
    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Customers phonenumber
     *
     * @return custPhone
     **/
    @ApiModelProperty(required = true, value = "Customers phonenumber")
    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    /**
     * State of the order; see {@link StateEnum} for the meaning of each value.
     *
     * @return state
     **/
    @ApiModelProperty("\ufffd Waiting     o The order is waiting for dispatching \ufffd waitingForAccepting     o The order is waiting for driver to accept order \ufffd accepted     o The order has been accepted by driver \ufffd canceled     o Order has been canceled \ufffd directDispatch     o Order has been direct dispatched to vehicle \ufffd onDrive     o Order is on the drive \ufffd completed     o Order has been completed \ufffd started     o Order has been started (customer is on the vehicle) \ufffd vehicleArrivedToStartAddress     o Vehicle has arrived to starting point \ufffd beenCanceledInViolationOfTheTermsAndConditions     o Order has been canceled in violation of terms and conditions (=no refund) \ufffd waitingForPayment     o Order is waiting for payment \ufffd customerNoShow     Customer did not show up for reservation \ufffd waitingManagementAcception     Waiting for management acception ")

    public StateEnum getState() {
        // May return null when no state is set or the JSON state matched no constant. A switch on
        // the result throws NullPointerException in that case, so check for null first.
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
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
     *
     * @return customerCount
     **/
    @ApiModelProperty(required = true, value = "Customer count for the order")
    public Integer getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    /**
     * @return extraFlags
     **/
    @ApiModelProperty("")

    public ExtraFlagsEnum getExtraFlags() {
        return extraFlags;
    }

    public void setExtraFlags(ExtraFlagsEnum extraFlags) {
        this.extraFlags = extraFlags;
    }

    /**
     * Customers email address
     *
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
     * Order Price is determinated in advance
     *
     * @return contractPrice
     **/
    @ApiModelProperty("Order Price is determinated in advance")
    public Float getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(Float contractPrice) {
        this.contractPrice = contractPrice;
    }

    /**
     * order estimated duration in minutes
     *
     * @return duration
     **/
    @ApiModelProperty("order estimated duration in minutes")
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * @return orderLanguage
     **/
    @ApiModelProperty("")

    public OrderLanguageEnum getOrderLanguage() {
        return orderLanguage;
    }

    public void setOrderLanguage(OrderLanguageEnum orderLanguage) {
        this.orderLanguage = orderLanguage;
    }

    /**
     * order car registernumber
     *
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
     *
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
     * order flight number
     *
     * @return flightNumber
     **/
    @ApiModelProperty("order flight number")
    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    /**
     * customer billing reference number
     *
     * @return customerBillingRef
     **/
    @ApiModelProperty("customer billing reference number")
    public String getCustomerBillingRef() {
        return customerBillingRef;
    }

    public void setCustomerBillingRef(String customerBillingRef) {
        this.customerBillingRef = customerBillingRef;
    }

    /**
     * order billing reference number
     *
     * @return orderBillingRef
     **/
    @ApiModelProperty("order billing reference number")
    public String getOrderBillingRef() {
        return orderBillingRef;
    }

    public void setOrderBillingRef(String orderBillingRef) {
        this.orderBillingRef = orderBillingRef;
    }

    /**
     * order vat type id
     *
     * @return vatTypeId
     **/
    @ApiModelProperty("order vat type id")
    public Integer getVatTypeId() {
        return vatTypeId;
    }

    public void setVatTypeId(Integer vatTypeId) {
        this.vatTypeId = vatTypeId;
    }

    /**
     * order billing account id
     *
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
     *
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
     *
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
     * auth zero user id of customer, orderApp
     *
     * @return authZeroUserId
     **/
    @ApiModelProperty("auth zero user id of customer, orderApp")
    public String getAuthZeroUserId() {
        return authZeroUserId;
    }

    public void setAuthZeroUserId(String authZeroUserId) {
        this.authZeroUserId = authZeroUserId;
    }

    /**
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
     *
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
     * @return passengerSendOrderTrackingLink
     **/
    @ApiModelProperty("")
    public Boolean getPassengerSendOrderTrackingLink() {
        return passengerSendOrderTrackingLink;
    }

    public void setPassengerSendOrderTrackingLink(Boolean passengerSendOrderTrackingLink) {
        this.passengerSendOrderTrackingLink = passengerSendOrderTrackingLink;
    }

    /**
     * @return passengerSendConfirmationEmail
     **/
    @ApiModelProperty("")
    public Boolean getPassengerSendConfirmationEmail() {
        return passengerSendConfirmationEmail;
    }

    public void setPassengerSendConfirmationEmail(Boolean passengerSendConfirmationEmail) {
        this.passengerSendConfirmationEmail = passengerSendConfirmationEmail;
    }

    /**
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
     * @return webshopProductId
     **/
    @ApiModelProperty("")
    public Integer getWebshopProductId() {
        return webshopProductId;
    }

    public void setWebshopProductId(Integer webshopProductId) {
        this.webshopProductId = webshopProductId;
    }

    /**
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
     * Customers company info
     *
     * @return customerCompanyInfo
     **/
    @ApiModelProperty("Customers company info")
    public String getCustomerCompanyInfo() {
        return customerCompanyInfo;
    }

    public void setCustomerCompanyInfo(String customerCompanyInfo) {
        this.customerCompanyInfo = customerCompanyInfo;
    }

    /**
     * @return isMultiorder
     **/
    @ApiModelProperty("")
    public Boolean getIsMultiorder() {
        return isMultiorder;
    }

    public void setIsMultiorder(Boolean isMultiorder) {
        this.isMultiorder = isMultiorder;
    }

    /**
     * @return orderGroupId
     **/
    @ApiModelProperty("")
    public Integer getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(Integer orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    /**
     * @return orderGroupOrder
     **/
    @ApiModelProperty("")
    public Integer getOrderGroupOrder() {
        return orderGroupOrder;
    }

    public void setOrderGroupOrder(Integer orderGroupOrder) {
        this.orderGroupOrder = orderGroupOrder;
    }

    /**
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
     * @return carPhoneNumber
     **/
    @ApiModelProperty("")
    public String getCarPhoneNumber() {
        return carPhoneNumber;
    }

    public void setCarPhoneNumber(String carPhoneNumber) {
        this.carPhoneNumber = carPhoneNumber;
    }

    /**
     * @return paymentMethod
     **/
    @ApiModelProperty("")
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * @return stopoverPoints
     **/
    @ApiModelProperty("")
    public List<OrderStopoverPoint> getStopoverPoints() {
        // Returns the stored list itself, not a copy. Adding to or removing from it changes this
        // order directly, along with its equals and hashCode results.
        return stopoverPoints;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up in
     * this order, and changes made here show up in the caller's list.
     */
    public void setStopoverPoints(List<OrderStopoverPoint> stopoverPoints) {
        this.stopoverPoints = stopoverPoints;
    }

    /**
     * @return additionalServices
     **/
    @ApiModelProperty("")
    public List<AdditionalService> getAdditionalServices() {
        return additionalServices;
    }

    /**
     * Like setStopoverPoints, this keeps the caller's reference and does not set
     * additionalServicesModified.
     */
    public void setAdditionalServices(List<AdditionalService> additionalServices) {
        this.additionalServices = additionalServices;
    }

    /**
     * @return additionalServicesModified
     **/
    @ApiModelProperty("")
    public Boolean getAdditionalServicesModified() {
        // Returns false on a new instance because of the initializer, but null if a caller stored
        // null through the setter.
        return additionalServicesModified;
    }

    public void setAdditionalServicesModified(Boolean additionalServicesModified) {
        this.additionalServicesModified = additionalServicesModified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            // Identity shortcut: the same reference is equal to itself without comparing the 60
            // fields.
            return true;
        }
        // The getClass() comparison, instead of instanceof, means an instance of a subclass never
        // equals a PublicOrder. This keeps equals symmetric. A null argument returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check above already passed.
        PublicOrder publicOrder = (PublicOrder) o;
        // Compares every field with Objects.equals, which treats two nulls as equal. Float fields
        // use Float.equals, so NaN equals NaN but 0.0f and -0.0f differ. Dates match when their
        // millisecond values match. Lists match only when they hold equal elements in the same
        // order. A field added to the class must also be added here and to hashCode, or equal
        // objects could hash differently.
        return Objects.equals(this.id, publicOrder.id)
                && Objects.equals(this.bookingType, publicOrder.bookingType)
                && Objects.equals(this.start, publicOrder.start)
                && Objects.equals(this.destination, publicOrder.destination)
                && Objects.equals(this.startLat, publicOrder.startLat)
                && Objects.equals(this.startLon, publicOrder.startLon)
                && Objects.equals(this.destinationLat, publicOrder.destinationLat)
                && Objects.equals(this.destinationLon, publicOrder.destinationLon)
                && Objects.equals(this.duedate, publicOrder.duedate)
                && Objects.equals(this.info, publicOrder.info)
                && Objects.equals(this.preOrder, publicOrder.preOrder)
                && Objects.equals(this.publicCustomerId, publicOrder.publicCustomerId)
                && Objects.equals(this.custName, publicOrder.custName)
                && Objects.equals(this.custPhone, publicOrder.custPhone)
                && Objects.equals(this.state, publicOrder.state)
                && Objects.equals(this.stateDescAlternative, publicOrder.stateDescAlternative)
                && Objects.equals(this.customerCount, publicOrder.customerCount)
                && Objects.equals(this.extraFlags, publicOrder.extraFlags)
                && Objects.equals(this.custEmail, publicOrder.custEmail)
                && Objects.equals(this.billing, publicOrder.billing)
                && Objects.equals(this.priceListId, publicOrder.priceListId)
                && Objects.equals(this.contractPrice, publicOrder.contractPrice)
                && Objects.equals(this.duration, publicOrder.duration)
                && Objects.equals(this.orderLanguage, publicOrder.orderLanguage)
                && Objects.equals(this.carId, publicOrder.carId)
                && Objects.equals(this.vehicleClassId, publicOrder.vehicleClassId)
                && Objects.equals(this.vehicleClassName, publicOrder.vehicleClassName)
                && Objects.equals(this.flightNumber, publicOrder.flightNumber)
                && Objects.equals(this.customerBillingRef, publicOrder.customerBillingRef)
                && Objects.equals(this.orderBillingRef, publicOrder.orderBillingRef)
                && Objects.equals(this.vatTypeId, publicOrder.vatTypeId)
                && Objects.equals(this.billingAccountId, publicOrder.billingAccountId)
                && Objects.equals(this.customerId, publicOrder.customerId)
                && Objects.equals(this.driversInfo, publicOrder.driversInfo)
                && Objects.equals(this.channelId, publicOrder.channelId)
                && Objects.equals(this.authZeroUserId, publicOrder.authZeroUserId)
                && Objects.equals(this.driversInfoSmsPassenger, publicOrder.driversInfoSmsPassenger)
                && Objects.equals(this.passengerId, publicOrder.passengerId)
                && Objects.equals(this.passengerFirstName, publicOrder.passengerFirstName)
                && Objects.equals(this.passengerLastName, publicOrder.passengerLastName)
                && Objects.equals(this.passengerPhone, publicOrder.passengerPhone)
                && Objects.equals(this.passengerEmail, publicOrder.passengerEmail)
                && Objects.equals(this.passengerSendOrderTrackingLink, publicOrder.passengerSendOrderTrackingLink)
                && Objects.equals(this.passengerSendConfirmationEmail, publicOrder.passengerSendConfirmationEmail)
                && Objects.equals(this.vehicleId, publicOrder.vehicleId)
                && Objects.equals(this.driverName, publicOrder.driverName)
                && Objects.equals(this.productId, publicOrder.productId)
                && Objects.equals(this.webshopProductId, publicOrder.webshopProductId)
                && Objects.equals(this.isEditable, publicOrder.isEditable)
                && Objects.equals(this.isCancelable, publicOrder.isCancelable)
                && Objects.equals(this.customerCompanyInfo, publicOrder.customerCompanyInfo)
                && Objects.equals(this.isMultiorder, publicOrder.isMultiorder)
                && Objects.equals(this.orderGroupId, publicOrder.orderGroupId)
                && Objects.equals(this.orderGroupOrder, publicOrder.orderGroupOrder)
                && Objects.equals(this.nameBoard, publicOrder.nameBoard)
                && Objects.equals(this.carPhoneNumber, publicOrder.carPhoneNumber)
                && Objects.equals(this.paymentMethod, publicOrder.paymentMethod)
                && Objects.equals(this.stopoverPoints, publicOrder.stopoverPoints)
                && Objects.equals(this.additionalServices, publicOrder.additionalServices)
                && Objects.equals(this.additionalServicesModified, publicOrder.additionalServicesModified);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as result = 31 * result + hash, with null
        // contributing 0, over the same fields and in the same order as equals. For example, an id
        // of null gives 31*17 + 0 = 527, and the next step multiplies 527 by 31 to get 16337
        // before adding bookingType's hash. int overflow wraps silently, which only scrambles the
        // value further.
        int result = 17;
        result = 31 * result + Objects.hashCode(id);
        // An enum's hashCode is its identity hash. For bookingType, state, extraFlags and
        // orderLanguage the contribution differs between JVM runs, so the final value only holds
        // within one process and must not be stored or compared across runs.
        result = 31 * result + Objects.hashCode(bookingType);
        result = 31 * result + Objects.hashCode(start);
        result = 31 * result + Objects.hashCode(destination);
        result = 31 * result + Objects.hashCode(startLat);
        result = 31 * result + Objects.hashCode(startLon);
        result = 31 * result + Objects.hashCode(destinationLat);
        result = 31 * result + Objects.hashCode(destinationLon);
        // Date's hash comes from its millisecond value. Changing the Date returned by getDuedate
        // changes this result, which can strand the order in a HashSet or under a HashMap key.
        result = 31 * result + Objects.hashCode(duedate);
        result = 31 * result + Objects.hashCode(info);
        // Boolean hashes to 1231 for true and 1237 for false. preOrder's default of false
        // therefore still adds a nonzero term, unlike an unset Integer field, which adds 0.
        result = 31 * result + Objects.hashCode(preOrder);
        result = 31 * result + Objects.hashCode(publicCustomerId);
        result = 31 * result + Objects.hashCode(custName);
        result = 31 * result + Objects.hashCode(custPhone);
        result = 31 * result + Objects.hashCode(state);
        result = 31 * result + Objects.hashCode(stateDescAlternative);
        result = 31 * result + Objects.hashCode(customerCount);
        result = 31 * result + Objects.hashCode(extraFlags);
        result = 31 * result + Objects.hashCode(custEmail);
        result = 31 * result + Objects.hashCode(billing);
        result = 31 * result + Objects.hashCode(priceListId);
        result = 31 * result + Objects.hashCode(contractPrice);
        result = 31 * result + Objects.hashCode(duration);
        result = 31 * result + Objects.hashCode(orderLanguage);
        result = 31 * result + Objects.hashCode(carId);
        result = 31 * result + Objects.hashCode(vehicleClassId);
        result = 31 * result + Objects.hashCode(vehicleClassName);
        result = 31 * result + Objects.hashCode(flightNumber);
        result = 31 * result + Objects.hashCode(customerBillingRef);
        result = 31 * result + Objects.hashCode(orderBillingRef);
        result = 31 * result + Objects.hashCode(vatTypeId);
        result = 31 * result + Objects.hashCode(billingAccountId);
        result = 31 * result + Objects.hashCode(customerId);
        result = 31 * result + Objects.hashCode(driversInfo);
        result = 31 * result + Objects.hashCode(channelId);
        result = 31 * result + Objects.hashCode(authZeroUserId);
        result = 31 * result + Objects.hashCode(driversInfoSmsPassenger);
        result = 31 * result + Objects.hashCode(passengerId);
        result = 31 * result + Objects.hashCode(passengerFirstName);
        result = 31 * result + Objects.hashCode(passengerLastName);
        result = 31 * result + Objects.hashCode(passengerPhone);
        result = 31 * result + Objects.hashCode(passengerEmail);
        result = 31 * result + Objects.hashCode(passengerSendOrderTrackingLink);
        result = 31 * result + Objects.hashCode(passengerSendConfirmationEmail);
        result = 31 * result + Objects.hashCode(vehicleId);
        result = 31 * result + Objects.hashCode(driverName);
        result = 31 * result + Objects.hashCode(productId);
        result = 31 * result + Objects.hashCode(webshopProductId);
        result = 31 * result + Objects.hashCode(isEditable);
        result = 31 * result + Objects.hashCode(isCancelable);
        result = 31 * result + Objects.hashCode(customerCompanyInfo);
        result = 31 * result + Objects.hashCode(isMultiorder);
        result = 31 * result + Objects.hashCode(orderGroupId);
        result = 31 * result + Objects.hashCode(orderGroupOrder);
        result = 31 * result + Objects.hashCode(nameBoard);
        result = 31 * result + Objects.hashCode(carPhoneNumber);
        result = 31 * result + Objects.hashCode(paymentMethod);
        // A null list contributes 0 and an empty list 1, matching equals, which treats the two as
        // different.
        result = 31 * result + Objects.hashCode(stopoverPoints);
        result = 31 * result + Objects.hashCode(additionalServices);
        result = 31 * result + Objects.hashCode(additionalServicesModified);
        return result;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump: a header line, then one two-space-indented name: value line
        // per field in declaration order, then a closing brace. Every line ends with a newline.
        StringBuilder sb = new StringBuilder();
        sb.append("class PublicOrder {\n");

        // StringBuilder.append(Object) writes the text null for an unset field, so a new order
        // prints "  id: null" here.
        sb.append("  id: ").append(id).append("\n");
        sb.append("  bookingType: ").append(bookingType).append("\n");
        sb.append("  start: ").append(start).append("\n");
        sb.append("  destination: ")
                .append(destination)
                .append("\n");
        sb.append("  startLat: ").append(startLat).append("\n");
        sb.append("  startLon: ").append(startLon).append("\n");
        sb.append("  destinationLat: ")
                .append(destinationLat)
                .append("\n");
        sb.append("  destinationLon: ")
                .append(destinationLon)
                .append("\n");
        // The Date prints through its own toString, which uses the JVM's default time zone, not
        // the JSON date form.
        sb.append("  duedate: ").append(duedate).append("\n");
        sb.append("  info: ").append(info).append("\n");
        sb.append("  preOrder: ").append(preOrder).append("\n");
        sb.append("  publicCustomerId: ")
                .append(publicCustomerId)
                .append("\n");
        // Customer and passenger contact fields are printed verbatim. The whole string therefore
        // contains names, phone numbers and email addresses.
        sb.append("  custName: ").append(custName).append("\n");
        sb.append("  custPhone: ").append(custPhone).append("\n");
        sb.append("  state: ").append(state).append("\n");
        sb.append("  stateDescAlternative: ")
                .append(stateDescAlternative)
                .append("\n");
        sb.append("  customerCount: ")
                .append(customerCount)
                .append("\n");
        sb.append("  extraFlags: ").append(extraFlags).append("\n");
        sb.append("  custEmail: ").append(custEmail).append("\n");
        sb.append("  billing: ").append(billing).append("\n");
        sb.append("  priceListId: ").append(priceListId).append("\n");
        sb.append("  contractPrice: ")
                .append(contractPrice)
                .append("\n");
        sb.append("  duration: ").append(duration).append("\n");
        sb.append("  orderLanguage: ")
                .append(orderLanguage)
                .append("\n");
        sb.append("  carId: ").append(carId).append("\n");
        sb.append("  vehicleClassId: ")
                .append(vehicleClassId)
                .append("\n");
        sb.append("  vehicleClassName: ")
                .append(vehicleClassName)
                .append("\n");
        sb.append("  flightNumber: ").append(flightNumber).append("\n");
        sb.append("  customerBillingRef: ")
                .append(customerBillingRef)
                .append("\n");
        sb.append("  orderBillingRef: ")
                .append(orderBillingRef)
                .append("\n");
        sb.append("  vatTypeId: ").append(vatTypeId).append("\n");
        sb.append("  billingAccountId: ")
                .append(billingAccountId)
                .append("\n");
        sb.append("  customerId: ").append(customerId).append("\n");
        sb.append("  driversInfo: ")
                .append(driversInfo)
                .append("\n");
        sb.append("  channelId: ").append(channelId).append("\n");
        sb.append("  authZeroUserId: ")
                .append(authZeroUserId)
                .append("\n");
        sb.append("  driversInfoSmsPassenger: ")
                .append(driversInfoSmsPassenger)
                .append("\n");
        sb.append("  passengerId: ").append(passengerId).append("\n");
        sb.append("  passengerFirstName: ")
                .append(passengerFirstName)
                .append("\n");
        sb.append("  passengerLastName: ")
                .append(passengerLastName)
                .append("\n");
        sb.append("  passengerPhone: ")
                .append(passengerPhone)
                .append("\n");
        sb.append("  passengerEmail: ")
                .append(passengerEmail)
                .append("\n");
        sb.append("  passengerSendOrderTrackingLink: ")
                .append(passengerSendOrderTrackingLink)
                .append("\n");
        sb.append("  passengerSendConfirmationEmail: ")
                .append(passengerSendConfirmationEmail)
                .append("\n");
        sb.append("  vehicleId: ").append(vehicleId).append("\n");
        sb.append("  driverName: ").append(driverName).append("\n");
        sb.append("  productId: ").append(productId).append("\n");
        sb.append("  webshopProductId: ")
                .append(webshopProductId)
                .append("\n");
        sb.append("  isEditable: ").append(isEditable).append("\n");
        sb.append("  isCancelable: ")
                .append(isCancelable)
                .append("\n");
        sb.append("  customerCompanyInfo: ")
                .append(customerCompanyInfo)
                .append("\n");
        sb.append("  isMultiorder: ")
                .append(isMultiorder)
                .append("\n");
        sb.append("  orderGroupId: ")
                .append(orderGroupId)
                .append("\n");
        sb.append("  orderGroupOrder: ")
                .append(orderGroupOrder)
                .append("\n");
        sb.append("  nameBoard: ").append(nameBoard).append("\n");
        sb.append("  carPhoneNumber: ")
                .append(carPhoneNumber)
                .append("\n");
        sb.append("  paymentMethod: ")
                .append(paymentMethod)
                .append("\n");
        // Lists print through their own toString, which in turn calls each element's toString.
        // What appears for stopovers and services depends on those element classes.
        sb.append("  stopoverPoints: ")
                .append(stopoverPoints)
                .append("\n");
        sb.append("  additionalServices: ")
                .append(additionalServices)
                .append("\n");
        sb.append("  additionalServicesModified: ")
                .append(additionalServicesModified)
                .append("\n");
        // The result always ends with "}" followed by a newline, so a logger that adds its own
        // line break shows a blank line after it.
        sb.append("}\n");
        return sb.toString();
    }
}
