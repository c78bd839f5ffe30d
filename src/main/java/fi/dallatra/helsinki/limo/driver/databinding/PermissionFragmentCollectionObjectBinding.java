/*
 * Binds the permission_fragment_collection_object layout, a ConstraintLayout whose single required
 * child is the text view text56. inflate creates the tree and delegates to bind, which either
 * returns a binding holding that view or throws when it is absent.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class PermissionFragmentCollectionObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text56;

  private PermissionFragmentCollectionObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text56) {
    this.rootView = rootView;
    this.text56 = text56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFragmentCollectionObjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFragmentCollectionObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only sets layout params here; attaching waits for the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_fragment_collection_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFragmentCollectionObjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one view there is one exit: a missing text56 breaks out of the block, and the error
    // message is built from R.id.text56.
    missingId: {
      id = R.id.text56;
      TextView text56 = ViewBindings.findChildViewById(rootView, id);
      if (text56 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PermissionFragmentCollectionObjectBinding((ConstraintLayout) rootView, text56);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
