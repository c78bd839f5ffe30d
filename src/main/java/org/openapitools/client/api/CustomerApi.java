/*
 * Fetches the public customers with one GET that sends no body and no query pairs, and hands the
 * decoded collection to the listener.
 */
package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.PublicCustomersCollection;

/**
 * Customers.
 */
public class CustomerApi extends ApiClient {

  /** GET /publicCustomer */
  public void publicCustomerGet(Response.Listener<PublicCustomersCollection> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.GET, "/publicCustomer", null, PublicCustomersCollection.class, responseListener, errorListener);
  }
}
