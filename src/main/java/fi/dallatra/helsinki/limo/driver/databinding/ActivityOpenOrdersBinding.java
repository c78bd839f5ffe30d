/*
 * Binds the open orders screen, whose root is a RelativeLayout holding a list of orders, a timer
 * text and an anchor view. inflate loads the layout and passes its root to bind. bind resolves all
 * three views in order and throws a NullPointerException naming the first id it cannot find.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityOpenOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final ListView openOrdersListview;

  @NonNull
  public final TextView openOrdersTimer;

  private ActivityOpenOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull View mailboxMessageAnchor, @NonNull ListView openOrdersListview,
      @NonNull TextView openOrdersTimer) {
    this.rootView = rootView;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.openOrdersListview = openOrdersListview;
    this.openOrdersTimer = openOrdersTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated view; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_open_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.open_orders_listview;
      ListView openOrdersListview = ViewBindings.findChildViewById(rootView, id);
      if (openOrdersListview == null) {
        break missingId;
      }

      id = R.id.open_orders_timer;
      TextView openOrdersTimer = ViewBindings.findChildViewById(rootView, id);
      if (openOrdersTimer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a tree with another
      // root type fails here with a ClassCastException.
      return new ActivityOpenOrdersBinding((RelativeLayout) rootView, mailboxMessageAnchor,
          openOrdersListview, openOrdersTimer);
    }
    // id still holds the last lookup's id, so the message names the first of the three views that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
