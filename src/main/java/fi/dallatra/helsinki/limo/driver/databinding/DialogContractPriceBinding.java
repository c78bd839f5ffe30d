/*
 * Binds the contract price dialog, a LinearLayout whose two radio buttons, price field, grid and
 * OK and cancel buttons are exposed as non-null fields. inflate creates the view tree from the
 * layout and calls bind. bind finds each of the six views below the root in order, then either
 * builds the instance or throws naming the first absent ID.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogContractPriceBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so it is the one reported when a tree lacks all six views.
   */
  @NonNull
  public final RadioButton contractDefaultTaxRadio;

  @NonNull
  public final RadioButton contractIncreasedTaxRadio;

  @NonNull
  public final Button contractPriceCancelButton;

  @NonNull
  public final EditText contractPriceField;

  /**
   * The grid is only found and stored here; this class attaches no adapter to it.
   */
  @NonNull
  public final GridView contractPriceGrid;

  @NonNull
  public final Button contractPriceOkButton;

  private DialogContractPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton contractDefaultTaxRadio, @NonNull RadioButton contractIncreasedTaxRadio,
      @NonNull Button contractPriceCancelButton, @NonNull EditText contractPriceField,
      @NonNull GridView contractPriceGrid, @NonNull Button contractPriceOkButton) {
    this.rootView = rootView;
    this.contractDefaultTaxRadio = contractDefaultTaxRadio;
    this.contractIncreasedTaxRadio = contractIncreasedTaxRadio;
    this.contractPriceCancelButton = contractPriceCancelButton;
    this.contractPriceField = contractPriceField;
    this.contractPriceGrid = contractPriceGrid;
    this.contractPriceOkButton = contractPriceOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contract_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out with id still set to that view, so only the first gap is
    // reported even if several views are missing.
    missingId: {
      id = R.id.contractDefaultTaxRadio;
      RadioButton contractDefaultTaxRadio = ViewBindings.findChildViewById(rootView, id);
      if (contractDefaultTaxRadio == null) {
        break missingId;
      }

      id = R.id.contractIncreasedTaxRadio;
      RadioButton contractIncreasedTaxRadio = ViewBindings.findChildViewById(rootView, id);
      if (contractIncreasedTaxRadio == null) {
        break missingId;
      }

      id = R.id.contractPriceCancelButton;
      Button contractPriceCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceCancelButton == null) {
        break missingId;
      }

      id = R.id.contractPriceField;
      EditText contractPriceField = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceField == null) {
        break missingId;
      }

      id = R.id.contractPriceGrid;
      GridView contractPriceGrid = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceGrid == null) {
        break missingId;
      }

      id = R.id.contractPriceOkButton;
      Button contractPriceOkButton = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceOkButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogContractPriceBinding((LinearLayout) rootView, contractDefaultTaxRadio,
          contractIncreasedTaxRadio, contractPriceCancelButton, contractPriceField, contractPriceGrid,
          contractPriceOkButton);
    }
    // Example: a tree with both radio buttons but no contractPriceCancelButton stops at the third
    // check, and the exception text ends in a name of the form
    // package:id/contractPriceCancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
