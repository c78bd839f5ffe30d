/*
 * Wraps a single list of PriceListData objects under the JSON key "items", with a mutable getter
 * and setter and value-based equals, hashCode and toString.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(
        description = ""
)
public class PriceListDataCollectionAllOf implements Serializable {
    @SerializedName("items")
    private List<PriceListData> items = null;

    public PriceListDataCollectionAllOf() {
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this object's equality
     * and hash.
     */
    @ApiModelProperty("")
    public List<PriceListData> getItems() {
        return this.items;
    }

    public void setItems(List<PriceListData> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PriceListDataCollectionAllOf priceListDataCollectionAllOf = (PriceListDataCollectionAllOf)o;
            return this.items == null ? priceListDataCollectionAllOf.items == null : this.items.equals(priceListDataCollectionAllOf.items);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With items null the hash is 17 * 31 + 0 = 527. Otherwise the list's own hash, computed
        // from its elements in order, is added to 527.
        byte result = 17;
        int result1 = result * 31 + (this.items == null ? 0 : this.items.hashCode());
        return result1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PriceListDataCollectionAllOf {\n");
        sb.append("  items: ").append(this.items).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
