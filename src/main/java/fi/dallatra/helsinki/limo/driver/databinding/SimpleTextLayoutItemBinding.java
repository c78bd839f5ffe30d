/*
 * Wraps the simple_text_layout_item layout, whose root is itself a single TextView, so that one
 * view is exposed both as the root and as AddressSpinnerName. Both inflate overloads end in bind,
 * and an existing view can also be passed straight to bind.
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
 * A ViewBinding creator for the layout called {@code simple_text_layout_item} to access layout's views in a easy to use manner
 */
public final class SimpleTextLayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView AddressSpinnerName;

  private SimpleTextLayoutItemBinding(@NonNull TextView rootView,
      @NonNull TextView AddressSpinnerName) {
    this.rootView = rootView;
    this.AddressSpinnerName = AddressSpinnerName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand below, so parent may be null only
    // when attachToParent is false. With true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.simple_text_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextLayoutItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The root must itself be a TextView, or this cast throws
    // ClassCastException.
    TextView AddressSpinnerName = (TextView) rootView;
    return new SimpleTextLayoutItemBinding((TextView) rootView, AddressSpinnerName);
  }
}
