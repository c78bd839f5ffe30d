/*
 * Holds one configuration record, keyed by a companyId field, as a mutable bean of eleven settings
 * that Gson maps to and from JSON. The code checks no ranges and ties no field to another. For
 * example, dispatchStartTime is not required to be below dispatchEndTime, and radiusKm is stored
 * whatever radiusDispatcher holds. Every setter stores its argument unchanged, null included.
 * equals, hashCode and toString walk the same eleven fields in declaration order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class CompanyConfig implements Serializable {

  @SerializedName("companyId")
  private Integer companyId = null;

  @SerializedName("radiusDispatcher")
  private Boolean radiusDispatcher = null;

  /**
   * This field starts as null like every other field here, so a new instance has no value for any
   * setting until a setter or Gson fills it.
   */
  @SerializedName("radiusKm")
  private Integer radiusKm = null;

  /**
   * dispatchStartTime and dispatchEndTime are bare Integers. The code gives them no unit or
   * format, so whatever number the JSON carries is kept as it is.
   */
  @SerializedName("dispatchStartTime")
  private Integer dispatchStartTime = null;

  @SerializedName("dispatchEndTime")
  private Integer dispatchEndTime = null;

  /**
   * loopMaximumCount is stored without any bound, and no code here reads it to limit a loop.
   */
  @SerializedName("loopMaximumCount")
  private Integer loopMaximumCount = null;

  /**
   * loopMaxCountFunction is free text stored as given, and nothing here parses it or ties it to
   * loopMaximumCount.
   */
  @SerializedName("loopMaxCountFunction")
  private String loopMaxCountFunction = null;

  /**
   * The Boolean flags from this field on are boxed, so each can be true, false or null, and equals
   * and hashCode treat the three as distinct.
   */
  @SerializedName("taxiButtonUsed")
  private Boolean taxiButtonUsed = null;

  @SerializedName("tdsButtonUsed")
  private Boolean tdsButtonUsed = null;

  @SerializedName("orderDispatchTextThirdParties")
  private Boolean orderDispatchTextThirdParties = null;

  @SerializedName("orderDispatchTextDallatraOrders")
  private Boolean orderDispatchTextDallatraOrders = null;

  /**
   * @return companyId
   */
  @ApiModelProperty(value = "")
  public Integer getCompanyId() {
    return companyId;
  }

  public void setCompanyId(Integer companyId) {
    this.companyId = companyId;
  }

  /**
   * @return radiusDispatcher
   */
  @ApiModelProperty(value = "")
  public Boolean getRadiusDispatcher() {
    return radiusDispatcher;
  }

  /**
   * As with the other setters, null is stored rather than rejected, which returns the setting to
   * the same state as a new instance.
   */
  public void setRadiusDispatcher(Boolean radiusDispatcher) {
    this.radiusDispatcher = radiusDispatcher;
  }

  /**
   * @return radiusKm
   */
  @ApiModelProperty(value = "")
  public Integer getRadiusKm() {
    return radiusKm;
  }

  public void setRadiusKm(Integer radiusKm) {
    this.radiusKm = radiusKm;
  }

  /**
   * @return dispatchStartTime
   */
  @ApiModelProperty(value = "")
  public Integer getDispatchStartTime() {
    return dispatchStartTime;
  }

  public void setDispatchStartTime(Integer dispatchStartTime) {
    this.dispatchStartTime = dispatchStartTime;
  }

  /**
   * @return dispatchEndTime
   */
  @ApiModelProperty(value = "")
  public Integer getDispatchEndTime() {
    return dispatchEndTime;
  }

  public void setDispatchEndTime(Integer dispatchEndTime) {
    this.dispatchEndTime = dispatchEndTime;
  }

  /**
   * @return loopMaximumCount
   */
  @ApiModelProperty(value = "")
  public Integer getLoopMaximumCount() {
    return loopMaximumCount;
  }

  public void setLoopMaximumCount(Integer loopMaximumCount) {
    this.loopMaximumCount = loopMaximumCount;
  }

  /**
   * @return loopMaxCountFunction
   */
  @ApiModelProperty(value = "")
  public String getLoopMaxCountFunction() {
    return loopMaxCountFunction;
  }

  public void setLoopMaxCountFunction(String loopMaxCountFunction) {
    this.loopMaxCountFunction = loopMaxCountFunction;
  }

  /**
   * @return taxiButtonUsed
   */
  @ApiModelProperty(value = "")
  public Boolean getTaxiButtonUsed() {
    return taxiButtonUsed;
  }

  public void setTaxiButtonUsed(Boolean taxiButtonUsed) {
    this.taxiButtonUsed = taxiButtonUsed;
  }

  /**
   * @return tdsButtonUsed
   */
  @ApiModelProperty(value = "")
  public Boolean getTdsButtonUsed() {
    return tdsButtonUsed;
  }

  public void setTdsButtonUsed(Boolean tdsButtonUsed) {
    this.tdsButtonUsed = tdsButtonUsed;
  }

  /**
   * @return orderDispatchTextThirdParties
   */
  @ApiModelProperty(value = "")
  public Boolean getOrderDispatchTextThirdParties() {
    return orderDispatchTextThirdParties;
  }

  public void setOrderDispatchTextThirdParties(Boolean orderDispatchTextThirdParties) {
    this.orderDispatchTextThirdParties = orderDispatchTextThirdParties;
  }

  /**
   * @return orderDispatchTextDallatraOrders
   */
  @ApiModelProperty(value = "")
  public Boolean getOrderDispatchTextDallatraOrders() {
    return orderDispatchTextDallatraOrders;
  }

  public void setOrderDispatchTextDallatraOrders(Boolean orderDispatchTextDallatraOrders) {
    this.orderDispatchTextDallatraOrders = orderDispatchTextDallatraOrders;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof keeps equals symmetric, because a subclass instance
    // never equals a CompanyConfig.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CompanyConfig companyConfig = (CompanyConfig) o;
    // Integer.equals compares numeric values, not references, so two separately boxed equal
    // numbers match even when they fall outside the Integer cache. The chain returns false at the
    // first field that differs.
    return (this.companyId == null
            ? companyConfig.companyId == null
            : this.companyId.equals(companyConfig.companyId))
        && (this.radiusDispatcher == null
            ? companyConfig.radiusDispatcher == null
            : this.radiusDispatcher.equals(companyConfig.radiusDispatcher))
        && (this.radiusKm == null
            ? companyConfig.radiusKm == null
            : this.radiusKm.equals(companyConfig.radiusKm))
        && (this.dispatchStartTime == null
            ? companyConfig.dispatchStartTime == null
            : this.dispatchStartTime.equals(companyConfig.dispatchStartTime))
        && (this.dispatchEndTime == null
            ? companyConfig.dispatchEndTime == null
            : this.dispatchEndTime.equals(companyConfig.dispatchEndTime))
        && (this.loopMaximumCount == null
            ? companyConfig.loopMaximumCount == null
            : this.loopMaximumCount.equals(companyConfig.loopMaximumCount))
        && (this.loopMaxCountFunction == null
            ? companyConfig.loopMaxCountFunction == null
            : this.loopMaxCountFunction.equals(companyConfig.loopMaxCountFunction))
        && (this.taxiButtonUsed == null
            ? companyConfig.taxiButtonUsed == null
            : this.taxiButtonUsed.equals(companyConfig.taxiButtonUsed))
        && (this.tdsButtonUsed == null
            ? companyConfig.tdsButtonUsed == null
            : this.tdsButtonUsed.equals(companyConfig.tdsButtonUsed))
        && (this.orderDispatchTextThirdParties == null
            ? companyConfig.orderDispatchTextThirdParties == null
            : this.orderDispatchTextThirdParties.equals(companyConfig.orderDispatchTextThirdParties))
        && (this.orderDispatchTextDallatraOrders == null
            ? companyConfig.orderDispatchTextDallatraOrders == null
            : this.orderDispatchTextDallatraOrders.equals(companyConfig.orderDispatchTextDallatraOrders));
  }

  @Override
  public int hashCode() {
    // Boolean fields add 1231 for true, 1237 for false and 0 for null, and Integer fields add
    // their own value. With eleven fields the running product overflows int and wraps. The wrap is
    // defined by Java, so equal objects still hash alike.
    int result = 17;
    result = 31 * result + (this.companyId == null ? 0 : this.companyId.hashCode());
    result = 31 * result + (this.radiusDispatcher == null ? 0 : this.radiusDispatcher.hashCode());
    result = 31 * result + (this.radiusKm == null ? 0 : this.radiusKm.hashCode());
    result = 31 * result + (this.dispatchStartTime == null ? 0 : this.dispatchStartTime.hashCode());
    result = 31 * result + (this.dispatchEndTime == null ? 0 : this.dispatchEndTime.hashCode());
    result = 31 * result + (this.loopMaximumCount == null ? 0 : this.loopMaximumCount.hashCode());
    result = 31 * result + (this.loopMaxCountFunction == null ? 0 : this.loopMaxCountFunction.hashCode());
    result = 31 * result + (this.taxiButtonUsed == null ? 0 : this.taxiButtonUsed.hashCode());
    result = 31 * result + (this.tdsButtonUsed == null ? 0 : this.tdsButtonUsed.hashCode());
    result = 31 * result + (this.orderDispatchTextThirdParties == null ? 0 : this.orderDispatchTextThirdParties.hashCode());
    result = 31 * result + (this.orderDispatchTextDallatraOrders == null ? 0 : this.orderDispatchTextDallatraOrders.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CompanyConfig {\n");

    sb.append("  companyId: ").append(this.companyId).append("\n");
    sb.append("  radiusDispatcher: ").append(this.radiusDispatcher).append("\n");
    sb.append("  radiusKm: ").append(this.radiusKm).append("\n");
    sb.append("  dispatchStartTime: ").append(this.dispatchStartTime).append("\n");
    sb.append("  dispatchEndTime: ").append(this.dispatchEndTime).append("\n");
    sb.append("  loopMaximumCount: ").append(this.loopMaximumCount).append("\n");
    sb.append("  loopMaxCountFunction: ").append(this.loopMaxCountFunction).append("\n");
    sb.append("  taxiButtonUsed: ").append(this.taxiButtonUsed).append("\n");
    sb.append("  tdsButtonUsed: ").append(this.tdsButtonUsed).append("\n");
    // These longer fields are split across chained appends, yet they produce the same "  name:
    // value" line shape as the single-line appends above.
    sb.append("  orderDispatchTextThirdParties: ")
        .append(this.orderDispatchTextThirdParties)
        .append("\n");
    sb.append("  orderDispatchTextDallatraOrders: ")
        .append(this.orderDispatchTextDallatraOrders)
        .append("\n");
    // The closing brace is followed by a newline, so joining several toString results keeps each
    // object on lines of its own.
    sb.append("}\n");
    return sb.toString();
  }
}
