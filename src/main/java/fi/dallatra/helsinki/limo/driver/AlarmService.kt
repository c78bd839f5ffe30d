/*
 * Reports a declined direct order to the server as an order alarm and passes the outcome to an
 * AlarmPostCallback. alarmPostCall fills an OrderAlarm from fixed type strings, the driver's
 * comment and, when a user token is available, the driver name, then sends it through a new
 * AlarmApi client set up with the vehicle token and the API_SERVER_URL setting. An exception
 * thrown while building or starting the request goes to onError(Exception). An HTTP error body
 * holding errorCode and errorMessage goes to onError(ErrorObject), and any other failure goes to
 * onError(VolleyError).
 */
package fi.dallatra.helsinki.limo.driver

import com.android.volley.VolleyError

import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONObject
import org.openapitools.client.api.AlarmApi
import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.OrderAlarm

class AlarmService {

    fun alarmPostCall(orderId: Int, alarmDesc: String, callback: AlarmPostCallback, jwt: DallatraVehicleJwtModel?) {
        try {
            val userData: DallatraUserJwtModel? = CommonFunctions().getUserJwtTokenVariables()
            var orderAlarm = OrderAlarm()
            orderAlarm.orderId = orderId
            orderAlarm.alarmType = "declined_direct_order"
            orderAlarm.alarmTypeDesc = "DIRECT ORDER DECLINED"
            orderAlarm.driverComment = alarmDesc
            // A null user token leaves driverName unset, and the alarm is still sent.
            userData?.apply {
                orderAlarm.driverName = userData.name
            }

            val apiInstance = AlarmApi()
            apiInstance.addHeader("api_key", jwt?.jwt.toString())
            apiInstance.basePath = AppGlobals.Conf.getString("API_SERVER_URL")
            apiInstance.orderAlarmPost(orderAlarm, fun(result: OrderAlarm) {
                callback.onSuccess(result)
            }, fun(result: VolleyError) {
                var responseBody: String? = null
                try {
                    // An empty body still yields a non-null string; the JSONObject parse below
                    // then fails and the raw error is passed on.
                    if (result.networkResponse != null && result.networkResponse.data != null) {
                        // The response bytes are decoded with the platform default charset before
                        // being parsed as JSON below.
                        responseBody = String(result.networkResponse.data, Charset.defaultCharset())
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                if (responseBody != null) {
                    // Both errorCode and errorMessage must be present; a missing key or
                    // non-integer code falls back to the raw error.
                    val errorResult = ErrorObject()
                    try {
                        val jsonObject: JSONObject = JSONObject(responseBody)
                        // get returns strings and numbers alike, so toString followed by parseInt
                        // turns both {"errorCode":"404"} and {"errorCode":404} into 404. A JSON
                        // null reads as "null", which fails to parse and falls back to the raw
                        // error.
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
