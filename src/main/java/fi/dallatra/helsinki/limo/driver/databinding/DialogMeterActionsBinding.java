/*
 * Binds the views of the meter actions dialog layout to typed fields, so callers reach them
 * without calling findViewById themselves. Use the one-argument inflate for a detached root, or
 * the three-argument inflate to get a parent's layout params and optionally attach to it. Both
 * inflate overloads end in bind, which bind also serves alone for a root inflated elsewhere. bind
 * looks up each required id in a fixed order and builds the binding only when every view is found;
 * otherwise it throws, naming the first id that was missing.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Instances are immutable once built, and every public field is non-null because bind returns only
 * after all fourteen lookups succeed.
 */
public final class DialogMeterActionsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button meterActionsBulletin;

  @NonNull
  public final Button meterActionsCancelTrip;

  @NonNull
  public final Button meterActionsChangeReservation;

  @NonNull
  public final Button meterActionsCloseButton;

  @NonNull
  public final Button meterActionsDrivelist;

  @NonNull
  public final Button meterActionsLinedrive;

  @NonNull
  public final Button meterActionsLinjakilpi;

  @NonNull
  public final Button meterActionsNameboard;

  @NonNull
  public final Button meterActionsNaviButton;

  @NonNull
  public final Button meterActionsOpenorders;

  @NonNull
  public final Button meterActionsPreorders;

  @NonNull
  public final Button meterActionsStationinfo;

  /**
   * Declared as a plain View rather than a Button, so only View methods are available on it, yet
   * bind still treats its absence as an error.
   */
  @NonNull
  public final View meterActionsStrut;

  @NonNull
  public final Button meterActionsTripInfo;

  /**
   * Private, so bind is the only way to create a binding, and it never passes a null view.
   */
  private DialogMeterActionsBinding(@NonNull ScrollView rootView, @NonNull Button meterActionsBulletin,
      @NonNull Button meterActionsCancelTrip, @NonNull Button meterActionsChangeReservation,
      @NonNull Button meterActionsCloseButton, @NonNull Button meterActionsDrivelist,
      @NonNull Button meterActionsLinedrive, @NonNull Button meterActionsLinjakilpi,
      @NonNull Button meterActionsNameboard, @NonNull Button meterActionsNaviButton,
      @NonNull Button meterActionsOpenorders, @NonNull Button meterActionsPreorders,
      @NonNull Button meterActionsStationinfo, @NonNull View meterActionsStrut,
      @NonNull Button meterActionsTripInfo) {
    this.rootView = rootView;
    this.meterActionsBulletin = meterActionsBulletin;
    this.meterActionsCancelTrip = meterActionsCancelTrip;
    this.meterActionsChangeReservation = meterActionsChangeReservation;
    this.meterActionsCloseButton = meterActionsCloseButton;
    this.meterActionsDrivelist = meterActionsDrivelist;
    this.meterActionsLinedrive = meterActionsLinedrive;
    this.meterActionsLinjakilpi = meterActionsLinjakilpi;
    this.meterActionsNameboard = meterActionsNameboard;
    this.meterActionsNaviButton = meterActionsNaviButton;
    this.meterActionsOpenorders = meterActionsOpenorders;
    this.meterActionsPreorders = meterActionsPreorders;
    this.meterActionsStationinfo = meterActionsStationinfo;
    this.meterActionsStrut = meterActionsStrut;
    this.meterActionsTripInfo = meterActionsTripInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeterActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeterActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and attaching is done in the next step. If attachToParent is true, parent must be
    // non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_meter_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the root passed to bind is the same view that was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogMeterActionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    @SuppressWarnings("NullAway.Init")
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below; only a full set of found views reaches the constructor call.
    missingId: {
      id = R.id.meter_actions_bulletin;
      Button meterActionsBulletin = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsBulletin == null) {
        break missingId;
      }

      id = R.id.meter_actions_cancel_trip;
      Button meterActionsCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsCancelTrip == null) {
        break missingId;
      }

      id = R.id.meter_actions_change_reservation;
      Button meterActionsChangeReservation = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsChangeReservation == null) {
        break missingId;
      }

      id = R.id.meter_actions_close_button;
      Button meterActionsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsCloseButton == null) {
        break missingId;
      }

      id = R.id.meter_actions_drivelist;
      Button meterActionsDrivelist = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsDrivelist == null) {
        break missingId;
      }

      id = R.id.meter_actions_linedrive;
      Button meterActionsLinedrive = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsLinedrive == null) {
        break missingId;
      }

      id = R.id.meter_actions_linjakilpi;
      Button meterActionsLinjakilpi = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsLinjakilpi == null) {
        break missingId;
      }

      id = R.id.meter_actions_nameboard;
      Button meterActionsNameboard = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsNameboard == null) {
        break missingId;
      }

      id = R.id.meter_actions_navi_button;
      Button meterActionsNaviButton = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsNaviButton == null) {
        break missingId;
      }

      id = R.id.meter_actions_openorders;
      Button meterActionsOpenorders = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsOpenorders == null) {
        break missingId;
      }

      id = R.id.meter_actions_preorders;
      Button meterActionsPreorders = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsPreorders == null) {
        break missingId;
      }

      id = R.id.meter_actions_stationinfo;
      Button meterActionsStationinfo = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsStationinfo == null) {
        break missingId;
      }

      // Fetched as a View, matching the field type; the generic findChildViewById call casts to
      // whatever type is assigned.
      id = R.id.meter_actions_strut;
      View meterActionsStrut = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsStrut == null) {
        break missingId;
      }

      id = R.id.meter_actions_trip_info;
      Button meterActionsTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (meterActionsTripInfo == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException, even after every
      // child lookup has succeeded.
      return new DialogMeterActionsBinding((ScrollView) rootView, meterActionsBulletin,
          meterActionsCancelTrip, meterActionsChangeReservation, meterActionsCloseButton,
          meterActionsDrivelist, meterActionsLinedrive, meterActionsLinjakilpi,
          meterActionsNameboard, meterActionsNaviButton, meterActionsOpenorders,
          meterActionsPreorders, meterActionsStationinfo, meterActionsStrut, meterActionsTripInfo);
    }
    // id still holds the lookup that failed. Example: if both meter_actions_linedrive and
    // meter_actions_strut are absent, linedrive is checked first, so the message names it, in the
    // package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
