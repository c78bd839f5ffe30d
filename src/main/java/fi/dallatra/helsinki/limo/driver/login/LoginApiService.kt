/*
 * Sends driver and vehicle login requests. Each method fills a credentials object with the
 * configured client secret, points a new AuthenticationApi at the configured server URL and posts
 * it. Success goes straight to onSuccess; a failed request goes through onApiError, which turns a
 * readable error body into an ErrorObject. No state is kept between calls.
 */
package fi.dallatra.helsinki.limo.driver.login

import android.content.Context

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions

import java.nio.charset.Charset

import org.json.JSONObject
import org.openapitools.client.api.AuthenticationApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.InlineObject3
import org.openapitools.client.model.InlineObject4
import org.openapitools.client.model.Token

/**
 * Driver and vehicle logins against the API. Each call returns at once; the token or the error
 * arrives later through the callback. An error body {errorCode, errorMessage} becomes an
 * ErrorObject, any other failure the raw VolleyError; setup failures go to onError(Exception).
 */
class LoginApiService {

    /**
     * The three onError overloads tell apart an HTTP failure without a usable body, a server error
     * object, and an exception thrown before the request was sent.
     */
    interface ApiCallBack {
        fun onSuccess(result: Token?)
        fun onError(result: VolleyError?)
        fun onError(result: ErrorObject?)
        fun onError(result: Exception?)
    }

    /** Driver login with the numeric user id and PIN; the token holds the user JWT. */
    fun loginUser(context: Context, callback: ApiCallBack, userId: String, pin: String) {
        try {
            val credentials = InlineObject3()
            credentials.username = userId
            credentials.pin = pin
            credentials.secret = AppGlobals.Conf.getString("CLIENT_SECRET")

            val api = AuthenticationApi()
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            api.driverAuthenticationPost(credentials, { result -> callback.onSuccess(result) },
                { error -> onApiError(error, callback) })
        } catch (e: Exception) {
            // The tag is the caller's class name taken from the context, so the log shows which
            // screen failed.
            CommonFunctions().logErrorToAll(context.javaClass.simpleName, "loginUser", e.toString())
            callback.onError(e)
        }
    }

    /**
     * Vehicle login of the driver into the vehicle regNo; the token holds the vehicle JWT and the
     * Firebase token. A non-numeric user id or PIN fails before any request.
     */
    fun loginVehicle(context: Context, callback: ApiCallBack, userId: String?, pin: String?, regNo: String?) {
        try {
            val credentials = InlineObject4()
            // !! throws NullPointerException on null, and Integer.valueOf throws
            // NumberFormatException on text such as "12a" or ""; both land in the catch below.
            // Leading zeros are lost: "0042" is sent as 42.
            credentials.username = Integer.valueOf(userId!!)
            credentials.pin = Integer.valueOf(pin!!)
            credentials.regNumber = regNo
            credentials.secret = AppGlobals.Conf.getString("CLIENT_SECRET")

            val api = AuthenticationApi()
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            api.vehicleAuthenticationPost(credentials, { result -> callback.onSuccess(result) },
                { error -> onApiError(error, callback) })
        } catch (e: Exception) {
            CommonFunctions().logErrorToAll(context.javaClass.simpleName, "loginVehicle", e.toString())
            callback.onError(e)
        }
    }

    private fun onApiError(error: VolleyError, callback: ApiCallBack) {
        // Decoded with the default charset, which is UTF-8 on Android. The body is null when the
        // failure carries no response or no data, as with a timeout or no connection.
        val body = error.networkResponse?.data?.let { String(it, Charset.defaultCharset()) }
        if (body == null) {
            callback.onError(error)
            return
        }
        val errorObject = ErrorObject()
        try {
            val json = JSONObject(body)
            // The value goes through text, so 401 and "401" both give 401, while "E1" or 1.5
            // throws; a missing key also throws.
            errorObject.errorCode = json.get("errorCode").toString().toInt()
            errorObject.errorMessage = json.get("errorMessage").toString()
        } catch (e: Exception) {
            // Any body that is not such an object, for instance an HTML error page, falls back to
            // the raw error, so the HTTP status stays with it.
            callback.onError(error)
            return
        }
        callback.onError(errorObject)
    }
}
