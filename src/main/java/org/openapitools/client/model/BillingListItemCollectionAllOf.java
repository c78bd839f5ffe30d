/*
 * Wraps a single list of BillingListItem under the JSON key "items". equals, hashCode and toString
 * depend on that list alone, so two wrappers match when their lists hold equal items in the same
 * order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")

public class BillingListItemCollectionAllOf implements Serializable  {
  
  @SerializedName("items")
  private List<BillingListItem> items = null;

 /**
   * 
   * @return items
  **/
  @ApiModelProperty(value = "")
  public List<BillingListItem> getItems() {
    return items;
  }

  public void setItems(List<BillingListItem> items) {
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
    BillingListItemCollectionAllOf billingListItemCollectionAllOf = (BillingListItemCollectionAllOf) o;
    return Objects.equals(this.items, billingListItemCollectionAllOf.items);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null list gives 17 × 31 = 527. An empty list hashes to 1 and gives 528, so null and empty
    // stay distinct.
    result = 31 * result + Objects.hashCode(items);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BillingListItemCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
