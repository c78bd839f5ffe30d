/*
 * Binds the popup_clock layout, whose RelativeLayout root must contain the text view clock_popup.
 * inflate builds the tree and bind checks for that one view, returning a binding or throwing a
 * NullPointerException that names the id.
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

public final class PopupClockBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clockPopup;

  private PopupClockBinding(@NonNull RelativeLayout rootView, @NonNull TextView clockPopup) {
    this.rootView = rootView;
    this.clockPopup = clockPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clock_popup;
      TextView clockPopup = ViewBindings.findChildViewById(rootView, id);
      if (clockPopup == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type throws ClassCastException here.
      return new PopupClockBinding((RelativeLayout) rootView, clockPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
