/*
 * Holds only the total summary and the report list, the same two JSON keys as the collection class
 * minus info, as a Gson-mapped bean whose fields default to null. Because equals checks
 * getClass(), an instance never equals a DriverShiftKilometerReportCollection, even when total and
 * items are identical.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftKilometerReportCollectionAllOf implements Serializable {
  
  @SerializedName("total")
  private DriverShiftSummary total = null;

  @SerializedName("items")
  private List<DriverShiftKilometerReport> items = null;

  

   @ApiModelProperty("")
  public DriverShiftSummary getTotal() {
    return total;
  }
  public void setTotal(DriverShiftSummary total) {
    this.total = total;
  }

  

   @ApiModelProperty("")
  public List<DriverShiftKilometerReport> getItems() {
    return items;
  }
  public void setItems(List<DriverShiftKilometerReport> items) {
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
    DriverShiftKilometerReportCollectionAllOf driverShiftKilometerReportCollectionAllOf = (DriverShiftKilometerReportCollectionAllOf) o;
    // A null field matches only null. Otherwise total uses DriverShiftSummary's equals, and items
    // must hold equal reports in the same order.
    return (this.total == null ? driverShiftKilometerReportCollectionAllOf.total == null : this.total.equals(driverShiftKilometerReportCollectionAllOf.total)) &&
        (this.items == null ? driverShiftKilometerReportCollectionAllOf.items == null : this.items.equals(driverShiftKilometerReportCollectionAllOf.items))        ;
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31*(31*17) = 16337. With total null and an empty items
    // list (hash 1), it is 31*527+1 = 16338.
    int _hashCode = 17;
    _hashCode = 31 * _hashCode + (this.total == null ? 0 : this.total.hashCode());
    _hashCode = 31 * _hashCode + (this.items == null ? 0 : this.items.hashCode());
    return _hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftKilometerReportCollectionAllOf {\n");
    
    sb.append("  total: ").append(total).append("\n");
    // A null total or items prints as the word null, so the output still shows both lines.
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
}
