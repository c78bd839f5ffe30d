/*
 * Wraps a single items list of flight models so Gson can map a JSON object that has an items
 * array; the list is held as given, and it stays null when the key is absent or null or was never
 * set.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class FlightCollectionAllOf implements Serializable {
  @SerializedName("items")
  private List<FinaviaFlight> items = null;

  /**
   * Get items
   * @return items
  **/
  @ApiModelProperty(value = "")
  public List<FinaviaFlight> getItems() {
    return items;
  }

  public void setItems(List<FinaviaFlight> items) {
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
    FlightCollectionAllOf flightCollectionAllOf = (FlightCollectionAllOf) o;
    // List equality goes element by element in order, so two wrappers holding the same flights in
    // a different order are not equal.
    return (this.items == null ? flightCollectionAllOf.items == null : this.items.equals(flightCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With items null the hash is 31*17 = 527, and an empty list hashes to 1 under the List
    // contract, giving 528, so null and empty stay distinct.
    result = 31 * result + (this.items == null ? (int) 0 : this.items.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FlightCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
