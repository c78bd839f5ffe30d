/*
 * Binds the maps_custom_marker_white layout, a RelativeLayout root holding one label TextView. The
 * two inflate overloads inflate it and pass the root to bind. bind checks that the label is
 * present before creating the binding, so mapsMarkerLabel is never null once an instance exists.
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

public final class MapsCustomMarkerWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapsMarkerLabel;

  /**
   * Private; instances come only from bind, after the label has been found.
   */
  private MapsCustomMarkerWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static MapsCustomMarkerWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsCustomMarkerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater so the root is added only once; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.maps_custom_marker_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsCustomMarkerWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.maps_marker_label;
      TextView mapsMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapsMarkerLabel == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new MapsCustomMarkerWhiteBinding((RelativeLayout) rootView, mapsMarkerLabel);
    }
    // The label is the only lookup, so id here is always R.id.maps_marker_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
