/*
 * Holds typed references to the email_badge_layout views: a RelativeLayout root with an ImageView
 * and a TextView. inflate builds the tree from the layout and calls bind. bind finds both children
 * by id and throws if either is absent, so a returned binding always has both fields set.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class EmailBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final ImageView emailImage;

  private EmailBadgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionbarNotifcationTextview, @NonNull ImageView emailImage) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.emailImage = emailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done by hand below, so bind always gets the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.email_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailBadgeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The TextView is searched first, so if both views are missing the reported id is
    // R.id.actionbar_notifcation_textview.
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      id = R.id.email_image;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      return new EmailBadgeLayoutBinding((RelativeLayout) rootView, actionbarNotifcationTextview,
          emailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
