/*
 * The body of a driver login, holding username, pin and secret under the keys named in
 * @SerializedName. All three are Strings that start as null, so a field left unset stays null.
 * equals and hashCode cover all three fields in that order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Body of the driver (user) authentication.
 */
@ApiModel(description = "")
public class InlineObject3 implements Serializable {
  @SerializedName("username")
  private String username = null;

  @SerializedName("pin")
  private String pin = null;

  @SerializedName("secret")
  private String secret = null;

  @ApiModelProperty(value = "")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @ApiModelProperty(value = "")
  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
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
    // Null and every other class, subclasses included, are unequal before any field is compared.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineObject3 inlineObject3 = (InlineObject3) o;
    // All three must match through Objects.equals, where two nulls count as equal.
    return Objects.equals(this.username, inlineObject3.username) &&
        Objects.equals(this.pin, inlineObject3.pin) &&
        Objects.equals(this.secret, inlineObject3.secret);
  }

  @Override
  public int hashCode() {
    // With all three fields null this gives ((31+0)*31+0)*31+0 = 29791.
    return Objects.hash(username, pin, secret);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineObject3 {\n");
    sb.append("  username: ").append(username).append("\n");
    sb.append("  pin: ").append(pin).append("\n");
    sb.append("  secret: ").append(secret).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
