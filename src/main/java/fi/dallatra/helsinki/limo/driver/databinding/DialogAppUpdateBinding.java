/*
 * Binds the three child views of the dialog_app_update layout, a Button and two TextViews under a
 * LinearLayout root, so callers can fill in the texts and handle the button. inflate creates the
 * layout and calls bind. bind resolves each view by id in order and either builds the instance or
 * throws NullPointerException with the resource name of the first missing id.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

@SuppressWarnings("All")
public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root it is given to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appUpdateOkbutton;

  @NonNull
  public final TextView appUpdateUrl;

  @NonNull
  public final TextView appUpdateVersionnum;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button appUpdateOkbutton, @NonNull TextView appUpdateUrl,
      @NonNull TextView appUpdateVersionnum) {
    this.rootView = rootView;
    this.appUpdateOkbutton = appUpdateOkbutton;
    this.appUpdateUrl = appUpdateUrl;
    this.appUpdateVersionnum = appUpdateVersionnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is added to parent at most once, by the check
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that returned null, which the
    // throw below turns into a resource name.
    missingId: {
      id = R.id.app_update_okbutton;
      Button appUpdateOkbutton = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateOkbutton == null) {
        break missingId;
      }

      id = R.id.app_update_url;
      TextView appUpdateUrl = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateUrl == null) {
        break missingId;
      }

      id = R.id.app_update_versionnum;
      TextView appUpdateVersionnum = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateVersionnum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, appUpdateOkbutton, appUpdateUrl,
          appUpdateVersionnum);
    }
    // Example: if the version text view is missing, the button and url lookups succeed and the
    // message names R.id.app_update_versionnum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
