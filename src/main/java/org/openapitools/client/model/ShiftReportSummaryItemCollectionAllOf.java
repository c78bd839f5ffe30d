/*
 * Wraps a list of ShiftReportSummaryItem rows under the JSON key items, which Gson reads and
 * writes directly. The list is stored and returned by reference, and equals and hashCode delegate
 * to the list itself.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")

public class ShiftReportSummaryItemCollectionAllOf implements Serializable {

    @SerializedName("items")
    private List<ShiftReportSummaryItem> items = null;

    /**
     * Get items
     *
     * @return items
     **/
    @ApiModelProperty("")
    public List<ShiftReportSummaryItem> getItems() {
        // Returns the stored list itself, possibly null, so changes made through it alter this
        // object.
        return items;
    }

    public void setItems(List<ShiftReportSummaryItem> items) {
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
        ShiftReportSummaryItemCollectionAllOf shiftReportSummaryItemCollectionAllOf = (ShiftReportSummaryItemCollectionAllOf) o;
        // List.equals compares element by element in order, so the same items in a different order
        // are unequal.
        return (this.items == null ? shiftReportSummaryItemCollectionAllOf.items == null : this.items.equals(shiftReportSummaryItemCollectionAllOf.items));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShiftReportSummaryItemCollectionAllOf {\n");

        // A null list prints as the text null.
        sb.append("  items: ").append(items).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
