/*
 * Holds typed references to the fragment_car_reg_pin layout: a ConstraintLayout root with two
 * TextInputLayouts, two TextInputEditTexts, two Buttons, a Guideline, an ImageView and a TextView.
 * inflate builds the view tree and passes its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up all nine children by id before the private constructor runs. So every
 * field of a returned binding is non-null, and a missing child ends in an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fi.dallatra.helsinki.limo.driver.R;

public final class FragmentCarRegPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelCarRegCheck;

  @NonNull
  public final Button checkCarReg;

  @NonNull
  public final TextInputEditText fragCarRegPinPIN;

  @NonNull
  public final TextInputEditText fragCarRegPinReg;

  /**
   * The Guideline is held like any other child, so bind requires it to be present in the layout.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextInputLayout userCarpinLabel;

  @NonNull
  public final TextInputLayout userPinLabel;

  /**
   * Private, and called only by bind after every argument has been checked for null.
   */
  private FragmentCarRegPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelCarRegCheck, @NonNull Button checkCarReg,
      @NonNull TextInputEditText fragCarRegPinPIN, @NonNull TextInputEditText fragCarRegPinReg,
      @NonNull Guideline guideline8, @NonNull ImageView imageView2, @NonNull TextView textView11,
      @NonNull TextInputLayout userCarpinLabel, @NonNull TextInputLayout userPinLabel) {
    this.rootView = rootView;
    this.cancelCarRegCheck = cancelCarRegCheck;
    this.checkCarReg = checkCarReg;
    this.fragCarRegPinPIN = fragCarRegPinPIN;
    this.fragCarRegPinReg = fragCarRegPinReg;
    this.guideline8 = guideline8;
    this.imageView2 = imageView2;
    this.textView11 = textView11;
    this.userCarpinLabel = userCarpinLabel;
    this.userPinLabel = userPinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRegPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarRegPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned root is the layout's own root. Attaching follows
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_reg_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarRegPinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow field order, from cancel_car_reg_check first to user_pin_label last. If the
    // two Buttons and fragCarRegPinPIN are found but fragCarRegPinReg is not, id keeps
    // R.id.fragCarRegPinReg and the remaining five views are not searched.
    missingId: {
      id = R.id.cancel_car_reg_check;
      Button cancelCarRegCheck = ViewBindings.findChildViewById(rootView, id);
      if (cancelCarRegCheck == null) {
        break missingId;
      }

      id = R.id.check_car_reg;
      Button checkCarReg = ViewBindings.findChildViewById(rootView, id);
      if (checkCarReg == null) {
        break missingId;
      }

      id = R.id.fragCarRegPinPIN;
      TextInputEditText fragCarRegPinPIN = ViewBindings.findChildViewById(rootView, id);
      if (fragCarRegPinPIN == null) {
        break missingId;
      }

      id = R.id.fragCarRegPinReg;
      TextInputEditText fragCarRegPinReg = ViewBindings.findChildViewById(rootView, id);
      if (fragCarRegPinReg == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.user_carpin_label;
      TextInputLayout userCarpinLabel = ViewBindings.findChildViewById(rootView, id);
      if (userCarpinLabel == null) {
        break missingId;
      }

      id = R.id.user_pin_label;
      TextInputLayout userPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (userPinLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCarRegPinBinding((ConstraintLayout) rootView, cancelCarRegCheck,
          checkCarReg, fragCarRegPinPIN, fragCarRegPinReg, guideline8, imageView2, textView11,
          userCarpinLabel, userPinLabel);
    }
    // The message carries the id's full resource name, so the absent view can be told apart from
    // the other eight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
