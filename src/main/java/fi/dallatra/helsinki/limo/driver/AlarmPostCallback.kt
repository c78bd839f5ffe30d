/*
 * Receives the outcome of an order-alarm post: onSuccess takes an OrderAlarm, and three onError
 * overloads separate the kinds of failure.
 */
package fi.dallatra.helsinki.limo.driver

import com.android.volley.VolleyError

import org.openapitools.client.model.ErrorObject
import org.openapitools.client.model.OrderAlarm

interface AlarmPostCallback {
    fun onError(result: Exception)
    fun onError(result: ErrorObject)
    fun onError(result: VolleyError)
    fun onSuccess(result: OrderAlarm)
}
