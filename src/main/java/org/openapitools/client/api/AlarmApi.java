package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.OrderAlarm;

/**
 * Alarms raised by the driver to the dispatch.
 */
public class AlarmApi extends ApiClient {

  /** POST /order/alarm */
  public void orderAlarmPost(OrderAlarm orderAlarm,
                             Response.Listener<OrderAlarm> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.POST, "/order/alarm", orderAlarm, OrderAlarm.class, responseListener, errorListener);
  }
}
