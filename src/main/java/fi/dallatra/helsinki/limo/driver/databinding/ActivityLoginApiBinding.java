/*
 * Gives code typed access to the views of the login layout that asks for a user ID and a PIN.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each child by ID,
 * wraps the two included layouts in their own binding objects, and hands everything to the private
 * constructor, which stores it in final fields. If a required view is absent, bind throws instead
 * of returning. The guidelines and the image are looked up but may be null, and the object keeps
 * no state beyond these references.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class ActivityLoginApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLoginOK;

  @NonNull
  public final TextInputEditText editTextUserId;

  @NonNull
  public final TextInputLayout editTextUserIdLabel;

  @NonNull
  public final TextInputEditText editTextUserPin;

  @NonNull
  public final TextInputLayout editTextUserPinLabel;

  /**
   * Optional: bind does not null-check guideline31, guideline41 or helsinkiLimoImage, so code
   * reading them must handle null.
   */
  @Nullable
  public final Guideline guideline31;

  @Nullable
  public final Guideline guideline41;

  @Nullable
  public final ImageView helsinkiLimoImage;

  @NonNull
  public final ScrollView loginApiScrollview;

  @NonNull
  public final TextView loginErrorTextView;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginTitle;

  /**
   * Binding object for the included message layout, built from the view found under
   * R.id.messageContainer, so callers reach that layout's children through it.
   */
  @NonNull
  public final ImportantmessageincludeBinding messageContainer;

  /**
   * Binding object for the included toolbar layout found under R.id.toolbar_login.
   */
  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  private ActivityLoginApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLoginOK, @NonNull TextInputEditText editTextUserId,
      @NonNull TextInputLayout editTextUserIdLabel, @NonNull TextInputEditText editTextUserPin,
      @NonNull TextInputLayout editTextUserPinLabel, @Nullable Guideline guideline31,
      @Nullable Guideline guideline41, @Nullable ImageView helsinkiLimoImage,
      @NonNull ScrollView loginApiScrollview, @NonNull TextView loginErrorTextView,
      @NonNull TextView loginText, @NonNull TextView loginTitle,
      @NonNull ImportantmessageincludeBinding messageContainer,
      @NonNull LoginToolbarBinding toolbarLogin) {
    this.rootView = rootView;
    this.btnLoginOK = btnLoginOK;
    this.editTextUserId = editTextUserId;
    this.editTextUserIdLabel = editTextUserIdLabel;
    this.editTextUserPin = editTextUserPin;
    this.editTextUserPinLabel = editTextUserPinLabel;
    this.guideline31 = guideline31;
    this.guideline41 = guideline41;
    this.helsinkiLimoImage = helsinkiLimoImage;
    this.loginApiScrollview = loginApiScrollview;
    this.loginErrorTextView = loginErrorTextView;
    this.loginText = loginText;
    this.loginTitle = loginTitle;
    this.messageContainer = messageContainer;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same view object that bind received, cast to ConstraintLayout; every other field points to a
    // view inside its tree.
    return rootView;
  }

  @NonNull
  public static ActivityLoginApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout parameters, and the root is
    // attached by hand below. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginApiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup that returns null breaks out of this labeled block, skipping the return
    // and reaching the throw. Because id is set before every lookup, it still holds the ID of the
    // search that failed.
    missingId: {
      id = R.id.btnLoginOK;
      // findChildViewById searches below rootView, and the result is cast to the declared type, so
      // a view of a different type carrying this ID causes ClassCastException.
      MaterialButton btnLoginOK = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOK == null) {
        break missingId;
      }

      id = R.id.edit_text_user_id;
      TextInputEditText editTextUserId = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserId == null) {
        break missingId;
      }

      id = R.id.edit_text_user_id_label;
      TextInputLayout editTextUserIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserIdLabel == null) {
        break missingId;
      }

      id = R.id.edit_text_user_pin;
      TextInputEditText editTextUserPin = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserPin == null) {
        break missingId;
      }

      id = R.id.edit_text_user_pin_label;
      TextInputLayout editTextUserPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserPinLabel == null) {
        break missingId;
      }

      // No null check for the next three lookups; a null result passes straight to the
      // constructor.
      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.helsinkiLimoImage;
      ImageView helsinkiLimoImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.login_api_scrollview;
      ScrollView loginApiScrollview = ViewBindings.findChildViewById(rootView, id);
      if (loginApiScrollview == null) {
        break missingId;
      }

      id = R.id.login_error_text_view;
      TextView loginErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorTextView == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      View messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding rather than being stored as a plain
      // View.
      ImportantmessageincludeBinding binding_messageContainer = ImportantmessageincludeBinding.bind(messageContainer);

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ActivityLoginApiBinding((ConstraintLayout) rootView, btnLoginOK, editTextUserId,
          editTextUserIdLabel, editTextUserPin, editTextUserPinLabel, guideline31, guideline41,
          helsinkiLimoImage, loginApiScrollview, loginErrorTextView, loginText, loginTitle,
          binding_messageContainer, binding_toolbarLogin);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message. For
    // example, if loginTitle is absent, the text ends with id/loginTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
