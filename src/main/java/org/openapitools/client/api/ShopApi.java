/*
 * Acts on one shop order by its String id: a POST with no body accepts it and returns a TaxiOrder,
 * and a DELETE removes it.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.TaxiOrder;

/**
 * Orders from the web shop.
 */
public class ShopApi extends ApiClient {

  /** POST /shop/order/{id}/accept */
  public void shopOrderIdAcceptPost(String id,
                                    Response.Listener<TaxiOrder> responseListener, Response.ErrorListener errorListener) {
    // Accepting sends no body, so the id in the path is the only input.
    invoke(Method.POST, "/shop/order/" + escape(id) + "/accept", null, TaxiOrder.class, responseListener, errorListener);
  }

  /** DELETE /shop/order/{id}; the listener gets the reply text. */
  public void shopOrderIdDelete(String id,
                                Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
    // Both calls take the id as a String, unlike the Integer ids of the shift calls.
    invoke(Method.DELETE, "/shop/order/" + escape(id), null, String.class, responseListener, errorListener);
  }
}
