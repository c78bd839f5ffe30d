/*
 * Holds typed references to the checklists_driver_shift_fragment layout, a ConstraintLayout root
 * containing two text views, a list view and a guideline. inflate creates the tree and delegates
 * to bind; bind can also wrap a view that was inflated elsewhere. bind resolves each child by ID
 * and either returns a fully populated binding or throws, so no field is ever null.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ChecklistsDriverShiftFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allOk;

  /**
   * Only the ListView reference is held here; this class sets no adapter or item views on it.
   */
  @NonNull
  public final ListView fragmentChecklistsListView;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final TextView travelTitle;

  private ChecklistsDriverShiftFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allOk, @NonNull ListView fragmentChecklistsListView,
      @NonNull Guideline guideline38, @NonNull TextView travelTitle) {
    this.rootView = rootView;
    this.allOk = allOk;
    this.fragmentChecklistsListView = fragmentChecklistsListView;
    this.guideline38 = guideline38;
    this.travelTitle = travelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistsDriverShiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not applied to any
    // container. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistsDriverShiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root for bind; addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checklists_driver_shift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistsDriverShiftFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Views are checked in the order all_ok, fragment_checklists_list_view, guideline38,
      // travel_title, and the first null stops the search.
      id = R.id.all_ok;
      TextView allOk = ViewBindings.findChildViewById(rootView, id);
      if (allOk == null) {
        break missingId;
      }

      id = R.id.fragment_checklists_list_view;
      ListView fragmentChecklistsListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChecklistsListView == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.travel_title;
      TextView travelTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other view type passed to bind throws
      // ClassCastException.
      return new ChecklistsDriverShiftFragmentBinding((ConstraintLayout) rootView, allOk,
          fragmentChecklistsListView, guideline38, travelTitle);
    }
    // For example, if only travel_title is missing, id equals R.id.travel_title here, and the
    // message ends in ":id/travel_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
