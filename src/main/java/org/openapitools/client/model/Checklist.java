/*
 * Describes one checklist tied to a driver shift: its id, whether it is a start or end list, an
 * active flag and a list of ChecklistMainCategory entries, all mapped to JSON keys by Gson. The
 * nested ListTypeEnum limits the list type to two values. equals and hashCode cover all five
 * fields, so two checklists match only when their whole category lists match as well.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")

public class Checklist implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("driverShiftId")
  private Integer driverShiftId = null;

  /**
   * Gets or Sets listType
   */
  public enum ListTypeEnum {
    start,
    
    end
  };

  @SerializedName("listType")
  private ListTypeEnum listType = null;

  @SerializedName("isActive")
  private Boolean isActive = null;

  /**
   * Null until set. The getter returns the stored list itself, so changes made to it through the
   * getter show up in this checklist's equality and hash.
   */
  @SerializedName("categories")
  private List<ChecklistMainCategory> categories = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public Integer getDriverShiftId() {
    return driverShiftId;
  }
  public void setDriverShiftId(Integer driverShiftId) {
    this.driverShiftId = driverShiftId;
  }

  @ApiModelProperty(value = "")
  public ListTypeEnum getListType() {
    return listType;
  }
  public void setListType(ListTypeEnum listType) {
    this.listType = listType;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsActive() {
    return isActive;
  }
  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  @ApiModelProperty(value = "")
  public List<ChecklistMainCategory> getCategories() {
    return categories;
  }
  public void setCategories(List<ChecklistMainCategory> categories) {
    this.categories = categories;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Checklist checklist = (Checklist) o;
    return (this.id == null ? checklist.id == null : this.id.equals(checklist.id)) &&
        (this.driverShiftId == null ? checklist.driverShiftId == null : this.driverShiftId.equals(checklist.driverShiftId)) &&
        (this.listType == null ? checklist.listType == null : this.listType.equals(checklist.listType)) &&
        (this.isActive == null ? checklist.isActive == null : this.isActive.equals(checklist.isActive)) &&
        (this.categories == null ? checklist.categories == null : this.categories.equals(checklist.categories));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    hash = 31 * hash + (this.id == null ? 0: this.id.hashCode());
    hash = 31 * hash + (this.driverShiftId == null ? 0: this.driverShiftId.hashCode());
    // Enum hashCode is identity-based, so this hash can differ between JVM runs for the same data.
    // It stays consistent within one run, which is all equals needs.
    hash = 31 * hash + (this.listType == null ? 0: this.listType.hashCode());
    hash = 31 * hash + (this.isActive == null ? 0: this.isActive.hashCode());
    // Hashing the category list visits every element, so the cost grows with the size of the whole
    // nested structure.
    hash = 31 * hash + (this.categories == null ? 0: this.categories.hashCode());
    return hash;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Checklist {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  driverShiftId: ").append(driverShiftId).append("\n");
    sb.append("  listType: ").append(listType).append("\n");
    sb.append("  isActive: ").append(isActive).append("\n");
    sb.append("  categories: ").append(categories).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
