/*
 * Gives typed, non-null access to the chauffeur settings dialog, whose root is a TableLayout
 * holding two buttons, five text fields and one text view. inflate builds the tree from the layout
 * resource and passes it to bind. Callers may also call bind on an existing tree; it checks the
 * eight views in a fixed order and stores them, or throws naming the first one absent.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogChauffeursettingsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final Button chauffeurCancelBtn;

  @NonNull
  public final EditText chauffeurCemail;

  @NonNull
  public final EditText chauffeurCid;

  @NonNull
  public final EditText chauffeurCname;

  @NonNull
  public final EditText chauffeurCphone;

  @NonNull
  public final EditText chauffeurDiscount;

  @NonNull
  public final Button chauffeurOkBtn;

  @NonNull
  public final TextView chauffeurTravelpaymentid;

  /**
   * Reached only through bind, which has already confirmed that each argument is non-null.
   */
  private DialogChauffeursettingsBinding(@NonNull TableLayout rootView,
      @NonNull Button chauffeurCancelBtn, @NonNull EditText chauffeurCemail,
      @NonNull EditText chauffeurCid, @NonNull EditText chauffeurCname,
      @NonNull EditText chauffeurCphone, @NonNull EditText chauffeurDiscount,
      @NonNull Button chauffeurOkBtn, @NonNull TextView chauffeurTravelpaymentid) {
    this.rootView = rootView;
    this.chauffeurCancelBtn = chauffeurCancelBtn;
    this.chauffeurCemail = chauffeurCemail;
    this.chauffeurCid = chauffeurCid;
    this.chauffeurCname = chauffeurCname;
    this.chauffeurCphone = chauffeurCphone;
    this.chauffeurDiscount = chauffeurDiscount;
    this.chauffeurOkBtn = chauffeurOkBtn;
    this.chauffeurTravelpaymentid = chauffeurTravelpaymentid;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChauffeursettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChauffeursettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater. When attaching is requested, addView
    // does it, so it happens exactly once. A null parent with attachToParent true fails at that
    // call.
    View root = inflater.inflate(R.layout.dialog_chauffeursettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChauffeursettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block leaves id set to the view that was not found. Reaching the return
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.chauffeur_cancelBtn;
      Button chauffeurCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurCancelBtn == null) {
        break missingId;
      }

      id = R.id.chauffeur_cemail;
      EditText chauffeurCemail = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurCemail == null) {
        break missingId;
      }

      id = R.id.chauffeur_cid;
      EditText chauffeurCid = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurCid == null) {
        break missingId;
      }

      id = R.id.chauffeur_cname;
      EditText chauffeurCname = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurCname == null) {
        break missingId;
      }

      id = R.id.chauffeur_cphone;
      EditText chauffeurCphone = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurCphone == null) {
        break missingId;
      }

      id = R.id.chauffeur_discount;
      EditText chauffeurDiscount = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurDiscount == null) {
        break missingId;
      }

      id = R.id.chauffeur_okBtn;
      Button chauffeurOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurOkBtn == null) {
        break missingId;
      }

      id = R.id.chauffeur_travelpaymentid;
      TextView chauffeurTravelpaymentid = ViewBindings.findChildViewById(rootView, id);
      if (chauffeurTravelpaymentid == null) {
        break missingId;
      }

      // A rootView that is not a TableLayout throws ClassCastException here, after all the
      // children were found.
      return new DialogChauffeursettingsBinding((TableLayout) rootView, chauffeurCancelBtn,
          chauffeurCemail, chauffeurCid, chauffeurCname, chauffeurCphone, chauffeurDiscount,
          chauffeurOkBtn, chauffeurTravelpaymentid);
    }
    // Example: if every view is present except chauffeur_okBtn, the checks stop at that ID, and
    // the message reads "Missing required view with ID: " followed by its
    // package:id/chauffeur_okBtn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
