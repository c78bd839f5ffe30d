/*
 * Binds the popup_mailbox_message_day layout, whose RelativeLayout root must hold a text view with
 * the id message_popup. inflate creates the tree and bind verifies that view, returning a binding
 * that exposes it or throwing if it is absent.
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

public final class PopupMailboxMessageDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messagePopup;

  private PopupMailboxMessageDayBinding(@NonNull RelativeLayout rootView,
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
  public static PopupMailboxMessageDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMailboxMessageDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_mailbox_message_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMailboxMessageDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is the same one PopupMailboxMessageBinding looks up, so here too only the id and
      // the RelativeLayout cast are checked.
      id = R.id.message_popup;
      TextView messagePopup = ViewBindings.findChildViewById(rootView, id);
      if (messagePopup == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new PopupMailboxMessageDayBinding((RelativeLayout) rootView, messagePopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
