/*
 * Wraps the change-contract-sum dialog layout so callers get typed, non-null handles to its
 * buttons, labels, value field and guideline instead of looking each one up by ID. Callers can
 * call inflate, which builds the tree from the layout resource and passes it to bind, or they can
 * call bind directly on a tree they already have. bind resolves every view once, and after that
 * the instance only holds the references. Because all lookups happen inside bind, a layout that
 * lacks any required ID fails there, with an exception naming the first missing ID, rather than
 * later when the view is used.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogChangeContractSumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeContractsumCancel;

  @NonNull
  public final TextView changeContractsumLabel;

  @NonNull
  public final TextView changeContractsumNewvaluelabel;

  @NonNull
  public final Button changeContractsumOk;

  @NonNull
  public final TextView changeContractsumOldvalue;

  @NonNull
  public final TextView changeContractsumOldvalue2;

  @NonNull
  public final EditText changeContractsumValuefield;

  @NonNull
  public final Guideline guideline47;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogChangeContractSumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeContractsumCancel, @NonNull TextView changeContractsumLabel,
      @NonNull TextView changeContractsumNewvaluelabel, @NonNull Button changeContractsumOk,
      @NonNull TextView changeContractsumOldvalue, @NonNull TextView changeContractsumOldvalue2,
      @NonNull EditText changeContractsumValuefield, @NonNull Guideline guideline47,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.changeContractsumCancel = changeContractsumCancel;
    this.changeContractsumLabel = changeContractsumLabel;
    this.changeContractsumNewvaluelabel = changeContractsumNewvaluelabel;
    this.changeContractsumOk = changeContractsumOk;
    this.changeContractsumOldvalue = changeContractsumOldvalue;
    this.changeContractsumOldvalue2 = changeContractsumOldvalue2;
    this.changeContractsumValuefield = changeContractsumValuefield;
    this.guideline47 = guideline47;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeContractSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeContractSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. The parent is used only for
    // layout params, and the addView below does the single attach. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_contract_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeContractSumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every step writes id before looking up its view, so a break leaves id naming the view that
    // was missing. Falling through to the return skips the error path.
    missingId: {
      id = R.id.change_contractsum_cancel;
      Button changeContractsumCancel = ViewBindings.findChildViewById(rootView, id);
      if (changeContractsumCancel == null) {
        break missingId;
      }

      id = R.id.change_contractsum_label;
      TextView changeContractsumLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeContractsumLabel == null) {
        break missingId;
      }

      id = R.id.change_contractsum_newvaluelabel;
      TextView changeContractsumNewvaluelabel = ViewBindings.findChildViewById(rootView, id);
      if (changeContractsumNewvaluelabel == null) {
        break missingId;
      }

      id = R.id.change_contractsum_ok;
      Button changeContractsumOk = ViewBindings.findChildViewById(rootView, id);
      if (changeContractsumOk == null) {
        break missingId;
      }

      id = R.id.change_contractsum_oldvalue;
      TextView changeContractsumOldvalue = ViewBindings.findChildViewById(rootView, id);
      if (changeContractsumOldvalue == null) {
        break missingId;
      }

      id = R.id.change_contractsum_oldvalue2;
      TextView changeContractsumOldvalue2 = ViewBindings.findChildViewById(rootView, id);
      if (changeContractsumOldvalue2 == null) {
        break missingId;
      }

      id = R.id.change_contractsum_valuefield;
      EditText changeContractsumValuefield = ViewBindings.findChildViewById(rootView, id);
      if (changeContractsumValuefield == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or this cast and the one below throw
      // ClassCastException instead of the missing-view error.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      return new DialogChangeContractSumBinding((ConstraintLayout) rootView, changeContractsumCancel,
          changeContractsumLabel, changeContractsumNewvaluelabel, changeContractsumOk,
          changeContractsumOldvalue, changeContractsumOldvalue2, changeContractsumValuefield,
          guideline47, relativeLayout2);
    }
    // Example: if the first three views are found but change_contractsum_ok is not, id still holds
    // R.id.change_contractsum_ok, and getResourceName yields a name of the form
    // package:id/change_contractsum_ok for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
