/*
 * Binds the three views of the dialog_logout_kms layout, a TextView, a Button and an EditText,
 * under a LinearLayout root. Inflation goes through bind. It returns a binding only when
 * logout_kms_label, logout_kms_ok and logout_kms_value are all found beneath the root.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogLogoutKmsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind. A different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutKmsLabel;

  @NonNull
  public final Button logoutKmsOk;

  @NonNull
  public final EditText logoutKmsValue;

  private DialogLogoutKmsBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutKmsLabel,
      @NonNull Button logoutKmsOk, @NonNull EditText logoutKmsValue) {
    this.rootView = rootView;
    this.logoutKmsLabel = logoutKmsLabel;
    this.logoutKmsOk = logoutKmsOk;
    this.logoutKmsValue = logoutKmsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutKmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutKmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root, with addView attaching
    // afterwards on request. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_logout_kms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutKmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If logout_kms_value is the only view absent, the label and ok checks pass, and the break
    // leaves id set to R.id.logout_kms_value.
    missingId: {
      id = R.id.logout_kms_label;
      TextView logoutKmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (logoutKmsLabel == null) {
        break missingId;
      }

      id = R.id.logout_kms_ok;
      Button logoutKmsOk = ViewBindings.findChildViewById(rootView, id);
      if (logoutKmsOk == null) {
        break missingId;
      }

      id = R.id.logout_kms_value;
      EditText logoutKmsValue = ViewBindings.findChildViewById(rootView, id);
      if (logoutKmsValue == null) {
        break missingId;
      }

      return new DialogLogoutKmsBinding((LinearLayout) rootView, logoutKmsLabel, logoutKmsOk,
          logoutKmsValue);
    }
    // Builds the exception message from the resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
