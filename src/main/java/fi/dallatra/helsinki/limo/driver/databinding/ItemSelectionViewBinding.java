/*
 * Wraps the item_selection_view layout in an object that holds direct references to its comment
 * field, titles, two guidelines and a MultiStateToggleButton. Both inflate overloads end in bind,
 * and a caller that already has an inflated view can call bind directly. bind looks up each
 * required view under the root in a fixed order. It builds an instance only when all eight views
 * are found and the root is a ConstraintLayout.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

public final class ItemSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final MultiStateToggleButton mstbMultiId;

  /**
   * Only bind calls this, after every lookup has succeeded. Each field therefore points at a view
   * inside the root's tree, and changes made through a field show up in that layout.
   */
  private ItemSelectionViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText comment,
      @NonNull ConstraintLayout commentLayout, @NonNull TextView commentTitle,
      @NonNull Guideline guideline4, @NonNull Guideline guideline45, @NonNull TextView itemTitle,
      @NonNull TextView itemTitleText, @NonNull MultiStateToggleButton mstbMultiId) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.commentTitle = commentTitle;
    this.guideline4 = guideline4;
    this.guideline45 = guideline45;
    this.itemTitle = itemTitle;
    this.itemTitleText = itemTitleText;
    this.mstbMultiId = mstbMultiId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. A given parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if comment and comment_layout are found but comment_title is absent, id still holds
    // R.id.comment_title when the block is left. The later lookups never run.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTitleText;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.mstb_multi_id;
      MultiStateToggleButton mstbMultiId = ViewBindings.findChildViewById(rootView, id);
      if (mstbMultiId == null) {
        break missingId;
      }

      return new ItemSelectionViewBinding((ConstraintLayout) rootView, comment, commentLayout,
          commentTitle, guideline4, guideline45, itemTitle, itemTitleText, mstbMultiId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/comment_title for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
