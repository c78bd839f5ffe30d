/*
 * Holds just a list of DriverShiftReportItem under the JSON key items, as a Gson-mapped bean whose
 * field starts null. equals, hashCode and toString each depend on that one list alone.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftReportItemCollectionAllOf implements Serializable {
  
  @SerializedName("items")
  private List<DriverShiftReportItem> items = null;

  

   @ApiModelProperty("")
  public List<DriverShiftReportItem> getItems() {
    return items;
  }
  public void setItems(List<DriverShiftReportItem> items) {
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
    DriverShiftReportItemCollectionAllOf driverShiftReportItemCollectionAllOf = (DriverShiftReportItemCollectionAllOf) o;
    // Equality follows List.equals, which needs the same size and pairwise equal items in the same
    // order, so [a, b] differs from [b, a]. A null list equals only a null list.
    return (this.items == null ? driverShiftReportItemCollectionAllOf.items == null : this.items.equals(driverShiftReportItemCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    // A null list gives 31*17 = 527, and an empty list, whose hash is 1, gives 528.
    int _hashCode = 17;
    _hashCode = 31 * _hashCode + (this.items == null ? 0 : this.items.hashCode());
    return _hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftReportItemCollectionAllOf {\n");
    
    // The list prints through its own toString, or as the word null when unset.
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
}
