/*
 * Wraps a single orderId for Gson to map to and from JSON under the key orderId; equality, hashing
 * and the printed form all depend on that one field alone.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Body of the tracking SMS request.
 */
@ApiModel(description = "")
public class InlineObject7 implements Serializable {
  @SerializedName("orderId")
  private Integer orderId = null;

  @ApiModelProperty(value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineObject7 inlineObject7 = (InlineObject7) o;
    return Objects.equals(this.orderId, inlineObject7.orderId);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value gives 31 plus that value's hash, so orderId 5 hashes to 36 and a
    // null orderId hashes to 31.
    return Objects.hash(orderId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineObject7 {\n");
    sb.append("  orderId: ").append(orderId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
