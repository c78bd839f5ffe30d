/*
 * Wraps a list of VehicleTypeRestriction items under the JSON key items, with equality, hashing
 * and printing all based on that single list.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * VehicleTypeRestrictionCollectionAllOf.
 */
@ApiModel(description = "")
public class VehicleTypeRestrictionCollectionAllOf implements Serializable {
  @SerializedName("items")
  private List<VehicleTypeRestriction> items = null;

  /**
   * Get items
   * @return items
   **/
  @ApiModelProperty(value = "")
  public List<VehicleTypeRestriction> getItems() {
    return items;
  }


  /**
   * Stores the caller's list reference, and getItems returns that same reference, so later edits
   * to the list show up here, including in equals and hashCode.
   */
  public void setItems(List<VehicleTypeRestriction> items) {
    this.items = items;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VehicleTypeRestrictionCollectionAllOf vehicleTypeRestrictionCollectionAllOf = (VehicleTypeRestrictionCollectionAllOf) o;
    return Objects.equals(this.items, vehicleTypeRestrictionCollectionAllOf.items);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null list gives 17 * 31 + 0 = 527; otherwise the value follows the list's own hashCode.
    result = 31 * result + Objects.hashCode(items);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleTypeRestrictionCollectionAllOf {\n");
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
