/*
 * Holds typed references to every view of the order-accept-day layout that the code requires, so
 * callers reach the accept and decline buttons, the order-detail text fields and the ETA radio
 * controls without repeated ID lookups. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind looks up each required ID in a fixed order and either returns a
 * binding holding all of them or throws, naming the first ID it could not find. The private
 * constructor is reached only from bind, after all twenty-seven lookups have returned non-null, so
 * no field of a returned binding is null.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityOrderAcceptDayBinding implements ViewBinding {
  /**
   * The root view that getRoot returns, which is the View handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class sets listeners, text or checked state; each public field is final and
   * assigned once, in the constructor.
   */
  @NonNull
  public final Button activityOrderacceptAcceptbtn;

  @NonNull
  public final Button activityOrderacceptDeclinebtn;

  @NonNull
  public final TextView orderacceptAddress;

  @NonNull
  public final TextView orderacceptArea;

  @NonNull
  public final TextView orderacceptCompanyInfo;

  @NonNull
  public final TextView orderacceptCustname;

  @NonNull
  public final TextView orderacceptCustomerCount;

  @NonNull
  public final TextView orderacceptCustphone;

  @NonNull
  public final TextView orderacceptDesc;

  @NonNull
  public final TextView orderacceptDesc2;

  @NonNull
  public final TextView orderacceptDestAddress;

  @NonNull
  public final TextView orderacceptDriversExtraInfo;

  @NonNull
  public final TextView orderacceptDriversPrice;

  @NonNull
  public final TextView orderacceptDuedate;

  /**
   * The four ETA choices are looked up in bind in the order eta10, eta15, eta5, over-15, which
   * differs from the numeric order of their names, so match them by name and not by position.
   */
  @NonNull
  public final RadioButton orderacceptEta10;

  @NonNull
  public final RadioButton orderacceptEta15;

  @NonNull
  public final RadioButton orderacceptEta5;

  @NonNull
  public final RadioButton orderacceptEtaOver15;

  /**
   * bind checks the group after its four buttons, so a missing group is reported only when all
   * four buttons were found.
   */
  @NonNull
  public final RadioGroup orderacceptEtagroup;

  @NonNull
  public final TextView orderacceptEtalabel;

  @NonNull
  public final TextView orderacceptFlightNumber;

  @NonNull
  public final TextView orderacceptPassengerCompanyInfo;

  @NonNull
  public final TextView orderacceptPassengerName;

  @NonNull
  public final TextView orderacceptPassengerPhone;

  @NonNull
  public final TextView orderacceptTimer;

  @NonNull
  public final TextView orderacceptTitleId;

  /**
   * Bound under the plain ID textView; like every field here it is required, so removing or
   * renaming that ID in the layout makes bind throw.
   */
  @NonNull
  public final TextView textView;

  /**
   * Many arguments share the type TextView, so a swapped pair would still compile but put order
   * data into the wrong view; keep the argument order in bind identical to this parameter list
   * when adding or removing a view.
   */
  private ActivityOrderAcceptDayBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityOrderacceptAcceptbtn, @NonNull Button activityOrderacceptDeclinebtn,
      @NonNull TextView orderacceptAddress, @NonNull TextView orderacceptArea,
      @NonNull TextView orderacceptCompanyInfo, @NonNull TextView orderacceptCustname,
      @NonNull TextView orderacceptCustomerCount, @NonNull TextView orderacceptCustphone,
      @NonNull TextView orderacceptDesc, @NonNull TextView orderacceptDesc2,
      @NonNull TextView orderacceptDestAddress, @NonNull TextView orderacceptDriversExtraInfo,
      @NonNull TextView orderacceptDriversPrice, @NonNull TextView orderacceptDuedate,
      @NonNull RadioButton orderacceptEta10, @NonNull RadioButton orderacceptEta15,
      @NonNull RadioButton orderacceptEta5, @NonNull RadioButton orderacceptEtaOver15,
      @NonNull RadioGroup orderacceptEtagroup, @NonNull TextView orderacceptEtalabel,
      @NonNull TextView orderacceptFlightNumber, @NonNull TextView orderacceptPassengerCompanyInfo,
      @NonNull TextView orderacceptPassengerName, @NonNull TextView orderacceptPassengerPhone,
      @NonNull TextView orderacceptTimer,
      @NonNull TextView orderacceptTitleId, @NonNull TextView textView) {
    this.rootView = rootView;
    this.activityOrderacceptAcceptbtn = activityOrderacceptAcceptbtn;
    this.activityOrderacceptDeclinebtn = activityOrderacceptDeclinebtn;
    this.orderacceptAddress = orderacceptAddress;
    this.orderacceptArea = orderacceptArea;
    this.orderacceptCompanyInfo = orderacceptCompanyInfo;
    this.orderacceptCustname = orderacceptCustname;
    this.orderacceptCustomerCount = orderacceptCustomerCount;
    this.orderacceptCustphone = orderacceptCustphone;
    this.orderacceptDesc = orderacceptDesc;
    this.orderacceptDesc2 = orderacceptDesc2;
    this.orderacceptDestAddress = orderacceptDestAddress;
    this.orderacceptDriversExtraInfo = orderacceptDriversExtraInfo;
    this.orderacceptDriversPrice = orderacceptDriversPrice;
    this.orderacceptDuedate = orderacceptDuedate;
    this.orderacceptEta10 = orderacceptEta10;
    this.orderacceptEta15 = orderacceptEta15;
    this.orderacceptEta5 = orderacceptEta5;
    this.orderacceptEtaOver15 = orderacceptEtaOver15;
    this.orderacceptEtagroup = orderacceptEtagroup;
    this.orderacceptEtalabel = orderacceptEtalabel;
    this.orderacceptFlightNumber = orderacceptFlightNumber;
    this.orderacceptPassengerCompanyInfo = orderacceptPassengerCompanyInfo;
    this.orderacceptPassengerName = orderacceptPassengerName;
    this.orderacceptPassengerPhone = orderacceptPassengerPhone;
    this.orderacceptTimer = orderacceptTimer;
    this.orderacceptTitleId = orderacceptTitleId;
    this.textView = textView;
  }

  /**
   * Returns the LinearLayout that bind received; after the one-argument inflate it has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a container,
   * and the caller must place it in a view tree itself.
   */
  @NonNull
  public static ActivityOrderAcceptDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
   * build the root's layout params but returns the root itself rather than the parent. The
   * explicit addView below then does the attaching, and bind always receives the layout's own
   * root.
   */
  @NonNull
  public static ActivityOrderAcceptDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_accept_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this call throw, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block, skipping the constructor call and landing
   * on the throw, while id still holds the last ID tried, which is the missing one. For example,
   * if both the decline button and the timer are absent, the decline button is checked second, so
   * its ID is reported and the timer is never looked up.
   */
  @NonNull
  public static ActivityOrderAcceptDayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.activity_orderaccept_acceptbtn;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // is what routes control to the error path.
      Button activityOrderacceptAcceptbtn = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderacceptAcceptbtn == null) {
        break missingId;
      }

      id = R.id.activity_orderaccept_declinebtn;
      Button activityOrderacceptDeclinebtn = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderacceptDeclinebtn == null) {
        break missingId;
      }

      id = R.id.orderaccept_address;
      TextView orderacceptAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptAddress == null) {
        break missingId;
      }

      id = R.id.orderaccept_area;
      TextView orderacceptArea = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptArea == null) {
        break missingId;
      }

      id = R.id.orderaccept_company_info;
      TextView orderacceptCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptCompanyInfo == null) {
        break missingId;
      }

      id = R.id.orderaccept_custname;
      TextView orderacceptCustname = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptCustname == null) {
        break missingId;
      }

      id = R.id.orderaccept_CustomerCount;
      TextView orderacceptCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptCustomerCount == null) {
        break missingId;
      }

      id = R.id.orderaccept_custphone;
      TextView orderacceptCustphone = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptCustphone == null) {
        break missingId;
      }

      id = R.id.orderaccept_desc;
      TextView orderacceptDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptDesc == null) {
        break missingId;
      }

      id = R.id.orderaccept_desc2;
      TextView orderacceptDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptDesc2 == null) {
        break missingId;
      }

      id = R.id.orderaccept_dest_address;
      TextView orderacceptDestAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptDestAddress == null) {
        break missingId;
      }

      id = R.id.orderaccept_drivers_extra_info;
      TextView orderacceptDriversExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptDriversExtraInfo == null) {
        break missingId;
      }

      id = R.id.orderaccept_drivers_price;
      TextView orderacceptDriversPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptDriversPrice == null) {
        break missingId;
      }

      id = R.id.orderaccept_duedate;
      TextView orderacceptDuedate = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptDuedate == null) {
        break missingId;
      }

      id = R.id.orderaccept_eta10;
      RadioButton orderacceptEta10 = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptEta10 == null) {
        break missingId;
      }

      id = R.id.orderaccept_eta15;
      RadioButton orderacceptEta15 = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptEta15 == null) {
        break missingId;
      }

      id = R.id.orderaccept_eta5;
      RadioButton orderacceptEta5 = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptEta5 == null) {
        break missingId;
      }

      id = R.id.orderaccept_eta_over15;
      RadioButton orderacceptEtaOver15 = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptEtaOver15 == null) {
        break missingId;
      }

      // Adding a new required view means adding a lookup like this one inside the block, a
      // matching field and constructor parameter, and passing it in the constructor call below.
      id = R.id.orderaccept_etagroup;
      RadioGroup orderacceptEtagroup = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptEtagroup == null) {
        break missingId;
      }

      id = R.id.orderaccept_etalabel;
      TextView orderacceptEtalabel = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptEtalabel == null) {
        break missingId;
      }

      id = R.id.orderaccept_flight_number;
      TextView orderacceptFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptFlightNumber == null) {
        break missingId;
      }

      id = R.id.orderaccept_passenger_company_info;
      TextView orderacceptPassengerCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptPassengerCompanyInfo == null) {
        break missingId;
      }

      id = R.id.orderaccept_passenger_name;
      TextView orderacceptPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptPassengerName == null) {
        break missingId;
      }

      id = R.id.orderaccept_passenger_phone;
      TextView orderacceptPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptPassengerPhone == null) {
        break missingId;
      }

      id = R.id.orderaccept_timer;
      TextView orderacceptTimer = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptTimer == null) {
        break missingId;
      }

      id = R.id.orderaccept_title_id;
      TextView orderacceptTitleId = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptTitleId == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of any other type fails this cast with
      // ClassCastException even after every child lookup has succeeded.
      return new ActivityOrderAcceptDayBinding((LinearLayout) rootView, activityOrderacceptAcceptbtn,
          activityOrderacceptDeclinebtn, orderacceptAddress, orderacceptArea, orderacceptCompanyInfo,
          orderacceptCustname, orderacceptCustomerCount, orderacceptCustphone, orderacceptDesc,
          orderacceptDesc2, orderacceptDestAddress, orderacceptDriversExtraInfo,
          orderacceptDriversPrice, orderacceptDuedate, orderacceptEta10, orderacceptEta15,
          orderacceptEta5, orderacceptEtaOver15, orderacceptEtagroup, orderacceptEtalabel,
          orderacceptFlightNumber, orderacceptPassengerCompanyInfo, orderacceptPassengerName,
          orderacceptPassengerPhone, orderacceptTimer, orderacceptTitleId,
          textView);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "fi.dallatra.helsinki.limo.driver:id/orderaccept_timer" when the timer view is absent. The
    // message therefore names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view failure in this method ends here with the same message prefix and the
    // same exception type, NullPointerException, so callers cannot tell one view's failure from
    // another's except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
