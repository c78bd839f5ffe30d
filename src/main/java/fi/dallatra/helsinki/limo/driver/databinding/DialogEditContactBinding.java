/*
 * Holds typed references to the views of the dialog_edit_contact layout, so callers can read the
 * three edit fields and wire the cancel and save buttons without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind. Both paths end in bind, which checks that all nine views exist before calling the private
 * constructor. Every field is final and set once, so a binding stays tied to the one view tree it
 * was built from.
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

public final class DialogEditContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogContactCancel;

  @NonNull
  public final TextView dialogContactForename;

  @NonNull
  public final EditText dialogContactForenameEdit;

  @NonNull
  public final TextView dialogContactLastname;

  @NonNull
  public final EditText dialogContactLastnameEdit;

  @NonNull
  public final TextView dialogContactPhone;

  @NonNull
  public final EditText dialogContactPhoneEdit;

  @NonNull
  public final Button dialogContactSave;

  @NonNull
  public final View dialogContactStrut;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogEditContactBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogContactCancel, @NonNull TextView dialogContactForename,
      @NonNull EditText dialogContactForenameEdit, @NonNull TextView dialogContactLastname,
      @NonNull EditText dialogContactLastnameEdit, @NonNull TextView dialogContactPhone,
      @NonNull EditText dialogContactPhoneEdit, @NonNull Button dialogContactSave,
      @NonNull View dialogContactStrut) {
    this.rootView = rootView;
    this.dialogContactCancel = dialogContactCancel;
    this.dialogContactForename = dialogContactForename;
    this.dialogContactForenameEdit = dialogContactForenameEdit;
    this.dialogContactLastname = dialogContactLastname;
    this.dialogContactLastnameEdit = dialogContactLastnameEdit;
    this.dialogContactPhone = dialogContactPhone;
    this.dialogContactPhoneEdit = dialogContactPhoneEdit;
    this.dialogContactSave = dialogContactSave;
    this.dialogContactStrut = dialogContactStrut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the parent only supplies layout parameters.
    // With true, LayoutInflater would return the parent, and bind would receive the wrong view.
    // Attaching is done afterwards by addView. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching beneath the root, so a failed check
    // leaves id naming the first missing view. For example, if dialog_contact_cancel is found but
    // dialog_contact_forename is not, the block exits at the second check with id equal to
    // R.id.dialog_contact_forename, and the remaining seven ids are never searched.
    missingId: {
      id = R.id.dialog_contact_cancel;
      Button dialogContactCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactCancel == null) {
        break missingId;
      }

      id = R.id.dialog_contact_forename;
      TextView dialogContactForename = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactForename == null) {
        break missingId;
      }

      id = R.id.dialog_contact_forename_edit;
      EditText dialogContactForenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactForenameEdit == null) {
        break missingId;
      }

      id = R.id.dialog_contact_lastname;
      TextView dialogContactLastname = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactLastname == null) {
        break missingId;
      }

      id = R.id.dialog_contact_lastname_edit;
      EditText dialogContactLastnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactLastnameEdit == null) {
        break missingId;
      }

      id = R.id.dialog_contact_phone;
      TextView dialogContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactPhone == null) {
        break missingId;
      }

      id = R.id.dialog_contact_phone_edit;
      EditText dialogContactPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactPhoneEdit == null) {
        break missingId;
      }

      id = R.id.dialog_contact_save;
      Button dialogContactSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactSave == null) {
        break missingId;
      }

      id = R.id.dialog_contact_strut;
      View dialogContactStrut = ViewBindings.findChildViewById(rootView, id);
      if (dialogContactStrut == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new DialogEditContactBinding((RelativeLayout) rootView, dialogContactCancel,
          dialogContactForename, dialogContactForenameEdit, dialogContactLastname,
          dialogContactLastnameEdit, dialogContactPhone, dialogContactPhoneEdit, dialogContactSave,
          dialogContactStrut);
    }
    // Turns the recorded integer id into its full resource name, so the exception message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
