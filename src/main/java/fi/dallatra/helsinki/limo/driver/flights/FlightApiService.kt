/*
 * Fetches one flight by number and day through the generated FlightApi client and passes the
 * result or failure to a GetFlightCallback.
 */
package fi.dallatra.helsinki.limo.driver.flights

import android.util.Log

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import org.openapitools.client.api.FlightApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.FlightCollection

class FlightApiService {
    fun getFlight(callback: GetFlightCallback, jwt: DallatraVehicleJwtModel?, flightNumber: String?, day: Date?) {
        // Both date and time are sent, as year-month-day hour:minute:second.
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val df: DateFormat = SimpleDateFormat(pattern)
        try {
            // Uses the device's default time zone and locale. A null day fails here and reaches
            // callback.
            val `date`: String = df.format(day?.getTime())
            Log.wtf("getFlight", "" + `date`)
            val apiInstance = FlightApi()
            // The whole JWT object is turned into text for the api_key header, and a null jwt
            // sends the text "null".
            val api_key = jwt?.jwt.toString()
            apiInstance.addHeader("api_key",api_key)
            apiInstance.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"));
            apiInstance.getSingleFinaviaFlightsGet(flightNumber, `date`,
                { result ->
                    callback.onSuccess(result)
                }, { error ->
                        callback.onError(error)
                })
        } catch (e: Exception) {
            // Exceptions thrown while building or sending the request go to the Exception overload
            // of onError.
            callback.onError(e)
        }
    }

    /**
     * Implementers must provide all three onError overloads, and Kotlin chooses among them by the
     * argument's static type.
     */
    interface GetFlightCallback {
        fun onSuccess(result: FlightCollection)
        fun onError(result: VolleyError)
        fun onError(result: Exception)
        fun onError(result: ErrorObject)
    }
}
