/*
 * Describes one driver shift on one vehicle: ids, start and end odometer readings, start and end
 * times, a salary type, a list of DriverShiftBreak entries and a DriverShiftSummaryIncome. It is a
 * Gson-mapped bean. Each of its thirteen fields starts null and stays null when its JSON key is
 * missing, so the Integer and Float getters can return null. equals, hashCode and toString all
 * walk the thirteen fields in declaration order, so a new field must be added to all three.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftReportItem implements Serializable {
  
  /**
   * id, carId and driverId are boxed Integer so that an absent value can be held. Unboxing a null
   * one, as in int x = getId(), throws NullPointerException.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("carId")
  private Integer carId = null;

  @SerializedName("registerNumber")
  private String registerNumber = null;

  @SerializedName("vehicleInternalId")
  private String vehicleInternalId = null;

  @SerializedName("driverId")
  private Integer driverId = null;

  @SerializedName("driverName")
  private String driverName = null;

  /**
   * No field holds the distance of the shift. It can be derived as endKilometers minus
   * startKilometers once both are non-null; for example, 1250.5 - 1000.0 gives 250.5.
   */
  @SerializedName("startKilometers")
  private Float startKilometers = null;

  @SerializedName("endKilometers")
  private Float endKilometers = null;

  /**
   * Nothing here checks that endDatetime is after startDatetime, or that endKilometers is at least
   * startKilometers. The values are kept exactly as set or parsed.
   */
  @SerializedName("startDatetime")
  private Date startDatetime = null;

  @SerializedName("endDatetime")
  private Date endDatetime = null;

  @SerializedName("salaryType")
  private String salaryType = null;

  /**
   * The breaks list is held by reference, and a null list differs from an empty one in equals and
   * hashCode.
   */
  @SerializedName("breaks")
  private List<DriverShiftBreak> breaks = null;

  @SerializedName("income")
  private DriverShiftSummaryIncome income = null;

  

   @ApiModelProperty("")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  

   @ApiModelProperty("")
  public Integer getCarId() {
    return carId;
  }
  public void setCarId(Integer carId) {
    this.carId = carId;
  }

  

   @ApiModelProperty("")
  public String getRegisterNumber() {
    return registerNumber;
  }
  public void setRegisterNumber(String registerNumber) {
    this.registerNumber = registerNumber;
  }

  

   @ApiModelProperty("")
  public String getVehicleInternalId() {
    return vehicleInternalId;
  }
  public void setVehicleInternalId(String vehicleInternalId) {
    this.vehicleInternalId = vehicleInternalId;
  }

  

   @ApiModelProperty("")
  public Integer getDriverId() {
    return driverId;
  }
  public void setDriverId(Integer driverId) {
    this.driverId = driverId;
  }

  

   @ApiModelProperty("")
  public String getDriverName() {
    return driverName;
  }
  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  

   @ApiModelProperty("")
  public Float getStartKilometers() {
    return startKilometers;
  }
  public void setStartKilometers(Float startKilometers) {
    this.startKilometers = startKilometers;
  }

  

   @ApiModelProperty("")
  public Float getEndKilometers() {
    return endKilometers;
  }
  public void setEndKilometers(Float endKilometers) {
    this.endKilometers = endKilometers;
  }

  

   @ApiModelProperty("")
  public Date getStartDatetime() {
    return startDatetime;
  }
  /**
   * The given Date is stored without copying, so mutating it later changes this item's equality
   * and hash.
   */
  public void setStartDatetime(Date startDatetime) {
    this.startDatetime = startDatetime;
  }

  

   @ApiModelProperty("")
  public Date getEndDatetime() {
    return endDatetime;
  }
  public void setEndDatetime(Date endDatetime) {
    this.endDatetime = endDatetime;
  }

  

   @ApiModelProperty("")
  public String getSalaryType() {
    return salaryType;
  }
  public void setSalaryType(String salaryType) {
    this.salaryType = salaryType;
  }

  

   @ApiModelProperty("")
  public List<DriverShiftBreak> getBreaks() {
    return breaks;
  }
  /**
   * The list passed in becomes this item's list, so later changes through either reference are
   * seen by both.
   */
  public void setBreaks(List<DriverShiftBreak> breaks) {
    this.breaks = breaks;
  }

  

   @ApiModelProperty("")
  public DriverShiftSummaryIncome getIncome() {
    return income;
  }
  public void setIncome(DriverShiftSummaryIncome income) {
    this.income = income;
  }

  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftReportItem driverShiftReportItem = (DriverShiftReportItem) o;
    // Integer, String, Float and Date fields compare by value, breaks compares element by element
    // in order, and income relies on DriverShiftSummaryIncome's own equals. A null on this side
    // matches only a null on the other.
    return (this.id == null ? driverShiftReportItem.id == null : this.id.equals(driverShiftReportItem.id)) &&
        (this.carId == null ? driverShiftReportItem.carId == null : this.carId.equals(driverShiftReportItem.carId)) &&
        (this.registerNumber == null ? driverShiftReportItem.registerNumber == null : this.registerNumber.equals(driverShiftReportItem.registerNumber)) &&
        (this.vehicleInternalId == null ? driverShiftReportItem.vehicleInternalId == null : this.vehicleInternalId.equals(driverShiftReportItem.vehicleInternalId)) &&
        (this.driverId == null ? driverShiftReportItem.driverId == null : this.driverId.equals(driverShiftReportItem.driverId)) &&
        (this.driverName == null ? driverShiftReportItem.driverName == null : this.driverName.equals(driverShiftReportItem.driverName)) &&
        (this.startKilometers == null ? driverShiftReportItem.startKilometers == null : this.startKilometers.equals(driverShiftReportItem.startKilometers)) &&
        (this.endKilometers == null ? driverShiftReportItem.endKilometers == null : this.endKilometers.equals(driverShiftReportItem.endKilometers)) &&
        (this.startDatetime == null ? driverShiftReportItem.startDatetime == null : this.startDatetime.equals(driverShiftReportItem.startDatetime)) &&
        (this.endDatetime == null ? driverShiftReportItem.endDatetime == null : this.endDatetime.equals(driverShiftReportItem.endDatetime)) &&
        (this.salaryType == null ? driverShiftReportItem.salaryType == null : this.salaryType.equals(driverShiftReportItem.salaryType)) &&
        (this.breaks == null ? driverShiftReportItem.breaks == null : this.breaks.equals(driverShiftReportItem.breaks)) &&
        (this.income == null ? driverShiftReportItem.income == null : this.income.equals(driverShiftReportItem.income))        ;
  }

  @Override
  public int hashCode() {
    // The multiplier 31 makes the hash depend on field order. id=1 and carId=2 give 31*(31*17+1)+2
    // = 16370 after two steps, while the swapped values give 31*(31*17+2)+1 = 16400.
    int _hashCode = 17;
    _hashCode = 31 * _hashCode + (this.id == null ? 0 : this.id.hashCode());
    _hashCode = 31 * _hashCode + (this.carId == null ? 0 : this.carId.hashCode());
    _hashCode = 31 * _hashCode + (this.registerNumber == null ? 0 : this.registerNumber.hashCode());
    _hashCode = 31 * _hashCode + (this.vehicleInternalId == null ? 0 : this.vehicleInternalId.hashCode());
    _hashCode = 31 * _hashCode + (this.driverId == null ? 0 : this.driverId.hashCode());
    _hashCode = 31 * _hashCode + (this.driverName == null ? 0 : this.driverName.hashCode());
    _hashCode = 31 * _hashCode + (this.startKilometers == null ? 0 : this.startKilometers.hashCode());
    _hashCode = 31 * _hashCode + (this.endKilometers == null ? 0 : this.endKilometers.hashCode());
    _hashCode = 31 * _hashCode + (this.startDatetime == null ? 0 : this.startDatetime.hashCode());
    _hashCode = 31 * _hashCode + (this.endDatetime == null ? 0 : this.endDatetime.hashCode());
    _hashCode = 31 * _hashCode + (this.salaryType == null ? 0 : this.salaryType.hashCode());
    _hashCode = 31 * _hashCode + (this.breaks == null ? 0 : this.breaks.hashCode());
    _hashCode = 31 * _hashCode + (this.income == null ? 0 : this.income.hashCode());
    return _hashCode;
  }

  @Override
  public String toString()  {
    // breaks prints as a bracketed list of each break's text, income prints through its own
    // toString, and any null field prints as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftReportItem {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  carId: ").append(carId).append("\n");
    sb.append("  registerNumber: ").append(registerNumber).append("\n");
    sb.append("  vehicleInternalId: ").append(vehicleInternalId).append("\n");
    sb.append("  driverId: ").append(driverId).append("\n");
    sb.append("  driverName: ").append(driverName).append("\n");
    sb.append("  startKilometers: ").append(startKilometers).append("\n");
    sb.append("  endKilometers: ").append(endKilometers).append("\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("  salaryType: ").append(salaryType).append("\n");
    sb.append("  breaks: ").append(breaks).append("\n");
    sb.append("  income: ").append(income).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
}
