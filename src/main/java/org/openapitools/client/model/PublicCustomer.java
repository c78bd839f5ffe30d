/*
 * Holds one customer record: an id, a first name, address text, and Float latitude and longitude
 * for that address. Gson maps each field to and from JSON under the same name and leaves absent
 * keys as null. equals, hashCode and toString read all five fields, so two records match only when
 * every field matches, coordinates included.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * PublicCustomer
 */
@ApiModel(description = "")
public class PublicCustomer implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("address")
  private String address = null;

  /**
   * addressLat and addressLng are stored apart from address; nothing here keeps the coordinates in
   * step with the text.
   */
  @SerializedName("addressLat")
  private Float addressLat = null;

  @SerializedName("addressLng")
  private Float addressLng = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  @ApiModelProperty(value = "")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  @ApiModelProperty(value = "")
  public Float getAddressLat() {
    return addressLat;
  }

  public void setAddressLat(Float addressLat) {
    this.addressLat = addressLat;
  }

  @ApiModelProperty(value = "")
  public Float getAddressLng() {
    return addressLng;
  }

  public void setAddressLng(Float addressLng) {
    this.addressLng = addressLng;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicCustomer publicCustomer = (PublicCustomer) o;
    // Coordinates compare through Float.equals, which needs an exact bit match: a value read from
    // JSON and one computed by arithmetic may differ in the last bit and compare unequal.
    return Objects.equals(this.id, publicCustomer.id) &&
        Objects.equals(this.firstName, publicCustomer.firstName) &&
        Objects.equals(this.address, publicCustomer.address) &&
        Objects.equals(this.addressLat, publicCustomer.addressLat) &&
        Objects.equals(this.addressLng, publicCustomer.addressLng);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same five fields as equals, so equal records always hash alike.
    return Objects.hash(id, firstName, address, addressLat, addressLng);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicCustomer {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  firstName: ").append(firstName).append("\n");
    sb.append("  address: ").append(address).append("\n");
    // A null coordinate prints as the text null.
    sb.append("  addressLat: ").append(addressLat).append("\n");
    sb.append("  addressLng: ").append(addressLng).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
