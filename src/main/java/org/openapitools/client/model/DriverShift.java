/*
 * Holds one shift record as a Gson-mapped bean: each field is bound to a JSON key by
 * @SerializedName, starts as null, and is read and written only through its getter and setter,
 * which store and return values as given without checks. The state is made up of two
 * time-and-distance pairs, several identifiers and four nested lists of other model records.
 * equals, hashCode and toString all walk the same fifteen fields in the same order, so any field
 * added to the class has to be added to all three for equal objects to keep hashing alike.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * DriverShift
 */
@ApiModel(description = "")

public class DriverShift implements Serializable {
  /**
   * Null until a setter or Gson fills it; with default settings Gson leaves null fields out when
   * serializing, so an unset id is absent from the JSON rather than sent as null.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("carId")
  private Integer carId = null;

  @SerializedName("driverId")
  private Integer driverId = null;

  /**
   * The text form Gson accepts and writes for this Date comes from the date settings of the Gson
   * instance doing the work, not from this class.
   */
  @SerializedName("startDatetime")
  private Date startDatetime = null;

  @SerializedName("endDatetime")
  private Date endDatetime = null;

  @SerializedName("salaryType")
  private Integer salaryType = null;

  @SerializedName("salaryTypeDescription")
  private String salaryTypeDescription = null;

  /**
   * Compared in equals through Float.equals, which matches bit patterns, so 0.0f and -0.0f are
   * unequal while NaN equals NaN.
   */
  @SerializedName("startKilometers")
  private Float startKilometers = null;

  @SerializedName("endKilometers")
  private Float endKilometers = null;

  /**
   * Kept as an Integer, not a Boolean, so equals and hashCode treat every distinct number as a
   * distinct value; for example, 1 and 2 never match.
   */
  @SerializedName("isFinished")
  private Integer isFinished = null;

  @SerializedName("plannedShiftId")
  private Integer plannedShiftId = null;

  /**
   * Holds whatever list reference the setter received, and the getter hands back that same list,
   * so changes made through it change this object's equals and hashCode results.
   */
  @SerializedName("travels")
  private List<DriverShiftTravel> travels = null;

  /**
   * A null list and an empty list are different states here: equals matches null only against
   * null, so null breaks never equal an empty breaks list.
   */
  @SerializedName("breaks")
  private List<DriverShiftBreak> breaks = null;

  @SerializedName("acceptingOrders")
  private List<DriverShiftAcceptingOrders> acceptingOrders = null;

  @SerializedName("checklists")
  private List<Checklist> checklists = null;

  /**
   * Идентификатор записи
   * @return id
  **/
  @ApiModelProperty("")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Идентификатор машины
   * @return carId
  **/
  @ApiModelProperty("")
  public Integer getCarId() {
    return carId;
  }

  public void setCarId(Integer carId) {
    this.carId = carId;
  }

  /**
   * Идентификатор водителя
   * @return driverId
  **/
  @ApiModelProperty("")
  public Integer getDriverId() {
    return driverId;
  }

  public void setDriverId(Integer driverId) {
    this.driverId = driverId;
  }

  /**
   * Время начала смены
   * @return startDatetime
  **/
  @ApiModelProperty("")
  public Date getStartDatetime() {
    return startDatetime;
  }

  public void setStartDatetime(Date startDatetime) {
    this.startDatetime = startDatetime;
  }

  /**
   * Время окончания смены
   * @return endDatetime
  **/
  @ApiModelProperty("")
  public Date getEndDatetime() {
    return endDatetime;
  }

  public void setEndDatetime(Date endDatetime) {
    this.endDatetime = endDatetime;
  }

  /**
   * Тип зарплаты смены
   * @return salaryType
  **/
  @ApiModelProperty("")
  public Integer getSalaryType() {
    return salaryType;
  }

  public void setSalaryType(Integer salaryType) {
    this.salaryType = salaryType;
  }

  /**
   * Описание типа зарплаты смены
   * @return salaryTypeDescription
  **/
  @ApiModelProperty("")
  public String getSalaryTypeDescription() {
    return salaryTypeDescription;
  }

  public void setSalaryTypeDescription(String salaryTypeDescription) {
    this.salaryTypeDescription = salaryTypeDescription;
  }

  /**
   * Километраж в начале смены
   * @return startKilometers
  **/
  @ApiModelProperty("")
  public Float getStartKilometers() {
    return startKilometers;
  }

  public void setStartKilometers(Float startKilometers) {
    this.startKilometers = startKilometers;
  }

  /**
   * Километраж в конце смены
   * @return endKilometers
  **/
  @ApiModelProperty("")
  public Float getEndKilometers() {
    return endKilometers;
  }

  public void setEndKilometers(Float endKilometers) {
    this.endKilometers = endKilometers;
  }

  /**
   * Признак того, что смена завершена
   * @return isFinished
  **/
  @ApiModelProperty("")
  public Integer getIsFinished() {
    return isFinished;
  }

  public void setIsFinished(Integer isFinished) {
    this.isFinished = isFinished;
  }

  /**
   * Идентификатор шаблона запланированной смены
   * @return plannedShiftId
  **/
  @ApiModelProperty("")
  public Integer getPlannedShiftId() {
    return plannedShiftId;
  }

  public void setPlannedShiftId(Integer plannedShiftId) {
    this.plannedShiftId = plannedShiftId;
  }

  /**
   * Get travels
   * @return travels
  **/
  @ApiModelProperty("")
  public List<DriverShiftTravel> getTravels() {
    return travels;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes by the caller show up in this
   * object.
   */
  public void setTravels(List<DriverShiftTravel> travels) {
    this.travels = travels;
  }

  /**
   * Get breaks
   * @return breaks
  **/
  @ApiModelProperty("")
  public List<DriverShiftBreak> getBreaks() {
    return breaks;
  }

  public void setBreaks(List<DriverShiftBreak> breaks) {
    this.breaks = breaks;
  }

  /**
   * Get acceptingOrders
   * @return acceptingOrders
  **/
  @ApiModelProperty("")
  public List<DriverShiftAcceptingOrders> getAcceptingOrders() {
    return acceptingOrders;
  }

  public void setAcceptingOrders(List<DriverShiftAcceptingOrders> acceptingOrders) {
    this.acceptingOrders = acceptingOrders;
  }

  /**
   * Get checklists
   * @return checklists
  **/
  @ApiModelProperty("")
  public List<Checklist> getChecklists() {
    return checklists;
  }

  public void setChecklists(List<Checklist> checklists) {
    this.checklists = checklists;
  }


  /**
   * Needs the exact same runtime class through getClass, so a subclass instance never equals a
   * plain DriverShift, even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShift driverShift = (DriverShift) o;
    // Each pair counts as equal when both are null; otherwise it defers to the field's own equals,
    // where lists compare element by element in order, and the && chain stops at the first
    // mismatch.
    return (this.id == null ? driverShift.id == null : this.id.equals(driverShift.id)) &&
        (this.carId == null ? driverShift.carId == null : this.carId.equals(driverShift.carId)) &&
        (this.driverId == null ? driverShift.driverId == null : this.driverId.equals(driverShift.driverId)) &&
        (this.startDatetime == null ? driverShift.startDatetime == null : this.startDatetime.equals(driverShift.startDatetime)) &&
        (this.endDatetime == null ? driverShift.endDatetime == null : this.endDatetime.equals(driverShift.endDatetime)) &&
        (this.salaryType == null ? driverShift.salaryType == null : this.salaryType.equals(driverShift.salaryType)) &&
        (this.salaryTypeDescription == null ? driverShift.salaryTypeDescription == null : this.salaryTypeDescription.equals(driverShift.salaryTypeDescription)) &&
        (this.startKilometers == null ? driverShift.startKilometers == null : this.startKilometers.equals(driverShift.startKilometers)) &&
        (this.endKilometers == null ? driverShift.endKilometers == null : this.endKilometers.equals(driverShift.endKilometers)) &&
        (this.isFinished == null ? driverShift.isFinished == null : this.isFinished.equals(driverShift.isFinished)) &&
        (this.plannedShiftId == null ? driverShift.plannedShiftId == null : this.plannedShiftId.equals(driverShift.plannedShiftId)) &&
        (this.travels == null ? driverShift.travels == null : this.travels.equals(driverShift.travels)) &&
        (this.breaks == null ? driverShift.breaks == null : this.breaks.equals(driverShift.breaks)) &&
        (this.acceptingOrders == null ? driverShift.acceptingOrders == null : this.acceptingOrders.equals(driverShift.acceptingOrders)) &&
        (this.checklists == null ? driverShift.checklists == null : this.checklists.equals(driverShift.checklists));
  }

  /**
   * Folds each field in as result = 31 * result + hash, with null adding 0, in the same order as
   * equals; for id 5 and a null carId the first steps give 17 * 31 + 5 = 532, then 532 * 31 + 0 =
   * 16492.
   */
  @Override
  public int hashCode() {
    // Because 17 and 31 are both odd, an object with every field null still hashes to an odd,
    // nonzero value rather than 0.
    int result = 17;
    result = 31 * result + (this.id == null ? 0: this.id.hashCode());
    result = 31 * result + (this.carId == null ? 0: this.carId.hashCode());
    result = 31 * result + (this.driverId == null ? 0: this.driverId.hashCode());
    result = 31 * result + (this.startDatetime == null ? 0: this.startDatetime.hashCode());
    result = 31 * result + (this.endDatetime == null ? 0: this.endDatetime.hashCode());
    result = 31 * result + (this.salaryType == null ? 0: this.salaryType.hashCode());
    result = 31 * result + (this.salaryTypeDescription == null ? 0: this.salaryTypeDescription.hashCode());
    result = 31 * result + (this.startKilometers == null ? 0: this.startKilometers.hashCode());
    result = 31 * result + (this.endKilometers == null ? 0: this.endKilometers.hashCode());
    result = 31 * result + (this.isFinished == null ? 0: this.isFinished.hashCode());
    result = 31 * result + (this.plannedShiftId == null ? 0: this.plannedShiftId.hashCode());
    result = 31 * result + (this.travels == null ? 0: this.travels.hashCode());
    result = 31 * result + (this.breaks == null ? 0: this.breaks.hashCode());
    result = 31 * result + (this.acceptingOrders == null ? 0: this.acceptingOrders.hashCode());
    result = 31 * result + (this.checklists == null ? 0: this.checklists.hashCode());
    // int arithmetic wraps on overflow without error, which hashing tolerates, so large results
    // can come out negative.
    return result;
  }

  /**
   * Prints one field per line with a two-space indent; null fields print as "null" and lists print
   * through their own toString, so nested model records appear inline with their own multi-line
   * text.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShift {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  carId: ").append(carId).append("\n");
    sb.append("  driverId: ").append(driverId).append("\n");
    // Date.toString renders in the JVM's default time zone, so the same instant can print
    // differently on different machines.
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("  salaryType: ").append(salaryType).append("\n");
    sb.append("  salaryTypeDescription: ").append(salaryTypeDescription).append("\n");
    sb.append("  startKilometers: ").append(startKilometers).append("\n");
    sb.append("  endKilometers: ").append(endKilometers).append("\n");
    sb.append("  isFinished: ").append(isFinished).append("\n");
    sb.append("  plannedShiftId: ").append(plannedShiftId).append("\n");
    sb.append("  travels: ").append(travels).append("\n");
    sb.append("  breaks: ").append(breaks).append("\n");
    sb.append("  acceptingOrders: ").append(acceptingOrders).append("\n");
    sb.append("  checklists: ").append(checklists).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
