/*
 * Requests vehicle data from the API server and reports the result through a four-method callback.
 * GetVehicletypes sets the token header and base URL on a VehicleApi client, and vehicleGet then
 * answers asynchronously through one of two lambdas. On failure, the response body, if there is
 * one, is parsed as the server's error JSON into an ErrorObject; if it is missing or does not
 * parse, the original VolleyError is passed on. Exceptions raised while setting up the request are
 * logged through CommonFunctions instead.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool

import com.android.volley.VolleyError
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import org.json.JSONObject
import org.openapitools.client.api.VehicleApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.VehicleCollection
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class VehicleApiService {
    /**
     * This class only calls onSuccess and the VolleyError and ErrorObject overloads; it never
     * calls the Exception overload.
     */
    interface GetVehicleTypesCallBack {
        fun onSuccess(result: VehicleCollection?);
        fun onError(result: VolleyError?);
        fun onError(result: ErrorObject?);
        fun onError(result: Exception?);
    }
    fun GetVehicletypes(callback: GetVehicleTypesCallBack, jwt: DallatraVehicleJwtModel?) {
        try {
            val vehicleTypeAPI = VehicleApi();
            // A null jwt sets the header value to "null", because toString on a null reference
            // gives that text.
            vehicleTypeAPI.addHeader("api_key", jwt?.jwt.toString())
            vehicleTypeAPI.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            vehicleTypeAPI.vehicleGet(true, "",
                { response ->
                    callback.onSuccess(response)
                },
                { error ->
                    var body: String? = null;
                    try {
                        // body stays null when the error has no response data, and that path
                        // reports the raw VolleyError.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            body = String(error.networkResponse.data, Charset.defaultCharset())
                        }
                    } catch (e1: UnsupportedEncodingException) {
                        e1.printStackTrace()
                    }
                    // Expects JSON with errorCode as integer text and errorMessage. A body that
                    // does not parse is passed on as the VolleyError.
                    val errorObject = if (body == null) null else try {
                        val jsonErrorObject = JSONObject(body)
                        val parsed = ErrorObject()
                        parsed.errorCode =
                            Integer.parseInt(jsonErrorObject.get("errorCode").toString())
                        parsed.errorMessage = jsonErrorObject.get("errorMessage").toString()
                        parsed
                    } catch (e: Exception) {
                        null
                    }
                    if (errorObject != null) {
                        callback.onError(errorObject)
                    } else {
                        callback.onError(error)
                    }
                }
            )
        } catch (e: Exception) {
            // Failures during setup are only logged here; the callback is not called on this path.
            CommonFunctions().logErrorToAll(this.javaClass.name,"vehicleAPIService",e.toString())
        }
    }
}
