/*
 * Wraps a single list of PriceListListing objects under the JSON key "items". Its equals, hashCode
 * and toString logic matches PriceListDataCollectionAllOf, with only the element type changed.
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
public class PriceListListingCollectionAllOf implements Serializable {
    @SerializedName("items")
    private List<PriceListListing> items = null;

    public PriceListListingCollectionAllOf() {
    }

    /**
     * Returns the stored list itself, so callers that modify it also change this object's equals
     * and hashCode results.
     */
    @ApiModelProperty("")
    public List<PriceListListing> getItems() {
        return this.items;
    }

    public void setItems(List<PriceListListing> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PriceListListingCollectionAllOf priceListListingCollectionAllOf = (PriceListListingCollectionAllOf)o;
            // A null list and an empty list compare as different, because null matches only null.
            return this.items == null ? priceListListingCollectionAllOf.items == null : this.items.equals(priceListListingCollectionAllOf.items);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 17 and 31 scheme: null items hash to 527, and a non-null list adds its
        // element-based hash to 527.
        byte result = 17;
        int result1 = result * 31 + (this.items == null ? 0 : this.items.hashCode());
        return result1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PriceListListingCollectionAllOf {\n");
        sb.append("  items: ").append(this.items).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
