/*
 * Binds the show_dialog layout, a ConstraintLayout root holding two guidelines, a title text view,
 * a message text view and a MaterialButton. inflate builds the tree and hands it to bind, which
 * looks up the five views in a fixed order. If a view is missing, bind throws a
 * NullPointerException naming the first id it cannot find; once all are found, the private
 * constructor stores them in final public fields. No text, listener or dialog behaviour is set
 * here.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.dallatra.helsinki.limo.driver.R;

public final class ShowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final TextView showDialogOkMessage;

  /**
   * Typed as MaterialButton, so the lookup in bind throws ClassCastException if the view with this
   * id is a different class.
   */
  @NonNull
  public final MaterialButton showDialogOkOkButton;

  @NonNull
  public final TextView showDialogOkTitle;

  private ShowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline21,
      @NonNull Guideline guideline22, @NonNull TextView showDialogOkMessage,
      @NonNull MaterialButton showDialogOkOkButton, @NonNull TextView showDialogOkTitle) {
    this.rootView = rootView;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.showDialogOkMessage = showDialogOkMessage;
    this.showDialogOkOkButton = showDialogOkOkButton;
    this.showDialogOkTitle = showDialogOkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog content is inflated detached and container layout params are
    // dropped; the caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is guideline21, guideline22, showDialogOkMessage, showDialogOkOkButton,
    // showDialogOkTitle. For example, if the button and the title are both absent, only
    // showDialogOkOkButton is named.
    missingId: {
      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.showDialogOkMessage;
      TextView showDialogOkMessage = ViewBindings.findChildViewById(rootView, id);
      if (showDialogOkMessage == null) {
        break missingId;
      }

      id = R.id.showDialogOkOkButton;
      MaterialButton showDialogOkOkButton = ViewBindings.findChildViewById(rootView, id);
      if (showDialogOkOkButton == null) {
        break missingId;
      }

      id = R.id.showDialogOkTitle;
      TextView showDialogOkTitle = ViewBindings.findChildViewById(rootView, id);
      if (showDialogOkTitle == null) {
        break missingId;
      }

      return new ShowDialogBinding((ConstraintLayout) rootView, guideline21, guideline22,
          showDialogOkMessage, showDialogOkOkButton, showDialogOkTitle);
    }
    // getResourceName turns the stored id into its full resource name, so the message identifies
    // the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
