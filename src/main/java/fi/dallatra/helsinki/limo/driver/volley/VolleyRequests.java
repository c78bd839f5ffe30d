/*
 * Talks to the order server's HTTP endpoints. getRestAjolista fetches the orders for the session's
 * car, and postNewOrder creates an order. Both pass each received order through
 * SaveOrderToDatabase, which replaces the local copy before the callback runs. Every other method
 * puts a small JSON object into one form field ("json", or "reservation" for putOrder), sends it
 * with CustomRequest, and passes the JSONArray reply on. Several methods read the car id or YID
 * from the "apecomm0" communicator session, so that session must exist before they are called.
 */
package fi.dallatra.helsinki.limo.driver.volley;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import fi.dallatra.helsinki.limo.driver.ApeLocationService;
import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.order.Order;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.order.StopOver;
import fi.dallatra.helsinki.limo.driver.order.StopOverDBModel;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each build one HTTP request and enqueue it, with the result arriving later
 * through the callback. Volley delivers responses on the main thread. All calls share the
 * CustomVolleyRequestQueue instance.
 */
public class VolleyRequests {

    /**
     * Used by the CustomRequest calls, whose replies are parsed as a JSON array.
     */
    public interface VolleyCallback{
        void onSuccess(JSONArray result);
        void onError(VolleyError error);
    }
    public interface VolleyObjectCallback{
        void onSuccess(JSONObject result);
        void onError(VolleyError error);
    }
    /**
     * The String is the "ordersXmlString" field in getRestAjolista, but the whole response JSON
     * text in postNewOrder.
     */
    public interface VolleyXMLCallback{
        void onSuccess(String result);
        void onError(VolleyError error);
    }
    public static void getRestAjolista(final VolleyXMLCallback callback, Context ctx){

        // TODO: move from hardcoding

        //get the session information from the communicator
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();

        // The session's car id selects which vehicle's orders are returned.
        String full_url = "https://orders.example/api/privateVehicleOrderApi/v1/orders?vehicle_id=" + si.CarId;

        // Uses the shared singleton queue.
        RequestQueue queue = CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue();
        // Volley's JsonObjectRequest without an explicit method uses GET when the body is null.
        JsonObjectRequest req = new JsonObjectRequest(full_url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // If "items" or "ordersXmlString" is missing, the JSONException is only
                    // printed and neither callback method runs.
                    JSONArray orders = response.getJSONArray("items");
                    for (int i = 0; i < orders.length(); i++) {
                        JSONObject json_order = (JSONObject) orders.get(i);
                        Log.d("OrdersJSON ON Volley", orders.get(i).toString());

                        // store the orders in a table
                        SaveOrderToDatabase(json_order);
                    }
                    // The success payload is a separate field of the response, not the items array
                    // that was just stored.
                    callback.onSuccess(response.getString("ordersXmlString"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("privateapi err", error.toString());
                callback.onError(error);
            }
        });

        queue.add(req);
    }

    private static void SaveOrderToDatabase(JSONObject json_order){
        // Only JSONException is caught. A missing "stopoverPoints" array or stopover id stops
        // processing after the Order itself has been saved. Numeric strings such as
        // "sopimus_hinta" go through Float.parseFloat: an empty value becomes 0, so "" gives 0.0f.
        // Non-numeric text throws NumberFormatException, which this catch does not handle.
        try {
            // check if the order data exist in db...remove if exist
            Integer orderId = json_order.optInt("id");
            // optInt yields 0 for a missing or non-numeric id, so only positive ids delete the
            // stored order first. Deleting first means a repeated fetch replaces the order instead
            // of adding a second copy.
            if(orderId != null && orderId > 0) OrderDBModel.Companion.deleteOrderFromDatabase(orderId);

            // get the data from json
            Order o = new Order(json_order.optInt("id"),
                    json_order.optString("osoite"),
                    json_order.optString("alue"),
                    json_order.optString("duedate"),
                    json_order.optString("selite"),
                    json_order.optInt("yid"),
                    json_order.optInt("state"),
                    json_order.optString("custName"),
                    json_order.optString("custPhone"),
                    json_order.optString("creatorUid"),
                    json_order.optInt("ennakko"),
                    json_order.optString("tunniste"),
                    json_order.optInt("customerCount"),
                    "null",
                    0,
                    json_order.optString("cust_id"),
                    0,
                    json_order.optInt("laskutus"),
                    Float.parseFloat(json_order.optString("sopimus_hinta").isEmpty() ? "0" : json_order.optString("sopimus_hinta")),
                    json_order.optInt("autoId"),
                    Float.parseFloat(json_order.optString("lahto_lat").isEmpty() ? "0.0" : json_order.optString("lahto_lat")),
                    Float.parseFloat(json_order.optString("lahto_lon").isEmpty() ? "0.0" : json_order.optString("lahto_lon")),
                    Float.parseFloat(json_order.optString("kohde_lat").isEmpty() ? "0.0" : json_order.optString("kohde_lat")),
                    Float.parseFloat(!json_order.optString("kohde_lon").isEmpty() ? json_order.optString("kohde_lon") : "0.0"),
                    0,
                    0,
                    0,
                    json_order.optString("cust_email"),
                    json_order.optString("cust_ref"),
                    json_order.optString("kohde_osoite"),
                    json_order.optInt("kesto"),
                    0,
                    Float.parseFloat(!json_order.optString("drivers_price").isEmpty() ? json_order.optString("drivers_price") : "0"),
                    0,
                    0,
                    0,
                    json_order.optString("flight_number"),
                    json_order.optString("payment_type"),
                    json_order.optString("drivers_info"),
                    (json_order.optString("customer_company_info")==null ? "null" : json_order.optString("customer_company_info")),
                    0,
                    json_order.optString("passenger_first_name"),
                    json_order.optString("passenger_last_name"),
                    (json_order.optString("passenger_company_info")==null ? "null" : json_order.optString("passenger_company_info")),
                    json_order.optString("passenger_phone"),
                    json_order.optString("passenger_email"),
                    json_order.optInt("autoTyyppiId"),
                    json_order.optString("order_billing_ref"),
                    json_order.optInt("vat_type_id"),
                    "null",
                    "null",
                    json_order.optString("nameboard"),
                    "null",
                    json_order.optInt("order_pricelist_id")
            );
            // store the data in a database
            OrderDBModel.Companion.saveDBModel(o);

            // stops over
            JSONArray stopOverPointsJSON = json_order.getJSONArray("stopoverPoints");
            if(stopOverPointsJSON.length() > 0){
                // Stopovers are saved one at a time, in array order, after their order has been
                // saved.
                for (int a = 0; a < stopOverPointsJSON.length(); a++) {
                    JSONObject json_point = stopOverPointsJSON.getJSONObject(a);
                    // A stopover needs an id (getInt). Latitude and longitude must parse as
                    // floats; an empty value falls back to 0.
                    StopOver point = new StopOver(
                            json_point.getInt("id"),
                            json_point.optInt("orderId"),
                            json_point.optInt("orderNumber"),
                            json_point.optString("datetime"),
                            json_point.optInt("estimatedStopDuration"),
                            json_point.optString("address"),
                            Float.parseFloat(json_point.optString("latitude").isEmpty() ? "0.0" : json_point.optString("latitude")),
                            Float.parseFloat(json_point.optString("longitude").isEmpty() ? "0.0" : json_point.optString("longitude")),
                            0,
                            json_point.optString("comment"),
                            0,
                            "",
                            0
                    );
                    // A new StopOverDBModel is created for each point.
                    new StopOverDBModel().save(point);
                }
            }
        } catch (JSONException e) {
            // The error is only logged; the calling request still goes on to its success callback.
            Log.d("privateapi err", e.toString());
        }
    }

    /**
     * Sends the edited reservation as a JSON string under the "reservation" form key. If a
     * JSONException occurs, it is logged and whatever fields were already set are still sent.
     * Failures are logged and passed to callback.onError.
     */
    public static void putOrder(final VolleyCallback callback, Context ctx, Reservation r){
        // convert the parameters to json
        JSONObject json  = new JSONObject();
        Map<String, String> params = new HashMap<String, String>();
        Logger log = Logger.getLogger("VolleyRequests");
        try {
            json.put("id", r.id);
            json.put("drivers_price", r.drivers_price );
            json.put("sopimus_hinta", r.contractPrice );
            // if reservation "kesto" less than 20 min, then the kesto should be 20 minuts
            if(r.kesto < 20) r.kesto = 20;
            // The clamp above writes back into r, so the caller's Reservation also holds the
            // raised value: a kesto of 12 is stored and sent as 20.
            json.put("kesto", r.kesto );
            json.put("payment_type", r.payment_type );
            json.put("vat_type_id", r.vat_type_id);
        } catch (JSONException e) {
            log.debug("Putorder error Could not fetch reservation information for orderput");
            e.printStackTrace();
        }

        // form parameters
        params.put("reservation", json.toString());

        log.debug("Update order " + json.toString());

        // The reply is delivered as a JSONArray because that is the listener type given to
        // CustomRequest.
        CustomRequest request = new CustomRequest(
                Request.Method.PUT, // method
                "https://orders.example/api/privateVehicleOrderApi/v1/order", // url
                params, // json params
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError response) {
                        Log.d("testiii", "Errrror");
                        callback.onError(response);
                    }
        });
        // Uses the shared singleton queue, like the GET and new-order requests.
        CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue().add(request);
        // Enqueuing is asynchronous, so this log line runs before any response or error arrives.
        Log.d("putOrder", "Sending order update to server: " + System.lineSeparator() + json );
    }


    /**
     * Sends the car id, price and the position held in ApeLocationService. The returned order is
     * stored locally before callback receives its JSON text. Errors are logged and passed to
     * callback.onError.
     */
    public static void postNewOrder(final VolleyXMLCallback callback, Context ctx, double price){
        // These 0 defaults are kept if reading the location fields throws.
        double latitude = 0;
        double longitude = 0;
        try
        {
            // Static fields holding the last position ApeLocationService stored, not a fresh
            // location fix.
            latitude = ApeLocationService.latitude;
            longitude = ApeLocationService.longitude;
        }
        catch (Exception e)
        {
        }

        // TODO: move from hardcoding

        //get the session information from the communicator
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();

        // Numbers are joined with Java's default double formatting, so a price of 45.5 is sent as
        // "price=45.5" and an unknown position as "lat=0.0&lon=0.0".
        String full_url = "https://orders.example/api/privateVehicleOrderApi/v1/order?vehicle_id=" + si.CarId + "&price=" + price + "&lat=" + latitude + "&lon=" + longitude;

        Map<String, String> params = new HashMap<>();
        // An empty map gives an empty JSON object; because this body is not null,
        // JsonObjectRequest sends the request as POST.
        JSONObject parameters = new JSONObject(params);
        RequestQueue queue = CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue();

        JsonObjectRequest req = new JsonObjectRequest(full_url,
                parameters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.d("privateapi success", response.toString());
                    // Any exception here, including one from saving, is printed, and onSuccess is
                    // then not called.
                    SaveOrderToDatabase(response);
                    callback.onSuccess(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("privateapi err", error.toString());
                callback.onError(error);
            }
        });

        queue.add(req);
    }


    public static void getVersionNumber(final VolleyCallback callback, Context ctx){
        // convert the parameters to json
        JSONObject json  = new JSONObject();
        Map<String, String> params = new HashMap<String, String>();
        Log.wtf("channel", AppGlobals.Conf.optString("AppUpdateChannel"));
        try {
            // The update channel comes from the app config key "AppUpdateChannel".
            json.put("channel", AppGlobals.Conf.optString("AppUpdateChannel") );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // form parameters
        params.put("json", json.toString());
        Log.wtf("channel", json.toString());
        // The server receives one form field "json" holding the text of the channel object.
        CustomRequest request = new CustomRequest(
                Request.Method.POST, // method
                "https://orders.example/ajax/androidAPE/getVersion.php", // url
                params, // json params
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        callback.onSuccess(response);
                        Log.wtf("channel", response.toString());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError response) {
                        callback.onError(response);
                    }
                });
        CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue().add(request);
    }

    public static void getExtraPar(final VolleyCallback callback, Context ctx, String orderId){
        // convert the parameters to json
        JSONObject json  = new JSONObject();
        Map<String, String> params = new HashMap<String, String>();
        try {
            // The order id is sent as a JSON string, for example {"orderId":"123"}, not as a
            // number.
            json.put("orderId", orderId );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // form parameters
        params.put("json", json.toString());
        CustomRequest request = new CustomRequest(
                Request.Method.POST, // method
                "https://orders.example/ajax/Kyydinvalitys/getOrderExtraPar.php", // url
                params, // json params
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError response) {
                        callback.onError(response);
                    }
                });
        CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue().add(request);
    }

    /**
     * Sends hours and km for an order as the given strings. Errors are logged and passed to
     * callback.onError.
     */
    public static void updateExtraPar(final VolleyCallback callback, Context ctx, String orderId, String hours, String km){


        // convert the parameters to json
        JSONObject json  = new JSONObject();
        Map<String, String> params = new HashMap<String, String>();
        try {
            json.put("orderId", orderId );
            json.put("hours", hours );
            // Hours and km are passed through as strings exactly as the caller gives them, with no
            // parsing or range check.
            json.put("km", km );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // form parameters
        params.put("json", json.toString());

        // Same form-field pattern as getExtraPar, but this request is sent to the update endpoint.
        CustomRequest request = new CustomRequest(
                Request.Method.POST, // method
                "https://orders.example/ajax/Kyydinvalitys/updateOrderExtraPar.php", // url
                params, // json params
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError response) {
                        Log.d("testiii", "Errrror");
                        callback.onError(response);
                    }
                });
        CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue().add(request);



    }

    public static void getCarConf(final VolleyCallback callback, Context ctx) {

        // form parameters
        Map<String, String> params = new HashMap<String, String>();
        JSONObject json = new JSONObject();
        try {
            // The session is looked up once for each field; both lookups need the "apecomm0"
            // communicator to be present.
            json.put("yid", AppGlobals.Comm.get("apecomm0").getSessionInfo().YID);
            json.put("tmcId", AppGlobals.Comm.get("apecomm0").getSessionInfo().CarId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("json", json.toString());

        // The car configuration is returned as a JSON array through the callback.
        CustomRequest request = new CustomRequest(
                Request.Method.POST, // method
                "https://orders.example/ajax/androidAPE/getCarConf.php", // url
                params, // json params
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError response) {
                        Log.wtf("testiii", "error: " + response.toString());
                        callback.onError(response);
                    }
                });
        CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue().add(request);


    }

    public static void sendReceipt(final VolleyCallback callback, Context ctx, String orderId, String recipientEmail)
    {

        // convert the parameters to json
        JSONObject json  = new JSONObject();
        Map<String, String> params = new HashMap<String, String>();
        try {
            json.put("orderId", orderId );
            // The recipient address is sent as given; no format check is done on the client.
            json.put("recipientEmailAddress", recipientEmail );
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("sendReceipt", "Error in forming json parameters in sendReceipt");
        }
        // form parameters
        params.put("json", json.toString());

        // POST with the same single "json" form field as the other CustomRequest helpers.
        CustomRequest request = new CustomRequest(
                Request.Method.POST, // method
                "https://orders.example/api/privateVehicleOrderApi/v1/receipt", // url
                params, // json params
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError response) {
                        callback.onError(response);
                    }
                });
        CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue().add(request);
    }
}
