/*
 * Gives typed, non-null access to the views of the order_list_order_item layout: one guideline and
 * six text views under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each view and throws a NullPointerException naming the
 * first id it cannot find; otherwise it calls the private constructor. bind can also be called on
 * its own with a tree that was inflated elsewhere.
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

import fi.dallatra.helsinki.limo.driver.R;

public final class OrderListOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final TextView orderStartAddressTextViewParent;

  @NonNull
  public final TextView orderStartAddressTextViewParentTitle;

  @NonNull
  public final TextView orderStateTextViewParent;

  @NonNull
  public final TextView orderTimeTextViewParent;

  @NonNull
  public final TextView orderTimeTextViewParentTitle;

  @NonNull
  public final TextView stateTextViewParentTitle;

  private OrderListOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline32, @NonNull TextView orderStartAddressTextViewParent,
      @NonNull TextView orderStartAddressTextViewParentTitle,
      @NonNull TextView orderStateTextViewParent, @NonNull TextView orderTimeTextViewParent,
      @NonNull TextView orderTimeTextViewParentTitle, @NonNull TextView stateTextViewParentTitle) {
    this.rootView = rootView;
    this.guideline32 = guideline32;
    this.orderStartAddressTextViewParent = orderStartAddressTextViewParent;
    this.orderStartAddressTextViewParentTitle = orderStartAddressTextViewParentTitle;
    this.orderStateTextViewParent = orderStateTextViewParent;
    this.orderTimeTextViewParent = orderTimeTextViewParent;
    this.orderTimeTextViewParentTitle = orderTimeTextViewParentTitle;
    this.stateTextViewParentTitle = stateTextViewParentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a given parent only supplies layout params, and attaching is
    // done below so that the returned root is this layout and not the parent. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_list_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, and a null result breaks out to the code after
    // this block. The error therefore names the first missing view in lookup order, and views
    // after it are never searched.
    missingId: {
      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.order_start_address_text_view_parent;
      TextView orderStartAddressTextViewParent = ViewBindings.findChildViewById(rootView, id);
      if (orderStartAddressTextViewParent == null) {
        break missingId;
      }

      id = R.id.order_start_address_text_view_parent_title;
      TextView orderStartAddressTextViewParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStartAddressTextViewParentTitle == null) {
        break missingId;
      }

      id = R.id.order_state_text_view_parent;
      TextView orderStateTextViewParent = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTextViewParent == null) {
        break missingId;
      }

      id = R.id.order_time_text_view_parent;
      TextView orderTimeTextViewParent = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTextViewParent == null) {
        break missingId;
      }

      id = R.id.order_time_text_view_parent_title;
      TextView orderTimeTextViewParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTextViewParentTitle == null) {
        break missingId;
      }

      id = R.id.state_text_view_parent_title;
      TextView stateTextViewParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTextViewParentTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven views were found. The cast requires a
      // ConstraintLayout root and throws ClassCastException for any other root type.
      return new OrderListOrderItemBinding((ConstraintLayout) rootView, guideline32,
          orderStartAddressTextViewParent, orderStartAddressTextViewParentTitle,
          orderStateTextViewParent, orderTimeTextViewParent, orderTimeTextViewParentTitle,
          stateTextViewParentTitle);
    }
    // Example: if order_time_text_view_parent is absent, id still holds
    // R.id.order_time_text_view_parent, and the message ends with
    // "id/order_time_text_view_parent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
