/*
 * Holds one checklist sub-category as a mutable bean for Gson, with each field tied to its JSON
 * key by @SerializedName. mainCategoryId is only a plain Integer, and this class holds no object
 * reference to a ChecklistMainCategory. hasAlarm and isChecked start as false, and the other six
 * fields start as null. equals, hashCode and toString cover all eight fields in the same order, so
 * equal objects hash alike.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ChecklistSubCategory implements Serializable {

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("mainCategoryId")
  private Integer mainCategoryId = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("isRequired")
  private Boolean isRequired = null;

  /**
   * This field starts as false rather than null. equals treats null and false as different values,
   * and hashCode adds 0 for null but Boolean.FALSE.hashCode(), which is 1237, for false.
   */
  @SerializedName("hasAlarm")
  private Boolean hasAlarm = false;

  @SerializedName("managementComment")
  private String managementComment = null;

  /**
   * This field has the same false default as hasAlarm. setIsChecked still accepts null, and a null
   * value then compares unequal to false.
   */
  @SerializedName("isChecked")
  private Boolean isChecked = false;

  @SerializedName("comment")
  private String comment = null;

  /**
   * The explicit no-arg constructor leaves the field initializers in force, so any object built
   * through it starts with hasAlarm and isChecked set to false.
   */
  public ChecklistSubCategory() {}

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
   * @return mainCategoryId
   */
  @ApiModelProperty(value = "")
  public Integer getMainCategoryId() {
    return mainCategoryId;
  }

  public void setMainCategoryId(Integer mainCategoryId) {
    this.mainCategoryId = mainCategoryId;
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
   * @return isRequired
   */
  @ApiModelProperty(value = "")
  public Boolean getIsRequired() {
    return isRequired;
  }

  /**
   * The setters store whatever they are given, null included, so a Boolean here can be true, false
   * or null, and equals, hashCode and toString tell all three apart.
   */
  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  /**
   * @return hasAlarm
   */
  @ApiModelProperty(value = "")
  public Boolean getHasAlarm() {
    return hasAlarm;
  }

  public void setHasAlarm(Boolean hasAlarm) {
    this.hasAlarm = hasAlarm;
  }

  /**
   * @return managementComment
   */
  @ApiModelProperty(value = "")
  public String getManagementComment() {
    return managementComment;
  }

  public void setManagementComment(String managementComment) {
    this.managementComment = managementComment;
  }

  /**
   * @return isChecked
   */
  @ApiModelProperty(value = "")
  public Boolean getIsChecked() {
    return isChecked;
  }

  public void setIsChecked(Boolean isChecked) {
    this.isChecked = isChecked;
  }

  /**
   * @return comment
   */
  @ApiModelProperty(value = "")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test makes a subclass instance unequal to a ChecklistSubCategory, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChecklistSubCategory checklistSubCategory = (ChecklistSubCategory) o;
    // Fields are compared in declaration order, and a pair matches when both values are null or
    // when equals on this object's value returns true. The chain returns false at the first field
    // that differs.
    return (this.id == null
            ? checklistSubCategory.id == null
            : this.id.equals(checklistSubCategory.id))
        && (this.mainCategoryId == null
            ? checklistSubCategory.mainCategoryId == null
            : this.mainCategoryId.equals(checklistSubCategory.mainCategoryId))
        && (this.title == null
            ? checklistSubCategory.title == null
            : this.title.equals(checklistSubCategory.title))
        && (this.isRequired == null
            ? checklistSubCategory.isRequired == null
            : this.isRequired.equals(checklistSubCategory.isRequired))
        && (this.hasAlarm == null
            ? checklistSubCategory.hasAlarm == null
            : this.hasAlarm.equals(checklistSubCategory.hasAlarm))
        && (this.managementComment == null
            ? checklistSubCategory.managementComment == null
            : this.managementComment.equals(checklistSubCategory.managementComment))
        && (this.isChecked == null
            ? checklistSubCategory.isChecked == null
            : this.isChecked.equals(checklistSubCategory.isChecked))
        && (this.comment == null
            ? checklistSubCategory.comment == null
            : this.comment.equals(checklistSubCategory.comment));
  }

  @Override
  public int hashCode() {
    // Take id = 5 as an example: the first step gives 31*17 + 5 = 532. Each later field multiplies
    // the running value by 31 and then adds its own hash. With eight fields the int can overflow
    // and wrap, but Java defines this wrapping, so equal objects still get equal codes.
    int result = 17;
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.mainCategoryId == null ? 0 : this.mainCategoryId.hashCode());
    result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
    result = 31 * result + (this.isRequired == null ? 0 : this.isRequired.hashCode());
    result = 31 * result + (this.hasAlarm == null ? 0 : this.hasAlarm.hashCode());
    result = 31 * result + (this.managementComment == null ? 0 : this.managementComment.hashCode());
    result = 31 * result + (this.isChecked == null ? 0 : this.isChecked.hashCode());
    result = 31 * result + (this.comment == null ? 0 : this.comment.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The class name line opens the text, and each field after it gets its own indented "name:
    // value" line.
    sb.append("class ChecklistSubCategory {\n");

    sb.append("  id: ").append(this.id).append("\n");
    sb.append("  mainCategoryId: ").append(this.mainCategoryId).append("\n");
    sb.append("  title: ").append(this.title).append("\n");
    sb.append("  isRequired: ").append(this.isRequired).append("\n");
    sb.append("  hasAlarm: ").append(this.hasAlarm).append("\n");
    sb.append("  managementComment: ").append(this.managementComment).append("\n");
    sb.append("  isChecked: ").append(this.isChecked).append("\n");
    sb.append("  comment: ").append(this.comment).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
