/*
 * Gives typed references to the views of the activity_nets_card_payment layout, whose root is a
 * RelativeLayout. inflate builds the layout without attaching it, adds it to a parent only when
 * asked, and then calls bind. bind looks up each required child ID in a fixed order and either
 * returns a binding that holds all of them or throws NullPointerException naming the first ID it
 * could not find.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * The constructor is private, so bind is the only source of instances. Every public field is final
 * and non-null once bind has returned.
 */
public final class ActivityNetsCardPaymentBinding implements ViewBinding {
  /**
   * Holds the root returned by getRoot. bind casts the view it receives to RelativeLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView netsCardPaymentAmount;

  /**
   * bind requires the view under this ID to be an EditText. A view of another class fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final EditText netsCardPaymentAuthcode;

  @NonNull
  public final Button netsCardPaymentCanc;

  @NonNull
  public final ImageView netsCardPaymentConnicon;

  @NonNull
  public final TextView netsCardPaymentConntext;

  @NonNull
  public final TextView netsCardPaymentDisplay;

  /**
   * The view under this ID must be a CheckBox, since the lookup result is assigned to this type.
   */
  @NonNull
  public final CheckBox netsCardPaymentForceoffline;

  /**
   * bind checks this container only for presence, so the binding holds no separate reference to
   * its children.
   */
  @NonNull
  public final LinearLayout netsCardPaymentOfflinegroup;

  @NonNull
  public final Button netsCardPaymentOk;

  @NonNull
  public final Button netsCardPaymentOkSuccess;

  @NonNull
  public final TextView netsCardPaymentTerminfo;

  /**
   * Only stores the references, in the same order that bind finds them, and does no checks of its
   * own.
   */
  private ActivityNetsCardPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView netsCardPaymentAmount, @NonNull EditText netsCardPaymentAuthcode,
      @NonNull Button netsCardPaymentCanc, @NonNull ImageView netsCardPaymentConnicon,
      @NonNull TextView netsCardPaymentConntext, @NonNull TextView netsCardPaymentDisplay,
      @NonNull CheckBox netsCardPaymentForceoffline,
      @NonNull LinearLayout netsCardPaymentOfflinegroup, @NonNull Button netsCardPaymentOk,
      @NonNull Button netsCardPaymentOkSuccess, @NonNull TextView netsCardPaymentTerminfo) {
    this.rootView = rootView;
    this.netsCardPaymentAmount = netsCardPaymentAmount;
    this.netsCardPaymentAuthcode = netsCardPaymentAuthcode;
    this.netsCardPaymentCanc = netsCardPaymentCanc;
    this.netsCardPaymentConnicon = netsCardPaymentConnicon;
    this.netsCardPaymentConntext = netsCardPaymentConntext;
    this.netsCardPaymentDisplay = netsCardPaymentDisplay;
    this.netsCardPaymentForceoffline = netsCardPaymentForceoffline;
    this.netsCardPaymentOfflinegroup = netsCardPaymentOfflinegroup;
    this.netsCardPaymentOk = netsCardPaymentOk;
    this.netsCardPaymentOkSuccess = netsCardPaymentOkSuccess;
    this.netsCardPaymentTerminfo = netsCardPaymentTerminfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetsCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached until the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetsCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that LayoutInflater returns the layout root rather than the parent. A
    // non-null parent still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.activity_nets_card_payment, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetsCardPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id holds the ID of each lookup as it is tried, so after a break it names the view that was
    // absent.
    missingId: {
      id = R.id.nets_card_payment_amount;
      TextView netsCardPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentAmount == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_authcode;
      EditText netsCardPaymentAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentAuthcode == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_canc;
      Button netsCardPaymentCanc = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentCanc == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_connicon;
      ImageView netsCardPaymentConnicon = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentConnicon == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_conntext;
      TextView netsCardPaymentConntext = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentConntext == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_display;
      TextView netsCardPaymentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentDisplay == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_forceoffline;
      CheckBox netsCardPaymentForceoffline = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentForceoffline == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_offlinegroup;
      LinearLayout netsCardPaymentOfflinegroup = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentOfflinegroup == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_ok;
      Button netsCardPaymentOk = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentOk == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_ok_success;
      Button netsCardPaymentOkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentOkSuccess == null) {
        break missingId;
      }

      id = R.id.nets_card_payment_terminfo;
      TextView netsCardPaymentTerminfo = ViewBindings.findChildViewById(rootView, id);
      if (netsCardPaymentTerminfo == null) {
        break missingId;
      }

      // Reached only when all lookups have returned a view.
      return new ActivityNetsCardPaymentBinding((RelativeLayout) rootView, netsCardPaymentAmount,
          netsCardPaymentAuthcode, netsCardPaymentCanc, netsCardPaymentConnicon,
          netsCardPaymentConntext, netsCardPaymentDisplay, netsCardPaymentForceoffline,
          netsCardPaymentOfflinegroup, netsCardPaymentOk, netsCardPaymentOkSuccess,
          netsCardPaymentTerminfo);
    }
    // The name is in package:type/entry form, e.g.
    // "fi.dallatra.helsinki.limo.driver:id/nets_card_payment_ok" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any caller from getting a binding in which one of these fields is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
