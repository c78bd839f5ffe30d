/*
 * Binds the vehicle_list_item layout: a ConstraintLayout root with a plain View, two Guidelines
 * and three TextViews, all exposed as final fields. bind resolves the six ids in declaration order
 * and builds the binding only when every one is found. The first absent id ends the search and is
 * reported by name in a NullPointerException. Both inflate overloads end in bind, so they share
 * that all-or-nothing rule.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * A ViewBinding creator for the layout called {@code vehicle_list_item} to access layout's views in a easy to use manner
 */
public final class VehicleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  /**
   * This field and the next two are typed TextView. bind fails with ClassCastException if the
   * views with these ids are of another class, for example an actual Spinner.
   */
  @NonNull
  public final TextView statusSpinner;

  @NonNull
  public final TextView vehicleInternalIdSpinner;

  @NonNull
  public final TextView vehicleRegistrationNumberSpinner;

  private VehicleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull Guideline guideline33, @NonNull Guideline guideline34,
      @NonNull TextView statusSpinner, @NonNull TextView vehicleInternalIdSpinner,
      @NonNull TextView vehicleRegistrationNumberSpinner) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.statusSpinner = statusSpinner;
    this.vehicleInternalIdSpinner = vehicleInternalIdSpinner;
    this.vehicleRegistrationNumberSpinner = vehicleRegistrationNumberSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true the view is
    // added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // For example, if divider2 is present but guideline33 is not, the search stops here.
      // guideline34 and the three TextViews are never looked up, and the error names guideline33.
      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      TextView statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.vehicle_internal_id_spinner;
      TextView vehicleInternalIdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInternalIdSpinner == null) {
        break missingId;
      }

      id = R.id.vehicle_registration_number_spinner;
      TextView vehicleRegistrationNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRegistrationNumberSpinner == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The ConstraintLayout cast comes after them, so
      // a wrong root type shows up as ClassCastException rather than as a missing-view error.
      return new VehicleListItemBinding((ConstraintLayout) rootView, divider2, guideline33,
          guideline34, statusSpinner, vehicleInternalIdSpinner, vehicleRegistrationNumberSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
