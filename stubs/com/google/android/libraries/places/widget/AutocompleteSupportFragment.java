// Stand-in for AutocompleteSupportFragment of the Google Places SDK (com.google.android.libraries.places:places),
// which the served 6.x lacks: a search field that opens the place picker (AutocompleteActivity) when
// tapped and tells its PlaceSelectionListener what was picked, plus a clear button
// (R.id.places_autocomplete_clear_button) shown while the field holds text.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private final ActivityResultLauncher<Intent> picker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
    private String country;
    private List<Place.Field> fields = new ArrayList<>();
    private CharSequence hint;
    private CharSequence text;
    private PlaceSelectionListener listener;
    private TextView input;
    private View clearButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.places_autocomplete_fragment, container, false);
        input = view.findViewById(R.id.places_autocomplete_search_input);
        clearButton = view.findViewById(R.id.places_autocomplete_clear_button);
        input.setOnClickListener(v -> picker.launch(new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry(country).build(requireContext())));
        clearButton.setOnClickListener(v -> setText(null));
        show();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        input = null;
        clearButton = null;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPlaceFields(List<Place.Field> fields) {
        this.fields = new ArrayList<>(fields);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        show();
    }

    public void setText(CharSequence text) {
        this.text = text;
        show();
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void show() {
        if (input != null) {
            input.setHint(hint);
            input.setText(text);
            clearButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** A picked place is shown by its address and handed on; a picker left with Back reports CANCELED. */
    private void onPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Place place = Autocomplete.getPlaceFromIntent(result.getData());
            setText(place.getAddress() != null ? place.getAddress() : place.getName());
            if (listener != null) {
                listener.onPlaceSelected(place);
            }
        } else if (listener != null) {
            listener.onError(Status.RESULT_CANCELED);
        }
    }
}
