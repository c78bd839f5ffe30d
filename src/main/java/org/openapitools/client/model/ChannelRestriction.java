/*
 * Holds one channel restriction record (an id, the channel's id and name, and a start and end
 * moment) as a plain bean that Gson fills from and writes to JSON through the @SerializedName
 * keys. Every field starts null and changes only through its setter, so any subset may be absent.
 * equals, hashCode and toString walk the same five fields in the same order, which keeps equal
 * objects hashing alike.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * ApiModel and ApiModelProperty only describe the model for API docs. The required = true marks on
 * three getters are not checked anywhere in this class, so those fields may still hold null.
 */
@ApiModel(description = "")

public class ChannelRestriction implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("channelId")
  private Integer channelId = null;

  @SerializedName("channelName")
  private String channelName = null;

  /**
   * Stored as java.util.Date, so equals compares the exact millisecond instant. The getter returns
   * this same mutable object, not a copy.
   */
  @SerializedName("startDatetime")
  private Date startDatetime = null;

  @SerializedName("endDatetime")
  private Date endDatetime = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getChannelId() {
    return channelId;
  }
  public void setChannelId(Integer channelId) {
    this.channelId = channelId;
  }

  @ApiModelProperty(value = "")
  public String getChannelName() {
    return channelName;
  }
  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  @ApiModelProperty(required = true, value = "")
  public Date getStartDatetime() {
    return startDatetime;
  }
  public void setStartDatetime(Date startDatetime) {
    this.startDatetime = startDatetime;
  }

  @ApiModelProperty(required = true, value = "")
  public Date getEndDatetime() {
    return endDatetime;
  }
  public void setEndDatetime(Date endDatetime) {
    this.endDatetime = endDatetime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of any subclass never
    // equals a plain ChannelRestriction.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChannelRestriction channelRestriction = (ChannelRestriction) o;
    // Each field is compared null-safely: two nulls match, a null and a value never match, and
    // otherwise the value's own equals decides.
    return (this.id == null ? channelRestriction.id == null : this.id.equals(channelRestriction.id)) &&
        (this.channelId == null ? channelRestriction.channelId == null : this.channelId.equals(channelRestriction.channelId)) &&
        (this.channelName == null ? channelRestriction.channelName == null : this.channelName.equals(channelRestriction.channelName)) &&
        (this.startDatetime == null ? channelRestriction.startDatetime == null : this.startDatetime.equals(channelRestriction.startDatetime)) &&
        (this.endDatetime == null ? channelRestriction.endDatetime == null : this.endDatetime.equals(channelRestriction.endDatetime));
  }

  @Override
  public int hashCode() {
    // With all five fields null, the steps give 17·31 = 527, then 16337, 506447, 15699857 and
    // finally 486695567. A null field adds 0 but still shifts the result through the
    // multiplication.
    int hash = 17;
    hash = 31 * hash + (this.id == null ? 0: this.id.hashCode());
    hash = 31 * hash + (this.channelId == null ? 0: this.channelId.hashCode());
    hash = 31 * hash + (this.channelName == null ? 0: this.channelName.hashCode());
    hash = 31 * hash + (this.startDatetime == null ? 0: this.startDatetime.hashCode());
    hash = 31 * hash + (this.endDatetime == null ? 0: this.endDatetime.hashCode());
    return hash;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChannelRestriction {\n");
    
    // A null field prints as the text "null".
    sb.append("  id: ").append(id).append("\n");
    sb.append("  channelId: ").append(channelId).append("\n");
    sb.append("  channelName: ").append(channelName).append("\n");
    sb.append("  startDatetime: ").append(startDatetime).append("\n");
    sb.append("  endDatetime: ").append(endDatetime).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
