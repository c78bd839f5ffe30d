/*
 * Wraps a carpool_row layout whose root is a TableRow holding four text views and one button.
 * inflate creates the row, optionally adds it to a parent, and passes it to bind. bind looks up
 * the five children in order and throws a NullPointerException naming the first absent id, so a
 * returned binding always has every field set.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class CarpoolRowBinding implements ViewBinding {
  /**
   * Typed as TableRow, so getRoot() can be added to a table container without a cast by the
   * caller.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView carpoolRowCustomers;

  @NonNull
  public final TextView carpoolRowDestination;

  @NonNull
  public final TextView carpoolRowDistance;

  @NonNull
  public final Button carpoolRowPaybutton;

  @NonNull
  public final TextView carpoolRowSum;

  private CarpoolRowBinding(@NonNull TableRow rootView, @NonNull TextView carpoolRowCustomers,
      @NonNull TextView carpoolRowDestination, @NonNull TextView carpoolRowDistance,
      @NonNull Button carpoolRowPaybutton, @NonNull TextView carpoolRowSum) {
    this.rootView = rootView;
    this.carpoolRowCustomers = carpoolRowCustomers;
    this.carpoolRowDestination = carpoolRowDestination;
    this.carpoolRowDistance = carpoolRowDistance;
    this.carpoolRowPaybutton = carpoolRowPaybutton;
    this.carpoolRowSum = carpoolRowSum;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created without a parent, so its layout attributes are not resolved against a
    // table until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the table or other container as parent lets the inflater build matching layout
    // params. The row is then attached only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.carpool_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields below, and id always holds the id of the lookup in
    // progress, so a break reports that view.
    missingId: {
      id = R.id.carpool_row_customers;
      TextView carpoolRowCustomers = ViewBindings.findChildViewById(rootView, id);
      if (carpoolRowCustomers == null) {
        break missingId;
      }

      id = R.id.carpool_row_destination;
      TextView carpoolRowDestination = ViewBindings.findChildViewById(rootView, id);
      if (carpoolRowDestination == null) {
        break missingId;
      }

      id = R.id.carpool_row_distance;
      TextView carpoolRowDistance = ViewBindings.findChildViewById(rootView, id);
      if (carpoolRowDistance == null) {
        break missingId;
      }

      // The pay control is a Button, unlike the other four children, so a non-Button view with
      // this id throws ClassCastException here.
      id = R.id.carpool_row_paybutton;
      Button carpoolRowPaybutton = ViewBindings.findChildViewById(rootView, id);
      if (carpoolRowPaybutton == null) {
        break missingId;
      }

      id = R.id.carpool_row_sum;
      TextView carpoolRowSum = ViewBindings.findChildViewById(rootView, id);
      if (carpoolRowSum == null) {
        break missingId;
      }

      // The root is cast to TableRow; a layout whose root has another type fails here.
      return new CarpoolRowBinding((TableRow) rootView, carpoolRowCustomers, carpoolRowDestination,
          carpoolRowDistance, carpoolRowPaybutton, carpoolRowSum);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
