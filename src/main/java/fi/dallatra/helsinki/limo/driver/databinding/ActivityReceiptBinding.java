/*
 * Wraps the activity_receipt layout so callers reach its child views through typed fields instead
 * of repeated lookups. inflate builds the view tree and hands the new root to bind, or a caller
 * can call bind directly on a root that is already inflated. bind finds each child by ID, throws a
 * NullPointerException naming the first absent ID, and otherwise builds an instance through the
 * private constructor. The toolbar child is kept as its own MainToolbarBinding, not as a raw view.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emailReceiptButton;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button receiptCloseButton;

  @NonNull
  public final TextView receiptLabel;

  @NonNull
  public final Button receiptPrintButton;

  @NonNull
  public final MainToolbarBinding toolbarMain;

  /**
   * Private, so bind is the only way to build an instance, and every field here is a lookup result
   * that bind has already checked.
   */
  private ActivityReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button emailReceiptButton, @NonNull Guideline guideline14,
      @NonNull ImageView imageView2, @NonNull Button receiptCloseButton,
      @NonNull TextView receiptLabel, @NonNull Button receiptPrintButton,
      @NonNull MainToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.emailReceiptButton = emailReceiptButton;
    this.guideline14 = guideline14;
    this.imageView2 = imageView2;
    this.receiptCloseButton = receiptCloseButton;
    this.receiptLabel = receiptLabel;
    this.receiptPrintButton = receiptPrintButton;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build layout
    // params for the root from the parent's type. The add is done separately below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still holds the ID that failed. If receipt_close_button were absent, the first three
    // lookups succeed, id equals R.id.receipt_close_button, and the exception text ends with that
    // resource name.
    missingId: {
      id = R.id.email_receipt_button;
      Button emailReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (emailReceiptButton == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.receipt_close_button;
      Button receiptCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptCloseButton == null) {
        break missingId;
      }

      id = R.id.receiptLabel;
      TextView receiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptLabel == null) {
        break missingId;
      }

      id = R.id.receipt_print_button;
      Button receiptPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptPrintButton == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar view is handed to MainToolbarBinding.bind, and the constructor stores that
      // nested binding rather than the raw view.
      MainToolbarBinding binding_toolbarMain = MainToolbarBinding.bind(toolbarMain);

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityReceiptBinding((ConstraintLayout) rootView, emailReceiptButton,
          guideline14, imageView2, receiptCloseButton, receiptLabel, receiptPrintButton,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
