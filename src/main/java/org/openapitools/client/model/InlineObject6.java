/*
 * Carries two values, a driverShiftId and an email, that Gson reads from and writes to JSON under
 * the same key names. Callers fill it through the setters and read it through the getters. equals,
 * hashCode and toString all read the same two fields, so the three always agree with each other.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Body of the shift summary report request: the shift and the address it is mailed to.
 */
@ApiModel(description = "")
public class InlineObject6 implements Serializable {
  /**
   * Boxed Integer left null, so a key absent from the JSON stays null instead of turning into 0.
   */
  @SerializedName("driverShiftId")
  private Integer driverShiftId = null;

  @SerializedName("email")
  private String email = null;

  @ApiModelProperty(value = "")
  public Integer getDriverShiftId() {
    return driverShiftId;
  }

  public void setDriverShiftId(Integer driverShiftId) {
    this.driverShiftId = driverShiftId;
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
    // Comparing getClass() rather than using instanceof means a subclass instance never equals
    // this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineObject6 inlineObject6 = (InlineObject6) o;
    return Objects.equals(this.driverShiftId, inlineObject6.driverShiftId) &&
        Objects.equals(this.email, inlineObject6.email);
  }

  @Override
  public int hashCode() {
    return Objects.hash(driverShiftId, email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineObject6 {\n");
    sb.append("  driverShiftId: ").append(driverShiftId).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
