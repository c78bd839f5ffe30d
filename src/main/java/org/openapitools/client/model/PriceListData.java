/*
 * Models one price-list entry as a mutable bean that Gson reads from and writes to JSON, with each
 * field tied to the key named in its @SerializedName. Every field is a boxed value, String, enum
 * or list that starts as null. A key missing from the JSON therefore leaves its field null, and
 * callers must check before unboxing. The equals, hashCode and toString methods each walk the same
 * twenty fields in the same order, so a new field has to go into all three or equal objects could
 * hash differently.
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
public class PriceListData implements Serializable {
    /**
     * Gson matches the JSON key string, not the Java field name. The field can be renamed without
     * changing the JSON format as long as this annotation keeps its value.
     */
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("priceListId")
    private Integer priceListId = null;
    @SerializedName("vehicleTypeId")
    private Integer vehicleTypeId = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("preOrder")
    private Boolean preOrder = null;
    @SerializedName("unitType")
    private PriceListData.UnitTypeEnum unitType = null;
    @SerializedName("dataType")
    private PriceListData.DataTypeEnum dataType = null;
    @SerializedName("hours")
    private Integer hours = null;
    /**
     * Stored as Float, so equals relies on Float.equals, which compares bit patterns: 0.0f and
     * -0.0f count as different, while two NaN values count as equal.
     */
    @SerializedName("price")
    private Float price = null;
    @SerializedName("cutoffKm")
    private Float cutoffKm = null;
    @SerializedName("cutoffPersons")
    private Float cutoffPersons = null;
    /**
     * Start and end times are kept as raw strings; nothing in this class parses, validates or
     * orders them.
     */
    @SerializedName("startTime")
    private String startTime = null;
    @SerializedName("endTime")
    private String endTime = null;
    @SerializedName("pickUpAreaId")
    private Integer pickUpAreaId = null;
    @SerializedName("pickUpArea")
    private String pickUpArea = null;
    @SerializedName("destinationAreaId")
    private Integer destinationAreaId = null;
    @SerializedName("destinationArea")
    private String destinationArea = null;
    @SerializedName("dataPosition")
    private Integer dataPosition = null;
    @SerializedName("active")
    private Boolean active = null;
    /**
     * Holds whatever list is set or deserialized. Null and an empty list are distinct states, and
     * equals treats them as unequal because null matches only null.
     */
    @SerializedName("discountRuleLinks")
    private List<DiscountRule> discountRuleLinks = null;

    /**
     * Leaves every field null; Gson can build the object through this constructor and then assign
     * fields by reflection.
     */
    public PriceListData() {
    }

    /**
     * required = true is documentation only: getId may still return null, and setId accepts null
     * without complaint.
     */
    @ApiModelProperty(
            required = true,
            value = ""
    )
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @ApiModelProperty(
            required = true,
            value = ""
    )
    public Integer getPriceListId() {
        return this.priceListId;
    }

    public void setPriceListId(Integer priceListId) {
        this.priceListId = priceListId;
    }

    @ApiModelProperty("")
    public Integer getVehicleTypeId() {
        return this.vehicleTypeId;
    }

    public void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    @ApiModelProperty("")
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @ApiModelProperty("")
    public Boolean getPreOrder() {
        return this.preOrder;
    }

    public void setPreOrder(Boolean preOrder) {
        this.preOrder = preOrder;
    }

    @ApiModelProperty("")
    public PriceListData.UnitTypeEnum getUnitType() {
        return this.unitType;
    }

    public void setUnitType(PriceListData.UnitTypeEnum unitType) {
        this.unitType = unitType;
    }

    @ApiModelProperty("")
    public PriceListData.DataTypeEnum getDataType() {
        return this.dataType;
    }

    public void setDataType(PriceListData.DataTypeEnum dataType) {
        this.dataType = dataType;
    }

    @ApiModelProperty("")
    public Integer getHours() {
        return this.hours;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    @ApiModelProperty("")
    public Float getPrice() {
        return this.price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    @ApiModelProperty("")
    public Float getCutoffKm() {
        return this.cutoffKm;
    }

    public void setCutoffKm(Float cutoffKm) {
        this.cutoffKm = cutoffKm;
    }

    @ApiModelProperty("")
    public Float getCutoffPersons() {
        return this.cutoffPersons;
    }

    public void setCutoffPersons(Float cutoffPersons) {
        this.cutoffPersons = cutoffPersons;
    }

    @ApiModelProperty("")
    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @ApiModelProperty("")
    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @ApiModelProperty("")
    public Integer getPickUpAreaId() {
        return this.pickUpAreaId;
    }

    public void setPickUpAreaId(Integer pickUpAreaId) {
        this.pickUpAreaId = pickUpAreaId;
    }

    @ApiModelProperty("")
    public String getPickUpArea() {
        return this.pickUpArea;
    }

    public void setPickUpArea(String pickUpArea) {
        this.pickUpArea = pickUpArea;
    }

    @ApiModelProperty("")
    public Integer getDestinationAreaId() {
        return this.destinationAreaId;
    }

    public void setDestinationAreaId(Integer destinationAreaId) {
        this.destinationAreaId = destinationAreaId;
    }

    @ApiModelProperty("")
    public String getDestinationArea() {
        return this.destinationArea;
    }

    public void setDestinationArea(String destinationArea) {
        this.destinationArea = destinationArea;
    }

    @ApiModelProperty("")
    public Integer getDataPosition() {
        return this.dataPosition;
    }

    public void setDataPosition(Integer dataPosition) {
        this.dataPosition = dataPosition;
    }

    @ApiModelProperty("")
    public Boolean getActive() {
        return this.active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Returns the stored list itself rather than a copy. A caller that adds or removes elements
     * changes this object, including its equals and hashCode results.
     */
    @ApiModelProperty("")
    public List<DiscountRule> getDiscountRuleLinks() {
        return this.discountRuleLinks;
    }

    public void setDiscountRuleLinks(List<DiscountRule> discountRuleLinks) {
        this.discountRuleLinks = discountRuleLinks;
    }

    /**
     * Two objects are equal only when they have exactly the same runtime class and all twenty
     * fields match, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // The cast cannot fail, because the getClass check just before it already rules out
            // other types and subclasses.
            PriceListData priceListData = (PriceListData)o;
            // Each term uses the field's own equals, so lists compare element by element in order
            // and enums by identity. The && chain stops at the first field that differs.
            return (this.id == null ? priceListData.id == null : this.id.equals(priceListData.id)) && (this.priceListId == null ? priceListData.priceListId == null : this.priceListId.equals(priceListData.priceListId)) && (this.vehicleTypeId == null ? priceListData.vehicleTypeId == null : this.vehicleTypeId.equals(priceListData.vehicleTypeId)) && (this.description == null ? priceListData.description == null : this.description.equals(priceListData.description)) && (this.preOrder == null ? priceListData.preOrder == null : this.preOrder.equals(priceListData.preOrder)) && (this.unitType == null ? priceListData.unitType == null : this.unitType.equals(priceListData.unitType)) && (this.dataType == null ? priceListData.dataType == null : this.dataType.equals(priceListData.dataType)) && (this.hours == null ? priceListData.hours == null : this.hours.equals(priceListData.hours)) && (this.price == null ? priceListData.price == null : this.price.equals(priceListData.price)) && (this.cutoffKm == null ? priceListData.cutoffKm == null : this.cutoffKm.equals(priceListData.cutoffKm)) && (this.cutoffPersons == null ? priceListData.cutoffPersons == null : this.cutoffPersons.equals(priceListData.cutoffPersons)) && (this.startTime == null ? priceListData.startTime == null : this.startTime.equals(priceListData.startTime)) && (this.endTime == null ? priceListData.endTime == null : this.endTime.equals(priceListData.endTime)) && (this.pickUpAreaId == null ? priceListData.pickUpAreaId == null : this.pickUpAreaId.equals(priceListData.pickUpAreaId)) && (this.pickUpArea == null ? priceListData.pickUpArea == null : this.pickUpArea.equals(priceListData.pickUpArea)) && (this.destinationAreaId == null ? priceListData.destinationAreaId == null : this.destinationAreaId.equals(priceListData.destinationAreaId)) && (this.destinationArea == null ? priceListData.destinationArea == null : this.destinationArea.equals(priceListData.destinationArea)) && (this.dataPosition == null ? priceListData.dataPosition == null : this.dataPosition.equals(priceListData.dataPosition)) && (this.active == null ? priceListData.active == null : this.active.equals(priceListData.active)) && (this.discountRuleLinks == null ? priceListData.discountRuleLinks == null : this.discountRuleLinks.equals(priceListData.discountRuleLinks));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts at 17; for each field in declaration order it multiplies by 31 and adds
        // that field's hash, or 0 for null. The int products wrap on overflow instead of failing,
        // so the result can be any int, including a negative one.
        byte result = 17;
        // For example, id = 5 gives 17 * 31 + 5 = 532 at this step, before the remaining nineteen
        // fields are folded in.
        int result1 = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result1 = result1 * 31 + (this.priceListId == null ? 0 : this.priceListId.hashCode());
        result1 = result1 * 31 + (this.vehicleTypeId == null ? 0 : this.vehicleTypeId.hashCode());
        result1 = result1 * 31 + (this.description == null ? 0 : this.description.hashCode());
        result1 = result1 * 31 + (this.preOrder == null ? 0 : this.preOrder.hashCode());
        result1 = result1 * 31 + (this.unitType == null ? 0 : this.unitType.hashCode());
        result1 = result1 * 31 + (this.dataType == null ? 0 : this.dataType.hashCode());
        result1 = result1 * 31 + (this.hours == null ? 0 : this.hours.hashCode());
        result1 = result1 * 31 + (this.price == null ? 0 : this.price.hashCode());
        result1 = result1 * 31 + (this.cutoffKm == null ? 0 : this.cutoffKm.hashCode());
        result1 = result1 * 31 + (this.cutoffPersons == null ? 0 : this.cutoffPersons.hashCode());
        result1 = result1 * 31 + (this.startTime == null ? 0 : this.startTime.hashCode());
        result1 = result1 * 31 + (this.endTime == null ? 0 : this.endTime.hashCode());
        result1 = result1 * 31 + (this.pickUpAreaId == null ? 0 : this.pickUpAreaId.hashCode());
        result1 = result1 * 31 + (this.pickUpArea == null ? 0 : this.pickUpArea.hashCode());
        result1 = result1 * 31 + (this.destinationAreaId == null ? 0 : this.destinationAreaId.hashCode());
        result1 = result1 * 31 + (this.destinationArea == null ? 0 : this.destinationArea.hashCode());
        result1 = result1 * 31 + (this.dataPosition == null ? 0 : this.dataPosition.hashCode());
        result1 = result1 * 31 + (this.active == null ? 0 : this.active.hashCode());
        result1 = result1 * 31 + (this.discountRuleLinks == null ? 0 : this.discountRuleLinks.hashCode());
        return result1;
    }

    /**
     * Builds a multi-line text with one "name: value" line per field. StringBuilder.append prints
     * null fields as "null" and enum fields by constant name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PriceListData {\n");
        sb.append("  id: ").append(this.id).append("\n");
        sb.append("  priceListId: ").append(this.priceListId).append("\n");
        sb.append("  vehicleTypeId: ").append(this.vehicleTypeId).append("\n");
        sb.append("  description: ").append(this.description).append("\n");
        sb.append("  preOrder: ").append(this.preOrder).append("\n");
        sb.append("  unitType: ").append(this.unitType).append("\n");
        sb.append("  dataType: ").append(this.dataType).append("\n");
        sb.append("  hours: ").append(this.hours).append("\n");
        sb.append("  price: ").append(this.price).append("\n");
        sb.append("  cutoffKm: ").append(this.cutoffKm).append("\n");
        sb.append("  cutoffPersons: ").append(this.cutoffPersons).append("\n");
        sb.append("  startTime: ").append(this.startTime).append("\n");
        sb.append("  endTime: ").append(this.endTime).append("\n");
        sb.append("  pickUpAreaId: ").append(this.pickUpAreaId).append("\n");
        sb.append("  pickUpArea: ").append(this.pickUpArea).append("\n");
        sb.append("  destinationAreaId: ").append(this.destinationAreaId).append("\n");
        sb.append("  destinationArea: ").append(this.destinationArea).append("\n");
        sb.append("  dataPosition: ").append(this.dataPosition).append("\n");
        sb.append("  active: ").append(this.active).append("\n");
        sb.append("  discountRuleLinks: ").append(this.discountRuleLinks).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Gson matches these constants by name, so renaming or respelling one changes which JSON
     * strings are accepted and produced. Reordering them changes only their ordinals.
     */
    public static enum DataTypeEnum {
        initialFee,
        minuteFee,
        passengerFee,
        extra,
        kilometerFee,
        minimumFee,
        cutOffMinimumFee,
        timeGap,
        flatRate,
        byTheHour,
        stopoverPointFee,
        stopoverPointMinuteFee;

        private DataTypeEnum() {
        }
    }

    /**
     * Gson matches these unit values by exact constant name in JSON, the same way as the data-type
     * constants.
     */
    public static enum UnitTypeEnum {
        min,
        km,
        pcs;

        private UnitTypeEnum() {
        }
    }
}
