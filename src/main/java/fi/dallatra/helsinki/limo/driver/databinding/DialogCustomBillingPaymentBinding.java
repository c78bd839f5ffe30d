/*
 * Binds the custom billing payment dialog. Its ScrollView root contains a ConstraintLayout with a
 * customer search field, customer spinner, brief field, sum and paid label/value pairs, three
 * guidelines and OK and cancel buttons. inflate turns the layout resource into a view tree and
 * passes it to bind, the single place where views are resolved; afterwards the instance only hands
 * out the fifteen child references and the root. relativeLayout3 is a child found by ID, so it and
 * getRoot() are different objects. A tree lacking any of the fifteen IDs makes bind throw, naming
 * the first one missing.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogCustomBillingPaymentBinding implements ViewBinding {
  /**
   * The ScrollView given to bind. getRoot returns it, and it is a different object from
   * relativeLayout3 below.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText billingCustomBriefField;

  @NonNull
  public final TextView billingCustomBriefLabel;

  @NonNull
  public final Button billingCustomCancel;

  @NonNull
  public final TextView billingCustomCustomerLabel;

  @NonNull
  public final Spinner billingCustomCustomerSpinner;

  @NonNull
  public final Button billingCustomOk;

  @NonNull
  public final TextView billingCustomPaidLabel;

  /**
   * billingCustomPaidValue and billingCustomSumValue are typed as TextView, not EditText, unlike
   * billingCustomBriefField and billingCustomerSearch.
   */
  @NonNull
  public final TextView billingCustomPaidValue;

  @NonNull
  public final TextView billingCustomSumLabel;

  @NonNull
  public final TextView billingCustomSumValue;

  /**
   * Named billingCustomerSearch, not billingCustom..., matching the ID billing_customer_search
   * that bind uses.
   */
  @NonNull
  public final EditText billingCustomerSearch;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline61;

  /**
   * Found by ID beneath the root rather than taken from it, so bind fails if no view carries the
   * relativeLayout3 ID.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  /**
   * Private: bind is the only caller, and it passes every view already null-checked.
   */
  private DialogCustomBillingPaymentBinding(@NonNull ScrollView rootView,
      @NonNull EditText billingCustomBriefField, @NonNull TextView billingCustomBriefLabel,
      @NonNull Button billingCustomCancel, @NonNull TextView billingCustomCustomerLabel,
      @NonNull Spinner billingCustomCustomerSpinner, @NonNull Button billingCustomOk,
      @NonNull TextView billingCustomPaidLabel, @NonNull TextView billingCustomPaidValue,
      @NonNull TextView billingCustomSumLabel, @NonNull TextView billingCustomSumValue,
      @NonNull EditText billingCustomerSearch, @NonNull Guideline guideline10,
      @NonNull Guideline guideline60, @NonNull Guideline guideline61,
      @NonNull ConstraintLayout relativeLayout3) {
    this.rootView = rootView;
    this.billingCustomBriefField = billingCustomBriefField;
    this.billingCustomBriefLabel = billingCustomBriefLabel;
    this.billingCustomCancel = billingCustomCancel;
    this.billingCustomCustomerLabel = billingCustomCustomerLabel;
    this.billingCustomCustomerSpinner = billingCustomCustomerSpinner;
    this.billingCustomOk = billingCustomOk;
    this.billingCustomPaidLabel = billingCustomPaidLabel;
    this.billingCustomPaidValue = billingCustomPaidValue;
    this.billingCustomSumLabel = billingCustomSumLabel;
    this.billingCustomSumValue = billingCustomSumValue;
    this.billingCustomerSearch = billingCustomerSearch;
    this.guideline10 = guideline10;
    this.guideline60 = guideline60;
    this.guideline61 = guideline61;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBillingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBillingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked, then attaches with addView, so the view is added
    // once. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_billing_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBillingPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The fifteen lookups run in the order below, each setting id first. The first null breaks to
    // the error path with id still holding that view's ID.
    missingId: {
      id = R.id.billing_custom_brief_field;
      EditText billingCustomBriefField = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomBriefField == null) {
        break missingId;
      }

      id = R.id.billing_custom_brief_label;
      TextView billingCustomBriefLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomBriefLabel == null) {
        break missingId;
      }

      id = R.id.billing_custom_cancel;
      Button billingCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomCancel == null) {
        break missingId;
      }

      id = R.id.billing_custom_customer_label;
      TextView billingCustomCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomCustomerLabel == null) {
        break missingId;
      }

      id = R.id.billing_custom_customer_spinner;
      Spinner billingCustomCustomerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomCustomerSpinner == null) {
        break missingId;
      }

      id = R.id.billing_custom_ok;
      Button billingCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomOk == null) {
        break missingId;
      }

      id = R.id.billing_custom_paid_label;
      TextView billingCustomPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomPaidLabel == null) {
        break missingId;
      }

      id = R.id.billing_custom_paid_value;
      TextView billingCustomPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomPaidValue == null) {
        break missingId;
      }

      id = R.id.billing_custom_sum_label;
      TextView billingCustomSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomSumLabel == null) {
        break missingId;
      }

      id = R.id.billing_custom_sum_value;
      TextView billingCustomSumValue = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomSumValue == null) {
        break missingId;
      }

      id = R.id.billing_customer_search;
      EditText billingCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomerSearch == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
        break missingId;
      }

      // The last check: if every other view is present but this one is not, the error names
      // relativeLayout3.
      id = R.id.relativeLayout3;
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new DialogCustomBillingPaymentBinding((ScrollView) rootView, billingCustomBriefField,
          billingCustomBriefLabel, billingCustomCancel, billingCustomCustomerLabel,
          billingCustomCustomerSpinner, billingCustomOk, billingCustomPaidLabel,
          billingCustomPaidValue, billingCustomSumLabel, billingCustomSumValue, billingCustomerSearch,
          guideline10, guideline60, guideline61, relativeLayout3);
    }
    // Example: if billing_custom_customer_spinner is absent, the first four checks pass and the
    // fifth breaks. The message reads "Missing required view with ID: " plus a name of the form
    // package:id/billing_custom_customer_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
