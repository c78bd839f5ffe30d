/*
 * Binds the activity_bluetooth layout: a device ListView, a label and an included login toolbar
 * wrapped in LoginToolbarBinding. inflate builds the tree and hands its root to bind, which looks
 * up the three ids in order and throws, naming the first one not found.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView bluetoothDevlist;

  @NonNull
  public final TextView bluetoothLabel;

  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivityBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView bluetoothDevlist, @NonNull TextView bluetoothLabel,
      @NonNull LoginToolbarBinding toolbarLogin) {
    this.rootView = rootView;
    this.bluetoothDevlist = bluetoothDevlist;
    this.bluetoothLabel = bluetoothLabel;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    // Attaching is done here instead of by the inflater so that bind gets the inflated root;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break the code below reports the id that
    // failed.
    missingId: {
      id = R.id.bluetooth_devlist;
      ListView bluetoothDevlist = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDevlist == null) {
        break missingId;
      }

      id = R.id.bluetooth_label;
      TextView bluetoothLabel = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // The toolbar View is wrapped in its own binding; errors from LoginToolbarBinding.bind
      // propagate out of this method unchanged.
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      return new ActivityBluetoothBinding((ConstraintLayout) rootView, bluetoothDevlist,
          bluetoothLabel, binding_toolbarLogin);
    }
    // Converts the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
