/*
 * Binds the shift_report_item layout: a ConstraintLayout root with the guideline guideline39 and
 * the text views id_shift and id_title. inflate builds the tree and passes it to bind, which finds
 * the three views in that order. bind throws a NullPointerException naming the first missing id,
 * or else returns a binding holding all three.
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

public final class ShiftReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required just like the text views, so removing guideline39 from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final TextView idShift;

  @NonNull
  public final TextView idTitle;

  private ShiftReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline39, @NonNull TextView idShift, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.guideline39 = guideline39;
    this.idShift = idShift;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so the returned root is this layout;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shift_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing guideline39 is reported ahead of either text view, because it is looked up first.
    missingId: {
      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.id_shift;
      TextView idShift = ViewBindings.findChildViewById(rootView, id);
      if (idShift == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ShiftReportItemBinding((ConstraintLayout) rootView, guideline39, idShift, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
