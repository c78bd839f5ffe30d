/*
 * Wraps the kalusto_query layout, whose root is a RelativeLayout, in an object that holds direct
 * references to a button row, three buttons, a ListView and a message TextView. Inflating and
 * binding share one path: inflate creates the view tree and then calls bind. bind checks each
 * required view in turn and throws as soon as one is missing. A returned binding therefore always
 * holds all six views.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class KalustoQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout kalustoqueryButtons;

  @NonNull
  public final Button kalustoqueryContinueButton;

  @NonNull
  public final ListView kalustoqueryListview;

  @NonNull
  public final TextView kalustoqueryMessage;

  @NonNull
  public final Button kalustoqueryOkButton;

  @NonNull
  public final Button kalustoqueryProblemsButton;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already passed bind's
   * null checks.
   */
  private KalustoQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout kalustoqueryButtons, @NonNull Button kalustoqueryContinueButton,
      @NonNull ListView kalustoqueryListview, @NonNull TextView kalustoqueryMessage,
      @NonNull Button kalustoqueryOkButton, @NonNull Button kalustoqueryProblemsButton) {
    this.rootView = rootView;
    this.kalustoqueryButtons = kalustoqueryButtons;
    this.kalustoqueryContinueButton = kalustoqueryContinueButton;
    this.kalustoqueryListview = kalustoqueryListview;
    this.kalustoqueryMessage = kalustoqueryMessage;
    this.kalustoqueryOkButton = kalustoqueryOkButton;
    this.kalustoqueryProblemsButton = kalustoqueryProblemsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KalustoQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KalustoQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, while a non-null parent
    // still shapes its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kalusto_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KalustoQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this order. If both kalustoquery_listview and kalustoquery_message are
    // absent, the lookup fails on the list view first, and only the list view's id is reported.
    missingId: {
      id = R.id.kalustoquery_buttons;
      LinearLayout kalustoqueryButtons = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryButtons == null) {
        break missingId;
      }

      id = R.id.kalustoquery_continue_button;
      Button kalustoqueryContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryContinueButton == null) {
        break missingId;
      }

      id = R.id.kalustoquery_listview;
      ListView kalustoqueryListview = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryListview == null) {
        break missingId;
      }

      id = R.id.kalustoquery_message;
      TextView kalustoqueryMessage = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryMessage == null) {
        break missingId;
      }

      id = R.id.kalustoquery_ok_button;
      Button kalustoqueryOkButton = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryOkButton == null) {
        break missingId;
      }

      id = R.id.kalustoquery_problems_button;
      Button kalustoqueryProblemsButton = ViewBindings.findChildViewById(rootView, id);
      if (kalustoqueryProblemsButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new KalustoQueryBinding((RelativeLayout) rootView, kalustoqueryButtons,
          kalustoqueryContinueButton, kalustoqueryListview, kalustoqueryMessage,
          kalustoqueryOkButton, kalustoqueryProblemsButton);
    }
    // getResourceName yields the id's package:type/entry name, so the error text names the exact
    // missing view, for example one ending in id/kalustoquery_ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
