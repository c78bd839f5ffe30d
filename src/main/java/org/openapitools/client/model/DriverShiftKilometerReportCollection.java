/*
 * Wraps a list of kilometre reports together with an info string and a DriverShiftSummary total,
 * as a Gson-mapped bean. All three fields start null and stay null when their JSON keys are
 * absent. equals, hashCode and toString all cover info, total and items in that order, and each
 * defers to the member's own implementation.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class DriverShiftKilometerReportCollection implements Serializable {
  
  @SerializedName("info")
  private String info = null;

  @SerializedName("total")
  private DriverShiftSummary total = null;

  /**
   * The list is stored and returned as the same object, so adding to the list that getItems
   * returns changes this collection. A null list and an empty list count as different values in
   * equals.
   */
  @SerializedName("items")
  private List<DriverShiftKilometerReport> items = null;

  

   @ApiModelProperty("")
  public String getInfo() {
    return info;
  }
  public void setInfo(String info) {
    this.info = info;
  }

  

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
    DriverShiftKilometerReportCollection driverShiftKilometerReportCollection = (DriverShiftKilometerReportCollection) o;
    // items are compared element by element, in order, through List.equals, which calls each
    // report's equals. total depends on DriverShiftSummary's own equals.
    return (this.info == null ? driverShiftKilometerReportCollection.info == null : this.info.equals(driverShiftKilometerReportCollection.info)) &&
        (this.total == null ? driverShiftKilometerReportCollection.total == null : this.total.equals(driverShiftKilometerReportCollection.total)) &&
        (this.items == null ? driverShiftKilometerReportCollection.items == null : this.items.equals(driverShiftKilometerReportCollection.items))        ;
  }

  @Override
  public int hashCode() {
    // With all three fields null, the hash goes 17, then 527, then 16337, then 506447.
    int _hashCode = 17;
    _hashCode = 31 * _hashCode + (this.info == null ? 0 : this.info.hashCode());
    _hashCode = 31 * _hashCode + (this.total == null ? 0 : this.total.hashCode());
    _hashCode = 31 * _hashCode + (this.items == null ? 0 : this.items.hashCode());
    return _hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverShiftKilometerReportCollection {\n");
    
    sb.append("  info: ").append(info).append("\n");
    sb.append("  total: ").append(total).append("\n");
    // items prints through the list's toString: brackets enclosing each report's multi-line text,
    // separated by commas.
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
}
