/*
 * Wraps a list of driver shifts under the JSON key items for Gson. equals, hashCode and toString
 * all delegate to the list, so two wrappers match when their lists hold equal shifts in the same
 * order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftCollectionAllOf implements Serializable {
  
  /**
   * Null until it is set or read from JSON. A null list equals only another null list, never an
   * empty one.
   */
  @SerializedName("items")
  private List<DriverShift> items = null;

  /**
   * Get items
   * @return items
  */
  @ApiModelProperty(value = "")
  public List<DriverShift> getItems() {
    return items;
  }

  public void setItems(List<DriverShift> items) {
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
    DriverShiftCollectionAllOf driverShiftCollectionAllOf = (DriverShiftCollectionAllOf) o;
    // Relies on List.equals, which compares size, then each element in order using the shift
    // type's equals.
    return (this.items == null ? driverShiftCollectionAllOf.items == null : this.items.equals(driverShiftCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Folds in List.hashCode, or 0 for null, so a wrapper around a null list hashes to 31*17 =
    // 527.
    result = 31 * result + (items == null ? 0: items.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftCollectionAllOf {\n");
    
    // The list is appended through its own toString, and a null list prints as null.
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
