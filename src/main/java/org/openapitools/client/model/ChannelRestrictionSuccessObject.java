/*
 * Carries a flag for whether restrictions apply, plus the start and end of the restriction window,
 * mapped to JSON by Gson through the @SerializedName keys. Unlike ChannelRestriction, both times
 * are kept as raw Strings, so no parsing or date handling happens here. equals, hashCode and
 * toString share the same three-field order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")

public class ChannelRestrictionSuccessObject implements Serializable {
  @SerializedName("hasRestrictions")
  private Boolean hasRestrictions = null;

  /**
   * Kept as text, so equals compares characters: the same instant written in two formats counts as
   * different.
   */
  @SerializedName("restrictionStartDatetime")
  private String restrictionStartDatetime = null;

  @SerializedName("restrictionEndDatetime")
  private String restrictionEndDatetime = null;

  @ApiModelProperty(value = "")
  public Boolean getHasRestrictions() {
    return hasRestrictions;
  }
  public void setHasRestrictions(Boolean hasRestrictions) {
    this.hasRestrictions = hasRestrictions;
  }

  @ApiModelProperty(value = "")
  public String getRestrictionStartDatetime() {
    return restrictionStartDatetime;
  }
  public void setRestrictionStartDatetime(String restrictionStartDatetime) {
    this.restrictionStartDatetime = restrictionStartDatetime;
  }

  @ApiModelProperty(value = "")
  public String getRestrictionEndDatetime() {
    return restrictionEndDatetime;
  }
  public void setRestrictionEndDatetime(String restrictionEndDatetime) {
    this.restrictionEndDatetime = restrictionEndDatetime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChannelRestrictionSuccessObject channelRestrictionSuccessObject = (ChannelRestrictionSuccessObject) o;
    // Boolean.equals compares TRUE and FALSE by value, and null matches only null.
    return (this.hasRestrictions == null ? channelRestrictionSuccessObject.hasRestrictions == null : this.hasRestrictions.equals(channelRestrictionSuccessObject.hasRestrictions)) &&
        (this.restrictionStartDatetime == null ? channelRestrictionSuccessObject.restrictionStartDatetime == null : this.restrictionStartDatetime.equals(channelRestrictionSuccessObject.restrictionStartDatetime)) &&
        (this.restrictionEndDatetime == null ? channelRestrictionSuccessObject.restrictionEndDatetime == null : this.restrictionEndDatetime.equals(channelRestrictionSuccessObject.restrictionEndDatetime));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // Boolean hashes to 1231 for true and 1237 for false. With hasRestrictions false and both
    // strings null, the result is 527 + 1237 = 1764, then 54684, then 1695204.
    hash = 31 * hash + (this.hasRestrictions == null ? 0: this.hasRestrictions.hashCode());
    hash = 31 * hash + (this.restrictionStartDatetime == null ? 0: this.restrictionStartDatetime.hashCode());
    hash = 31 * hash + (this.restrictionEndDatetime == null ? 0: this.restrictionEndDatetime.hashCode());
    return hash;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChannelRestrictionSuccessObject {\n");
    
    // hasRestrictions prints as true, false or null, and the datetime strings print exactly as
    // stored.
    sb.append("  hasRestrictions: ").append(hasRestrictions).append("\n");
    sb.append("  restrictionStartDatetime: ").append(restrictionStartDatetime).append("\n");
    sb.append("  restrictionEndDatetime: ").append(restrictionEndDatetime).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
