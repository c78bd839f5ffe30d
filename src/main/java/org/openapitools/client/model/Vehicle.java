/*
 * A Gson-mapped vehicle record of seven fields, each read from the JSON key of the same name, with
 * equality, hashing and printing over all seven. The Integer fields are boxed, so an absent id,
 * tmcId or status stays null rather than becoming 0.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Vehicle. vehicleTypeAssociations lists the vehicle types the vehicle can be booked as.
 */
@ApiModel(description = "")
public class Vehicle implements Serializable {
  /**
   * A boxed Integer, so null means the key was absent; equals compares it by value through
   * Integer.equals, not by identity.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("tmcId")
  private Integer tmcId = null;

  @SerializedName("registerNumber")
  private String registerNumber = null;

  @SerializedName("internalId")
  private String internalId = null;

  @SerializedName("pin")
  private String pin = null;

  @SerializedName("status")
  private Integer status = null;

  /**
   * Held exactly as set or as Gson filled it; null when the key is missing.
   */
  @SerializedName("vehicleTypeAssociations")
  private List<VehicleType> vehicleTypeAssociations = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public Integer getTmcId() {
    return tmcId;
  }

  public void setTmcId(Integer tmcId) {
    this.tmcId = tmcId;
  }

  @ApiModelProperty(value = "")
  public String getRegisterNumber() {
    return registerNumber;
  }

  public void setRegisterNumber(String registerNumber) {
    this.registerNumber = registerNumber;
  }

  @ApiModelProperty(value = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  @ApiModelProperty(value = "")
  public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  @ApiModelProperty(value = "")
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  @ApiModelProperty(value = "")
  public List<VehicleType> getVehicleTypeAssociations() {
    // Returns the stored list itself, so adding or removing types through it changes this vehicle
    // and its hash code.
    return vehicleTypeAssociations;
  }

  public void setVehicleTypeAssociations(List<VehicleType> vehicleTypeAssociations) {
    this.vehicleTypeAssociations = vehicleTypeAssociations;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass of Vehicle never compares equal to a Vehicle.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Vehicle vehicle = (Vehicle) o;
    // All seven fields must match, with two nulls counted as equal; two vehicles with the same id
    // but a different status are not equal.
    return Objects.equals(this.id, vehicle.id) &&
        Objects.equals(this.tmcId, vehicle.tmcId) &&
        Objects.equals(this.registerNumber, vehicle.registerNumber) &&
        Objects.equals(this.internalId, vehicle.internalId) &&
        Objects.equals(this.pin, vehicle.pin) &&
        Objects.equals(this.status, vehicle.status) &&
        Objects.equals(this.vehicleTypeAssociations, vehicle.vehicleTypeAssociations);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields equals uses, so a Vehicle changed after being put into a
    // HashSet or used as a HashMap key is no longer found there.
    return Objects.hash(id, tmcId, registerNumber, internalId, pin, status, vehicleTypeAssociations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Vehicle {\n");
    // One line per field in declaration order, with null printed as the word null.
    sb.append("  id: ").append(id).append("\n");
    sb.append("  tmcId: ").append(tmcId).append("\n");
    sb.append("  registerNumber: ").append(registerNumber).append("\n");
    sb.append("  internalId: ").append(internalId).append("\n");
    sb.append("  pin: ").append(pin).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  vehicleTypeAssociations: ").append(vehicleTypeAssociations).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
