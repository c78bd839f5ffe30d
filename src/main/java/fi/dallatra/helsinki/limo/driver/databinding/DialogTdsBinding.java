/*
 * Holds typed references to the dialog_tds layout, a LinearLayout root with four Buttons. inflate
 * creates the view tree from the layout and delegates to bind, which can also be called directly
 * on a tree built elsewhere. An instance exists only after bind has located all four buttons, so
 * callers can wire listeners to every field without null checks. A layout missing any of them
 * makes bind throw instead of returning.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogTdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogTdsOpenordersButton;

  @NonNull
  public final Button dialogTdsPreordersButton;

  @NonNull
  public final Button dialogTdsReservationlistButton;

  @NonNull
  public final Button dialogTdsStationinfoButton;

  private DialogTdsBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogTdsOpenordersButton, @NonNull Button dialogTdsPreordersButton,
      @NonNull Button dialogTdsReservationlistButton, @NonNull Button dialogTdsStationinfoButton) {
    this.rootView = rootView;
    this.dialogTdsOpenordersButton = dialogTdsOpenordersButton;
    this.dialogTdsPreordersButton = dialogTdsPreordersButton;
    this.dialogTdsReservationlistButton = dialogTdsReservationlistButton;
    this.dialogTdsStationinfoButton = dialogTdsStationinfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the returned root is detached
    // and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false in every case means bind always gets the layout's own
    // root rather than the parent. A true flag adds that root to parent afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_tds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTdsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed lookup breaks out with id still naming that button, so only the first absent
    // button is reported even if several are missing.
    missingId: {
      id = R.id.dialog_tds_openorders_button;
      Button dialogTdsOpenordersButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTdsOpenordersButton == null) {
        break missingId;
      }

      id = R.id.dialog_tds_preorders_button;
      Button dialogTdsPreordersButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTdsPreordersButton == null) {
        break missingId;
      }

      id = R.id.dialog_tds_reservationlist_button;
      Button dialogTdsReservationlistButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTdsReservationlistButton == null) {
        break missingId;
      }

      id = R.id.dialog_tds_stationinfo_button;
      Button dialogTdsStationinfoButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTdsStationinfoButton == null) {
        break missingId;
      }

      return new DialogTdsBinding((LinearLayout) rootView, dialogTdsOpenordersButton,
          dialogTdsPreordersButton, dialogTdsReservationlistButton, dialogTdsStationinfoButton);
    }
    // The message carries the resource name rather than the raw integer, so it gives the readable
    // name of the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
