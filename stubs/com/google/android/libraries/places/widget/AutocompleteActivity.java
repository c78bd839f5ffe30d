// Stand-in for the place picker screen of the Google Places SDK (com.google.android.libraries.places:places).
// Google's picker searches Google's place data; this one lets the user type the address and its
// coordinates, and hands them back as the picker does: RESULT_OK with the place in the result data
// (read with Autocomplete.getPlaceFromIntent), or RESULT_CANCELED when left with Back.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.List;

public class AutocompleteActivity extends Activity {
    private EditText address;
    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.places_autocomplete_activity);
        address = findViewById(R.id.places_autocomplete_search_input);
        latitude = findViewById(R.id.places_autocomplete_latitude);
        longitude = findViewById(R.id.places_autocomplete_longitude);
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        if (country != null) {
            address.setHint(address.getHint() + " (" + country + ")");
        }
        findViewById(R.id.places_autocomplete_select).setOnClickListener(v -> select());
    }

    /** Returns the typed place, filled with the fields the caller asked for; stays open if a value is missing. */
    private void select() {
        String text = address.getText().toString().trim();
        if (text.isEmpty()) {
            address.setError("Address?");
            return;
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(latitude.getText().toString().trim());
            lng = Double.parseDouble(longitude.getText().toString().trim());
        } catch (NumberFormatException e) {
            latitude.setError("Latitude and longitude in degrees, e.g. 60.1699 and 24.9384");
            return;
        }
        String[] asked = getIntent().getStringArrayExtra(Autocomplete.EXTRA_FIELDS);
        List<String> fields = asked == null ? Arrays.asList() : Arrays.asList(asked);
        Intent result = new Intent();
        if (fields.contains(Place.Field.NAME.name())) {
            // the first part of the address, as a place found by its street address is named
            result.putExtra(Autocomplete.EXTRA_NAME, text.split(",")[0].trim());
        }
        if (fields.contains(Place.Field.ADDRESS.name())) {
            result.putExtra(Autocomplete.EXTRA_ADDRESS, text);
        }
        if (fields.contains(Place.Field.LAT_LNG.name())) {
            result.putExtra(Autocomplete.EXTRA_LAT, lat).putExtra(Autocomplete.EXTRA_LNG, lng);
        }
        // Only RESULT_OK is set here, or the default canceled result on Back; the SDK's picker can
        // also end with RESULT_ERROR and a Status.
        setResult(RESULT_OK, result);
        finish();
    }
}
