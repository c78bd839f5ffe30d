/*
 * Wraps the dialog_send_receipt_email layout, rooted in a RelativeLayout, in an object exposing
 * its cancel and send buttons, the address field and its label. Construction goes through bind,
 * either directly or via inflate. It succeeds only when all four children are found, so every
 * public field is non-null once an instance exists.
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

public final class DialogSendReceiptEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button emailDialogCancel;

  @NonNull
  public final Button emailDialogSend;

  @NonNull
  public final EditText sendEmailAddress;

  @NonNull
  public final TextView sendEmailLabel;

  private DialogSendReceiptEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button emailDialogCancel, @NonNull Button emailDialogSend,
      @NonNull EditText sendEmailAddress, @NonNull TextView sendEmailLabel) {
    this.rootView = rootView;
    this.emailDialogCancel = emailDialogCancel;
    this.emailDialogSend = emailDialogSend;
    this.sendEmailAddress = sendEmailAddress;
    this.sendEmailLabel = sendEmailLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendReceiptEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendReceiptEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent, which is what
    // bind must receive. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_send_receipt_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendReceiptEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the declared field order: email_dialog_cancel, email_dialog_send,
      // send_email_address, send_email_label. The first one missing is the one reported.
      id = R.id.email_dialog_cancel;
      Button emailDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (emailDialogCancel == null) {
        break missingId;
      }

      id = R.id.email_dialog_send;
      Button emailDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (emailDialogSend == null) {
        break missingId;
      }

      id = R.id.send_email_address;
      // The value is cast to EditText when assigned, so a non-EditText view with this id throws
      // ClassCastException rather than the missing-view error.
      EditText sendEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailAddress == null) {
        break missingId;
      }

      id = R.id.send_email_label;
      TextView sendEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailLabel == null) {
        break missingId;
      }

      return new DialogSendReceiptEmailBinding((RelativeLayout) rootView, emailDialogCancel,
          emailDialogSend, sendEmailAddress, sendEmailLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
