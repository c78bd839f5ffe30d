/*
 * Wraps a list of DriverShiftTravel objects under the JSON key items, and its equals, hashCode and
 * toString each delegate to that one list.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftTravelCollectionAllOf implements Serializable {
  /**
   * Null and empty differ: hashCode is 31 * 17 = 527 when items is null but 31 * 17 + 1 = 528 for
   * an empty list, and equals treats them as unequal.
   */
  @SerializedName("items")
  private List<DriverShiftTravel> items = null;

   /**
   * Get items
   * @return items
  **/
  @ApiModelProperty(value = "")
  public List<DriverShiftTravel> getItems() {
    return items;
  }

  public void setItems(List<DriverShiftTravel> items) {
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
    DriverShiftTravelCollectionAllOf driverShiftTravelCollectionAllOf = (DriverShiftTravelCollectionAllOf) o;
    // List equality is ordered, so the same travels in a different order make two collections
    // unequal.
    return (this.items == null ? driverShiftTravelCollectionAllOf.items == null : this.items.equals(driverShiftTravelCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (items == null ? 0: items.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftTravelCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
