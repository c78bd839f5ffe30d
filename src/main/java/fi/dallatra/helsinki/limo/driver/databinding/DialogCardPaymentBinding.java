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

public final class DialogCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cardDialogCancel;

  @NonNull
  public final Button cardDialogOk;

  @NonNull
  public final EditText cardPaymentComment;

  @NonNull
  public final TextView cardTotalSum;

  @NonNull
  public final TextView cardTotalSumLabel;

  @NonNull
  public final TextView cardTotalSumLabel2;

  @NonNull
  public final TextView cardTotalSumLabel3;

  @NonNull
  public final TextView cardTotalSumLabel4;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn, yet bind treats it as
   * required just like the visible children.
   */
  @NonNull
  public final Guideline guideline53;

  /**
   * Private; the five TextView parameters are adjacent and share a type, so their order here and
   * in bind's call must stay aligned or the sum and labels would be swapped without a compile
   * error.
   */
  private DialogCardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cardDialogCancel, @NonNull Button cardDialogOk,
      @NonNull EditText cardPaymentComment, @NonNull TextView cardTotalSum,
      @NonNull TextView cardTotalSumLabel, @NonNull TextView cardTotalSumLabel2,
      @NonNull TextView cardTotalSumLabel3, @NonNull TextView cardTotalSumLabel4,
      @NonNull Guideline guideline53) {
    this.rootView = rootView;
    this.cardDialogCancel = cardDialogCancel;
    this.cardDialogOk = cardDialogOk;
    this.cardPaymentComment = cardPaymentComment;
    this.cardTotalSum = cardTotalSum;
    this.cardTotalSumLabel = cardTotalSumLabel;
    this.cardTotalSumLabel2 = cardTotalSumLabel2;
    this.cardTotalSumLabel3 = cardTotalSumLabel3;
    this.cardTotalSumLabel4 = cardTotalSumLabel4;
    this.guideline53 = guideline53;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching is done
    // by hand below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.cardDialogCancel;
      Button cardDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardDialogCancel == null) {
        break missingId;
      }

      id = R.id.cardDialogOk;
      Button cardDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (cardDialogOk == null) {
        break missingId;
      }

      // The resource ID is cardPayment_comment with an underscore while the field is
      // cardPaymentComment; the layout must keep this exact ID for the lookup to succeed.
      id = R.id.cardPayment_comment;
      EditText cardPaymentComment = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentComment == null) {
        break missingId;
      }

      id = R.id.cardTotalSum;
      TextView cardTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalSum == null) {
        break missingId;
      }

      id = R.id.cardTotalSumLabel;
      TextView cardTotalSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalSumLabel == null) {
        break missingId;
      }

      id = R.id.cardTotalSumLabel2;
      TextView cardTotalSumLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalSumLabel2 == null) {
        break missingId;
      }

      id = R.id.cardTotalSumLabel3;
      TextView cardTotalSumLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalSumLabel3 == null) {
        break missingId;
      }

      id = R.id.cardTotalSumLabel4;
      TextView cardTotalSumLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalSumLabel4 == null) {
        break missingId;
      }

      // Checked last, so if the guideline and any visible child are both absent, the visible
      // child's ID is the one reported.
      id = R.id.guideline53;
      Guideline guideline53 = ViewBindings.findChildViewById(rootView, id);
      if (guideline53 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException here rather
      // than the NullPointerException below.
      return new DialogCardPaymentBinding((ConstraintLayout) rootView, cardDialogCancel,
          cardDialogOk, cardPaymentComment, cardTotalSum, cardTotalSumLabel, cardTotalSumLabel2,
          cardTotalSumLabel3, cardTotalSumLabel4, guideline53);
    }
    // id still holds the value from the failed lookup and is converted to its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
