/*
 * Holds a start Date and an end Date that Gson maps to and from the keys startDatetime and
 * endDatetime; equality and hashing compare both instants.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A break of a planned shift.
 */
@ApiModel(description = "")
public class ShiftBreak implements Serializable {
  @SerializedName("startDatetime")
  private Date startDatetime = null;

  /**
   * Nothing here checks that endDatetime comes after startDatetime or that either one is set.
   */
  @SerializedName("endDatetime")
  private Date endDatetime = null;

  @ApiModelProperty(value = "")
  public Date getStartDatetime() {
    return startDatetime;
  }

  /**
   * Stores the caller's Date itself, so changing that Date later changes this break and its hash.
   */
  public void setStartDatetime(Date startDatetime) {
    this.startDatetime = startDatetime;
  }

  @ApiModelProperty(value = "")
  public Date getEndDatetime() {
    return endDatetime;
  }

  public void setEndDatetime(Date endDatetime) {
    this.endDatetime = endDatetime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShiftBreak shiftBreak = (ShiftBreak) o;
    // Date.equals compares millisecond values, so dates for the same instant match regardless of
    // how each was built.
    return Objects.equals(this.startDatetime, shiftBreak.startDatetime) &&
        Objects.equals(this.endDatetime, shiftBreak.endDatetime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(startDatetime, endDatetime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShiftBreak {\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
