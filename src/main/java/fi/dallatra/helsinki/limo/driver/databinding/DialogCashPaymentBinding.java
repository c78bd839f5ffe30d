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

public final class DialogCashPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashBackLabel;

  @NonNull
  public final TextView cashBackLabel2;

  @NonNull
  public final TextView cashBackSum;

  @NonNull
  public final EditText cashComment;

  @NonNull
  public final Button cashDialogCancel;

  @NonNull
  public final Button cashDialogOk;

  @NonNull
  public final EditText cashField;

  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final TextView cashTotalSum;

  @NonNull
  public final TextView cashTotalSum2;

  @NonNull
  public final TextView cashTotalSumLabel;

  @NonNull
  public final Guideline guideline49;

  /**
   * Despite its name, this is a ConstraintLayout and the same object as rootView, so changes made
   * through it change the root.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Private, so only bind calls it; the parameters follow the field order, with rootView first and
   * relativeLayout last, and both receive the same view.
   */
  private DialogCashPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashBackLabel, @NonNull TextView cashBackLabel2,
      @NonNull TextView cashBackSum, @NonNull EditText cashComment,
      @NonNull Button cashDialogCancel, @NonNull Button cashDialogOk, @NonNull EditText cashField,
      @NonNull TextView cashLabel, @NonNull TextView cashTotalSum,
      @NonNull TextView cashTotalSum2, @NonNull TextView cashTotalSumLabel,
      @NonNull Guideline guideline49, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.cashBackLabel = cashBackLabel;
    this.cashBackLabel2 = cashBackLabel2;
    this.cashBackSum = cashBackSum;
    this.cashComment = cashComment;
    this.cashDialogCancel = cashDialogCancel;
    this.cashDialogOk = cashDialogOk;
    this.cashField = cashField;
    this.cashLabel = cashLabel;
    this.cashTotalSum = cashTotalSum;
    this.cashTotalSum2 = cashTotalSum2;
    this.cashTotalSumLabel = cashTotalSumLabel;
    this.guideline49 = guideline49;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; a non-null parent only
    // supplies layout params here, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cash_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.cashBackLabel;
      TextView cashBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLabel == null) {
        break missingId;
      }

      id = R.id.cashBackLabel2;
      TextView cashBackLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLabel2 == null) {
        break missingId;
      }

      id = R.id.cashBackSum;
      TextView cashBackSum = ViewBindings.findChildViewById(rootView, id);
      if (cashBackSum == null) {
        break missingId;
      }

      // The ID is cash_comment with an underscore, unlike the camelCase IDs around it; the layout
      // must use this exact name.
      id = R.id.cash_comment;
      EditText cashComment = ViewBindings.findChildViewById(rootView, id);
      if (cashComment == null) {
        break missingId;
      }

      id = R.id.cashDialogCancel;
      Button cashDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (cashDialogCancel == null) {
        break missingId;
      }

      id = R.id.cashDialogOk;
      Button cashDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (cashDialogOk == null) {
        break missingId;
      }

      // cashField is the second EditText; as with every lookup, if it is absent bind stops here
      // and reports this ID.
      id = R.id.cashField;
      EditText cashField = ViewBindings.findChildViewById(rootView, id);
      if (cashField == null) {
        break missingId;
      }

      id = R.id.cashLabel;
      TextView cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.cashTotalSum;
      TextView cashTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (cashTotalSum == null) {
        break missingId;
      }

      id = R.id.cashTotalSum2;
      TextView cashTotalSum2 = ViewBindings.findChildViewById(rootView, id);
      if (cashTotalSum2 == null) {
        break missingId;
      }

      id = R.id.cashTotalSumLabel;
      TextView cashTotalSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashTotalSumLabel == null) {
        break missingId;
      }

      // This is the last lookup; the Guideline is required even though it is a layout helper that
      // is not drawn.
      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any binding is built.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // Casting rootView a second time yields the same reference already held in relativeLayout.
      return new DialogCashPaymentBinding((ConstraintLayout) rootView, cashBackLabel, cashBackLabel2,
          cashBackSum, cashComment, cashDialogCancel, cashDialogOk, cashField, cashLabel,
          cashTotalSum, cashTotalSum2, cashTotalSumLabel, guideline49, relativeLayout);
    }
    // For example, a layout that has every view before cashTotalSum2 but lacks that one reaches
    // this line with id set to its ID, and the message ends in id/cashTotalSum2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
