// Stand-in for Place of the Google Places SDK (com.google.android.libraries.places:places): a picked
// place with the fields the app asks for (and reads: not the id). A field that was not asked for is null.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String name;
    private final String address;
    private final LatLng latLng;

    /**
     * Built by a public constructor here; the SDK's Place is abstract and built through
     * Place.builder().
     */
    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
