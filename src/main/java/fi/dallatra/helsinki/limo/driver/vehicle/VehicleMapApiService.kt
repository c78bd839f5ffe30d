/*
 * Wraps three generated REST client calls (car locations, public customers and cars with time
 * estimates) so that each reports back through its own callback interface, which has one success
 * method and three error overloads. Every method builds a fresh client, attaches the caller's
 * token as the "api_key" header, points the client at the "API_SERVER_URL" setting from
 * AppGlobals.Conf and then issues the request. All failed responses go through the same steps:
 * read the body as text, try to turn its JSON into an ErrorObject, and fall back to the raw
 * VolleyError when that fails. No state is kept between calls.
 */
package fi.dallatra.helsinki.limo.driver.vehicle

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONObject
import org.openapitools.client.api.CarLocationInformationApi
import org.openapitools.client.api.CustomerApi
import org.openapitools.client.model.CarsLocationsCollection
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.PublicCustomersCollection

class VehicleMapApiService {
    /**
     * onError(ErrorObject) is used when the failed response carried a body that parsed, onError(VolleyError)
     * when it carried none or one that did not parse, and onError(Exception) when building or issuing the request threw.
     */
    interface CarsLocationsGetCallback {
        fun onSuccess(result: CarsLocationsCollection?)
        fun onError(result: VolleyError?)
        fun onError(result: Exception?)
        fun onError(result: ErrorObject?)
    }
    fun carsLocationsGet(
        callback: CarsLocationsGetCallback,
        requireJwtToken: DallatraVehicleJwtModel?
    ) {
        try {
            val service = CarLocationInformationApi()
            // A null token, or one whose jwt is null, still sends the header, with the literal
            // text "null" as its value, because Kotlin's toString on a null receiver yields that
            // string.
            service.addHeader("api_key", requireJwtToken?.jwt.toString())
            service.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            service.carsLocationsGet(
                {
                    callback.onSuccess(it)
                },
                { clb ->
                    try {
                        var errorResponse: String? = null
                        try {
                            // The body is decoded with the platform default charset, not with any
                            // charset the response declares. With no network response or no body,
                            // the error passes through as the VolleyError itself.
                            errorResponse = if (clb.networkResponse != null && clb.networkResponse.data != null) {
                                String(clb.networkResponse.data, Charset.defaultCharset())
                            } else {
                                null
                            }
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        if (errorResponse != null) {
                            val jsonErrorObject = JSONObject(errorResponse)
                            val errorObject = ErrorObject().apply {
                                // get throws JSONException when either key is missing, and toInt
                                // throws NumberFormatException for a non-integer code, so both
                                // cases end in the catch below. For example,
                                // {"errorCode":404,"errorMessage":"Not found"} yields an
                                // ErrorObject holding 404 and "Not found", while a plain-text body
                                // fails in JSONObject and is reported like a missing body.
                                errorCode = jsonErrorObject["errorCode"].toString().toInt()
                                errorMessage = jsonErrorObject["errorMessage"].toString()
                            }
                            callback.onError(errorObject)
                        } else {
                            callback.onError(clb)
                        }
                    } catch (e: java.lang.Exception) {
                        // Also reached if the caller's onError(ErrorObject) throws, in which case
                        // onError(VolleyError) follows for the same failure.
                        callback.onError(clb)
                    }
                }
            )
        } catch (e: java.lang.Exception) {
            callback.onError(e)
        }
    }


    interface PublicCustomersGetCallback {
        fun onSuccess(result: PublicCustomersCollection?)
        fun onError(result: VolleyError?)
        fun onError(result: Exception?)
        fun onError(result: ErrorObject?)
    }
    /**
     * Uses the same request flow and error handling as carsLocationsGet against the customer
     * endpoint, and logs the resolved base path before sending.
     */
    fun publicCustomersGet(
        callback: PublicCustomersGetCallback,
        requireJwtToken: DallatraVehicleJwtModel?
    ) {
        try {
            val service = CustomerApi()
            service.addHeader("api_key", requireJwtToken?.jwt.toString())
            service.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            CommonFunctions().logInfoToAll(this.toString(), "VehicleMapApiService", "basepath => ${service.basePath}")
            service.publicCustomerGet(
                {
                    callback.onSuccess(it)
                },
                { clb ->
                    try {
                        var errorResponse: String? = null
                        try {
                            errorResponse = if (clb.networkResponse != null && clb.networkResponse.data != null) {
                                String(clb.networkResponse.data, Charset.defaultCharset())
                            } else {
                                null
                            }
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        if (errorResponse != null) {
                            val jsonErrorObject = JSONObject(errorResponse)
                            val errorObject = ErrorObject().apply {
                                // As in carsLocationsGet, a body missing either key falls through
                                // to onError(VolleyError).
                                errorCode = jsonErrorObject["errorCode"].toString().toInt()
                                errorMessage = jsonErrorObject["errorMessage"].toString()
                            }
                            callback.onError(errorObject)
                        } else {
                            callback.onError(clb)
                        }
                    } catch (e: java.lang.Exception) {
                        callback.onError(clb)
                    }
                }
            )
        } catch (e: java.lang.Exception) {
            callback.onError(e)
        }
    }



    interface GetTimeEstimateGetCallback {
        fun onSuccess(result: CarsLocationsCollection?)
        fun onError(result: VolleyError?)
        fun onError(result: Exception?)
        fun onError(result: ErrorObject?)
    }
    /**
     * distanceByMinutes has a default but lat, lng and take after it do not, so a caller that
     * omits it must pass the later arguments by name. The success result has the same
     * CarsLocationsCollection type that carsLocationsGet returns.
     */
    fun getTimeEstimateGet(
        callback: GetTimeEstimateGetCallback,
        requireJwtToken: DallatraVehicleJwtModel?,
        distanceByMinutes: Int? = null,
        lat: Float?,
        lng: Float?,
        take: Int?,
    ) {
        try {
            val service = CarLocationInformationApi()
            service.addHeader("api_key", requireJwtToken?.jwt.toString())
            service.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            // distanceByMinutes, lat, lng and take are forwarded as given, including null.
            service.getCarsWithTimeEstimateGet(
                distanceByMinutes,
                lat,
                lng,
                take,
                true,
                {
                    callback.onSuccess(it)
                },
                { clb ->
                    try {
                        var errorResponse: String? = null
                        try {
                            errorResponse = if (clb.networkResponse != null && clb.networkResponse.data != null) {
                                String(clb.networkResponse.data, Charset.defaultCharset())
                            } else {
                                null
                            }
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        if (errorResponse != null) {
                            val jsonErrorObject = JSONObject(errorResponse)
                            val errorObject = ErrorObject().apply {
                                // Unlike the two methods above, each key is read only when present
                                // and not JSON null, so {"errorMessage":"No cars"} still yields an
                                // ErrorObject with errorCode left unset. A non-numeric errorCode
                                // still throws and falls back to onError(VolleyError).
                                if (jsonErrorObject.has("errorCode") && !jsonErrorObject.isNull("errorCode")) {
                                    errorCode = jsonErrorObject["errorCode"].toString().toInt()
                                }
                                if (jsonErrorObject.has("errorMessage") && !jsonErrorObject.isNull("errorMessage")) {
                                    errorMessage = jsonErrorObject["errorMessage"].toString()
                                }
                            }

                            callback.onError(errorObject)
                        } else {
                            callback.onError(clb)
                        }
                    } catch (e: java.lang.Exception) {
                        callback.onError(clb)
                    }
                }
            )
        } catch (e: java.lang.Exception) {
            callback.onError(e)
        }
    }
}
