/*
 * Wraps the layout_section layout in an object that holds its two title TextViews. bind requires
 * both views under a ConstraintLayout root. Both inflate overloads route through bind.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class LayoutSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvSectionTitleText;

  private LayoutSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvSectionTitleText) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSectionTitleText = tvSectionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the section root itself comes back for bind. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvSectionTitle is missing, id keeps R.id.tvSectionTitle and the second lookup is skipped.
    // The error then names only that first id.
    missingId: {
      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionTitleText;
      TextView tvSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both views were found.
      return new LayoutSectionBinding((ConstraintLayout) rootView, tvSectionTitle,
          tvSectionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
