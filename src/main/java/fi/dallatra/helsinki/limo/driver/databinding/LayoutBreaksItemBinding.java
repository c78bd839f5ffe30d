/*
 * Wraps the layout_breaks_item layout in an object that holds direct references to one row's
 * labelled values: an id, a start time, an end time, a total time and a guideline. inflate creates
 * the tree and passes it to bind, while bind alone suits a root that already exists. bind requires
 * all nine views and a ConstraintLayout root, so each field of a returned binding is a real view
 * in that row.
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

public final class LayoutBreaksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakEndTime;

  @NonNull
  public final TextView breakEndTimeTitle;

  @NonNull
  public final TextView breakId;

  @NonNull
  public final TextView breakIdTitle;

  @NonNull
  public final TextView breakStartTime;

  @NonNull
  public final TextView breakStartTimeTitle;

  @NonNull
  public final TextView breakTotalTime;

  @NonNull
  public final TextView breakTotalTimeTitle;

  @NonNull
  public final Guideline guideline39;

  /**
   * Only bind constructs this, passing views it has already found under rootView. The value fields
   * and their title fields are separate TextViews, so setting one leaves the other unchanged.
   */
  private LayoutBreaksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakEndTime, @NonNull TextView breakEndTimeTitle,
      @NonNull TextView breakId, @NonNull TextView breakIdTitle,
      @NonNull TextView breakStartTime, @NonNull TextView breakStartTimeTitle,
      @NonNull TextView breakTotalTime, @NonNull TextView breakTotalTimeTitle,
      @NonNull Guideline guideline39) {
    this.rootView = rootView;
    this.breakEndTime = breakEndTime;
    this.breakEndTimeTitle = breakEndTimeTitle;
    this.breakId = breakId;
    this.breakIdTitle = breakIdTitle;
    this.breakStartTime = breakStartTime;
    this.breakStartTimeTitle = breakStartTimeTitle;
    this.breakTotalTime = breakTotalTime;
    this.breakTotalTimeTitle = breakTotalTimeTitle;
    this.guideline39 = guideline39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBreaksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBreaksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root that bind expects,
    // while the parent, if present, still supplies layout params. Passing attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_breaks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBreaksItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the listed order. Example: with break_end_time present and
    // break_end_time_title absent, id keeps R.id.break_end_time_title and the block exits before
    // break_id is searched.
    missingId: {
      id = R.id.break_end_time;
      TextView breakEndTime = ViewBindings.findChildViewById(rootView, id);
      if (breakEndTime == null) {
        break missingId;
      }

      id = R.id.break_end_time_title;
      TextView breakEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.break_id;
      TextView breakId = ViewBindings.findChildViewById(rootView, id);
      if (breakId == null) {
        break missingId;
      }

      id = R.id.break_id_title;
      TextView breakIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakIdTitle == null) {
        break missingId;
      }

      id = R.id.break_start_time;
      TextView breakStartTime = ViewBindings.findChildViewById(rootView, id);
      if (breakStartTime == null) {
        break missingId;
      }

      id = R.id.break_start_time_title;
      TextView breakStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.break_total_time;
      TextView breakTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (breakTotalTime == null) {
        break missingId;
      }

      id = R.id.break_total_time_title;
      TextView breakTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakTotalTimeTitle == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast then enforces that the
      // bound root is a ConstraintLayout.
      return new LayoutBreaksItemBinding((ConstraintLayout) rootView, breakEndTime,
          breakEndTimeTitle, breakId, breakIdTitle, breakStartTime, breakStartTimeTitle,
          breakTotalTime, breakTotalTimeTitle, guideline39);
    }
    // Converts the numeric id into its package:type/entry name for the message, so a missing end
    // time title shows a name ending in id/break_end_time_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
