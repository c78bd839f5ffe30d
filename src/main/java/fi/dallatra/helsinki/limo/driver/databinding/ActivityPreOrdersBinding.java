/*
 * Binds the pre-orders screen, a RelativeLayout with an expandable list, two text views and an
 * anchor view. inflate builds the layout and hands its root to bind, which checks the four IDs in
 * declaration order. bind either returns a binding with all four views set or throws, naming the
 * first ID it could not find.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityPreOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View because nothing beyond its presence is checked; code using it needs a cast
   * to reach subclass methods.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final ExpandableListView preordersListview;

  @NonNull
  public final TextView preordersNoordersText;

  @NonNull
  public final TextView preordersWaitText;

  private ActivityPreOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull View mailboxMessageAnchor, @NonNull ExpandableListView preordersListview,
      @NonNull TextView preordersNoordersText, @NonNull TextView preordersWaitText) {
    this.rootView = rootView;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.preordersListview = preordersListview;
    this.preordersNoordersText = preordersNoordersText;
    this.preordersWaitText = preordersWaitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root rather than the parent is returned. Attachment happens
    // only through the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pre_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked first, so if both the anchor and the list are absent, the exception message names
      // the anchor.
      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.preorders_listview;
      ExpandableListView preordersListview = ViewBindings.findChildViewById(rootView, id);
      if (preordersListview == null) {
        break missingId;
      }

      id = R.id.preorders_noorders_text;
      TextView preordersNoordersText = ViewBindings.findChildViewById(rootView, id);
      if (preordersNoordersText == null) {
        break missingId;
      }

      id = R.id.preorders_wait_text;
      TextView preordersWaitText = ViewBindings.findChildViewById(rootView, id);
      if (preordersWaitText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast even after all four
      // lookups pass.
      return new ActivityPreOrdersBinding((RelativeLayout) rootView, mailboxMessageAnchor,
          preordersListview, preordersNoordersText, preordersWaitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing-view case reaches this throw with id still set to the failed lookup, so the
    // message names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
