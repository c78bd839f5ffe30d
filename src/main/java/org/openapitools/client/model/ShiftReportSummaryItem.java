/*
 * Holds one row of a shift report summary: a driver's id and name plus ten hour totals covering
 * planned and actual shift time, office shift time, several kinds of leave, and holidays. Gson
 * fills the private fields straight from the JSON keys named by the SerializedName annotations,
 * and the Swagger annotations only describe the model. Every value is a boxed type that starts as
 * null, so a key absent from the payload stays null rather than becoming zero. The getters and
 * setters read and write the fields with no checks, and equals, hashCode and toString each walk
 * all twelve fields in the same order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization; every field type used
 * here (Integer, String, Float) is itself serializable.
 */
@ApiModel(description = "")

public class ShiftReportSummaryItem implements Serializable {

    /**
     * Mapped to the JSON key driverId; stays null when the key is missing or explicitly null in
     * the payload.
     */
    @SerializedName("driverId")
    private Integer driverId = null;

    @SerializedName("driverName")
    private String driverName = null;

    /**
     * Hour totals are Float, not float, so an absent value (null) can be told apart from a real
     * 0.0 hours; callers that unbox them must check for null first.
     */
    @SerializedName("plannedShiftHours")
    private Float plannedShiftHours = null;

    @SerializedName("actualShiftHours")
    private Float actualShiftHours = null;

    @SerializedName("plannedOfficeShiftHours")
    private Float plannedOfficeShiftHours = null;

    @SerializedName("actualOfficeShiftHours")
    private Float actualOfficeShiftHours = null;

    @SerializedName("parentalLeaveHours")
    private Float parentalLeaveHours = null;

    @SerializedName("sickLeaveHours")
    private Float sickLeaveHours = null;

    @SerializedName("nonPaidLeaveHours")
    private Float nonPaidLeaveHours = null;

    @SerializedName("annualLeaveHours")
    private Float annualLeaveHours = null;

    @SerializedName("otherPaidLeaveHours")
    private Float otherPaidLeaveHours = null;

    @SerializedName("holidayHours")
    private Float holidayHours = null;

    /**
     * @return driverId
     **/
    @ApiModelProperty("")
    public Integer getDriverId() {
        return driverId;
    }

    /**
     * Stores the given value as is, including null; no setter in this class checks range or sign.
     */
    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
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
     * @return plannedShiftHours
     **/
    @ApiModelProperty("")
    public Float getPlannedShiftHours() {
        return plannedShiftHours;
    }

    public void setPlannedShiftHours(Float plannedShiftHours) {
        this.plannedShiftHours = plannedShiftHours;
    }

    /**
     * @return actualShiftHours
     **/
    @ApiModelProperty("")
    public Float getActualShiftHours() {
        return actualShiftHours;
    }

    public void setActualShiftHours(Float actualShiftHours) {
        this.actualShiftHours = actualShiftHours;
    }

    /**
     * @return plannedOfficeShiftHours
     **/
    @ApiModelProperty("")
    public Float getPlannedOfficeShiftHours() {
        return plannedOfficeShiftHours;
    }

    public void setPlannedOfficeShiftHours(Float plannedOfficeShiftHours) {
        this.plannedOfficeShiftHours = plannedOfficeShiftHours;
    }

    /**
     * @return actualOfficeShiftHours
     **/
    @ApiModelProperty("")
    public Float getActualOfficeShiftHours() {
        return actualOfficeShiftHours;
    }

    public void setActualOfficeShiftHours(Float actualOfficeShiftHours) {
        this.actualOfficeShiftHours = actualOfficeShiftHours;
    }

    /**
     * @return parentalLeaveHours
     **/
    @ApiModelProperty("")
    public Float getParentalLeaveHours() {
        return parentalLeaveHours;
    }

    public void setParentalLeaveHours(Float parentalLeaveHours) {
        this.parentalLeaveHours = parentalLeaveHours;
    }

    /**
     * @return sickLeaveHours
     **/
    @ApiModelProperty("")
    public Float getSickLeaveHours() {
        return sickLeaveHours;
    }

    public void setSickLeaveHours(Float sickLeaveHours) {
        this.sickLeaveHours = sickLeaveHours;
    }

    /**
     * @return nonPaidLeaveHours
     **/
    @ApiModelProperty("")
    public Float getNonPaidLeaveHours() {
        return nonPaidLeaveHours;
    }

    public void setNonPaidLeaveHours(Float nonPaidLeaveHours) {
        this.nonPaidLeaveHours = nonPaidLeaveHours;
    }

    /**
     * @return annualLeaveHours
     **/
    @ApiModelProperty("")
    public Float getAnnualLeaveHours() {
        return annualLeaveHours;
    }

    public void setAnnualLeaveHours(Float annualLeaveHours) {
        this.annualLeaveHours = annualLeaveHours;
    }

    /**
     * @return otherPaidLeaveHours
     **/
    @ApiModelProperty("")
    public Float getOtherPaidLeaveHours() {
        return otherPaidLeaveHours;
    }

    public void setOtherPaidLeaveHours(Float otherPaidLeaveHours) {
        this.otherPaidLeaveHours = otherPaidLeaveHours;
    }

    /**
     * @return holidayHours
     **/
    @ApiModelProperty("")
    public Float getHolidayHours() {
        return holidayHours;
    }

    public void setHolidayHours(Float holidayHours) {
        this.holidayHours = holidayHours;
    }


    /**
     * Two items are equal only when all twelve fields match pairwise, with null equal to null and
     * a null on one side never equal to a value on the other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a plain ShiftReportSummaryItem, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShiftReportSummaryItem shiftReportSummaryItem = (ShiftReportSummaryItem) o;
        // Hour fields compare through Float.equals, which matches bit patterns: 8.0f equals 8.0f
        // and NaN equals NaN, but 0.0f and -0.0f are unequal, and 7.999f never equals 8.0f.
        return (this.driverId == null ? shiftReportSummaryItem.driverId == null : this.driverId.equals(shiftReportSummaryItem.driverId)) &&
                (this.driverName == null ? shiftReportSummaryItem.driverName == null : this.driverName.equals(shiftReportSummaryItem.driverName)) &&
                (this.plannedShiftHours == null ? shiftReportSummaryItem.plannedShiftHours == null : this.plannedShiftHours.equals(shiftReportSummaryItem.plannedShiftHours)) &&
                (this.actualShiftHours == null ? shiftReportSummaryItem.actualShiftHours == null : this.actualShiftHours.equals(shiftReportSummaryItem.actualShiftHours)) &&
                (this.plannedOfficeShiftHours == null ? shiftReportSummaryItem.plannedOfficeShiftHours == null : this.plannedOfficeShiftHours.equals(shiftReportSummaryItem.plannedOfficeShiftHours)) &&
                (this.actualOfficeShiftHours == null ? shiftReportSummaryItem.actualOfficeShiftHours == null : this.actualOfficeShiftHours.equals(shiftReportSummaryItem.actualOfficeShiftHours)) &&
                (this.parentalLeaveHours == null ? shiftReportSummaryItem.parentalLeaveHours == null : this.parentalLeaveHours.equals(shiftReportSummaryItem.parentalLeaveHours)) &&
                (this.sickLeaveHours == null ? shiftReportSummaryItem.sickLeaveHours == null : this.sickLeaveHours.equals(shiftReportSummaryItem.sickLeaveHours)) &&
                (this.nonPaidLeaveHours == null ? shiftReportSummaryItem.nonPaidLeaveHours == null : this.nonPaidLeaveHours.equals(shiftReportSummaryItem.nonPaidLeaveHours)) &&
                (this.annualLeaveHours == null ? shiftReportSummaryItem.annualLeaveHours == null : this.annualLeaveHours.equals(shiftReportSummaryItem.annualLeaveHours)) &&
                (this.otherPaidLeaveHours == null ? shiftReportSummaryItem.otherPaidLeaveHours == null : this.otherPaidLeaveHours.equals(shiftReportSummaryItem.otherPaidLeaveHours)) &&
                (this.holidayHours == null ? shiftReportSummaryItem.holidayHours == null : this.holidayHours.equals(shiftReportSummaryItem.holidayHours));
    }

    /**
     * Combines the same twelve fields as equals, in the same order, so equal items always get
     * equal hashes; dropping or adding a field here without the same change in equals would break
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        int result = 17;
        // A null field contributes 0; for example, with driverId 5 and every other field null,
        // result becomes 31*17+5 = 532 here and is then multiplied by 31 for each remaining field,
        // wrapping silently on int overflow.
        result = 31 * result + (this.driverId == null ? 0 : this.driverId.hashCode());
        result = 31 * result + (this.driverName == null ? 0 : this.driverName.hashCode());
        // Float.hashCode uses the float's bit pattern, so it agrees with Float.equals, giving 0.0f
        // and -0.0f different contributions.
        result = 31 * result + (this.plannedShiftHours == null ? 0 : this.plannedShiftHours.hashCode());
        result = 31 * result + (this.actualShiftHours == null ? 0 : this.actualShiftHours.hashCode());
        result = 31 * result + (this.plannedOfficeShiftHours == null ? 0 : this.plannedOfficeShiftHours.hashCode());
        result = 31 * result + (this.actualOfficeShiftHours == null ? 0 : this.actualOfficeShiftHours.hashCode());
        result = 31 * result + (this.parentalLeaveHours == null ? 0 : this.parentalLeaveHours.hashCode());
        result = 31 * result + (this.sickLeaveHours == null ? 0 : this.sickLeaveHours.hashCode());
        result = 31 * result + (this.nonPaidLeaveHours == null ? 0 : this.nonPaidLeaveHours.hashCode());
        result = 31 * result + (this.annualLeaveHours == null ? 0 : this.annualLeaveHours.hashCode());
        result = 31 * result + (this.otherPaidLeaveHours == null ? 0 : this.otherPaidLeaveHours.hashCode());
        result = 31 * result + (this.holidayHours == null ? 0 : this.holidayHours.hashCode());
        return result;
    }


    /**
     * Builds a multi-line dump with one indented name: value line per field between a header line
     * and a closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShiftReportSummaryItem {\n");

        // StringBuilder.append writes a null field as the text null, so the dump never throws for
        // an unset value; driverId 5 prints as driverId: 5 after two spaces.
        sb.append("  driverId: ").append(driverId).append("\n");
        sb.append("  driverName: ").append(driverName).append("\n");
        sb.append("  plannedShiftHours: ").append(plannedShiftHours).append("\n");
        sb.append("  actualShiftHours: ").append(actualShiftHours).append("\n");
        sb.append("  plannedOfficeShiftHours: ").append(plannedOfficeShiftHours).append("\n");
        sb.append("  actualOfficeShiftHours: ").append(actualOfficeShiftHours).append("\n");
        sb.append("  parentalLeaveHours: ").append(parentalLeaveHours).append("\n");
        sb.append("  sickLeaveHours: ").append(sickLeaveHours).append("\n");
        sb.append("  nonPaidLeaveHours: ").append(nonPaidLeaveHours).append("\n");
        sb.append("  annualLeaveHours: ").append(annualLeaveHours).append("\n");
        sb.append("  otherPaidLeaveHours: ").append(otherPaidLeaveHours).append("\n");
        sb.append("  holidayHours: ").append(holidayHours).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
