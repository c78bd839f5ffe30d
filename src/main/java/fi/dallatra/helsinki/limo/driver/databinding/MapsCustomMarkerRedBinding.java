/*
 * Binds the maps_custom_marker_red layout: a RelativeLayout root with one label TextView. Both
 * inflate overloads inflate the layout and end in bind. bind requires the label to be present and
 * throws otherwise, so mapsMarkerLabel on an instance is never null.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class MapsCustomMarkerRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapsMarkerLabel;

  /**
   * Private, so every instance passes through bind's label check first.
   */
  private MapsCustomMarkerRedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mapsMarkerLabel) {
    this.rootView = rootView;
    this.mapsMarkerLabel = mapsMarkerLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsCustomMarkerRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attaching getRoot() is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsCustomMarkerRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so when asked, which needs a non-null parent
    // and keeps the root from being added twice.
    View root = inflater.inflate(R.layout.maps_custom_marker_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsCustomMarkerRedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.maps_marker_label;
      TextView mapsMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MapsCustomMarkerRedBinding((RelativeLayout) rootView, mapsMarkerLabel);
    }
    // Only one view is looked up, so a failure here always reports the maps_marker_label entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
