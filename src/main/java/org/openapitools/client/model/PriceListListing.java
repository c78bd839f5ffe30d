/*
 * An id and name pair that Gson maps to and from JSON keys of the same names. Two listings are
 * equal only when both id and name match, with null matching null.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * PriceListListing
 */
@ApiModel(description = "")
public class PriceListListing implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("name")
  private String name = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison means a subclass instance is never equal, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PriceListListing priceListListing = (PriceListListing) o;
    return Objects.equals(this.id, priceListListing.id) &&
        Objects.equals(this.name, priceListListing.name);
  }

  @Override
  public int hashCode() {
    // For id 1 and name "a", Objects.hash gives 31*(31+1)+97 = 1089, since Integer 1 hashes to 1
    // and "a" hashes to 97.
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PriceListListing {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
