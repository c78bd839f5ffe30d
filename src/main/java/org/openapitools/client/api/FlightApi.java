/*
 * Looks up flights for one flight number and date with a single GET, and the matching collection
 * arrives through the listener.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.FlightCollection;

/**
 * Finavia flight information.
 */
public class FlightApi extends ApiClient {

  /** GET /getSingleFinaviaFlights */
  public void getSingleFinaviaFlightsGet(String flightNumber, String date,
                                         Response.Listener<FlightCollection> responseListener, Response.ErrorListener errorListener) {
    // Both values are plain strings, so the date is sent in whatever text form the caller builds.
    invoke(Method.GET, "/getSingleFinaviaFlights", null, FlightCollection.class, responseListener, errorListener,
        "flightNumber", flightNumber, "date", date);
  }
}
