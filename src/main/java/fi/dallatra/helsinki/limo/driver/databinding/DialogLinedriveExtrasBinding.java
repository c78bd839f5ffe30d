/*
 * Binds the four controls of the dialog_linedrive_extras layout, two EditText inputs and two
 * buttons, whose root is a TableLayout. The inflate overloads create the view tree and pass its
 * root to bind. bind finds each control by id beneath the root. It either returns a binding
 * holding all four or throws a NullPointerException naming the first id it could not find.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogLinedriveExtrasBinding implements ViewBinding {
  /**
   * Typed as TableLayout, matching the cast in bind. A root of another type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final EditText dialogLinedriveExtrasAmountEdit;

  @NonNull
  public final Button dialogLinedriveExtrasCancel;

  @NonNull
  public final Button dialogLinedriveExtrasOk;

  @NonNull
  public final EditText dialogLinedriveExtrasPriceEdit;

  /**
   * Private; only bind constructs instances, and only once every argument is non-null.
   */
  private DialogLinedriveExtrasBinding(@NonNull TableLayout rootView,
      @NonNull EditText dialogLinedriveExtrasAmountEdit,
      @NonNull Button dialogLinedriveExtrasCancel, @NonNull Button dialogLinedriveExtrasOk,
      @NonNull EditText dialogLinedriveExtrasPriceEdit) {
    this.rootView = rootView;
    this.dialogLinedriveExtrasAmountEdit = dialogLinedriveExtrasAmountEdit;
    this.dialogLinedriveExtrasCancel = dialogLinedriveExtrasCancel;
    this.dialogLinedriveExtrasOk = dialogLinedriveExtrasOk;
    this.dialogLinedriveExtrasPriceEdit = dialogLinedriveExtrasPriceEdit;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinedriveExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinedriveExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, then adds it
    // to parent only on request. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_linedrive_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinedriveExtrasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With all four controls present, the block ends in the return. If only
    // dialog_linedrive_extras_ok were missing, the amount and cancel checks would pass, and id
    // would hold R.id.dialog_linedrive_extras_ok when the break runs.
    missingId: {
      id = R.id.dialog_linedrive_extras_amount_edit;
      EditText dialogLinedriveExtrasAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinedriveExtrasAmountEdit == null) {
        break missingId;
      }

      id = R.id.dialog_linedrive_extras_cancel;
      Button dialogLinedriveExtrasCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinedriveExtrasCancel == null) {
        break missingId;
      }

      id = R.id.dialog_linedrive_extras_ok;
      Button dialogLinedriveExtrasOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinedriveExtrasOk == null) {
        break missingId;
      }

      id = R.id.dialog_linedrive_extras_price_edit;
      EditText dialogLinedriveExtrasPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinedriveExtrasPriceEdit == null) {
        break missingId;
      }

      return new DialogLinedriveExtrasBinding((TableLayout) rootView,
          dialogLinedriveExtrasAmountEdit, dialogLinedriveExtrasCancel, dialogLinedriveExtrasOk,
          dialogLinedriveExtrasPriceEdit);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
