/*
 * Holds typed references to the views of the address_element layout, so callers reach the title,
 * the icon, the three buttons and the address text without looking them up again. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root view also serves
 * as stopOverAddressElement, so getRoot() and that field return the same ConstraintLayout.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import fi.dallatra.helsinki.limo.driver.R;

public final class AddressElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView SearchEndAddressTitle;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button moveDown;

  @NonNull
  public final Button moveUp;

  @NonNull
  public final Button removeStopOver;

  @NonNull
  public final ConstraintLayout stopOverAddressElement;

  @NonNull
  public final TextView stopOverAddressText;

  private AddressElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView SearchEndAddressTitle, @NonNull ImageView imageView3,
      @NonNull Button moveDown, @NonNull Button moveUp, @NonNull Button removeStopOver,
      @NonNull ConstraintLayout stopOverAddressElement, @NonNull TextView stopOverAddressText) {
    this.rootView = rootView;
    this.SearchEndAddressTitle = SearchEndAddressTitle;
    this.imageView3 = imageView3;
    this.moveDown = moveDown;
    this.moveUp = moveUp;
    this.removeStopOver = removeStopOver;
    this.stopOverAddressElement = stopOverAddressElement;
    this.stopOverAddressText = stopOverAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can read the root's layout attributes against it.
    // Attaching is always left to the next step, so attachToParent=true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.address_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressElementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the missing
    // view's id, which the message after the block reports.
    missingId: {
      id = R.id.SearchEndAddressTitle;
      MaterialTextView SearchEndAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (SearchEndAddressTitle == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.moveDown;
      Button moveDown = ViewBindings.findChildViewById(rootView, id);
      if (moveDown == null) {
        break missingId;
      }

      id = R.id.moveUp;
      Button moveUp = ViewBindings.findChildViewById(rootView, id);
      if (moveUp == null) {
        break missingId;
      }

      id = R.id.removeStopOver;
      Button removeStopOver = ViewBindings.findChildViewById(rootView, id);
      if (removeStopOver == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this element. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout stopOverAddressElement = (ConstraintLayout) rootView;

      id = R.id.stopOverAddressText;
      TextView stopOverAddressText = ViewBindings.findChildViewById(rootView, id);
      if (stopOverAddressText == null) {
        break missingId;
      }

      return new AddressElementBinding((ConstraintLayout) rootView, SearchEndAddressTitle,
          imageView3, moveDown, moveUp, removeStopOver, stopOverAddressElement,
          stopOverAddressText);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
