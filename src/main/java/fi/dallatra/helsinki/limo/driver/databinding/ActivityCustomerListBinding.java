/*
 * Binds the customer list layout: an ExpandableListView, two plain anchor views, and the root
 * RelativeLayout exposed a second time as customerlistLayout. inflate builds the tree and passes
 * its root to bind. bind searches for three child IDs in order and throws a NullPointerException
 * naming the first one missing.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clockAnchor;

  @NonNull
  public final ExpandableListView customerListview;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout customerlistLayout;

  @NonNull
  public final View mailboxMessageAnchor;

  private ActivityCustomerListBinding(@NonNull RelativeLayout rootView, @NonNull View clockAnchor,
      @NonNull ExpandableListView customerListview,
      @NonNull RelativeLayout customerlistLayout, @NonNull View mailboxMessageAnchor) {
    this.rootView = rootView;
    this.clockAnchor = clockAnchor;
    this.customerListview = customerListview;
    this.customerlistLayout = customerlistLayout;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which fails with a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception after this block names the view that was
    // not found.
    missingId: {
      id = R.id.clock_anchor;
      View clockAnchor = ViewBindings.findChildViewById(rootView, id);
      if (clockAnchor == null) {
        break missingId;
      }

      id = R.id.customer_listview;
      ExpandableListView customerListview = ViewBindings.findChildViewById(rootView, id);
      if (customerListview == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for among its children, so it can never
      // cause the missing-ID exception; a root that is not a RelativeLayout throws
      // ClassCastException here, before the anchor lookup.
      RelativeLayout customerlistLayout = (RelativeLayout) rootView;

      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      return new ActivityCustomerListBinding((RelativeLayout) rootView, clockAnchor,
          customerListview, customerlistLayout, mailboxMessageAnchor);
    }
    // Runs only after a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
