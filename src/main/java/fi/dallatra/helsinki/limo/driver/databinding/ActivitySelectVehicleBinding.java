/*
 * Gives typed access to the children of the activity_select_vehicle layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands its root to bind, which looks the children
 * up by ID in a fixed order. Thirteen lookups are required and throw a NullPointerException naming
 * the first absent ID. Ten are optional and store null when the view is absent, so those fields
 * carry @Nullable and need a null check before use. The login toolbar child is wrapped in its own
 * LoginToolbarBinding.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivitySelectVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullNameTextView;

  @Nullable
  public final Guideline guideline35;

  @Nullable
  public final Guideline guideline68;

  @Nullable
  public final Guideline guideline69;

  @Nullable
  public final Guideline guideline70;

  @Nullable
  public final Guideline guideline71;

  @NonNull
  public final TextView helloTextView;

  @Nullable
  public final TextView helloTextView2;

  @Nullable
  public final TextView helloTextView3;

  @Nullable
  public final TextView helloTextView4;

  @Nullable
  public final TextView helloTextView5;

  @NonNull
  public final TextView labelNxtEnd;

  @NonNull
  public final TextView labelNxtStart;

  @NonNull
  public final TextView labelNxtVehicle;

  @NonNull
  public final Button logoutSelectVehicleButton;

  @NonNull
  public final CardView nextShiftCard;

  @NonNull
  public final ImageButton refreshShifts;

  @NonNull
  public final ImageButton refreshSpinnerList;

  @NonNull
  public final Button shiftReportsButton;

  /**
   * showOrderList is the only optional Button, so code using it must check for null first, unlike
   * the required buttons around it.
   */
  @Nullable
  public final Button showOrderList;

  @NonNull
  public final Button startShiftButton;

  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  @NonNull
  public final Spinner vehicleSpinner;

  private ActivitySelectVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullNameTextView, @Nullable Guideline guideline35,
      @Nullable Guideline guideline68, @Nullable Guideline guideline69, @Nullable Guideline guideline70,
      @Nullable Guideline guideline71, @NonNull TextView helloTextView,
      @Nullable TextView helloTextView2, @Nullable TextView helloTextView3,
      @Nullable TextView helloTextView4, @Nullable TextView helloTextView5,
      @NonNull TextView labelNxtEnd, @NonNull TextView labelNxtStart,
      @NonNull TextView labelNxtVehicle, @NonNull Button logoutSelectVehicleButton,
      @NonNull CardView nextShiftCard, @NonNull ImageButton refreshShifts,
      @NonNull ImageButton refreshSpinnerList, @NonNull Button shiftReportsButton,
      @Nullable Button showOrderList, @NonNull Button startShiftButton,
      @NonNull LoginToolbarBinding toolbarLogin, @NonNull Spinner vehicleSpinner) {
    this.rootView = rootView;
    this.fullNameTextView = fullNameTextView;
    this.guideline35 = guideline35;
    this.guideline68 = guideline68;
    this.guideline69 = guideline69;
    this.guideline70 = guideline70;
    this.guideline71 = guideline71;
    this.helloTextView = helloTextView;
    this.helloTextView2 = helloTextView2;
    this.helloTextView3 = helloTextView3;
    this.helloTextView4 = helloTextView4;
    this.helloTextView5 = helloTextView5;
    this.labelNxtEnd = labelNxtEnd;
    this.labelNxtStart = labelNxtStart;
    this.labelNxtVehicle = labelNxtVehicle;
    this.logoutSelectVehicleButton = logoutSelectVehicleButton;
    this.nextShiftCard = nextShiftCard;
    this.refreshShifts = refreshShifts;
    this.refreshSpinnerList = refreshSpinnerList;
    this.shiftReportsButton = shiftReportsButton;
    this.showOrderList = showOrderList;
    this.startShiftButton = startShiftButton;
    this.toolbarLogin = toolbarLogin;
    this.vehicleSpinner = vehicleSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // parent is still passed so the root gets layout params suited to it, and attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, required or optional, but a break happens only right
    // after a required lookup. So when control leaves the block, id always names the required view
    // that was missing.
    missingId: {
      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants, so they may be null.
      id = R.id.guideline35;
      // No null check follows these lookups, so a layout without the view yields null here and
      // construction goes on.
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline69;
      Guideline guideline69 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline71;
      Guideline guideline71 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hello_text_view;
      // Example: in a layout where guideline35 through guideline71 are absent but hello_text_view
      // exists, those five stay null and binding continues. If hello_text_view itself is absent,
      // the break reports R.id.hello_text_view.
      TextView helloTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloTextView == null) {
        break missingId;
      }

      id = R.id.hello_text_view2;
      TextView helloTextView2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hello_text_view3;
      TextView helloTextView3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hello_text_view4;
      TextView helloTextView4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hello_text_view5;
      TextView helloTextView5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.label_nxt_end;
      TextView labelNxtEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelNxtEnd == null) {
        break missingId;
      }

      id = R.id.label_nxt_start;
      TextView labelNxtStart = ViewBindings.findChildViewById(rootView, id);
      if (labelNxtStart == null) {
        break missingId;
      }

      id = R.id.label_nxt_vehicle;
      TextView labelNxtVehicle = ViewBindings.findChildViewById(rootView, id);
      if (labelNxtVehicle == null) {
        break missingId;
      }

      id = R.id.logout_select_vehicle_button;
      Button logoutSelectVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutSelectVehicleButton == null) {
        break missingId;
      }

      id = R.id.next_shift_card;
      CardView nextShiftCard = ViewBindings.findChildViewById(rootView, id);
      if (nextShiftCard == null) {
        break missingId;
      }

      id = R.id.refresh_shifts;
      ImageButton refreshShifts = ViewBindings.findChildViewById(rootView, id);
      if (refreshShifts == null) {
        break missingId;
      }

      id = R.id.refresh_spinner_list;
      ImageButton refreshSpinnerList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSpinnerList == null) {
        break missingId;
      }

      id = R.id.shift_reports_button;
      Button shiftReportsButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftReportsButton == null) {
        break missingId;
      }

      id = R.id.show_order_list;
      // Optional like the guidelines: there is no break, so a layout without show_order_list
      // leaves showOrderList null.
      Button showOrderList = ViewBindings.findChildViewById(rootView, id);

      id = R.id.start_shift_button;
      Button startShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (startShiftButton == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // The toolbar is stored as the LoginToolbarBinding returned here, not as the raw view. This
      // nested bind runs before vehicle_spinner is looked up.
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      id = R.id.vehicle_spinner;
      Spinner vehicleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpinner == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if a layout variant's root
      // is another type. The argument order must match the constructor's parameters exactly, since
      // several neighbouring parameters share a type and a swap would still compile.
      return new ActivitySelectVehicleBinding((ConstraintLayout) rootView, fullNameTextView,
          guideline35, guideline68, guideline69, guideline70, guideline71, helloTextView,
          helloTextView2, helloTextView3, helloTextView4, helloTextView5, labelNxtEnd, labelNxtStart,
          labelNxtVehicle, logoutSelectVehicleButton, nextShiftCard, refreshShifts, refreshSpinnerList,
          shiftReportsButton, showOrderList, startShiftButton, binding_toolbarLogin, vehicleSpinner);
    }
    // Reached only through a break; turns the failing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
