/*
 * Wraps an info string and a list of PublicCustomer records. Gson maps them to and from the keys
 * info and items, and equality, hashing and printing cover both.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * PublicCustomersCollection
 */
@ApiModel(description = "")
public class PublicCustomersCollection implements Serializable {
  @SerializedName("info")
  private String info = null;

  @SerializedName("items")
  private List<PublicCustomer> items = null;

  @ApiModelProperty(value = "")
  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  @ApiModelProperty(value = "")
  public List<PublicCustomer> getItems() {
    // Returns the stored list itself, so adding or removing customers through it changes this
    // object and its hash.
    return items;
  }

  public void setItems(List<PublicCustomer> items) {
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
    PublicCustomersCollection publicCustomersCollection = (PublicCustomersCollection) o;
    // Two collections with the same customers in a different order are unequal, since List.equals
    // compares position by position.
    return Objects.equals(this.info, publicCustomersCollection.info) &&
        Objects.equals(this.items, publicCustomersCollection.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(info, items);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicCustomersCollection {\n");
    sb.append("  info: ").append(info).append("\n");
    // A null list prints as null.
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
