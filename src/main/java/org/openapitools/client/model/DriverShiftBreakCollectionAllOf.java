/*
 * Wraps a list of readable break records under the JSON key items for Gson. equals, hashCode and
 * toString all delegate to that list.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftBreakCollectionAllOf implements Serializable {
  
  /**
   * Null until it is set or read from JSON. Null and an empty list are different values here,
   * since equals matches null only with null.
   */
  @SerializedName("items")
  private List<DriverShiftBreakReadable> items = null;

  /**
   * Get items
   * @return items
  */
  @ApiModelProperty(value = "")
  public List<DriverShiftBreakReadable> getItems() {
    return items;
  }

  public void setItems(List<DriverShiftBreakReadable> items) {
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
    DriverShiftBreakCollectionAllOf driverShiftBreakCollectionAllOf = (DriverShiftBreakCollectionAllOf) o;
    // List equality is element-wise and order-sensitive, so this relies on
    // DriverShiftBreakReadable.equals for each entry.
    return (this.items == null ? driverShiftBreakCollectionAllOf.items == null : this.items.equals(driverShiftBreakCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Uses List.hashCode, which combines the element hashes in order. That keeps it consistent
    // with the list comparison in equals.
    result = 31 * result + (items == null ? 0: items.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftBreakCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
