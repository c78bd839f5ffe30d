/*
 * Holds one JSON response body that Gson reads or writes through the @SerializedName keys: an
 * order id, a vehicle registration number, a set of Boolean check flags, the values those flags
 * sit beside (radius, distance, statuses, customer counts) and two TokenCollection objects. The
 * class computes nothing and validates nothing; values arrive through Gson or the setters and
 * leave through the getters. equals, hashCode and toString each walk all eighteen fields in the
 * same order, so a new field has to be added to all three or equal objects could hash differently
 * or print incompletely.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Swagger annotations only feed API documentation tooling; Gson ignores them, so they have no
 * effect on how the JSON is read or written.
 */
@ApiModel(description = "")
public class OrderValidateResponse  implements Serializable {
  
  @SerializedName("orderId")
  private Integer orderId = null;
  @SerializedName("vehicleRegistrationNumber")
  private String vehicleRegistrationNumber = null;
  @SerializedName("withinRadius")
  private Boolean withinRadius = null;
  /**
   * An Integer, while actualDistance below is a BigDecimal; code that compares the two must
   * convert one of them first, for example with BigDecimal.valueOf(companyRadius).
   */
  @SerializedName("companyRadius")
  private Integer companyRadius = null;
  /**
   * BigDecimal keeps its scale, which matters in equals: a distance of 1.5 and one of 1.50 make
   * two objects unequal.
   */
  @SerializedName("actualDistance")
  private BigDecimal actualDistance = null;
  @SerializedName("taxiButtonUsed")
  private Boolean taxiButtonUsed = null;
  @SerializedName("tdsButtonUsed")
  private Boolean tdsButtonUsed = null;
  @SerializedName("statusCheck")
  private Boolean statusCheck = null;
  @SerializedName("statusVehicle")
  private String statusVehicle = null;
  @SerializedName("statusOrder")
  private String statusOrder = null;
  @SerializedName("taxiButtonCheck")
  private Boolean taxiButtonCheck = null;
  @SerializedName("tdsButtonCheck")
  private Boolean tdsButtonCheck = null;
  @SerializedName("customerCountCheck")
  private Boolean customerCountCheck = null;
  /**
   * Stored as BigDecimal, not an integer type, so a count sent as 2 and one sent as 2.0 are
   * different values under equals and may differ in hashCode.
   */
  @SerializedName("customerCountOrder")
  private BigDecimal customerCountOrder = null;
  @SerializedName("customerCountVehicle")
  private BigDecimal customerCountVehicle = null;
  @SerializedName("tokenCheck")
  private Boolean tokenCheck = null;
  /**
   * TokenCollection is a separate model; equals, hashCode and toString here delegate to its own
   * methods for both token fields.
   */
  @SerializedName("orderTokens")
  private TokenCollection orderTokens = null;
  @SerializedName("vehicleTokens")
  private TokenCollection vehicleTokens = null;

   /**
   * Get orderId
   * @return orderId
  **/
  @ApiModelProperty("")
  public Integer getOrderId() {
    // Getters return the stored reference without copying, so a null field comes back as null and
    // callers must unbox with care.
    return orderId;
  }

  /**
   * Setters accept any value, null included, with no range or format check.
   */
  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

   /**
   * Get vehicleRegistrationNumber
   * @return vehicleRegistrationNumber
  **/
  @ApiModelProperty("")
  public String getVehicleRegistrationNumber() {
    return vehicleRegistrationNumber;
  }

  public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
    this.vehicleRegistrationNumber = vehicleRegistrationNumber;
  }

   /**
   * Get withinRadius
   * @return withinRadius
  **/
  @ApiModelProperty("")
  public Boolean getWithinRadius() {
    return withinRadius;
  }

  public void setWithinRadius(Boolean withinRadius) {
    this.withinRadius = withinRadius;
  }

   /**
   * Get companyRadius
   * @return companyRadius
  **/
  @ApiModelProperty("")
  public Integer getCompanyRadius() {
    return companyRadius;
  }

  public void setCompanyRadius(Integer companyRadius) {
    // No check ties this value to actualDistance or withinRadius; the three are set independently.
    this.companyRadius = companyRadius;
  }

   /**
   * Get actualDistance
   * @return actualDistance
  **/
  @ApiModelProperty("")
  public BigDecimal getActualDistance() {
    return actualDistance;
  }

  public void setActualDistance(BigDecimal actualDistance) {
    this.actualDistance = actualDistance;
  }

   /**
   * Get taxiButtonUsed
   * @return taxiButtonUsed
  **/
  @ApiModelProperty("")
  public Boolean getTaxiButtonUsed() {
    return taxiButtonUsed;
  }

  public void setTaxiButtonUsed(Boolean taxiButtonUsed) {
    this.taxiButtonUsed = taxiButtonUsed;
  }

   /**
   * Get tdsButtonUsed
   * @return tdsButtonUsed
  **/
  @ApiModelProperty("")
  public Boolean getTdsButtonUsed() {
    return tdsButtonUsed;
  }

  public void setTdsButtonUsed(Boolean tdsButtonUsed) {
    this.tdsButtonUsed = tdsButtonUsed;
  }

   /**
   * Get statusCheck
   * @return statusCheck
  **/
  @ApiModelProperty("")
  public Boolean getStatusCheck() {
    return statusCheck;
  }

  public void setStatusCheck(Boolean statusCheck) {
    // statusCheck is independent of statusVehicle and statusOrder; setting one never updates the
    // others.
    this.statusCheck = statusCheck;
  }

   /**
   * Get statusVehicle
   * @return statusVehicle
  **/
  @ApiModelProperty("")
  public String getStatusVehicle() {
    return statusVehicle;
  }

  public void setStatusVehicle(String statusVehicle) {
    this.statusVehicle = statusVehicle;
  }

   /**
   * Get statusOrder
   * @return statusOrder
  **/
  @ApiModelProperty("")
  public String getStatusOrder() {
    return statusOrder;
  }

  public void setStatusOrder(String statusOrder) {
    this.statusOrder = statusOrder;
  }

   /**
   * Get taxiButtonCheck
   * @return taxiButtonCheck
  **/
  @ApiModelProperty("")
  public Boolean getTaxiButtonCheck() {
    return taxiButtonCheck;
  }

  public void setTaxiButtonCheck(Boolean taxiButtonCheck) {
    this.taxiButtonCheck = taxiButtonCheck;
  }

   /**
   * Get tdsButtonCheck
   * @return tdsButtonCheck
  **/
  @ApiModelProperty("")
  public Boolean getTdsButtonCheck() {
    return tdsButtonCheck;
  }

  public void setTdsButtonCheck(Boolean tdsButtonCheck) {
    this.tdsButtonCheck = tdsButtonCheck;
  }

   /**
   * Get customerCountCheck
   * @return customerCountCheck
  **/
  @ApiModelProperty("")
  public Boolean getCustomerCountCheck() {
    return customerCountCheck;
  }

  public void setCustomerCountCheck(Boolean customerCountCheck) {
    // customerCountCheck is not derived from customerCountOrder and customerCountVehicle; all
    // three are stored as given.
    this.customerCountCheck = customerCountCheck;
  }

   /**
   * Get customerCountOrder
   * @return customerCountOrder
  **/
  @ApiModelProperty("")
  public BigDecimal getCustomerCountOrder() {
    return customerCountOrder;
  }

  public void setCustomerCountOrder(BigDecimal customerCountOrder) {
    this.customerCountOrder = customerCountOrder;
  }

   /**
   * Get customerCountVehicle
   * @return customerCountVehicle
  **/
  @ApiModelProperty("")
  public BigDecimal getCustomerCountVehicle() {
    return customerCountVehicle;
  }

  public void setCustomerCountVehicle(BigDecimal customerCountVehicle) {
    this.customerCountVehicle = customerCountVehicle;
  }

   /**
   * Get tokenCheck
   * @return tokenCheck
  **/
  @ApiModelProperty("")
  public Boolean getTokenCheck() {
    return tokenCheck;
  }

  public void setTokenCheck(Boolean tokenCheck) {
    this.tokenCheck = tokenCheck;
  }

   /**
   * Get orderTokens
   * @return orderTokens
  **/
  @ApiModelProperty("")
  public TokenCollection getOrderTokens() {
    // The caller receives the same TokenCollection instance this object holds, so any change made
    // through that reference also shows here and affects equals and hashCode.
    return orderTokens;
  }

  public void setOrderTokens(TokenCollection orderTokens) {
    // The argument is stored as is, not copied, so the caller and this object share one instance
    // after the call.
    this.orderTokens = orderTokens;
  }

   /**
   * Get vehicleTokens
   * @return vehicleTokens
  **/
  @ApiModelProperty("")
  public TokenCollection getVehicleTokens() {
    return vehicleTokens;
  }

  public void setVehicleTokens(TokenCollection vehicleTokens) {
    this.vehicleTokens = vehicleTokens;
  }


  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut that skips the eighteen field comparisons.
    if (this == o) {
      return true;
    }
    // getClass() instead of instanceof means a subclass instance never equals an
    // OrderValidateResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderValidateResponse orderValidateResponse = (OrderValidateResponse) o;
    // Each field is compared null-safely: both null counts as equal, exactly one null as unequal,
    // otherwise the field's own equals decides. The && chain stops at the first field that
    // differs.
    return (this.orderId == null ? orderValidateResponse.orderId == null : this.orderId.equals(orderValidateResponse.orderId)) &&
        (this.vehicleRegistrationNumber == null ? orderValidateResponse.vehicleRegistrationNumber == null : this.vehicleRegistrationNumber.equals(orderValidateResponse.vehicleRegistrationNumber)) &&
        (this.withinRadius == null ? orderValidateResponse.withinRadius == null : this.withinRadius.equals(orderValidateResponse.withinRadius)) &&
        (this.companyRadius == null ? orderValidateResponse.companyRadius == null : this.companyRadius.equals(orderValidateResponse.companyRadius)) &&
        (this.actualDistance == null ? orderValidateResponse.actualDistance == null : this.actualDistance.equals(orderValidateResponse.actualDistance)) &&
        (this.taxiButtonUsed == null ? orderValidateResponse.taxiButtonUsed == null : this.taxiButtonUsed.equals(orderValidateResponse.taxiButtonUsed)) &&
        (this.tdsButtonUsed == null ? orderValidateResponse.tdsButtonUsed == null : this.tdsButtonUsed.equals(orderValidateResponse.tdsButtonUsed)) &&
        (this.statusCheck == null ? orderValidateResponse.statusCheck == null : this.statusCheck.equals(orderValidateResponse.statusCheck)) &&
        (this.statusVehicle == null ? orderValidateResponse.statusVehicle == null : this.statusVehicle.equals(orderValidateResponse.statusVehicle)) &&
        (this.statusOrder == null ? orderValidateResponse.statusOrder == null : this.statusOrder.equals(orderValidateResponse.statusOrder)) &&
        (this.taxiButtonCheck == null ? orderValidateResponse.taxiButtonCheck == null : this.taxiButtonCheck.equals(orderValidateResponse.taxiButtonCheck)) &&
        (this.tdsButtonCheck == null ? orderValidateResponse.tdsButtonCheck == null : this.tdsButtonCheck.equals(orderValidateResponse.tdsButtonCheck)) &&
        (this.customerCountCheck == null ? orderValidateResponse.customerCountCheck == null : this.customerCountCheck.equals(orderValidateResponse.customerCountCheck)) &&
        (this.customerCountOrder == null ? orderValidateResponse.customerCountOrder == null : this.customerCountOrder.equals(orderValidateResponse.customerCountOrder)) &&
        (this.customerCountVehicle == null ? orderValidateResponse.customerCountVehicle == null : this.customerCountVehicle.equals(orderValidateResponse.customerCountVehicle)) &&
        (this.tokenCheck == null ? orderValidateResponse.tokenCheck == null : this.tokenCheck.equals(orderValidateResponse.tokenCheck)) &&
        (this.orderTokens == null ? orderValidateResponse.orderTokens == null : this.orderTokens.equals(orderValidateResponse.orderTokens)) &&
        (this.vehicleTokens == null ? orderValidateResponse.vehicleTokens == null : this.vehicleTokens.equals(orderValidateResponse.vehicleTokens));
  }

  /**
   * Uses the same fields as equals, and every field type used here has a hashCode consistent with
   * its equals, so equal objects always produce equal hashes.
   */
  @Override
  public int hashCode() {
    // Seed 17, then each field folds in as 31 * result + fieldHash, with null contributing 0.
    // Example: orderId 5 gives 31 * 17 + 5 = 532 after the first step, and each later field
    // multiplies that by 31 again. Arithmetic overflow simply wraps around in int, which is
    // acceptable for a hash.
    int result = 17;
    result = 31 * result + (orderId == null ? 0: orderId.hashCode());
    result = 31 * result + (vehicleRegistrationNumber == null ? 0: vehicleRegistrationNumber.hashCode());
    result = 31 * result + (withinRadius == null ? 0: withinRadius.hashCode());
    result = 31 * result + (companyRadius == null ? 0: companyRadius.hashCode());
    // BigDecimal's hash includes scale, matching equals, so 1.5 and 1.50 usually hash differently.
    result = 31 * result + (actualDistance == null ? 0: actualDistance.hashCode());
    result = 31 * result + (taxiButtonUsed == null ? 0: taxiButtonUsed.hashCode());
    result = 31 * result + (tdsButtonUsed == null ? 0: tdsButtonUsed.hashCode());
    result = 31 * result + (statusCheck == null ? 0: statusCheck.hashCode());
    result = 31 * result + (statusVehicle == null ? 0: statusVehicle.hashCode());
    result = 31 * result + (statusOrder == null ? 0: statusOrder.hashCode());
    result = 31 * result + (taxiButtonCheck == null ? 0: taxiButtonCheck.hashCode());
    result = 31 * result + (tdsButtonCheck == null ? 0: tdsButtonCheck.hashCode());
    result = 31 * result + (customerCountCheck == null ? 0: customerCountCheck.hashCode());
    result = 31 * result + (customerCountOrder == null ? 0: customerCountOrder.hashCode());
    result = 31 * result + (customerCountVehicle == null ? 0: customerCountVehicle.hashCode());
    result = 31 * result + (tokenCheck == null ? 0: tokenCheck.hashCode());
    // Depends on TokenCollection.hashCode agreeing with its equals; otherwise this class's
    // contract breaks too.
    result = 31 * result + (orderTokens == null ? 0: orderTokens.hashCode());
    result = 31 * result + (vehicleTokens == null ? 0: vehicleTokens.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // StringBuilder.append(Object) writes the text "null" for null fields, so every field prints
    // even when it is unset.
    StringBuilder sb = new StringBuilder();
    // The output is a debugging text, not JSON; Gson does not produce or read this format.
    sb.append("class OrderValidateResponse {\n");
    
    sb.append("  orderId: ").append(orderId).append("\n");
    sb.append("  vehicleRegistrationNumber: ").append(vehicleRegistrationNumber).append("\n");
    sb.append("  withinRadius: ").append(withinRadius).append("\n");
    sb.append("  companyRadius: ").append(companyRadius).append("\n");
    sb.append("  actualDistance: ").append(actualDistance).append("\n");
    sb.append("  taxiButtonUsed: ").append(taxiButtonUsed).append("\n");
    sb.append("  tdsButtonUsed: ").append(tdsButtonUsed).append("\n");
    sb.append("  statusCheck: ").append(statusCheck).append("\n");
    sb.append("  statusVehicle: ").append(statusVehicle).append("\n");
    sb.append("  statusOrder: ").append(statusOrder).append("\n");
    sb.append("  taxiButtonCheck: ").append(taxiButtonCheck).append("\n");
    sb.append("  tdsButtonCheck: ").append(tdsButtonCheck).append("\n");
    sb.append("  customerCountCheck: ").append(customerCountCheck).append("\n");
    sb.append("  customerCountOrder: ").append(customerCountOrder).append("\n");
    sb.append("  customerCountVehicle: ").append(customerCountVehicle).append("\n");
    sb.append("  tokenCheck: ").append(tokenCheck).append("\n");
    // Nested token collections print through their own toString, inserted as is after the label.
    sb.append("  orderTokens: ").append(orderTokens).append("\n");
    sb.append("  vehicleTokens: ").append(vehicleTokens).append("\n");
    // The trailing newline follows the closing brace, so concatenated outputs stay on separate
    // lines.
    sb.append("}\n");
    return sb.toString();
  }
}
