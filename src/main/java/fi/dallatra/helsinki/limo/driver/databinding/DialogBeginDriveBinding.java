/*
 * Binds the three Buttons of the dialog_begin_drive layout under its LinearLayout root, so callers
 * can attach a click handler to each one. inflate builds the layout and delegates to bind. bind
 * looks up the buttons by id in field order and constructs the instance only when all three are
 * found; otherwise it throws NullPointerException with the first missing id's resource name.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * The class implements ViewBinding, so getRoot returns the LinearLayout that holds the three
 * buttons; the annotation turns off all compiler warnings for the class.
 */
@SuppressWarnings("All")
public final class DialogBeginDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBeginDriveContractbutton;

  @NonNull
  public final Button dialogBeginDriveLinebutton;

  @NonNull
  public final Button dialogBeginDriveMeterbutton;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after all three
   * buttons have been found.
   */
  private DialogBeginDriveBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBeginDriveContractbutton, @NonNull Button dialogBeginDriveLinebutton,
      @NonNull Button dialogBeginDriveMeterbutton) {
    this.rootView = rootView;
    this.dialogBeginDriveContractbutton = dialogBeginDriveContractbutton;
    this.dialogBeginDriveLinebutton = dialogBeginDriveLinebutton;
    this.dialogBeginDriveMeterbutton = dialogBeginDriveMeterbutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeginDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeginDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in the inflater and done manually below, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_begin_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeginDriveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the button that was
    // not found.
    missingId: {
      id = R.id.dialog_begin_drive_contractbutton;
      Button dialogBeginDriveContractbutton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBeginDriveContractbutton == null) {
        break missingId;
      }

      id = R.id.dialog_begin_drive_linebutton;
      Button dialogBeginDriveLinebutton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBeginDriveLinebutton == null) {
        break missingId;
      }

      id = R.id.dialog_begin_drive_meterbutton;
      Button dialogBeginDriveMeterbutton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBeginDriveMeterbutton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all three
      // buttons were found.
      return new DialogBeginDriveBinding((LinearLayout) rootView, dialogBeginDriveContractbutton,
          dialogBeginDriveLinebutton, dialogBeginDriveMeterbutton);
    }
    // Example: if only the meter button is missing, the first two lookups pass, id holds
    // R.id.dialog_begin_drive_meterbutton, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
