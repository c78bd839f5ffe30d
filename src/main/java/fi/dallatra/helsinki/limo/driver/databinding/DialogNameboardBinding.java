/*
 * Binds the nameboard dialog layout, rooted in a RelativeLayout, to ten fields: two buttons, an
 * EditText, a RadioGroup and six colour RadioButtons. The inflate overloads create the view tree
 * and hand its root to bind, which bind also serves alone for a root inflated elsewhere. bind
 * resolves each required id in a fixed order and returns a fully populated binding, or throws for
 * the first id it cannot find.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class DialogNameboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nameboardCancel;

  /**
   * Each colour RadioButton has its own field and id, apart from the RadioGroup field, so callers
   * can read or set a single button without going through the group.
   */
  @NonNull
  public final RadioButton nameboardColorBlack;

  @NonNull
  public final RadioButton nameboardColorBlue;

  @NonNull
  public final RadioButton nameboardColorCyan;

  @NonNull
  public final RadioButton nameboardColorGreen;

  @NonNull
  public final RadioButton nameboardColorPurple;

  @NonNull
  public final RadioButton nameboardColorRed;

  /**
   * Bound as a RadioGroup, so group operations such as reading the checked id are available on
   * this field.
   */
  @NonNull
  public final RadioGroup nameboardColors;

  @NonNull
  public final Button nameboardOk;

  /**
   * Typed as EditText, giving callers editable text access.
   */
  @NonNull
  public final EditText nameboardText;

  /**
   * Private; bind is the only caller and passes only views that were found, so all ten fields are
   * non-null.
   */
  private DialogNameboardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button nameboardCancel, @NonNull RadioButton nameboardColorBlack,
      @NonNull RadioButton nameboardColorBlue, @NonNull RadioButton nameboardColorCyan,
      @NonNull RadioButton nameboardColorGreen, @NonNull RadioButton nameboardColorPurple,
      @NonNull RadioButton nameboardColorRed, @NonNull RadioGroup nameboardColors,
      @NonNull Button nameboardOk, @NonNull EditText nameboardText) {
    this.rootView = rootView;
    this.nameboardCancel = nameboardCancel;
    this.nameboardColorBlack = nameboardColorBlack;
    this.nameboardColorBlue = nameboardColorBlue;
    this.nameboardColorCyan = nameboardColorCyan;
    this.nameboardColorGreen = nameboardColorGreen;
    this.nameboardColorPurple = nameboardColorPurple;
    this.nameboardColorRed = nameboardColorRed;
    this.nameboardColors = nameboardColors;
    this.nameboardOk = nameboardOk;
    this.nameboardText = nameboardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the root's layout
    // params; the manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nameboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    @SuppressWarnings("NullAway.Init")
    int id;
    // The order is cancel, the six colours, the colours group, ok, then text. So when both
    // nameboard_colors and nameboard_text are missing, the reported id is nameboard_colors.
    missingId: {
      id = R.id.nameboard_cancel;
      Button nameboardCancel = ViewBindings.findChildViewById(rootView, id);
      if (nameboardCancel == null) {
        break missingId;
      }

      id = R.id.nameboard_color_black;
      RadioButton nameboardColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (nameboardColorBlack == null) {
        break missingId;
      }

      id = R.id.nameboard_color_blue;
      RadioButton nameboardColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (nameboardColorBlue == null) {
        break missingId;
      }

      id = R.id.nameboard_color_cyan;
      RadioButton nameboardColorCyan = ViewBindings.findChildViewById(rootView, id);
      if (nameboardColorCyan == null) {
        break missingId;
      }

      id = R.id.nameboard_color_green;
      RadioButton nameboardColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (nameboardColorGreen == null) {
        break missingId;
      }

      id = R.id.nameboard_color_purple;
      RadioButton nameboardColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (nameboardColorPurple == null) {
        break missingId;
      }

      id = R.id.nameboard_color_red;
      RadioButton nameboardColorRed = ViewBindings.findChildViewById(rootView, id);
      if (nameboardColorRed == null) {
        break missingId;
      }

      id = R.id.nameboard_colors;
      RadioGroup nameboardColors = ViewBindings.findChildViewById(rootView, id);
      if (nameboardColors == null) {
        break missingId;
      }

      id = R.id.nameboard_ok;
      Button nameboardOk = ViewBindings.findChildViewById(rootView, id);
      if (nameboardOk == null) {
        break missingId;
      }

      id = R.id.nameboard_text;
      EditText nameboardText = ViewBindings.findChildViewById(rootView, id);
      if (nameboardText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, after all ten
      // child lookups have already succeeded.
      return new DialogNameboardBinding((RelativeLayout) rootView, nameboardCancel,
          nameboardColorBlack, nameboardColorBlue, nameboardColorCyan, nameboardColorGreen,
          nameboardColorPurple, nameboardColorRed, nameboardColors, nameboardOk, nameboardText);
    }
    // id still holds the lookup that broke out of the block; its resource name, in package:id/name
    // form, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
