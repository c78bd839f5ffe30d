/*
 * Holds a typed reference to the ExpandableListView of the fragment_mailbox layout, under its
 * LinearLayout root. inflate builds the tree and calls bind. bind finds the list by id and throws
 * if it is absent, so a returned binding always has the list set.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class FragmentMailboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView activityMailboxMessagelist;

  private FragmentMailboxBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView activityMailboxMessagelist) {
    this.rootView = rootView;
    this.activityMailboxMessagelist = activityMailboxMessagelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always gets the inflated root;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailboxBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.activity_mailbox_messagelist;
      ExpandableListView activityMailboxMessagelist = ViewBindings.findChildViewById(rootView, id);
      if (activityMailboxMessagelist == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMailboxBinding((LinearLayout) rootView, activityMailboxMessagelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
