/*
 * Wraps the dialog_reports layout, rooted in a LinearLayout, in an object exposing its two
 * buttons, dialogReportsAccountinfoButton and dialogReportsReceiptarchiveButton. Inflating and
 * binding are split. A caller with an already inflated view can call bind directly, while the
 * inflate overloads inflate first and then bind.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogReportsAccountinfoButton;

  @NonNull
  public final Button dialogReportsReceiptarchiveButton;

  private DialogReportsBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogReportsAccountinfoButton,
      @NonNull Button dialogReportsReceiptarchiveButton) {
    this.rootView = rootView;
    this.dialogReportsAccountinfoButton = dialogReportsAccountinfoButton;
    this.dialogReportsReceiptarchiveButton = dialogReportsReceiptarchiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind requires. A true
    // attachToParent then adds the root by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // There are only two lookups. If the account info button is missing, the receipt archive
      // button is never searched for and the error names dialog_reports_accountinfo_button.
      id = R.id.dialog_reports_accountinfo_button;
      Button dialogReportsAccountinfoButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportsAccountinfoButton == null) {
        break missingId;
      }

      id = R.id.dialog_reports_receiptarchive_button;
      Button dialogReportsReceiptarchiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportsReceiptarchiveButton == null) {
        break missingId;
      }

      return new DialogReportsBinding((LinearLayout) rootView, dialogReportsAccountinfoButton,
          dialogReportsReceiptarchiveButton);
    }
    // Reached only through a break, with id holding the lookup that returned null. The resulting
    // NullPointerException carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
