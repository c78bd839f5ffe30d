/*
 * Holds one sales order as a mutable bean that Gson reads from and writes to JSON, with each field
 * bound to the key named in its SerializedName annotation. Every field starts as null and changes
 * only through its setter or through deserialization. No method checks or converts a value, so
 * date strings, ids and amounts keep whatever the caller or the JSON supplied. Nested buyer,
 * recipient and row objects are held by reference, so equality and hashing depend on their own
 * equals and hashCode. equals, hashCode and toString each walk all thirty-five fields in
 * declaration order, so a new field must be added to all three to keep equal orders hashing alike
 * and to show it in output.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Sales order object that has information about Fivaldi-company's sales order.
 */
@ApiModel(description = "")
public class FivaldiSalesOrder implements Serializable {

    /**
     * Gson uses the annotation string, not the Java field name, as the JSON key. The field can be
     * renamed without changing the wire format, but editing the string changes it. The same holds
     * for every field below.
     */
    @SerializedName("accountDimensionText")
    private String accountDimensionText = null;

    @SerializedName("agreementIdentifier")
    private String agreementIdentifier = null;

    /**
     * Holds a nested buyer object by reference. Deserialization builds it from a JSON object under
     * the buyer key, and a missing key leaves it null.
     */
    @SerializedName("buyer")
    private FivaldiBuyer buyer = null;

    @SerializedName("buyerReferenceIdentifier")
    private String buyerReferenceIdentifier = null;

    /**
     * Stored as plain text. Nothing in this class parses or compares the time value, so ordering
     * orders by change time requires parsing it elsewhere.
     */
    @SerializedName("changeTime")
    private String changeTime = null;

    @SerializedName("changeUser")
    private String changeUser = null;

    @SerializedName("createTime")
    private String createTime = null;

    @SerializedName("createUser")
    private String createUser = null;

    /**
     * Null by default. Gson skips null fields unless its instance is configured to serialize
     * nulls, so an order built without setting this value sends no cuid key.
     */
    @SerializedName("cuid")
    private String cuid = null;

    /**
     * Currency of order / Only EUR supported
     */
    public enum CurrencyEnum {
        /**
         * Gson writes and reads this constant by its name, so the JSON value is the text EUR. With
         * a single constant, a non-null currency can only be EUR. Gson's default enum handling
         * yields null, not an error, for an unrecognized string.
         */
        EUR
    }

    @SerializedName("currency")
    private CurrencyEnum currency = null;

    /**
     * BigDecimal keeps the scale it was given, so equals and hashCode here treat a rate of 1 and a
     * rate of 1.00 as different values.
     */
    @SerializedName("currencyRate")
    private BigDecimal currencyRate = null;

    @SerializedName("customerId")
    private String customerId = null;

    /**
     * Kept as a String, so any text passes through to the JSON output unchanged. The dd.mm.yyyy
     * format named in the getter's description is not parsed here.
     */
    @SerializedName("deliveryDate")
    private String deliveryDate = null;

    /**
     * Ids are opaque strings in this class. Nothing here looks them up or checks that they exist,
     * so an unknown id is only noticed by whoever receives the JSON.
     */
    @SerializedName("deliveryMethodId")
    private String deliveryMethodId = null;

    @SerializedName("deliveryTermId")
    private String deliveryTermId = null;

    @SerializedName("externalBatchId")
    private String externalBatchId = null;

    @SerializedName("externalOrderNumber")
    private String externalOrderNumber = null;

    /**
     * Left null while building a new order. With default Gson settings a null id is omitted from
     * the serialized body rather than sent as null.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("invoiceReference")
    private String invoiceReference = null;

    /**
     * Language code of sales order
     */
    public enum LanguageCodeEnum {
        /**
         * Constants map to JSON by name, so a language value travels as FIN, SWE or ENG in upper
         * case. Reordering the constants does not change the JSON, but renaming one does.
         */
        FIN,

        SWE,

        ENG
    }

    @SerializedName("languageCode")
    private LanguageCodeEnum languageCode = null;

    @SerializedName("orderDate")
    private String orderDate = null;

    @SerializedName("orderIdentifier")
    private String orderIdentifier = null;

    @SerializedName("orderNumber")
    private String orderNumber = null;

    /**
     * Order status, new orders will be set as DRAFT by Fivaldi
     */
    public enum OrderStatusEnum {
        /**
         * DRAFT is the only constant, so orderStatus is either null or DRAFT. A different status
         * string in incoming JSON has no constant to map to.
         */
        DRAFT
    }

    @SerializedName("orderStatus")
    private OrderStatusEnum orderStatus = null;

    @SerializedName("paymentTermId")
    private String paymentTermId = null;

    @SerializedName("postingGroupId")
    private String postingGroupId = null;

    /**
     * A Boolean wrapper rather than boolean, so an unset flag stays null. Null is distinct from
     * false both in JSON output and in equals.
     */
    @SerializedName("readyToInvoice")
    private Boolean readyToInvoice = null;

    @SerializedName("recipient")
    private FivaldiRecipient recipient = null;

    /**
     * The list is stored by reference. Null means the key was absent or never set. An empty list
     * is a separate value: equals treats it as different from null, and hashCode gives 0 for null
     * but 1 for an empty list.
     */
    @SerializedName("salesOrderRowDTOS")
    private List<FivaldiSalesOrderRow> salesOrderRowDTOS = null;

    @SerializedName("salesPersonId")
    private String salesPersonId = null;

    @SerializedName("tenderReference")
    private String tenderReference = null;

    /**
     * The three totals are independent fields. No method in this class sums the rows, so setting
     * salesOrderRowDTOS leaves these totals unchanged.
     */
    @SerializedName("totalVatAmount")
    private BigDecimal totalVatAmount = null;

    @SerializedName("totalVatExcludedAmount")
    private BigDecimal totalVatExcludedAmount = null;

    @SerializedName("totalVatIncludedAmount")
    private BigDecimal totalVatIncludedAmount = null;

    @SerializedName("transmissionTypeId")
    private String transmissionTypeId = null;

    /**
     * Finvoice3 AccountDimensionText element
     *
     * @return accountDimensionText
     */
    @ApiModelProperty("Finvoice3 AccountDimensionText element (Tili\ufffd\ufffdintiviite)")
    public String getAccountDimensionText() {
        // Returns the stored reference directly. It is null until a setter or deserialization
        // fills it.
        return accountDimensionText;
    }

    /**
     * Accepts null and any string without checks. The annotation on the getter is documentation
     * metadata and plays no part in Gson's field-based JSON mapping.
     */
    public void setAccountDimensionText(String accountDimensionText) {
        this.accountDimensionText = accountDimensionText;
    }

    /**
     * Finvoice3 agreement identifier (Sopimus)
     *
     * @return agreementIdentifier
     */
    @ApiModelProperty("Finvoice3 agreement identifier (Sopimus)")
    public String getAgreementIdentifier() {
        return agreementIdentifier;
    }

    public void setAgreementIdentifier(String agreementIdentifier) {
        this.agreementIdentifier = agreementIdentifier;
    }

    /**
     * Get buyer
     *
     * @return buyer
     */
    @ApiModelProperty("")
    public FivaldiBuyer getBuyer() {
        // Returns the same buyer instance held by the order. Changing it through this reference
        // changes this order's equals and hashCode results.
        return buyer;
    }

    /**
     * Stores the caller's instance, so later changes the caller makes to that buyer show up in
     * this order.
     */
    public void setBuyer(FivaldiBuyer buyer) {
        this.buyer = buyer;
    }

    /**
     * Finvoice3 BuyerReferenceIdentifier element (Asiakkaan ilmoittama viite)
     *
     * @return buyerReferenceIdentifier
     */
    @ApiModelProperty("Finvoice3 BuyerReferenceIdentifier element (Asiakkaan ilmoittama viite)")
    public String getBuyerReferenceIdentifier() {
        return buyerReferenceIdentifier;
    }

    public void setBuyerReferenceIdentifier(String buyerReferenceIdentifier) {
        this.buyerReferenceIdentifier = buyerReferenceIdentifier;
    }

    /**
     * Change time of sales order (Muutosaika)
     *
     * @return changeTime
     */
    @ApiModelProperty("Change time of sales order (Muutosaika)")
    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * Change user of sales order
     *
     * @return changeUser
     */
    @ApiModelProperty("Change user of sales order (Muutosk\ufffd\ufffdytt\ufffd\ufffdj\ufffd\ufffd)")
    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    /**
     * Create time of sales order (Luontiaika)
     *
     * @return createTime
     */
    @ApiModelProperty("Create time of sales order (Luontiaika)")
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Create user of sales order
     *
     * @return createUser
     */
    @ApiModelProperty("Create user of sales order (Luontik\ufffd\ufffdytt\ufffd\ufffdj\ufffd\ufffd)")
    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Fivaldi company id (cuid) set by Fivaldi from endpoint authenticated url
     *
     * @return cuid
     */
    @ApiModelProperty("Fivaldi company id (cuid) set by Fivaldi from endpoint authenticated url")
    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    /**
     * Currency of order / Only EUR supported
     *
     * @return currency
     */
    @ApiModelProperty("Currency of order / Only EUR supported (Valuutta)")
    public CurrencyEnum getCurrency() {
        // Returns null or EUR, the only values the field can hold.
        return currency;
    }

    public void setCurrency(CurrencyEnum currency) {
        this.currency = currency;
    }

    /**
     * Currency rate of currency / Only 1 supported
     *
     * @return currencyRate
     */
    @ApiModelProperty("Currency rate of currency / Only 1 supported (Kurssi)")
    public BigDecimal getCurrencyRate() {
        return currencyRate;
    }

    /**
     * Stores the BigDecimal as given, including null. BigDecimal is immutable, so the caller
     * cannot alter the stored rate afterwards.
     */
    public void setCurrencyRate(BigDecimal currencyRate) {
        this.currencyRate = currencyRate;
    }

    /**
     * Customer id of customer on Fivaldi company's customer register
     *
     * @return customerId
     */
    @ApiModelProperty("Customer id of customer on Fivaldi company's customer register (Asiakastunnus)")
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Delivery date , format dd.mm.yyyy
     *
     * @return deliveryDate
     */
    @ApiModelProperty("Delivery date , format dd.mm.yyyy (Toimitusp\ufffd\ufffdiv\ufffd\ufffd)")
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Accepts any string, including an empty one or a partial date such as 31.12, and stores it as
     * is.
     */
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Valid id from Fivaldi company's delivery methods
     *
     * @return deliveryMethodId
     */
    @ApiModelProperty("Valid id from Fivaldi company's delivery methods (Toimitustapa)")
    public String getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public void setDeliveryMethodId(String deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    /**
     * Valid id from Fivaldi company's delivery terms
     *
     * @return deliveryTermId
     */
    @ApiModelProperty("Valid id from Fivaldi company's delivery terms (Toimitusehto)")
    public String getDeliveryTermId() {
        return deliveryTermId;
    }

    public void setDeliveryTermId(String deliveryTermId) {
        this.deliveryTermId = deliveryTermId;
    }

    /**
     * Unique batch id set by Fivaldi. Will be returned on response
     *
     * @return externalBatchId
     */
    @ApiModelProperty("Unique batch id set by Fivaldi. Will be returned on response (Ulkoinen er\ufffd\ufffd id)")
    public String getExternalBatchId() {
        return externalBatchId;
    }

    public void setExternalBatchId(String externalBatchId) {
        this.externalBatchId = externalBatchId;
    }

    /**
     * External order number from 3rd party application
     *
     * @return externalOrderNumber
     */
    @ApiModelProperty("External order number from 3rd party application (Ulkoinen tilausnumero)")
    public String getExternalOrderNumber() {
        return externalOrderNumber;
    }

    public void setExternalOrderNumber(String externalOrderNumber) {
        this.externalOrderNumber = externalOrderNumber;
    }

    /**
     * Unique document id set by Fivaldi
     *
     * @return id
     */
    @ApiModelProperty("Unique document id set by Fivaldi (Id)")
    public String getId() {
        return id;
    }

    /**
     * The id is just one field among the rest in equals. Two orders with the same id but different
     * totals are not equal.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Invoice reference
     *
     * @return invoiceReference
     */
    @ApiModelProperty("Invoice reference (Viitteemme)")
    public String getInvoiceReference() {
        return invoiceReference;
    }

    public void setInvoiceReference(String invoiceReference) {
        this.invoiceReference = invoiceReference;
    }

    /**
     * Language code of sales order
     *
     * @return languageCode
     */
    @ApiModelProperty("Language code of sales order (Kieli)")
    public LanguageCodeEnum getLanguageCode() {
        return languageCode;
    }

    /**
     * Null is allowed. With default Gson settings it leaves the languageCode key out of the JSON.
     */
    public void setLanguageCode(LanguageCodeEnum languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Order date (dd.mm.yyyy)
     *
     * @return orderDate
     */
    @ApiModelProperty("Order date (dd.mm.yyyy) (Tilausp\ufffd\ufffdiv\ufffd\ufffd)")
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Order identifier
     *
     * @return orderIdentifier
     */
    @ApiModelProperty("Order identifier (Tilauksenne)")
    public String getOrderIdentifier() {
        return orderIdentifier;
    }

    public void setOrderIdentifier(String orderIdentifier) {
        this.orderIdentifier = orderIdentifier;
    }

    /**
     * Unique order number set by Fivaldi
     *
     * @return orderNumber
     */
    @ApiModelProperty("Unique order number set by Fivaldi (Tilausnumero)")
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Order status, new orders will be set as DRAFT by Fivaldi
     *
     * @return orderStatus
     */
    @ApiModelProperty("Order status, new orders will be set as DRAFT by Fivaldi (Tilauksen tila)")
    public OrderStatusEnum getOrderStatus() {
        return orderStatus;
    }

    /**
     * Only null or DRAFT can be passed, since the enum has no other constant.
     */
    public void setOrderStatus(OrderStatusEnum orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Valid id from Fivaldi company's payment terms
     *
     * @return paymentTermId
     */
    @ApiModelProperty("Valid id from Fivaldi company's payment terms (Maksuehto)")
    public String getPaymentTermId() {
        return paymentTermId;
    }

    public void setPaymentTermId(String paymentTermId) {
        this.paymentTermId = paymentTermId;
    }

    /**
     * Valid id from Fivaldi company's posting groups
     *
     * @return postingGroupId
     */
    @ApiModelProperty("Valid id from Fivaldi company's posting groups (Tili\ufffd\ufffdintiryhm\ufffd\ufffd)")
    public String getPostingGroupId() {
        return postingGroupId;
    }

    public void setPostingGroupId(String postingGroupId) {
        this.postingGroupId = postingGroupId;
    }

    /**
     * Ready to invoice information
     *
     * @return readyToInvoice
     */
    @ApiModelProperty("Ready to invoice information (Laskutusvalmis)")
    public Boolean getReadyToInvoice() {
        return readyToInvoice;
    }

    /**
     * Passing null clears the flag back to the unset state rather than to false.
     */
    public void setReadyToInvoice(Boolean readyToInvoice) {
        this.readyToInvoice = readyToInvoice;
    }

    /**
     * Get recipient
     *
     * @return recipient
     */
    @ApiModelProperty("")
    public FivaldiRecipient getRecipient() {
        return recipient;
    }

    public void setRecipient(FivaldiRecipient recipient) {
        this.recipient = recipient;
    }

    /**
     * Get salesOrderRowDTOS
     *
     * @return salesOrderRowDTOS
     */
    @ApiModelProperty("")
    public List<FivaldiSalesOrderRow> getSalesOrderRowDTOS() {
        // Returns the live list, not a copy. Adding a row through it changes this order
        // immediately, including its hash, which matters if the order is held in a HashSet or used
        // as a HashMap key.
        return salesOrderRowDTOS;
    }

    /**
     * Keeps the caller's list instance, so the caller and this order share it after the call.
     */
    public void setSalesOrderRowDTOS(List<FivaldiSalesOrderRow> salesOrderRowDTOS) {
        this.salesOrderRowDTOS = salesOrderRowDTOS;
    }

    /**
     * Valid id from Fivaldi company's sales persons
     *
     * @return salesPersonId
     */
    @ApiModelProperty("Valid id from Fivaldi company's sales persons (Myyj\ufffd\ufffd)")
    public String getSalesPersonId() {
        return salesPersonId;
    }

    public void setSalesPersonId(String salesPersonId) {
        this.salesPersonId = salesPersonId;
    }

    /**
     * Finvoice3 TenderReference element
     *
     * @return tenderReference
     */
    @ApiModelProperty("Finvoice3 TenderReference element (Tarjouspyynn\ufffd\ufffdn viite)")
    public String getTenderReference() {
        return tenderReference;
    }

    public void setTenderReference(String tenderReference) {
        this.tenderReference = tenderReference;
    }

    /**
     * Total vat amount of order calculated by Fivaldi from row total sums
     *
     * @return totalVatAmount
     */
    @ApiModelProperty("Total vat amount of order calculated by Fivaldi from row total sums (Vero yhteens\ufffd\ufffd)")
    public BigDecimal getTotalVatAmount() {
        return totalVatAmount;
    }

    /**
     * Stores the amount as given. It is not recomputed from the rows.
     */
    public void setTotalVatAmount(BigDecimal totalVatAmount) {
        this.totalVatAmount = totalVatAmount;
    }

    /**
     * Total vat excluded amount of order calculated by Fivaldi from row total sums
     *
     * @return totalVatExcludedAmount
     */
    @ApiModelProperty("Total vat excluded amount of order calculated by Fivaldi from row total sums (Veroton summa yhteens\ufffd\ufffd)")
    public BigDecimal getTotalVatExcludedAmount() {
        return totalVatExcludedAmount;
    }

    /**
     * Stored independently of the other totals. For example, 100.00 excluded with 24.00 VAT is not
     * checked here against an included total of 124.00.
     */
    public void setTotalVatExcludedAmount(BigDecimal totalVatExcludedAmount) {
        this.totalVatExcludedAmount = totalVatExcludedAmount;
    }

    /**
     * Total vat included amount of order calculated by Fivaldi from row total sums
     *
     * @return totalVatIncludedAmount
     */
    @ApiModelProperty("Total vat included amount of order calculated by Fivaldi from row total sums (Verolinen summa yhteens\ufffd\ufffd)")
    public BigDecimal getTotalVatIncludedAmount() {
        return totalVatIncludedAmount;
    }

    /**
     * Stores the amount with its own scale. 124.0 and 124.00 make two otherwise identical orders
     * unequal.
     */
    public void setTotalVatIncludedAmount(BigDecimal totalVatIncludedAmount) {
        this.totalVatIncludedAmount = totalVatIncludedAmount;
    }

    /**
     * Valid id from Fivaldi company's transmission types
     *
     * @return transmissionTypeId
     */
    @ApiModelProperty("Valid id from Fivaldi company's transmission types (V\ufffd\ufffdlitystapa)")
    public String getTransmissionTypeId() {
        return transmissionTypeId;
    }

    public void setTransmissionTypeId(String transmissionTypeId) {
        this.transmissionTypeId = transmissionTypeId;
    }


    /**
     * Two orders are equal only when they are of exactly the same class and every field matches by
     * Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The identity shortcut skips all field comparisons when an order is compared with itself.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // instance of this class even with identical fields. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FivaldiSalesOrder fivaldiSalesOrder = (FivaldiSalesOrder) o;
        // Stops at the first differing field. Buyer, recipient and the row list compare through
        // their own equals. BigDecimal fields compare scale too, so 10.0 against 10.00 makes two
        // orders unequal.
        return Objects.equals(this.accountDimensionText, fivaldiSalesOrder.accountDimensionText) &&
                Objects.equals(this.agreementIdentifier, fivaldiSalesOrder.agreementIdentifier) &&
                Objects.equals(this.buyer, fivaldiSalesOrder.buyer) &&
                Objects.equals(this.buyerReferenceIdentifier, fivaldiSalesOrder.buyerReferenceIdentifier) &&
                Objects.equals(this.changeTime, fivaldiSalesOrder.changeTime) &&
                Objects.equals(this.changeUser, fivaldiSalesOrder.changeUser) &&
                Objects.equals(this.createTime, fivaldiSalesOrder.createTime) &&
                Objects.equals(this.createUser, fivaldiSalesOrder.createUser) &&
                Objects.equals(this.cuid, fivaldiSalesOrder.cuid) &&
                Objects.equals(this.currency, fivaldiSalesOrder.currency) &&
                Objects.equals(this.currencyRate, fivaldiSalesOrder.currencyRate) &&
                Objects.equals(this.customerId, fivaldiSalesOrder.customerId) &&
                Objects.equals(this.deliveryDate, fivaldiSalesOrder.deliveryDate) &&
                Objects.equals(this.deliveryMethodId, fivaldiSalesOrder.deliveryMethodId) &&
                Objects.equals(this.deliveryTermId, fivaldiSalesOrder.deliveryTermId) &&
                Objects.equals(this.externalBatchId, fivaldiSalesOrder.externalBatchId) &&
                Objects.equals(this.externalOrderNumber, fivaldiSalesOrder.externalOrderNumber) &&
                Objects.equals(this.id, fivaldiSalesOrder.id) &&
                Objects.equals(this.invoiceReference, fivaldiSalesOrder.invoiceReference) &&
                Objects.equals(this.languageCode, fivaldiSalesOrder.languageCode) &&
                Objects.equals(this.orderDate, fivaldiSalesOrder.orderDate) &&
                Objects.equals(this.orderIdentifier, fivaldiSalesOrder.orderIdentifier) &&
                Objects.equals(this.orderNumber, fivaldiSalesOrder.orderNumber) &&
                Objects.equals(this.orderStatus, fivaldiSalesOrder.orderStatus) &&
                Objects.equals(this.paymentTermId, fivaldiSalesOrder.paymentTermId) &&
                Objects.equals(this.postingGroupId, fivaldiSalesOrder.postingGroupId) &&
                Objects.equals(this.readyToInvoice, fivaldiSalesOrder.readyToInvoice) &&
                Objects.equals(this.recipient, fivaldiSalesOrder.recipient) &&
                Objects.equals(this.salesOrderRowDTOS, fivaldiSalesOrder.salesOrderRowDTOS) &&
                Objects.equals(this.salesPersonId, fivaldiSalesOrder.salesPersonId) &&
                Objects.equals(this.tenderReference, fivaldiSalesOrder.tenderReference) &&
                Objects.equals(this.totalVatAmount, fivaldiSalesOrder.totalVatAmount) &&
                Objects.equals(this.totalVatExcludedAmount, fivaldiSalesOrder.totalVatExcludedAmount) &&
                Objects.equals(this.totalVatIncludedAmount, fivaldiSalesOrder.totalVatIncludedAmount) &&
                Objects.equals(this.transmissionTypeId, fivaldiSalesOrder.transmissionTypeId);
    }

    /**
     * Combines the field hashes over the same fields equals compares, so equal orders always
     * produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Seed 17 and multiplier 31 mix the fields so that swapping values between two fields
        // usually changes the hash.
        int result = 17;
        // Objects.hashCode gives 0 for null. With a null first field the result becomes 31 × 17 +
        // 0 = 527, and a second null field makes it 31 × 527 = 16337. Later steps overflow int and
        // wrap around silently, which does not affect hashing.
        result = 31 * result + Objects.hashCode(accountDimensionText);
        result = 31 * result + Objects.hashCode(agreementIdentifier);
        result = 31 * result + Objects.hashCode(buyer);
        result = 31 * result + Objects.hashCode(buyerReferenceIdentifier);
        result = 31 * result + Objects.hashCode(changeTime);
        result = 31 * result + Objects.hashCode(changeUser);
        result = 31 * result + Objects.hashCode(createTime);
        result = 31 * result + Objects.hashCode(createUser);
        result = 31 * result + Objects.hashCode(cuid);
        result = 31 * result + Objects.hashCode(currency);
        result = 31 * result + Objects.hashCode(currencyRate);
        result = 31 * result + Objects.hashCode(customerId);
        result = 31 * result + Objects.hashCode(deliveryDate);
        result = 31 * result + Objects.hashCode(deliveryMethodId);
        result = 31 * result + Objects.hashCode(deliveryTermId);
        result = 31 * result + Objects.hashCode(externalBatchId);
        result = 31 * result + Objects.hashCode(externalOrderNumber);
        result = 31 * result + Objects.hashCode(id);
        result = 31 * result + Objects.hashCode(invoiceReference);
        result = 31 * result + Objects.hashCode(languageCode);
        result = 31 * result + Objects.hashCode(orderDate);
        result = 31 * result + Objects.hashCode(orderIdentifier);
        result = 31 * result + Objects.hashCode(orderNumber);
        result = 31 * result + Objects.hashCode(orderStatus);
        result = 31 * result + Objects.hashCode(paymentTermId);
        result = 31 * result + Objects.hashCode(postingGroupId);
        result = 31 * result + Objects.hashCode(readyToInvoice);
        result = 31 * result + Objects.hashCode(recipient);
        // Hashes the row list through List.hashCode, which depends on every row's hashCode.
        // Mutating a row after storing the order in a hash-based collection can make it
        // unfindable.
        result = 31 * result + Objects.hashCode(salesOrderRowDTOS);
        result = 31 * result + Objects.hashCode(salesPersonId);
        result = 31 * result + Objects.hashCode(tenderReference);
        result = 31 * result + Objects.hashCode(totalVatAmount);
        result = 31 * result + Objects.hashCode(totalVatExcludedAmount);
        result = 31 * result + Objects.hashCode(totalVatIncludedAmount);
        result = 31 * result + Objects.hashCode(transmissionTypeId);
        return result;
    }


    /**
     * Builds a multi-line dump with one indented name: value line per field, in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header uses a fixed class name string, so a subclass dump still starts with this
        // name.
        sb.append("class FivaldiSalesOrder {\n");

        // StringBuilder.append writes a null field as the text null. Nested objects and the row
        // list render through their own toString.
        sb.append("  accountDimensionText: ").append(accountDimensionText).append("\n");
        sb.append("  agreementIdentifier: ").append(agreementIdentifier).append("\n");
        sb.append("  buyer: ").append(buyer).append("\n");
        sb.append("  buyerReferenceIdentifier: ").append(buyerReferenceIdentifier).append("\n");
        sb.append("  changeTime: ").append(changeTime).append("\n");
        sb.append("  changeUser: ").append(changeUser).append("\n");
        sb.append("  createTime: ").append(createTime).append("\n");
        sb.append("  createUser: ").append(createUser).append("\n");
        sb.append("  cuid: ").append(cuid).append("\n");
        sb.append("  currency: ").append(currency).append("\n");
        sb.append("  currencyRate: ").append(currencyRate).append("\n");
        sb.append("  customerId: ").append(customerId).append("\n");
        sb.append("  deliveryDate: ").append(deliveryDate).append("\n");
        sb.append("  deliveryMethodId: ").append(deliveryMethodId).append("\n");
        sb.append("  deliveryTermId: ").append(deliveryTermId).append("\n");
        sb.append("  externalBatchId: ").append(externalBatchId).append("\n");
        sb.append("  externalOrderNumber: ").append(externalOrderNumber).append("\n");
        sb.append("  id: ").append(id).append("\n");
        sb.append("  invoiceReference: ").append(invoiceReference).append("\n");
        sb.append("  languageCode: ").append(languageCode).append("\n");
        sb.append("  orderDate: ").append(orderDate).append("\n");
        sb.append("  orderIdentifier: ").append(orderIdentifier).append("\n");
        sb.append("  orderNumber: ").append(orderNumber).append("\n");
        sb.append("  orderStatus: ").append(orderStatus).append("\n");
        sb.append("  paymentTermId: ").append(paymentTermId).append("\n");
        sb.append("  postingGroupId: ").append(postingGroupId).append("\n");
        sb.append("  readyToInvoice: ").append(readyToInvoice).append("\n");
        sb.append("  recipient: ").append(recipient).append("\n");
        sb.append("  salesOrderRowDTOS: ").append(salesOrderRowDTOS).append("\n");
        sb.append("  salesPersonId: ").append(salesPersonId).append("\n");
        sb.append("  tenderReference: ").append(tenderReference).append("\n");
        sb.append("  totalVatAmount: ").append(totalVatAmount).append("\n");
        sb.append("  totalVatExcludedAmount: ").append(totalVatExcludedAmount).append("\n");
        sb.append("  totalVatIncludedAmount: ").append(totalVatIncludedAmount).append("\n");
        sb.append("  transmissionTypeId: ").append(transmissionTypeId).append("\n");
        // Ends with a newline, so concatenating several dumps keeps each closing brace on its own
        // line.
        sb.append("}\n");
        return sb.toString();
    }

}
