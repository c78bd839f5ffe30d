/*
 * Wraps a view built from the adress_list_title layout and keeps references to its title text and
 * two guidelines. inflate creates the view and optionally adds it to a parent, then delegates to
 * bind. bind resolves the three ids in order and throws on the first missing one.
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

public final class AdressListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AddressSpinnerTitle;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  private AdressListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AddressSpinnerTitle, @NonNull Guideline guideline33,
      @NonNull Guideline guideline34) {
    this.rootView = rootView;
    this.AddressSpinnerTitle = AddressSpinnerTitle;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdressListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied against any container; use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdressListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.adress_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdressListTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id already
    // set to the failing resource.
    missingId: {
      id = R.id.Address_spinner_title;
      TextView AddressSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (AddressSpinnerTitle == null) {
        break missingId;
      }

      // guideline33 and guideline34 are ids that adress_list_item also uses; each binding searches
      // only its own view tree, so the two do not clash.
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

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new AdressListTitleBinding((ConstraintLayout) rootView, AddressSpinnerTitle,
          guideline33, guideline34);
    }
    // Converts the failing id into its package:id/name form so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
