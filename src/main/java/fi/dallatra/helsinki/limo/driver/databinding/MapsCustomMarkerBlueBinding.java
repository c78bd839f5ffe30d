/*
 * Binds the maps_custom_marker_blue layout, a RelativeLayout root with a single label TextView.
 * Both inflate overloads inflate it and hand the root to bind. bind checks that the label exists
 * before creating the binding, so mapsMarkerLabel is never null on an instance.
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

public final class MapsCustomMarkerBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapsMarkerLabel;

  /**
   * Private, so only bind creates instances, after the label lookup succeeds.
   */
  private MapsCustomMarkerBlueBinding(@NonNull RelativeLayout rootView,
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
  public static MapsCustomMarkerBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsCustomMarkerBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches instead; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.maps_custom_marker_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsCustomMarkerBlueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.maps_marker_label;
      TextView mapsMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new MapsCustomMarkerBlueBinding((RelativeLayout) rootView, mapsMarkerLabel);
    }
    // Only the label can be missing here, so id is always R.id.maps_marker_label when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
