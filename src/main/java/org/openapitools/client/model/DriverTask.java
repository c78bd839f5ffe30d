/*
 * Holds one driver task as a plain data object that Gson reads from and writes to JSON, matching
 * each field to the key in its @SerializedName annotation. Every field is a boxed or reference
 * type that starts at null, so a key missing from the JSON leaves its field null rather than zero
 * or false. The getters and setters read and write the fields directly with no checks. equals,
 * hashCode and toString each walk the same twenty-two fields in the same order, so a field added
 * to the class must be added to all three to keep them consistent.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * The ApiModel and ApiModelProperty annotations only describe the model for Swagger documentation;
 * Gson does not read them when converting to or from JSON.
 */
@ApiModel(description = "")

public class DriverTask implements Serializable {
  
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("driverId")
  private Integer driverId = null;

  @SerializedName("driverName")
  private String driverName = null;

  @SerializedName("taskName")
  private String taskName = null;

  @SerializedName("infoForDispatcher")
  private String infoForDispatcher = null;

  /**
   * The key here is "createByUserId" while the matching name field uses "createdByUserName"; Gson
   * matches each string literally, so neither can be changed to match the other without changing
   * the JSON key it reads and writes.
   */
  @SerializedName("createByUserId")
  private Integer createByUserId = null;

  @SerializedName("createdByUserName")
  private String createdByUserName = null;

  /**
   * Dates are converted by whatever Gson instance handles this object, so the text format of every
   * timestamp field depends on that instance's configuration, not on this class.
   */
  @SerializedName("createdDatetime")
  private Date createdDatetime = null;

  @SerializedName("noticedByUserId")
  private Integer noticedByUserId = null;

  @SerializedName("noticedByUserName")
  private String noticedByUserName = null;

  @SerializedName("noticedDatetime")
  private Date noticedDatetime = null;

  /**
   * actualStartDatetime and startDatetime are separate fields; setting one leaves the other
   * unchanged.
   */
  @SerializedName("actualStartDatetime")
  private Date actualStartDatetime = null;

  @SerializedName("completedByUserId")
  private Integer completedByUserId = null;

  @SerializedName("completedByUserName")
  private String completedByUserName = null;

  @SerializedName("completedDatetime")
  private Date completedDatetime = null;

  @SerializedName("comment")
  private String comment = null;

  /**
   * Task status: pending, noticed, started, completed
   */
  public enum StatusEnum {
    pending, noticed, started, completed
  };
  /**
   * No setter ties status to the user or timestamp fields, so an object can hold, for example,
   * status completed while completedDatetime is still null.
   */
  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("startDatetime")
  private Date startDatetime = null;

  @SerializedName("endDatetime")
  private Date endDatetime = null;

  @SerializedName("companyId")
  private Integer companyId = null;

  @SerializedName("repeatId")
  private Integer repeatId = null;

  /**
   * Boolean rather than boolean, so an absent key stays null and is distinct from false.
   */
  @SerializedName("active")
  private Boolean active = null;

  /**
   * This task&#39;s ID
   * @return id
   **/
  @ApiModelProperty(required = true, value = "")
  public Integer getId() {
    // The required flag above is documentation only; nothing here rejects a null id, so a parsed
    // object can still return null.
    return id;
  }
  /**
   * Each setter assigns its argument as given with no validation, so passing null is accepted and
   * clears the field.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * driver ID
   * @return driverId
   **/
  @ApiModelProperty("")
  public Integer getDriverId() {
    return driverId;
  }
  public void setDriverId(Integer driverId) {
    this.driverId = driverId;
  }

  /**
   * driver Name
   * @return driverName
   **/
  @ApiModelProperty("")
  public String getDriverName() {
    return driverName;
  }
  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  /**
   * task name
   * @return taskName
   **/
  @ApiModelProperty("")
  public String getTaskName() {
    return taskName;
  }
  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  /**
   * information for the dispatcher
   * @return infoForDispatcher
   **/
  @ApiModelProperty("")
  public String getInfoForDispatcher() {
    return infoForDispatcher;
  }
  public void setInfoForDispatcher(String infoForDispatcher) {
    this.infoForDispatcher = infoForDispatcher;
  }

  /**
   * create By user ID
   * @return createByUserId
   **/
  @ApiModelProperty("")
  public Integer getCreateByUserId() {
    return createByUserId;
  }
  public void setCreateByUserId(Integer createByUserId) {
    this.createByUserId = createByUserId;
  }

  /**
   * create By user name
   * @return createdByUserName
   **/
  @ApiModelProperty("")
  public String getCreatedByUserName() {
    return createdByUserName;
  }
  public void setCreatedByUserName(String createdByUserName) {
    this.createdByUserName = createdByUserName;
  }

  /**
   * create This Task datetime
   * @return createdDatetime
   **/
  @ApiModelProperty("")
  public Date getCreatedDatetime() {
    return createdDatetime;
  }
  /**
   * The caller's Date object itself is stored, not a copy, so changing that Date later also
   * changes this task's equality and hash.
   */
  public void setCreatedDatetime(Date createdDatetime) {
    this.createdDatetime = createdDatetime;
  }

  /**
   * notice By User ID
   * @return noticedByUserId
   **/
  @ApiModelProperty("")
  public Integer getNoticedByUserId() {
    return noticedByUserId;
  }
  public void setNoticedByUserId(Integer noticedByUserId) {
    this.noticedByUserId = noticedByUserId;
  }

  /**
   * notice By User name
   * @return noticedByUserName
   **/
  @ApiModelProperty("")
  public String getNoticedByUserName() {
    return noticedByUserName;
  }
  public void setNoticedByUserName(String noticedByUserName) {
    this.noticedByUserName = noticedByUserName;
  }

  /**
   * notice This Task datetime
   * @return noticedDatetime
   **/
  @ApiModelProperty("")
  public Date getNoticedDatetime() {
    return noticedDatetime;
  }
  public void setNoticedDatetime(Date noticedDatetime) {
    this.noticedDatetime = noticedDatetime;
  }

  /**
   * actual start datetime
   * @return actualStartDatetime
   **/
  @ApiModelProperty("")
  public Date getActualStartDatetime() {
    return actualStartDatetime;
  }
  public void setActualStartDatetime(Date actualStartDatetime) {
    this.actualStartDatetime = actualStartDatetime;
  }

  /**
   * complete By user ID
   * @return completedByUserId
   **/
  @ApiModelProperty("")
  public Integer getCompletedByUserId() {
    return completedByUserId;
  }
  public void setCompletedByUserId(Integer completedByUserId) {
    this.completedByUserId = completedByUserId;
  }

  /**
   * complete By user name
   * @return completedByUserName
   **/
  @ApiModelProperty("")
  public String getCompletedByUserName() {
    return completedByUserName;
  }
  public void setCompletedByUserName(String completedByUserName) {
    this.completedByUserName = completedByUserName;
  }

  /**
   * complete This Task datetime
   * @return completedDatetime
   **/
  @ApiModelProperty("")
  public Date getCompletedDatetime() {
    return completedDatetime;
  }
  public void setCompletedDatetime(Date completedDatetime) {
    this.completedDatetime = completedDatetime;
  }

  /**
   * comment This Task
   * @return comment
   **/
  @ApiModelProperty("")
  public String getComment() {
    return comment;
  }
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Get status
   * @return status
   **/
  @ApiModelProperty("")
  public StatusEnum getStatus() {
    return status;
  }
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  /**
   * The start Datetime
   * @return startDatetime
   **/
  @ApiModelProperty("")
  public Date getStartDatetime() {
    return startDatetime;
  }
  public void setStartDatetime(Date startDatetime) {
    this.startDatetime = startDatetime;
  }

  /**
   * The end Datetime
   * @return endDatetime
   **/
  @ApiModelProperty("")
  public Date getEndDatetime() {
    return endDatetime;
  }
  public void setEndDatetime(Date endDatetime) {
    this.endDatetime = endDatetime;
  }

  /**
   * company ID
   * @return companyId
   **/
  @ApiModelProperty("")
  public Integer getCompanyId() {
    return companyId;
  }
  public void setCompanyId(Integer companyId) {
    this.companyId = companyId;
  }

  /**
   * repeat ID
   * @return repeatId
   **/
  @ApiModelProperty("")
  public Integer getRepeatId() {
    return repeatId;
  }
  public void setRepeatId(Integer repeatId) {
    this.repeatId = repeatId;
  }

  /**
   * Get active
   * @return active
   **/
  @ApiModelProperty("")
  public Boolean getActive() {
    return active;
  }
  public void setActive(Boolean active) {
    this.active = active;
  }


  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once, skipping all field comparisons.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // DriverTask, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DriverTask driverTask = (DriverTask) o;
    // A field matches when both sides are null or when this side's equals returns true; a null on
    // one side only makes the result false, and && stops at the first field that differs. Dates
    // compare by their millisecond value, so two Date objects for the same instant match.
    return (this.id == null ? driverTask.id == null : this.id.equals(driverTask.id)) &&
        (this.driverId == null ? driverTask.driverId == null : this.driverId.equals(driverTask.driverId)) &&
        (this.driverName == null ? driverTask.driverName == null : this.driverName.equals(driverTask.driverName)) &&
        (this.taskName == null ? driverTask.taskName == null : this.taskName.equals(driverTask.taskName)) &&
        (this.infoForDispatcher == null ? driverTask.infoForDispatcher == null : this.infoForDispatcher.equals(driverTask.infoForDispatcher)) &&
        (this.createByUserId == null ? driverTask.createByUserId == null : this.createByUserId.equals(driverTask.createByUserId)) &&
        (this.createdByUserName == null ? driverTask.createdByUserName == null : this.createdByUserName.equals(driverTask.createdByUserName)) &&
        (this.createdDatetime == null ? driverTask.createdDatetime == null : this.createdDatetime.equals(driverTask.createdDatetime)) &&
        (this.noticedByUserId == null ? driverTask.noticedByUserId == null : this.noticedByUserId.equals(driverTask.noticedByUserId)) &&
        (this.noticedByUserName == null ? driverTask.noticedByUserName == null : this.noticedByUserName.equals(driverTask.noticedByUserName)) &&
        (this.noticedDatetime == null ? driverTask.noticedDatetime == null : this.noticedDatetime.equals(driverTask.noticedDatetime)) &&
        (this.actualStartDatetime == null ? driverTask.actualStartDatetime == null : this.actualStartDatetime.equals(driverTask.actualStartDatetime)) &&
        (this.completedByUserId == null ? driverTask.completedByUserId == null : this.completedByUserId.equals(driverTask.completedByUserId)) &&
        (this.completedByUserName == null ? driverTask.completedByUserName == null : this.completedByUserName.equals(driverTask.completedByUserName)) &&
        (this.completedDatetime == null ? driverTask.completedDatetime == null : this.completedDatetime.equals(driverTask.completedDatetime)) &&
        (this.comment == null ? driverTask.comment == null : this.comment.equals(driverTask.comment)) &&
        (this.status == null ? driverTask.status == null : this.status.equals(driverTask.status)) &&
        (this.startDatetime == null ? driverTask.startDatetime == null : this.startDatetime.equals(driverTask.startDatetime)) &&
        (this.endDatetime == null ? driverTask.endDatetime == null : this.endDatetime.equals(driverTask.endDatetime)) &&
        (this.companyId == null ? driverTask.companyId == null : this.companyId.equals(driverTask.companyId)) &&
        (this.repeatId == null ? driverTask.repeatId == null : this.repeatId.equals(driverTask.repeatId)) &&
        (this.active == null ? driverTask.active == null : this.active.equals(driverTask.active));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 * result + fieldHash, with null adding 0; for
    // example id = 5 gives 31 * 17 + 5 = 532, and a following null driverId gives 532 * 31 =
    // 16492. Overflow over the twenty-two steps just wraps in int arithmetic.
    int result = 17;
    result = 31 * result + (this.id == null ? 0: this.id.hashCode());
    result = 31 * result + (this.driverId == null ? 0: this.driverId.hashCode());
    result = 31 * result + (this.driverName == null ? 0: this.driverName.hashCode());
    result = 31 * result + (this.taskName == null ? 0: this.taskName.hashCode());
    result = 31 * result + (this.infoForDispatcher == null ? 0: this.infoForDispatcher.hashCode());
    result = 31 * result + (this.createByUserId == null ? 0: this.createByUserId.hashCode());
    result = 31 * result + (this.createdByUserName == null ? 0: this.createdByUserName.hashCode());
    result = 31 * result + (this.createdDatetime == null ? 0: this.createdDatetime.hashCode());
    result = 31 * result + (this.noticedByUserId == null ? 0: this.noticedByUserId.hashCode());
    result = 31 * result + (this.noticedByUserName == null ? 0: this.noticedByUserName.hashCode());
    result = 31 * result + (this.noticedDatetime == null ? 0: this.noticedDatetime.hashCode());
    result = 31 * result + (this.actualStartDatetime == null ? 0: this.actualStartDatetime.hashCode());
    result = 31 * result + (this.completedByUserId == null ? 0: this.completedByUserId.hashCode());
    result = 31 * result + (this.completedByUserName == null ? 0: this.completedByUserName.hashCode());
    result = 31 * result + (this.completedDatetime == null ? 0: this.completedDatetime.hashCode());
    result = 31 * result + (this.comment == null ? 0: this.comment.hashCode());
    result = 31 * result + (this.status == null ? 0: this.status.hashCode());
    result = 31 * result + (this.startDatetime == null ? 0: this.startDatetime.hashCode());
    result = 31 * result + (this.endDatetime == null ? 0: this.endDatetime.hashCode());
    result = 31 * result + (this.companyId == null ? 0: this.companyId.hashCode());
    result = 31 * result + (this.repeatId == null ? 0: this.repeatId.hashCode());
    result = 31 * result + (this.active == null ? 0: this.active.hashCode());
    // The hash uses exactly the fields equals compares, so equal objects always hash alike;
    // changing any field after storing the object in a hash-based set or map changes its hash.
    return result;
  }

  @Override
  public String toString()  {
    // Builds one "  name: value" line per field inside "class DriverTask {" and "}"; null fields
    // print as the word null and dates use Date.toString, so the result is not JSON.
    StringBuilder sb = new StringBuilder();
    sb.append("class DriverTask {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  driverId: ").append(driverId).append("\n");
    sb.append("  driverName: ").append(driverName).append("\n");
    sb.append("  taskName: ").append(taskName).append("\n");
    sb.append("  infoForDispatcher: ").append(infoForDispatcher).append("\n");
    sb.append("  createByUserId: ").append(createByUserId).append("\n");
    sb.append("  createdByUserName: ").append(createdByUserName).append("\n");
    sb.append("  createdDatetime: ").append(createdDatetime).append("\n");
    sb.append("  noticedByUserId: ").append(noticedByUserId).append("\n");
    sb.append("  noticedByUserName: ").append(noticedByUserName).append("\n");
    sb.append("  noticedDatetime: ").append(noticedDatetime).append("\n");
    sb.append("  actualStartDatetime: ").append(actualStartDatetime).append("\n");
    sb.append("  completedByUserId: ").append(completedByUserId).append("\n");
    sb.append("  completedByUserName: ").append(completedByUserName).append("\n");
    sb.append("  completedDatetime: ").append(completedDatetime).append("\n");
    sb.append("  comment: ").append(comment).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("  companyId: ").append(companyId).append("\n");
    sb.append("  repeatId: ").append(repeatId).append("\n");
    sb.append("  active: ").append(active).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
