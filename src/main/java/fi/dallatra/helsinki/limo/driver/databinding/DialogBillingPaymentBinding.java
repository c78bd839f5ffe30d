/*
 * Wraps the billing-payment dialog layout in an object that holds typed references to its root
 * RelativeLayout and fourteen child views. Callers either use one of the two inflate overloads,
 * which always end in bind, or pass an already inflated view straight to bind. bind looks up every
 * child by ID once. If all are found it builds the binding through the private constructor;
 * otherwise it throws before any instance exists, so a returned binding never holds a null view.
 * All fields are final and set only in the constructor, so the references stay fixed for the
 * binding's lifetime.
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

public final class DialogBillingPaymentBinding implements ViewBinding {
  /**
   * The view bind received, kept private and exposed only through getRoot; it is the layout root
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view in this binding; apart from the two buttons, every other child is a
   * TextView.
   */
  @NonNull
  public final EditText billingBriefField;

  @NonNull
  public final TextView billingBriefLabel;

  @NonNull
  public final TextView billingCustomerNameLabel;

  @NonNull
  public final TextView billingCustomerNameValue;

  @NonNull
  public final TextView billingCustomerNumberLabel;

  @NonNull
  public final TextView billingCustomerNumberValue;

  /**
   * Cancel and OK are exposed as plain references; this class attaches no listeners to them, so
   * whoever shows the dialog must wire them.
   */
  @NonNull
  public final Button billingDialogCancel;

  @NonNull
  public final Button billingDialogOk;

  @NonNull
  public final TextView billingOrderNumberLabel;

  @NonNull
  public final TextView billingOrderNumberValue;

  @NonNull
  public final TextView billingPayerInfo;

  @NonNull
  public final TextView billingSumLabel;

  @NonNull
  public final TextView billingSumValue;

  @NonNull
  public final TextView billingTripInfo;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * fourteen lookups succeeded; many parameters share the TextView type, so the order here must
   * match bind's argument list exactly or views would be swapped without a compile error.
   */
  private DialogBillingPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText billingBriefField, @NonNull TextView billingBriefLabel,
      @NonNull TextView billingCustomerNameLabel, @NonNull TextView billingCustomerNameValue,
      @NonNull TextView billingCustomerNumberLabel, @NonNull TextView billingCustomerNumberValue,
      @NonNull Button billingDialogCancel, @NonNull Button billingDialogOk,
      @NonNull TextView billingOrderNumberLabel, @NonNull TextView billingOrderNumberValue,
      @NonNull TextView billingPayerInfo, @NonNull TextView billingSumLabel,
      @NonNull TextView billingSumValue, @NonNull TextView billingTripInfo) {
    this.rootView = rootView;
    this.billingBriefField = billingBriefField;
    this.billingBriefLabel = billingBriefLabel;
    this.billingCustomerNameLabel = billingCustomerNameLabel;
    this.billingCustomerNameValue = billingCustomerNameValue;
    this.billingCustomerNumberLabel = billingCustomerNumberLabel;
    this.billingCustomerNumberValue = billingCustomerNumberValue;
    this.billingDialogCancel = billingDialogCancel;
    this.billingDialogOk = billingDialogOk;
    this.billingOrderNumberLabel = billingOrderNumberLabel;
    this.billingOrderNumberValue = billingOrderNumberValue;
    this.billingPayerInfo = billingPayerInfo;
    this.billingSumLabel = billingSumLabel;
    this.billingSumValue = billingSumValue;
    this.billingTripInfo = billingTripInfo;
  }

  /**
   * Returns the stored root, which is the view to show in a dialog or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogBillingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view by hand, so bind receives the
   * layout root itself rather than the parent; when attachToParent is true, parent is required to
   * be non-null.
   */
  @NonNull
  public static DialogBillingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, even though
    // nothing is attached at this point.
    View root = inflater.inflate(R.layout.dialog_billing_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so a layout that does not match fails here at inflation
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs; the search covers the children of
   * rootView, not rootView itself, and rootView must be a RelativeLayout for the cast further
   * down.
   */
  @NonNull
  public static DialogBillingPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found; if both the brief field and the trip info are absent, only the brief field's ID is
      // reported because it is checked first.
      id = R.id.billingBriefField;
      EditText billingBriefField = ViewBindings.findChildViewById(rootView, id);
      if (billingBriefField == null) {
        break missingId;
      }

      id = R.id.billingBriefLabel;
      TextView billingBriefLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingBriefLabel == null) {
        break missingId;
      }

      id = R.id.billingCustomerNameLabel;
      TextView billingCustomerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomerNameLabel == null) {
        break missingId;
      }

      id = R.id.billingCustomerNameValue;
      TextView billingCustomerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomerNameValue == null) {
        break missingId;
      }

      id = R.id.billingCustomerNumberLabel;
      TextView billingCustomerNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomerNumberLabel == null) {
        break missingId;
      }

      id = R.id.billingCustomerNumberValue;
      TextView billingCustomerNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (billingCustomerNumberValue == null) {
        break missingId;
      }

      id = R.id.billingDialogCancel;
      Button billingDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (billingDialogCancel == null) {
        break missingId;
      }

      id = R.id.billingDialogOk;
      Button billingDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (billingDialogOk == null) {
        break missingId;
      }

      id = R.id.billingOrderNumberLabel;
      TextView billingOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.billingOrderNumberValue;
      TextView billingOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (billingOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.billingPayerInfo;
      TextView billingPayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingPayerInfo == null) {
        break missingId;
      }

      id = R.id.billingSumLabel;
      TextView billingSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingSumLabel == null) {
        break missingId;
      }

      id = R.id.billingSumValue;
      TextView billingSumValue = ViewBindings.findChildViewById(rootView, id);
      if (billingSumValue == null) {
        break missingId;
      }

      id = R.id.billingTripInfo;
      TextView billingTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingTripInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast is checked only here,
      // so a root of another type throws ClassCastException after every child was already found.
      return new DialogBillingPaymentBinding((RelativeLayout) rootView, billingBriefField,
          billingBriefLabel, billingCustomerNameLabel, billingCustomerNameValue,
          billingCustomerNumberLabel, billingCustomerNumberValue, billingDialogCancel,
          billingDialogOk, billingOrderNumberLabel, billingOrderNumberValue, billingPayerInfo,
          billingSumLabel, billingSumValue, billingTripInfo);
    }
    // Converts the numeric ID to its package:type/entry name so the message identifies the view;
    // for example, it ends in id/billingTripInfo when that view is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch clause; the message joins the fixed
    // prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
