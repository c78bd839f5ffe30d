/*
 * Binds the prev_travel_row layout, a LinearLayout root with four required text views:
 * prev_travels_customer, prev_travels_endtime, prev_travels_id and prev_travels_starttime. inflate
 * builds the row and passes it to bind, which looks the views up in that order. If one is missing,
 * bind throws a NullPointerException naming the first id not found; otherwise the private
 * constructor stores all four in final fields.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class PrevTravelRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prevTravelsCustomer;

  @NonNull
  public final TextView prevTravelsEndtime;

  @NonNull
  public final TextView prevTravelsId;

  @NonNull
  public final TextView prevTravelsStarttime;

  private PrevTravelRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prevTravelsCustomer, @NonNull TextView prevTravelsEndtime,
      @NonNull TextView prevTravelsId, @NonNull TextView prevTravelsStarttime) {
    this.rootView = rootView;
    this.prevTravelsCustomer = prevTravelsCustomer;
    this.prevTravelsEndtime = prevTravelsEndtime;
    this.prevTravelsId = prevTravelsId;
    this.prevTravelsStarttime = prevTravelsStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrevTravelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrevTravelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the row layout params; the row is attached separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prev_travel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrevTravelRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go customer, endtime, id, starttime. If both prev_travels_endtime and
    // prev_travels_starttime are missing, only prev_travels_endtime is reported.
    missingId: {
      id = R.id.prev_travels_customer;
      TextView prevTravelsCustomer = ViewBindings.findChildViewById(rootView, id);
      if (prevTravelsCustomer == null) {
        break missingId;
      }

      id = R.id.prev_travels_endtime;
      TextView prevTravelsEndtime = ViewBindings.findChildViewById(rootView, id);
      if (prevTravelsEndtime == null) {
        break missingId;
      }

      id = R.id.prev_travels_id;
      TextView prevTravelsId = ViewBindings.findChildViewById(rootView, id);
      if (prevTravelsId == null) {
        break missingId;
      }

      id = R.id.prev_travels_starttime;
      TextView prevTravelsStarttime = ViewBindings.findChildViewById(rootView, id);
      if (prevTravelsStarttime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new PrevTravelRowBinding((LinearLayout) rootView, prevTravelsCustomer,
          prevTravelsEndtime, prevTravelsId, prevTravelsStarttime);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
