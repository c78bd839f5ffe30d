// Stand-in for PlaceSelectionListener of the Google Places SDK (com.google.android.libraries.places:places):
// told by AutocompleteSupportFragment of a picked place, or of a picker left without one.
package com.google.android.libraries.places.widget.listener;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(@NonNull Place place);

    void onError(@NonNull Status status);
}
