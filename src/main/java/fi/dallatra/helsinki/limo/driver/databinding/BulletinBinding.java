/*
 * Holds the views of the bulletin layout: two buttons and two text views under a RelativeLayout
 * root. Both inflate overloads end in bind. bind verifies the four ids in order and throws a
 * NullPointerException naming the first missing one. Fields are final, so one binding always
 * points at the same view tree.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class BulletinBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot() returns that type and the cast in bind expects
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bulletinsDelete;

  @NonNull
  public final Button bulletinsHide;

  @NonNull
  public final TextView bulletinsMessage;

  @NonNull
  public final TextView bulletinsTime;

  private BulletinBinding(@NonNull RelativeLayout rootView, @NonNull Button bulletinsDelete,
      @NonNull Button bulletinsHide, @NonNull TextView bulletinsMessage,
      @NonNull TextView bulletinsTime) {
    this.rootView = rootView;
    this.bulletinsDelete = bulletinsDelete;
    this.bulletinsHide = bulletinsHide;
    this.bulletinsMessage = bulletinsMessage;
    this.bulletinsTime = bulletinsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching means layout attributes are resolved;
    // addView then attaches only on request.
    View root = inflater.inflate(R.layout.bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's id is stored first, so the error after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.bulletins_delete;
      Button bulletinsDelete = ViewBindings.findChildViewById(rootView, id);
      if (bulletinsDelete == null) {
        break missingId;
      }

      id = R.id.bulletins_hide;
      Button bulletinsHide = ViewBindings.findChildViewById(rootView, id);
      if (bulletinsHide == null) {
        break missingId;
      }

      id = R.id.bulletins_message;
      TextView bulletinsMessage = ViewBindings.findChildViewById(rootView, id);
      if (bulletinsMessage == null) {
        break missingId;
      }

      id = R.id.bulletins_time;
      TextView bulletinsTime = ViewBindings.findChildViewById(rootView, id);
      if (bulletinsTime == null) {
        break missingId;
      }

      // All four lookups succeeded; casting the root to RelativeLayout throws ClassCastException
      // if the layout root has another type.
      return new BulletinBinding((RelativeLayout) rootView, bulletinsDelete, bulletinsHide,
          bulletinsMessage, bulletinsTime);
    }
    // The name has the form package:id/name, for example package:id/bulletins_time when that text
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
