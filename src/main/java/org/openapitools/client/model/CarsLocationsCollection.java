/*
 * Holds an info text and a list of CarLocation items, which Gson maps from the keys named in
 * @SerializedName. equals, hashCode and toString all work by value over both fields.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * CarsLocationsCollection
 */
@ApiModel(description = "")
public class CarsLocationsCollection implements Serializable {
  @SerializedName("info")
  private String info = null;

  @SerializedName("items")
  private List<CarLocation> items = null;

  @ApiModelProperty(value = "")
  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  @ApiModelProperty(value = "")
  public List<CarLocation> getItems() {
    // Returns the stored list itself, so changes a caller makes to it show in this object and in
    // its hash.
    return items;
  }

  public void setItems(List<CarLocation> items) {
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
    CarsLocationsCollection carsLocationsCollection = (CarsLocationsCollection) o;
    // Objects.equals treats two null fields as equal, and the lists compare element by element in
    // order.
    return Objects.equals(this.info, carsLocationsCollection.info) &&
        Objects.equals(this.items, carsLocationsCollection.items);
  }

  @Override
  public int hashCode() {
    // When both fields are null this gives 31*(31*1+0)+0 = 961, the same for every empty instance.
    return Objects.hash(info, items);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarsLocationsCollection {\n");
    // A null field prints as the word null, not as an empty string.
    sb.append("  info: ").append(info).append("\n");
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
