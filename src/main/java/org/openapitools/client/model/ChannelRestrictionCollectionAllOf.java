/*
 * Wraps a list of ChannelRestriction objects under the JSON key "items", with equals, hashCode and
 * toString that defer to the list itself.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")

public class ChannelRestrictionCollectionAllOf implements Serializable {
  /**
   * Left null until set, and null is distinct from an empty list: equals treats them as different,
   * and hashCode gives 527 for null but 528 for an empty list, whose List hash is 1.
   */
  @SerializedName("items")
  private List<ChannelRestriction> items = null;

  @ApiModelProperty(value = "")
  public List<ChannelRestriction> getItems() {
    return items;
  }
  public void setItems(List<ChannelRestriction> items) {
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
    ChannelRestrictionCollectionAllOf channelRestrictionCollectionAllOf = (ChannelRestrictionCollectionAllOf) o;
    // List equality is ordered and element-wise, so the same restrictions in another order make
    // two wrappers unequal.
    return (this.items == null ? channelRestrictionCollectionAllOf.items == null : this.items.equals(channelRestrictionCollectionAllOf.items));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    hash = 31 * hash + (this.items == null ? 0: this.items.hashCode());
    return hash;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChannelRestrictionCollectionAllOf {\n");
    
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
