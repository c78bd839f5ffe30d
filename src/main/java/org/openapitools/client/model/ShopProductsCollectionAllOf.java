/*
 * Wraps a list of ShopProduct under the JSON key items, with equality, hashing and printing all
 * based on that one list. The list reference is stored and returned as given.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class ShopProductsCollectionAllOf implements Serializable {
  @SerializedName("items")
  private List<ShopProduct> items = null;

  @ApiModelProperty(value = "")
  public List<ShopProduct> getItems() {
    return items;
  }

  public void setItems(List<ShopProduct> items) {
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
    ShopProductsCollectionAllOf shopProductsCollectionAllOf = (ShopProductsCollectionAllOf) o;
    // Two wrappers are equal when both lists are null or List.equals holds, which compares
    // elements in order.
    return (this.items == null ? shopProductsCollectionAllOf.items == null : this.items.equals(shopProductsCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
      // With items null the result is 17*31+0 = 527; otherwise it is 527 plus the list hash, which
      // depends on element order and each ShopProduct.hashCode.
      int hashCode = 17;
      hashCode = hashCode * 31 + (items == null ? 0: items.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopProductsCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
