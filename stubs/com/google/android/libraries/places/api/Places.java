// Stand-in for Places of the Google Places SDK (com.google.android.libraries.places:places): the
// served 6.x has no initialize(Context, String). The key is kept but never sent anywhere.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() { }

    public static synchronized void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    /** Throws IllegalStateException, as the SDK does, when initialize has not been called. */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        // This client declares no methods, unlike the SDK's, which runs place requests.
        return new PlacesClient() { };
    }
}
