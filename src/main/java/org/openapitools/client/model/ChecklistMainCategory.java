/*
 * Holds one checklist main category as a mutable bean that Gson fills from JSON and writes back to
 * JSON, with each field bound to the key in its @SerializedName. The subCategories list nests
 * ChecklistSubCategory objects. equals, hashCode and toString pass into that list through the
 * list's own methods. As a result, two main categories match only when their lists hold equal
 * sub-categories in the same order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class ChecklistMainCategory implements Serializable {

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("checklistId")
  private Integer checklistId = null;

  @SerializedName("title")
  private String title = null;

  /**
   * The setter stores the list reference as given, and the getter returns that same reference, so
   * a caller who changes the returned list also changes this object and its hashCode. A null list
   * and an empty list are different values to equals and hashCode.
   */
  @SerializedName("subCategories")
  private List<ChecklistSubCategory> subCategories = null;

  /**
   * @return id
   */
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * @return checklistId
   */
  @ApiModelProperty(value = "")
  public Integer getChecklistId() {
    return checklistId;
  }

  public void setChecklistId(Integer checklistId) {
    this.checklistId = checklistId;
  }

  /**
   * @return title
   */
  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * @return subCategories
   */
  @ApiModelProperty(value = "")
  public List<ChecklistSubCategory> getSubCategories() {
    return subCategories;
  }

  public void setSubCategories(List<ChecklistSubCategory> subCategories) {
    this.subCategories = subCategories;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof keeps equals symmetric, because an instance
    // of a subclass never equals a plain ChecklistMainCategory.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChecklistMainCategory checklistMainCategory = (ChecklistMainCategory) o;
    // Each field pair matches when both values are null or when this object's value equals the
    // other's. The && chain stops at the first mismatch.
    return (this.id == null
            ? checklistMainCategory.id == null
            : this.id.equals(checklistMainCategory.id))
        && (this.checklistId == null
            ? checklistMainCategory.checklistId == null
            : this.checklistId.equals(checklistMainCategory.checklistId))
        && (this.title == null
            ? checklistMainCategory.title == null
            : this.title.equals(checklistMainCategory.title))
        && (this.subCategories == null
            ? checklistMainCategory.subCategories == null
            : this.subCategories.equals(checklistMainCategory.subCategories));
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the factor 31, and a null field adds 0. With every field null
    // the result is 17*31^4 = 15699857.
    int result = 17;
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.checklistId == null ? 0 : this.checklistId.hashCode());
    result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
    result = 31 * result + (this.subCategories == null ? 0 : this.subCategories.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // StringBuilder.append(Object) writes the word null for a null field, so this method never
    // throws on an empty instance.
    StringBuilder sb = new StringBuilder();
    sb.append("class ChecklistMainCategory {\n");

    sb.append("  id: ").append(this.id).append("\n");
    sb.append("  checklistId: ").append(this.checklistId).append("\n");
    sb.append("  title: ").append(this.title).append("\n");
    sb.append("  subCategories: ").append(this.subCategories).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
