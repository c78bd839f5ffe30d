/*
 * Binds the views of the dialog_logo_screen layout under a ConstraintLayout root: four TextView
 * fields, one ImageView and three Guideline objects. The guidelines are looked up and required
 * like the other views, so a layout lacking any of them fails in bind. Both inflate overloads end
 * in bind, which returns a binding only after all eight ids resolve.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogLogoScreenBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * The Guideline fields keep their specific type, so they can be used through the
   * ConstraintLayout widget API without a cast.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final TextView logoDistanceText;

  @NonNull
  public final ImageView logoScreenImg;

  @NonNull
  public final TextView logoSpeedText;

  @NonNull
  public final TextView timeText;

  /**
   * Private; bind is the only caller, after all eight views were found.
   */
  private DialogLogoScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull TextView logoDistanceText,
      @NonNull ImageView logoScreenImg, @NonNull TextView logoSpeedText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.logoDistanceText = logoDistanceText;
    this.logoScreenImg = logoScreenImg;
    this.logoSpeedText = logoSpeedText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives it rather than the parent. It is then
    // added to parent only when attachToParent is true. In that case parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_logo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id the exception reports. If guideline19 is absent while
    // dateText and guideline18 are found, id is R.id.guideline19 at the break, and the five later
    // views are not searched.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.logo_distanceText;
      TextView logoDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (logoDistanceText == null) {
        break missingId;
      }

      id = R.id.logoScreen_img;
      ImageView logoScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (logoScreenImg == null) {
        break missingId;
      }

      id = R.id.logo_speedText;
      TextView logoSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (logoSpeedText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new DialogLogoScreenBinding((ConstraintLayout) rootView, dateText, guideline18,
          guideline19, guideline20, logoDistanceText, logoScreenImg, logoSpeedText, timeText);
    }
    // Resolves the recorded id to its resource name, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
