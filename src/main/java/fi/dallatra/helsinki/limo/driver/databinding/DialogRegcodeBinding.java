/*
 * Wraps the dialog_regcode layout, whose root is a RelativeLayout, in an object with typed
 * references to its cancel button, OK button and edit field. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks that all three children exist before building the
 * holder.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogRegcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogRegcodeCancel;

  @NonNull
  public final EditText dialogRegcodeEdit;

  @NonNull
  public final Button dialogRegcodeOk;

  private DialogRegcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogRegcodeCancel, @NonNull EditText dialogRegcodeEdit,
      @NonNull Button dialogRegcodeOk) {
    this.rootView = rootView;
    this.dialogRegcodeCancel = dialogRegcodeCancel;
    this.dialogRegcodeEdit = dialogRegcodeEdit;
    this.dialogRegcodeOk = dialogRegcodeOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it uses no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root that bind expects. A
    // true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_regcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run cancel, then edit, then ok. id is updated before each lookup, so a missing
      // dialog_regcode_edit is what the error reports even if dialog_regcode_ok is also missing.
      id = R.id.dialog_regcode_cancel;
      Button dialogRegcodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegcodeCancel == null) {
        break missingId;
      }

      id = R.id.dialog_regcode_edit;
      EditText dialogRegcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegcodeEdit == null) {
        break missingId;
      }

      id = R.id.dialog_regcode_ok;
      Button dialogRegcodeOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegcodeOk == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DialogRegcodeBinding((RelativeLayout) rootView, dialogRegcodeCancel,
          dialogRegcodeEdit, dialogRegcodeOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
