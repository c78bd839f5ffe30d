/*
 * Wraps a list of ChecklistAlarm objects under the JSON key "items". Its equals, hashCode and
 * toString defer to that list and treat a null list as a separate value.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")

public class ChecklistAlarmCollectionAllOf implements Serializable {
  /**
   * The getter and setter share the list object itself, so a caller adding alarms through getItems
   * changes this wrapper's equality and hash.
   */
  @SerializedName("items")
  private List<ChecklistAlarm> items = null;

  @ApiModelProperty(value = "")
  public List<ChecklistAlarm> getItems() {
    return items;
  }
  public void setItems(List<ChecklistAlarm> items) {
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
    ChecklistAlarmCollectionAllOf checklistAlarmCollectionAllOf = (ChecklistAlarmCollectionAllOf) o;
    return (this.items == null ? checklistAlarmCollectionAllOf.items == null : this.items.equals(checklistAlarmCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // A null list adds 0, giving 527, while an empty list adds its List hash of 1, giving 528.
    hash = 31 * hash + (this.items == null ? 0: this.items.hashCode());
    return hash;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChecklistAlarmCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
