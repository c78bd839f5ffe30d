/*
 * Binds the activity_result_test layout, whose root is a LinearLayout holding a ListView with the
 * framework ID android.R.id.list. bind finds that list and throws a NullPointerException naming
 * the ID if it is absent. The root is exposed both through getRoot and as resultGrid.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityResultTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout resultGrid;

  private ActivityResultTestBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout resultGrid) {
    this.rootView = rootView;
    this.list = list;
    this.resultGrid = resultGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID comes from the platform's android.R, not the app's R, so the layout must declare
      // the list as @android:id/list for the lookup to find it.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // resultGrid needs no lookup because it is the root itself, so it can never be missing and
      // is the same object that getRoot returns.
      LinearLayout resultGrid = (LinearLayout) rootView;

      return new ActivityResultTestBinding((LinearLayout) rootView, list, resultGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
