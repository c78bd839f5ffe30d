/*
 * Binds the mobile payment dialog layout's three views, two buttons and one TextView, to fields on
 * a LinearLayout root. The inflate overloads create the view tree and bind resolves each id in
 * turn. bind either returns a binding with all three fields set or throws for the first missing
 * view.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogMobilePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogMobilePaymentCancel;

  @NonNull
  public final Button dialogMobilePaymentInfo;

  @NonNull
  public final TextView dialogMobilePaymentSum;

  private DialogMobilePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogMobilePaymentCancel, @NonNull Button dialogMobilePaymentInfo,
      @NonNull TextView dialogMobilePaymentSum) {
    this.rootView = rootView;
    this.dialogMobilePaymentCancel = dialogMobilePaymentCancel;
    this.dialogMobilePaymentInfo = dialogMobilePaymentInfo;
    this.dialogMobilePaymentSum = dialogMobilePaymentSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from it; attaching
    // happens separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mobile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobilePaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    @SuppressWarnings("NullAway.Init")
    int id;
    // Checked in the order cancel, info, sum. If info and sum are both missing, the break happens
    // at info, so only that name appears in the exception.
    missingId: {
      id = R.id.dialog_mobile_payment_cancel;
      Button dialogMobilePaymentCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilePaymentCancel == null) {
        break missingId;
      }

      id = R.id.dialog_mobile_payment_info;
      Button dialogMobilePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilePaymentInfo == null) {
        break missingId;
      }

      id = R.id.dialog_mobile_payment_sum;
      TextView dialogMobilePaymentSum = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilePaymentSum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMobilePaymentBinding((LinearLayout) rootView, dialogMobilePaymentCancel,
          dialogMobilePaymentInfo, dialogMobilePaymentSum);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
