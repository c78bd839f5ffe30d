/*
 * Carries the code and message of a failed call, read by Gson from errorCode and errorMessage.
 * Both fields may be null when the body lacks them. equals, hashCode and toString work by value
 * over the pair.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Error body of a failed call: {"errorCode": 409, "errorMessage": "..."}.
 */
@ApiModel(description = "")
public class ErrorObject implements Serializable {
  @SerializedName("errorCode")
  private Integer errorCode = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  @ApiModelProperty(value = "")
  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  @ApiModelProperty(value = "")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any class other than exactly ErrorObject before the fields are compared.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ErrorObject errorObject = (ErrorObject) o;
    return Objects.equals(this.errorCode, errorObject.errorCode) &&
        Objects.equals(this.errorMessage, errorObject.errorMessage);
  }

  @Override
  public int hashCode() {
    // For errorCode 409 and a null errorMessage the hash is 31*(31*1+409)+0 = 13640.
    return Objects.hash(errorCode, errorMessage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ErrorObject {\n");
    // A missing code or message prints as null.
    sb.append("  errorCode: ").append(errorCode).append("\n");
    sb.append("  errorMessage: ").append(errorMessage).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
