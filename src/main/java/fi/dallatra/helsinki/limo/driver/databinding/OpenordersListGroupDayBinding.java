/*
 * Binds the openorders_list_group_day layout, a RelativeLayout root holding four TextViews and
 * four ImageViews, oolgToken1 to oolgToken4. Its fields and ids are the same as
 * OpenordersListGroupBinding, and only the inflated layout differs. Both inflate overloads inflate
 * this layout and end in bind. bind resolves the eight children in order and throws at the first
 * gap, so an instance always carries every view.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class OpenordersListGroupDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView oolgArea;

  @NonNull
  public final TextView oolgClocktime;

  @NonNull
  public final TextView oolgDesc;

  @NonNull
  public final TextView oolgPersons;

  @NonNull
  public final ImageView oolgToken1;

  @NonNull
  public final ImageView oolgToken2;

  @NonNull
  public final ImageView oolgToken3;

  @NonNull
  public final ImageView oolgToken4;

  /**
   * Private, so every instance comes from bind with all eight views confirmed.
   */
  private OpenordersListGroupDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView oolgArea,
      @NonNull TextView oolgClocktime, @NonNull TextView oolgDesc, @NonNull TextView oolgPersons,
      @NonNull ImageView oolgToken1, @NonNull ImageView oolgToken2, @NonNull ImageView oolgToken3,
      @NonNull ImageView oolgToken4) {
    this.rootView = rootView;
    this.oolgArea = oolgArea;
    this.oolgClocktime = oolgClocktime;
    this.oolgDesc = oolgDesc;
    this.oolgPersons = oolgPersons;
    this.oolgToken1 = oolgToken1;
    this.oolgToken2 = oolgToken2;
    this.oolgToken3 = oolgToken3;
    this.oolgToken4 = oolgToken4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenordersListGroupDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenordersListGroupDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so the root is added at most once, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.openorders_list_group_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenordersListGroupDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Checks follow field order, and only the first absent view is reported: if oolg_desc and
    // oolg_token2 are both missing, the message names oolg_desc.
    missingId: {
      id = R.id.oolg_area;
      TextView oolgArea = ViewBindings.findChildViewById(rootView, id);
      if (oolgArea == null) {
        break missingId;
      }

      id = R.id.oolg_clocktime;
      TextView oolgClocktime = ViewBindings.findChildViewById(rootView, id);
      if (oolgClocktime == null) {
        break missingId;
      }

      id = R.id.oolg_desc;
      TextView oolgDesc = ViewBindings.findChildViewById(rootView, id);
      if (oolgDesc == null) {
        break missingId;
      }

      id = R.id.oolg_persons;
      TextView oolgPersons = ViewBindings.findChildViewById(rootView, id);
      if (oolgPersons == null) {
        break missingId;
      }

      // The remaining four lookups expect ImageViews; a matching id on a view of another type
      // throws ClassCastException at the assignment.
      id = R.id.oolg_token1;
      ImageView oolgToken1 = ViewBindings.findChildViewById(rootView, id);
      if (oolgToken1 == null) {
        break missingId;
      }

      id = R.id.oolg_token2;
      ImageView oolgToken2 = ViewBindings.findChildViewById(rootView, id);
      if (oolgToken2 == null) {
        break missingId;
      }

      id = R.id.oolg_token3;
      ImageView oolgToken3 = ViewBindings.findChildViewById(rootView, id);
      if (oolgToken3 == null) {
        break missingId;
      }

      id = R.id.oolg_token4;
      ImageView oolgToken4 = ViewBindings.findChildViewById(rootView, id);
      if (oolgToken4 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new OpenordersListGroupDayBinding((RelativeLayout) rootView, oolgArea, oolgClocktime,
          oolgDesc, oolgPersons, oolgToken1, oolgToken2, oolgToken3, oolgToken4);
    }
    // id holds the failed lookup, e.g. R.id.oolg_persons when the first three views exist but that
    // one does not, and getResourceName turns it into a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
