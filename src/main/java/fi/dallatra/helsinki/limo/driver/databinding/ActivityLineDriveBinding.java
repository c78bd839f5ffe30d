/*
 * Binds the line-drive screen's layout to typed fields: buttons, radio buttons and their radio
 * group, editable inputs, and text labels. inflate creates the tree from activity_line_drive and
 * passes its root to bind. bind looks up each of the 26 required children by ID in a fixed order
 * and builds an instance through the private constructor only when all of them are present. The
 * first missing child instead ends the search with a NullPointerException naming its resource ID.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Every field is a direct widget or view reference, with no nested binding objects, so each child
 * is reached in one step from an instance.
 */
public final class ActivityLineDriveBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as RelativeLayout to match the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * There are four numbered buttons, for 0, 1, 2 and 4; bind looks up no other numbered button
   * IDs.
   */
  @NonNull
  public final Button linedrive0Button;

  @NonNull
  public final Button linedrive1Button;

  @NonNull
  public final Button linedrive2Button;

  @NonNull
  public final Button linedrive4Button;

  /**
   * The four RadioButton fields are separate references. bind checks only that each exists
   * somewhere under the root, not that it sits inside linedriveRadiogroup.
   */
  @NonNull
  public final RadioButton linedriveAdultRadio;

  @NonNull
  public final RadioButton linedriveArmymanRadio;

  @NonNull
  public final Button linedriveAsiointiButton;

  @NonNull
  public final RadioButton linedriveChildRadio;

  @NonNull
  public final Button linedriveEetilaButton;

  @NonNull
  public final LinearLayout linedriveExtrabuttons;

  @NonNull
  public final RadioButton linedriveGroupRadio;

  @NonNull
  public final TextView linedriveKmsLabel;

  /**
   * An EditText, so this value can be typed in. By contrast, linedrivePriceValue is a TextView
   * that shows text without being an input field.
   */
  @NonNull
  public final EditText linedriveKmsValue;

  @NonNull
  public final Button linedriveKuuselaButton;

  @NonNull
  public final Button linedriveOkButton;

  /**
   * The others amount and price inputs each have a matching label field and share
   * linedriveOthersOkButton; bind requires every one of them to be present.
   */
  @NonNull
  public final EditText linedriveOthersAmountEdit;

  @NonNull
  public final TextView linedriveOthersAmountLabel;

  @NonNull
  public final Button linedriveOthersOkButton;

  @NonNull
  public final EditText linedriveOthersPriceEdit;

  @NonNull
  public final TextView linedriveOthersPriceLabel;

  @NonNull
  public final TextView linedrivePriceLabel;

  @NonNull
  public final TextView linedrivePriceValue;

  /**
   * Looked up after its radio buttons because of the alphabetical lookup order. The order affects
   * only which ID a failure reports, never the built result.
   */
  @NonNull
  public final RadioGroup linedriveRadiogroup;

  @NonNull
  public final Button linedriveToimkeskusButton;

  /**
   * Held as a plain View, like strut below; neither is narrowed to a widget type, so callers that
   * need one must cast.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final View strut;

  /**
   * Takes all 26 children in the same order as the fields and as bind's constructor call. Adding
   * or removing a view means changing the field, this parameter list, the assignment and the bind
   * call together, or the arguments shift out of place.
   */
  private ActivityLineDriveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button linedrive0Button, @NonNull Button linedrive1Button,
      @NonNull Button linedrive2Button, @NonNull Button linedrive4Button,
      @NonNull RadioButton linedriveAdultRadio, @NonNull RadioButton linedriveArmymanRadio,
      @NonNull Button linedriveAsiointiButton, @NonNull RadioButton linedriveChildRadio,
      @NonNull Button linedriveEetilaButton, @NonNull LinearLayout linedriveExtrabuttons,
      @NonNull RadioButton linedriveGroupRadio, @NonNull TextView linedriveKmsLabel,
      @NonNull EditText linedriveKmsValue, @NonNull Button linedriveKuuselaButton,
      @NonNull Button linedriveOkButton, @NonNull EditText linedriveOthersAmountEdit,
      @NonNull TextView linedriveOthersAmountLabel, @NonNull Button linedriveOthersOkButton,
      @NonNull EditText linedriveOthersPriceEdit, @NonNull TextView linedriveOthersPriceLabel,
      @NonNull TextView linedrivePriceLabel, @NonNull TextView linedrivePriceValue,
      @NonNull RadioGroup linedriveRadiogroup, @NonNull Button linedriveToimkeskusButton,
      @NonNull View mailboxMessageAnchor, @NonNull View strut) {
    this.rootView = rootView;
    this.linedrive0Button = linedrive0Button;
    this.linedrive1Button = linedrive1Button;
    this.linedrive2Button = linedrive2Button;
    this.linedrive4Button = linedrive4Button;
    this.linedriveAdultRadio = linedriveAdultRadio;
    this.linedriveArmymanRadio = linedriveArmymanRadio;
    this.linedriveAsiointiButton = linedriveAsiointiButton;
    this.linedriveChildRadio = linedriveChildRadio;
    this.linedriveEetilaButton = linedriveEetilaButton;
    this.linedriveExtrabuttons = linedriveExtrabuttons;
    this.linedriveGroupRadio = linedriveGroupRadio;
    this.linedriveKmsLabel = linedriveKmsLabel;
    this.linedriveKmsValue = linedriveKmsValue;
    this.linedriveKuuselaButton = linedriveKuuselaButton;
    this.linedriveOkButton = linedriveOkButton;
    this.linedriveOthersAmountEdit = linedriveOthersAmountEdit;
    this.linedriveOthersAmountLabel = linedriveOthersAmountLabel;
    this.linedriveOthersOkButton = linedriveOthersOkButton;
    this.linedriveOthersPriceEdit = linedriveOthersPriceEdit;
    this.linedriveOthersPriceLabel = linedriveOthersPriceLabel;
    this.linedrivePriceLabel = linedrivePriceLabel;
    this.linedrivePriceValue = linedrivePriceValue;
    this.linedriveRadiogroup = linedriveRadiogroup;
    this.linedriveToimkeskusButton = linedriveToimkeskusButton;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.strut = strut;
  }

  /**
   * Returns the RelativeLayout that bind received and cast, the view a host would display as this
   * screen's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back without container layout
    // parameters and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout's own root, which
    // is what bind expects to cast.
    View root = inflater.inflate(R.layout.activity_line_drive, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole tree under rootView, so a child can sit at any depth. The first
   * one not found stops the method with an exception instead of a partial binding.
   */
  @NonNull
  public static ActivityLineDriveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's ID.
    int id;
    // Falling out of this labelled block happens only through a break after a failed lookup; the
    // success path returns from inside it.
    missingId: {
      // IDs are checked in alphabetical order of their names. For example, if both
      // linedrive_ok_button and strut were missing, the error would name linedrive_ok_button,
      // because it is checked first.
      id = R.id.linedrive_0_button;
      Button linedrive0Button = ViewBindings.findChildViewById(rootView, id);
      if (linedrive0Button == null) {
        break missingId;
      }

      id = R.id.linedrive_1_button;
      Button linedrive1Button = ViewBindings.findChildViewById(rootView, id);
      if (linedrive1Button == null) {
        break missingId;
      }

      id = R.id.linedrive_2_button;
      Button linedrive2Button = ViewBindings.findChildViewById(rootView, id);
      if (linedrive2Button == null) {
        break missingId;
      }

      id = R.id.linedrive_4_button;
      Button linedrive4Button = ViewBindings.findChildViewById(rootView, id);
      if (linedrive4Button == null) {
        break missingId;
      }

      id = R.id.linedrive_adult_radio;
      RadioButton linedriveAdultRadio = ViewBindings.findChildViewById(rootView, id);
      if (linedriveAdultRadio == null) {
        break missingId;
      }

      id = R.id.linedrive_armyman_radio;
      RadioButton linedriveArmymanRadio = ViewBindings.findChildViewById(rootView, id);
      if (linedriveArmymanRadio == null) {
        break missingId;
      }

      id = R.id.linedrive_asiointi_button;
      Button linedriveAsiointiButton = ViewBindings.findChildViewById(rootView, id);
      if (linedriveAsiointiButton == null) {
        break missingId;
      }

      id = R.id.linedrive_child_radio;
      RadioButton linedriveChildRadio = ViewBindings.findChildViewById(rootView, id);
      if (linedriveChildRadio == null) {
        break missingId;
      }

      id = R.id.linedrive_eetila_button;
      Button linedriveEetilaButton = ViewBindings.findChildViewById(rootView, id);
      if (linedriveEetilaButton == null) {
        break missingId;
      }

      id = R.id.linedrive_extrabuttons;
      LinearLayout linedriveExtrabuttons = ViewBindings.findChildViewById(rootView, id);
      if (linedriveExtrabuttons == null) {
        break missingId;
      }

      id = R.id.linedrive_group_radio;
      RadioButton linedriveGroupRadio = ViewBindings.findChildViewById(rootView, id);
      if (linedriveGroupRadio == null) {
        break missingId;
      }

      id = R.id.linedrive_kms_label;
      TextView linedriveKmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (linedriveKmsLabel == null) {
        break missingId;
      }

      id = R.id.linedrive_kms_value;
      EditText linedriveKmsValue = ViewBindings.findChildViewById(rootView, id);
      if (linedriveKmsValue == null) {
        break missingId;
      }

      id = R.id.linedrive_kuusela_button;
      Button linedriveKuuselaButton = ViewBindings.findChildViewById(rootView, id);
      if (linedriveKuuselaButton == null) {
        break missingId;
      }

      id = R.id.linedrive_ok_button;
      Button linedriveOkButton = ViewBindings.findChildViewById(rootView, id);
      if (linedriveOkButton == null) {
        break missingId;
      }

      id = R.id.linedrive_others_amount_edit;
      EditText linedriveOthersAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (linedriveOthersAmountEdit == null) {
        break missingId;
      }

      id = R.id.linedrive_others_amount_label;
      TextView linedriveOthersAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (linedriveOthersAmountLabel == null) {
        break missingId;
      }

      id = R.id.linedrive_others_ok_button;
      Button linedriveOthersOkButton = ViewBindings.findChildViewById(rootView, id);
      if (linedriveOthersOkButton == null) {
        break missingId;
      }

      id = R.id.linedrive_others_price_edit;
      EditText linedriveOthersPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (linedriveOthersPriceEdit == null) {
        break missingId;
      }

      id = R.id.linedrive_others_price_label;
      TextView linedriveOthersPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (linedriveOthersPriceLabel == null) {
        break missingId;
      }

      id = R.id.linedrive_price_label;
      TextView linedrivePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (linedrivePriceLabel == null) {
        break missingId;
      }

      id = R.id.linedrive_price_value;
      TextView linedrivePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (linedrivePriceValue == null) {
        break missingId;
      }

      id = R.id.linedrive_radiogroup;
      RadioGroup linedriveRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (linedriveRadiogroup == null) {
        break missingId;
      }

      id = R.id.linedrive_toimkeskus_button;
      Button linedriveToimkeskusButton = ViewBindings.findChildViewById(rootView, id);
      if (linedriveToimkeskusButton == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // would throw ClassCastException here, after all the lookups had passed.
      return new ActivityLineDriveBinding((RelativeLayout) rootView, linedrive0Button,
          linedrive1Button, linedrive2Button, linedrive4Button, linedriveAdultRadio,
          linedriveArmymanRadio, linedriveAsiointiButton, linedriveChildRadio, linedriveEetilaButton,
          linedriveExtrabuttons, linedriveGroupRadio, linedriveKmsLabel, linedriveKmsValue,
          linedriveKuuselaButton, linedriveOkButton, linedriveOthersAmountEdit,
          linedriveOthersAmountLabel, linedriveOthersOkButton, linedriveOthersPriceEdit,
          linedriveOthersPriceLabel, linedrivePriceLabel, linedrivePriceValue, linedriveRadiogroup,
          linedriveToimkeskusButton, mailboxMessageAnchor, strut);
    }
    // id still holds the last ID tried. For example, if linedrive_kms_label exists but
    // linedrive_kms_value does not, the message names linedrive_kms_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
