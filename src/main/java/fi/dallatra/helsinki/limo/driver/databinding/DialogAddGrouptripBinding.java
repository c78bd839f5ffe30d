/*
 * Gives typed access to the nine child views of the dialog_add_grouptrip layout under a ScrollView
 * root: two Buttons, two EditTexts, three TextViews, a NumberPicker and a LinearLayout. inflate
 * builds the layout and passes its root to bind. bind looks each view up by id in field order. It
 * throws NullPointerException naming the first one that is absent, and otherwise calls the private
 * constructor, so no field of a returned instance is null.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * The class implements ViewBinding, so getRoot returns the ScrollView that holds the whole dialog;
 * the annotation turns off all compiler warnings for the class.
 */
@SuppressWarnings("All")
public final class DialogAddGrouptripBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever root it is given to ScrollView before
   * storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button carpoolCancelButton;

  /**
   * Bound as the LinearLayout container itself, so callers can add to or read its children through
   * this reference.
   */
  @NonNull
  public final LinearLayout carpoolCustomerLayout;

  @NonNull
  public final NumberPicker carpoolCustomercountPicker;

  @NonNull
  public final TextView carpoolCustomercountText;

  @NonNull
  public final EditText carpoolDestinationEdit;

  @NonNull
  public final TextView carpoolDestinationText;

  @NonNull
  public final Button carpoolDialogAddButton;

  @NonNull
  public final EditText carpoolDistanceEdit;

  @NonNull
  public final TextView carpoolDistanceText;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private DialogAddGrouptripBinding(@NonNull ScrollView rootView,
      @NonNull Button carpoolCancelButton, @NonNull LinearLayout carpoolCustomerLayout,
      @NonNull NumberPicker carpoolCustomercountPicker,
      @NonNull TextView carpoolCustomercountText, @NonNull EditText carpoolDestinationEdit,
      @NonNull TextView carpoolDestinationText, @NonNull Button carpoolDialogAddButton,
      @NonNull EditText carpoolDistanceEdit, @NonNull TextView carpoolDistanceText) {
    this.rootView = rootView;
    this.carpoolCancelButton = carpoolCancelButton;
    this.carpoolCustomerLayout = carpoolCustomerLayout;
    this.carpoolCustomercountPicker = carpoolCustomercountPicker;
    this.carpoolCustomercountText = carpoolCustomercountText;
    this.carpoolDestinationEdit = carpoolDestinationEdit;
    this.carpoolDestinationText = carpoolDestinationText;
    this.carpoolDialogAddButton = carpoolDialogAddButton;
    this.carpoolDistanceEdit = carpoolDistanceEdit;
    this.carpoolDistanceText = carpoolDistanceText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGrouptripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGrouptripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the check below so that
    // the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_add_grouptrip, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGrouptripBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after an early break it names the view
    // that could not be found.
    int id;
    missingId: {
      id = R.id.carpool_cancel_button;
      Button carpoolCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (carpoolCancelButton == null) {
        break missingId;
      }

      id = R.id.carpool_customer_layout;
      LinearLayout carpoolCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (carpoolCustomerLayout == null) {
        break missingId;
      }

      id = R.id.carpool_customercount_picker;
      // Assignment casts to NumberPicker, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      NumberPicker carpoolCustomercountPicker = ViewBindings.findChildViewById(rootView, id);
      if (carpoolCustomercountPicker == null) {
        break missingId;
      }

      id = R.id.carpool_customercount_text;
      TextView carpoolCustomercountText = ViewBindings.findChildViewById(rootView, id);
      if (carpoolCustomercountText == null) {
        break missingId;
      }

      id = R.id.carpool_destination_edit;
      EditText carpoolDestinationEdit = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDestinationEdit == null) {
        break missingId;
      }

      id = R.id.carpool_destination_text;
      TextView carpoolDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDestinationText == null) {
        break missingId;
      }

      id = R.id.carpool_dialog_add_button;
      Button carpoolDialogAddButton = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDialogAddButton == null) {
        break missingId;
      }

      id = R.id.carpool_distance_edit;
      EditText carpoolDistanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDistanceEdit == null) {
        break missingId;
      }

      id = R.id.carpool_distance_text;
      TextView carpoolDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDistanceText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ScrollView.
      return new DialogAddGrouptripBinding((ScrollView) rootView, carpoolCancelButton,
          carpoolCustomerLayout, carpoolCustomercountPicker, carpoolCustomercountText,
          carpoolDestinationEdit, carpoolDestinationText, carpoolDialogAddButton,
          carpoolDistanceEdit, carpoolDistanceText);
    }
    // Example: if only the distance label is missing, eight lookups pass, id ends as
    // R.id.carpool_distance_text, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
