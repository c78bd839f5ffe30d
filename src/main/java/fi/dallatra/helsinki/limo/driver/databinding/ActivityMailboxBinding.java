/*
 * Gives code typed access to the mailbox layout: a view pager, a tab layout, an image and an
 * included toolbar. inflate creates the tree and passes it to bind. bind finds the four children
 * by ID and wraps the toolbar include in its own binding. All four are required, so bind either
 * returns fully populated fields or throws a NullPointerException naming the first missing ID.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityMailboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager activityMailboxViewpager;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TabLayout tabLayoutSummary;

  @NonNull
  public final MainToolbarBinding toolbarMailboxInclude;

  private ActivityMailboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager activityMailboxViewpager, @NonNull ImageView imageView2,
      @NonNull TabLayout tabLayoutSummary, @NonNull MainToolbarBinding toolbarMailboxInclude) {
    this.rootView = rootView;
    this.activityMailboxViewpager = activityMailboxViewpager;
    this.imageView2 = imageView2;
    this.tabLayoutSummary = tabLayoutSummary;
    this.toolbarMailboxInclude = toolbarMailboxInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout parameters. Adding the view is done
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found; later
    // lookups are skipped.
    missingId: {
      id = R.id.activity_mailbox_viewpager;
      ViewPager activityMailboxViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityMailboxViewpager == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tab_layout_summary;
      TabLayout tabLayoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSummary == null) {
        break missingId;
      }

      // Only the include root is found here; the toolbar's own children are looked up when the
      // next line binds it.
      id = R.id.toolbar_mailbox_include;
      View toolbarMailboxInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMailboxInclude == null) {
        break missingId;
      }
      MainToolbarBinding binding_toolbarMailboxInclude = MainToolbarBinding.bind(toolbarMailboxInclude);

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityMailboxBinding((ConstraintLayout) rootView, activityMailboxViewpager,
          imageView2, tabLayoutSummary, binding_toolbarMailboxInclude);
    }
    // Converts the failing numeric ID into its resource name, for example one ending in
    // id/tab_layout_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
