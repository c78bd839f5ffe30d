/*
 * Binds the views of the activity_shift_reports layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind can also be called directly on a view inflated elsewhere. It finds each required child by
 * ID, wraps the included toolbar in its own LoginToolbarBinding, and returns a binding whose
 * fields are set once in the private constructor. If a required child is absent, bind throws
 * instead of returning a partial binding.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Simple ViewBinding wrapper for {@code activity_shift_reports.xml}.
 */
public final class ActivityShiftReportsBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; bind casts the root it is given to ConstraintLayout, so the
     * layout's top-level element must be of that type or bind fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView datePickerDate;

    @NonNull
    public final ImageButton goBackwardDate;

    @NonNull
    public final ImageButton goForwardDate;

    @NonNull
    public final Guideline guideline42;

    @NonNull
    public final ListView shiftReportListView;

    /**
     * Holds a nested binding built from the included toolbar view, so the toolbar's own children
     * are reached through this object rather than through a raw View.
     */
    @NonNull
    public final LoginToolbarBinding toolbarLogin;

    private ActivityShiftReportsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView datePickerDate,
            @NonNull ImageButton goBackwardDate,
            @NonNull ImageButton goForwardDate,
            @NonNull Guideline guideline42,
            @NonNull ListView shiftReportListView,
            @NonNull LoginToolbarBinding toolbarLogin) {
        this.rootView = rootView;
        this.datePickerDate = datePickerDate;
        this.goBackwardDate = goBackwardDate;
        this.goForwardDate = goForwardDate;
        this.guideline42 = guideline42;
        this.shiftReportListView = shiftReportListView;
        this.toolbarLogin = toolbarLogin;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShiftReportsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: with no parent nothing is attached, and the inflater has
        // no parent from which to derive layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShiftReportsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params suited to
        // the parent while still returning the layout's own root. Attaching is then done by hand,
        // so bind always receives that root. A caller passing true must also pass a non-null
        // parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_shift_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShiftReportsBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a check fails it still holds the ID of the
        // first child not found. For example, if go_forward_date is absent, the exception names
        // that ID and the later views are never looked up.
        int id = R.id.date_picker_date;
        TextView datePickerDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (datePickerDate != null) {
            id = R.id.go_backward_date;
            ImageButton goBackwardDate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (goBackwardDate != null) {
                id = R.id.go_forward_date;
                ImageButton goForwardDate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (goForwardDate != null) {
                    id = R.id.guideline42;
                    Guideline guideline42 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline42 != null) {
                        id = R.id.shift_report_list_view;
                        ListView shiftReportListView = (ListView) ViewBindings.findChildViewById(rootView, id);
                        if (shiftReportListView != null) {
                            id = R.id.toolbar_login;
                            View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarLogin != null) {
                                // The toolbar is located as a plain View and then bound, so
                                // whatever type its root has, the nested binding does the typed
                                // lookups.
                                LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);
                                return new ActivityShiftReportsBinding(
                                        (ConstraintLayout) rootView,
                                        datePickerDate,
                                        goBackwardDate,
                                        goForwardDate,
                                        guideline42,
                                        shiftReportListView,
                                        binding_toolbarLogin
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails; getResourceName turns the numeric
        // ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
