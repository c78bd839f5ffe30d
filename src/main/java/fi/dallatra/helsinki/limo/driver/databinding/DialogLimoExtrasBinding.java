/*
 * Binds the views of the dialog_limo_extras layout under a LinearLayout root: three EditText
 * fields, two TableRow containers and two buttons, all exposed as public final fields. Both
 * inflate overloads funnel into bind. It resolves each id beneath the root in a fixed order and
 * builds the binding only when every view is present. Otherwise it throws, naming the first absent
 * id.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogLimoExtrasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogLimoCancel;

  @NonNull
  public final EditText dialogLimoExtrasH;

  /**
   * The TableRow fields are bound alongside the EditText fields, so the rows themselves are
   * reachable as well as the inputs.
   */
  @NonNull
  public final TableRow dialogLimoExtrasHoursrow;

  @NonNull
  public final EditText dialogLimoExtrasKm;

  @NonNull
  public final TableRow dialogLimoExtrasKmrow;

  @NonNull
  public final EditText dialogLimoExtrasMin;

  @NonNull
  public final Button dialogLimoOk;

  /**
   * Private, so the only way to obtain an instance is through bind, after all seven views were
   * found.
   */
  private DialogLimoExtrasBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogLimoCancel, @NonNull EditText dialogLimoExtrasH,
      @NonNull TableRow dialogLimoExtrasHoursrow, @NonNull EditText dialogLimoExtrasKm,
      @NonNull TableRow dialogLimoExtrasKmrow, @NonNull EditText dialogLimoExtrasMin,
      @NonNull Button dialogLimoOk) {
    this.rootView = rootView;
    this.dialogLimoCancel = dialogLimoCancel;
    this.dialogLimoExtrasH = dialogLimoExtrasH;
    this.dialogLimoExtrasHoursrow = dialogLimoExtrasHoursrow;
    this.dialogLimoExtrasKm = dialogLimoExtrasKm;
    this.dialogLimoExtrasKmrow = dialogLimoExtrasKmrow;
    this.dialogLimoExtrasMin = dialogLimoExtrasMin;
    this.dialogLimoOk = dialogLimoOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimoExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is not in any container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimoExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and addView does the attaching. This way bind
    // always receives the inflated root and not the parent. A true attachToParent with a null
    // parent throws a NullPointerException here.
    View root = inflater.inflate(R.layout.dialog_limo_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimoExtrasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one records its id first. If dialog_limo_extras_km is
    // absent, the checks for cancel, h and hoursrow pass, id becomes R.id.dialog_limo_extras_km,
    // and the break skips kmrow, min and ok.
    missingId: {
      id = R.id.dialog_limo_cancel;
      Button dialogLimoCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLimoCancel == null) {
        break missingId;
      }

      id = R.id.dialog_limo_extras_h;
      EditText dialogLimoExtrasH = ViewBindings.findChildViewById(rootView, id);
      if (dialogLimoExtrasH == null) {
        break missingId;
      }

      id = R.id.dialog_limo_extras_hoursrow;
      TableRow dialogLimoExtrasHoursrow = ViewBindings.findChildViewById(rootView, id);
      if (dialogLimoExtrasHoursrow == null) {
        break missingId;
      }

      id = R.id.dialog_limo_extras_km;
      EditText dialogLimoExtrasKm = ViewBindings.findChildViewById(rootView, id);
      if (dialogLimoExtrasKm == null) {
        break missingId;
      }

      id = R.id.dialog_limo_extras_kmrow;
      TableRow dialogLimoExtrasKmrow = ViewBindings.findChildViewById(rootView, id);
      if (dialogLimoExtrasKmrow == null) {
        break missingId;
      }

      id = R.id.dialog_limo_extras_min;
      EditText dialogLimoExtrasMin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLimoExtrasMin == null) {
        break missingId;
      }

      id = R.id.dialog_limo_ok;
      Button dialogLimoOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLimoOk == null) {
        break missingId;
      }

      return new DialogLimoExtrasBinding((LinearLayout) rootView, dialogLimoCancel,
          dialogLimoExtrasH, dialogLimoExtrasHoursrow, dialogLimoExtrasKm, dialogLimoExtrasKmrow,
          dialogLimoExtrasMin, dialogLimoOk);
    }
    // Converts the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
