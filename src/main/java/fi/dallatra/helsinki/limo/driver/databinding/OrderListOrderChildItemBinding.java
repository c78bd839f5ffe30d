/*
 * Binds the views of one order child-item layout to typed final fields, so callers can fill and
 * read them without searching the view tree again. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required child by resource id in a fixed order, and it
 * calls the private constructor only when all of them are found. Each instance holds references
 * into the one tree it was built from, and getRoot returns the top ConstraintLayout of that tree.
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

import com.google.android.material.button.MaterialButton;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Holds one reference per required view, so code that keeps an instance reuses these references
 * instead of calling findViewById each time it shows new data. Every field is final and set once
 * in the constructor, so an instance cannot be pointed at a different view tree; a new tree needs
 * a new binding from bind.
 */
public final class OrderListOrderChildItemBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, the ViewBinding contract method. It is
   * the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button among the bound views; every other content field is a TextView except
   * guideline32. No listeners are attached here, so whoever holds the binding must set click
   * handling itself.
   */
  @NonNull
  public final MaterialButton buttonAcceptOrder;

  /**
   * Most TextView fields come in pairs, one ending in Title and one ending in TextView, View or
   * Text, each pair bound from two separate ids. This class never sets any text, so every value
   * shown is written by the code that holds the binding.
   */
  @NonNull
  public final TextView childItemAirportInfoTitle;

  @NonNull
  public final TextView childItemAirportTextView;

  @NonNull
  public final TextView childItemCustomerCompanyTextView;

  @NonNull
  public final TextView childItemCustomerCompanyTitle;

  @NonNull
  public final TextView childItemCustomerCountTextView;

  @NonNull
  public final TextView childItemCustomerCountTitle;

  /**
   * Customer and passenger each have their own name, phone number and company pair, bound from
   * distinct ids. The binding treats them independently, so filling one group leaves the other
   * untouched.
   */
  @NonNull
  public final TextView childItemCustomerNameTextView;

  @NonNull
  public final TextView childItemCustomerNameTitle;

  @NonNull
  public final TextView childItemCustomerPhoneNumberTextView;

  @NonNull
  public final TextView childItemCustomerPhoneNumberTitle;

  @NonNull
  public final TextView childItemDriverInfoTextView;

  @NonNull
  public final TextView childItemDriverInfoTitle;

  /**
   * The extra-airport views from here through childItemExtraAirportTextView are required like all
   * the rest. A view that is only hidden at runtime still passes the lookup in bind, but removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final TextView childItemExtraAirportInfoArrTitle;

  @NonNull
  public final TextView childItemExtraAirportInfoEstimatedTimeTitle;

  @NonNull
  public final TextView childItemExtraAirportInfoEstimatedTimeView;

  @NonNull
  public final TextView childItemExtraAirportInfoFlightNumberArrivalTitle;

  @NonNull
  public final TextView childItemExtraAirportInfoLandedTimeTitle;

  @NonNull
  public final TextView childItemExtraAirportInfoLandedTimeView;

  @NonNull
  public final TextView childItemExtraAirportInfoOffBlockTimeTitle;

  @NonNull
  public final TextView childItemExtraAirportInfoOffBlockTimeView;

  @NonNull
  public final TextView childItemExtraAirportInfoScheduledView;

  @NonNull
  public final TextView childItemExtraAirportInfoSheduledTimeTitle;

  /**
   * childItemExtraAirportInfoStatus and childItemExtraAirportStatusTextView are two different
   * views bound from different ids, so writing to one does not change the other.
   */
  @NonNull
  public final TextView childItemExtraAirportInfoStatus;

  @NonNull
  public final TextView childItemExtraAirportStatusTextView;

  @NonNull
  public final TextView childItemExtraAirportTextView;

  @NonNull
  public final TextView childItemOrderEndAddressTextView;

  @NonNull
  public final TextView childItemOrderEndAddressTextViewTitle;

  @NonNull
  public final TextView childItemOrderIdTextView;

  @NonNull
  public final TextView childItemOrderIdTitle;

  @NonNull
  public final TextView childItemOrderNameBoardTextView;

  @NonNull
  public final TextView childItemOrderNameBoardTitle;

  @NonNull
  public final TextView childItemOrderStartAddressTextView;

  @NonNull
  public final TextView childItemOrderStartAddressTitle;

  @NonNull
  public final TextView childItemOrderStateTextView;

  @NonNull
  public final TextView childItemOrderStateTitle;

  /**
   * The stopover fields end in Text and Title rather than TextView, because each field name
   * follows its layout id, as the lookups in bind show.
   */
  @NonNull
  public final TextView childItemOrderStopoverText;

  @NonNull
  public final TextView childItemOrderStopoverTitle;

  @NonNull
  public final TextView childItemPassengerCompanyTextView;

  @NonNull
  public final TextView childItemPassengerCompanyTitle;

  @NonNull
  public final TextView childItemPassengerNameTextView;

  @NonNull
  public final TextView childItemPassengerNameTitle;

  @NonNull
  public final TextView childItemPassengerPhoneNumberTextView;

  @NonNull
  public final TextView childItemPassengerPhoneNumberTitle;

  @NonNull
  public final TextView childItemPaymentTypeTextView;

  @NonNull
  public final TextView childItemPaymentTypeTitle;

  /**
   * The price is a plain TextView like the others; any number or currency formatting has to be
   * done before the text is set.
   */
  @NonNull
  public final TextView childItemPriceEuroTextView;

  @NonNull
  public final TextView childItemPriceTitle;

  @NonNull
  public final TextView childItemStartTimeTextView;

  @NonNull
  public final TextView childItemStartTimeTitle;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing. It is bound because
   * it carries an id in the layout, and bind requires it like any other view, so deleting it from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline32;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate,
   * which passes only non-null views. The parameter order must match the argument order at the
   * return in bind: most parameters share the TextView type, so a swap would still compile but
   * attach views to the wrong fields.
   */
  private OrderListOrderChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAcceptOrder, @NonNull TextView childItemAirportInfoTitle,
      @NonNull TextView childItemAirportTextView,
      @NonNull TextView childItemCustomerCompanyTextView,
      @NonNull TextView childItemCustomerCompanyTitle,
      @NonNull TextView childItemCustomerCountTextView,
      @NonNull TextView childItemCustomerCountTitle,
      @NonNull TextView childItemCustomerNameTextView,
      @NonNull TextView childItemCustomerNameTitle,
      @NonNull TextView childItemCustomerPhoneNumberTextView,
      @NonNull TextView childItemCustomerPhoneNumberTitle,
      @NonNull TextView childItemDriverInfoTextView,
      @NonNull TextView childItemDriverInfoTitle,
      @NonNull TextView childItemExtraAirportInfoArrTitle,
      @NonNull TextView childItemExtraAirportInfoEstimatedTimeTitle,
      @NonNull TextView childItemExtraAirportInfoEstimatedTimeView,
      @NonNull TextView childItemExtraAirportInfoFlightNumberArrivalTitle,
      @NonNull TextView childItemExtraAirportInfoLandedTimeTitle,
      @NonNull TextView childItemExtraAirportInfoLandedTimeView,
      @NonNull TextView childItemExtraAirportInfoOffBlockTimeTitle,
      @NonNull TextView childItemExtraAirportInfoOffBlockTimeView,
      @NonNull TextView childItemExtraAirportInfoScheduledView,
      @NonNull TextView childItemExtraAirportInfoSheduledTimeTitle,
      @NonNull TextView childItemExtraAirportInfoStatus,
      @NonNull TextView childItemExtraAirportStatusTextView,
      @NonNull TextView childItemExtraAirportTextView,
      @NonNull TextView childItemOrderEndAddressTextView,
      @NonNull TextView childItemOrderEndAddressTextViewTitle,
      @NonNull TextView childItemOrderIdTextView, @NonNull TextView childItemOrderIdTitle,
      @NonNull TextView childItemOrderNameBoardTextView,
      @NonNull TextView childItemOrderNameBoardTitle,
      @NonNull TextView childItemOrderStartAddressTextView,
      @NonNull TextView childItemOrderStartAddressTitle,
      @NonNull TextView childItemOrderStateTextView, @NonNull TextView childItemOrderStateTitle,
      @NonNull TextView childItemOrderStopoverText, @NonNull TextView childItemOrderStopoverTitle,
      @NonNull TextView childItemPassengerCompanyTextView,
      @NonNull TextView childItemPassengerCompanyTitle,
      @NonNull TextView childItemPassengerNameTextView,
      @NonNull TextView childItemPassengerNameTitle,
      @NonNull TextView childItemPassengerPhoneNumberTextView,
      @NonNull TextView childItemPassengerPhoneNumberTitle,
      @NonNull TextView childItemPaymentTypeTextView,
      @NonNull TextView childItemPaymentTypeTitle, @NonNull TextView childItemPriceEuroTextView,
      @NonNull TextView childItemPriceTitle, @NonNull TextView childItemStartTimeTextView,
      @NonNull TextView childItemStartTimeTitle, @NonNull Guideline guideline32) {
    // Each assignment only copies a reference. No view is changed, measured or laid out here, so
    // building a binding has no visible effect on the tree.
    this.rootView = rootView;
    this.buttonAcceptOrder = buttonAcceptOrder;
    this.childItemAirportInfoTitle = childItemAirportInfoTitle;
    this.childItemAirportTextView = childItemAirportTextView;
    this.childItemCustomerCompanyTextView = childItemCustomerCompanyTextView;
    this.childItemCustomerCompanyTitle = childItemCustomerCompanyTitle;
    this.childItemCustomerCountTextView = childItemCustomerCountTextView;
    this.childItemCustomerCountTitle = childItemCustomerCountTitle;
    this.childItemCustomerNameTextView = childItemCustomerNameTextView;
    this.childItemCustomerNameTitle = childItemCustomerNameTitle;
    this.childItemCustomerPhoneNumberTextView = childItemCustomerPhoneNumberTextView;
    this.childItemCustomerPhoneNumberTitle = childItemCustomerPhoneNumberTitle;
    this.childItemDriverInfoTextView = childItemDriverInfoTextView;
    this.childItemDriverInfoTitle = childItemDriverInfoTitle;
    this.childItemExtraAirportInfoArrTitle = childItemExtraAirportInfoArrTitle;
    this.childItemExtraAirportInfoEstimatedTimeTitle = childItemExtraAirportInfoEstimatedTimeTitle;
    this.childItemExtraAirportInfoEstimatedTimeView = childItemExtraAirportInfoEstimatedTimeView;
    this.childItemExtraAirportInfoFlightNumberArrivalTitle = childItemExtraAirportInfoFlightNumberArrivalTitle;
    this.childItemExtraAirportInfoLandedTimeTitle = childItemExtraAirportInfoLandedTimeTitle;
    this.childItemExtraAirportInfoLandedTimeView = childItemExtraAirportInfoLandedTimeView;
    this.childItemExtraAirportInfoOffBlockTimeTitle = childItemExtraAirportInfoOffBlockTimeTitle;
    this.childItemExtraAirportInfoOffBlockTimeView = childItemExtraAirportInfoOffBlockTimeView;
    this.childItemExtraAirportInfoScheduledView = childItemExtraAirportInfoScheduledView;
    this.childItemExtraAirportInfoSheduledTimeTitle = childItemExtraAirportInfoSheduledTimeTitle;
    this.childItemExtraAirportInfoStatus = childItemExtraAirportInfoStatus;
    this.childItemExtraAirportStatusTextView = childItemExtraAirportStatusTextView;
    this.childItemExtraAirportTextView = childItemExtraAirportTextView;
    this.childItemOrderEndAddressTextView = childItemOrderEndAddressTextView;
    this.childItemOrderEndAddressTextViewTitle = childItemOrderEndAddressTextViewTitle;
    this.childItemOrderIdTextView = childItemOrderIdTextView;
    this.childItemOrderIdTitle = childItemOrderIdTitle;
    this.childItemOrderNameBoardTextView = childItemOrderNameBoardTextView;
    this.childItemOrderNameBoardTitle = childItemOrderNameBoardTitle;
    this.childItemOrderStartAddressTextView = childItemOrderStartAddressTextView;
    this.childItemOrderStartAddressTitle = childItemOrderStartAddressTitle;
    this.childItemOrderStateTextView = childItemOrderStateTextView;
    this.childItemOrderStateTitle = childItemOrderStateTitle;
    this.childItemOrderStopoverText = childItemOrderStopoverText;
    this.childItemOrderStopoverTitle = childItemOrderStopoverTitle;
    this.childItemPassengerCompanyTextView = childItemPassengerCompanyTextView;
    this.childItemPassengerCompanyTitle = childItemPassengerCompanyTitle;
    this.childItemPassengerNameTextView = childItemPassengerNameTextView;
    this.childItemPassengerNameTitle = childItemPassengerNameTitle;
    this.childItemPassengerPhoneNumberTextView = childItemPassengerPhoneNumberTextView;
    this.childItemPassengerPhoneNumberTitle = childItemPassengerPhoneNumberTitle;
    this.childItemPaymentTypeTextView = childItemPaymentTypeTextView;
    this.childItemPaymentTypeTitle = childItemPaymentTypeTitle;
    this.childItemPriceEuroTextView = childItemPriceEuroTextView;
    this.childItemPriceTitle = childItemPriceTitle;
    this.childItemStartTimeTextView = childItemStartTimeTextView;
    this.childItemStartTimeTitle = childItemStartTimeTitle;
    this.guideline32 = guideline32;
  }

  /**
   * Returns the view that was passed to bind, never a copy, so adding it to a parent or changing
   * its layout params acts on the real tree that holds all the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied; the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static OrderListOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build layout params for the root
   * from that parent without adding it, which suits a container that adds its children on its own.
   */
  @NonNull
  public static OrderListOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching is
    // done below with addView instead, because inflate with attach set returns the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.order_list_order_child_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with a null parent this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, including one inflated elsewhere. It
   * inflates nothing and can be called again on the same root; each call returns a new binding
   * that holds the same view references.
   */
  @NonNull
  public static OrderListOrderChildItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id" for the error below.
    int id;
    // Each lookup sets id before searching, and each null check breaks out of this labeled block
    // instead of throwing on the spot, so the single throw after the block serves all 51 lookups.
    // The return at the end of the block means code after it runs only through a break.
    missingId: {
      // Lookups run in the same order as the fields are declared, not in the order of the layout.
      // When several views are missing, only the first in this order is reported: if both
      // button_accept_order and guideline32 are absent, the error names button_accept_order and
      // the later lookups never run.
      id = R.id.button_accept_order;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null rather than throwing when nothing matches, which the null checks
      // rely on. If a view with this id exists but has another type, the assignment fails with
      // ClassCastException instead of the missing-view error.
      MaterialButton buttonAcceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptOrder == null) {
        break missingId;
      }

      id = R.id.child_item_airport_info_title;
      TextView childItemAirportInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemAirportInfoTitle == null) {
        break missingId;
      }

      id = R.id.child_item_airport_text_view;
      TextView childItemAirportTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemAirportTextView == null) {
        break missingId;
      }

      id = R.id.child_item_customer_company_text_view;
      TextView childItemCustomerCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerCompanyTextView == null) {
        break missingId;
      }

      id = R.id.child_item_customer_company_title;
      TextView childItemCustomerCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerCompanyTitle == null) {
        break missingId;
      }

      id = R.id.child_item_customer_count_text_view;
      TextView childItemCustomerCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerCountTextView == null) {
        break missingId;
      }

      id = R.id.child_item_customer_count_title;
      TextView childItemCustomerCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerCountTitle == null) {
        break missingId;
      }

      id = R.id.child_item_customer_name_text_view;
      TextView childItemCustomerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerNameTextView == null) {
        break missingId;
      }

      id = R.id.child_item_customer_name_title;
      TextView childItemCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.child_item_customer_phone_number_text_view;
      TextView childItemCustomerPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.child_item_customer_phone_number_title;
      TextView childItemCustomerPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemCustomerPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.child_item_driver_info_text_view;
      TextView childItemDriverInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemDriverInfoTextView == null) {
        break missingId;
      }

      id = R.id.child_item_driver_info_title;
      TextView childItemDriverInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemDriverInfoTitle == null) {
        break missingId;
      }

      // The extra-airport group starts here; a layout variant that leaves out this block fails at
      // the first absent id, which is the arrival title if the whole group is gone.
      id = R.id.child_item_extra_airport_info_arr_title;
      TextView childItemExtraAirportInfoArrTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoArrTitle == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_estimated_time_title;
      TextView childItemExtraAirportInfoEstimatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoEstimatedTimeTitle == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_estimated_time_view;
      TextView childItemExtraAirportInfoEstimatedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoEstimatedTimeView == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_flight_number_arrival_title;
      TextView childItemExtraAirportInfoFlightNumberArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoFlightNumberArrivalTitle == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_landed_time_title;
      TextView childItemExtraAirportInfoLandedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoLandedTimeTitle == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_landed_time_view;
      TextView childItemExtraAirportInfoLandedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoLandedTimeView == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_off_block_time_title;
      TextView childItemExtraAirportInfoOffBlockTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoOffBlockTimeTitle == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_off_block_time_view;
      TextView childItemExtraAirportInfoOffBlockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoOffBlockTimeView == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_scheduled_view;
      TextView childItemExtraAirportInfoScheduledView = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoScheduledView == null) {
        break missingId;
      }

      // Both the field and the id spell this word Sheduled, so a search for scheduled finds the
      // childItemExtraAirportInfoScheduledView lookup above but not this title.
      id = R.id.child_item_extra_airport_info_sheduled_time_title;
      TextView childItemExtraAirportInfoSheduledTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoSheduledTimeTitle == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_info_status;
      TextView childItemExtraAirportInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportInfoStatus == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_status_text_view;
      TextView childItemExtraAirportStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportStatusTextView == null) {
        break missingId;
      }

      id = R.id.child_item_extra_airport_text_view;
      TextView childItemExtraAirportTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemExtraAirportTextView == null) {
        break missingId;
      }

      id = R.id.child_item_order_end_address_text_view;
      TextView childItemOrderEndAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderEndAddressTextView == null) {
        break missingId;
      }

      id = R.id.child_item_order_end_address_text_view_title;
      TextView childItemOrderEndAddressTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderEndAddressTextViewTitle == null) {
        break missingId;
      }

      id = R.id.child_item_order_id_text_view;
      TextView childItemOrderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderIdTextView == null) {
        break missingId;
      }

      id = R.id.child_item_order_id_title;
      TextView childItemOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.child_item_order_name_board_text_view;
      TextView childItemOrderNameBoardTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderNameBoardTextView == null) {
        break missingId;
      }

      id = R.id.child_item_order_name_board_title;
      TextView childItemOrderNameBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderNameBoardTitle == null) {
        break missingId;
      }

      id = R.id.child_item_order_start_address_text_view;
      TextView childItemOrderStartAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderStartAddressTextView == null) {
        break missingId;
      }

      id = R.id.child_item_order_start_address_title;
      TextView childItemOrderStartAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderStartAddressTitle == null) {
        break missingId;
      }

      id = R.id.child_item_order_state_text_view;
      TextView childItemOrderStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderStateTextView == null) {
        break missingId;
      }

      id = R.id.child_item_order_state_title;
      TextView childItemOrderStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderStateTitle == null) {
        break missingId;
      }

      id = R.id.child_item_order_stopover_text;
      TextView childItemOrderStopoverText = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderStopoverText == null) {
        break missingId;
      }

      id = R.id.child_item_order_stopover_title;
      TextView childItemOrderStopoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemOrderStopoverTitle == null) {
        break missingId;
      }

      id = R.id.child_item_passenger_company_text_view;
      TextView childItemPassengerCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemPassengerCompanyTextView == null) {
        break missingId;
      }

      id = R.id.child_item_passenger_company_title;
      TextView childItemPassengerCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemPassengerCompanyTitle == null) {
        break missingId;
      }

      id = R.id.child_item_passenger_name_text_view;
      TextView childItemPassengerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemPassengerNameTextView == null) {
        break missingId;
      }

      id = R.id.child_item_passenger_name_title;
      TextView childItemPassengerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemPassengerNameTitle == null) {
        break missingId;
      }

      id = R.id.child_item_passenger_phone_number_text_view;
      TextView childItemPassengerPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemPassengerPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.child_item_passenger_phone_number_title;
      TextView childItemPassengerPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemPassengerPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.child_item_payment_type_text_view;
      TextView childItemPaymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemPaymentTypeTextView == null) {
        break missingId;
      }

      id = R.id.child_item_payment_type_title;
      TextView childItemPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.child_item_price_euro_text_view;
      TextView childItemPriceEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemPriceEuroTextView == null) {
        break missingId;
      }

      id = R.id.child_item_price_title;
      TextView childItemPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemPriceTitle == null) {
        break missingId;
      }

      id = R.id.child_item_start_time_text_view;
      TextView childItemStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (childItemStartTimeTextView == null) {
        break missingId;
      }

      // This id uses an upper-case S, unlike its neighbours. The lookup must use the exact name
      // generated in R, while the field keeps the camel case of the others.
      id = R.id.child_item_Start_time_title;
      TextView childItemStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemStartTimeTitle == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all 51 views were found, so the constructor
      // below receives no nulls.
      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // fails with ClassCastException, while a missing child is still reported first as a missing
      // view.
      return new OrderListOrderChildItemBinding((ConstraintLayout) rootView, buttonAcceptOrder,
          childItemAirportInfoTitle, childItemAirportTextView, childItemCustomerCompanyTextView,
          childItemCustomerCompanyTitle, childItemCustomerCountTextView,
          childItemCustomerCountTitle, childItemCustomerNameTextView, childItemCustomerNameTitle,
          childItemCustomerPhoneNumberTextView, childItemCustomerPhoneNumberTitle,
          childItemDriverInfoTextView, childItemDriverInfoTitle,
          childItemExtraAirportInfoArrTitle, childItemExtraAirportInfoEstimatedTimeTitle,
          childItemExtraAirportInfoEstimatedTimeView,
          childItemExtraAirportInfoFlightNumberArrivalTitle,
          childItemExtraAirportInfoLandedTimeTitle, childItemExtraAirportInfoLandedTimeView,
          childItemExtraAirportInfoOffBlockTimeTitle, childItemExtraAirportInfoOffBlockTimeView,
          childItemExtraAirportInfoScheduledView, childItemExtraAirportInfoSheduledTimeTitle,
          childItemExtraAirportInfoStatus, childItemExtraAirportStatusTextView,
          childItemExtraAirportTextView, childItemOrderEndAddressTextView,
          childItemOrderEndAddressTextViewTitle, childItemOrderIdTextView, childItemOrderIdTitle,
          childItemOrderNameBoardTextView, childItemOrderNameBoardTitle,
          childItemOrderStartAddressTextView, childItemOrderStartAddressTitle,
          childItemOrderStateTextView, childItemOrderStateTitle, childItemOrderStopoverText,
          childItemOrderStopoverTitle, childItemPassengerCompanyTextView,
          childItemPassengerCompanyTitle, childItemPassengerNameTextView,
          childItemPassengerNameTitle, childItemPassengerPhoneNumberTextView,
          childItemPassengerPhoneNumberTitle, childItemPaymentTypeTextView,
          childItemPaymentTypeTitle, childItemPriceEuroTextView, childItemPriceTitle,
          childItemStartTimeTextView, childItemStartTimeTitle, guideline32);
    }
    // Reached only through a break. getResourceName resolves id against rootView's own Resources,
    // so the reported name comes from the package that owns the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the full resource, e.g. "Missing
    // required view with ID: fi.dallatra.helsinki.limo.driver:id/guideline32". Callers that catch
    // failures from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
