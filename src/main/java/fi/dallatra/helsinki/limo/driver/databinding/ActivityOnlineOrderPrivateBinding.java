/*
 * Wraps the view tree of the private online order screen so that callers reach its text fields,
 * buttons, containers and guidelines through typed fields instead of repeated id lookups. Both
 * inflate methods load the layout and pass the root to bind. bind resolves every child view by id
 * in a fixed order, and only then builds an instance through the private constructor. A missing
 * view stops binding with a NullPointerException that names its resource, except the progress bar,
 * which may be null. Once built, every field is final and points to a view inside the tree
 * returned by getRoot.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Holds one reference per bound view; instances come only from bind, so every field marked
 * non-null has already been checked to exist under the root.
 */
public final class ActivityOnlineOrderPrivateBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AddressTitle;

  @NonNull
  public final ConstraintLayout CancelledOrder;

  @NonNull
  public final MaterialButton ConfirmCancelledButton;

  @NonNull
  public final TextView InformationCustomerAddress;

  @NonNull
  public final TextView InformationCustomerName;

  @NonNull
  public final TextView InformationOrderId;

  @NonNull
  public final TextView InformationTitle;

  @NonNull
  public final TextView TimerText;

  @NonNull
  public final CardView WaitingCardView;

  @NonNull
  public final MaterialButton acceptOnlineBookingButton;

  @NonNull
  public final TextView customerNameTitle;

  @NonNull
  public final MaterialButton declineOnlineBookingButton;

  @NonNull
  public final TextView directOrderTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ConstraintLayout informationContainer;

  @NonNull
  public final ConstraintLayout informationContainerCancelled;

  @NonNull
  public final ConstraintLayout loadingBarConstraintLayout;

  @NonNull
  public final TextView loadingBarText;

  /**
   * The only field that may be null, because bind stores whatever the lookup returns for this id
   * without checking it; callers must test it before use.
   */
  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout waitingConstraintLayout;

  /**
   * Private so that instances are made only by bind after its checks; it stores the arguments as
   * given and validates nothing itself.
   */
  private ActivityOnlineOrderPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AddressTitle, @NonNull ConstraintLayout CancelledOrder,
      @NonNull MaterialButton ConfirmCancelledButton,
      @NonNull TextView InformationCustomerAddress, @NonNull TextView InformationCustomerName,
      @NonNull TextView InformationOrderId, @NonNull TextView InformationTitle,
      @NonNull TextView TimerText, @NonNull CardView WaitingCardView,
      @NonNull MaterialButton acceptOnlineBookingButton, @NonNull TextView customerNameTitle,
      @NonNull MaterialButton declineOnlineBookingButton, @NonNull TextView directOrderTitle,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull ConstraintLayout informationContainer,
      @NonNull ConstraintLayout informationContainerCancelled,
      @NonNull ConstraintLayout loadingBarConstraintLayout, @NonNull TextView loadingBarText,
      @Nullable ProgressBar progressBar, @NonNull TextView textView2,
      @NonNull ConstraintLayout waitingConstraintLayout) {
    this.rootView = rootView;
    this.AddressTitle = AddressTitle;
    this.CancelledOrder = CancelledOrder;
    this.ConfirmCancelledButton = ConfirmCancelledButton;
    this.InformationCustomerAddress = InformationCustomerAddress;
    this.InformationCustomerName = InformationCustomerName;
    this.InformationOrderId = InformationOrderId;
    this.InformationTitle = InformationTitle;
    this.TimerText = TimerText;
    this.WaitingCardView = WaitingCardView;
    this.acceptOnlineBookingButton = acceptOnlineBookingButton;
    this.customerNameTitle = customerNameTitle;
    this.declineOnlineBookingButton = declineOnlineBookingButton;
    this.directOrderTitle = directOrderTitle;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.informationContainer = informationContainer;
    this.informationContainerCancelled = informationContainerCancelled;
    this.loadingBarConstraintLayout = loadingBarConstraintLayout;
    this.loadingBarText = loadingBarText;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.waitingConstraintLayout = waitingConstraintLayout;
  }

  /**
   * Returns the same root object that bind received, for use as an activity's content view or as a
   * child of another view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from one; same as calling inflate(inflater,
   * null, false).
   */
  @NonNull
  public static ActivityOnlineOrderPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityOnlineOrderPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated view, and bind needs the layout's own root. Passing parent
    // still lets its layout params be applied to the root.
    View root = inflater.inflate(R.layout.activity_online_order_private, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout's own root view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided it has a ConstraintLayout root and all the
   * required ids below it.
   */
  @NonNull
  public static ActivityOnlineOrderPrivateBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed required lookup breaks out of this labelled block to the shared error path
    // below; the block ends in a return, so the error path is reached only through a break.
    missingId: {
      id = R.id.AddressTitle;
      // findChildViewById searches the descendants of rootView, so a view carrying this id on the
      // root itself would not be found.
      TextView AddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (AddressTitle == null) {
        break missingId;
      }

      id = R.id.CancelledOrder;
      ConstraintLayout CancelledOrder = ViewBindings.findChildViewById(rootView, id);
      if (CancelledOrder == null) {
        break missingId;
      }

      id = R.id.ConfirmCancelledButton;
      MaterialButton ConfirmCancelledButton = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmCancelledButton == null) {
        break missingId;
      }

      id = R.id.InformationCustomerAddress;
      TextView InformationCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (InformationCustomerAddress == null) {
        break missingId;
      }

      id = R.id.InformationCustomerName;
      TextView InformationCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (InformationCustomerName == null) {
        break missingId;
      }

      id = R.id.InformationOrderId;
      TextView InformationOrderId = ViewBindings.findChildViewById(rootView, id);
      if (InformationOrderId == null) {
        break missingId;
      }

      id = R.id.InformationTitle;
      TextView InformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (InformationTitle == null) {
        break missingId;
      }

      id = R.id.TimerText;
      TextView TimerText = ViewBindings.findChildViewById(rootView, id);
      if (TimerText == null) {
        break missingId;
      }

      id = R.id.WaitingCardView;
      CardView WaitingCardView = ViewBindings.findChildViewById(rootView, id);
      if (WaitingCardView == null) {
        break missingId;
      }

      id = R.id.acceptOnlineBookingButton;
      MaterialButton acceptOnlineBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptOnlineBookingButton == null) {
        break missingId;
      }

      id = R.id.customerNameTitle;
      TextView customerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTitle == null) {
        break missingId;
      }

      id = R.id.declineOnlineBookingButton;
      MaterialButton declineOnlineBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (declineOnlineBookingButton == null) {
        break missingId;
      }

      id = R.id.directOrderTitle;
      TextView directOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (directOrderTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.informationContainer;
      ConstraintLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.informationContainerCancelled;
      ConstraintLayout informationContainerCancelled = ViewBindings.findChildViewById(rootView, id);
      if (informationContainerCancelled == null) {
        break missingId;
      }

      id = R.id.loadingBarConstraintLayout;
      ConstraintLayout loadingBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingBarText;
      TextView loadingBarText = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.progressBar;
      // Unlike the lookups around it, no null check follows, so a missing progress bar leaves the
      // field null instead of failing the bind.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.waitingConstraintLayout;
      ConstraintLayout waitingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingConstraintLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityOnlineOrderPrivateBinding((ConstraintLayout) rootView, AddressTitle,
          CancelledOrder, ConfirmCancelledButton, InformationCustomerAddress,
          InformationCustomerName, InformationOrderId, InformationTitle, TimerText,
          WaitingCardView, acceptOnlineBookingButton, customerNameTitle,
          declineOnlineBookingButton, directOrderTitle, guideline2, guideline3, guideline4,
          guideline5, guideline6, guideline7, informationContainer, informationContainerCancelled,
          loadingBarConstraintLayout, loadingBarText, progressBar, textView2,
          waitingConstraintLayout);
    }
    // Lookups stop at the first missing view, so only that one is reported. For example, if the
    // tree lacks TimerText, the seven lookups before it succeed, id is left at R.id.TimerText, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
