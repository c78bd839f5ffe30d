/*
 * Gives code typed access to the memo layout, whose root is a RelativeLayout holding a text area,
 * a row of buttons and an anchor view. inflate creates the tree and passes it to bind. bind finds
 * each of the eight children by ID in a fixed order and hands them to the private constructor.
 * Every child is required, so a missing one makes bind throw a NullPointerException carrying that
 * view's resource name.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityMemoBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a RelativeLayout; getRoot and the
   * cast in bind both rely on that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view type with ID mailbox_message_anchor passes the lookup.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final Button memoBackButton;

  @NonNull
  public final LinearLayout memoBottomButtons;

  /**
   * memoDate is a Button, not a text field, so it is handled through Button methods like the
   * action buttons.
   */
  @NonNull
  public final Button memoDate;

  @NonNull
  public final Button memoDeleteButton;

  @NonNull
  public final Button memoPrintButton;

  @NonNull
  public final Button memoSaveButton;

  @NonNull
  public final EditText memoTextarea;

  private ActivityMemoBinding(@NonNull RelativeLayout rootView,
      @NonNull View mailboxMessageAnchor, @NonNull Button memoBackButton,
      @NonNull LinearLayout memoBottomButtons, @NonNull Button memoDate,
      @NonNull Button memoDeleteButton, @NonNull Button memoPrintButton,
      @NonNull Button memoSaveButton, @NonNull EditText memoTextarea) {
    this.rootView = rootView;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.memoBackButton = memoBackButton;
    this.memoBottomButtons = memoBottomButtons;
    this.memoDate = memoDate;
    this.memoDeleteButton = memoDeleteButton;
    this.memoPrintButton = memoPrintButton;
    this.memoSaveButton = memoSaveButton;
    this.memoTextarea = memoTextarea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout parameters, and the view is added
    // below, which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw after this block. id is updated before every search, so
    // it names the first missing view; memo_textarea is reported only if all seven earlier views
    // exist.
    missingId: {
      id = R.id.mailbox_message_anchor;
      // findChildViewById searches rootView's descendants; the result is cast to the declared
      // type, so a mismatched view type under this ID throws ClassCastException.
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.memo_back_button;
      Button memoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (memoBackButton == null) {
        break missingId;
      }

      id = R.id.memo_bottom_buttons;
      LinearLayout memoBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (memoBottomButtons == null) {
        break missingId;
      }

      id = R.id.memo_date;
      Button memoDate = ViewBindings.findChildViewById(rootView, id);
      if (memoDate == null) {
        break missingId;
      }

      id = R.id.memo_delete_button;
      Button memoDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (memoDeleteButton == null) {
        break missingId;
      }

      id = R.id.memo_print_button;
      Button memoPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (memoPrintButton == null) {
        break missingId;
      }

      id = R.id.memo_save_button;
      Button memoSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (memoSaveButton == null) {
        break missingId;
      }

      id = R.id.memo_textarea;
      EditText memoTextarea = ViewBindings.findChildViewById(rootView, id);
      if (memoTextarea == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException after all lookups succeed.
      return new ActivityMemoBinding((RelativeLayout) rootView, mailboxMessageAnchor, memoBackButton,
          memoBottomButtons, memoDate, memoDeleteButton, memoPrintButton, memoSaveButton,
          memoTextarea);
    }
    // Maps the numeric ID that failed to its resource name, for example one ending in
    // id/memo_save_button when the save button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
