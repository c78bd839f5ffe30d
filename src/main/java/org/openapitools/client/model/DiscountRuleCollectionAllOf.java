/*
 * Wraps a list of DiscountRule objects under the JSON key items, the only field Gson reads and
 * writes here. equals and hashCode defer to the list, so the order of elements and the equality of
 * each element both matter. setItems keeps the list it receives by reference.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class DiscountRuleCollectionAllOf implements Serializable {

  @SerializedName("items")
  private List<DiscountRule> items = null;

  /**
   * @return items
   */
  @ApiModelProperty(value = "")
  public List<DiscountRule> getItems() {
    return items;
  }

  public void setItems(List<DiscountRule> items) {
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
    DiscountRuleCollectionAllOf discountRuleCollectionAllOf = (DiscountRuleCollectionAllOf) o;
    return (this.items == null
        ? discountRuleCollectionAllOf.items == null
        : this.items.equals(discountRuleCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    // With items null the hash is 31*17 + 0 = 527. An empty list adds List.hashCode() of an empty
    // list, which is 1, giving 528. This is how null and empty are told apart.
    int result = 17;
    result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiscountRuleCollectionAllOf {\n");

    sb.append("  items: ").append(this.items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
