/*
 * Wraps an inflated order-acceptance screen layout and gives direct, typed references to its
 * buttons, text fields and arrival-time radio controls. Both inflate overloads go through bind,
 * which resolves every required child by ID before any object is built. If any view is absent,
 * bind reports that view's resource name instead of returning a partly filled object. The root
 * must be a LinearLayout, because bind casts it to one.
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

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was found under the root.
 */
public final class ActivityOrderAcceptBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, the ViewBinding accessor that callers use to show
   * or attach the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are found by IDs that start with activity_orderaccept, unlike the other
   * fields, whose IDs start with orderaccept.
   */
  @NonNull
  public final Button activityOrderacceptAcceptbtn;

  @NonNull
  public final Button activityOrderacceptClosebtn;

  @NonNull
  public final Button activityOrderacceptDeclinebtn;

  /**
   * The text fields are only looked up here, never written. Filling them with order data is up to
   * the code that holds the binding.
   */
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
   * The four radio buttons and the radio group are each looked up separately by ID. Nothing in
   * this class links them to one another.
   */
  @NonNull
  public final RadioButton orderacceptEta10;

  @NonNull
  public final RadioButton orderacceptEta15;

  @NonNull
  public final RadioButton orderacceptEta5;

  @NonNull
  public final RadioButton orderacceptEtaOver15;

  @NonNull
  public final RadioGroup orderacceptEtagroup;

  @NonNull
  public final TextView orderacceptEtalabel;

  @NonNull
  public final TextView orderacceptFlightNumber;

  @NonNull
  public final TextView orderacceptTimer;

  @NonNull
  public final TextView orderacceptTitleId;

  /**
   * Stores the references unchanged and does no checks of its own. bind has already made sure none
   * of them is null.
   */
  private ActivityOrderAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityOrderacceptAcceptbtn, @NonNull Button activityOrderacceptClosebtn,
      @NonNull Button activityOrderacceptDeclinebtn, @NonNull TextView orderacceptAddress,
      @NonNull TextView orderacceptArea, @NonNull TextView orderacceptCompanyInfo,
      @NonNull TextView orderacceptCustname, @NonNull TextView orderacceptCustomerCount,
      @NonNull TextView orderacceptCustphone, @NonNull TextView orderacceptDesc,
      @NonNull TextView orderacceptDesc2, @NonNull TextView orderacceptDestAddress,
      @NonNull TextView orderacceptDriversExtraInfo, @NonNull TextView orderacceptDriversPrice,
      @NonNull TextView orderacceptDuedate, @NonNull RadioButton orderacceptEta10,
      @NonNull RadioButton orderacceptEta15, @NonNull RadioButton orderacceptEta5,
      @NonNull RadioButton orderacceptEtaOver15, @NonNull RadioGroup orderacceptEtagroup,
      @NonNull TextView orderacceptEtalabel, @NonNull TextView orderacceptFlightNumber,
      @NonNull TextView orderacceptTimer, @NonNull TextView orderacceptTitleId) {
    this.rootView = rootView;
    this.activityOrderacceptAcceptbtn = activityOrderacceptAcceptbtn;
    this.activityOrderacceptClosebtn = activityOrderacceptClosebtn;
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
    this.orderacceptTimer = orderacceptTimer;
    this.orderacceptTitleId = orderacceptTitleId;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters are then not resolved
   * against any container.
   */
  @NonNull
  public static ActivityOrderAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller choose the parent and whether the new root is added to it. When attachToParent
   * is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root itself. A non-null parent is
    // still used to build layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_order_accept, parent, false);
    // Adding after inflation keeps the return value the inflated root, not the parent, so bind
    // always receives the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a missing view fails here in the same way as with a
    // direct bind call.
    return bind(root);
  }

  /**
   * Requires a view that is a LinearLayout and holds all twenty-four IDs below it. Otherwise it
   * throws, and no binding is returned.
   */
  @NonNull
  public static ActivityOrderAcceptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // The labelled block lets any failed lookup skip the return with a single break, leaving id
    // set to the ID that was not found.
    missingId: {
      // id is reassigned before each lookup. That order is what makes the error message name the
      // right view, so a new lookup must set id before calling findChildViewById.
      id = R.id.activity_orderaccept_acceptbtn;
      Button activityOrderacceptAcceptbtn = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderacceptAcceptbtn == null) {
        break missingId;
      }

      id = R.id.activity_orderaccept_closebtn;
      Button activityOrderacceptClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderacceptClosebtn == null) {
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

      // The arrival-time controls are checked in this order: the 10, 15 and 5 buttons, the over-15
      // button, then the group and its label. If several are missing, only the first one in this
      // order is reported.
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

      // The group is typed as RadioGroup here. If the view with this ID were of another type, the
      // assignment would throw a ClassCastException.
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

      id = R.id.orderaccept_timer;
      TextView orderacceptTimer = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptTimer == null) {
        break missingId;
      }

      // The title view is the last check. Reaching the return below means all twenty-four lookups
      // succeeded.
      id = R.id.orderaccept_title_id;
      TextView orderacceptTitleId = ViewBindings.findChildViewById(rootView, id);
      if (orderacceptTitleId == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child is found. A root that is not a
      // LinearLayout therefore fails with a ClassCastException, not with the missing-view error.
      return new ActivityOrderAcceptBinding((LinearLayout) rootView, activityOrderacceptAcceptbtn,
          activityOrderacceptClosebtn, activityOrderacceptDeclinebtn, orderacceptAddress,
          orderacceptArea, orderacceptCompanyInfo, orderacceptCustname, orderacceptCustomerCount,
          orderacceptCustphone, orderacceptDesc, orderacceptDesc2, orderacceptDestAddress,
          orderacceptDriversExtraInfo, orderacceptDriversPrice, orderacceptDuedate,
          orderacceptEta10, orderacceptEta15, orderacceptEta5, orderacceptEtaOver15,
          orderacceptEtagroup, orderacceptEtalabel, orderacceptFlightNumber, orderacceptTimer,
          orderacceptTitleId);
    }
    // Reached only through a break. For example, if the address, company info and the first three
    // buttons exist but orderaccept_area does not, id equals R.id.orderaccept_area and
    // getResourceName gives a name of the form package:id/orderaccept_area.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException with the readable resource name, instead of returning null,
    // means callers never see a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
