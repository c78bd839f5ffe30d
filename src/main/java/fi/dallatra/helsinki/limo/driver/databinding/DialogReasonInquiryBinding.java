/*
 * Wraps the dialog_reason_inquiry layout, whose root must be a ConstraintLayout, in an object
 * holding typed references to its OK button, multi-line text field and two text views. Both
 * inflate overloads end in bind. bind looks up every required child by id once and stores them in
 * final fields, so callers read the views directly afterwards.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogReasonInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editTextTextMultiLine;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private DialogReasonInquiryBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOk,
      @NonNull EditText editTextTextMultiLine, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs,
    // rather than the parent. The parent still supplies layout params. Attaching is then done by
    // hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reason_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonInquiryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the first id that was not
      // found. Lookups run button_ok, editTextTextMultiLine, textView4, textView5.
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.editTextTextMultiLine;
      EditText editTextTextMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMultiLine == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view error.
      return new DialogReasonInquiryBinding((ConstraintLayout) rootView, buttonOk,
          editTextTextMultiLine, textView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
