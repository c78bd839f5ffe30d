/*
 * Gives typed access to five children of the activity_settings layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind looks each child up
 * by ID in a fixed order, throws a NullPointerException naming the first missing ID, and otherwise
 * builds the instance through the private constructor.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button appsettingsDecreaseMessagetime;

  @NonNull
  public final Button appsettingsIncreaseMessagetime;

  @NonNull
  public final CheckBox appsettingsMessagesound;

  @NonNull
  public final TextView appsettingsMessagetime;

  @NonNull
  public final ScrollView appsettingsTable;

  /**
   * Private and reachable only from bind after all five lookups have succeeded, so no field here
   * is null.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button appsettingsDecreaseMessagetime,
      @NonNull Button appsettingsIncreaseMessagetime, @NonNull CheckBox appsettingsMessagesound,
      @NonNull TextView appsettingsMessagetime, @NonNull ScrollView appsettingsTable) {
    this.rootView = rootView;
    this.appsettingsDecreaseMessagetime = appsettingsDecreaseMessagetime;
    this.appsettingsIncreaseMessagetime = appsettingsIncreaseMessagetime;
    this.appsettingsMessagesound = appsettingsMessagesound;
    this.appsettingsMessagetime = appsettingsMessagetime;
    this.appsettingsTable = appsettingsTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root relies on attachToRoot being false. The separate addView below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id at the ID whose lookup returned null. For instance, if
    // appsettings_messagesound is absent, the two button lookups pass, id becomes
    // R.id.appsettings_messagesound, and the message after the block names it.
    missingId: {
      id = R.id.appsettings_decrease_messagetime;
      Button appsettingsDecreaseMessagetime = ViewBindings.findChildViewById(rootView, id);
      if (appsettingsDecreaseMessagetime == null) {
        break missingId;
      }

      id = R.id.appsettings_increase_messagetime;
      Button appsettingsIncreaseMessagetime = ViewBindings.findChildViewById(rootView, id);
      if (appsettingsIncreaseMessagetime == null) {
        break missingId;
      }

      id = R.id.appsettings_messagesound;
      CheckBox appsettingsMessagesound = ViewBindings.findChildViewById(rootView, id);
      if (appsettingsMessagesound == null) {
        break missingId;
      }

      id = R.id.appsettings_messagetime;
      TextView appsettingsMessagetime = ViewBindings.findChildViewById(rootView, id);
      if (appsettingsMessagetime == null) {
        break missingId;
      }

      id = R.id.appsettings_table;
      ScrollView appsettingsTable = ViewBindings.findChildViewById(rootView, id);
      if (appsettingsTable == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind must
      // receive this layout's own root.
      return new ActivitySettingsBinding((RelativeLayout) rootView, appsettingsDecreaseMessagetime,
          appsettingsIncreaseMessagetime, appsettingsMessagesound, appsettingsMessagetime,
          appsettingsTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
