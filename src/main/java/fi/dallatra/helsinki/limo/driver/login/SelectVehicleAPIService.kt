/*
 * Fetches the vehicle list and the vehicle's order list. Each method builds a new generated API
 * client, adds the given JWT as the api_key header, points the client at the configured server and
 * hands the result or the VolleyError straight to the callback, with no parsing of error bodies.
 */
package fi.dallatra.helsinki.limo.driver.login

import android.content.Context

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel

import org.openapitools.client.api.PrivateOrderApi
import org.openapitools.client.api.VehicleApi
import org.openapitools.client.model.ReadableOrderCollection
import org.openapitools.client.model.VehicleCollection

/**
 * The vehicle list of the selection screen (with the driver's JWT) and the orders of the logged-in
 * vehicle (with the vehicle JWT). Results arrive later through the callbacks; server errors come
 * as the raw VolleyError, setup failures as onError(Exception).
 */
class SelectVehicleAPIService {

    interface GetVehicleSelectionApiCallBack {
        fun onSuccess(result: VehicleCollection?)
        fun onError(result: VolleyError?)
        fun onError(result: Exception?)
    }

    interface GetVehicleOrderListCallback {
        fun onSuccess(result: ReadableOrderCollection?)
        fun onError(result: VolleyError?)
        fun onError(result: Exception?)
    }

    /** The active vehicles; each carries its status (4 = free) and internal id. */
    fun getVehicleSelection(context: Context, callback: GetVehicleSelectionApiCallBack, jwt: DallatraUserJwtModel?) {
        try {
            val api = VehicleApi()
            // A null jwt sends the text "null" as the api_key header.
            api.addHeader("api_key", jwt?.jwt.toString())
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            api.vehicleGet(true, "", { result -> callback.onSuccess(result) }, { error -> callback.onError(error) })
        } catch (e: Exception) {
            // Exceptions raised while building the request are passed on without logging.
            callback.onError(e)
        }
    }

    /**
     * Takes the vehicle JWT rather than the driver's, and takes no Context, so nothing is logged
     * here.
     */
    fun getOrderList(callback: GetVehicleOrderListCallback, jwt: DallatraVehicleJwtModel?) {
        try {
            val api = PrivateOrderApi()
            // As in getVehicleSelection, a null jwt or a null token inside it sends the text
            // "null".
            api.addHeader("api_key", jwt?.jwt.toString())
            api.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            api.orderReadableGet({ result -> callback.onSuccess(result) }, { error -> callback.onError(error) })
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
