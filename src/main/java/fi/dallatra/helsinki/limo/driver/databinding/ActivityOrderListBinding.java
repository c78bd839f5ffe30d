/*
 * Binds the order-list layout, a ConstraintLayout holding an expandable list of orders and an
 * included login toolbar. inflate builds the tree and passes its root to bind, which checks both
 * IDs in order and either returns the binding or throws, naming the ID that is missing.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandableOrderListView;

  /**
   * Exposed as its own binding rather than a View, so the toolbar's child views are reached
   * through this object.
   */
  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandableOrderListView, @NonNull LoginToolbarBinding toolbarLogin) {
    this.rootView = rootView;
    this.expandableOrderListView = expandableOrderListView;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when a parent is given, the inflater still takes layout params from it
    // before the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.expandable_order_list_view;
      ExpandableListView expandableOrderListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableOrderListView == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      // Only the presence of the toolbar root is checked here, so it is fetched as a plain View.
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // LoginToolbarBinding.bind wraps the toolbar root, and any exception it raises is not caught
      // here, so it passes straight out of this method.
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      // rootView must be a ConstraintLayout, or this cast fails after both lookups have passed.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, expandableOrderListView,
          binding_toolbarLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
