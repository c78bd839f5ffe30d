/*
 * Binds the start_shift_activity layout: a ConstraintLayout root holding an ImageView and an
 * included toolbar, which LoginToolbarBinding wraps in turn. inflate creates the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and builds the binding only if
 * every one is found. The nested toolbar binding is built from the child view that was found, so
 * its own bind rules apply as well.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * A ViewBinding creator for the layout called {@code start_shift_activity} to access layout's views in a easy to use manner
 */
public final class StartShiftActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helsinkiLimoImage;

  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  private StartShiftActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helsinkiLimoImage, @NonNull LoginToolbarBinding toolbarLogin) {
    this.rootView = rootView;
    this.helsinkiLimoImage = helsinkiLimoImage;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartShiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartShiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_shift_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartShiftActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so the error path reports the right name. For
    // example, if helsinkiLimoImage is found but toolbar_login is not, the exception message names
    // the toolbar_login resource.
    missingId: {
      id = R.id.helsinkiLimoImage;
      ImageView helsinkiLimoImage = ViewBindings.findChildViewById(rootView, id);
      if (helsinkiLimoImage == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // Hands the included layout to LoginToolbarBinding.bind. Anything that call throws is not
      // caught here and does not go through the missingId path.
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      return new StartShiftActivityBinding((ConstraintLayout) rootView, helsinkiLimoImage,
          binding_toolbarLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
