package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.CarsLocationsCollection;

/**
 * Where the cars are, and how soon they can reach a point.
 */
public class CarLocationInformationApi extends ApiClient {

  /** GET /carsLocations */
  public void carsLocationsGet(Response.Listener<CarsLocationsCollection> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.GET, "/carsLocations", null, CarsLocationsCollection.class, responseListener, errorListener);
  }

  /** GET /getCarsWithTimeEstimate */
  public void getCarsWithTimeEstimateGet(Integer distanceByMinutes, Float lat, Float lng, Integer take, Boolean onlyAvailable,
                                         Response.Listener<CarsLocationsCollection> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.GET, "/getCarsWithTimeEstimate", null, CarsLocationsCollection.class, responseListener, errorListener,
        "distanceByMinutes", distanceByMinutes, "lat", lat, "lng", lng, "take", take, "onlyAvailable", onlyAvailable);
  }
}
