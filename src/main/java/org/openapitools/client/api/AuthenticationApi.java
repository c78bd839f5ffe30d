package org.openapitools.client.api;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import org.openapitools.client.model.InlineObject3;
import org.openapitools.client.model.InlineObject4;
import org.openapitools.client.model.Token;

/**
 * Logins that hand out the driver (user) and vehicle JWTs. No api_key is needed.
 */
public class AuthenticationApi extends ApiClient {

  /** POST /vehicle/authentication */
  public void vehicleAuthenticationPost(InlineObject4 inlineObject4,
                                        Response.Listener<Token> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.POST, "/vehicle/authentication", inlineObject4, Token.class, responseListener, errorListener);
  }

  /** POST /driver/authentication */
  public void driverAuthenticationPost(InlineObject3 inlineObject3,
                                       Response.Listener<Token> responseListener, Response.ErrorListener errorListener) {
    invoke(Method.POST, "/driver/authentication", inlineObject3, Token.class, responseListener, errorListener);
  }
}
