/*
 * Wraps the kalusto_query_problems layout in an object that holds direct references to its two
 * EditTexts (a driver message and a km value), their labels, a back button, a send button and the
 * row holding them. A caller gets an instance from inflate, which creates the tree, or from bind,
 * which takes an existing root. bind checks seven required views in a fixed order and throws on
 * the first one that is absent. The root must be a RelativeLayout.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class KalustoQueryProblemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button kalustoqueryProblemsBackButton;

  @NonNull
  public final LinearLayout kalustoqueryProblemsButtons;

  @NonNull
  public final EditText kalustoqueryProblemsDriverMessage;

  @NonNull
  public final EditText kalustoqueryProblemsKmEdit;

  @NonNull
  public final TextView kalustoqueryProblemsKmLabel;

  @NonNull
  public final TextView kalustoqueryProblemsMessage;

  @NonNull
  public final Button kalustoqueryProblemsSendButton;

  /**
   * Reached only from bind once every view has been found, so no field is ever null. The EditTexts
   * here are the live widgets, so reading their text gives what the user typed.
   */
  private KalustoQueryProblemsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button kalustoqueryProblemsBackButton,
      @NonNull LinearLayout kalustoqueryProblemsButtons,
      @NonNull EditText kalustoqueryProblemsDriverMessage,
      @NonNull EditText kalustoqueryProblemsKmEdit, @NonNull TextView kalustoqueryProblemsKmLabel,
      @NonNull TextView kalustoqueryProblemsMessage,
      @NonNull Button kalustoqueryProblemsSendButton) {
    this.rootView = rootView;
    this.kalustoqueryProblemsBackButton = kalustoqueryProblemsBackButton;
    this.kalustoqueryProblemsButtons = kalustoqueryProblemsButtons;
    this.kalustoqueryProblemsDriverMessage = kalustoqueryProblemsDriverMessage;
    this.kalustoqueryProblemsKmEdit = kalustoqueryProblemsKmEdit;
    this.kalustoqueryProblemsKmLabel = kalustoqueryProblemsKmLabel;
    this.kalustoqueryProblemsMessage = kalustoqueryProblemsMessage;
    this.kalustoqueryProblemsSendButton = kalustoqueryProblemsSendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KalustoQueryProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KalustoQueryProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it hands back this layout's root instead
    // of the parent. Attaching is done separately with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kalusto_query_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KalustoQueryProblemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if the back button and button row exist but
    // kalustoquery_problems_driver_message does not, id holds that driver message id when control
    // jumps out. The km edit and later views are then never looked up.
    missingId: {
      id = R.id.kalustoquery_problems_back_button;
      Button kalustoqueryProblemsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsBackButton == null) {
        break missingId;
      }

      id = R.id.kalustoquery_problems_buttons;
      LinearLayout kalustoqueryProblemsButtons = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsButtons == null) {
        break missingId;
      }

      id = R.id.kalustoquery_problems_driver_message;
      EditText kalustoqueryProblemsDriverMessage = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsDriverMessage == null) {
        break missingId;
      }

      id = R.id.kalustoquery_problems_km_edit;
      EditText kalustoqueryProblemsKmEdit = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsKmEdit == null) {
        break missingId;
      }

      id = R.id.kalustoquery_problems_km_label;
      TextView kalustoqueryProblemsKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsKmLabel == null) {
        break missingId;
      }

      id = R.id.kalustoquery_problems_message;
      TextView kalustoqueryProblemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsMessage == null) {
        break missingId;
      }

      id = R.id.kalustoquery_problems_send_button;
      Button kalustoqueryProblemsSendButton = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsSendButton == null) {
        break missingId;
      }

      // Casting after all lookups means a tree with every view present but a non-RelativeLayout
      // root still fails, with ClassCastException rather than the missing-view error.
      return new KalustoQueryProblemsBinding((RelativeLayout) rootView,
          kalustoqueryProblemsBackButton, kalustoqueryProblemsButtons,
          kalustoqueryProblemsDriverMessage, kalustoqueryProblemsKmEdit,
          kalustoqueryProblemsKmLabel, kalustoqueryProblemsMessage,
          kalustoqueryProblemsSendButton);
    }
    // Builds the message from the resource name of the first missing id, in package:type/entry
    // form. The error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
