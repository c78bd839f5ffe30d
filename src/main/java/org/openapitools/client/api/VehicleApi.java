/*
 * Lists fleet vehicles with a GET, filtered by an active flag and a search text.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.VehicleCollection;

/**
 * Vehicles of the fleet.
 */
public class VehicleApi extends ApiClient {

  /** GET /vehicle */
  public void vehicleGet(Boolean active, String search,
                         Response.Listener<VehicleCollection> responseListener, Response.ErrorListener errorListener) {
    // active is a boxed Boolean, so null is a valid argument, as is a null search.
    invoke(Method.GET, "/vehicle", null, VehicleCollection.class, responseListener, errorListener,
        "active", active, "search", search);
  }
}
