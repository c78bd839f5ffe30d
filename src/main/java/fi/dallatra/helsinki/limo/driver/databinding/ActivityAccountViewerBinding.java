/*
 * Gives typed access to the views of the activity_account_viewer layout. inflate creates the view
 * tree, bind finds each required child by id and stores it in a final field, and getRoot returns
 * the top ConstraintLayout. The included toolbar is not stored as a View but wrapped in its own
 * MainToolbarBinding. Any absent id makes bind throw, so every field is non-null once an instance
 * exists.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Holds one final field per required view, each named after its layout id.
 */
public final class ActivityAccountViewerBinding implements ViewBinding {
  /**
   * The whole inflated layout; bind casts the root view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountEnddateLabel;

  @NonNull
  public final TextView accountEnddateValue;

  @NonNull
  public final MaterialButton accountFeesButton;

  @NonNull
  public final MaterialButton accountGetinfoButton;

  @NonNull
  public final TextView accountInfofield;

  @NonNull
  public final TextView accountPinLabel;

  @NonNull
  public final EditText accountPinValue;

  @NonNull
  public final MaterialButton accountPolttoaine;

  @NonNull
  public final MaterialButton accountPrintButton;

  @NonNull
  public final TextView accountStartdateLabel;

  @NonNull
  public final TextView accountStartdateValue;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Nested binding built by MainToolbarBinding.bind from the view with id toolbar_main, rather
   * than that View itself.
   */
  @NonNull
  public final MainToolbarBinding toolbarMain;

  /**
   * Private: instances come only from bind, which checks every view before calling this, so the
   * constructor makes no checks of its own.
   */
  private ActivityAccountViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountEnddateLabel, @NonNull TextView accountEnddateValue,
      @NonNull MaterialButton accountFeesButton, @NonNull MaterialButton accountGetinfoButton,
      @NonNull TextView accountInfofield, @NonNull TextView accountPinLabel,
      @NonNull EditText accountPinValue, @NonNull MaterialButton accountPolttoaine,
      @NonNull MaterialButton accountPrintButton, @NonNull TextView accountStartdateLabel,
      @NonNull TextView accountStartdateValue, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline23, @NonNull ImageView imageView2,
      @NonNull View mailboxMessageAnchor, @NonNull ScrollView scrollView3,
      @NonNull MainToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.accountEnddateLabel = accountEnddateLabel;
    this.accountEnddateValue = accountEnddateValue;
    this.accountFeesButton = accountFeesButton;
    this.accountGetinfoButton = accountGetinfoButton;
    this.accountInfofield = accountInfofield;
    this.accountPinLabel = accountPinLabel;
    this.accountPinValue = accountPinValue;
    this.accountPolttoaine = accountPolttoaine;
    this.accountPrintButton = accountPrintButton;
    this.accountStartdateLabel = accountStartdateLabel;
    this.accountStartdateValue = accountStartdateValue;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline23 = guideline23;
    this.imageView2 = imageView2;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.scrollView3 = scrollView3;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the same ConstraintLayout the binding was created with, typed more narrowly than the
   * View of the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left to
    // the next step so that bind receives the inflated root and not the parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup stores its id in id first, and a missing view breaks out so the
    // code after the block can name exactly that id.
    missingId: {
      id = R.id.account_enddate_label;
      // Searches the descendants of rootView; the lookups run in a fixed order, so only the first
      // missing view is reported even if several are absent.
      TextView accountEnddateLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountEnddateLabel == null) {
        break missingId;
      }

      id = R.id.account_enddate_value;
      TextView accountEnddateValue = ViewBindings.findChildViewById(rootView, id);
      if (accountEnddateValue == null) {
        break missingId;
      }

      id = R.id.account_fees_button;
      MaterialButton accountFeesButton = ViewBindings.findChildViewById(rootView, id);
      if (accountFeesButton == null) {
        break missingId;
      }

      id = R.id.account_getinfo_button;
      MaterialButton accountGetinfoButton = ViewBindings.findChildViewById(rootView, id);
      if (accountGetinfoButton == null) {
        break missingId;
      }

      id = R.id.account_infofield;
      TextView accountInfofield = ViewBindings.findChildViewById(rootView, id);
      if (accountInfofield == null) {
        break missingId;
      }

      id = R.id.account_pin_label;
      TextView accountPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountPinLabel == null) {
        break missingId;
      }

      id = R.id.account_pin_value;
      EditText accountPinValue = ViewBindings.findChildViewById(rootView, id);
      if (accountPinValue == null) {
        break missingId;
      }

      id = R.id.account_polttoaine;
      MaterialButton accountPolttoaine = ViewBindings.findChildViewById(rootView, id);
      if (accountPolttoaine == null) {
        break missingId;
      }

      id = R.id.account_print_button;
      MaterialButton accountPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (accountPrintButton == null) {
        break missingId;
      }

      id = R.id.account_startdate_label;
      TextView accountStartdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountStartdateLabel == null) {
        break missingId;
      }

      id = R.id.account_startdate_value;
      TextView accountStartdateValue = ViewBindings.findChildViewById(rootView, id);
      if (accountStartdateValue == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // The toolbar is looked up as a plain View because it is an included layout, and it is then
      // wrapped by its own binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Any failure inside MainToolbarBinding.bind propagates from here, outside this method's
      // missing-id handling.
      MainToolbarBinding binding_toolbarMain = MainToolbarBinding.bind(toolbarMain);

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAccountViewerBinding((ConstraintLayout) rootView, accountEnddateLabel,
          accountEnddateValue, accountFeesButton, accountGetinfoButton, accountInfofield,
          accountPinLabel, accountPinValue, accountPolttoaine, accountPrintButton,
          accountStartdateLabel, accountStartdateValue, guideline11, guideline12, guideline23,
          imageView2, mailboxMessageAnchor, scrollView3, binding_toolbarMain);
    }
    // getResourceName returns the full package:type/entry form, so a missing PIN field is reported
    // with a name ending in id/account_pin_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as a null failure that carries
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
