/*
 * Binds the latest-travels screen's layout to typed fields. inflate creates the view tree from
 * activity_latest_travels and passes its root to bind. bind finds each of the seven required
 * children by ID and stores them in a new instance. The lookups run in a fixed order, and the
 * first missing child ends the search with a NullPointerException that names its resource ID.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Each public field is a final reference captured once in bind, so it stays tied to the view tree
 * that this instance was built from.
 */
public final class ActivityLatestTravelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button latestTravelsClose;

  @NonNull
  public final LinearLayout latestTravelsHeadings;

  @NonNull
  public final ListView latestTravelsListview;

  @NonNull
  public final EditText latestTravelsPinEdit;

  @NonNull
  public final LinearLayout latestTravelsPinLayout;

  @NonNull
  public final Button latestTravelsPinSend;

  /**
   * Kept as a plain View, so a caller that needs a specific widget type must cast it itself.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every argument
   * has passed its null check.
   */
  private ActivityLatestTravelsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button latestTravelsClose, @NonNull LinearLayout latestTravelsHeadings,
      @NonNull ListView latestTravelsListview, @NonNull EditText latestTravelsPinEdit,
      @NonNull LinearLayout latestTravelsPinLayout, @NonNull Button latestTravelsPinSend,
      @NonNull View mailboxMessageAnchor) {
    this.rootView = rootView;
    this.latestTravelsClose = latestTravelsClose;
    this.latestTravelsHeadings = latestTravelsHeadings;
    this.latestTravelsListview = latestTravelsListview;
    this.latestTravelsPinEdit = latestTravelsPinEdit;
    this.latestTravelsPinLayout = latestTravelsPinLayout;
    this.latestTravelsPinSend = latestTravelsPinSend;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatestTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatestTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the layout's own root; adding it to parent
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_latest_travels, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatestTravelsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's ID.
    int id;
    // Returning from inside this block is the only way to avoid the exception below; every failed
    // lookup reaches it through a break.
    missingId: {
      id = R.id.latest_travels_close;
      Button latestTravelsClose = ViewBindings.findChildViewById(rootView, id);
      if (latestTravelsClose == null) {
        break missingId;
      }

      id = R.id.latest_travels_headings;
      LinearLayout latestTravelsHeadings = ViewBindings.findChildViewById(rootView, id);
      if (latestTravelsHeadings == null) {
        break missingId;
      }

      id = R.id.latest_travels_listview;
      ListView latestTravelsListview = ViewBindings.findChildViewById(rootView, id);
      if (latestTravelsListview == null) {
        break missingId;
      }

      id = R.id.latest_travels_pin_edit;
      EditText latestTravelsPinEdit = ViewBindings.findChildViewById(rootView, id);
      if (latestTravelsPinEdit == null) {
        break missingId;
      }

      id = R.id.latest_travels_pin_layout;
      LinearLayout latestTravelsPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestTravelsPinLayout == null) {
        break missingId;
      }

      id = R.id.latest_travels_pin_send;
      Button latestTravelsPinSend = ViewBindings.findChildViewById(rootView, id);
      if (latestTravelsPinSend == null) {
        break missingId;
      }

      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a RelativeLayout.
      return new ActivityLatestTravelsBinding((RelativeLayout) rootView, latestTravelsClose,
          latestTravelsHeadings, latestTravelsListview, latestTravelsPinEdit, latestTravelsPinLayout,
          latestTravelsPinSend, mailboxMessageAnchor);
    }
    // id still holds the value from the last lookup tried, which is the one that came back null,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
