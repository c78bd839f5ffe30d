/*
 * Fetches price lists from the API server and reports the result through a callback interface with
 * one success method and three error overloads. GetPricelists sets up a PriceListApi client with
 * the token header and base URL. The request is asynchronous: the listener lambdas later deliver
 * either the collection or an error. The body of a failed request is decoded, and if it is the
 * server's error JSON it becomes an ErrorObject; any other failure is passed back as the raw
 * VolleyError.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool

import com.android.volley.VolleyError
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import org.json.JSONObject
import org.openapitools.client.api.PriceListApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.PriceListCollection
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class PricelistApiService {
    /**
     * Callers must implement all four methods, but this class only calls onSuccess and the
     * VolleyError and ErrorObject overloads.
     */
    interface GetPricelistsCallBack {
        fun onSuccess(result: PriceListCollection?);
        fun onError(result: VolleyError?);
        fun onError(result: ErrorObject?);
        fun onError(result: Exception?);
    }

    fun GetPricelists(callback: GetPricelistsCallBack, jwt: DallatraVehicleJwtModel?) {
        try {
            val pricelistAPI = PriceListApi();
            // With a null jwt, toString on the null reference sets the header value to the text
            // "null".
            pricelistAPI.addHeader("api_key", jwt?.jwt.toString())
            pricelistAPI.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            pricelistAPI.priceListGet(
                "SELFPAY",
                17,
                true,
                true,
                { response ->
                    callback.onSuccess(response)
                },
            { error ->
                var body: String? = null;
                try {
                    // An error without a network response or response data leaves body null, so
                    // the raw VolleyError is reported.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        body = String(error.networkResponse.data, Charset.defaultCharset())
                    }
                } catch (e1: UnsupportedEncodingException) {
                    e1.printStackTrace()
                }
                if (body != null) {
                    // The body must be JSON holding errorCode as integer text and errorMessage.
                    // Otherwise the raw VolleyError is passed on.
                    val parsedError: ErrorObject? = try {
                        val jsonErrorObject = JSONObject(body)
                        var errorObject = ErrorObject()
                        errorObject.errorCode =
                            Integer.parseInt(jsonErrorObject.get("errorCode").toString())
                        errorObject.errorMessage = jsonErrorObject.get("errorMessage").toString()
                        errorObject
                    } catch (e: Exception) {
                        null
                    }
                    if (parsedError != null) callback.onError(parsedError) else callback.onError(error)
                } else {
                    callback.onError(error)
                }
            }
            )
        } catch (e: Exception) {
        }

    }
}
