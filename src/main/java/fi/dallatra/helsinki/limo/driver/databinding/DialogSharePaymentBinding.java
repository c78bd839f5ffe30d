/*
 * Holds typed references to the views of the dialog_share_payment layout: a LinearLayout root with
 * four RadioButtons, a RadioGroup, an EditText and two Buttons. Callers get an instance through
 * inflate, which builds the view tree and hands its root to bind, or through bind alone on a tree
 * that already exists. bind resolves every required child by id before the private constructor
 * runs. So each public field is non-null once an instance exists, and a layout lacking any of them
 * fails with an exception instead of yielding a partial binding.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogSharePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioShare2;

  @NonNull
  public final RadioButton radioShare3;

  @NonNull
  public final RadioButton radioShare4;

  @NonNull
  public final RadioButton radioShare5;

  @NonNull
  public final RadioGroup radioShareGroup;

  @NonNull
  public final Button shareDialogCancel;

  @NonNull
  public final Button shareDialogOk;

  @NonNull
  public final EditText shareSumField;

  /**
   * Private, so bind is the only way to get an instance; the views are stored exactly as bind
   * found them.
   */
  private DialogSharePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioShare2, @NonNull RadioButton radioShare3,
      @NonNull RadioButton radioShare4, @NonNull RadioButton radioShare5,
      @NonNull RadioGroup radioShareGroup, @NonNull Button shareDialogCancel,
      @NonNull Button shareDialogOk, @NonNull EditText shareSumField) {
    this.rootView = rootView;
    this.radioShare2 = radioShare2;
    this.radioShare3 = radioShare3;
    this.radioShare4 = radioShare4;
    this.radioShare5 = radioShare5;
    this.radioShareGroup = radioShareGroup;
    this.shareDialogCancel = shareDialogCancel;
    this.shareDialogOk = shareDialogOk;
    this.shareSumField = shareSumField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only shapes the root's layout
    // parameters; attaching happens on the next step, and bind gets the same inflated root either
    // way.
    View root = inflater.inflate(R.layout.dialog_share_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labelled block ends either in a return of the finished binding or in a break that leaves
    // id set to the first view not found. Lookups run in field order, so with radioShare2 and
    // radioShare3 present but radioShare4 absent, id holds R.id.radioShare4 and the rest are never
    // searched.
    missingId: {
      id = R.id.radioShare2;
      RadioButton radioShare2 = ViewBindings.findChildViewById(rootView, id);
      if (radioShare2 == null) {
        break missingId;
      }

      id = R.id.radioShare3;
      RadioButton radioShare3 = ViewBindings.findChildViewById(rootView, id);
      if (radioShare3 == null) {
        break missingId;
      }

      id = R.id.radioShare4;
      RadioButton radioShare4 = ViewBindings.findChildViewById(rootView, id);
      if (radioShare4 == null) {
        break missingId;
      }

      id = R.id.radioShare5;
      RadioButton radioShare5 = ViewBindings.findChildViewById(rootView, id);
      if (radioShare5 == null) {
        break missingId;
      }

      id = R.id.radioShareGroup;
      RadioGroup radioShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioShareGroup == null) {
        break missingId;
      }

      id = R.id.shareDialogCancel;
      Button shareDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogCancel == null) {
        break missingId;
      }

      id = R.id.shareDialogOk;
      Button shareDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogOk == null) {
        break missingId;
      }

      id = R.id.shareSumField;
      EditText shareSumField = ViewBindings.findChildViewById(rootView, id);
      if (shareSumField == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSharePaymentBinding((LinearLayout) rootView, radioShare2, radioShare3,
          radioShare4, radioShare5, radioShareGroup, shareDialogCancel, shareDialogOk,
          shareSumField);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
