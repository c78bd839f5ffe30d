/*
 * Connects the importantmessageinclude layout to typed fields. inflate builds the layout and
 * passes its root to bind, which finds the dismiss button and the message text by id and returns a
 * binding only when both exist. Callers then reach the root through getRoot and the two views
 * through the public fields.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Holds the views of importantmessageinclude, the message banner that screens include and show
 * when a message arrives. Its root starts hidden; callers set it visible.
 */
public final class ImportantmessageincludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dismissMessageButton;

  @NonNull
  public final TextView messageContent;

  private ImportantmessageincludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dismissMessageButton, @NonNull TextView messageContent) {
    this.rootView = rootView;
    this.dismissMessageButton = dismissMessageButton;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantmessageincludeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantmessageincludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, because inflating attached would return the parent instead of the
    // layout's root and bind would search the wrong view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.importantmessageinclude, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantmessageincludeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the missing view, so the error
    // names the first absent view in lookup order.
    missingId: {
      id = R.id.dismissMessageButton;
      Button dismissMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissMessageButton == null) {
        break missingId;
      }

      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The included root is the banner's ConstraintLayout; another root class throws
      // ClassCastException here.
      return new ImportantmessageincludeBinding((ConstraintLayout) rootView, dismissMessageButton,
          messageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
