/*
 * Three GET calls on planned shifts, none with a body. Two return a single ShiftReportItem and one
 * returns a collection over a time window. Each result reaches the caller only through the
 * listener passed in.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.ShiftReportItem;
import org.openapitools.client.model.ShiftReportItemCollection;

/**
 * Planned shifts.
 */
public class ShiftApi extends ApiClient {

  /** GET /shift/aboutToStart */
  public void shiftAboutToStartGet(Response.Listener<ShiftReportItem> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.GET, "/shift/aboutToStart", null, ShiftReportItem.class, responseListener, errorListener);
  }

  /** GET /shift/{id}/vehiclesNextShift */
  public void shiftIdVehiclesNextShiftGet(Integer id,
                                          Response.Listener<ShiftReportItem> responseListener, Response.ErrorListener errorListener) {
    // The shift id goes into the path through escape, and the reply is one ShiftReportItem, not a
    // collection.
    invoke(Method.GET, "/shift/" + escape(id) + "/vehiclesNextShift", null, ShiftReportItem.class, responseListener, errorListener);
  }

  /** GET /shift?startDatetime=&endDatetime= */
  public void shiftGet(String startDatetime, String endDatetime,
                       Response.Listener<ShiftReportItemCollection> responseListener, Response.ErrorListener errorListener) {
    // The window bounds are plain strings, each paired with its name by position.
    invoke(Method.GET, "/shift", null, ShiftReportItemCollection.class, responseListener, errorListener,
        "startDatetime", startDatetime, "endDatetime", endDatetime);
  }
}
