/*
 * Gives typed access to the main_toolbar layout. inflate builds it detached and passes the root to
 * bind, which looks up the two version text views and builds the binding, and getRoot returns the
 * toolbar itself.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Holds the two text views of main_toolbar, the toolbar that screens include as toolbar_main.
 * bind fails unless both are present, so no field is ever null.
 */
public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView VersionTextMain;

  @NonNull
  public final TextView VersionTextMainDriverInfo;

  private MainToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull TextView VersionTextMain,
      @NonNull TextView VersionTextMainDriverInfo) {
    this.rootView = rootView;
    this.VersionTextMain = VersionTextMain;
    this.VersionTextMainDriverInfo = VersionTextMainDriverInfo;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, since attaching there would make it return
    // the parent rather than the toolbar that bind expects.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view; VersionTextMain is looked up
    // first, then VersionTextMainDriverInfo.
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

      // The root must be the layout's MaterialToolbar, or the cast throws ClassCastException.
      return new MainToolbarBinding((MaterialToolbar) rootView, VersionTextMain,
          VersionTextMainDriverInfo);
    }
    // getResourceName gives the full package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
