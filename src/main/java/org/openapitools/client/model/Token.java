/*
 * A Gson-mapped pair of strings read from the JSON keys jwt and firebase, compared, hashed and
 * printed by value over both.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Reply of an authentication call: the API JWT and the Firebase custom token.
 */
@ApiModel(description = "")
public class Token implements Serializable {
  /**
   * Both fields start null; a JSON reply that omits a key leaves that field null.
   */
  @SerializedName("jwt")
  private String jwt = null;

  @SerializedName("firebase")
  private String firebase = null;

  @ApiModelProperty(value = "")
  public String getJwt() {
    return jwt;
  }

  public void setJwt(String jwt) {
    this.jwt = jwt;
  }

  @ApiModelProperty(value = "")
  public String getFirebase() {
    return firebase;
  }

  public void setFirebase(String firebase) {
    this.firebase = firebase;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass of Token is never equal to a Token.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Token token = (Token) o;
    // Objects.equals counts two nulls as equal, so two empty tokens are equal.
    return Objects.equals(this.jwt, token.jwt) &&
        Objects.equals(this.firebase, token.firebase);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so tokens that are equal always share a hash code.
    return Objects.hash(jwt, firebase);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Token {\n");
    // Each string is written out as it is, and a null one as the word null.
    sb.append("  jwt: ").append(jwt).append("\n");
    sb.append("  firebase: ").append(firebase).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
