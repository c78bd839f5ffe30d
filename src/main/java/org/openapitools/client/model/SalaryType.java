/*
 * An id with its description text, mapped by Gson to and from the JSON keys id and description.
 * Equality needs both values to match, with null matching only null.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * SalaryType
 */
@ApiModel(description = "")
public class SalaryType implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  /**
   * Free text that equals compares case-sensitively, so two entries differing only in letter case
   * are unequal.
   */
  @SerializedName("description")
  private String description = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, subclasses included.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SalaryType salaryType = (SalaryType) o;
    return Objects.equals(this.id, salaryType.id) &&
        Objects.equals(this.description, salaryType.description);
  }

  @Override
  public int hashCode() {
    // For id 2 and a null description the hash is 31*(31+2)+0 = 1023.
    return Objects.hash(id, description);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SalaryType {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
