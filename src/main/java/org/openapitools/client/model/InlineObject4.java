/*
 * The body of a vehicle login, holding username, pin, registration number and secret under their
 * @SerializedName keys. username and pin are Integers here, while the other two are Strings, and
 * all four start as null. equals, hashCode and toString cover the four fields in declaration
 * order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Body of the vehicle authentication.
 */
@ApiModel(description = "")
public class InlineObject4 implements Serializable {
  @SerializedName("username")
  private Integer username = null;

  @SerializedName("pin")
  private Integer pin = null;

  @SerializedName("regNumber")
  private String regNumber = null;

  @SerializedName("secret")
  private String secret = null;

  @ApiModelProperty(value = "")
  public Integer getUsername() {
    return username;
  }

  public void setUsername(Integer username) {
    this.username = username;
  }

  @ApiModelProperty(value = "")
  public Integer getPin() {
    return pin;
  }

  public void setPin(Integer pin) {
    this.pin = pin;
  }

  @ApiModelProperty(value = "")
  public String getRegNumber() {
    return regNumber;
  }

  public void setRegNumber(String regNumber) {
    this.regNumber = regNumber;
  }

  @ApiModelProperty(value = "")
  public String getSecret() {
    return secret;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Returns false for null or for any class other than exactly InlineObject4.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineObject4 inlineObject4 = (InlineObject4) o;
    // Every one of the four fields must match, and a null matches only another null.
    return Objects.equals(this.username, inlineObject4.username) &&
        Objects.equals(this.pin, inlineObject4.pin) &&
        Objects.equals(this.regNumber, inlineObject4.regNumber) &&
        Objects.equals(this.secret, inlineObject4.secret);
  }

  @Override
  public int hashCode() {
    // With all four fields null the hash is 31^4 = 923521. With username 7 and the rest null it is
    // ((31+7)*31*31)*31 = 1132058.
    return Objects.hash(username, pin, regNumber, secret);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineObject4 {\n");
    sb.append("  username: ").append(username).append("\n");
    sb.append("  pin: ").append(pin).append("\n");
    sb.append("  regNumber: ").append(regNumber).append("\n");
    sb.append("  secret: ").append(secret).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
