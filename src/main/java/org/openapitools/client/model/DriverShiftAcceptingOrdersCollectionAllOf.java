/*
 * Wraps one list of DriverShiftAcceptingOrdersReadable records under the JSON key "items", and
 * equals, hashCode and toString are all based on that list alone.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * DriverShiftAcceptingOrdersCollectionAllOf
 */
@ApiModel(description = "")

public class DriverShiftAcceptingOrdersCollectionAllOf implements Serializable {
  @SerializedName("items")
  private List<DriverShiftAcceptingOrdersReadable> items = null;

  /**
   * Get items
   * @return items
  **/
  @ApiModelProperty("")
  public List<DriverShiftAcceptingOrdersReadable> getItems() {
    return items;
  }

  /**
   * Stores the given list itself, not a copy.
   */
  public void setItems(List<DriverShiftAcceptingOrdersReadable> items) {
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
    DriverShiftAcceptingOrdersCollectionAllOf driverShiftAcceptingOrdersCollectionAllOf = (DriverShiftAcceptingOrdersCollectionAllOf) o;
    // Null matches only null, so a null items list and an empty one are unequal.
    return (this.items == null ? driverShiftAcceptingOrdersCollectionAllOf.items == null : this.items.equals(driverShiftAcceptingOrdersCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null list adds 0 and an empty list adds 1, so the results are 527 and 528 respectively.
    result = 31 * result + (this.items == null ? 0: this.items.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftAcceptingOrdersCollectionAllOf {\n");
    
    // The list prints on one line through its own toString, with the nested records' text
    // embedded.
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
