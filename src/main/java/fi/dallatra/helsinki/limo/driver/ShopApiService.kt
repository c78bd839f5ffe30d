/*
 * Accepts or cancels a shop order through the generated ShopApi on behalf of a vehicle. Each
 * method makes a new client, sets the api_key header from the vehicle token and the base path from
 * API_SERVER_URL, and relays the outcome to its own nested callback interface. AcceptShopOrder
 * delivers a TaxiOrder on success, and cancelShopOrder delivers a String. Both methods route
 * errors the same three ways, except that cancellation accepts error bodies with missing keys.
 */
package fi.dallatra.helsinki.limo.driver

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONObject
import org.openapitools.client.api.ShopApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.TaxiOrder

class ShopApiService {
    /**
     * The onError overloads separate three cases: an exception thrown while setting up the
     * request, a server error body parsed into ErrorObject, and a VolleyError whose body is absent
     * or unusable.
     */
    interface AcceptShopOrderCallback {
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onError(result: VolleyError)
        fun onSuccess(result: TaxiOrder)
    }

    /**
     * Success carries the delete response as a String.
     */
    interface CancelShopOrderCallback {
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
        fun onError(result: VolleyError)
        fun onSuccess(result: String)
    }
    fun AcceptShopOrder(orderId: String, callback: AcceptShopOrderCallback, jwt: DallatraVehicleJwtModel?) {
        try {
            val api = ShopApi()
            api.addHeader("api_key", jwt?.jwt.toString())
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            // orderId is passed to shopOrderIdAcceptPost as text, without conversion.
            api.shopOrderIdAcceptPost(orderId, fun(result: TaxiOrder) {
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
                    // A missing errorCode or errorMessage key, a non-integer code, or a non-JSON
                    // body is reported as the VolleyError.
                    val errorResult = ErrorObject()
                    try {
                        val jsonObject: JSONObject = JSONObject(responseBody)
                        // For example, {"errorCode":"403","errorMessage":"Taken"} gives code 403
                        // through toString and parseInt. {"errorCode":null} fails, because the
                        // JSON null reads as "null".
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
    fun cancelShopOrder(orderId: String, callback: CancelShopOrderCallback, jwt: DallatraVehicleJwtModel?) {
        try {
            val api = ShopApi()
            api.addHeader("api_key", jwt?.jwt.toString())
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            api.shopOrderIdDelete(orderId, fun(result: String) {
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
                    val errorResult = ErrorObject()
                    try {
                        val jsonObject: JSONObject = JSONObject(responseBody)
                        // The has and isNull checks let a body such as {"errorMessage":"Gone"}, or
                        // even {}, still produce onError(ErrorObject). Any absent field keeps the
                        // ErrorObject's default value.
                        if (jsonObject.has("errorCode") && !jsonObject.isNull("errorCode")) {
                            // A present but non-integer errorCode is reported as the VolleyError.
                            errorResult.errorCode = Integer.parseInt(jsonObject.get("errorCode").toString())
                        }
                        if (jsonObject.has("errorMessage") && !jsonObject.isNull("errorMessage")) {
                            errorResult.errorMessage = jsonObject.get("errorMessage").toString()
                        }
                    } catch (e: Exception) {
                        callback.onError(result)
                        return
                    }
                    // This runs whenever the body is valid JSON and any errorCode present is an
                    // integer, even when neither key was set.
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
