/*
 * Binds the travels_drive_shift_fragment layout: a ConstraintLayout root holding a ListView, a
 * Guideline and a TextView. Either inflate overload builds the tree and passes it to bind. bind
 * looks up the three ids in order and constructs the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

/**
 * A ViewBinding creator for the layout called {@code travels_drive_shift_fragment} to access layout's views in a easy to use manner
 */
public final class TravelsDriveShiftFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain ListView. Nothing in this class sets an adapter or a listener on it.
   */
  @NonNull
  public final ListView fragmentTravelListView;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final TextView travelTitle;

  private TravelsDriveShiftFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView fragmentTravelListView, @NonNull Guideline guideline38,
      @NonNull TextView travelTitle) {
    this.rootView = rootView;
    this.fragmentTravelListView = fragmentTravelListView;
    this.guideline38 = guideline38;
    this.travelTitle = travelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelsDriveShiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelsDriveShiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travels_drive_shift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelsDriveShiftFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // If fragment_travel_list_view is absent, id still holds its value when the block is left,
      // so the message names that id and the other two lookups never run.
      id = R.id.fragment_travel_list_view;
      ListView fragmentTravelListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTravelListView == null) {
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

      // The root cast runs last, so a root that is not a ConstraintLayout still has all three
      // children searched before ClassCastException is thrown.
      return new TravelsDriveShiftFragmentBinding((ConstraintLayout) rootView,
          fragmentTravelListView, guideline38, travelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
