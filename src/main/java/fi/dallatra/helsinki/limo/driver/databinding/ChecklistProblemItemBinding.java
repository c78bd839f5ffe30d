/*
 * Gives typed access to the views of the checklist_problem_item layout, whose root is a
 * ConstraintLayout holding a guideline and six text views. Callers either inflate the layout with
 * one of the two inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which looks up every child by ID and builds the holder through the private constructor. Each
 * public field is final and set once, so a binding stays tied to the view tree it was built from.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ChecklistProblemItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final TextView mainCategory;

  @NonNull
  public final TextView mainCategoryTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView subCategory;

  @NonNull
  public final TextView subCategoryTitle;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field can
   * hold null.
   */
  private ChecklistProblemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline39, @NonNull TextView mainCategory,
      @NonNull TextView mainCategoryTitle, @NonNull TextView message,
      @NonNull TextView messageTitle, @NonNull TextView subCategory,
      @NonNull TextView subCategoryTitle) {
    this.rootView = rootView;
    this.guideline39 = guideline39;
    this.mainCategory = mainCategory;
    this.mainCategoryTitle = mainCategoryTitle;
    this.message = message;
    this.messageTitle = messageTitle;
    this.subCategory = subCategory;
    this.subCategoryTitle = subCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so it returns the root itself rather than
    // the parent, and that root can go to bind. The parent still shapes the root's layout
    // parameters. Passing true for attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.checklist_problem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistProblemItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field-name order, so when several views are missing only the first in that
      // order is reported, for example guideline39 before main_category.
      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.main_category;
      TextView mainCategory = ViewBindings.findChildViewById(rootView, id);
      if (mainCategory == null) {
        break missingId;
      }

      id = R.id.main_category_title;
      TextView mainCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.sub_category;
      TextView subCategory = ViewBindings.findChildViewById(rootView, id);
      if (subCategory == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      TextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; passing bind a view of another type
      // throws ClassCastException here.
      return new ChecklistProblemItemBinding((ConstraintLayout) rootView, guideline39, mainCategory,
          mainCategoryTitle, message, messageTitle, subCategory, subCategoryTitle);
    }
    // This line is reached only through a break, and id still holds the last ID tried. For
    // example, a missing message view produces "Missing required view with ID: " followed by a
    // name ending in ":id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
