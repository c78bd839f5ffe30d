/*
 * Sends two order requests through the generated PrivateOrderApi: a receipt request carrying an
 * order id and an email address, and a stopover on-location update. Each method creates a fresh
 * client, sets the api_key header from the vehicle token and the base path from the API_SERVER_URL
 * setting, and passes success and error listeners. Each method reports to its own nested callback
 * interface, whose three onError overloads split failures into setup exceptions, parsed server
 * errors and raw Volley errors. No state is kept between calls.
 */
package fi.dallatra.helsinki.limo.driver

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONObject
import org.openapitools.client.api.PrivateOrderApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.InlineObject12
import org.openapitools.client.model.OrderStopoverPoint

class PrivateOrderApiService {
    /**
     * onSuccess receives the response as a plain String. onError(Exception) is used when building
     * or starting the request throws, for example when orderId is not numeric.
     */
    interface OrderReceiptPostCallback {
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onError(result: VolleyError)
        fun onSuccess(result: String)
    }
    /**
     * Failures split the same way as in OrderReceiptPostCallback, but success carries an
     * OrderStopoverPoint.
     */
    interface StopOverPostCallback {
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onError(result: VolleyError)
        fun onSuccess(result: OrderStopoverPoint)
    }
    fun orderReceiptPostCall(orderId: String, email: String, callback: OrderReceiptPostCallback, jwt: DallatraVehicleJwtModel?) {
        try {
            val orderReceipt = InlineObject12()
            // toInt throws NumberFormatException for text such as "12a", which the outer catch
            // sends to onError(Exception) before any request is made; "42" becomes 42.
            orderReceipt.orderId = orderId.toInt()
            orderReceipt.email = email

            val api = PrivateOrderApi()
            api.addHeader("api_key", jwt?.jwt.toString())
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            api.orderReceiptPost(orderReceipt, fun(result: String) {
                callback.onSuccess(result)
            }, fun(result: VolleyError) {
                var responseBody: String? = null
                try {
                    if (result.networkResponse != null && result.networkResponse.data != null) {
                        // The bytes are decoded with the platform default charset. A response
                        // without data leaves responseBody null, and the raw error is forwarded.
                        responseBody = String(result.networkResponse.data, Charset.defaultCharset())
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                if (responseBody != null) {
                    // Requires errorCode and errorMessage; an empty, non-JSON or incomplete body
                    // is reported through onError(VolleyError) instead.
                    val errorResult = ErrorObject()
                    try {
                        val jsonObject: JSONObject = JSONObject(responseBody)
                        errorResult.errorCode = Integer.parseInt(jsonObject.get("errorCode").toString())
                        errorResult.errorMessage = jsonObject.get("errorMessage").toString()
                    } catch (e: Exception) {
                        callback.onError(result)
                        return
                    }
                    callback.onError(errorResult)
                } else {
                    callback.onError(result)
                }
            })
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
    /**
     * orderId is handed to stopoverPointIdOnLocationPut as text, with no numeric conversion.
     */
    fun orderStopOverStatusSend(orderId: String, callback: StopOverPostCallback, jwt: DallatraVehicleJwtModel?) {
        try {
            val api = PrivateOrderApi()
            api.addHeader("api_key", jwt?.jwt.toString())
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            api.stopoverPointIdOnLocationPut(orderId, fun(result: OrderStopoverPoint) {
                callback.onSuccess(result)
            }, fun(result: VolleyError) {
                var responseBody: String? = null
                try {
                    if (result.networkResponse != null && result.networkResponse.data != null) {
                        responseBody = String(result.networkResponse.data, Charset.defaultCharset())
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                if (responseBody != null) {
                    // Both keys are required, because get throws JSONException on a missing key
                    // and the raw VolleyError is sent instead. For example,
                    // {"errorCode":409,"errorMessage":"x"} yields an ErrorObject with code 409 and
                    // message "x".
                    val errorResult = ErrorObject()
                    try {
                        val jsonObject: JSONObject = JSONObject(responseBody)
                        errorResult.errorCode = Integer.parseInt(jsonObject.get("errorCode").toString())
                        errorResult.errorMessage = jsonObject.get("errorMessage").toString()
                    } catch (e: Exception) {
                        callback.onError(result)
                        return
                    }
                    callback.onError(errorResult)
                } else {
                    callback.onError(result)
                }
            })
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

}
