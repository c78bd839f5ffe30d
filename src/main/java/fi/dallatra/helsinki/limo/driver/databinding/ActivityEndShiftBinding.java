/*
 * Binds the end-of-shift screen's layout to typed fields. inflate builds the view tree from the
 * activity_end_shift layout, optionally attaches it to a parent, and hands the root to bind. bind
 * looks up every required child by ID and returns an instance holding them. Two children are
 * included layouts, so bind wraps them in their own binding classes rather than exposing raw
 * views. If any required child is absent, bind throws a NullPointerException naming that child's
 * resource ID instead of returning a partly filled binding.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Holds one final reference per required child plus the root, each set once in the constructor, so
 * callers reach widgets through these fields without repeated view lookups.
 */
public final class ActivityEndShiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEndShift;

  @NonNull
  public final TextView chooseEndShiftTimeTitle;

  @NonNull
  public final TextInputEditText editTextMileageEndTextInputEditText;

  @NonNull
  public final TextInputLayout editTextMileageEndTextInputEditTextLabel;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView fullNameTitle;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final TextView helloTextView;

  /**
   * Not a view but the binding of an included layout; the included layout's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final ImportantmessageincludeBinding messageContainerEndShift;

  @NonNull
  public final TimePicker timePickerEndShift;

  /**
   * Also an included layout's binding, built in bind from the child with ID toolbar_login.
   */
  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  @NonNull
  public final TextView vehicleRegistrationNumberTextView;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityEndShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEndShift, @NonNull TextView chooseEndShiftTimeTitle,
      @NonNull TextInputEditText editTextMileageEndTextInputEditText,
      @NonNull TextInputLayout editTextMileageEndTextInputEditTextLabel,
      @NonNull TextView fullNameTextView, @NonNull TextView fullNameTitle,
      @NonNull Guideline guideline34, @NonNull Guideline guideline41,
      @NonNull TextView helloTextView, @NonNull ImportantmessageincludeBinding messageContainerEndShift,
      @NonNull TimePicker timePickerEndShift, @NonNull LoginToolbarBinding toolbarLogin,
      @NonNull TextView vehicleRegistrationNumberTextView, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.buttonEndShift = buttonEndShift;
    this.chooseEndShiftTimeTitle = chooseEndShiftTimeTitle;
    this.editTextMileageEndTextInputEditText = editTextMileageEndTextInputEditText;
    this.editTextMileageEndTextInputEditTextLabel = editTextMileageEndTextInputEditTextLabel;
    this.fullNameTextView = fullNameTextView;
    this.fullNameTitle = fullNameTitle;
    this.guideline34 = guideline34;
    this.guideline41 = guideline41;
    this.helloTextView = helloTextView;
    this.messageContainerEndShift = messageContainerEndShift;
    this.timePickerEndShift = timePickerEndShift;
    this.toolbarLogin = toolbarLogin;
    this.vehicleRegistrationNumberTextView = vehicleRegistrationNumberTextView;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is neither attached anywhere nor given
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityEndShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is always the layout's own root element,
    // which bind then casts; passing parent still lets the inflater derive layout parameters from
    // it.
    View root = inflater.inflate(R.layout.activity_end_shift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first one missing, so the exception
   * names only that first ID even if several are absent.
   */
  @NonNull
  public static ActivityEndShiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's ID.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID name, ignoring case. For example, if both
      // guideline41 and vehicle_title were missing, the error would name guideline41.
      id = R.id.button_end_shift;
      MaterialButton buttonEndShift = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndShift == null) {
        break missingId;
      }

      id = R.id.choose_end_shift_time_title;
      TextView chooseEndShiftTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseEndShiftTimeTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_mileage_end_text_input_edit_text;
      TextInputEditText editTextMileageEndTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editTextMileageEndTextInputEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_mileage_end_text_input_edit_text_label;
      TextInputLayout editTextMileageEndTextInputEditTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextMileageEndTextInputEditTextLabel == null) {
        break missingId;
      }

      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.full_name_title;
      TextView fullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTitle == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.hello_text_view;
      TextView helloTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloTextView == null) {
        break missingId;
      }

      id = R.id.messageContainerEndShift;
      // Found as a plain View because the included layout's root is handed straight to its own
      // binding's bind rather than used here.
      View messageContainerEndShift = ViewBindings.findChildViewById(rootView, id);
      if (messageContainerEndShift == null) {
        break missingId;
      }
      ImportantmessageincludeBinding binding_messageContainerEndShift = ImportantmessageincludeBinding.bind(messageContainerEndShift);

      id = R.id.timePickerEndShift;
      TimePicker timePickerEndShift = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEndShift == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      id = R.id.vehicle_registration_number_text_view;
      TextView vehicleRegistrationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRegistrationNumberTextView == null) {
        break missingId;
      }

      id = R.id.vehicle_title;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityEndShiftBinding((ConstraintLayout) rootView, buttonEndShift,
          chooseEndShiftTimeTitle, editTextMileageEndTextInputEditText,
          editTextMileageEndTextInputEditTextLabel, fullNameTextView, fullNameTitle, guideline34,
          guideline41, helloTextView, binding_messageContainerEndShift, timePickerEndShift,
          binding_toolbarLogin, vehicleRegistrationNumberTextView, vehicleTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable ID ending in, for example, id/vehicle_title rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
