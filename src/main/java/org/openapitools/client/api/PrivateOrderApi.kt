/*
 * Kotlin wrapper for order and stopover calls. Each method forwards to the inherited invoke with a
 * Volley method, a path, an optional body and the reply class, which Kotlin gives as ::class.java.
 * The writable order can be read by id, and is sent to /order/writable by both PUT and POST, and
 * every one of these replies is decoded as OrderWritable. Bodies and ids are nullable Kotlin
 * types, so Java-style null arguments compile unchanged.
 */
package org.openapitools.client.api

import com.android.volley.Request.Method
import com.android.volley.Response

import org.openapitools.client.model.InlineObject12
import org.openapitools.client.model.OrderStopoverPoint
import org.openapitools.client.model.OrderWritable
import org.openapitools.client.model.ReadableOrderCollection

/**
 * Orders of the logged-in vehicle. Written in Kotlin so that callers may name the listeners
 * (successListener =, errorListener =).
 */
class PrivateOrderApi : ApiClient() {

    /** POST /order/receipt; the listener gets the reply text. */
    fun orderReceiptPost(inlineObject12: InlineObject12?, successListener: Response.Listener<String>, errorListener: Response.ErrorListener) {
        // inlineObject12 is declared nullable, so a null body compiles and is handed to invoke as
        // is.
        invoke(Method.POST, "/order/receipt", inlineObject12, String::class.java, successListener, errorListener)
    }

    /** PUT /stopoverPoint/{id}/onLocation */
    fun stopoverPointIdOnLocationPut(id: String?, successListener: Response.Listener<OrderStopoverPoint>, errorListener: Response.ErrorListener) {
        // id is a nullable String passed straight to escape, and this PUT carries no body.
        invoke(Method.PUT, "/stopoverPoint/" + escape(id) + "/onLocation", null, OrderStopoverPoint::class.java, successListener, errorListener)
    }

    /** GET /order/writable/{id} */
    fun orderWritableIdGet(id: String?, successListener: Response.Listener<OrderWritable>, errorListener: Response.ErrorListener) {
        invoke(Method.GET, "/order/writable/" + escape(id), null, OrderWritable::class.java, successListener, errorListener)
    }

    /** GET /order/readable: the orders of the vehicle whose JWT is the api_key */
    fun orderReadableGet(successListener: Response.Listener<ReadableOrderCollection>, errorListener: Response.ErrorListener) {
        invoke(Method.GET, "/order/readable", null, ReadableOrderCollection::class.java, successListener, errorListener)
    }

    /** PUT /order/writable */
    fun orderWritablePut(orderWritable: OrderWritable?, successListener: Response.Listener<OrderWritable>, errorListener: Response.ErrorListener) {
        // This call and orderWritablePost differ only in the Volley method. Both send and expect
        // OrderWritable.
        invoke(Method.PUT, "/order/writable", orderWritable, OrderWritable::class.java, successListener, errorListener)
    }

    /** POST /order/writable */
    fun orderWritablePost(orderWritable: OrderWritable?, successListener: Response.Listener<OrderWritable>, errorListener: Response.ErrorListener) {
        invoke(Method.POST, "/order/writable", orderWritable, OrderWritable::class.java, successListener, errorListener)
    }

    /** POST /order/peek, no body; the listener gets the reply text. */
    fun orderPeekPost(successListener: Response.Listener<String>, errorListener: Response.ErrorListener) {
        // No body and no query pairs are sent, so the request is the same on every call.
        invoke(Method.POST, "/order/peek", null, String::class.java, successListener, errorListener)
    }
}
