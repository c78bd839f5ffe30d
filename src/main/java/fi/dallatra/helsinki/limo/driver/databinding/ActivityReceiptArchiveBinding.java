/*
 * Holds typed references to the views of the activity_receipt_archive layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind fetches nine required
 * descendants by id in a fixed order and throws a NullPointerException naming the first missing
 * one. Only after all nine are found does it call the private constructor, which stores them in
 * final fields.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityReceiptArchiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final EditText receiptArchivePinEdit;

  @NonNull
  public final LinearLayout receiptArchivePinLayout;

  @NonNull
  public final Button receiptArchivePinSend;

  @NonNull
  public final Button receiptsBackButton;

  @NonNull
  public final Button receiptsEmptyButton;

  @NonNull
  public final ListView receiptsListview;

  @NonNull
  public final TextView receiptsNoReceiptsText;

  @NonNull
  public final View strut;

  private ActivityReceiptArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull View mailboxMessageAnchor, @NonNull EditText receiptArchivePinEdit,
      @NonNull LinearLayout receiptArchivePinLayout, @NonNull Button receiptArchivePinSend,
      @NonNull Button receiptsBackButton, @NonNull Button receiptsEmptyButton,
      @NonNull ListView receiptsListview, @NonNull TextView receiptsNoReceiptsText,
      @NonNull View strut) {
    this.rootView = rootView;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.receiptArchivePinEdit = receiptArchivePinEdit;
    this.receiptArchivePinLayout = receiptArchivePinLayout;
    this.receiptArchivePinSend = receiptArchivePinSend;
    this.receiptsBackButton = receiptsBackButton;
    this.receiptsEmptyButton = receiptsEmptyButton;
    this.receiptsListview = receiptsListview;
    this.receiptsNoReceiptsText = receiptsNoReceiptsText;
    this.strut = strut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, while parent still
    // supplies its layout parameters. When attachToParent is true, parent must be non-null for the
    // addView below, and the root is attached before bind checks it.
    View root = inflater.inflate(R.layout.activity_receipt_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptArchiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought.
    // Falling through past the return is therefore the only route to the error below.
    missingId: {
      id = R.id.mailbox_message_anchor;
      // mailboxMessageAnchor and strut are declared as plain View, so any class of view with that
      // id is accepted. The other lookups throw ClassCastException on a class mismatch.
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.receipt_archive_pin_edit;
      EditText receiptArchivePinEdit = ViewBindings.findChildViewById(rootView, id);
      if (receiptArchivePinEdit == null) {
        break missingId;
      }

      id = R.id.receipt_archive_pin_layout;
      LinearLayout receiptArchivePinLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptArchivePinLayout == null) {
        break missingId;
      }

      id = R.id.receipt_archive_pin_send;
      Button receiptArchivePinSend = ViewBindings.findChildViewById(rootView, id);
      if (receiptArchivePinSend == null) {
        break missingId;
      }

      id = R.id.receipts_back_button;
      Button receiptsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptsBackButton == null) {
        break missingId;
      }

      id = R.id.receipts_empty_button;
      Button receiptsEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptsEmptyButton == null) {
        break missingId;
      }

      id = R.id.receipts_listview;
      ListView receiptsListview = ViewBindings.findChildViewById(rootView, id);
      if (receiptsListview == null) {
        break missingId;
      }

      id = R.id.receipts_no_receipts_text;
      TextView receiptsNoReceiptsText = ViewBindings.findChildViewById(rootView, id);
      if (receiptsNoReceiptsText == null) {
        break missingId;
      }

      id = R.id.strut;
      View strut = ViewBindings.findChildViewById(rootView, id);
      if (strut == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of any other class throws
      // ClassCastException even after all nine lookups have succeeded.
      return new ActivityReceiptArchiveBinding((RelativeLayout) rootView, mailboxMessageAnchor,
          receiptArchivePinEdit, receiptArchivePinLayout, receiptArchivePinSend, receiptsBackButton,
          receiptsEmptyButton, receiptsListview, receiptsNoReceiptsText, strut);
    }
    // id names the first lookup that returned null, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
