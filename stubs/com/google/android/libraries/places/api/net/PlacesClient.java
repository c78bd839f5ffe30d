// Stand-in for PlacesClient of the Google Places SDK (com.google.android.libraries.places:places).
// The app only keeps the client that Places.createClient gives; it calls none of its methods.
package com.google.android.libraries.places.api.net;

/**
 * Declares no methods, unlike the SDK's client, which fetches places.
 */
public interface PlacesClient {
}
