package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * One sales order row as exchanged in JSON. Every field starts as null, so an unset value can be
 * told apart from zero, false or an empty string. Nothing here checks the rules in the field
 * descriptions; callers must keep them.
 */
@ApiModel(description = "")
public class FivaldiSalesOrderRow implements Serializable {
  /**
   * The JSON key comes from this annotation, not from the Java name. Renaming a field keeps the
   * key, and changing the annotation changes what is read and written.
   */
  @SerializedName("accountDimension1")
  private String accountDimension1 = null;

  @SerializedName("accountDimension2")
  private String accountDimension2 = null;

  @SerializedName("accountDimension3")
  private String accountDimension3 = null;

  @SerializedName("accountDimension4")
  private String accountDimension4 = null;

  /**
   * Kept as the raw string from JSON and never parsed, so any format passes through unchanged.
   */
  @SerializedName("changeTime")
  private String changeTime = null;

  @SerializedName("changeUser")
  private String changeUser = null;

  @SerializedName("description")
  private String description = null;

  /**
   * A percent, not a fraction: 12.5 means 12.5 %. At most 2 decimals.
   */
  @SerializedName("discountRate")
  private BigDecimal discountRate = null;

  @SerializedName("internalDescription")
  private String internalDescription = null;

  @SerializedName("productCode")
  private String productCode = null;

  @SerializedName("quantity")
  private BigDecimal quantity = null;

  @SerializedName("rowFreeText")
  private String rowFreeText = null;

  /**
   * Tri-state: null, true or false. When true, the row carries only rowFreeText, and the product
   * fields stay unset.
   */
  @SerializedName("textRow")
  private Boolean textRow = null;

  /**
   * Only one of unitPriceExcludingTax and totalSumIncludingTax may be set on a row. The other
   * value is derived from the one given. Neither setter clears or checks the other, so callers
   * must leave one of them null.
   */
  @SerializedName("unitPriceExcludingTax")
  private BigDecimal unitPriceExcludingTax = null;

  @SerializedName("totalSumIncludingTax")
  private BigDecimal totalSumIncludingTax = null;

  @SerializedName("unitId")
  private String unitId = null;

  /**
   * Valid Account from Fivaldi company&#39;s Account dimensions (seurantakohde 1)
   * @return accountDimension1
   **/
  @ApiModelProperty(value = "Valid Account from Fivaldi company's Account dimensions (seurantakohde 1)")
  public String getAccountDimension1() {
    return accountDimension1;
  }

  public void setAccountDimension1(String accountDimension1) {
    this.accountDimension1 = accountDimension1;
  }

  /**
   * Valid Account from Fivaldi company&#39;s Account dimensions (seurantakohde 2)
   * @return accountDimension2
   **/
  @ApiModelProperty(value = "Valid Account from Fivaldi company's Account dimensions (seurantakohde 2)")
  public String getAccountDimension2() {
    return accountDimension2;
  }

  public void setAccountDimension2(String accountDimension2) {
    this.accountDimension2 = accountDimension2;
  }

  /**
   * Valid Account from Fivaldi company&#39;s Account dimensions (seurantakohde 3)
   * @return accountDimension3
   **/
  @ApiModelProperty(value = "Valid Account from Fivaldi company's Account dimensions (seurantakohde 3)")
  public String getAccountDimension3() {
    return accountDimension3;
  }

  public void setAccountDimension3(String accountDimension3) {
    this.accountDimension3 = accountDimension3;
  }

  /**
   * Valid Account from Fivaldi company&#39;s Account dimensions (seurantakohde 4)
   * @return accountDimension4
   **/
  @ApiModelProperty(value = "Valid Account from Fivaldi company's Account dimensions (seurantakohde 4)")
  public String getAccountDimension4() {
    return accountDimension4;
  }

  public void setAccountDimension4(String accountDimension4) {
    this.accountDimension4 = accountDimension4;
  }

  /**
   * Change time of sales order row (Muutosaika)
   * @return changeTime
   **/
  @ApiModelProperty(value = "Change time of sales order row (Muutosaika)")
  public String getChangeTime() {
    return changeTime;
  }

  public void setChangeTime(String changeTime) {
    this.changeTime = changeTime;
  }

  /**
   * Change user of sales order row
   * @return changeUser
   **/
  @ApiModelProperty(value = "Change user of sales order row (Muutosk\ufffd\ufffdytt\ufffd\ufffdj\ufffd\ufffd)")
  public String getChangeUser() {
    return changeUser;
  }

  public void setChangeUser(String changeUser) {
    this.changeUser = changeUser;
  }

  /**
   * Description of product code, set value if not textRow (selite)
   * @return description
   **/
  @ApiModelProperty(value = "Description of product code, set value if not textRow (selite)")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * discount percent with maxium of 2 decimals for row, set value if not textRow (Alennusprosentti)
   * @return discountRate
   **/
  @ApiModelProperty(value = "discount percent with maxium of 2 decimals for row, set value if not textRow (Alennusprosentti)")
  public BigDecimal getDiscountRate() {
    return discountRate;
  }

  public void setDiscountRate(BigDecimal discountRate) {
    this.discountRate = discountRate;
  }

  /**
   * Internal description of product code, set value if not textRow
   * @return internalDescription
   **/
  @ApiModelProperty(value = "Internal description of product code, set value if not textRow (Sis\ufffd\ufffdinen lis\ufffd\ufffdtieto)")
  public String getInternalDescription() {
    return internalDescription;
  }

  public void setInternalDescription(String internalDescription) {
    this.internalDescription = internalDescription;
  }

  /**
   * Valid product code from Fivaldi comany&#39;s product register, set value if not textRow (Tuotekoodi)
   * @return productCode
   **/
  @ApiModelProperty(value = "Valid product code from Fivaldi comany's product register, set value if not textRow (Tuotekoodi)")
  public String getProductCode() {
    return productCode;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  /**
   * Quoantity of products on row, set value if not textRow
   * @return quantity
   **/
  @ApiModelProperty(value = "Quoantity of products on row, set value if not textRow (M\ufffd\ufffd\ufffd\ufffdr\ufffd\ufffd)")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  /**
   * Row free text, if textRow then this is it&#39;s value, if not, this is additional row free text to given product row
   * @return rowFreeText
   **/
  @ApiModelProperty(value = "Row free text, if textRow then this is it's value, if not, this is additional row free text to given product row (Lis\ufffd\ufffdtieto)")
  public String getRowFreeText() {
    return rowFreeText;
  }

  public void setRowFreeText(String rowFreeText) {
    this.rowFreeText = rowFreeText;
  }

  /**
   * Boolean if row is product row or textrow (Tekstirivi)
   * @return textRow
   **/
  @ApiModelProperty(value = "Boolean if row is product row or textrow (Tekstirivi)")
  public Boolean getTextRow() {
    return textRow;
  }

  public void setTextRow(Boolean textRow) {
    this.textRow = textRow;
  }

  /**
   * Give this value if you wan&#39;t to calculate row total sum based on this. UnitPriceExcludingTax and totalSumIncludingTax can not be given on same row! Unit price excluding tax with maxium 6 decimals. Fivaldi will calculate row total sum including tax based on this, discount percent and vat code from posting, set value if not textRow
   * @return unitPriceExcludingTax
   **/
  @ApiModelProperty(value = "Give this value if you wan't to calculate row total sum based on this. UnitPriceExcludingTax and totalSumIncludingTax can not be given on same row! Unit price excluding tax with maxium 6 decimals. Fivaldi will calculate row total sum including tax based on this, discount percent and vat code from posting, set value if not textRow (Rivin verollinen summa yhteens\ufffd\ufffd)")
  public BigDecimal getUnitPriceExcludingTax() {
    return unitPriceExcludingTax;
  }

  /**
   * Set this only when totalSumIncludingTax is null. Up to 6 decimals are allowed, for example
   * 12.345678.
   */
  public void setUnitPriceExcludingTax(BigDecimal unitPriceExcludingTax) {
    this.unitPriceExcludingTax = unitPriceExcludingTax;
  }

  /**
   * Give this value if you wan&#39;t to calculate unit price based on this. UnitPriceExcludingTax and totalSumIncludingTax can not be given on same row! Row total sum including tax with 2 decimals. Fivaldi will calculate unit price based on this, discount percent and vat code from posting, set value if not textRow
   * @return totalSumIncludingTax
   **/
  @ApiModelProperty(value = "Give this value if you wan't to calculate unit price based on this. UnitPriceExcludingTax and totalSumIncludingTax can not be given on same row! Row total sum including tax with 2 decimals. Fivaldi will calculate unit price based on this, discount percent and vat code from posting, set value if not textRow (Rivin verollinen summa yhteens\ufffd\ufffd)")
  public BigDecimal getTotalSumIncludingTax() {
    return totalSumIncludingTax;
  }

  /**
   * Set this only when unitPriceExcludingTax is null. Up to 2 decimals are allowed, for example
   * 99.90.
   */
  public void setTotalSumIncludingTax(BigDecimal totalSumIncludingTax) {
    this.totalSumIncludingTax = totalSumIncludingTax;
  }

  /**
   * Valid id from Fivaldi company&#39;s units, set value if not textRow
   * @return unitId
   **/
  @ApiModelProperty(value = "Valid id from Fivaldi company's units, set value if not textRow (Yksikk\ufffd\ufffd)")
  public String getUnitId() {
    return unitId;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass, not instanceof, so a subclass instance never equals a plain row. This keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FivaldiSalesOrderRow fivaldiSalesOrderRow = (FivaldiSalesOrderRow) o;
    // BigDecimal fields compare by value and scale, so a quantity of 1.0 and one of 1.00 make the
    // rows unequal. Strings compare case-sensitively.
    return Objects.equals(this.accountDimension1, fivaldiSalesOrderRow.accountDimension1) &&
        Objects.equals(this.accountDimension2, fivaldiSalesOrderRow.accountDimension2) &&
        Objects.equals(this.accountDimension3, fivaldiSalesOrderRow.accountDimension3) &&
        Objects.equals(this.accountDimension4, fivaldiSalesOrderRow.accountDimension4) &&
        Objects.equals(this.changeTime, fivaldiSalesOrderRow.changeTime) &&
        Objects.equals(this.changeUser, fivaldiSalesOrderRow.changeUser) &&
        Objects.equals(this.description, fivaldiSalesOrderRow.description) &&
        Objects.equals(this.discountRate, fivaldiSalesOrderRow.discountRate) &&
        Objects.equals(this.internalDescription, fivaldiSalesOrderRow.internalDescription) &&
        Objects.equals(this.productCode, fivaldiSalesOrderRow.productCode) &&
        Objects.equals(this.quantity, fivaldiSalesOrderRow.quantity) &&
        Objects.equals(this.rowFreeText, fivaldiSalesOrderRow.rowFreeText) &&
        Objects.equals(this.textRow, fivaldiSalesOrderRow.textRow) &&
        Objects.equals(this.unitPriceExcludingTax, fivaldiSalesOrderRow.unitPriceExcludingTax) &&
        Objects.equals(this.totalSumIncludingTax, fivaldiSalesOrderRow.totalSumIncludingTax) &&
        Objects.equals(this.unitId, fivaldiSalesOrderRow.unitId);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal rows get equal hashes. A field added
   * to one method must be added to the other.
   */
  @Override
  public int hashCode() {
    // The seed and the multiplier 31 fix the field order. Reordering these lines changes every
    // hash value.
    int result = 17;
    // Null counts as 0. After this step an unset accountDimension1 gives 31 * 17 = 527. Each later
    // step multiplies by 31 again and may overflow int, which is harmless for a hash.
    result = 31 * result + (accountDimension1 == null ? 0: accountDimension1.hashCode());
    result = 31 * result + (accountDimension2 == null ? 0: accountDimension2.hashCode());
    result = 31 * result + (accountDimension3 == null ? 0: accountDimension3.hashCode());
    result = 31 * result + (accountDimension4 == null ? 0: accountDimension4.hashCode());
    result = 31 * result + (changeTime == null ? 0: changeTime.hashCode());
    result = 31 * result + (changeUser == null ? 0: changeUser.hashCode());
    result = 31 * result + (description == null ? 0: description.hashCode());
    result = 31 * result + (discountRate == null ? 0: discountRate.hashCode());
    result = 31 * result + (internalDescription == null ? 0: internalDescription.hashCode());
    result = 31 * result + (productCode == null ? 0: productCode.hashCode());
    result = 31 * result + (quantity == null ? 0: quantity.hashCode());
    result = 31 * result + (rowFreeText == null ? 0: rowFreeText.hashCode());
    result = 31 * result + (textRow == null ? 0: textRow.hashCode());
    result = 31 * result + (unitPriceExcludingTax == null ? 0: unitPriceExcludingTax.hashCode());
    result = 31 * result + (totalSumIncludingTax == null ? 0: totalSumIncludingTax.hashCode());
    result = 31 * result + (unitId == null ? 0: unitId.hashCode());
    return result;
  }


  /**
   * Null fields print as "null". Every field is printed, including internalDescription and
   * changeUser, so this output carries the whole row.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FivaldiSalesOrderRow {\n");

    sb.append("  accountDimension1: ").append(accountDimension1).append("\n");
    sb.append("  accountDimension2: ").append(accountDimension2).append("\n");
    sb.append("  accountDimension3: ").append(accountDimension3).append("\n");
    sb.append("  accountDimension4: ").append(accountDimension4).append("\n");
    sb.append("  changeTime: ").append(changeTime).append("\n");
    sb.append("  changeUser: ").append(changeUser).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("  discountRate: ").append(discountRate).append("\n");
    sb.append("  internalDescription: ").append(internalDescription).append("\n");
    sb.append("  productCode: ").append(productCode).append("\n");
    sb.append("  quantity: ").append(quantity).append("\n");
    sb.append("  rowFreeText: ").append(rowFreeText).append("\n");
    sb.append("  textRow: ").append(textRow).append("\n");
    sb.append("  unitPriceExcludingTax: ").append(unitPriceExcludingTax).append("\n");
    sb.append("  totalSumIncludingTax: ").append(totalSumIncludingTax).append("\n");
    sb.append("  unitId: ").append(unitId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }


}
