/*
 * Holds one queue or location record that Gson maps between JSON and Java, with every value kept
 * as a String exactly as received, including the counts, times and flags. Each field starts null
 * and stays null until Gson or a setter fills it, so callers must expect null from any getter. The
 * value methods at the end treat the ten fields as one unit: equals and hashCode walk them in the
 * same order, and toString prints them in that order too.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class FinaviaQueue implements Serializable {
  /**
   * The string in SerializedName is the JSON key Gson reads and writes for this field, so renaming
   * the Java field leaves the wire format alone but changing the annotation does not.
   */
  @SerializedName("airport")
  private String airport = null;

  @SerializedName("locationId")
  private String locationId = null;

  @SerializedName("locationNameEn")
  private String locationNameEn = null;

  @SerializedName("locationNameFi")
  private String locationNameFi = null;

  @SerializedName("locationArea")
  private String locationArea = null;

  /**
   * Kept as text, not a number, so a caller that needs arithmetic must parse it and handle null or
   * non-numeric content itself.
   */
  @SerializedName("sampleCount")
  private String sampleCount = null;

  /**
   * Also text, so equality is by exact characters: "60" and "60.0" count as different values.
   */
  @SerializedName("dwellTimeInSeconds")
  private String dwellTimeInSeconds = null;

  @SerializedName("lastUpdate")
  private String lastUpdate = null;

  /**
   * Stored as a String rather than a boolean, so whatever text arrives is kept as is and compared
   * character by character.
   */
  @SerializedName("preferred")
  private String preferred = null;

  @SerializedName("premium")
  private String premium = null;

  /**
   * Get airport
   * @return airport
  **/
  @ApiModelProperty(value = "")
  public String getAirport() {
    return airport;
  }

  /**
   * Setters accept any value, null included, and run no checks, so the object is a plain mutable
   * holder.
   */
  public void setAirport(String airport) {
    this.airport = airport;
  }

  /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(value = "")
  public String getLocationId() {
    return locationId;
  }

  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }

  /**
   * Get locationNameEn
   * @return locationNameEn
  **/
  @ApiModelProperty(value = "")
  public String getLocationNameEn() {
    return locationNameEn;
  }

  public void setLocationNameEn(String locationNameEn) {
    this.locationNameEn = locationNameEn;
  }

  /**
   * Get locationNameFi
   * @return locationNameFi
  **/
  @ApiModelProperty(value = "")
  public String getLocationNameFi() {
    return locationNameFi;
  }

  public void setLocationNameFi(String locationNameFi) {
    this.locationNameFi = locationNameFi;
  }

  /**
   * Get locationArea
   * @return locationArea
  **/
  @ApiModelProperty(value = "")
  public String getLocationArea() {
    return locationArea;
  }

  public void setLocationArea(String locationArea) {
    this.locationArea = locationArea;
  }

  /**
   * Get sampleCount
   * @return sampleCount
  **/
  @ApiModelProperty(value = "")
  public String getSampleCount() {
    return sampleCount;
  }

  public void setSampleCount(String sampleCount) {
    this.sampleCount = sampleCount;
  }

  /**
   * Get dwellTimeInSeconds
   * @return dwellTimeInSeconds
  **/
  @ApiModelProperty(value = "")
  public String getDwellTimeInSeconds() {
    return dwellTimeInSeconds;
  }

  public void setDwellTimeInSeconds(String dwellTimeInSeconds) {
    this.dwellTimeInSeconds = dwellTimeInSeconds;
  }

  /**
   * Get lastUpdate
   * @return lastUpdate
  **/
  @ApiModelProperty(value = "")
  public String getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  /**
   * Get preferred
   * @return preferred
  **/
  @ApiModelProperty(value = "")
  public String getPreferred() {
    return preferred;
  }

  public void setPreferred(String preferred) {
    this.preferred = preferred;
  }

  /**
   * Get premium
   * @return premium
  **/
  @ApiModelProperty(value = "")
  public String getPremium() {
    return premium;
  }

  public void setPremium(String premium) {
    this.premium = premium;
  }


  /**
   * Two records are equal only when they have the same runtime class and every one of the ten
   * fields matches, with two nulls counting as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FinaviaQueue finaviaQueue = (FinaviaQueue) o;
    // Each clause checks this side for null before calling String.equals, and the && chain stops
    // at the first field that differs.
    return (this.airport == null ? finaviaQueue.airport == null : this.airport.equals(finaviaQueue.airport)) &&
        (this.locationId == null ? finaviaQueue.locationId == null : this.locationId.equals(finaviaQueue.locationId)) &&
        (this.locationNameEn == null ? finaviaQueue.locationNameEn == null : this.locationNameEn.equals(finaviaQueue.locationNameEn)) &&
        (this.locationNameFi == null ? finaviaQueue.locationNameFi == null : this.locationNameFi.equals(finaviaQueue.locationNameFi)) &&
        (this.locationArea == null ? finaviaQueue.locationArea == null : this.locationArea.equals(finaviaQueue.locationArea)) &&
        (this.sampleCount == null ? finaviaQueue.sampleCount == null : this.sampleCount.equals(finaviaQueue.sampleCount)) &&
        (this.dwellTimeInSeconds == null ? finaviaQueue.dwellTimeInSeconds == null : this.dwellTimeInSeconds.equals(finaviaQueue.dwellTimeInSeconds)) &&
        (this.lastUpdate == null ? finaviaQueue.lastUpdate == null : this.lastUpdate.equals(finaviaQueue.lastUpdate)) &&
        (this.preferred == null ? finaviaQueue.preferred == null : this.preferred.equals(finaviaQueue.preferred)) &&
        (this.premium == null ? finaviaQueue.premium == null : this.premium.equals(finaviaQueue.premium));
  }

  /**
   * Mixes the fields in the same order that equals compares them, so equal records always give
   * equal hashes.
   */
  @Override
  public int hashCode() {
    // Starts at 17, then for each field multiplies by 31 and adds that field's hash, with null
    // adding 0; with all fields null the result is 17 multiplied by 31 ten times, wrapping in int
    // arithmetic.
    int result = 17;
    result = 31 * result + (this.airport == null ? (int) 0 : this.airport.hashCode());
    result = 31 * result + (this.locationId == null ? (int) 0 : this.locationId.hashCode());
    result = 31 * result + (this.locationNameEn == null ? (int) 0 : this.locationNameEn.hashCode());
    result = 31 * result + (this.locationNameFi == null ? (int) 0 : this.locationNameFi.hashCode());
    result = 31 * result + (this.locationArea == null ? (int) 0 : this.locationArea.hashCode());
    result = 31 * result + (this.sampleCount == null ? (int) 0 : this.sampleCount.hashCode());
    result = 31 * result + (this.dwellTimeInSeconds == null ? (int) 0 : this.dwellTimeInSeconds.hashCode());
    result = 31 * result + (this.lastUpdate == null ? (int) 0 : this.lastUpdate.hashCode());
    result = 31 * result + (this.preferred == null ? (int) 0 : this.preferred.hashCode());
    result = 31 * result + (this.premium == null ? (int) 0 : this.premium.hashCode());
    return result;
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field; StringBuilder.append writes a
   * null field as the text null, so an empty record shows ten null lines.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FinaviaQueue {\n");
    
    sb.append("  airport: ").append(airport).append("\n");
    sb.append("  locationId: ").append(locationId).append("\n");
    sb.append("  locationNameEn: ").append(locationNameEn).append("\n");
    sb.append("  locationNameFi: ").append(locationNameFi).append("\n");
    sb.append("  locationArea: ").append(locationArea).append("\n");
    sb.append("  sampleCount: ").append(sampleCount).append("\n");
    sb.append("  dwellTimeInSeconds: ").append(dwellTimeInSeconds).append("\n");
    sb.append("  lastUpdate: ").append(lastUpdate).append("\n");
    sb.append("  preferred: ").append(preferred).append("\n");
    sb.append("  premium: ").append(premium).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
