/*
 * Wraps an inflated vehicle_list_map_item layout and exposes its root ConstraintLayout and two
 * TextViews as fields. Callers either inflate the layout through an inflate method, which ends in
 * bind, or call bind on a view they already hold. bind looks up each child by id and builds the
 * object only when every child is found.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class VehicleListMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registrationNumber;

  @NonNull
  public final TextView timeEstimate;

  private VehicleListMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registrationNumber, @NonNull TextView timeEstimate) {
    this.rootView = rootView;
    this.registrationNumber = registrationNumber;
    this.timeEstimate = timeEstimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view; the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_list_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListMapItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each lookup stores its id before searching, so a break from any check leaves id naming the
    // first missing view, which the lines after the block turn into a resource name for the
    // exception message.
    missingId: {
      id = R.id.registration_number;
      TextView registrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumber == null) {
        break missingId;
      }

      id = R.id.time_estimate;
      TextView timeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimate == null) {
        break missingId;
      }

      return new VehicleListMapItemBinding((ConstraintLayout) rootView, registrationNumber,
          timeEstimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
