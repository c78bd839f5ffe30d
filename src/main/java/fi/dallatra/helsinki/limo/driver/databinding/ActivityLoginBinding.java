/*
 * Gives code typed access to the views of the login layout with user ID, PIN, car registration and
 * kilometer fields, plus exit and OK buttons. inflate builds the view tree and passes it to bind.
 * bind looks up every child by ID in a fixed order, wraps the included toolbar in its own binding
 * object, and passes all the references to the private constructor. The first required view found
 * missing makes bind throw a NullPointerException naming that ID. Three guidelines and the image
 * may be null; everything else is guaranteed non-null once bind returns.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the capitalised spelling of its ID, R.id.LoginCredentialsConstraintLayout, so renaming
   * the ID in the layout renames this field.
   */
  @NonNull
  public final ConstraintLayout LoginCredentialsConstraintLayout;

  @NonNull
  public final MaterialButton btnExitAPE;

  @NonNull
  public final MaterialButton btnLoginOK;

  @NonNull
  public final TextInputEditText editTextCarReg;

  @NonNull
  public final TextInputLayout editTextCarRegLabel;

  @NonNull
  public final TextInputEditText editTextUserId;

  @NonNull
  public final TextInputLayout editTextUserIdLabel;

  @NonNull
  public final TextInputEditText editTextUserPIN;

  @NonNull
  public final TextInputLayout editTextUserPINLabel;

  /**
   * Unlike guideline26 to guideline28, this guideline is required: bind throws if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Optional, like guideline27, guideline28 and helsinkiLimoImage: bind stores whatever the lookup
   * returns, including null.
   */
  @Nullable
  public final Guideline guideline26;

  @Nullable
  public final Guideline guideline27;

  @Nullable
  public final Guideline guideline28;

  @Nullable
  public final ImageView helsinkiLimoImage;

  /**
   * Nested layout inside the root; it is looked up by ID like any other child, so it must carry
   * R.id.innerLoginConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout innerLoginConstraintLayout;

  @NonNull
  public final TextInputEditText loginKilometersField;

  @NonNull
  public final TextInputLayout loginKilometersFieldLabel;

  @NonNull
  public final ScrollView loginScrollView;

  /**
   * Binding for the included toolbar layout; its children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoginCredentialsConstraintLayout,
      @NonNull MaterialButton btnExitAPE, @NonNull MaterialButton btnLoginOK,
      @NonNull TextInputEditText editTextCarReg, @NonNull TextInputLayout editTextCarRegLabel,
      @NonNull TextInputEditText editTextUserId, @NonNull TextInputLayout editTextUserIdLabel,
      @NonNull TextInputEditText editTextUserPIN, @NonNull TextInputLayout editTextUserPINLabel,
      @NonNull Guideline guideline, @Nullable Guideline guideline26, @Nullable Guideline guideline27,
      @Nullable Guideline guideline28, @Nullable ImageView helsinkiLimoImage,
      @NonNull ConstraintLayout innerLoginConstraintLayout,
      @NonNull TextInputEditText loginKilometersField,
      @NonNull TextInputLayout loginKilometersFieldLabel, @NonNull ScrollView loginScrollView,
      @NonNull LoginToolbarBinding toolbarLogin) {
    this.rootView = rootView;
    this.LoginCredentialsConstraintLayout = LoginCredentialsConstraintLayout;
    this.btnExitAPE = btnExitAPE;
    this.btnLoginOK = btnLoginOK;
    this.editTextCarReg = editTextCarReg;
    this.editTextCarRegLabel = editTextCarRegLabel;
    this.editTextUserId = editTextUserId;
    this.editTextUserIdLabel = editTextUserIdLabel;
    this.editTextUserPIN = editTextUserPIN;
    this.editTextUserPINLabel = editTextUserPINLabel;
    this.guideline = guideline;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.helsinkiLimoImage = helsinkiLimoImage;
    this.innerLoginConstraintLayout = innerLoginConstraintLayout;
    this.loginKilometersField = loginKilometersField;
    this.loginKilometersFieldLabel = loginKilometersFieldLabel;
    this.loginScrollView = loginScrollView;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, cast to ConstraintLayout; the layout's top element must
    // therefore be a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent only supplies layout parameters, and attaching
    // is done explicitly below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any required lookup breaks to the throw below. id is assigned before each
    // lookup, so it names the first required view that was missing; later views are never
    // searched.
    missingId: {
      id = R.id.LoginCredentialsConstraintLayout;
      // findChildViewById searches rootView's descendants; the result is cast to the declared
      // type, so a view of another type under this ID throws ClassCastException.
      ConstraintLayout LoginCredentialsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoginCredentialsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.btnExitAPE;
      MaterialButton btnExitAPE = ViewBindings.findChildViewById(rootView, id);
      if (btnExitAPE == null) {
        break missingId;
      }

      id = R.id.btnLoginOK;
      MaterialButton btnLoginOK = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOK == null) {
        break missingId;
      }

      id = R.id.editTextCarReg;
      TextInputEditText editTextCarReg = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarReg == null) {
        break missingId;
      }

      // Label IDs in this layout carry an _label suffix, for example editTextCarReg_label, while
      // the field name drops it.
      id = R.id.editTextCarReg_label;
      TextInputLayout editTextCarRegLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarRegLabel == null) {
        break missingId;
      }

      id = R.id.editTextUserId;
      TextInputEditText editTextUserId = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserId == null) {
        break missingId;
      }

      id = R.id.editTextUserId_label;
      TextInputLayout editTextUserIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserIdLabel == null) {
        break missingId;
      }

      id = R.id.editTextUserPIN;
      TextInputEditText editTextUserPIN = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserPIN == null) {
        break missingId;
      }

      id = R.id.editTextUserPIN_label;
      TextInputLayout editTextUserPINLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserPINLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The next four lookups are not null-checked; their results go to the constructor as they
      // are.
      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.helsinkiLimoImage;
      ImageView helsinkiLimoImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.innerLoginConstraintLayout;
      ConstraintLayout innerLoginConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLoginConstraintLayout == null) {
        break missingId;
      }

      id = R.id.login_kilometers_field;
      TextInputEditText loginKilometersField = ViewBindings.findChildViewById(rootView, id);
      if (loginKilometersField == null) {
        break missingId;
      }

      id = R.id.login_kilometers_field_label;
      TextInputLayout loginKilometersFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginKilometersFieldLabel == null) {
        break missingId;
      }

      id = R.id.loginScrollView;
      ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // The include root is found first and then wrapped in its own binding object.
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      // The ConstraintLayout cast on rootView comes only after all lookups succeed, so a wrong
      // root type shows up here as ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, LoginCredentialsConstraintLayout,
          btnExitAPE, btnLoginOK, editTextCarReg, editTextCarRegLabel, editTextUserId,
          editTextUserIdLabel, editTextUserPIN, editTextUserPINLabel, guideline, guideline26,
          guideline27, guideline28, helsinkiLimoImage, innerLoginConstraintLayout,
          loginKilometersField, loginKilometersFieldLabel, loginScrollView, binding_toolbarLogin);
    }
    // Resolves the ID left in id to a resource name. For example, if btnExitAPE is absent, the
    // message ends with id/btnExitAPE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
