/*
 * Binds the summary_driver_shift_fragment layout: a ScrollView root whose 26 child views, found by
 * id, are exposed as final fields, 25 TextViews and one Guideline. Control runs from either
 * inflate overload into bind. bind resolves every id in a fixed order and, only when all are
 * present, calls the private constructor with the views in that same order. A single missing id
 * stops the whole binding with a NullPointerException naming that id, so callers never get a
 * partly filled binding.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * A ViewBinding creator for the layout called {@code summary_driver_shift_fragment} to access layout's views in a easy to use manner
 */
public final class SummaryDriverShiftFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the given view to ScrollView only after all
   * 26 lookups succeed, so a root of another type fails late, with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views found when it was built.
   */
  @NonNull
  public final TextView endKilometer;

  @NonNull
  public final TextView endKilometerTitle;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView fullNameTitle;

  /**
   * The lookup for this Guideline runs like every other one, so removing the guideline38 id from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final TextView salaryType;

  @NonNull
  public final TextView salaryTypeTitle;

  @NonNull
  public final TextView shiftEndTime;

  @NonNull
  public final TextView shiftEndTimeTitle;

  @NonNull
  public final TextView shiftStartTime;

  @NonNull
  public final TextView shiftStartTimeTitle;

  @NonNull
  public final TextView shiftSummaryTravelsTitle;

  @NonNull
  public final TextView startKilometer;

  @NonNull
  public final TextView startKilometerTitle;

  @NonNull
  public final TextView travelTotalBilling;

  @NonNull
  public final TextView travelTotalBillingTitle;

  @NonNull
  public final TextView travelTotalCard;

  @NonNull
  public final TextView travelTotalCardTravel;

  @NonNull
  public final TextView travelTotalCash;

  @NonNull
  public final TextView travelTotalCashTitle;

  @NonNull
  public final TextView travelTotalDistance;

  @NonNull
  public final TextView travelTotalDistanceTitle;

  @NonNull
  public final TextView travelTotalTime;

  @NonNull
  public final TextView travelTotalTimeTitle;

  @NonNull
  public final TextView vehicleRegistrationNumberTextView;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Takes the views in the same order bind finds them, and the two lists must stay aligned. Almost
   * every argument is a TextView, so a swap would still compile but would put values in the wrong
   * view.
   */
  private SummaryDriverShiftFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView endKilometer, @NonNull TextView endKilometerTitle,
      @NonNull TextView fullNameTextView, @NonNull TextView fullNameTitle,
      @NonNull Guideline guideline38, @NonNull TextView salaryType,
      @NonNull TextView salaryTypeTitle, @NonNull TextView shiftEndTime,
      @NonNull TextView shiftEndTimeTitle, @NonNull TextView shiftStartTime,
      @NonNull TextView shiftStartTimeTitle, @NonNull TextView shiftSummaryTravelsTitle,
      @NonNull TextView startKilometer, @NonNull TextView startKilometerTitle,
      @NonNull TextView travelTotalBilling, @NonNull TextView travelTotalBillingTitle,
      @NonNull TextView travelTotalCard, @NonNull TextView travelTotalCardTravel,
      @NonNull TextView travelTotalCash, @NonNull TextView travelTotalCashTitle,
      @NonNull TextView travelTotalDistance, @NonNull TextView travelTotalDistanceTitle,
      @NonNull TextView travelTotalTime, @NonNull TextView travelTotalTimeTitle,
      @NonNull TextView vehicleRegistrationNumberTextView, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.endKilometer = endKilometer;
    this.endKilometerTitle = endKilometerTitle;
    this.fullNameTextView = fullNameTextView;
    this.fullNameTitle = fullNameTitle;
    this.guideline38 = guideline38;
    this.salaryType = salaryType;
    this.salaryTypeTitle = salaryTypeTitle;
    this.shiftEndTime = shiftEndTime;
    this.shiftEndTimeTitle = shiftEndTimeTitle;
    this.shiftStartTime = shiftStartTime;
    this.shiftStartTimeTitle = shiftStartTimeTitle;
    this.shiftSummaryTravelsTitle = shiftSummaryTravelsTitle;
    this.startKilometer = startKilometer;
    this.startKilometerTitle = startKilometerTitle;
    this.travelTotalBilling = travelTotalBilling;
    this.travelTotalBillingTitle = travelTotalBillingTitle;
    this.travelTotalCard = travelTotalCard;
    this.travelTotalCardTravel = travelTotalCardTravel;
    this.travelTotalCash = travelTotalCash;
    this.travelTotalCashTitle = travelTotalCashTitle;
    this.travelTotalDistance = travelTotalDistance;
    this.travelTotalDistanceTitle = travelTotalDistanceTitle;
    this.travelTotalTime = travelTotalTime;
    this.travelTotalTimeTitle = travelTotalTimeTitle;
    this.vehicleRegistrationNumberTextView = vehicleRegistrationNumberTextView;
    this.vehicleTitle = vehicleTitle;
  }

  /**
   * Returns the same ScrollView passed to bind, held in the field. Callers add or return this view
   * to place the layout on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static SummaryDriverShiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryDriverShiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving attachment to the explicit addView below. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.summary_driver_shift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. It never returns null and never returns a binding with
   * absent views.
   */
  @NonNull
  public static SummaryDriverShiftFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the failure path reports the last id tried. For
      // instance, if end_kilometer and end_kilometer_title are found but full_name_text_view is
      // not, the exception names full_name_text_view's resource, and the remaining 23 ids are
      // never searched.
      id = R.id.end_kilometer;
      TextView endKilometer = ViewBindings.findChildViewById(rootView, id);
      if (endKilometer == null) {
        break missingId;
      }

      id = R.id.end_kilometer_title;
      TextView endKilometerTitle = ViewBindings.findChildViewById(rootView, id);
      if (endKilometerTitle == null) {
        break missingId;
      }

      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.full_name_title;
      TextView fullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTitle == null) {
        break missingId;
      }

      // The result is typed by assignment, so the view with id guideline38 must be a Guideline, or
      // the implicit cast throws ClassCastException.
      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.salary_type;
      TextView salaryType = ViewBindings.findChildViewById(rootView, id);
      if (salaryType == null) {
        break missingId;
      }

      id = R.id.salary_type_title;
      TextView salaryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTypeTitle == null) {
        break missingId;
      }

      id = R.id.shift_end_time;
      TextView shiftEndTime = ViewBindings.findChildViewById(rootView, id);
      if (shiftEndTime == null) {
        break missingId;
      }

      id = R.id.shift_end_time_title;
      TextView shiftEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.shift_start_time;
      TextView shiftStartTime = ViewBindings.findChildViewById(rootView, id);
      if (shiftStartTime == null) {
        break missingId;
      }

      id = R.id.shift_start_time_title;
      TextView shiftStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.shift_summary_travels_title;
      TextView shiftSummaryTravelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftSummaryTravelsTitle == null) {
        break missingId;
      }

      id = R.id.start_kilometer;
      TextView startKilometer = ViewBindings.findChildViewById(rootView, id);
      if (startKilometer == null) {
        break missingId;
      }

      id = R.id.start_kilometer_title;
      TextView startKilometerTitle = ViewBindings.findChildViewById(rootView, id);
      if (startKilometerTitle == null) {
        break missingId;
      }

      id = R.id.travel_total_billing;
      TextView travelTotalBilling = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalBilling == null) {
        break missingId;
      }

      id = R.id.travel_total_billing_title;
      TextView travelTotalBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalBillingTitle == null) {
        break missingId;
      }

      id = R.id.travel_total_card;
      TextView travelTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalCard == null) {
        break missingId;
      }

      id = R.id.travel_total_card_travel;
      TextView travelTotalCardTravel = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalCardTravel == null) {
        break missingId;
      }

      id = R.id.travel_total_cash;
      TextView travelTotalCash = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalCash == null) {
        break missingId;
      }

      id = R.id.travel_total_cash_title;
      TextView travelTotalCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalCashTitle == null) {
        break missingId;
      }

      id = R.id.travel_total_distance;
      TextView travelTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalDistance == null) {
        break missingId;
      }

      id = R.id.travel_total_distance_title;
      TextView travelTotalDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalDistanceTitle == null) {
        break missingId;
      }

      id = R.id.travel_total_time;
      TextView travelTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalTime == null) {
        break missingId;
      }

      id = R.id.travel_total_time_title;
      TextView travelTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTotalTimeTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_registration_number_text_view;
      TextView vehicleRegistrationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRegistrationNumberTextView == null) {
        break missingId;
      }

      id = R.id.vehicle_title;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The arguments here mirror the constructor's
      // parameter list one to one.
      return new SummaryDriverShiftFragmentBinding((ScrollView) rootView, endKilometer,
          endKilometerTitle, fullNameTextView, fullNameTitle, guideline38, salaryType,
          salaryTypeTitle, shiftEndTime, shiftEndTimeTitle, shiftStartTime, shiftStartTimeTitle,
          shiftSummaryTravelsTitle, startKilometer, startKilometerTitle, travelTotalBilling,
          travelTotalBillingTitle, travelTotalCard, travelTotalCardTravel, travelTotalCash,
          travelTotalCashTitle, travelTotalDistance, travelTotalDistanceTitle, travelTotalTime,
          travelTotalTimeTitle, vehicleRegistrationNumberTextView, vehicleTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example a name ending in
    // id/end_kilometer when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
