/*
 * Wraps the spinner_item_day layout, whose root is a lone TextView with no id-bound children, so
 * the binding holds only that root. Both inflate overloads funnel into bind, which checks for null
 * and casts.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * A ViewBinding creator for the layout called {@code spinner_item_day} to access layout's views in a easy to use manner
 */
public final class SpinnerItemDayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemDayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached by hand in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new SpinnerItemDayBinding((TextView) rootView);
  }
}
