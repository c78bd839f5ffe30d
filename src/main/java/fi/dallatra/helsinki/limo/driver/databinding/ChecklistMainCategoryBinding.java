/*
 * Binds the checklist_main_category layout: a LinearLayout root with a title text view and a
 * ListView. inflate creates the view and then runs bind. bind finds both children and fails with a
 * NullPointerException naming the missing id if either is absent.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ChecklistMainCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ListView checklistSubCategories;

  private ChecklistMainCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull ListView checklistSubCategories) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.checklistSubCategories = checklistSubCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; adding it to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is handled by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.checklist_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistMainCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, id is categoryTitle's id if the first fails and checklistSubCategories' id
    // if the second fails.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.checklistSubCategories;
      ListView checklistSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (checklistSubCategories == null) {
        break missingId;
      }

      // Both children are present here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ChecklistMainCategoryBinding((LinearLayout) rootView, categoryTitle,
          checklistSubCategories);
    }
    // The resource name makes the error name the absent view, for example
    // package:id/categoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
