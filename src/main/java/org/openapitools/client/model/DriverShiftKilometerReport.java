/*
 * Holds one vehicle's kilometre figures from a first shift to a last shift. It is a mutable bean
 * that Gson fills from JSON, and writes back to JSON, under the keys named in each
 * @SerializedName. Every field starts as null and stays null when its key is absent, so callers
 * must check the Float values for null before unboxing them. equals, hashCode and toString all
 * walk the same eight fields in the same order, so a new field must be added to all three to keep
 * equal objects hashing alike.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable lets instances pass through Java object streams, and every field type here (String,
 * Date, Float) is serializable too.
 */
@ApiModel(description = "")
public class DriverShiftKilometerReport implements Serializable {
  
  @SerializedName("vehicleId")
  private String vehicleId = null;

  @SerializedName("vehicleInternalId")
  private String vehicleInternalId = null;

  @SerializedName("registerNumber")
  private String registerNumber = null;

  @SerializedName("firstShiftDateTime")
  private Date firstShiftDateTime = null;

  /**
   * Kilometre values are boxed Float so that a missing reading can be null. A float only holds
   * every whole number up to 16777216 (2^24), and above that not every whole kilometre can be
   * stored exactly.
   */
  @SerializedName("firstShiftStartKilometers")
  private Float firstShiftStartKilometers = null;

  @SerializedName("lastShiftDateTime")
  private Date lastShiftDateTime = null;

  @SerializedName("lastShiftEndKilometers")
  private Float lastShiftEndKilometers = null;

  /**
   * The class does not compute totalKilometers from firstShiftStartKilometers and
   * lastShiftEndKilometers; it keeps whatever was set or parsed. For example, a start of 1000.0
   * and an end of 1250.5 do not set it to 250.5.
   */
  @SerializedName("totalKilometers")
  private Float totalKilometers = null;

  

   @ApiModelProperty("")
  public String getVehicleId() {
    return vehicleId;
  }
  public void setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
  }

  

   @ApiModelProperty("")
  public String getVehicleInternalId() {
    return vehicleInternalId;
  }
  public void setVehicleInternalId(String vehicleInternalId) {
    this.vehicleInternalId = vehicleInternalId;
  }

  

   @ApiModelProperty("")
  public String getRegisterNumber() {
    return registerNumber;
  }
  public void setRegisterNumber(String registerNumber) {
    this.registerNumber = registerNumber;
  }

  

   @ApiModelProperty("")
  public Date getFirstShiftDateTime() {
    return firstShiftDateTime;
  }
  /**
   * The setter stores the given Date object itself, and the getter returns that same object.
   * Mutating the Date afterwards changes this report's equals and hashCode results.
   */
  public void setFirstShiftDateTime(Date firstShiftDateTime) {
    this.firstShiftDateTime = firstShiftDateTime;
  }

  

   @ApiModelProperty("")
  public Float getFirstShiftStartKilometers() {
    return firstShiftStartKilometers;
  }
  public void setFirstShiftStartKilometers(Float firstShiftStartKilometers) {
    this.firstShiftStartKilometers = firstShiftStartKilometers;
  }

  

   @ApiModelProperty("")
  public Date getLastShiftDateTime() {
    return lastShiftDateTime;
  }
  public void setLastShiftDateTime(Date lastShiftDateTime) {
    this.lastShiftDateTime = lastShiftDateTime;
  }

  

   @ApiModelProperty("")
  public Float getLastShiftEndKilometers() {
    return lastShiftEndKilometers;
  }
  public void setLastShiftEndKilometers(Float lastShiftEndKilometers) {
    this.lastShiftEndKilometers = lastShiftEndKilometers;
  }

  

   @ApiModelProperty("")
  public Float getTotalKilometers() {
    return totalKilometers;
  }
  public void setTotalKilometers(Float totalKilometers) {
    this.totalKilometers = totalKilometers;
  }

  

  /**
   * Two reports are equal only when they have exactly the same runtime class and every field
   * matches, with a null field equal only to another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means an instance of a subclass never equals a plain
    // report, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverShiftKilometerReport driverShiftKilometerReport = (DriverShiftKilometerReport) o;
    // Each term checks this side for null first. When this side is non-null, the field's own
    // equals returns false for a null on the other side. Float.equals compares bit patterns, so
    // NaN equals NaN while 0.0f and -0.0f differ. Date.equals compares millisecond instants.
    return (this.vehicleId == null ? driverShiftKilometerReport.vehicleId == null : this.vehicleId.equals(driverShiftKilometerReport.vehicleId)) &&
        (this.vehicleInternalId == null ? driverShiftKilometerReport.vehicleInternalId == null : this.vehicleInternalId.equals(driverShiftKilometerReport.vehicleInternalId)) &&
        (this.registerNumber == null ? driverShiftKilometerReport.registerNumber == null : this.registerNumber.equals(driverShiftKilometerReport.registerNumber)) &&
        (this.firstShiftDateTime == null ? driverShiftKilometerReport.firstShiftDateTime == null : this.firstShiftDateTime.equals(driverShiftKilometerReport.firstShiftDateTime)) &&
        (this.firstShiftStartKilometers == null ? driverShiftKilometerReport.firstShiftStartKilometers == null : this.firstShiftStartKilometers.equals(driverShiftKilometerReport.firstShiftStartKilometers)) &&
        (this.lastShiftDateTime == null ? driverShiftKilometerReport.lastShiftDateTime == null : this.lastShiftDateTime.equals(driverShiftKilometerReport.lastShiftDateTime)) &&
        (this.lastShiftEndKilometers == null ? driverShiftKilometerReport.lastShiftEndKilometers == null : this.lastShiftEndKilometers.equals(driverShiftKilometerReport.lastShiftEndKilometers)) &&
        (this.totalKilometers == null ? driverShiftKilometerReport.totalKilometers == null : this.totalKilometers.equals(driverShiftKilometerReport.totalKilometers))        ;
  }

  @Override
  public int hashCode() {
    // The hash starts at 17, and each step multiplies the running value by 31 and adds the next
    // field's hash, with a null field adding 0. Fields that are equal under equals therefore
    // always give equal hashes.
    int _hashCode = 17;
    // Field order changes the result. With only vehicleId set, to "A" (hash 65), the value after
    // this line is 31*17+65 = 592. Each later step multiplies it by 31 again, and int overflow
    // wraps silently.
    _hashCode = 31 * _hashCode + (this.vehicleId == null ? 0 : this.vehicleId.hashCode());
    _hashCode = 31 * _hashCode + (this.vehicleInternalId == null ? 0 : this.vehicleInternalId.hashCode());
    _hashCode = 31 * _hashCode + (this.registerNumber == null ? 0 : this.registerNumber.hashCode());
    _hashCode = 31 * _hashCode + (this.firstShiftDateTime == null ? 0 : this.firstShiftDateTime.hashCode());
    _hashCode = 31 * _hashCode + (this.firstShiftStartKilometers == null ? 0 : this.firstShiftStartKilometers.hashCode());
    _hashCode = 31 * _hashCode + (this.lastShiftDateTime == null ? 0 : this.lastShiftDateTime.hashCode());
    _hashCode = 31 * _hashCode + (this.lastShiftEndKilometers == null ? 0 : this.lastShiftEndKilometers.hashCode());
    _hashCode = 31 * _hashCode + (this.totalKilometers == null ? 0 : this.totalKilometers.hashCode());
    return _hashCode;
  }

  @Override
  public String toString()  {
    // The result is a multi-line text with one "  name: value" line per field in declaration
    // order. A null field prints as the word null, and a Date prints through Date.toString in the
    // JVM's default time zone.
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftKilometerReport {\n");
    
    sb.append("  vehicleId: ").append(vehicleId).append("\n");
    sb.append("  vehicleInternalId: ").append(vehicleInternalId).append("\n");
    sb.append("  registerNumber: ").append(registerNumber).append("\n");
    sb.append("  firstShiftDateTime: ").append(firstShiftDateTime).append("\n");
    sb.append("  firstShiftStartKilometers: ").append(firstShiftStartKilometers).append("\n");
    sb.append("  lastShiftDateTime: ").append(lastShiftDateTime).append("\n");
    sb.append("  lastShiftEndKilometers: ").append(lastShiftEndKilometers).append("\n");
    sb.append("  totalKilometers: ").append(totalKilometers).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
}
