/*
 * Binds the openorders_list_group layout: a RelativeLayout root with four TextViews and four
 * ImageViews, oolgToken1 to oolgToken4. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up all eight children in field order and throws on the first one absent, so
 * a built instance never holds a null view. The field set and ids match
 * OpenordersListGroupDayBinding, which binds a different layout.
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

public final class OpenordersListGroupBinding implements ViewBinding {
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
   * Private; only bind calls it, after all eight lookups succeed.
   */
  private OpenordersListGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView oolgArea,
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
  public static OpenordersListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenordersListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens through addView so the root
    // is added once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.openorders_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenordersListGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error reports only the
    // earliest: a missing oolg_area hides a missing oolg_token4.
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

      // From here the lookups expect ImageViews; a child that has a matching id but another type
      // fails at the assignment with ClassCastException.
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

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new OpenordersListGroupBinding((RelativeLayout) rootView, oolgArea, oolgClocktime,
          oolgDesc, oolgPersons, oolgToken1, oolgToken2, oolgToken3, oolgToken4);
    }
    // getResourceName turns the failed id into a package:id/entry string, so if only the fourth
    // token is missing the message names oolg_token4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
