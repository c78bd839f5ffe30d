/*
 * Wraps the dialog_school_payment layout, whose root is a RelativeLayout, in an object holding
 * thirteen child views: ten text views, one edit field for the briefing value, and cancel and OK
 * buttons. Callers reach it through an inflate overload or through bind. inflate only creates the
 * view tree, and bind does every lookup, stopping at the first required view it cannot find. After
 * construction all views are held in final fields, so the holder is read-only and every reference
 * is non-null.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogSchoolPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView schoolDialogBriefing;

  /**
   * schoolDialogBriefingValue is the only field declared as EditText; the other value views are
   * plain TextViews in this class.
   */
  @NonNull
  public final EditText schoolDialogBriefingValue;

  @NonNull
  public final Button schoolDialogCancel;

  @NonNull
  public final TextView schoolDialogDate;

  @NonNull
  public final TextView schoolDialogDateValue;

  @NonNull
  public final TextView schoolDialogListValue;

  @NonNull
  public final TextView schoolDialogListnumber;

  @NonNull
  public final TextView schoolDialogListnumberValue;

  @NonNull
  public final Button schoolDialogOk;

  @NonNull
  public final TextView schoolDialogSumList;

  @NonNull
  public final TextView schoolDialogSumTrip;

  @NonNull
  public final TextView schoolDialogSums;

  @NonNull
  public final TextView schoolDialogTripValue;

  private DialogSchoolPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView schoolDialogBriefing, @NonNull EditText schoolDialogBriefingValue,
      @NonNull Button schoolDialogCancel, @NonNull TextView schoolDialogDate,
      @NonNull TextView schoolDialogDateValue, @NonNull TextView schoolDialogListValue,
      @NonNull TextView schoolDialogListnumber, @NonNull TextView schoolDialogListnumberValue,
      @NonNull Button schoolDialogOk, @NonNull TextView schoolDialogSumList,
      @NonNull TextView schoolDialogSumTrip, @NonNull TextView schoolDialogSums,
      @NonNull TextView schoolDialogTripValue) {
    this.rootView = rootView;
    this.schoolDialogBriefing = schoolDialogBriefing;
    this.schoolDialogBriefingValue = schoolDialogBriefingValue;
    this.schoolDialogCancel = schoolDialogCancel;
    this.schoolDialogDate = schoolDialogDate;
    this.schoolDialogDateValue = schoolDialogDateValue;
    this.schoolDialogListValue = schoolDialogListValue;
    this.schoolDialogListnumber = schoolDialogListnumber;
    this.schoolDialogListnumberValue = schoolDialogListnumberValue;
    this.schoolDialogOk = schoolDialogOk;
    this.schoolDialogSumList = schoolDialogSumList;
    this.schoolDialogSumTrip = schoolDialogSumTrip;
    this.schoolDialogSums = schoolDialogSums;
    this.schoolDialogTripValue = schoolDialogTripValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the return value is the layout's root, not the parent. The
    // parent still shapes the layout params. When attachToParent is true the root is added by
    // hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_school_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The thirteen lookups follow the ids in alphabetical order, from school_dialog_briefing to
      // school_dialog_trip_value, and stop at the first miss. For example, a layout lacking both
      // school_dialog_date and school_dialog_sums reports only school_dialog_date.
      id = R.id.school_dialog_briefing;
      TextView schoolDialogBriefing = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogBriefing == null) {
        break missingId;
      }

      id = R.id.school_dialog_briefing_value;
      // findChildViewById is generic, so the returned view is cast to EditText at this assignment.
      // A plain TextView with this id would throw ClassCastException instead of reaching the
      // missing-view error.
      EditText schoolDialogBriefingValue = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogBriefingValue == null) {
        break missingId;
      }

      id = R.id.school_dialog_cancel;
      Button schoolDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogCancel == null) {
        break missingId;
      }

      id = R.id.school_dialog_date;
      TextView schoolDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogDate == null) {
        break missingId;
      }

      id = R.id.school_dialog_date_value;
      // Declared as TextView, so any TextView subclass, including an EditText, is accepted under
      // this id.
      TextView schoolDialogDateValue = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogDateValue == null) {
        break missingId;
      }

      id = R.id.school_dialog_list_value;
      TextView schoolDialogListValue = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogListValue == null) {
        break missingId;
      }

      id = R.id.school_dialog_listnumber;
      TextView schoolDialogListnumber = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogListnumber == null) {
        break missingId;
      }

      id = R.id.school_dialog_listnumber_value;
      TextView schoolDialogListnumberValue = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogListnumberValue == null) {
        break missingId;
      }

      id = R.id.school_dialog_ok;
      Button schoolDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogOk == null) {
        break missingId;
      }

      id = R.id.school_dialog_sum_list;
      TextView schoolDialogSumList = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogSumList == null) {
        break missingId;
      }

      id = R.id.school_dialog_sum_trip;
      TextView schoolDialogSumTrip = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogSumTrip == null) {
        break missingId;
      }

      id = R.id.school_dialog_sums;
      TextView schoolDialogSums = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogSums == null) {
        break missingId;
      }

      id = R.id.school_dialog_trip_value;
      TextView schoolDialogTripValue = ViewBindings.findChildViewById(rootView, id);
      if (schoolDialogTripValue == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters. Since most share the
      // TextView type, swapping two of them would still compile but bind the wrong views.
      return new DialogSchoolPaymentBinding((RelativeLayout) rootView, schoolDialogBriefing,
          schoolDialogBriefingValue, schoolDialogCancel, schoolDialogDate, schoolDialogDateValue,
          schoolDialogListValue, schoolDialogListnumber, schoolDialogListnumberValue,
          schoolDialogOk, schoolDialogSumList, schoolDialogSumTrip, schoolDialogSums,
          schoolDialogTripValue);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a name such
    // as package:id/school_dialog_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
