/*
 * Binds the checklist_sub_category layout, a RelativeLayout root with a check box and a title text
 * view, to typed final fields. Both inflate methods route through bind, which finds the two
 * children by ID. If either is absent, bind throws NullPointerException naming the first one
 * missing, so a returned binding always holds both views.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ChecklistSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox subCategoryCb;

  @NonNull
  public final TextView subCategoryTitle;

  private ChecklistSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox subCategoryCb, @NonNull TextView subCategoryTitle) {
    this.rootView = rootView;
    this.subCategoryCb = subCategoryCb;
    this.subCategoryTitle = subCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate can return it for bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.checklist_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistSubCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.subCategoryCb;
      CheckBox subCategoryCb = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryCb == null) {
        break missingId;
      }

      id = R.id.subCategoryTitle;
      TextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ChecklistSubCategoryBinding((RelativeLayout) rootView, subCategoryCb,
          subCategoryTitle);
    }
    // If subCategoryCb is absent, subCategoryTitle is never looked up, so each call reports only
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
