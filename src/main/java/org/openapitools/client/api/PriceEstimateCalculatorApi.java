/*
 * Sends a PriceEstimate as the body of a POST and receives a collection of estimations through the
 * listener, one request per call.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.PriceEstimate;
import org.openapitools.client.model.PriceEstimationCollection;

/**
 * Price and duration estimates for a trip.
 */
public class PriceEstimateCalculatorApi extends ApiClient {

  /** POST /estimateByPriceList */
  public void estimateByPriceListPost(PriceEstimate priceEstimate,
                                      Response.Listener<PriceEstimationCollection> responseListener, Response.ErrorListener errorListener) {
    // Body and reply types differ: one estimate request yields a PriceEstimationCollection.
    invoke(Method.POST, "/estimateByPriceList", priceEstimate, PriceEstimationCollection.class, responseListener, errorListener);
  }
}
