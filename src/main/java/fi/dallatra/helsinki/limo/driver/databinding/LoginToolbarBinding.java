/*
 * Gives typed access to the login toolbar's version text and image views. Both inflate overloads
 * end in bind, which looks up each child once and throws if one is absent, so every instance holds
 * non-null views.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import fi.dallatra.helsinki.limo.driver.R;

public final class LoginToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView VersionText;

  @NonNull
  public final ImageView helsinkiLimoImageContainer;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private LoginToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull TextView VersionText,
      @NonNull ImageView helsinkiLimoImageContainer) {
    this.rootView = rootView;
    this.VersionText = VersionText;
    this.helsinkiLimoImageContainer = helsinkiLimoImageContainer;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the root is added at most once, while parent still
    // supplies layout params; parent must be non-null when attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.login_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.VersionText;
      TextView VersionText = ViewBindings.findChildViewById(rootView, id);
      if (VersionText == null) {
        break missingId;
      }

      id = R.id.helsinkiLimoImageContainer;
      ImageView helsinkiLimoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (helsinkiLimoImageContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialToolbar.
      return new LoginToolbarBinding((MaterialToolbar) rootView, VersionText,
          helsinkiLimoImageContainer);
    }
    // If VersionText is found but the image is not, id still holds R.id.helsinkiLimoImageContainer
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
