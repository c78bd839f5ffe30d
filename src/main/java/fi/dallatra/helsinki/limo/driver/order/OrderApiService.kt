/*
 * Wraps the generated order client for two calls. Each call builds a fresh client that carries the
 * vehicle token as the api_key header and uses the configured server base path. A state update
 * first fetches the writable order. It writes the new state only when the server's state still
 * equals the locally known one, so a concurrent change is not overwritten. Results come back
 * through callback interfaces, and exceptions thrown while setting up a request are also routed to
 * onError.
 */
package fi.dallatra.helsinki.limo.driver.order

import com.android.volley.VolleyError
import fi.dallatra.helsinki.limo.driver.AppGlobals
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel
import org.openapitools.client.api.PrivateOrderApi
import org.openapitools.client.model.OrderReadable
import org.openapitools.client.model.OrderWritable

class OrderApiService {


    fun updateOrderState(callback: UpdateOrderStateApiCallBack, orderReadable: OrderReadable?, newState: String, jwt: DallatraVehicleJwtModel?) {

        try {
            val apiInstance = PrivateOrderApi()
            apiInstance.addHeader("api_key", jwt?.jwt.toString())
            apiInstance.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"))
            apiInstance.orderWritableIdGet(
                orderReadable?.id.toString(),
                { order: OrderWritable ->
                    // Only change the state if it has not been changed on the server meanwhile
                    if (order.state == CommonFunctions().getStateEnum(orderReadable?.state) ) {
                        // If the states differ, no put is sent and onError is called instead.
                        order.state = CommonFunctions().getStateEnum(newState)
                        // The put reuses the same client instance, so it keeps the header and base
                        // path set above.
                        apiInstance.orderWritablePut(order, successListener = { resultObject: OrderWritable ->
                            callback.onSuccess(resultObject)
                        }, errorListener = { error_result: VolleyError? ->
                            callback.onError(error_result)
                        })
                    } else {
                        // IllegalStateException resolves to the Exception overload, which lets
                        // callers tell this conflict apart from network failures reported as
                        // VolleyError.
                        callback.onError(IllegalStateException("Order state has changed on the server"))
                    }
                },
                { volleyError: VolleyError? ->
                    callback.onError(volleyError)
                }
            )
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * The two onError overloads separate locally raised exceptions from Volley errors. Here the
     * Exception parameter is non-null.
     */
    interface UpdateOrderStateApiCallBack {
        fun  onError(result: java.lang.Exception)
        fun  onError(result: VolleyError?)
        fun onSuccess(result: OrderWritable)

    }


    /**
     * Sends a peek post with no order data and passes the server's string reply unchanged to
     * onSuccess.
     */
    fun createPeekPost(callback: CreatePeekPostApiCallBack, jwt: DallatraVehicleJwtModel?) {

        try {
            val apiInstance = PrivateOrderApi()
            apiInstance.addHeader("api_key", jwt?.jwt.toString())
            apiInstance.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"))
            apiInstance.orderPeekPost(
                successListener = { Result : String ->
                    callback.onSuccess(result = Result)
                },
                errorListener = { volleyError: VolleyError ->
                    callback.onError(volleyError)
                }
            )
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * Unlike the update callback, the Exception overload here accepts null.
     */
    interface CreatePeekPostApiCallBack {
        fun  onError(result: java.lang.Exception?)
        fun  onError(result: VolleyError?)
        fun onSuccess(result: String?)

    }

}
