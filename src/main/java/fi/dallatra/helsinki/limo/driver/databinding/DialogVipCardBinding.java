/*
 * Holds typed references to the dialog_vip_card layout: a RelativeLayout root with a TextView, an
 * EditText and two Buttons. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id and only then calls the private constructor, so every field of a returned
 * binding is set. A layout missing a child makes bind throw rather than return.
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

public final class DialogVipCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogVipCancel;

  @NonNull
  public final Button dialogVipOk;

  @NonNull
  public final EditText vipDialogCardnumberEdit;

  @NonNull
  public final TextView vipDialogText;

  private DialogVipCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogVipCancel, @NonNull Button dialogVipOk,
      @NonNull EditText vipDialogCardnumberEdit, @NonNull TextView vipDialogText) {
    // The fields are final and set only here, so a binding stays tied to one view tree for its
    // whole lifetime.
    this.rootView = rootView;
    this.dialogVipCancel = dialogVipCancel;
    this.dialogVipOk = dialogVipOk;
    this.vipDialogCardnumberEdit = vipDialogCardnumberEdit;
    this.vipDialogText = vipDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater, but attaching is left to the next step; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // For example, if dialog_vip_cancel and dialog_vip_ok resolve but vip_dialog_cardnumber_edit
    // does not, id ends as R.id.vip_dialog_cardnumber_edit and vip_dialog_text is never searched.
    missingId: {
      id = R.id.dialog_vip_cancel;
      Button dialogVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipCancel == null) {
        break missingId;
      }

      id = R.id.dialog_vip_ok;
      Button dialogVipOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipOk == null) {
        break missingId;
      }

      id = R.id.vip_dialog_cardnumber_edit;
      EditText vipDialogCardnumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogCardnumberEdit == null) {
        break missingId;
      }

      id = R.id.vip_dialog_text;
      TextView vipDialogText = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new DialogVipCardBinding((RelativeLayout) rootView, dialogVipCancel, dialogVipOk,
          vipDialogCardnumberEdit, vipDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
