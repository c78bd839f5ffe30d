/*
 * Gives typed access to the children of the activity_refund layout, whose root is a TableLayout.
 * inflate creates the view tree and passes its root to bind. bind looks up seven children by ID in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException with
 * that ID's resource name. Otherwise it passes all seven to the private constructor.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final EditText refundBrief;

  @NonNull
  public final RadioButton refundCard;

  @NonNull
  public final RadioButton refundCash;

  @NonNull
  public final Button refundMakeButton;

  @NonNull
  public final EditText refundReceiptId;

  @NonNull
  public final TextView refundReceiptIdPrefix;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is non-null for the life of the instance.
   */
  private ActivityRefundBinding(@NonNull TableLayout rootView, @NonNull View mailboxMessageAnchor,
      @NonNull EditText refundBrief, @NonNull RadioButton refundCard,
      @NonNull RadioButton refundCash, @NonNull Button refundMakeButton,
      @NonNull EditText refundReceiptId, @NonNull TextView refundReceiptIdPrefix) {
    this.rootView = rootView;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.refundBrief = refundBrief;
    this.refundCard = refundCard;
    this.refundCash = refundCash;
    this.refundMakeButton = refundMakeButton;
    this.refundReceiptId = refundReceiptId;
    this.refundReceiptIdPrefix = refundReceiptIdPrefix;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent,
    // which is what bind needs. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup that returns null breaks out of this labeled block with id left at the
    // failing ID. Reaching the return inside the block means all seven views were found.
    missingId: {
      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.refund_brief;
      EditText refundBrief = ViewBindings.findChildViewById(rootView, id);
      if (refundBrief == null) {
        break missingId;
      }

      id = R.id.refund_card;
      RadioButton refundCard = ViewBindings.findChildViewById(rootView, id);
      if (refundCard == null) {
        break missingId;
      }

      id = R.id.refund_cash;
      RadioButton refundCash = ViewBindings.findChildViewById(rootView, id);
      if (refundCash == null) {
        break missingId;
      }

      id = R.id.refund_make_button;
      Button refundMakeButton = ViewBindings.findChildViewById(rootView, id);
      if (refundMakeButton == null) {
        break missingId;
      }

      id = R.id.refund_receipt_id;
      EditText refundReceiptId = ViewBindings.findChildViewById(rootView, id);
      if (refundReceiptId == null) {
        break missingId;
      }

      id = R.id.refund_receipt_id_prefix;
      TextView refundReceiptIdPrefix = ViewBindings.findChildViewById(rootView, id);
      if (refundReceiptIdPrefix == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a TableLayout, so bind must be given
      // this layout's own root.
      return new ActivityRefundBinding((TableLayout) rootView, mailboxMessageAnchor, refundBrief,
          refundCard, refundCash, refundMakeButton, refundReceiptId, refundReceiptIdPrefix);
    }
    // getResourceName turns the numeric id into its package:type/name form. For a missing
    // refund_brief, the message names the refund_brief ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
