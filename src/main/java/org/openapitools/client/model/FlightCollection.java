/*
 * Holds the info text and the FinaviaFlight items that Gson reads from the keys in
 * @SerializedName. Equality, hash and printing are all by value over these two fields.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Holds info plus the items of FlightCollectionAllOf.
 */
@ApiModel(description = "")
public class FlightCollection implements Serializable {
  @SerializedName("info")
  private String info = null;

  @SerializedName("items")
  private List<FinaviaFlight> items = null;

  @ApiModelProperty(value = "")
  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  @ApiModelProperty(value = "")
  public List<FinaviaFlight> getItems() {
    // Returns the same list object that is stored, so caller edits show here.
    return items;
  }

  public void setItems(List<FinaviaFlight> items) {
    this.items = items;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FlightCollection flightCollection = (FlightCollection) o;
    // Two null fields match, and two lists match only when their flights are equal in the same
    // order.
    return Objects.equals(this.info, flightCollection.info) &&
        Objects.equals(this.items, flightCollection.items);
  }

  @Override
  public int hashCode() {
    // When info and items are both null this gives 31*(31*1+0)+0 = 961.
    return Objects.hash(info, items);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FlightCollection {\n");
    sb.append("  info: ").append(info).append("\n");
    // A null list prints as null, while an empty list prints as [].
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
