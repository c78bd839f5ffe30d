/*
 * Wraps the dialog_receiptformatter layout, rooted in a LinearLayout, in an object holding its
 * five radio buttons and its OK button. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds each required child by id, stops at the first one absent, and otherwise
 * returns a holder whose final fields need no further lookups. The binding only exposes the views:
 * it sets no checked state and attaches no listeners, so callers do that through the public
 * fields.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogReceiptformatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton receiptformatterIwl250;

  @NonNull
  public final RadioButton receiptformatterMtp40;

  @NonNull
  public final RadioButton receiptformatterMtpii;

  @NonNull
  public final RadioButton receiptformatterMtpii2;

  @NonNull
  public final RadioButton receiptformatterMtpii3;

  @NonNull
  public final Button receiptformatterOkbtn;

  private DialogReceiptformatterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton receiptformatterIwl250, @NonNull RadioButton receiptformatterMtp40,
      @NonNull RadioButton receiptformatterMtpii, @NonNull RadioButton receiptformatterMtpii2,
      @NonNull RadioButton receiptformatterMtpii3, @NonNull Button receiptformatterOkbtn) {
    this.rootView = rootView;
    this.receiptformatterIwl250 = receiptformatterIwl250;
    this.receiptformatterMtp40 = receiptformatterMtp40;
    this.receiptformatterMtpii = receiptformatterMtpii;
    this.receiptformatterMtpii2 = receiptformatterMtpii2;
    this.receiptformatterMtpii3 = receiptformatterMtpii3;
    this.receiptformatterOkbtn = receiptformatterOkbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptformatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptformatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root instead of the parent.
    // Attaching is done separately below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_receiptformatter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptformatterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups go in the order the fields are declared. If both receiptformatter_mtpii2 and
      // receiptformatter_okbtn were absent, the break at mtpii2 comes first and only that id is
      // reported.
      id = R.id.receiptformatter_iwl250;
      // The result is cast to RadioButton on assignment, so a view with this id but of another
      // type throws ClassCastException instead of taking the missing-view path.
      RadioButton receiptformatterIwl250 = ViewBindings.findChildViewById(rootView, id);
      if (receiptformatterIwl250 == null) {
        break missingId;
      }

      id = R.id.receiptformatter_mtp40;
      RadioButton receiptformatterMtp40 = ViewBindings.findChildViewById(rootView, id);
      if (receiptformatterMtp40 == null) {
        break missingId;
      }

      id = R.id.receiptformatter_mtpii;
      RadioButton receiptformatterMtpii = ViewBindings.findChildViewById(rootView, id);
      if (receiptformatterMtpii == null) {
        break missingId;
      }

      id = R.id.receiptformatter_mtpii2;
      RadioButton receiptformatterMtpii2 = ViewBindings.findChildViewById(rootView, id);
      if (receiptformatterMtpii2 == null) {
        break missingId;
      }

      id = R.id.receiptformatter_mtpii3;
      RadioButton receiptformatterMtpii3 = ViewBindings.findChildViewById(rootView, id);
      if (receiptformatterMtpii3 == null) {
        break missingId;
      }

      id = R.id.receiptformatter_okbtn;
      Button receiptformatterOkbtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptformatterOkbtn == null) {
        break missingId;
      }

      return new DialogReceiptformatterBinding((LinearLayout) rootView, receiptformatterIwl250,
          receiptformatterMtp40, receiptformatterMtpii, receiptformatterMtpii2,
          receiptformatterMtpii3, receiptformatterOkbtn);
    }
    // getResourceName expands the int id into the package:id/name form, so the message names the
    // view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
