package fi.dallatra.helsinki.limo.driver.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** One Volley request queue for the whole app. */
public class CustomVolleyRequestQueue {

    private static CustomVolleyRequestQueue instance;
    private final RequestQueue requestQueue;

    private CustomVolleyRequestQueue(Context ctx) {
        requestQueue = Volley.newRequestQueue(ctx.getApplicationContext());
    }

    public static synchronized CustomVolleyRequestQueue getInstance(Context ctx) {
        if (instance == null) instance = new CustomVolleyRequestQueue(ctx);
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
