/*
 * Binds the mobile payment success dialog layout, rooted in a TableLayout, to eight fields: four
 * TextViews, three TableRows and one Button. Call inflate to create and bind in one step, or bind
 * on a root that is already inflated. bind looks up each id in turn and constructs the binding
 * only when all eight are present; the first absent id ends the lookups and is reported in a
 * NullPointerException.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogMobilepaySuccessBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * The discount code text and its row are separate fields with separate ids, so each can be
   * reached on its own; the same pairing holds for the discount sum and the sum.
   */
  @NonNull
  public final TextView dialogMobilepayDiscountCode;

  @NonNull
  public final TableRow dialogMobilepayDiscountCodeRow;

  @NonNull
  public final TextView dialogMobilepayDiscountSum;

  @NonNull
  public final TableRow dialogMobilepayDiscountSumRow;

  @NonNull
  public final Button dialogMobilepayOk;

  @NonNull
  public final TextView dialogMobilepaySum;

  @NonNull
  public final TextView dialogMobilepaySumPaid;

  @NonNull
  public final TableRow dialogMobilepaySumRow;

  /**
   * Private and reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private DialogMobilepaySuccessBinding(@NonNull TableLayout rootView,
      @NonNull TextView dialogMobilepayDiscountCode,
      @NonNull TableRow dialogMobilepayDiscountCodeRow,
      @NonNull TextView dialogMobilepayDiscountSum,
      @NonNull TableRow dialogMobilepayDiscountSumRow, @NonNull Button dialogMobilepayOk,
      @NonNull TextView dialogMobilepaySum, @NonNull TextView dialogMobilepaySumPaid,
      @NonNull TableRow dialogMobilepaySumRow) {
    this.rootView = rootView;
    this.dialogMobilepayDiscountCode = dialogMobilepayDiscountCode;
    this.dialogMobilepayDiscountCodeRow = dialogMobilepayDiscountCodeRow;
    this.dialogMobilepayDiscountSum = dialogMobilepayDiscountSum;
    this.dialogMobilepayDiscountSumRow = dialogMobilepayDiscountSumRow;
    this.dialogMobilepayOk = dialogMobilepayOk;
    this.dialogMobilepaySum = dialogMobilepaySum;
    this.dialogMobilepaySumPaid = dialogMobilepaySumPaid;
    this.dialogMobilepaySumRow = dialogMobilepaySumRow;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobilepaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobilepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_mobilepay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobilepaySuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    @SuppressWarnings("NullAway.Init")
    int id;
    // Eight lookups run in order: discount code, its row, discount sum, its row, ok, sum, sum
    // paid, sum row. If the ok button and sum row are both missing, the break comes at ok, the
    // fifth lookup, and the sum row is never checked.
    missingId: {
      id = R.id.dialog_mobilepay_discount_code;
      TextView dialogMobilepayDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepayDiscountCode == null) {
        break missingId;
      }

      id = R.id.dialog_mobilepay_discount_code_row;
      TableRow dialogMobilepayDiscountCodeRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepayDiscountCodeRow == null) {
        break missingId;
      }

      id = R.id.dialog_mobilepay_discount_sum;
      TextView dialogMobilepayDiscountSum = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepayDiscountSum == null) {
        break missingId;
      }

      id = R.id.dialog_mobilepay_discount_sum_row;
      TableRow dialogMobilepayDiscountSumRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepayDiscountSumRow == null) {
        break missingId;
      }

      id = R.id.dialog_mobilepay_ok;
      Button dialogMobilepayOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepayOk == null) {
        break missingId;
      }

      id = R.id.dialog_mobilepay_sum;
      TextView dialogMobilepaySum = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepaySum == null) {
        break missingId;
      }

      id = R.id.dialog_mobilepay_sum_paid;
      TextView dialogMobilepaySumPaid = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepaySumPaid == null) {
        break missingId;
      }

      id = R.id.dialog_mobilepay_sum_row;
      TableRow dialogMobilepaySumRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogMobilepaySumRow == null) {
        break missingId;
      }

      // Requires the root view to be a TableLayout, otherwise this cast throws ClassCastException
      // after every lookup has passed.
      return new DialogMobilepaySuccessBinding((TableLayout) rootView, dialogMobilepayDiscountCode,
          dialogMobilepayDiscountCodeRow, dialogMobilepayDiscountSum,
          dialogMobilepayDiscountSumRow, dialogMobilepayOk, dialogMobilepaySum,
          dialogMobilepaySumPaid, dialogMobilepaySumRow);
    }
    // Runs only after a break, when id is the lookup that returned null; getResourceName resolves
    // it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
