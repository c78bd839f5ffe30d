/*
 * Binds the views of the activity_summary layout, the shift summary screen, to typed fields. The
 * fields cover two buttons, a guideline, a ViewPager with its TabLayout, and the included login
 * toolbar. inflate builds the layout and passes its root to bind, which looks up each child in a
 * fixed order and stops at the first one missing. When all children are found, bind passes them to
 * the private constructor, and the fields never change afterwards. Callers that already hold an
 * inflated root can call bind directly instead of inflating.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * ViewBinding wrapper for {@code activity_shift_summary.xml}.
 */
public final class ActivityShiftSummaryBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so it must be the
     * top-level element of the layout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton closeShiftSummaryButton;

    @NonNull
    public final Guideline guideline34;

    @NonNull
    public final MaterialButton sendEmailShiftReport;

    /**
     * The pager and the tab layout are separate fields; this binding stores both but does not link
     * them to each other.
     */
    @NonNull
    public final ViewPager summaryViewPager;

    @NonNull
    public final TabLayout tabLayoutSummary;

    /**
     * Nested binding for the included toolbar, created by LoginToolbarBinding.bind from the
     * included root view.
     */
    @NonNull
    public final LoginToolbarBinding toolbarLogin;

    private ActivityShiftSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton closeShiftSummaryButton,
            @NonNull Guideline guideline34,
            @NonNull MaterialButton sendEmailShiftReport,
            @NonNull ViewPager summaryViewPager,
            @NonNull TabLayout tabLayoutSummary,
            @NonNull LoginToolbarBinding toolbarLogin) {
        this.rootView = rootView;
        this.closeShiftSummaryButton = closeShiftSummaryButton;
        this.guideline34 = guideline34;
        this.sendEmailShiftReport = sendEmailShiftReport;
        this.summaryViewPager = summaryViewPager;
        this.tabLayoutSummary = tabLayoutSummary;
        this.toolbarLogin = toolbarLogin;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, the usual form when the root is later
        // passed to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShiftSummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent. When attachToParent is true the root is added manually and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_shift_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShiftSummaryBinding bind(@NonNull View rootView) {
        // Lookups run in the order close button, guideline34, email button, pager, tabs, toolbar.
        // Because id is updated before each one, a failure reports the first missing view in that
        // order; if both the pager and the toolbar are absent, only the pager's ID appears in the
        // message.
        int id = R.id.close_shift_summary_button;
        MaterialButton closeShiftSummaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (closeShiftSummaryButton != null) {
            id = R.id.guideline34;
            Guideline guideline34 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline34 != null) {
                id = R.id.send_email_shift_report;
                MaterialButton sendEmailShiftReport = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (sendEmailShiftReport != null) {
                    id = R.id.summary_view_pager;
                    ViewPager summaryViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                    if (summaryViewPager != null) {
                        id = R.id.tab_layout_summary;
                        TabLayout tabLayoutSummary = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabLayoutSummary != null) {
                            id = R.id.toolbar_login;
                            View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarLogin != null) {
                                // The nested toolbar binding is created only after every other
                                // required view has been found.
                                LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);
                                return new ActivityShiftSummaryBinding(
                                        (ConstraintLayout) rootView,
                                        closeShiftSummaryButton,
                                        guideline34,
                                        sendEmailShiftReport,
                                        summaryViewPager,
                                        tabLayoutSummary,
                                        binding_toolbarLogin
                                );
                            }
                        }
                    }
                }
            }
        }
        // Every non-returning path through the nested checks ends here, with id naming the lookup
        // that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
