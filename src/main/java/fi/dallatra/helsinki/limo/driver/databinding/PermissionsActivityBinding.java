/*
 * Binds the permissions_activity layout, exposing its TabLayout and its ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds the tab layout
 * first and the pager second. If a view is missing, bind throws a NullPointerException naming the
 * first one not found. The binding only holds references; nothing here links the tabs to the
 * pager.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fi.dallatra.helsinki.limo.driver.R;

public final class PermissionsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout permissionsTabLayout;

  @NonNull
  public final ViewPager2 permissionsViewPage;

  private PermissionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout permissionsTabLayout, @NonNull ViewPager2 permissionsViewPage) {
    this.rootView = rootView;
    this.permissionsTabLayout = permissionsTabLayout;
    this.permissionsViewPage = permissionsViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permissions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both views are missing, only permissionsTabLayout is reported, because the search stops
      // at the first null.
      id = R.id.permissionsTabLayout;
      TabLayout permissionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsTabLayout == null) {
        break missingId;
      }

      id = R.id.permissionsViewPage;
      ViewPager2 permissionsViewPage = ViewBindings.findChildViewById(rootView, id);
      if (permissionsViewPage == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must also be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PermissionsActivityBinding((ConstraintLayout) rootView, permissionsTabLayout,
          permissionsViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
