/*
 * Holds one shift row of a report as a mutable bean that Gson fills from JSON, mapping each key
 * named in @SerializedName onto the field beneath it. Every field starts null except hasAlarms,
 * which starts false, and Gson builds the object through the implicit no-argument constructor, so
 * a key missing from the input leaves that starting value in place. Callers read and write through
 * plain getter/setter pairs that neither check nor copy values. equals, hashCode and toString each
 * cover all twenty-two fields in the same order, so a new field must be added to all three.
 * Because the class is Serializable, Java serialization of an instance also needs the ShiftBreak
 * elements in breaks to be serializable.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The Swagger annotations only document the model; the JSON key names come from the Gson
 * annotations on each field.
 */
@ApiModel(description = "")
public class ShiftReportItem implements Serializable {

    @SerializedName("id")
    private Integer id = null;
    @SerializedName("vehicleId")
    private Integer vehicleId = null;
    @SerializedName("registerNumber")
    private String registerNumber = null;
    @SerializedName("vehicleInternalId")
    private String vehicleInternalId = null;
    @SerializedName("driverId")
    private Integer driverId = null;
    @SerializedName("driverKayttajatunnus")
    private String driverKayttajatunnus = null;
    @SerializedName("driverName")
    private String driverName = null;
    /**
     * Date is mutable and the getters hand out the stored reference, so changing a returned Date
     * changes this object, and its hashCode, in place.
     */
    @SerializedName("startDatetime")
    private Date startDatetime = null;
    @SerializedName("endDatetime")
    private Date endDatetime = null;
    @SerializedName("shiftType")
    private String shiftType = null;
    @SerializedName("slot")
    private Integer slot = null;
    @SerializedName("comment")
    private String comment = null;
    @SerializedName("repeatId")
    private Integer repeatId = null;
    @SerializedName("actualShiftId")
    private Integer actualShiftId = null;
    @SerializedName("actualShiftStartDatetime")
    private Date actualShiftStartDatetime = null;
    @SerializedName("actualShiftEndDatetime")
    private Date actualShiftEndDatetime = null;
    /**
     * This is the only field with a non-null default: a new instance, or one parsed from JSON
     * without this key, reports false. setHasAlarms(null) can still make it null, and equals,
     * hashCode and toString all tolerate that.
     */
    @SerializedName("hasAlarms")
    private Boolean hasAlarms = false;
    @SerializedName("firstOrderStartAddress")
    private String firstOrderStartAddress = null;
    @SerializedName("previousShiftStartDatetime")
    private Date previousShiftStartDatetime = null;
    @SerializedName("previousShiftEndDatetime")
    private Date previousShiftEndDatetime = null;
    @SerializedName("previousShiftDriver")
    private Date previousShiftDriver = null;
    /**
     * The list is kept as given, not copied. List.equals compares elements position by position,
     * so the same breaks in a different order make two items unequal.
     */
    @SerializedName("breaks")
    private List<ShiftBreak> breaks = null;


    /**
     * Getters return fields exactly as stored, including null; nothing is computed or defaulted on
     * read.
     */
    @ApiModelProperty("")
    public Integer getId() {
        return id;
    }

    /**
     * Setters accept any value, null included, without checks.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    @ApiModelProperty("")
    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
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
    public String getDriverKayttajatunnus() {
        return driverKayttajatunnus;
    }

    public void setDriverKayttajatunnus(String driverKayttajatunnus) {
        this.driverKayttajatunnus = driverKayttajatunnus;
    }

    @ApiModelProperty("")
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    @ApiModelProperty("")
    public Date getStartDatetime() {
        return startDatetime;
    }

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
    public String getShiftType() {
        return shiftType;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    @ApiModelProperty("")
    public Integer getSlot() {
        return slot;
    }

    public void setSlot(Integer slot) {
        this.slot = slot;
    }

    @ApiModelProperty("")
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @ApiModelProperty("")
    public Integer getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(Integer repeatId) {
        this.repeatId = repeatId;
    }

    @ApiModelProperty("")
    public Integer getActualShiftId() {
        return actualShiftId;
    }

    public void setActualShiftId(Integer actualShiftId) {
        this.actualShiftId = actualShiftId;
    }

    @ApiModelProperty("")
    public Date getActualShiftStartDatetime() {
        return actualShiftStartDatetime;
    }

    public void setActualShiftStartDatetime(Date actualShiftStartDatetime) {
        this.actualShiftStartDatetime = actualShiftStartDatetime;
    }

    @ApiModelProperty("")
    public Date getActualShiftEndDatetime() {
        return actualShiftEndDatetime;
    }

    public void setActualShiftEndDatetime(Date actualShiftEndDatetime) {
        this.actualShiftEndDatetime = actualShiftEndDatetime;
    }

    @ApiModelProperty("")
    public Boolean getHasAlarms() {
        return hasAlarms;
    }

    public void setHasAlarms(Boolean hasAlarms) {
        this.hasAlarms = hasAlarms;
    }

    @ApiModelProperty("")
    public String getFirstOrderStartAddress() {
        return firstOrderStartAddress;
    }

    public void setFirstOrderStartAddress(String firstOrderStartAddress) {
        this.firstOrderStartAddress = firstOrderStartAddress;
    }

    @ApiModelProperty("")
    public Date getPreviousShiftStartDatetime() {
        return previousShiftStartDatetime;
    }

    public void setPreviousShiftStartDatetime(Date previousShiftStartDatetime) {
        this.previousShiftStartDatetime = previousShiftStartDatetime;
    }

    @ApiModelProperty("")
    public Date getPreviousShiftEndDatetime() {
        return previousShiftEndDatetime;
    }

    public void setPreviousShiftEndDatetime(Date previousShiftEndDatetime) {
        this.previousShiftEndDatetime = previousShiftEndDatetime;
    }

    @ApiModelProperty("")
    public Date getPreviousShiftDriver() {
        return previousShiftDriver;
    }

    public void setPreviousShiftDriver(Date previousShiftDriver) {
        this.previousShiftDriver = previousShiftDriver;
    }

    @ApiModelProperty("")
    public List<ShiftBreak> getBreaks() {
        return breaks;
    }

    public void setBreaks(List<ShiftBreak> breaks) {
        this.breaks = breaks;
    }


    /**
     * Two items are equal only when they have exactly the same runtime class and every field pairs
     * up, either both null or equal by that field's own equals. Using the getClass test rather
     * than instanceof means a subclass instance never equals a ShiftReportItem, which keeps the
     * relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The null guard must come first so that getClass is never called on a null argument;
        // equals has to return false for null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already passed.
        ShiftReportItem shiftReportItem = (ShiftReportItem) o;
        // Each term is a null-safe comparison, and && stops at the first mismatch. Dates compare
        // by millisecond value, so two distinct Date objects for the same instant still match.
        return (this.id == null ? shiftReportItem.id == null : this.id.equals(shiftReportItem.id)) &&
                (this.vehicleId == null ? shiftReportItem.vehicleId == null : this.vehicleId.equals(shiftReportItem.vehicleId)) &&
                (this.registerNumber == null ? shiftReportItem.registerNumber == null : this.registerNumber.equals(shiftReportItem.registerNumber)) &&
                (this.vehicleInternalId == null ? shiftReportItem.vehicleInternalId == null : this.vehicleInternalId.equals(shiftReportItem.vehicleInternalId)) &&
                (this.driverId == null ? shiftReportItem.driverId == null : this.driverId.equals(shiftReportItem.driverId)) &&
                (this.driverKayttajatunnus == null ? shiftReportItem.driverKayttajatunnus == null : this.driverKayttajatunnus.equals(shiftReportItem.driverKayttajatunnus)) &&
                (this.driverName == null ? shiftReportItem.driverName == null : this.driverName.equals(shiftReportItem.driverName)) &&
                (this.startDatetime == null ? shiftReportItem.startDatetime == null : this.startDatetime.equals(shiftReportItem.startDatetime)) &&
                (this.endDatetime == null ? shiftReportItem.endDatetime == null : this.endDatetime.equals(shiftReportItem.endDatetime)) &&
                (this.shiftType == null ? shiftReportItem.shiftType == null : this.shiftType.equals(shiftReportItem.shiftType)) &&
                (this.slot == null ? shiftReportItem.slot == null : this.slot.equals(shiftReportItem.slot)) &&
                (this.comment == null ? shiftReportItem.comment == null : this.comment.equals(shiftReportItem.comment)) &&
                (this.repeatId == null ? shiftReportItem.repeatId == null : this.repeatId.equals(shiftReportItem.repeatId)) &&
                (this.actualShiftId == null ? shiftReportItem.actualShiftId == null : this.actualShiftId.equals(shiftReportItem.actualShiftId)) &&
                (this.actualShiftStartDatetime == null ? shiftReportItem.actualShiftStartDatetime == null : this.actualShiftStartDatetime.equals(shiftReportItem.actualShiftStartDatetime)) &&
                (this.actualShiftEndDatetime == null ? shiftReportItem.actualShiftEndDatetime == null : this.actualShiftEndDatetime.equals(shiftReportItem.actualShiftEndDatetime)) &&
                (this.hasAlarms == null ? shiftReportItem.hasAlarms == null : this.hasAlarms.equals(shiftReportItem.hasAlarms)) &&
                (this.firstOrderStartAddress == null ? shiftReportItem.firstOrderStartAddress == null : this.firstOrderStartAddress.equals(shiftReportItem.firstOrderStartAddress)) &&
                (this.previousShiftStartDatetime == null ? shiftReportItem.previousShiftStartDatetime == null : this.previousShiftStartDatetime.equals(shiftReportItem.previousShiftStartDatetime)) &&
                (this.previousShiftEndDatetime == null ? shiftReportItem.previousShiftEndDatetime == null : this.previousShiftEndDatetime.equals(shiftReportItem.previousShiftEndDatetime)) &&
                (this.previousShiftDriver == null ? shiftReportItem.previousShiftDriver == null : this.previousShiftDriver.equals(shiftReportItem.previousShiftDriver)) &&
                (this.breaks == null ? shiftReportItem.breaks == null : this.breaks.equals(shiftReportItem.breaks));
    }

    /**
     * Combines the same fields that equals uses, so equal items always get equal hashes. It starts
     * at 17, then for each field multiplies by 31 and adds that field's hash, with null counting
     * as 0. For example, after the first step an id of 5 gives 31*17+5 = 532 and a null id gives
     * 527. int overflow simply wraps, which does not matter for hashing.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.vehicleId == null ? 0 : this.vehicleId.hashCode());
        result = 31 * result + (this.registerNumber == null ? 0 : this.registerNumber.hashCode());
        result = 31 * result + (this.vehicleInternalId == null ? 0 : this.vehicleInternalId.hashCode());
        result = 31 * result + (this.driverId == null ? 0 : this.driverId.hashCode());
        result = 31 * result + (this.driverKayttajatunnus == null ? 0 : this.driverKayttajatunnus.hashCode());
        result = 31 * result + (this.driverName == null ? 0 : this.driverName.hashCode());
        result = 31 * result + (this.startDatetime == null ? 0 : this.startDatetime.hashCode());
        result = 31 * result + (this.endDatetime == null ? 0 : this.endDatetime.hashCode());
        result = 31 * result + (this.shiftType == null ? 0 : this.shiftType.hashCode());
        result = 31 * result + (this.slot == null ? 0 : this.slot.hashCode());
        result = 31 * result + (this.comment == null ? 0 : this.comment.hashCode());
        result = 31 * result + (this.repeatId == null ? 0 : this.repeatId.hashCode());
        result = 31 * result + (this.actualShiftId == null ? 0 : this.actualShiftId.hashCode());
        result = 31 * result + (this.actualShiftStartDatetime == null ? 0 : this.actualShiftStartDatetime.hashCode());
        result = 31 * result + (this.actualShiftEndDatetime == null ? 0 : this.actualShiftEndDatetime.hashCode());
        // Boolean hashes to 1231 for true and 1237 for false, so the default false still affects
        // the result, unlike null.
        result = 31 * result + (this.hasAlarms == null ? 0 : this.hasAlarms.hashCode());
        result = 31 * result + (this.firstOrderStartAddress == null ? 0 : this.firstOrderStartAddress.hashCode());
        result = 31 * result + (this.previousShiftStartDatetime == null ? 0 : this.previousShiftStartDatetime.hashCode());
        result = 31 * result + (this.previousShiftEndDatetime == null ? 0 : this.previousShiftEndDatetime.hashCode());
        result = 31 * result + (this.previousShiftDriver == null ? 0 : this.previousShiftDriver.hashCode());
        // List.hashCode folds in each element's hash in order, so reordering breaks changes the
        // result, in line with equals.
        result = 31 * result + (this.breaks == null ? 0 : this.breaks.hashCode());
        return result;
    }

    /**
     * Writes one indented line per field between braces. Null fields print as null, Dates print
     * through Date.toString in the JVM default time zone, and breaks prints through the list's own
     * toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output ends with a newline after the closing brace, so dumps joined together stay on
        // separate lines.
        sb.append("class ShiftReportItem {\n");
        sb.append("  id: ").append(this.id).append("\n");
        sb.append("  vehicleId: ").append(this.vehicleId).append("\n");
        sb.append("  registerNumber: ").append(this.registerNumber).append("\n");
        sb.append("  vehicleInternalId: ").append(this.vehicleInternalId).append("\n");
        sb.append("  driverId: ").append(this.driverId).append("\n");
        sb.append("  driverKayttajatunnus: ").append(this.driverKayttajatunnus).append("\n");
        sb.append("  driverName: ").append(this.driverName).append("\n");
        sb.append("  startDatetime: ").append(this.startDatetime).append("\n");
        sb.append("  endDatetime: ").append(this.endDatetime).append("\n");
        sb.append("  shiftType: ").append(this.shiftType).append("\n");
        sb.append("  slot: ").append(this.slot).append("\n");
        sb.append("  comment: ").append(this.comment).append("\n");
        sb.append("  repeatId: ").append(this.repeatId).append("\n");
        sb.append("  actualShiftId: ").append(this.actualShiftId).append("\n");
        sb.append("  actualShiftStartDatetime: ").append(this.actualShiftStartDatetime).append("\n");
        sb.append("  actualShiftEndDatetime: ").append(this.actualShiftEndDatetime).append("\n");
        sb.append("  hasAlarms: ").append(this.hasAlarms).append("\n");
        sb.append("  firstOrderStartAddress: ").append(this.firstOrderStartAddress).append("\n");
        sb.append("  previousShiftStartDatetime: ").append(this.previousShiftStartDatetime).append("\n");
        sb.append("  previousShiftEndDatetime: ").append(this.previousShiftEndDatetime).append("\n");
        sb.append("  previousShiftDriver: ").append(this.previousShiftDriver).append("\n");
        sb.append("  breaks: ").append(this.breaks).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
