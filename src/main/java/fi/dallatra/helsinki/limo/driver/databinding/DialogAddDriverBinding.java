/*
 * Holds typed references to the views of the dialog_add_driver layout so callers can reach the
 * driver form without looking each view up themselves. An instance comes either from inflate,
 * which builds the layout from R.layout.dialog_add_driver and hands its root to bind, or from bind
 * directly with an existing root. bind resolves fifteen child views by id and only then calls the
 * private constructor, so every field of a returned instance is set. If any of those views is
 * missing, bind throws NullPointerException naming its id. getRoot returns the RelativeLayout that
 * all of these views sit under.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * The class implements ViewBinding, so code that takes any ViewBinding can call getRoot on it; the
 * annotation turns off every compiler warning for the class.
 */
@SuppressWarnings("All")
public final class DialogAddDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogAddDriverCancel;

  @NonNull
  public final TextView dialogAddDriverEmail;

  @NonNull
  public final EditText dialogAddDriverEmailEdit;

  @NonNull
  public final TextView dialogAddDriverForename;

  @NonNull
  public final EditText dialogAddDriverForenameEdit;

  @NonNull
  public final TextView dialogAddDriverId;

  /**
   * Typed TextView, unlike the EditText fields beside it, so this field offers callers only the
   * TextView API; dialogAddDriverPinValue is typed the same way.
   */
  @NonNull
  public final TextView dialogAddDriverIdValue;

  @NonNull
  public final TextView dialogAddDriverLastname;

  @NonNull
  public final EditText dialogAddDriverLastnameEdit;

  @NonNull
  public final TextView dialogAddDriverPhone;

  @NonNull
  public final EditText dialogAddDriverPhoneEdit;

  @NonNull
  public final TextView dialogAddDriverPin;

  @NonNull
  public final TextView dialogAddDriverPinValue;

  @NonNull
  public final Button dialogAddDriverSave;

  /**
   * Held as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View dialogAddDriverStrut;

  /**
   * Private, so instances come only from bind, which reaches this call only after all fifteen
   * lookups have returned non-null views.
   */
  private DialogAddDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogAddDriverCancel, @NonNull TextView dialogAddDriverEmail,
      @NonNull EditText dialogAddDriverEmailEdit, @NonNull TextView dialogAddDriverForename,
      @NonNull EditText dialogAddDriverForenameEdit, @NonNull TextView dialogAddDriverId,
      @NonNull TextView dialogAddDriverIdValue, @NonNull TextView dialogAddDriverLastname,
      @NonNull EditText dialogAddDriverLastnameEdit, @NonNull TextView dialogAddDriverPhone,
      @NonNull EditText dialogAddDriverPhoneEdit, @NonNull TextView dialogAddDriverPin,
      @NonNull TextView dialogAddDriverPinValue, @NonNull Button dialogAddDriverSave,
      @NonNull View dialogAddDriverStrut) {
    this.rootView = rootView;
    this.dialogAddDriverCancel = dialogAddDriverCancel;
    this.dialogAddDriverEmail = dialogAddDriverEmail;
    this.dialogAddDriverEmailEdit = dialogAddDriverEmailEdit;
    this.dialogAddDriverForename = dialogAddDriverForename;
    this.dialogAddDriverForenameEdit = dialogAddDriverForenameEdit;
    this.dialogAddDriverId = dialogAddDriverId;
    this.dialogAddDriverIdValue = dialogAddDriverIdValue;
    this.dialogAddDriverLastname = dialogAddDriverLastname;
    this.dialogAddDriverLastnameEdit = dialogAddDriverLastnameEdit;
    this.dialogAddDriverPhone = dialogAddDriverPhone;
    this.dialogAddDriverPhoneEdit = dialogAddDriverPhoneEdit;
    this.dialogAddDriverPin = dialogAddDriverPin;
    this.dialogAddDriverPinValue = dialogAddDriverPinValue;
    this.dialogAddDriverSave = dialogAddDriverSave;
    this.dialogAddDriverStrut = dialogAddDriverStrut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is attached nowhere and gets no layout params from a container;
   * the caller must place getRoot in a dialog or window itself.
   */
  @NonNull
  public static DialogAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // forced off here and done by hand below.
    View root = inflater.inflate(R.layout.dialog_add_driver, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDriverBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed. The checks run in field order and report only the first missing view.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the single throw
    // below, so all failed lookups share one error path.
    missingId: {
      id = R.id.dialog_add_driver_cancel;
      // The result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view error.
      Button dialogAddDriverCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverCancel == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_email;
      TextView dialogAddDriverEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverEmail == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_email_edit;
      EditText dialogAddDriverEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverEmailEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_forename;
      TextView dialogAddDriverForename = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverForename == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_forename_edit;
      EditText dialogAddDriverForenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverForenameEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_id;
      TextView dialogAddDriverId = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverId == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_id_value;
      TextView dialogAddDriverIdValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverIdValue == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_lastname;
      TextView dialogAddDriverLastname = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverLastname == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_lastname_edit;
      EditText dialogAddDriverLastnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverLastnameEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_phone;
      TextView dialogAddDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverPhone == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_phone_edit;
      EditText dialogAddDriverPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverPhoneEdit == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_pin;
      TextView dialogAddDriverPin = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverPin == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_pin_value;
      TextView dialogAddDriverPinValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverPinValue == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_save;
      Button dialogAddDriverSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverSave == null) {
        break missingId;
      }

      id = R.id.dialog_add_driver_strut;
      View dialogAddDriverStrut = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDriverStrut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DialogAddDriverBinding((RelativeLayout) rootView, dialogAddDriverCancel,
          dialogAddDriverEmail, dialogAddDriverEmailEdit, dialogAddDriverForename,
          dialogAddDriverForenameEdit, dialogAddDriverId, dialogAddDriverIdValue,
          dialogAddDriverLastname, dialogAddDriverLastnameEdit, dialogAddDriverPhone,
          dialogAddDriverPhoneEdit, dialogAddDriverPin, dialogAddDriverPinValue,
          dialogAddDriverSave, dialogAddDriverStrut);
    }
    // Example: if the email edit view is absent, the cancel and email lookups succeed, the third
    // one breaks out with id equal to R.id.dialog_add_driver_email_edit, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
