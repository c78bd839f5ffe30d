/*
 * Carries one car's identity, position, time estimates and next-order details as a Gson-mapped
 * bean of twenty-one fields. Each field is bound to its JSON key by @SerializedName and exposed
 * through a plain getter and setter pair. No setter checks or converts its input, and no field is
 * computed from another, so the object holds exactly what was last written or deserialized.
 * equals, hashCode and toString each walk all twenty-one fields in declaration order. Keeping
 * equals and hashCode on the same fields is what lets equal objects share a hash.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Includes information of a single car location
 */
@ApiModel(description = "Includes information of a single car location")

public class CarLocation implements Serializable  {
  
  /**
   * Every wrapper field starts as null, so an unset value can be told apart from 0 or false.
   * Unboxing a null one, as in int eta = getEstimatedTimeOfArrival(), throws NullPointerException,
   * so callers must test for null first.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("registrationNumber")
  private String registrationNumber = null;

  @SerializedName("estimatedTimeOfArrival")
  private Integer estimatedTimeOfArrival = null;

  /**
   * java.util.Date is mutable, and both this field and nextOrderDuedate are stored and returned as
   * the same reference. Changing the Date through either side changes this object's equality and
   * hash.
   */
  @SerializedName("lastLocationInformation")
  private Date lastLocationInformation = null;

  /**
   * Latitude and longitude are single-precision floats compared by bit pattern through
   * Float.equals. Two locations are equal only when both coordinates match exactly; NaN equals
   * NaN, but 0.0f differs from -0.0f.
   */
  @SerializedName("carLatitude")
  private Float carLatitude = null;

  @SerializedName("carLongitude")
  private Float carLongitude = null;

  @SerializedName("carBrand")
  private String carBrand = null;

  @SerializedName("carModel")
  private String carModel = null;

  /**
   * Kept as a raw Integer with no range check, so any value received passes through unchanged. The
   * same holds for carPax and carLocationStatus.
   */
  @SerializedName("carType")
  private Integer carType = null;

  @SerializedName("driverId")
  private Integer driverId = null;

  @SerializedName("carInternalId")
  private Integer carInternalId = null;

  @SerializedName("carAlias")
  private String carAlias = null;

  /**
   * This Boolean and car02Accepting are three-valued. null means absent, and Objects.equals treats
   * null and false as different.
   */
  @SerializedName("carHotelAccepting")
  private Boolean carHotelAccepting = null;

  @SerializedName("car02Accepting")
  private Boolean car02Accepting = null;

  @SerializedName("carPax")
  private Integer carPax = null;

  @SerializedName("carLocationStatus")
  private Integer carLocationStatus = null;

  @SerializedName("delay")
  private Integer delay = null;

  @SerializedName("estimatedTimeToDestination")
  private Integer estimatedTimeToDestination = null;

  @SerializedName("estimatedTimeFromDestination")
  private Integer estimatedTimeFromDestination = null;

  @SerializedName("nextOrderPickupAddress")
  private String nextOrderPickupAddress = null;

  @SerializedName("nextOrderDuedate")
  private Date nextOrderDuedate = null;

 /**
   * Identifies single car
   * @return id
  **/
  @ApiModelProperty(value = "Identifies single car")
  public Integer getId() {
    return id;
  }

  /**
   * Setters assign directly with no validation, so passing null clears a previously set value.
   */
  public void setId(Integer id) {
    this.id = id;
  }

 /**
   * Car licence information
   * @return registrationNumber
  **/
  @ApiModelProperty(value = "Car licence information")
  public String getRegistrationNumber() {
    return registrationNumber;
  }

  public void setRegistrationNumber(String registrationNumber) {
    this.registrationNumber = registrationNumber;
  }

 /**
   * Estimated arrival time in minutes
   * @return estimatedTimeOfArrival
  **/
  @ApiModelProperty(value = "Estimated arrival time in minutes")
  public Integer getEstimatedTimeOfArrival() {
    return estimatedTimeOfArrival;
  }

  public void setEstimatedTimeOfArrival(Integer estimatedTimeOfArrival) {
    this.estimatedTimeOfArrival = estimatedTimeOfArrival;
  }

 /**
   * When car has send it&#39;s last location information
   * @return lastLocationInformation
  **/
  @ApiModelProperty(value = "When car has send it's last location information")
  public Date getLastLocationInformation() {
    return lastLocationInformation;
  }

  public void setLastLocationInformation(Date lastLocationInformation) {
    this.lastLocationInformation = lastLocationInformation;
  }

 /**
   * Car location latitude
   * @return carLatitude
  **/
  @ApiModelProperty(value = "Car location latitude")
  public Float getCarLatitude() {
    return carLatitude;
  }

  public void setCarLatitude(Float carLatitude) {
    this.carLatitude = carLatitude;
  }

 /**
   * Car location longitude
   * @return carLongitude
  **/
  @ApiModelProperty(value = "Car location longitude")
  public Float getCarLongitude() {
    return carLongitude;
  }

  public void setCarLongitude(Float carLongitude) {
    this.carLongitude = carLongitude;
  }

 /**
   * Cars brand
   * @return carBrand
  **/
  @ApiModelProperty(value = "Cars brand")
  public String getCarBrand() {
    return carBrand;
  }

  public void setCarBrand(String carBrand) {
    this.carBrand = carBrand;
  }

 /**
   * Cars model
   * @return carModel
  **/
  @ApiModelProperty(value = "Cars model")
  public String getCarModel() {
    return carModel;
  }

  public void setCarModel(String carModel) {
    this.carModel = carModel;
  }

 /**
   * 
   * @return carType
  **/
  @ApiModelProperty(value = "")
  public Integer getCarType() {
    return carType;
  }

  public void setCarType(Integer carType) {
    this.carType = carType;
  }

 /**
   * 
   * @return driverId
  **/
  @ApiModelProperty(value = "")
  public Integer getDriverId() {
    return driverId;
  }

  public void setDriverId(Integer driverId) {
    this.driverId = driverId;
  }

 /**
   * 
   * @return carInternalId
  **/
  @ApiModelProperty(value = "")
  public Integer getCarInternalId() {
    return carInternalId;
  }

  public void setCarInternalId(Integer carInternalId) {
    this.carInternalId = carInternalId;
  }

 /**
   * Car alias
   * @return carAlias
  **/
  @ApiModelProperty(value = "Car alias")
  public String getCarAlias() {
    return carAlias;
  }

  public void setCarAlias(String carAlias) {
    this.carAlias = carAlias;
  }

 /**
   * Car is hotel accepting
   * @return carHotelAccepting
  **/
  @ApiModelProperty(value = "Car is hotel accepting")
  public Boolean getCarHotelAccepting() {
    return carHotelAccepting;
  }

  public void setCarHotelAccepting(Boolean carHotelAccepting) {
    this.carHotelAccepting = carHotelAccepting;
  }

 /**
   * Car is 02 accepting
   * @return car02Accepting
  **/
  @ApiModelProperty(value = "Car is 02 accepting")
  public Boolean getCar02Accepting() {
    return car02Accepting;
  }

  public void setCar02Accepting(Boolean car02Accepting) {
    this.car02Accepting = car02Accepting;
  }

 /**
   * 
   * @return carPax
  **/
  @ApiModelProperty(value = "")
  public Integer getCarPax() {
    return carPax;
  }

  public void setCarPax(Integer carPax) {
    this.carPax = carPax;
  }

 /**
   * 
   * @return carLocationStatus
  **/
  @ApiModelProperty(value = "")
  public Integer getCarLocationStatus() {
    return carLocationStatus;
  }

  public void setCarLocationStatus(Integer carLocationStatus) {
    this.carLocationStatus = carLocationStatus;
  }

 /**
   * 
   * @return delay
  **/
  @ApiModelProperty(value = "")
  public Integer getDelay() {
    return delay;
  }

  public void setDelay(Integer delay) {
    this.delay = delay;
  }

 /**
   * Estimated time to current order destination
   * @return estimatedTimeToDestination
  **/
  @ApiModelProperty(value = "Estimated time to current order destination")
  public Integer getEstimatedTimeToDestination() {
    return estimatedTimeToDestination;
  }

  public void setEstimatedTimeToDestination(Integer estimatedTimeToDestination) {
    this.estimatedTimeToDestination = estimatedTimeToDestination;
  }

 /**
   * Estimated time from current order destination to pickup
   * @return estimatedTimeFromDestination
  **/
  @ApiModelProperty(value = "Estimated time from current order destination to pickup")
  public Integer getEstimatedTimeFromDestination() {
    return estimatedTimeFromDestination;
  }

  public void setEstimatedTimeFromDestination(Integer estimatedTimeFromDestination) {
    this.estimatedTimeFromDestination = estimatedTimeFromDestination;
  }

 /**
   * 
   * @return nextOrderPickupAddress
  **/
  @ApiModelProperty(value = "")
  public String getNextOrderPickupAddress() {
    return nextOrderPickupAddress;
  }

  public void setNextOrderPickupAddress(String nextOrderPickupAddress) {
    this.nextOrderPickupAddress = nextOrderPickupAddress;
  }

 /**
   * 
   * @return nextOrderDuedate
  **/
  @ApiModelProperty(value = "")
  public Date getNextOrderDuedate() {
    return nextOrderDuedate;
  }

  public void setNextOrderDuedate(Date nextOrderDuedate) {
    this.nextOrderDuedate = nextOrderDuedate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns early before the twenty-one field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // CarLocation, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarLocation carLocation = (CarLocation) o;
    // The && chain short-circuits, so comparison stops at the first differing field in declaration
    // order. Two objects with different ids fail on the first test.
    return Objects.equals(this.id, carLocation.id) &&
        Objects.equals(this.registrationNumber, carLocation.registrationNumber) &&
        Objects.equals(this.estimatedTimeOfArrival, carLocation.estimatedTimeOfArrival) &&
        Objects.equals(this.lastLocationInformation, carLocation.lastLocationInformation) &&
        Objects.equals(this.carLatitude, carLocation.carLatitude) &&
        Objects.equals(this.carLongitude, carLocation.carLongitude) &&
        Objects.equals(this.carBrand, carLocation.carBrand) &&
        Objects.equals(this.carModel, carLocation.carModel) &&
        Objects.equals(this.carType, carLocation.carType) &&
        Objects.equals(this.driverId, carLocation.driverId) &&
        Objects.equals(this.carInternalId, carLocation.carInternalId) &&
        Objects.equals(this.carAlias, carLocation.carAlias) &&
        Objects.equals(this.carHotelAccepting, carLocation.carHotelAccepting) &&
        Objects.equals(this.car02Accepting, carLocation.car02Accepting) &&
        Objects.equals(this.carPax, carLocation.carPax) &&
        Objects.equals(this.carLocationStatus, carLocation.carLocationStatus) &&
        Objects.equals(this.delay, carLocation.delay) &&
        Objects.equals(this.estimatedTimeToDestination, carLocation.estimatedTimeToDestination) &&
        Objects.equals(this.estimatedTimeFromDestination, carLocation.estimatedTimeFromDestination) &&
        Objects.equals(this.nextOrderPickupAddress, carLocation.nextOrderPickupAddress) &&
        Objects.equals(this.nextOrderDuedate, carLocation.nextOrderDuedate);
  }

  @Override
  public int hashCode() {
    // Each line multiplies the running value by 31 and adds one field's hash, with null adding 0.
    // For example, with id = 1 the value after the first step is 17 × 31 + 1 = 528. Twenty more
    // multiplications by 31 overflow int and wrap silently, which is harmless because only
    // consistency with equals matters. Reordering these lines changes every hash value.
    int result = 17;
    result = 31 * result + Objects.hashCode(id);
    result = 31 * result + Objects.hashCode(registrationNumber);
    result = 31 * result + Objects.hashCode(estimatedTimeOfArrival);
    // Date hashes and compares by its millisecond time. Two Date objects for the same instant
    // therefore hash and compare alike.
    result = 31 * result + Objects.hashCode(lastLocationInformation);
    // Float.hashCode is derived from the same bit pattern Float.equals compares, so the float
    // fields stay consistent with equals.
    result = 31 * result + Objects.hashCode(carLatitude);
    result = 31 * result + Objects.hashCode(carLongitude);
    result = 31 * result + Objects.hashCode(carBrand);
    result = 31 * result + Objects.hashCode(carModel);
    result = 31 * result + Objects.hashCode(carType);
    result = 31 * result + Objects.hashCode(driverId);
    result = 31 * result + Objects.hashCode(carInternalId);
    result = 31 * result + Objects.hashCode(carAlias);
    result = 31 * result + Objects.hashCode(carHotelAccepting);
    result = 31 * result + Objects.hashCode(car02Accepting);
    result = 31 * result + Objects.hashCode(carPax);
    result = 31 * result + Objects.hashCode(carLocationStatus);
    result = 31 * result + Objects.hashCode(delay);
    result = 31 * result + Objects.hashCode(estimatedTimeToDestination);
    result = 31 * result + Objects.hashCode(estimatedTimeFromDestination);
    result = 31 * result + Objects.hashCode(nextOrderPickupAddress);
    result = 31 * result + Objects.hashCode(nextOrderDuedate);
    return result;
  }


  @Override
  public String toString()  {
    // The output is a header line, then one indented "name: value" line per field in declaration
    // order, then a closing brace. Every line ends in "\n", and null fields print as "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class CarLocation {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  registrationNumber: ").append(registrationNumber).append("\n");
    sb.append("  estimatedTimeOfArrival: ").append(estimatedTimeOfArrival).append("\n");
    // Date.toString formats the instant in the JVM's default time zone. The same object can
    // therefore print differently on machines set to different zones.
    sb.append("  lastLocationInformation: ").append(lastLocationInformation).append("\n");
    sb.append("  carLatitude: ").append(carLatitude).append("\n");
    sb.append("  carLongitude: ").append(carLongitude).append("\n");
    sb.append("  carBrand: ").append(carBrand).append("\n");
    sb.append("  carModel: ").append(carModel).append("\n");
    sb.append("  carType: ").append(carType).append("\n");
    sb.append("  driverId: ").append(driverId).append("\n");
    sb.append("  carInternalId: ").append(carInternalId).append("\n");
    sb.append("  carAlias: ").append(carAlias).append("\n");
    sb.append("  carHotelAccepting: ").append(carHotelAccepting).append("\n");
    sb.append("  car02Accepting: ").append(car02Accepting).append("\n");
    sb.append("  carPax: ").append(carPax).append("\n");
    sb.append("  carLocationStatus: ").append(carLocationStatus).append("\n");
    sb.append("  delay: ").append(delay).append("\n");
    sb.append("  estimatedTimeToDestination: ").append(estimatedTimeToDestination).append("\n");
    sb.append("  estimatedTimeFromDestination: ").append(estimatedTimeFromDestination).append("\n");
    sb.append("  nextOrderPickupAddress: ").append(nextOrderPickupAddress).append("\n");
    sb.append("  nextOrderDuedate: ").append(nextOrderDuedate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
