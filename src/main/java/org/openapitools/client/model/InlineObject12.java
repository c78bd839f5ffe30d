/*
 * The body of the receipt request, pairing an order id with the address it goes to. Gson reads and
 * writes the orderId and email keys. equals and hashCode compare both values, so two requests for
 * the same order and address are equal.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Body of the receipt request: the order and the address it is mailed to.
 */
@ApiModel(description = "")
public class InlineObject12 implements Serializable {
  @SerializedName("orderId")
  private Integer orderId = null;

  @SerializedName("email")
  private String email = null;

  @ApiModelProperty(value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, including subclasses, before the fields are read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineObject12 inlineObject12 = (InlineObject12) o;
    return Objects.equals(this.orderId, inlineObject12.orderId) &&
        Objects.equals(this.email, inlineObject12.email);
  }

  @Override
  public int hashCode() {
    // For orderId 5 and a null email the hash is 31*(31*1+5)+0 = 1116.
    return Objects.hash(orderId, email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineObject12 {\n");
    sb.append("  orderId: ").append(orderId).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
