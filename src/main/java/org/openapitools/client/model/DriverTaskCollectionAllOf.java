/*
 * Wraps a list of DriverTask objects under the JSON key "items" so Gson can read or write a
 * collection of tasks; the list is stored by reference and stays null when the key is absent.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")

public class DriverTaskCollectionAllOf implements Serializable {
  
  @SerializedName("items")
  private List<DriverTask> items = null;

  /**
   * Get items
   * @return items
   **/
  @ApiModelProperty("")
  public List<DriverTask> getItems() {
    // Returns the stored list itself, so adding to or removing from it changes this object's
    // equality and hash.
    return items;
  }
  public void setItems(List<DriverTask> items) {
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
    DriverTaskCollectionAllOf driverTaskCollectionAllOf = (DriverTaskCollectionAllOf) o;
    // A null list equals only a null list, so an object with no items differs from one holding an
    // empty list; otherwise List.equals compares elements in order.
    return (this.items == null ? driverTaskCollectionAllOf.items == null : this.items.equals(driverTaskCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (this.items == null ? 0: this.items.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverTaskCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
