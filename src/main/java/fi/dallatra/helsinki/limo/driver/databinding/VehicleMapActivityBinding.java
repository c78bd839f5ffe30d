/*
 * Holds typed references to the views of the vehicle_map_activity layout, whose root is a
 * CoordinatorLayout: a spinner, a card ConstraintLayout, a guideline, a toggle button, an anchor
 * view, a material button and a toolbar held through its own binding object. Callers get an
 * instance from inflate, which inflates the layout and then calls bind, or from bind on an
 * existing view. bind searches for the seven ids in a fixed order and throws on the first one it
 * cannot find, so every field of a built instance is non-null.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.dallatra.helsinki.limo.driver.R;

public final class VehicleMapActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner AddressCustomerSelection;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final ToggleButton lightDarkToggle;

  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final MaterialButton searchVehicle;

  /**
   * Not a view but the object returned by MainToolbarBinding.bind for the view with id
   * toolbar_main, so code reaches the toolbar through that binding rather than through a plain
   * View.
   */
  @NonNull
  public final MainToolbarBinding toolbarMain;

  private VehicleMapActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner AddressCustomerSelection, @NonNull ConstraintLayout cardView,
      @NonNull Guideline guideline44, @NonNull ToggleButton lightDarkToggle,
      @NonNull View mailboxMessageAnchor, @NonNull MaterialButton searchVehicle,
      @NonNull MainToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.AddressCustomerSelection = AddressCustomerSelection;
    this.cardView = cardView;
    this.guideline44 = guideline44;
    this.lightDarkToggle = lightDarkToggle;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.searchVehicle = searchVehicle;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout parameters,
    // while the explicit addView below decides whether the view is attached.
    View root = inflater.inflate(R.layout.vehicle_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is set before each lookup, so a break from the labelled block leaves id holding the
    // missing view's id; for example, if light_dark_toggle is absent, the first three lookups
    // succeed, the fourth breaks, and the message names that resource.
    missingId: {
      id = R.id.AddressCustomerSelection;
      Spinner AddressCustomerSelection = ViewBindings.findChildViewById(rootView, id);
      if (AddressCustomerSelection == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.light_dark_toggle;
      ToggleButton lightDarkToggle = ViewBindings.findChildViewById(rootView, id);
      if (lightDarkToggle == null) {
        break missingId;
      }

      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.searchVehicle;
      MaterialButton searchVehicle = ViewBindings.findChildViewById(rootView, id);
      if (searchVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar view is only checked for presence here; turning it into a binding is left to
      // MainToolbarBinding.bind, and its result is what the constructor receives.
      MainToolbarBinding binding_toolbarMain = MainToolbarBinding.bind(toolbarMain);

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new VehicleMapActivityBinding((CoordinatorLayout) rootView, AddressCustomerSelection,
          cardView, guideline44, lightDarkToggle, mailboxMessageAnchor, searchVehicle,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
