/*
 * Wraps the dialog_add_car layout, a RelativeLayout root with eighteen named children, in final
 * typed fields so dialog code can read and fill them without repeated lookups. Most inputs are a
 * label TextView paired with an EditText: passengers with wheelchairs, pax, phone, reg and
 * wheelchairs. The rest are a TextView pair for the pin, a label with a Spinner for the type, a
 * TableLayout, a plain View and two Buttons. Callers get a binding from inflate, which creates the
 * tree and hands it to bind, or from bind alone on an existing view. bind checks every child and
 * throws on the first one absent, so a returned binding never holds null.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogAddCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are plain Button fields, and no listeners are attached here, so click handling
   * belongs to whoever holds the binding.
   */
  @NonNull
  public final Button dialogAddCarCancel;

  /**
   * This is the label of the passengers-with-wheelchairs pair; only the EditText that follows
   * takes typed input.
   */
  @NonNull
  public final TextView dialogAddCarPassengersWithWheelchairs;

  @NonNull
  public final EditText dialogAddCarPassengersWithWheelchairsEdit;

  @NonNull
  public final TextView dialogAddCarPax;

  @NonNull
  public final EditText dialogAddCarPaxEdit;

  @NonNull
  public final TextView dialogAddCarPhone;

  @NonNull
  public final EditText dialogAddCarPhoneEdit;

  /**
   * The pin is bound as two TextViews, a label and a value, so unlike the other pairs its value
   * field is not an EditText.
   */
  @NonNull
  public final TextView dialogAddCarPin;

  @NonNull
  public final TextView dialogAddCarPinValue;

  @NonNull
  public final TextView dialogAddCarReg;

  @NonNull
  public final EditText dialogAddCarRegEdit;

  @NonNull
  public final Button dialogAddCarSave;

  /**
   * This view is held as a plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View dialogAddCarStrut;

  /**
   * Only the table container is referenced; rows that callers add to it are not tracked by this
   * class.
   */
  @NonNull
  public final TableLayout dialogAddCarTokens;

  @NonNull
  public final TextView dialogAddCarType;

  /**
   * No adapter or selection is set on the spinner here; its entries come from the layout or from
   * code using this field.
   */
  @NonNull
  public final Spinner dialogAddCarTypeSpinner;

  @NonNull
  public final TextView dialogAddCarWheelchairs;

  @NonNull
  public final EditText dialogAddCarWheelchairsEdit;

  /**
   * The nineteen references arrive in the same order that bind finds them. Swapping two arguments
   * of the same type, such as two EditTexts, would still compile and would silently exchange the
   * fields.
   */
  private DialogAddCarBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogAddCarCancel,
      @NonNull TextView dialogAddCarPassengersWithWheelchairs,
      @NonNull EditText dialogAddCarPassengersWithWheelchairsEdit, @NonNull TextView dialogAddCarPax,
      @NonNull EditText dialogAddCarPaxEdit, @NonNull TextView dialogAddCarPhone,
      @NonNull EditText dialogAddCarPhoneEdit, @NonNull TextView dialogAddCarPin,
      @NonNull TextView dialogAddCarPinValue, @NonNull TextView dialogAddCarReg,
      @NonNull EditText dialogAddCarRegEdit, @NonNull Button dialogAddCarSave,
      @NonNull View dialogAddCarStrut, @NonNull TableLayout dialogAddCarTokens,
      @NonNull TextView dialogAddCarType, @NonNull Spinner dialogAddCarTypeSpinner,
      @NonNull TextView dialogAddCarWheelchairs,
      @NonNull EditText dialogAddCarWheelchairsEdit) {
    this.rootView = rootView;
    this.dialogAddCarCancel = dialogAddCarCancel;
    this.dialogAddCarPassengersWithWheelchairs = dialogAddCarPassengersWithWheelchairs;
    this.dialogAddCarPassengersWithWheelchairsEdit = dialogAddCarPassengersWithWheelchairsEdit;
    this.dialogAddCarPax = dialogAddCarPax;
    this.dialogAddCarPaxEdit = dialogAddCarPaxEdit;
    this.dialogAddCarPhone = dialogAddCarPhone;
    this.dialogAddCarPhoneEdit = dialogAddCarPhoneEdit;
    this.dialogAddCarPin = dialogAddCarPin;
    this.dialogAddCarPinValue = dialogAddCarPinValue;
    this.dialogAddCarReg = dialogAddCarReg;
    this.dialogAddCarRegEdit = dialogAddCarRegEdit;
    this.dialogAddCarSave = dialogAddCarSave;
    this.dialogAddCarStrut = dialogAddCarStrut;
    this.dialogAddCarTokens = dialogAddCarTokens;
    this.dialogAddCarType = dialogAddCarType;
    this.dialogAddCarTypeSpinner = dialogAddCarTypeSpinner;
    this.dialogAddCarWheelchairs = dialogAddCarWheelchairs;
    this.dialogAddCarWheelchairsEdit = dialogAddCarWheelchairsEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the root itself for bind. The parent is still
    // used for layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The eighteen lookups follow field-name order, so when several views are absent the error
      // names the earliest one, for example dialog_add_car_cancel before dialog_add_car_save.
      id = R.id.dialog_add_car_cancel;
      Button dialogAddCarCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarCancel == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_passengers_with_wheelchairs;
      TextView dialogAddCarPassengersWithWheelchairs = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPassengersWithWheelchairs == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_passengers_with_wheelchairs_edit;
      EditText dialogAddCarPassengersWithWheelchairsEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPassengersWithWheelchairsEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_pax;
      TextView dialogAddCarPax = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPax == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_pax_edit;
      EditText dialogAddCarPaxEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPaxEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_phone;
      TextView dialogAddCarPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPhone == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_phone_edit;
      EditText dialogAddCarPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPhoneEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_pin;
      TextView dialogAddCarPin = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPin == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_pin_value;
      TextView dialogAddCarPinValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarPinValue == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_reg;
      TextView dialogAddCarReg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarReg == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_reg_edit;
      EditText dialogAddCarRegEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarRegEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_save;
      Button dialogAddCarSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarSave == null) {
        break missingId;
      }

      // The result is assigned to View, so any view type with this ID satisfies this lookup. The
      // typed lookups assign to Button, EditText and so on, and a view of the wrong type there
      // fails with ClassCastException rather than returning null.
      id = R.id.dialog_add_car_strut;
      View dialogAddCarStrut = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarStrut == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_tokens;
      TableLayout dialogAddCarTokens = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarTokens == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_type;
      TextView dialogAddCarType = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarType == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_type_spinner;
      Spinner dialogAddCarTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarTypeSpinner == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_wheelchairs;
      TextView dialogAddCarWheelchairs = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarWheelchairs == null) {
        break missingId;
      }

      id = R.id.dialog_add_car_wheelchairs_edit;
      EditText dialogAddCarWheelchairsEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCarWheelchairsEdit == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogAddCarBinding((RelativeLayout) rootView, dialogAddCarCancel,
          dialogAddCarPassengersWithWheelchairs, dialogAddCarPassengersWithWheelchairsEdit,
          dialogAddCarPax, dialogAddCarPaxEdit, dialogAddCarPhone, dialogAddCarPhoneEdit,
          dialogAddCarPin, dialogAddCarPinValue, dialogAddCarReg, dialogAddCarRegEdit,
          dialogAddCarSave, dialogAddCarStrut, dialogAddCarTokens, dialogAddCarType,
          dialogAddCarTypeSpinner, dialogAddCarWheelchairs, dialogAddCarWheelchairsEdit);
    }
    // id holds the lookup that failed. For example, a missing type spinner gives a message ending
    // in ":id/dialog_add_car_type_spinner", and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
