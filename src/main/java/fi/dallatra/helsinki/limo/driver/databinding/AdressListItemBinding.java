/*
 * Wraps a view built from the adress_list_item layout and exposes its two text views and two
 * guidelines as final fields. Callers can inflate a fresh view or bind one they already hold; both
 * paths end in bind. bind checks the four ids in order and stops at the first one that is absent.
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

public final class AdressListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AddressSpinnerAddress;

  @NonNull
  public final TextView AddressSpinnerName;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  private AdressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AddressSpinnerAddress, @NonNull TextView AddressSpinnerName,
      @NonNull Guideline guideline33, @NonNull Guideline guideline34) {
    this.rootView = rootView;
    this.AddressSpinnerAddress = AddressSpinnerAddress;
    this.AddressSpinnerName = AddressSpinnerName;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView runs only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.adress_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdressListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still names the view that was not
    // found.
    missingId: {
      // The resource id is spelled Address_spinner_address while the field drops the underscores,
      // so a text search for one spelling misses the other.
      id = R.id.Address_spinner_address;
      TextView AddressSpinnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (AddressSpinnerAddress == null) {
        break missingId;
      }

      id = R.id.Address_spinner_name;
      TextView AddressSpinnerName = ViewBindings.findChildViewById(rootView, id);
      if (AddressSpinnerName == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AdressListItemBinding((ConstraintLayout) rootView, AddressSpinnerAddress,
          AddressSpinnerName, guideline33, guideline34);
    }
    // The exception is a NullPointerException carrying the resource name, for example
    // package:id/guideline34 when that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
