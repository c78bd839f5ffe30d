/*
 * Binds the breaks_driver_shift_fragment layout, exposing its list view, guideline and title as
 * fields. Callers inflate it or bind an existing root. bind requires all three ids to be present
 * and reports the first absent one by name in a NullPointerException.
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

public final class BreaksDriverShiftFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView fragmentBreaksListView;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final TextView travelTitle;

  private BreaksDriverShiftFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView fragmentBreaksListView, @NonNull Guideline guideline38,
      @NonNull TextView travelTitle) {
    this.rootView = rootView;
    this.fragmentBreaksListView = fragmentBreaksListView;
    this.guideline38 = guideline38;
    this.travelTitle = travelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreaksDriverShiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the caller will add the root to a container later; nothing is attached
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreaksDriverShiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the view joins the parent solely through
    // the addView call below.
    View root = inflater.inflate(R.layout.breaks_driver_shift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreaksDriverShiftFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break carries the missing view's id out of the block
    // to the error path.
    missingId: {
      id = R.id.fragment_breaks_list_view;
      ListView fragmentBreaksListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBreaksListView == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      // The field name travelTitle follows this resource id, travel_title, regardless of what the
      // layout file is named.
      id = R.id.travel_title;
      TextView travelTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BreaksDriverShiftFragmentBinding((ConstraintLayout) rootView,
          fragmentBreaksListView, guideline38, travelTitle);
    }
    // The resource name gives the exception a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
