/*
 * Records a checklist alarm: an id, when it was created, a register number and driver name, the
 * main and sub category titles it falls under, comments from the driver and from management, and a
 * status string. Gson maps each field to the JSON key named in its @SerializedName. Every field is
 * nullable and independent, and nothing ties the status to the comments or checks any value.
 * equals, hashCode and toString walk all nine fields in declaration order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Every ApiModelProperty here is optional, unlike the required marks on ChannelRestriction, so an
 * alarm with every field null is an ordinary value for this class.
 */
@ApiModel(description = "")

public class ChecklistAlarm implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  /**
   * A mutable Date whose millisecond value drives equals. The getter returns the same object, so
   * changing it after the alarm is used as a map key would break lookup.
   */
  @SerializedName("creationDatetime")
  private Date creationDatetime = null;

  @SerializedName("registerNumber")
  private String registerNumber = null;

  @SerializedName("driverName")
  private String driverName = null;

  @SerializedName("mainCategoryTitle")
  private String mainCategoryTitle = null;

  @SerializedName("subCategoryTitle")
  private String subCategoryTitle = null;

  @SerializedName("driverComment")
  private String driverComment = null;

  @SerializedName("managementComment")
  private String managementComment = null;

  /**
   * Held as a free String rather than an enum, so any status text is kept and compared exactly,
   * including case.
   */
  @SerializedName("alarmStatus")
  private String alarmStatus = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public Date getCreationDatetime() {
    return creationDatetime;
  }
  public void setCreationDatetime(Date creationDatetime) {
    this.creationDatetime = creationDatetime;
  }

  @ApiModelProperty(value = "")
  public String getRegisterNumber() {
    return registerNumber;
  }
  public void setRegisterNumber(String registerNumber) {
    this.registerNumber = registerNumber;
  }

  @ApiModelProperty(value = "")
  public String getDriverName() {
    return driverName;
  }
  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  @ApiModelProperty(value = "")
  public String getMainCategoryTitle() {
    return mainCategoryTitle;
  }
  public void setMainCategoryTitle(String mainCategoryTitle) {
    this.mainCategoryTitle = mainCategoryTitle;
  }

  @ApiModelProperty(value = "")
  public String getSubCategoryTitle() {
    return subCategoryTitle;
  }
  public void setSubCategoryTitle(String subCategoryTitle) {
    this.subCategoryTitle = subCategoryTitle;
  }

  @ApiModelProperty(value = "")
  public String getDriverComment() {
    return driverComment;
  }
  public void setDriverComment(String driverComment) {
    this.driverComment = driverComment;
  }

  @ApiModelProperty(value = "")
  public String getManagementComment() {
    return managementComment;
  }
  public void setManagementComment(String managementComment) {
    this.managementComment = managementComment;
  }

  @ApiModelProperty(value = "")
  public String getAlarmStatus() {
    return alarmStatus;
  }
  public void setAlarmStatus(String alarmStatus) {
    this.alarmStatus = alarmStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test makes subclasses unequal to this class even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChecklistAlarm checklistAlarm = (ChecklistAlarm) o;
    // Fields are checked in declaration order and && stops at the first mismatch, so later fields
    // such as the comments are never compared once id differs.
    return (this.id == null ? checklistAlarm.id == null : this.id.equals(checklistAlarm.id)) &&
        (this.creationDatetime == null ? checklistAlarm.creationDatetime == null : this.creationDatetime.equals(checklistAlarm.creationDatetime)) &&
        (this.registerNumber == null ? checklistAlarm.registerNumber == null : this.registerNumber.equals(checklistAlarm.registerNumber)) &&
        (this.driverName == null ? checklistAlarm.driverName == null : this.driverName.equals(checklistAlarm.driverName)) &&
        (this.mainCategoryTitle == null ? checklistAlarm.mainCategoryTitle == null : this.mainCategoryTitle.equals(checklistAlarm.mainCategoryTitle)) &&
        (this.subCategoryTitle == null ? checklistAlarm.subCategoryTitle == null : this.subCategoryTitle.equals(checklistAlarm.subCategoryTitle)) &&
        (this.driverComment == null ? checklistAlarm.driverComment == null : this.driverComment.equals(checklistAlarm.driverComment)) &&
        (this.managementComment == null ? checklistAlarm.managementComment == null : this.managementComment.equals(checklistAlarm.managementComment)) &&
        (this.alarmStatus == null ? checklistAlarm.alarmStatus == null : this.alarmStatus.equals(checklistAlarm.alarmStatus));
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 in int arithmetic. With all fields null, the value reaches
    // 17·31^5 = 486695567, and the next multiply exceeds the int range and wraps, which still
    // yields a usable hash.
    int hash = 17;
    hash = 31 * hash + (this.id == null ? 0: this.id.hashCode());
    hash = 31 * hash + (this.creationDatetime == null ? 0: this.creationDatetime.hashCode());
    hash = 31 * hash + (this.registerNumber == null ? 0: this.registerNumber.hashCode());
    hash = 31 * hash + (this.driverName == null ? 0: this.driverName.hashCode());
    hash = 31 * hash + (this.mainCategoryTitle == null ? 0: this.mainCategoryTitle.hashCode());
    hash = 31 * hash + (this.subCategoryTitle == null ? 0: this.subCategoryTitle.hashCode());
    hash = 31 * hash + (this.driverComment == null ? 0: this.driverComment.hashCode());
    hash = 31 * hash + (this.managementComment == null ? 0: this.managementComment.hashCode());
    hash = 31 * hash + (this.alarmStatus == null ? 0: this.alarmStatus.hashCode());
    return hash;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChecklistAlarm {\n");
    
    // Comment texts are appended as they are, so a newline inside a driver or management comment
    // breaks the one-field-per-line layout.
    sb.append("  id: ").append(id).append("\n");
    sb.append("  creationDatetime: ").append(creationDatetime).append("\n");
    sb.append("  registerNumber: ").append(registerNumber).append("\n");
    sb.append("  driverName: ").append(driverName).append("\n");
    sb.append("  mainCategoryTitle: ").append(mainCategoryTitle).append("\n");
    sb.append("  subCategoryTitle: ").append(subCategoryTitle).append("\n");
    sb.append("  driverComment: ").append(driverComment).append("\n");
    sb.append("  managementComment: ").append(managementComment).append("\n");
    sb.append("  alarmStatus: ").append(alarmStatus).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
