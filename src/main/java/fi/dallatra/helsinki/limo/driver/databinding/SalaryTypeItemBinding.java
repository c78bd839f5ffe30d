/*
 * Binds the salary_type_item layout, a ConstraintLayout root with one required text view,
 * salary_type_description. inflate builds the tree and bind checks for that view, returning a
 * binding that holds it or throwing a NullPointerException naming the missing id.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class SalaryTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView salaryTypeDescription;

  private SalaryTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView salaryTypeDescription) {
    this.rootView = rootView;
    this.salaryTypeDescription = salaryTypeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout params from a container are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.salary_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only this one id is checked, so a failure message always names salary_type_description.
      id = R.id.salary_type_description;
      TextView salaryTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (salaryTypeDescription == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new SalaryTypeItemBinding((ConstraintLayout) rootView, salaryTypeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
