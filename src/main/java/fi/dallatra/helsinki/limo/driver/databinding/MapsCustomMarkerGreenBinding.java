/*
 * Binds the maps_custom_marker_green layout, whose RelativeLayout root holds one label TextView
 * under the same id the blue, red and white marker bindings use. The inflate overloads inflate it
 * and pass the root to bind. bind confirms the label exists before creating the binding, so every
 * instance has a usable mapsMarkerLabel.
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

public final class MapsCustomMarkerGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapsMarkerLabel;

  /**
   * Private; bind is the only caller and runs after the label check.
   */
  private MapsCustomMarkerGreenBinding(@NonNull RelativeLayout rootView,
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
  public static MapsCustomMarkerGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsCustomMarkerGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, never by the inflater, so it is added once;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.maps_custom_marker_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsCustomMarkerGreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.maps_marker_label;
      TextView mapsMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new MapsCustomMarkerGreenBinding((RelativeLayout) rootView, mapsMarkerLabel);
    }
    // With a single lookup, the only id that can reach this line is R.id.maps_marker_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
