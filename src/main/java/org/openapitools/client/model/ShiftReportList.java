/*
 * Wraps a shift report response made of an item collection, a summary collection and an html
 * string, each filled by Gson from the JSON key named in its @SerializedName. All three start null
 * and stay null when their key is absent. equals, hashCode and toString cover the three fields in
 * the same order and defer to the nested collections' own methods, so their results depend on
 * those types.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ShiftReportList implements Serializable {

    /**
     * The collection object itself is stored; the getter and setter neither copy nor check it.
     */
    @SerializedName("shiftCollection")
    private ShiftReportItemCollection shiftCollection = null;
    @SerializedName("shiftSummaryCollection")
    private ShiftReportSummaryItemCollection shiftSummaryCollection = null;
    @SerializedName("html")
    private String html = null;


    @ApiModelProperty("")
    public ShiftReportItemCollection getShiftCollection() {
        return shiftCollection;
    }

    public void setShiftCollection(ShiftReportItemCollection shiftCollection) {
        this.shiftCollection = shiftCollection;
    }

    @ApiModelProperty("")
    public ShiftReportSummaryItemCollection getShiftSummaryCollection() {
        return shiftSummaryCollection;
    }

    public void setShiftSummaryCollection(ShiftReportSummaryItemCollection shiftSummaryCollection) {
        this.shiftSummaryCollection = shiftSummaryCollection;
    }

    @ApiModelProperty("")
    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShiftReportList shiftReportList = (ShiftReportList) o;
        // Uses the same null-safe, field-by-field rule as the item model; equality of the two
        // collections is whatever those collection types define.
        return (this.shiftCollection == null ? shiftReportList.shiftCollection == null : this.shiftCollection.equals(shiftReportList.shiftCollection)) &&
                (this.shiftSummaryCollection == null ? shiftReportList.shiftSummaryCollection == null : this.shiftSummaryCollection.equals(shiftReportList.shiftSummaryCollection)) &&
                (this.html == null ? shiftReportList.html == null : this.html.equals(shiftReportList.html));
    }

    @Override
    public int hashCode() {
        // Uses the same 17/31 scheme; with all three fields null the result is 17*31*31*31 =
        // 506447.
        int result = 17;
        result = 31 * result + (this.shiftCollection == null ? 0 : this.shiftCollection.hashCode());
        result = 31 * result + (this.shiftSummaryCollection == null ? 0 : this.shiftSummaryCollection.hashCode());
        result = 31 * result + (this.html == null ? 0 : this.html.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShiftReportList {\n");
        sb.append("  shiftCollection: ").append(this.shiftCollection).append("\n");
        sb.append("  shiftSummaryCollection: ").append(this.shiftSummaryCollection).append("\n");
        // html is appended in full, so a large page makes the toString output equally large.
        sb.append("  html: ").append(this.html).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
