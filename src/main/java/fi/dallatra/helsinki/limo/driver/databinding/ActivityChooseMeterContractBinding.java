/*
 * Maps the meter-or-contract choice layout onto eleven typed fields: two CheckBoxes, a text input
 * with its label, two Buttons, a passenger-count label, two RelativeLayout containers and two
 * plain View anchors. inflate loads the layout, attaches it if asked, and calls bind. bind looks
 * up every ID in declaration order and throws for the first one it cannot find. The class holds no
 * listeners or state beyond these references, so callers wire up all behaviour through the public
 * fields.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityChooseMeterContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chooseContractArea;

  /**
   * A CheckBox rather than a RadioButton, so it toggles on its own; nothing in this class keeps it
   * and chooseMeterRadio mutually exclusive.
   */
  @NonNull
  public final CheckBox chooseContractRadio;

  @NonNull
  public final TextView chooseContractsumLabel;

  /**
   * The user-editable sum field; its content comes back as text and is not converted to a number
   * here.
   */
  @NonNull
  public final EditText chooseContractsumValue;

  @NonNull
  public final RelativeLayout chooseMeterLayout;

  @NonNull
  public final CheckBox chooseMeterRadio;

  @NonNull
  public final Button chooseOkButton;

  @NonNull
  public final Button choosePassengercountButton;

  @NonNull
  public final TextView choosePassengercountLabel;

  /**
   * Typed only as View, so using anything beyond basic View methods needs a cast by the caller.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final View strut;

  /**
   * Only bind calls this, and it does so only after all eleven lookups have returned non-null
   * views.
   */
  private ActivityChooseMeterContractBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chooseContractArea, @NonNull CheckBox chooseContractRadio,
      @NonNull TextView chooseContractsumLabel, @NonNull EditText chooseContractsumValue,
      @NonNull RelativeLayout chooseMeterLayout, @NonNull CheckBox chooseMeterRadio,
      @NonNull Button chooseOkButton, @NonNull Button choosePassengercountButton,
      @NonNull TextView choosePassengercountLabel, @NonNull View mailboxMessageAnchor,
      @NonNull View strut) {
    this.rootView = rootView;
    this.chooseContractArea = chooseContractArea;
    this.chooseContractRadio = chooseContractRadio;
    this.chooseContractsumLabel = chooseContractsumLabel;
    this.chooseContractsumValue = chooseContractsumValue;
    this.chooseMeterLayout = chooseMeterLayout;
    this.chooseMeterRadio = chooseMeterRadio;
    this.chooseOkButton = chooseOkButton;
    this.choosePassengercountButton = choosePassengercountButton;
    this.choosePassengercountLabel = choosePassengercountLabel;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.strut = strut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMeterContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMeterContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and attaching is done by hand below; asking to attach with
    // a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_meter_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMeterContractBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path; id is set
    // before each lookup, so it always holds the ID that failed.
    missingId: {
      id = R.id.choose_contract_area;
      // Lookups run in declaration order, so if several views are missing, only the first one in
      // this sequence is reported.
      RelativeLayout chooseContractArea = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractArea == null) {
        break missingId;
      }

      id = R.id.choose_contract_radio;
      CheckBox chooseContractRadio = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractRadio == null) {
        break missingId;
      }

      id = R.id.choose_contractsum_label;
      TextView chooseContractsumLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractsumLabel == null) {
        break missingId;
      }

      id = R.id.choose_contractsum_value;
      EditText chooseContractsumValue = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractsumValue == null) {
        break missingId;
      }

      id = R.id.choose_meter_layout;
      RelativeLayout chooseMeterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseMeterLayout == null) {
        break missingId;
      }

      id = R.id.choose_meter_radio;
      CheckBox chooseMeterRadio = ViewBindings.findChildViewById(rootView, id);
      if (chooseMeterRadio == null) {
        break missingId;
      }

      id = R.id.choose_ok_button;
      Button chooseOkButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseOkButton == null) {
        break missingId;
      }

      id = R.id.choose_passengercount_button;
      Button choosePassengercountButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePassengercountButton == null) {
        break missingId;
      }

      id = R.id.choose_passengercount_label;
      TextView choosePassengercountLabel = ViewBindings.findChildViewById(rootView, id);
      if (choosePassengercountLabel == null) {
        break missingId;
      }

      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.strut;
      View strut = ViewBindings.findChildViewById(rootView, id);
      if (strut == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here, after
      // every child has been found.
      return new ActivityChooseMeterContractBinding((RelativeLayout) rootView, chooseContractArea,
          chooseContractRadio, chooseContractsumLabel, chooseContractsumValue, chooseMeterLayout,
          chooseMeterRadio, chooseOkButton, choosePassengercountButton, choosePassengercountLabel,
          mailboxMessageAnchor, strut);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
