/*
 * Maps the discount form layout onto ten typed fields under a RelativeLayout root: two EditText
 * inputs, six TextViews and two Buttons. inflate builds the view tree and passes its root to bind.
 * bind checks the ten IDs one after another and, at the first one not found, throws a
 * NullPointerException naming it. No amounts are computed here; whatever the TextViews show is set
 * by the code that uses this binding.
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

public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so the user can type into it, unlike discountSum and discountTotalSum, which are
   * TextViews and only display values.
   */
  @NonNull
  public final EditText discountAmount;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView discountHeading;

  @NonNull
  public final EditText discountInfo;

  @NonNull
  public final TextView discountInfoLabel;

  @NonNull
  public final Button discountOkButton;

  @NonNull
  public final TextView discountSum;

  @NonNull
  public final TextView discountSumText;

  @NonNull
  public final TextView discountTotalSum;

  /**
   * A plain Button; any click handling is attached by callers through this field.
   */
  @NonNull
  public final Button discountUnitButton;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText discountAmount, @NonNull TextView discountAmountText,
      @NonNull TextView discountHeading, @NonNull EditText discountInfo,
      @NonNull TextView discountInfoLabel, @NonNull Button discountOkButton,
      @NonNull TextView discountSum, @NonNull TextView discountSumText,
      @NonNull TextView discountTotalSum, @NonNull Button discountUnitButton) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.discountAmountText = discountAmountText;
    this.discountHeading = discountHeading;
    this.discountInfo = discountInfo;
    this.discountInfoLabel = discountInfoLabel;
    this.discountOkButton = discountOkButton;
    this.discountSum = discountSum;
    this.discountSumText = discountSumText;
    this.discountTotalSum = discountTotalSum;
    this.discountUnitButton = discountUnitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done below, which throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the error path after the block always
    // reports the ID that failed; with both discountAmount and discountInfo missing, only
    // discountAmount is named, because it is checked first.
    missingId: {
      id = R.id.discountAmount;
      EditText discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discountAmountText;
      TextView discountAmountText = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountText == null) {
        break missingId;
      }

      id = R.id.discountHeading;
      TextView discountHeading = ViewBindings.findChildViewById(rootView, id);
      if (discountHeading == null) {
        break missingId;
      }

      id = R.id.discountInfo;
      EditText discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = R.id.discountInfoLabel;
      TextView discountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoLabel == null) {
        break missingId;
      }

      id = R.id.discountOkButton;
      Button discountOkButton = ViewBindings.findChildViewById(rootView, id);
      if (discountOkButton == null) {
        break missingId;
      }

      id = R.id.discountSum;
      TextView discountSum = ViewBindings.findChildViewById(rootView, id);
      if (discountSum == null) {
        break missingId;
      }

      id = R.id.discountSumText;
      TextView discountSumText = ViewBindings.findChildViewById(rootView, id);
      if (discountSumText == null) {
        break missingId;
      }

      id = R.id.discountTotalSum;
      TextView discountTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (discountTotalSum == null) {
        break missingId;
      }

      id = R.id.discountUnitButton;
      Button discountUnitButton = ViewBindings.findChildViewById(rootView, id);
      if (discountUnitButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-RelativeLayout root throws ClassCastException
      // here, after all ten views have been found.
      return new ActivityDiscountBinding((RelativeLayout) rootView, discountAmount,
          discountAmountText, discountHeading, discountInfo, discountInfoLabel, discountOkButton,
          discountSum, discountSumText, discountTotalSum, discountUnitButton);
    }
    // Resolves the numeric ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
