/*
 * Binds the popup_mailbox_message layout, a RelativeLayout root holding the required text view
 * message_popup. Both inflate paths end in bind, which returns a binding with that view or throws
 * a NullPointerException naming the missing id.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class PopupMailboxMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messagePopup;

  private PopupMailboxMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messagePopup) {
    this.rootView = rootView;
    this.messagePopup = messagePopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMailboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is detached and any layout
    // params from a container are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMailboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mailbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMailboxMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is shared with PopupMailboxMessageDayBinding; bind checks only the id and the root
      // type, not which layout the tree came from.
      id = R.id.message_popup;
      TextView messagePopup = ViewBindings.findChildViewById(rootView, id);
      if (messagePopup == null) {
        break missingId;
      }

      return new PopupMailboxMessageBinding((RelativeLayout) rootView, messagePopup);
    }
    // Example: without message_popup, the message ends with "id/message_popup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
