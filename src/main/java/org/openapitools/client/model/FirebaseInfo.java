/*
 * Carries two string values, authZeroUserId and fcm, as a Gson-mapped JSON object, using the same
 * null-tolerant equals, hashCode and toString pattern as the other models.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class FirebaseInfo implements Serializable {
  @SerializedName("authZeroUserId")
  private String authZeroUserId = null;

  @SerializedName("fcm")
  private String fcm = null;

  /**
   * Get authZeroUserId
   * @return authZeroUserId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getAuthZeroUserId() {
    return authZeroUserId;
  }

  /**
   * The schema annotation marks both fields required, but that flag only feeds Swagger
   * documentation; nothing here rejects null, so a missing value shows up only as null from the
   * getter.
   */
  public void setAuthZeroUserId(String authZeroUserId) {
    this.authZeroUserId = authZeroUserId;
  }

  /**
   * Get fcm
   * @return fcm
  **/
  @ApiModelProperty(required = true, value = "")
  public String getFcm() {
    return fcm;
  }

  public void setFcm(String fcm) {
    this.fcm = fcm;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FirebaseInfo firebaseInfo = (FirebaseInfo) o;
    return (this.authZeroUserId == null ? firebaseInfo.authZeroUserId == null : this.authZeroUserId.equals(firebaseInfo.authZeroUserId)) &&
        (this.fcm == null ? firebaseInfo.fcm == null : this.fcm.equals(firebaseInfo.fcm));
  }

  @Override
  public int hashCode() {
    // Worked value: with both fields null the hash is 17*31+0 = 527, then 527*31+0 = 16337;
    // setting only fcm changes the last step alone.
    int result = 17;
    result = 31 * result + (this.authZeroUserId == null ? (int) 0 : this.authZeroUserId.hashCode());
    result = 31 * result + (this.fcm == null ? (int) 0 : this.fcm.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FirebaseInfo {\n");
    
    sb.append("  authZeroUserId: ").append(authZeroUserId).append("\n");
    sb.append("  fcm: ").append(fcm).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
