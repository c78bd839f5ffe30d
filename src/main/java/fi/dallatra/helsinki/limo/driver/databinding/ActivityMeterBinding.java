/*
 * Gives typed references to the views of the activity_meter layout, whose root is a
 * RelativeLayout. The usual path is inflate, which builds the layout and hands its root to bind,
 * but bind can also be called on a view tree that already holds this layout. bind looks up each
 * required child ID in a fixed order and passes the views to the private constructor, which only
 * stores them. If any child is missing, bind throws instead of returning a partial binding, so
 * every field of a binding that exists refers to a real view.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Each public field is
 * final and set once from a lookup that bind has already checked, so callers can use any field
 * without a null check.
 */
public final class ActivityMeterBinding implements ViewBinding {
  /**
   * Holds the layout root returned by getRoot. bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capitalized name AddressInfo, unlike the other fields, so code that uses it must
   * spell it this way.
   */
  @NonNull
  public final TableLayout AddressInfo;

  @NonNull
  public final Button buttonEnd;

  @NonNull
  public final ToggleButton buttonHold;

  @NonNull
  public final Button buttonValimaksu;

  @NonNull
  public final TextView distanceText;

  /**
   * extra1Img through extra5Text form five ImageView and TextView pairs, and each of the ten has
   * its own ID that bind checks on its own.
   */
  @NonNull
  public final ImageView extra1Img;

  @NonNull
  public final TextView extra1Text;

  @NonNull
  public final ImageView extra2Img;

  @NonNull
  public final TextView extra2Text;

  @NonNull
  public final ImageView extra3Img;

  @NonNull
  public final TextView extra3Text;

  @NonNull
  public final ImageView extra4Img;

  @NonNull
  public final TextView extra4Text;

  @NonNull
  public final ImageView extra5Img;

  @NonNull
  public final TextView extra5Text;

  @NonNull
  public final Button extrasButton;

  @NonNull
  public final TableLayout extrasbox;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final Button meterActions;

  @NonNull
  public final LinearLayout meterButtonRow;

  @NonNull
  public final Button meterCustomerlistButton;

  @NonNull
  public final TableRow meterDestaddressRow;

  @NonNull
  public final TextView meterDestinationAddress;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind assigns the root to it
   * instead of searching for a child. Changes made through meterLayout and through getRoot()
   * therefore reach the same view.
   */
  @NonNull
  public final RelativeLayout meterLayout;

  @NonNull
  public final Button meterLimoCustomerPickedBtn;

  @NonNull
  public final Button meterLimoDestinationbtn;

  @NonNull
  public final Button meterLimoNoShow;

  @NonNull
  public final TextView meterReservedHours;

  @NonNull
  public final TableRow meterReservedHoursRow;

  @NonNull
  public final TextView meterReservedKm;

  @NonNull
  public final TableRow meterReservedKmRow;

  @NonNull
  public final TextView meterStartAddress;

  @NonNull
  public final TableRow meterStartaddressRow;

  @NonNull
  public final TextView meterSumhiddenText;

  @NonNull
  public final TextView meterTripDuration;

  @NonNull
  public final Button noShowButton;

  @NonNull
  public final Button passengersButton;

  @NonNull
  public final Button paymentDbgButton;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView sumDisplay;

  /**
   * Takes the root first and then the views in the same order that bind finds them. Every argument
   * comes from bind after its null check, so the constructor does no checks of its own.
   */
  private ActivityMeterBinding(@NonNull RelativeLayout rootView, @NonNull TableLayout AddressInfo,
      @NonNull Button buttonEnd, @NonNull ToggleButton buttonHold, @NonNull Button buttonValimaksu,
      @NonNull TextView distanceText, @NonNull ImageView extra1Img, @NonNull TextView extra1Text,
      @NonNull ImageView extra2Img, @NonNull TextView extra2Text, @NonNull ImageView extra3Img,
      @NonNull TextView extra3Text, @NonNull ImageView extra4Img, @NonNull TextView extra4Text,
      @NonNull ImageView extra5Img, @NonNull TextView extra5Text, @NonNull Button extrasButton,
      @NonNull TableLayout extrasbox, @NonNull View mailboxMessageAnchor,
      @NonNull Button meterActions, @NonNull LinearLayout meterButtonRow,
      @NonNull Button meterCustomerlistButton, @NonNull TableRow meterDestaddressRow,
      @NonNull TextView meterDestinationAddress, @NonNull RelativeLayout meterLayout,
      @NonNull Button meterLimoCustomerPickedBtn, @NonNull Button meterLimoDestinationbtn,
      @NonNull Button meterLimoNoShow, @NonNull TextView meterReservedHours,
      @NonNull TableRow meterReservedHoursRow, @NonNull TextView meterReservedKm,
      @NonNull TableRow meterReservedKmRow, @NonNull TextView meterStartAddress,
      @NonNull TableRow meterStartaddressRow, @NonNull TextView meterSumhiddenText,
      @NonNull TextView meterTripDuration, @NonNull Button noShowButton,
      @NonNull Button passengersButton, @NonNull Button paymentDbgButton,
      @NonNull TextView speedText, @NonNull TextView sumDisplay) {
    this.rootView = rootView;
    this.AddressInfo = AddressInfo;
    this.buttonEnd = buttonEnd;
    this.buttonHold = buttonHold;
    this.buttonValimaksu = buttonValimaksu;
    this.distanceText = distanceText;
    this.extra1Img = extra1Img;
    this.extra1Text = extra1Text;
    this.extra2Img = extra2Img;
    this.extra2Text = extra2Text;
    this.extra3Img = extra3Img;
    this.extra3Text = extra3Text;
    this.extra4Img = extra4Img;
    this.extra4Text = extra4Text;
    this.extra5Img = extra5Img;
    this.extra5Text = extra5Text;
    this.extrasButton = extrasButton;
    this.extrasbox = extrasbox;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.meterActions = meterActions;
    this.meterButtonRow = meterButtonRow;
    this.meterCustomerlistButton = meterCustomerlistButton;
    this.meterDestaddressRow = meterDestaddressRow;
    this.meterDestinationAddress = meterDestinationAddress;
    this.meterLayout = meterLayout;
    this.meterLimoCustomerPickedBtn = meterLimoCustomerPickedBtn;
    this.meterLimoDestinationbtn = meterLimoDestinationbtn;
    this.meterLimoNoShow = meterLimoNoShow;
    this.meterReservedHours = meterReservedHours;
    this.meterReservedHoursRow = meterReservedHoursRow;
    this.meterReservedKm = meterReservedKm;
    this.meterReservedKmRow = meterReservedKmRow;
    this.meterStartAddress = meterStartAddress;
    this.meterStartaddressRow = meterStartaddressRow;
    this.meterSumhiddenText = meterSumhiddenText;
    this.meterTripDuration = meterTripDuration;
    this.noShowButton = noShowButton;
    this.passengersButton = passengersButton;
    this.paymentDbgButton = paymentDbgButton;
    this.speedText = speedText;
    this.sumDisplay = sumDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that meterLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached to anything. The caller must place it in a
    // hierarchy itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. LayoutInflater returns the parent rather than the
    // new layout root when it attaches, and bind needs the layout root. A non-null parent still
    // gives the root its layout parameters.
    View root = inflater.inflate(R.layout.activity_meter, parent, false);
    // With attachToParent true the parent must not be null. A null parent here makes
    // parent.addView throw NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup finishes before the next one starts. If several views are absent, the error names
   * the first missing one in this order, for example AddressInfo before buttonEnd.
   */
  @NonNull
  public static ActivityMeterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the ID of the last lookup tried. When a break leaves the block, the code
    // below uses id to name the view that was not found.
    missingId: {
      id = R.id.AddressInfo;
      // The view's type comes from the declared local, so a view with this ID but of another class
      // fails with ClassCastException rather than reaching the null check.
      TableLayout AddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (AddressInfo == null) {
        break missingId;
      }

      id = R.id.buttonEnd;
      Button buttonEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnd == null) {
        break missingId;
      }

      id = R.id.buttonHold;
      // A view with this ID must be a ToggleButton, not only a Button, or the assignment fails
      // with ClassCastException.
      ToggleButton buttonHold = ViewBindings.findChildViewById(rootView, id);
      if (buttonHold == null) {
        break missingId;
      }

      id = R.id.buttonValimaksu;
      Button buttonValimaksu = ViewBindings.findChildViewById(rootView, id);
      if (buttonValimaksu == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.extra1Img;
      ImageView extra1Img = ViewBindings.findChildViewById(rootView, id);
      if (extra1Img == null) {
        break missingId;
      }

      id = R.id.extra1Text;
      TextView extra1Text = ViewBindings.findChildViewById(rootView, id);
      if (extra1Text == null) {
        break missingId;
      }

      id = R.id.extra2Img;
      ImageView extra2Img = ViewBindings.findChildViewById(rootView, id);
      if (extra2Img == null) {
        break missingId;
      }

      id = R.id.extra2Text;
      TextView extra2Text = ViewBindings.findChildViewById(rootView, id);
      if (extra2Text == null) {
        break missingId;
      }

      id = R.id.extra3Img;
      ImageView extra3Img = ViewBindings.findChildViewById(rootView, id);
      if (extra3Img == null) {
        break missingId;
      }

      id = R.id.extra3Text;
      TextView extra3Text = ViewBindings.findChildViewById(rootView, id);
      if (extra3Text == null) {
        break missingId;
      }

      id = R.id.extra4Img;
      ImageView extra4Img = ViewBindings.findChildViewById(rootView, id);
      if (extra4Img == null) {
        break missingId;
      }

      id = R.id.extra4Text;
      TextView extra4Text = ViewBindings.findChildViewById(rootView, id);
      if (extra4Text == null) {
        break missingId;
      }

      id = R.id.extra5Img;
      ImageView extra5Img = ViewBindings.findChildViewById(rootView, id);
      if (extra5Img == null) {
        break missingId;
      }

      id = R.id.extra5Text;
      TextView extra5Text = ViewBindings.findChildViewById(rootView, id);
      if (extra5Text == null) {
        break missingId;
      }

      id = R.id.extrasButton;
      Button extrasButton = ViewBindings.findChildViewById(rootView, id);
      if (extrasButton == null) {
        break missingId;
      }

      id = R.id.extrasbox;
      TableLayout extrasbox = ViewBindings.findChildViewById(rootView, id);
      if (extrasbox == null) {
        break missingId;
      }

      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.meter_actions;
      Button meterActions = ViewBindings.findChildViewById(rootView, id);
      if (meterActions == null) {
        break missingId;
      }

      id = R.id.meterButtonRow;
      LinearLayout meterButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (meterButtonRow == null) {
        break missingId;
      }

      id = R.id.meter_customerlist_button;
      Button meterCustomerlistButton = ViewBindings.findChildViewById(rootView, id);
      if (meterCustomerlistButton == null) {
        break missingId;
      }

      id = R.id.meter_destaddress_row;
      TableRow meterDestaddressRow = ViewBindings.findChildViewById(rootView, id);
      if (meterDestaddressRow == null) {
        break missingId;
      }

      id = R.id.meter_destination_address;
      TextView meterDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (meterDestinationAddress == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself serves as meterLayout. This step cannot
      // break out, and id keeps the ID of the previous lookup.
      RelativeLayout meterLayout = (RelativeLayout) rootView;

      id = R.id.meter_limo_customer_picked_btn;
      Button meterLimoCustomerPickedBtn = ViewBindings.findChildViewById(rootView, id);
      if (meterLimoCustomerPickedBtn == null) {
        break missingId;
      }

      id = R.id.meter_limo_destinationbtn;
      Button meterLimoDestinationbtn = ViewBindings.findChildViewById(rootView, id);
      if (meterLimoDestinationbtn == null) {
        break missingId;
      }

      id = R.id.meter_limo_no_show;
      Button meterLimoNoShow = ViewBindings.findChildViewById(rootView, id);
      if (meterLimoNoShow == null) {
        break missingId;
      }

      id = R.id.meter_reserved_hours;
      TextView meterReservedHours = ViewBindings.findChildViewById(rootView, id);
      if (meterReservedHours == null) {
        break missingId;
      }

      id = R.id.meter_reserved_hours_row;
      TableRow meterReservedHoursRow = ViewBindings.findChildViewById(rootView, id);
      if (meterReservedHoursRow == null) {
        break missingId;
      }

      id = R.id.meter_reserved_km;
      TextView meterReservedKm = ViewBindings.findChildViewById(rootView, id);
      if (meterReservedKm == null) {
        break missingId;
      }

      id = R.id.meter_reserved_km_row;
      TableRow meterReservedKmRow = ViewBindings.findChildViewById(rootView, id);
      if (meterReservedKmRow == null) {
        break missingId;
      }

      id = R.id.meter_start_address;
      TextView meterStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (meterStartAddress == null) {
        break missingId;
      }

      id = R.id.meter_startaddress_row;
      TableRow meterStartaddressRow = ViewBindings.findChildViewById(rootView, id);
      if (meterStartaddressRow == null) {
        break missingId;
      }

      id = R.id.meter_sumhidden_text;
      TextView meterSumhiddenText = ViewBindings.findChildViewById(rootView, id);
      if (meterSumhiddenText == null) {
        break missingId;
      }

      id = R.id.meter_trip_duration;
      TextView meterTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (meterTripDuration == null) {
        break missingId;
      }

      id = R.id.noShowButton;
      Button noShowButton = ViewBindings.findChildViewById(rootView, id);
      if (noShowButton == null) {
        break missingId;
      }

      id = R.id.passengersButton;
      Button passengersButton = ViewBindings.findChildViewById(rootView, id);
      if (passengersButton == null) {
        break missingId;
      }

      id = R.id.paymentDbgButton;
      Button paymentDbgButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDbgButton == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.sumDisplay;
      TextView sumDisplay = ViewBindings.findChildViewById(rootView, id);
      if (sumDisplay == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The root is cast here again, the same
      // cast already made for meterLayout.
      return new ActivityMeterBinding((RelativeLayout) rootView, AddressInfo, buttonEnd,
          buttonHold, buttonValimaksu, distanceText, extra1Img, extra1Text, extra2Img, extra2Text,
          extra3Img, extra3Text, extra4Img, extra4Text, extra5Img, extra5Text, extrasButton,
          extrasbox, mailboxMessageAnchor, meterActions, meterButtonRow, meterCustomerlistButton,
          meterDestaddressRow, meterDestinationAddress, meterLayout, meterLimoCustomerPickedBtn,
          meterLimoDestinationbtn, meterLimoNoShow, meterReservedHours, meterReservedHoursRow,
          meterReservedKm, meterReservedKmRow, meterStartAddress, meterStartaddressRow,
          meterSumhiddenText, meterTripDuration, noShowButton, passengersButton, paymentDbgButton,
          speedText, sumDisplay);
    }
    // getResourceName gives the full package:type/entry form. If buttonEnd is absent, the message
    // ends in "fi.dallatra.helsinki.limo.driver:id/buttonEnd".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither inflate nor bind ever returns a binding with a missing view.
    // Catching this exception is the only way to recover from a layout that lacks one of the IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
