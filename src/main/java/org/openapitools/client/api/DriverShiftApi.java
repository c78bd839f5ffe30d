/*
 * Wraps the driver-shift endpoints. Each method turns its arguments into one invoke call on the
 * inherited ApiClient and returns nothing, so every result or failure reaches the caller only
 * through the two listeners. GET calls pass a null body and give their filters as trailing
 * name/value pairs. POST calls send the given model as the body, and the id calls splice
 * escape(id) into the path. The class given as the fourth argument to invoke must match the type
 * parameter of the success listener, because that is the type the listener receives.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import java.util.Date;

import org.openapitools.client.model.Checklist;
import org.openapitools.client.model.DriverShift;
import org.openapitools.client.model.DriverShiftBreak;
import org.openapitools.client.model.DriverShiftCollection;
import org.openapitools.client.model.DriverShiftTravelCollection;
import org.openapitools.client.model.InlineObject6;
import org.openapitools.client.model.SalaryTypeCollection;

/**
 * Driver shifts: start, finish, breaks, travels, checklists and the summary report.
 */
public class DriverShiftApi extends ApiClient {

  /** GET /salaryType/list */
  public void salaryTypeListGet(String order, String orderBy,
                                Response.Listener<SalaryTypeCollection> responseListener, Response.ErrorListener errorListener) {
    // The trailing arguments alternate name then value, so order and orderBy each stay next to
    // their own string. A new filter needs both its name and its value added in that order.
    invoke(Method.GET, "/salaryType/list", null, SalaryTypeCollection.class, responseListener, errorListener,
        "order", order, "orderBy", orderBy);
  }

  /** GET /driverShift/list; null parameters are left out of the query. */
  public void driverShiftListGet(Integer driverId, Integer carId, Integer salaryType, Integer plannedShiftId, Integer page,
                                 Integer take, Boolean isFinished, String startDatetimeFrom, String startDatetimeTo,
                                 Date endDatetimeFrom, Date endDatetimeTo,
                                 Response.Listener<DriverShiftCollection> responseListener, Response.ErrorListener errorListener) {
    // Eleven name/value pairs follow, matched by position. The start bounds are passed as String
    // and the end bounds as Date, so the two halves reach invoke as different types. Moving a
    // value away from its name would send it under the wrong key.
    invoke(Method.GET, "/driverShift/list", null, DriverShiftCollection.class, responseListener, errorListener,
        "driverId", driverId, "carId", carId, "salaryType", salaryType, "plannedShiftId", plannedShiftId,
        "page", page, "take", take, "isFinished", isFinished, "startDatetimeFrom", startDatetimeFrom,
        "startDatetimeTo", startDatetimeTo, "endDatetimeFrom", endDatetimeFrom, "endDatetimeTo", endDatetimeTo);
  }

  /** POST /driverShift/break: a break without endDatetime starts it, one with endDatetime ends it. */
  public void driverShiftBreakPost(DriverShiftBreak driverShiftBreak,
                                   Response.Listener<DriverShiftBreak> responseListener, Response.ErrorListener errorListener) {
    // The reply is decoded as a DriverShiftBreak, the same type as the body sent.
    invoke(Method.POST, "/driverShift/break", driverShiftBreak, DriverShiftBreak.class, responseListener, errorListener);
  }

  /** POST /driverShift */
  public void driverShiftPost(DriverShift driverShift,
                              Response.Listener<DriverShift> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.POST, "/driverShift", driverShift, DriverShift.class, responseListener, errorListener);
  }

  /** POST /driverShift/{id}/finish */
  public void driverShiftIdFinishPost(Integer id, DriverShift driverShift,
                                      Response.Listener<DriverShift> responseListener, Response.ErrorListener errorListener) {
    // The id in the path and the DriverShift body are separate arguments, and nothing here checks
    // that they describe the same shift.
    invoke(Method.POST, "/driverShift/" + escape(id) + "/finish", driverShift, DriverShift.class, responseListener, errorListener);
  }

  /** GET /driverShift/checklist?type= */
  public void driverShiftChecklistGet(String type,
                                      Response.Listener<Checklist> responseListener, Response.ErrorListener errorListener) {
    // type is the only query pair. The Checklist fetched here is the same class that
    // driverShiftIdChecklistPost sends back.
    invoke(Method.GET, "/driverShift/checklist", null, Checklist.class, responseListener, errorListener, "type", type);
  }

  /** POST /driverShift/{id}/travel, no body */
  public void driverShiftIdTravelPost(Integer id,
                                      Response.Listener<DriverShiftTravelCollection> responseListener, Response.ErrorListener errorListener) {
    // This POST passes a null body, so the id in the path is its only input, and the reply is a
    // travel collection rather than a single travel.
    invoke(Method.POST, "/driverShift/" + escape(id) + "/travel", null, DriverShiftTravelCollection.class, responseListener, errorListener);
  }

  /** POST /driverShift/{id}/checklist */
  public void driverShiftIdChecklistPost(Integer id, Checklist checklist,
                                         Response.Listener<Checklist> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.POST, "/driverShift/" + escape(id) + "/checklist", checklist, Checklist.class, responseListener, errorListener);
  }

  /** POST /driverShift/report/summary; the listener gets the reply text. */
  public void driverShiftReportSummaryPost(InlineObject6 inlineObject6,
                                           Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
    // String.class here and the Listener<String> parameter must change together, or the listener
    // gets a different type than it declares.
    invoke(Method.POST, "/driverShift/report/summary", inlineObject6, String.class, responseListener, errorListener);
  }
}
