/*
 * Holds one order record as a plain data object that Gson fills from JSON and writes back to JSON,
 * using the @SerializedName key on each field. Every field starts as null and is read and replaced
 * only through its getter and setter pair. No setter checks or converts its argument. equals,
 * hashCode and toString each walk every field in the same declaration order, so a field added to
 * the class must be added to all three, or equal objects could hash differently or print
 * incompletely. The class keeps no state beyond these fields and needs no particular order of
 * calls.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")

public class OrderReadable implements Serializable {

  public enum LanguageEnum {
    fi, 
    en 
  }


  /**
   * Every field is a boxed type, String, Date or List initialised to null. A key missing from the
   * JSON therefore stays null rather than becoming 0 or false, and unboxing it, as in int x =
   * getId(), throws NullPointerException.
   */
  @SerializedName("id")
  private Integer id = null;
  /**
   * Date fields are parsed and written in whatever date format the Gson instance handling this
   * class is configured with. Nothing in this class fixes a format or a time zone.
   */
  @SerializedName("duedate")
  private Date duedate = null;
  /**
   * A Boolean with three states: true, false, and null when the key was absent or never set. Code
   * that tests it with if (getPreOrder()) throws on null.
   */
  @SerializedName("preOrder")
  private Boolean preOrder = null;
  /**
   * Kept as Integer so an unknown duration (null) stays distinct from an estimate of 0.
   */
  @SerializedName("duration")
  private Integer duration = null;
  @SerializedName("licensePlate")
  private String licensePlate = null;
  @SerializedName("vehicleType")
  private String vehicleType = null;
  @SerializedName("company")
  private String company = null;
  /**
   * Typed as a free String, unlike language. Any state text the JSON carries is kept unchanged,
   * and equals compares it exactly.
   */
  @SerializedName("state")
  private String state = null;
  @SerializedName("areaName")
  private String areaName = null;
  @SerializedName("startAddress")
  private String startAddress = null;
  @SerializedName("destinationAddress")
  private String destinationAddress = null;
  @SerializedName("customerCount")
  private Integer customerCount = null;
  @SerializedName("customerId")
  private Integer customerId = null;
  /**
   * Held and compared independently of customerId. Nothing in this class keeps the two ids
   * consistent with each other.
   */
  @SerializedName("publicCustomerId")
  private Integer publicCustomerId = null;
  @SerializedName("customerName")
  private String customerName = null;
  @SerializedName("customerPhone")
  private String customerPhone = null;
  @SerializedName("customerEmail")
  private String customerEmail = null;
  @SerializedName("customerReferanceNumber")
  private String customerReferanceNumber = null;
  @SerializedName("customerCompanyInfo")
  private String customerCompanyInfo = null;
  @SerializedName("lastModTimestamp")
  private Date lastModTimestamp = null;
  /**
   * The only enum-typed field. Only values matching a LanguageEnum constant round-trip as that
   * constant, while every other text field here accepts any string.
   */
  @SerializedName("language")
  private LanguageEnum language = null;
  @SerializedName("passengerId")
  private Integer passengerId = null;
  @SerializedName("passengerName")
  private String passengerName = null;
  @SerializedName("passengerPhone")
  private String passengerPhone = null;
  @SerializedName("passengerEmail")
  private String passengerEmail = null;
  @SerializedName("passengerCompanyInfo")
  private String passengerCompanyInfo = null;
  @SerializedName("paymentType")
  private String paymentType = null;
  @SerializedName("billingAccountId")
  private Integer billingAccountId = null;
  @SerializedName("billingReferanceNumber")
  private String billingReferanceNumber = null;
  /**
   * Typed as String, not Boolean. equals compares its text exactly, so "true" and "TRUE" count as
   * different values.
   */
  @SerializedName("prepaid")
  private String prepaid = null;
  @SerializedName("priceListId")
  private Integer priceListId = null;
  /**
   * The price fields are Float. equals goes through Float.equals, which compares bit patterns: two
   * NaN values are equal, but 0.0f and -0.0f are not.
   */
  @SerializedName("estimatePrice")
  private Float estimatePrice = null;
  @SerializedName("contractPrice")
  private Float contractPrice = null;
  @SerializedName("externalInvoicingPrice")
  private Float externalInvoicingPrice = null;
  @SerializedName("driverPrice")
  private Float driverPrice = null;
  @SerializedName("vatTypeId")
  private Integer vatTypeId = null;
  @SerializedName("info")
  private String info = null;
  @SerializedName("driversInfo")
  private String driversInfo = null;
  @SerializedName("flightNumber")
  private String flightNumber = null;
  @SerializedName("flightEstimatedTime")
  private String flightEstimatedTime = null;
  /**
   * The list reference is stored as given, and getOrderGroup returns that same reference. Adding
   * to it through either reference changes this object, along with its equals result and hashCode.
   */
  @SerializedName("orderGroup")
  private List<OrderGroup> orderGroup = null;
  @SerializedName("creatorUser")
  private String creatorUser = null;
  @SerializedName("creationTime")
  private Date creationTime = null;
  @SerializedName("productId")
  private Integer productId = null;
  @SerializedName("confirmationSmsCustomer")
  private Boolean confirmationSmsCustomer = null;
  @SerializedName("confirmationSmsPassenger")
  private Boolean confirmationSmsPassenger = null;
  @SerializedName("confirmationEmailCustomer")
  private Boolean confirmationEmailCustomer = null;
  @SerializedName("confirmationEmailPassenger")
  private Boolean confirmationEmailPassenger = null;
  @SerializedName("dispatcherInfo")
  private String dispatcherInfo = null;
  @SerializedName("repeatId")
  private Integer repeatId = null;
  @SerializedName("feetableTagId")
  private Integer feetableTagId = null;
  @SerializedName("nameBoard")
  private String nameBoard = null;
  /**
   * Compared with List.equals, so two orders with the same stopover points in a different order
   * are not equal. Each element is compared through its own equals.
   */
  @SerializedName("stopoverPoints")
  private List<OrderStopoverPoint> stopoverPoints = null;
  /**
   * Date is mutable, and this field shares its instance with whoever set it or read it. Calling
   * setTime on that instance changes this order.
   */
  @SerializedName("offerRequestValidUntilDate")
  private Date offerRequestValidUntilDate = null;
  @SerializedName("offerRequestState")
  private String offerRequestState = null;

  /**
   * Returns null until the value is set or deserialized. The same holds for every getter in this
   * class.
   */
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }
  /**
   * Accepts null, which clears the id. No setter in this class checks, copies or converts its
   * argument.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public Date getDuedate() {
    return duedate;
  }
  /**
   * Stores the caller's Date object itself. Later changes to that object show up here and change
   * hashCode.
   */
  public void setDuedate(Date duedate) {
    this.duedate = duedate;
  }

  @ApiModelProperty(value = "")
  public Boolean getPreOrder() {
    return preOrder;
  }
  public void setPreOrder(Boolean preOrder) {
    this.preOrder = preOrder;
  }
 /**
   * order estimated duration in minutes
   **/
  @ApiModelProperty(value = "order estimated duration in minutes")
  public Integer getDuration() {
    return duration;
  }
  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  @ApiModelProperty(value = "")
  public String getLicensePlate() {
    return licensePlate;
  }
  public void setLicensePlate(String licensePlate) {
    this.licensePlate = licensePlate;
  }

  @ApiModelProperty(value = "")
  public String getVehicleType() {
    return vehicleType;
  }
  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  @ApiModelProperty(value = "")
  public String getCompany() {
    return company;
  }
  public void setCompany(String company) {
    this.company = company;
  }

  @ApiModelProperty(value = "")
  public String getState() {
    return state;
  }
  public void setState(String state) {
    this.state = state;
  }

  @ApiModelProperty(value = "")
  public String getAreaName() {
    return areaName;
  }
  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  @ApiModelProperty(value = "")
  public String getStartAddress() {
    return startAddress;
  }
  public void setStartAddress(String startAddress) {
    this.startAddress = startAddress;
  }

  @ApiModelProperty(value = "")
  public String getDestinationAddress() {
    return destinationAddress;
  }
  public void setDestinationAddress(String destinationAddress) {
    this.destinationAddress = destinationAddress;
  }

  @ApiModelProperty(value = "")
  public Integer getCustomerCount() {
    return customerCount;
  }
  public void setCustomerCount(Integer customerCount) {
    this.customerCount = customerCount;
  }

  @ApiModelProperty(value = "")
  public Integer getCustomerId() {
    return customerId;
  }
  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  @ApiModelProperty(value = "")
  public Integer getPublicCustomerId() {
    return publicCustomerId;
  }
  public void setPublicCustomerId(Integer publicCustomerId) {
    this.publicCustomerId = publicCustomerId;
  }

  @ApiModelProperty(value = "")
  public String getCustomerName() {
    return customerName;
  }
  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  @ApiModelProperty(value = "")
  public String getCustomerPhone() {
    return customerPhone;
  }
  public void setCustomerPhone(String customerPhone) {
    this.customerPhone = customerPhone;
  }

  @ApiModelProperty(value = "")
  public String getCustomerEmail() {
    return customerEmail;
  }
  public void setCustomerEmail(String customerEmail) {
    this.customerEmail = customerEmail;
  }

  @ApiModelProperty(value = "")
  public String getCustomerReferanceNumber() {
    return customerReferanceNumber;
  }
  public void setCustomerReferanceNumber(String customerReferanceNumber) {
    this.customerReferanceNumber = customerReferanceNumber;
  }

  @ApiModelProperty(value = "")
  public String getCustomerCompanyInfo() {
    return customerCompanyInfo;
  }
  public void setCustomerCompanyInfo(String customerCompanyInfo) {
    this.customerCompanyInfo = customerCompanyInfo;
  }

  @ApiModelProperty(value = "")
  public Date getLastModTimestamp() {
    return lastModTimestamp;
  }
  public void setLastModTimestamp(Date lastModTimestamp) {
    this.lastModTimestamp = lastModTimestamp;
  }

  /**
   * Returns the constant Gson mapped from the JSON, or null when the key was absent.
   */
  @ApiModelProperty(value = "")
  public LanguageEnum getLanguage() {
    return language;
  }
  /**
   * Passing null makes Gson leave the language key out when serializing, as long as its default of
   * skipping null fields is in effect.
   */
  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  @ApiModelProperty(value = "")
  public Integer getPassengerId() {
    return passengerId;
  }
  public void setPassengerId(Integer passengerId) {
    this.passengerId = passengerId;
  }

  @ApiModelProperty(value = "")
  public String getPassengerName() {
    return passengerName;
  }
  public void setPassengerName(String passengerName) {
    this.passengerName = passengerName;
  }

  @ApiModelProperty(value = "")
  public String getPassengerPhone() {
    return passengerPhone;
  }
  public void setPassengerPhone(String passengerPhone) {
    this.passengerPhone = passengerPhone;
  }

  @ApiModelProperty(value = "")
  public String getPassengerEmail() {
    return passengerEmail;
  }
  public void setPassengerEmail(String passengerEmail) {
    this.passengerEmail = passengerEmail;
  }

  @ApiModelProperty(value = "")
  public String getPassengerCompanyInfo() {
    return passengerCompanyInfo;
  }
  public void setPassengerCompanyInfo(String passengerCompanyInfo) {
    this.passengerCompanyInfo = passengerCompanyInfo;
  }

  @ApiModelProperty(value = "")
  public String getPaymentType() {
    return paymentType;
  }
  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  @ApiModelProperty(value = "")
  public Integer getBillingAccountId() {
    return billingAccountId;
  }
  public void setBillingAccountId(Integer billingAccountId) {
    this.billingAccountId = billingAccountId;
  }

  @ApiModelProperty(value = "")
  public String getBillingReferanceNumber() {
    return billingReferanceNumber;
  }
  public void setBillingReferanceNumber(String billingReferanceNumber) {
    this.billingReferanceNumber = billingReferanceNumber;
  }

  @ApiModelProperty(value = "")
  public String getPrepaid() {
    return prepaid;
  }
  public void setPrepaid(String prepaid) {
    this.prepaid = prepaid;
  }

  @ApiModelProperty(value = "")
  public Integer getPriceListId() {
    return priceListId;
  }
  public void setPriceListId(Integer priceListId) {
    this.priceListId = priceListId;
  }

  /**
   * Returns null when no estimate is present. Callers doing arithmetic must check for null before
   * unboxing to float.
   */
  @ApiModelProperty(value = "")
  public Float getEstimatePrice() {
    return estimatePrice;
  }
  public void setEstimatePrice(Float estimatePrice) {
    this.estimatePrice = estimatePrice;
  }

  @ApiModelProperty(value = "")
  public Float getContractPrice() {
    return contractPrice;
  }
  public void setContractPrice(Float contractPrice) {
    this.contractPrice = contractPrice;
  }

  @ApiModelProperty(value = "")
  public Float getExternalInvoicingPrice() {
    return externalInvoicingPrice;
  }
  public void setExternalInvoicingPrice(Float externalInvoicingPrice) {
    this.externalInvoicingPrice = externalInvoicingPrice;
  }

  @ApiModelProperty(value = "")
  public Float getDriverPrice() {
    return driverPrice;
  }
  public void setDriverPrice(Float driverPrice) {
    this.driverPrice = driverPrice;
  }

  @ApiModelProperty(value = "")
  public Integer getVatTypeId() {
    return vatTypeId;
  }
  public void setVatTypeId(Integer vatTypeId) {
    this.vatTypeId = vatTypeId;
  }

  @ApiModelProperty(value = "")
  public String getInfo() {
    return info;
  }
  public void setInfo(String info) {
    this.info = info;
  }

  @ApiModelProperty(value = "")
  public String getDriversInfo() {
    return driversInfo;
  }
  public void setDriversInfo(String driversInfo) {
    this.driversInfo = driversInfo;
  }

  @ApiModelProperty(value = "")
  public String getFlightNumber() {
    return flightNumber;
  }
  public void setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
  }

  @ApiModelProperty(value = "")
  public String getFlightEstimatedTime() {
    return flightEstimatedTime;
  }
  public void setFlightEstimatedTime(String flightEstimatedTime) {
    this.flightEstimatedTime = flightEstimatedTime;
  }

  /**
   * Returns the live list rather than a copy. Callers that modify it change this object's equals
   * and hashCode results.
   */
  @ApiModelProperty(value = "")
  public List<OrderGroup> getOrderGroup() {
    return orderGroup;
  }
  /**
   * Stores the given list reference. Passing an empty list differs from passing null: equals
   * treats the two as unequal, and hashCode gives 1 for an empty list but 0 for null.
   */
  public void setOrderGroup(List<OrderGroup> orderGroup) {
    this.orderGroup = orderGroup;
  }

  @ApiModelProperty(value = "")
  public String getCreatorUser() {
    return creatorUser;
  }
  public void setCreatorUser(String creatorUser) {
    this.creatorUser = creatorUser;
  }

  @ApiModelProperty(value = "")
  public Date getCreationTime() {
    return creationTime;
  }
  public void setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
  }

  @ApiModelProperty(value = "")
  public Integer getProductId() {
    return productId;
  }
  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  @ApiModelProperty(value = "")
  public Boolean getConfirmationSmsCustomer() {
    return confirmationSmsCustomer;
  }
  public void setConfirmationSmsCustomer(Boolean confirmationSmsCustomer) {
    this.confirmationSmsCustomer = confirmationSmsCustomer;
  }

  @ApiModelProperty(value = "")
  public Boolean getConfirmationSmsPassenger() {
    return confirmationSmsPassenger;
  }
  public void setConfirmationSmsPassenger(Boolean confirmationSmsPassenger) {
    this.confirmationSmsPassenger = confirmationSmsPassenger;
  }

  @ApiModelProperty(value = "")
  public Boolean getConfirmationEmailCustomer() {
    return confirmationEmailCustomer;
  }
  public void setConfirmationEmailCustomer(Boolean confirmationEmailCustomer) {
    this.confirmationEmailCustomer = confirmationEmailCustomer;
  }

  @ApiModelProperty(value = "")
  public Boolean getConfirmationEmailPassenger() {
    return confirmationEmailPassenger;
  }
  public void setConfirmationEmailPassenger(Boolean confirmationEmailPassenger) {
    this.confirmationEmailPassenger = confirmationEmailPassenger;
  }

  @ApiModelProperty(value = "")
  public String getDispatcherInfo() {
    return dispatcherInfo;
  }
  public void setDispatcherInfo(String dispatcherInfo) {
    this.dispatcherInfo = dispatcherInfo;
  }

  @ApiModelProperty(value = "")
  public Integer getRepeatId() {
    return repeatId;
  }
  public void setRepeatId(Integer repeatId) {
    this.repeatId = repeatId;
  }

  @ApiModelProperty(value = "")
  public Integer getFeetableTagId() {
    return feetableTagId;
  }
  public void setFeetableTagId(Integer feetableTagId) {
    this.feetableTagId = feetableTagId;
  }

  @ApiModelProperty(value = "")
  public String getNameBoard() {
    return nameBoard;
  }
  public void setNameBoard(String nameBoard) {
    this.nameBoard = nameBoard;
  }
 /**
   * Stopover points
   **/
  @ApiModelProperty(value = "")
  public List<OrderStopoverPoint> getStopoverPoints() {
    return stopoverPoints;
  }
  /**
   * Stores the reference unchanged, so the element order the caller built is the order equals
   * compares and toString prints.
   */
  public void setStopoverPoints(List<OrderStopoverPoint> stopoverPoints) {
    this.stopoverPoints = stopoverPoints;
  }

  @ApiModelProperty(value = "")
  public Date getOfferRequestValidUntilDate() {
    return offerRequestValidUntilDate;
  }
  /**
   * Like every Date setter here, shares the caller's instance instead of copying it.
   */
  public void setOfferRequestValidUntilDate(Date offerRequestValidUntilDate) {
    this.offerRequestValidUntilDate = offerRequestValidUntilDate;
  }

  @ApiModelProperty(value = "")
  public String getOfferRequestState() {
    return offerRequestState;
  }
  /**
   * Any string is accepted, and no link to offerRequestValidUntilDate is enforced.
   */
  public void setOfferRequestState(String offerRequestState) {
    this.offerRequestState = offerRequestState;
  }


  /**
   * Value equality over every field. Two objects whose fields are all null compare equal, since
   * Objects.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference returns at once, which skips the field comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // OrderReadable. This keeps equals symmetric between the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderReadable orderReadable = (OrderReadable) o;
    // Objects.equals returns true for two nulls and false for null against a value, without
    // throwing. The && chain stops at the first field that differs.
    return Objects.equals(this.id, orderReadable.id) &&
        Objects.equals(this.duedate, orderReadable.duedate) &&
        Objects.equals(this.preOrder, orderReadable.preOrder) &&
        Objects.equals(this.duration, orderReadable.duration) &&
        Objects.equals(this.licensePlate, orderReadable.licensePlate) &&
        Objects.equals(this.vehicleType, orderReadable.vehicleType) &&
        Objects.equals(this.company, orderReadable.company) &&
        Objects.equals(this.state, orderReadable.state) &&
        Objects.equals(this.areaName, orderReadable.areaName) &&
        Objects.equals(this.startAddress, orderReadable.startAddress) &&
        Objects.equals(this.destinationAddress, orderReadable.destinationAddress) &&
        Objects.equals(this.customerCount, orderReadable.customerCount) &&
        Objects.equals(this.customerId, orderReadable.customerId) &&
        Objects.equals(this.publicCustomerId, orderReadable.publicCustomerId) &&
        Objects.equals(this.customerName, orderReadable.customerName) &&
        Objects.equals(this.customerPhone, orderReadable.customerPhone) &&
        Objects.equals(this.customerEmail, orderReadable.customerEmail) &&
        Objects.equals(this.customerReferanceNumber, orderReadable.customerReferanceNumber) &&
        Objects.equals(this.customerCompanyInfo, orderReadable.customerCompanyInfo) &&
        Objects.equals(this.lastModTimestamp, orderReadable.lastModTimestamp) &&
        Objects.equals(this.language, orderReadable.language) &&
        Objects.equals(this.passengerId, orderReadable.passengerId) &&
        Objects.equals(this.passengerName, orderReadable.passengerName) &&
        Objects.equals(this.passengerPhone, orderReadable.passengerPhone) &&
        Objects.equals(this.passengerEmail, orderReadable.passengerEmail) &&
        Objects.equals(this.passengerCompanyInfo, orderReadable.passengerCompanyInfo) &&
        Objects.equals(this.paymentType, orderReadable.paymentType) &&
        Objects.equals(this.billingAccountId, orderReadable.billingAccountId) &&
        Objects.equals(this.billingReferanceNumber, orderReadable.billingReferanceNumber) &&
        Objects.equals(this.prepaid, orderReadable.prepaid) &&
        Objects.equals(this.priceListId, orderReadable.priceListId) &&
        Objects.equals(this.estimatePrice, orderReadable.estimatePrice) &&
        Objects.equals(this.contractPrice, orderReadable.contractPrice) &&
        Objects.equals(this.externalInvoicingPrice, orderReadable.externalInvoicingPrice) &&
        Objects.equals(this.driverPrice, orderReadable.driverPrice) &&
        Objects.equals(this.vatTypeId, orderReadable.vatTypeId) &&
        Objects.equals(this.info, orderReadable.info) &&
        Objects.equals(this.driversInfo, orderReadable.driversInfo) &&
        Objects.equals(this.flightNumber, orderReadable.flightNumber) &&
        Objects.equals(this.flightEstimatedTime, orderReadable.flightEstimatedTime) &&
        Objects.equals(this.orderGroup, orderReadable.orderGroup) &&
        Objects.equals(this.creatorUser, orderReadable.creatorUser) &&
        Objects.equals(this.creationTime, orderReadable.creationTime) &&
        Objects.equals(this.productId, orderReadable.productId) &&
        Objects.equals(this.confirmationSmsCustomer, orderReadable.confirmationSmsCustomer) &&
        Objects.equals(this.confirmationSmsPassenger, orderReadable.confirmationSmsPassenger) &&
        Objects.equals(this.confirmationEmailCustomer, orderReadable.confirmationEmailCustomer) &&
        Objects.equals(this.confirmationEmailPassenger, orderReadable.confirmationEmailPassenger) &&
        Objects.equals(this.dispatcherInfo, orderReadable.dispatcherInfo) &&
        Objects.equals(this.repeatId, orderReadable.repeatId) &&
        Objects.equals(this.feetableTagId, orderReadable.feetableTagId) &&
        Objects.equals(this.nameBoard, orderReadable.nameBoard) &&
        Objects.equals(this.stopoverPoints, orderReadable.stopoverPoints) &&
        Objects.equals(this.offerRequestValidUntilDate, orderReadable.offerRequestValidUntilDate) &&
        Objects.equals(this.offerRequestState, orderReadable.offerRequestState);
  }

  /**
   * Folds every field from equals into one int, so equal objects always get equal hashes. Because
   * List and Date fields are shared by reference, changing one after the object is placed in a
   * HashSet or used as a HashMap key leaves it filed under its old hash, and lookups then miss it.
   */
  @Override
  public int hashCode() {
    // starts from 17; null fields contribute 0
    int result = 17;
    // Worked example: with id = 5, result becomes 31 * 17 + 5 = 532. Each following null field
    // then multiplies the result by 31 and adds 0, and int overflow wraps silently. This is
    // expected and keeps the result deterministic.
    result = 31 * result + Objects.hashCode(id);
    result = 31 * result + Objects.hashCode(duedate);
    result = 31 * result + Objects.hashCode(preOrder);
    result = 31 * result + Objects.hashCode(duration);
    result = 31 * result + Objects.hashCode(licensePlate);
    result = 31 * result + Objects.hashCode(vehicleType);
    result = 31 * result + Objects.hashCode(company);
    result = 31 * result + Objects.hashCode(state);
    result = 31 * result + Objects.hashCode(areaName);
    result = 31 * result + Objects.hashCode(startAddress);
    result = 31 * result + Objects.hashCode(destinationAddress);
    result = 31 * result + Objects.hashCode(customerCount);
    result = 31 * result + Objects.hashCode(customerId);
    result = 31 * result + Objects.hashCode(publicCustomerId);
    result = 31 * result + Objects.hashCode(customerName);
    result = 31 * result + Objects.hashCode(customerPhone);
    result = 31 * result + Objects.hashCode(customerEmail);
    result = 31 * result + Objects.hashCode(customerReferanceNumber);
    result = 31 * result + Objects.hashCode(customerCompanyInfo);
    result = 31 * result + Objects.hashCode(lastModTimestamp);
    // Enum hash codes are identity-based, so this value can differ between JVM runs. Only equality
    // within one run is guaranteed.
    result = 31 * result + Objects.hashCode(language);
    result = 31 * result + Objects.hashCode(passengerId);
    result = 31 * result + Objects.hashCode(passengerName);
    result = 31 * result + Objects.hashCode(passengerPhone);
    result = 31 * result + Objects.hashCode(passengerEmail);
    result = 31 * result + Objects.hashCode(passengerCompanyInfo);
    result = 31 * result + Objects.hashCode(paymentType);
    result = 31 * result + Objects.hashCode(billingAccountId);
    result = 31 * result + Objects.hashCode(billingReferanceNumber);
    result = 31 * result + Objects.hashCode(prepaid);
    result = 31 * result + Objects.hashCode(priceListId);
    result = 31 * result + Objects.hashCode(estimatePrice);
    result = 31 * result + Objects.hashCode(contractPrice);
    result = 31 * result + Objects.hashCode(externalInvoicingPrice);
    result = 31 * result + Objects.hashCode(driverPrice);
    result = 31 * result + Objects.hashCode(vatTypeId);
    result = 31 * result + Objects.hashCode(info);
    result = 31 * result + Objects.hashCode(driversInfo);
    result = 31 * result + Objects.hashCode(flightNumber);
    result = 31 * result + Objects.hashCode(flightEstimatedTime);
    result = 31 * result + Objects.hashCode(orderGroup);
    result = 31 * result + Objects.hashCode(creatorUser);
    result = 31 * result + Objects.hashCode(creationTime);
    result = 31 * result + Objects.hashCode(productId);
    result = 31 * result + Objects.hashCode(confirmationSmsCustomer);
    result = 31 * result + Objects.hashCode(confirmationSmsPassenger);
    result = 31 * result + Objects.hashCode(confirmationEmailCustomer);
    result = 31 * result + Objects.hashCode(confirmationEmailPassenger);
    result = 31 * result + Objects.hashCode(dispatcherInfo);
    result = 31 * result + Objects.hashCode(repeatId);
    result = 31 * result + Objects.hashCode(feetableTagId);
    result = 31 * result + Objects.hashCode(nameBoard);
    result = 31 * result + Objects.hashCode(stopoverPoints);
    result = 31 * result + Objects.hashCode(offerRequestValidUntilDate);
    // Declaration order matters. Swapping two lines leaves equals unchanged but changes the hash
    // values produced.
    result = 31 * result + Objects.hashCode(offerRequestState);
    // Returned as is, with no caching, so the fields are rehashed on every call.
    return result;
  }


  /**
   * Builds a multi-line dump with one "  name: value" line per field, in the same order as equals
   * and hashCode.
   */
  @Override
  public String toString()  {
    // A single StringBuilder collects all the lines, which avoids creating an intermediate String
    // for each field.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderReadable {\n");
    
    // StringBuilder.append with a null reference writes the text "null", so unset fields appear as
    // "id: null" rather than being skipped.
    sb.append("  id: ").append(id).append("\n");
    // A Date prints through Date.toString in the JVM's default time zone, not in the JSON date
    // format.
    sb.append("  duedate: ").append(duedate).append("\n");
    sb.append("  preOrder: ").append(preOrder).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  licensePlate: ").append(licensePlate).append("\n");
    sb.append("  vehicleType: ").append(vehicleType).append("\n");
    sb.append("  company: ").append(company).append("\n");
    sb.append("  state: ").append(state).append("\n");
    sb.append("  areaName: ").append(areaName).append("\n");
    sb.append("  startAddress: ").append(startAddress).append("\n");
    sb.append("  destinationAddress: ").append(destinationAddress).append("\n");
    sb.append("  customerCount: ").append(customerCount).append("\n");
    sb.append("  customerId: ").append(customerId).append("\n");
    sb.append("  publicCustomerId: ").append(publicCustomerId).append("\n");
    sb.append("  customerName: ").append(customerName).append("\n");
    sb.append("  customerPhone: ").append(customerPhone).append("\n");
    sb.append("  customerEmail: ").append(customerEmail).append("\n");
    sb.append("  customerReferanceNumber: ").append(customerReferanceNumber).append("\n");
    sb.append("  customerCompanyInfo: ").append(customerCompanyInfo).append("\n");
    sb.append("  lastModTimestamp: ").append(lastModTimestamp).append("\n");
    sb.append("  language: ").append(language).append("\n");
    sb.append("  passengerId: ").append(passengerId).append("\n");
    sb.append("  passengerName: ").append(passengerName).append("\n");
    sb.append("  passengerPhone: ").append(passengerPhone).append("\n");
    sb.append("  passengerEmail: ").append(passengerEmail).append("\n");
    sb.append("  passengerCompanyInfo: ").append(passengerCompanyInfo).append("\n");
    sb.append("  paymentType: ").append(paymentType).append("\n");
    sb.append("  billingAccountId: ").append(billingAccountId).append("\n");
    sb.append("  billingReferanceNumber: ").append(billingReferanceNumber).append("\n");
    sb.append("  prepaid: ").append(prepaid).append("\n");
    sb.append("  priceListId: ").append(priceListId).append("\n");
    // A Float prints through Float.toString, so 12.5f appears as 12.5 and an unset price as null.
    sb.append("  estimatePrice: ").append(estimatePrice).append("\n");
    sb.append("  contractPrice: ").append(contractPrice).append("\n");
    sb.append("  externalInvoicingPrice: ").append(externalInvoicingPrice).append("\n");
    sb.append("  driverPrice: ").append(driverPrice).append("\n");
    sb.append("  vatTypeId: ").append(vatTypeId).append("\n");
    sb.append("  info: ").append(info).append("\n");
    sb.append("  driversInfo: ").append(driversInfo).append("\n");
    sb.append("  flightNumber: ").append(flightNumber).append("\n");
    sb.append("  flightEstimatedTime: ").append(flightEstimatedTime).append("\n");
    // A list prints through its own toString, which formats each element with that element's
    // toString, for example "[a, b]".
    sb.append("  orderGroup: ").append(orderGroup).append("\n");
    sb.append("  creatorUser: ").append(creatorUser).append("\n");
    sb.append("  creationTime: ").append(creationTime).append("\n");
    sb.append("  productId: ").append(productId).append("\n");
    sb.append("  confirmationSmsCustomer: ").append(confirmationSmsCustomer).append("\n");
    sb.append("  confirmationSmsPassenger: ").append(confirmationSmsPassenger).append("\n");
    sb.append("  confirmationEmailCustomer: ").append(confirmationEmailCustomer).append("\n");
    sb.append("  confirmationEmailPassenger: ").append(confirmationEmailPassenger).append("\n");
    sb.append("  dispatcherInfo: ").append(dispatcherInfo).append("\n");
    sb.append("  repeatId: ").append(repeatId).append("\n");
    sb.append("  feetableTagId: ").append(feetableTagId).append("\n");
    sb.append("  nameBoard: ").append(nameBoard).append("\n");
    sb.append("  stopoverPoints: ").append(stopoverPoints).append("\n");
    sb.append("  offerRequestValidUntilDate: ").append(offerRequestValidUntilDate).append("\n");
    sb.append("  offerRequestState: ").append(offerRequestState).append("\n");
    // The closing brace line ends with a newline, so the returned text always ends with "}\n".
    sb.append("}\n");
    return sb.toString();
  }
}
