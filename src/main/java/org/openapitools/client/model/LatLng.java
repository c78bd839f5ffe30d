/*
 * Holds a pair of Float coordinates that Gson maps to the JSON keys lat and lng. equals and
 * hashCode compare both, so two points match only when each coordinate matches.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * A point: lat and lng in degrees.
 */
@ApiModel(description = "")
public class LatLng implements Serializable {
  /**
   * Null until set or read from JSON; toString then prints the text null.
   */
  @SerializedName("lat")
  private Float lat = null;

  @SerializedName("lng")
  private Float lng = null;

  @ApiModelProperty(value = "")
  public Float getLat() {
    return lat;
  }

  public void setLat(Float lat) {
    this.lat = lat;
  }

  @ApiModelProperty(value = "")
  public Float getLng() {
    return lng;
  }

  public void setLng(Float lng) {
    this.lng = lng;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LatLng latLng = (LatLng) o;
    // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f do not match;
    // null matches only null.
    return Objects.equals(this.lat, latLng.lat) &&
        Objects.equals(this.lng, latLng.lng);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lat, lng);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LatLng {\n");
    sb.append("  lat: ").append(lat).append("\n");
    sb.append("  lng: ").append(lng).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
