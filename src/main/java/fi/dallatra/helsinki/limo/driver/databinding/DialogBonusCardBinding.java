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

public final class DialogBonusCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button paymentBonuscardCancel;

  @NonNull
  public final EditText paymentBonuscardCode;

  @NonNull
  public final EditText paymentBonuscardNumber;

  @NonNull
  public final Button paymentBonuscardOk;

  /**
   * Private, so only bind calls it, after each of the four lookups succeeded; the two EditText and
   * two Button parameters share types, so their order must mirror bind's call.
   */
  private DialogBonusCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button paymentBonuscardCancel, @NonNull EditText paymentBonuscardCode,
      @NonNull EditText paymentBonuscardNumber, @NonNull Button paymentBonuscardOk) {
    this.rootView = rootView;
    this.paymentBonuscardCancel = paymentBonuscardCancel;
    this.paymentBonuscardCode = paymentBonuscardCode;
    this.paymentBonuscardNumber = paymentBonuscardNumber;
    this.paymentBonuscardOk = paymentBonuscardOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation; the view is attached
   * afterwards only if attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static DialogBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // Lookups run in the order cancel, code, number, ok, and that order decides which ID is
      // reported when several are absent; a layout missing both inputs reports
      // payment_bonuscard_code.
      id = R.id.payment_bonuscard_cancel;
      Button paymentBonuscardCancel = ViewBindings.findChildViewById(rootView, id);
      if (paymentBonuscardCancel == null) {
        break missingId;
      }

      id = R.id.payment_bonuscard_code;
      EditText paymentBonuscardCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentBonuscardCode == null) {
        break missingId;
      }

      id = R.id.payment_bonuscard_number;
      EditText paymentBonuscardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentBonuscardNumber == null) {
        break missingId;
      }

      id = R.id.payment_bonuscard_ok;
      Button paymentBonuscardOk = ViewBindings.findChildViewById(rootView, id);
      if (paymentBonuscardOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here,
      // after all the child lookups have passed.
      return new DialogBonusCardBinding((RelativeLayout) rootView, paymentBonuscardCancel,
          paymentBonuscardCode, paymentBonuscardNumber, paymentBonuscardOk);
    }
    // getResourceName gives the full package:id/name form of the last ID tried, which is the
    // absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
