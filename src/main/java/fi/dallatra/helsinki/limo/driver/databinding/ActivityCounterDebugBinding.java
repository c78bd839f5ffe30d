/*
 * Binds a layout with one TextView under a RelativeLayout root. With only one view to find, bind
 * checks it directly and throws at once if it is absent, so no labelled block is needed. Both
 * inflate overloads end in that same bind call.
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

public final class ActivityCounterDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterDebug;

  /**
   * Only bind calls this, and only once the TextView has been found.
   */
  private ActivityCounterDebugBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView counterDebug) {
    this.rootView = rootView;
    this.counterDebug = counterDebug;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; if attaching is requested, it happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_counter_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterDebugBinding bind(@NonNull View rootView) {
    int id = R.id.counterDebug;
    TextView counterDebug = ViewBindings.findChildViewById(rootView, id);
    if (counterDebug == null) {
      // The resource name of the ID, not its number, goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout raises ClassCastException here.
    return new ActivityCounterDebugBinding((RelativeLayout) rootView, counterDebug);
  }
}
