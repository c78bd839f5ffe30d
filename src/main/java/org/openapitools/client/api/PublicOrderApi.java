/*
 * Posts a tracking SMS request built from InlineObject7 in one call, and the reply text goes to
 * the listener.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.InlineObject7;

/**
 * Order calls that need no api_key.
 */
public class PublicOrderApi extends ApiClient {

  /** POST /order/trackingSMS; the listener gets the reply text. */
  public void orderTrackingSMSPost(InlineObject7 inlineObject7,
                                   Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
    // String.class must stay in step with the Listener<String> type.
    invoke(Method.POST, "/order/trackingSMS", inlineObject7, String.class, responseListener, errorListener);
  }
}
