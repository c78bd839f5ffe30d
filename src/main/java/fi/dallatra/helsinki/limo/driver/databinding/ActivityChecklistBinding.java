/*
 * Wraps the checklist screen's inflated view tree and exposes its views as typed, final fields, so
 * callers look each one up only once. Both inflate overloads build the tree and pass its root to
 * bind. bind checks seven child IDs in a fixed order and throws at the first one it cannot find.
 * Two of the found views are roots of included layouts, and each is wrapped in its own binding
 * object rather than stored as a plain View.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandableCheckListView;

  @NonNull
  public final MaterialButton getCheckListRefresh;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final ImportantmessageincludeBinding messageContainerCheckList;

  @NonNull
  public final MaterialButton startOrEndShiftSend;

  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandableCheckListView,
      @NonNull MaterialButton getCheckListRefresh, @NonNull Guideline guideline37,
      @NonNull Guideline guideline41,
      @NonNull ImportantmessageincludeBinding messageContainerCheckList,
      @NonNull MaterialButton startOrEndShiftSend, @NonNull LoginToolbarBinding toolbarLogin) {
    this.rootView = rootView;
    this.expandableCheckListView = expandableCheckListView;
    this.getCheckListRefresh = getCheckListRefresh;
    this.guideline37 = guideline37;
    this.guideline41 = guideline41;
    this.messageContainerCheckList = messageContainerCheckList;
    this.startOrEndShiftSend = startOrEndShiftSend;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as the ConstraintLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ActivityChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; attaching happens below, and attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result that breaks out of this
    // block leaves id naming the missing view; for example, a layout without the refresh button
    // exits at the second check with id equal to R.id.getCheckListRefresh.
    missingId: {
      id = R.id.expandable_check_list_view;
      ExpandableListView expandableCheckListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableCheckListView == null) {
        break missingId;
      }

      id = R.id.getCheckListRefresh;
      MaterialButton getCheckListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (getCheckListRefresh == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.messageContainerCheckList;
      // The include's root is found as a plain View and then handed to its own binding class,
      // which maps that include's children.
      View messageContainerCheckList = ViewBindings.findChildViewById(rootView, id);
      if (messageContainerCheckList == null) {
        break missingId;
      }
      ImportantmessageincludeBinding binding_messageContainerCheckList = ImportantmessageincludeBinding.bind(messageContainerCheckList);

      id = R.id.start_or_end_shift_send;
      MaterialButton startOrEndShiftSend = ViewBindings.findChildViewById(rootView, id);
      if (startOrEndShiftSend == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      // The cast is unchecked until here, so a root that is not a ConstraintLayout raises
      // ClassCastException after all seven lookups have succeeded.
      return new ActivityChecklistBinding((ConstraintLayout) rootView, expandableCheckListView,
          getCheckListRefresh, guideline37, guideline41, binding_messageContainerCheckList,
          startOrEndShiftSend, binding_toolbarLogin);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
