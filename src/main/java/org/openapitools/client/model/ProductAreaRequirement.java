/*
 * Declares no fields, so it carries no data: any two instances are equal, hash alike and print the
 * same "class ProductAreaRequirement {" and "}" lines.
 */
package org.openapitools.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Objects;

/**
 * ProductAreaRequirement. Named only as a field type by other models; its members are not known here.
 */
@ApiModel(description = "")
public class ProductAreaRequirement implements Serializable {
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // This exact-class test is the only thing that can make equals return false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProductAreaRequirement {\n");
    sb.append("}\n");
    return sb.toString();
  }
}
