/*
 * Gives typed access to the bottom_sheet_vehicle_map layout: four text views, an inner
 * ConstraintLayout and a ListView. inflate builds the tree and hands it to bind. bind finds the
 * six children in a fixed order and constructs the binding only if every one exists. A missing
 * view stops binding at once with a NullPointerException naming it, so a partly filled binding
 * never exists.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class BottomSheetVehicleMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDrawerSubTitleRegistration;

  @NonNull
  public final TextView bottomDrawerSubTitleTime;

  @NonNull
  public final TextView bottomDrawerText;

  @NonNull
  public final TextView bottomDrawerTitle;

  /**
   * Unlike the root, this layout is found by id under the root, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout informationDrawer;

  @NonNull
  public final ListView vehicleListView;

  private BottomSheetVehicleMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDrawerSubTitleRegistration,
      @NonNull TextView bottomDrawerSubTitleTime, @NonNull TextView bottomDrawerText,
      @NonNull TextView bottomDrawerTitle, @NonNull ConstraintLayout informationDrawer,
      @NonNull ListView vehicleListView) {
    this.rootView = rootView;
    this.bottomDrawerSubTitleRegistration = bottomDrawerSubTitleRegistration;
    this.bottomDrawerSubTitleTime = bottomDrawerSubTitleTime;
    this.bottomDrawerText = bottomDrawerText;
    this.bottomDrawerTitle = bottomDrawerTitle;
    this.informationDrawer = informationDrawer;
    this.vehicleListView = vehicleListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVehicleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller is responsible for putting getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving false lets the inflater size the root for that parent
    // without adding it; addView below does the adding.
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVehicleMapBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are missing: only the
    // first absent one, in the order written here, is named.
    missingId: {
      id = R.id.bottom_drawer_subTitleRegistration;
      TextView bottomDrawerSubTitleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerSubTitleRegistration == null) {
        break missingId;
      }

      id = R.id.bottom_drawer_subTitleTime;
      TextView bottomDrawerSubTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerSubTitleTime == null) {
        break missingId;
      }

      id = R.id.bottom_drawer_text;
      TextView bottomDrawerText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerText == null) {
        break missingId;
      }

      id = R.id.bottom_drawer_title;
      TextView bottomDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerTitle == null) {
        break missingId;
      }

      // The lookup result is assigned straight to ConstraintLayout, so a view with this id of a
      // different type throws ClassCastException instead of reaching the null check.
      id = R.id.information_drawer;
      ConstraintLayout informationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (informationDrawer == null) {
        break missingId;
      }

      id = R.id.vehicleListView;
      ListView vehicleListView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListView == null) {
        break missingId;
      }

      // All six references are non-null at this point, which keeps the @NonNull promise on every
      // public field.
      return new BottomSheetVehicleMapBinding((ConstraintLayout) rootView,
          bottomDrawerSubTitleRegistration, bottomDrawerSubTitleTime, bottomDrawerText,
          bottomDrawerTitle, informationDrawer, vehicleListView);
    }
    // Builds a message from the resource name, for example package:id/vehicleListView, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
