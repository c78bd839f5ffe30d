/*
 * Queries price lists with up to four filters, sent as name/value pairs on a GET request with no
 * body.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.PriceListCollection;

/**
 * Price lists.
 */
public class PriceListApi extends ApiClient {

  /** GET /priceList */
  public void priceListGet(String paymentType, Integer channelId, Boolean active, Boolean preOrder,
                           Response.Listener<PriceListCollection> responseListener, Response.ErrorListener errorListener) {
    // Each filter name sits directly before its value. The Integer and Boolean filters are boxed
    // types, so null can be passed for any of them.
    invoke(Method.GET, "/priceList", null, PriceListCollection.class, responseListener, errorListener,
        "paymentType", paymentType, "channelId", channelId, "active", active, "preOrder", preOrder);
  }
}
