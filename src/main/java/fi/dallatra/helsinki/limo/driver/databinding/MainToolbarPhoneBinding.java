/*
 * Gives typed access to the main_toolbar_phone layout's two text views and image view. Each
 * inflate overload inflates the layout and hands its root to bind. bind resolves the three
 * children in a fixed order and throws on the first one missing, so every instance carries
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

public final class MainToolbarPhoneBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView VersionTextMain;

  @NonNull
  public final TextView VersionTextMainDriverInfo;

  @NonNull
  public final ImageView helsinkiLimoImageContainerMain;

  /**
   * Private, so every instance comes from bind with all three views already checked.
   */
  private MainToolbarPhoneBinding(@NonNull MaterialToolbar rootView,
      @NonNull TextView VersionTextMain, @NonNull TextView VersionTextMainDriverInfo,
      @NonNull ImageView helsinkiLimoImageContainerMain) {
    this.rootView = rootView;
    this.VersionTextMain = VersionTextMain;
    this.VersionTextMainDriverInfo = VersionTextMainDriverInfo;
    this.helsinkiLimoImageContainerMain = helsinkiLimoImageContainerMain;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root below keeps it from being added twice;
    // parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.main_toolbar_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.VersionTextMain;
      TextView VersionTextMain = ViewBindings.findChildViewById(rootView, id);
      if (VersionTextMain == null) {
        break missingId;
      }

      id = R.id.VersionTextMainDriverInfo;
      TextView VersionTextMainDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (VersionTextMainDriverInfo == null) {
        break missingId;
      }

      id = R.id.helsinkiLimoImageContainerMain;
      ImageView helsinkiLimoImageContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (helsinkiLimoImageContainerMain == null) {
        break missingId;
      }

      // The layout's root must be a MaterialToolbar, or this cast throws ClassCastException.
      return new MainToolbarPhoneBinding((MaterialToolbar) rootView, VersionTextMain,
          VersionTextMainDriverInfo, helsinkiLimoImageContainerMain);
    }
    // id names the first missing view: if both text views exist but the image does not, the
    // message ends with the entry helsinkiLimoImageContainerMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
