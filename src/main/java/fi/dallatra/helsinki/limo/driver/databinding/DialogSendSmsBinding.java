/*
 * Wraps the dialog_send_sms layout, whose root is a RelativeLayout, in an object with typed
 * references to the phone label, the phone value field, and the cancel and send buttons. The
 * inflate overloads create the view tree and then call bind. bind resolves all four children by id
 * and builds the holder only if none is missing.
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

public final class DialogSendSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sendSmsPhonelabel;

  @NonNull
  public final EditText sendSmsPhonevalue;

  @NonNull
  public final Button smsDialogCancel;

  @NonNull
  public final Button smsDialogSend;

  private DialogSendSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sendSmsPhonelabel, @NonNull EditText sendSmsPhonevalue,
      @NonNull Button smsDialogCancel, @NonNull Button smsDialogSend) {
    this.rootView = rootView;
    this.sendSmsPhonelabel = sendSmsPhonelabel;
    this.sendSmsPhonevalue = sendSmsPhonevalue;
    this.smsDialogCancel = smsDialogCancel;
    this.smsDialogSend = smsDialogSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind receives the layout root.
    // Attaching by hand then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendSmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The order of checks is send_sms_phonelabel, send_sms_phonevalue, sms_dialog_cancel,
      // sms_dialog_send. A layout missing both the label and the send button reports the label.
      id = R.id.send_sms_phonelabel;
      TextView sendSmsPhonelabel = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsPhonelabel == null) {
        break missingId;
      }

      id = R.id.send_sms_phonevalue;
      EditText sendSmsPhonevalue = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsPhonevalue == null) {
        break missingId;
      }

      id = R.id.sms_dialog_cancel;
      Button smsDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (smsDialogCancel == null) {
        break missingId;
      }

      id = R.id.sms_dialog_send;
      Button smsDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (smsDialogSend == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other root type throws ClassCastException here
      // even when all four children were found.
      return new DialogSendSmsBinding((RelativeLayout) rootView, sendSmsPhonelabel,
          sendSmsPhonevalue, smsDialogCancel, smsDialogSend);
    }
    // Reached only when a lookup returned null. getResourceName gives the entry's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
