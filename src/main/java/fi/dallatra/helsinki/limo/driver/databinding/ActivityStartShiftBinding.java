/*
 * Binds the views of the activity_start_shift layout, the start-of-shift form, to typed fields.
 * The form includes a time picker, a mileage input, a spinner, name and vehicle labels, a progress
 * bar, and two included layouts. inflate builds the layout and passes the root to bind, which
 * checks required children one after another in a fixed order. Five children are treated as
 * optional: bind looks them up but stores null when they are absent, so those fields are @Nullable
 * and callers must check them. Any missing required child makes bind throw with its resource name.
 * Nothing is returned partially built, and the fields never change after the private constructor.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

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

/**
 * Simple ViewBinding wrapper for {@code activity_start_shift.xml}.
 */
public final class ActivityStartShiftBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout, so every layout variant must keep that as its top
     * element.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonStartShift;

    @NonNull
    public final TextView chooseShiftStartTimeTitle;

    /**
     * Required together with its label layout below; bind fails if either ID is absent.
     */
    @NonNull
    public final TextInputEditText editTextMileageTextInputEditText;

    @NonNull
    public final TextInputLayout editTextMileageTextInputEditTextLabel;

    @NonNull
    public final TextView fullNameTextView;

    @NonNull
    public final TextView fullNameTitle;

    /**
     * Required, unlike guideline36 below.
     */
    @NonNull
    public final Guideline guideline34;

    /**
     * Null when the inflated layout variant lacks guideline36. bind stores whatever the lookup
     * returned without checking it.
     */
    @Nullable
    public final Guideline guideline36;

    @NonNull
    public final Guideline guideline41;

    /**
     * Optional like guideline36; callers must null-check it before setting text.
     */
    @Nullable
    public final TextView helloTextView;

    /**
     * Also optional and may be null in some layout variants.
     */
    @Nullable
    public final TextView helloTextView6;

    @NonNull
    public final Spinner hiringMethodSpinner;

    /**
     * Nested binding for the included message container, created from the included layout's root
     * view.
     */
    @NonNull
    public final ImportantmessageincludeBinding messageContainerStartShift;

    /**
     * Optional header; null when the current layout variant omits it.
     */
    @Nullable
    public final TextView mileageTextInputHeader;

    @NonNull
    public final ProgressBar progressLoadingShift;

    /**
     * Optional header; null when absent from the inflated variant.
     */
    @Nullable
    public final TextView salaryTypeDescriptionHeader;

    @NonNull
    public final TimePicker timePicker1;

    /**
     * Nested binding for the included login toolbar.
     */
    @NonNull
    public final LoginToolbarBinding toolbarLogin;

    @NonNull
    public final TextView vehicleRegistrationNumberTextView;

    @NonNull
    public final TextView vehicleTitle;

    private ActivityStartShiftBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonStartShift,
            @NonNull TextView chooseShiftStartTimeTitle,
            @NonNull TextInputEditText editTextMileageTextInputEditText,
            @NonNull TextInputLayout editTextMileageTextInputEditTextLabel,
            @NonNull TextView fullNameTextView,
            @NonNull TextView fullNameTitle,
            @NonNull Guideline guideline34,
            @Nullable Guideline guideline36,
            @NonNull Guideline guideline41,
            @Nullable TextView helloTextView,
            @Nullable TextView helloTextView6,
            @NonNull Spinner hiringMethodSpinner,
            @NonNull ImportantmessageincludeBinding messageContainerStartShift,
            @Nullable TextView mileageTextInputHeader,
            @NonNull ProgressBar progressLoadingShift,
            @Nullable TextView salaryTypeDescriptionHeader,
            @NonNull TimePicker timePicker1,
            @NonNull LoginToolbarBinding toolbarLogin,
            @NonNull TextView vehicleRegistrationNumberTextView,
            @NonNull TextView vehicleTitle) {
        this.rootView = rootView;
        this.buttonStartShift = buttonStartShift;
        this.chooseShiftStartTimeTitle = chooseShiftStartTimeTitle;
        this.editTextMileageTextInputEditText = editTextMileageTextInputEditText;
        this.editTextMileageTextInputEditTextLabel = editTextMileageTextInputEditTextLabel;
        this.fullNameTextView = fullNameTextView;
        this.fullNameTitle = fullNameTitle;
        this.guideline34 = guideline34;
        this.guideline36 = guideline36;
        this.guideline41 = guideline41;
        this.helloTextView = helloTextView;
        this.helloTextView6 = helloTextView6;
        this.hiringMethodSpinner = hiringMethodSpinner;
        this.messageContainerStartShift = messageContainerStartShift;
        this.mileageTextInputHeader = mileageTextInputHeader;
        this.progressLoadingShift = progressLoadingShift;
        this.salaryTypeDescriptionHeader = salaryTypeDescriptionHeader;
        this.timePicker1 = timePicker1;
        this.toolbarLogin = toolbarLogin;
        this.vehicleRegistrationNumberTextView = vehicleRegistrationNumberTextView;
        this.vehicleTitle = vehicleTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, for use with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartShiftBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. Attaching is done manually, and a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_start_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartShiftBinding bind(@NonNull View rootView) {
        // Required children are checked in this order, and nesting stops at the first failure. If
        // both guideline34 and timePicker1 are absent, only guideline34 is named in the exception
        // because the later lookups never run.
        int id = R.id.button_start_shift;
        MaterialButton buttonStartShift = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonStartShift != null) {
            id = R.id.choose_shift_start_time_title;
            TextView chooseShiftStartTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chooseShiftStartTimeTitle != null) {
                id = R.id.edit_text_mileage_text_input_edit_text;
                TextInputEditText editTextMileageTextInputEditText =
                        (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (editTextMileageTextInputEditText != null) {
                    id = R.id.edit_text_mileage_text_input_edit_text_label;
                    TextInputLayout editTextMileageTextInputEditTextLabel =
                            (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (editTextMileageTextInputEditTextLabel != null) {
                        id = R.id.full_name_text_view;
                        TextView fullNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (fullNameTextView != null) {
                            id = R.id.full_name_title;
                            TextView fullNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fullNameTitle != null) {
                                id = R.id.guideline34;
                                Guideline guideline34 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline34 != null) {
                                    // Optional: not present in every layout variant
                                    id = R.id.guideline36;
                                    // The result is kept even when null, since there is no check
                                    // around it.
                                    Guideline guideline36 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    // Assigning id again before any check means the ID of an
                                    // absent optional view can never reach the exception message.
                                    // Every required lookup resets id first.
                                    id = R.id.guideline41;
                                    Guideline guideline41 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guideline41 != null) {
                                        // Optional: not present in every layout variant
                                        id = R.id.hello_text_view;
                                        // Both hello views are fetched without checks, and a null
                                        // result is passed straight to the constructor.
                                        TextView helloTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        id = R.id.hello_text_view6;
                                        TextView helloTextView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        id = R.id.hiring_method_spinner;
                                        // Required again: a missing spinner exits the nesting and
                                        // is reported by ID.
                                        Spinner hiringMethodSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
                                        if (hiringMethodSpinner != null) {
                                            id = R.id.messageContainerStartShift;
                                            // The include is found as a plain View by its include
                                            // ID, and its presence is required.
                                            View messageContainerStartShift = ViewBindings.findChildViewById(rootView, id);
                                            if (messageContainerStartShift != null) {
                                                // Binding the included layout is delegated, so its
                                                // inner views are resolved by
                                                // ImportantmessageincludeBinding.
                                                ImportantmessageincludeBinding binding_messageContainerStartShift =
                                                        ImportantmessageincludeBinding.bind(messageContainerStartShift);
                                                // Optional: not present in every layout variant
                                                id = R.id.mileage_text_input_header;
                                                // Fetched without a check, like the other optional
                                                // views.
                                                TextView mileageTextInputHeader =
                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                id = R.id.progressLoadingShift;
                                                ProgressBar progressLoadingShift =
                                                        (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                if (progressLoadingShift != null) {
                                                    // Optional: not present in every layout variant
                                                    id = R.id.salary_type_description_header;
                                                    // Optional, so it is fetched without a check; its id
                                                    // value is replaced by the timePicker1 lookup before
                                                    // any failure can be reported.
                                                    TextView salaryTypeDescriptionHeader =
                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    id = R.id.timePicker1;
                                                    TimePicker timePicker1 =
                                                            (TimePicker) ViewBindings.findChildViewById(rootView, id);
                                                    if (timePicker1 != null) {
                                                        id = R.id.toolbar_login;
                                                        // The toolbar include is required, and its absence
                                                        // is reported under toolbar_login.
                                                        View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbarLogin != null) {
                                                            // The toolbar binding is built before the two
                                                            // vehicle labels are checked. If either label is
                                                            // missing, that nested binding is discarded when
                                                            // bind throws.
                                                            LoginToolbarBinding binding_toolbarLogin =
                                                                    LoginToolbarBinding.bind(toolbarLogin);
                                                            // Both vehicle labels are required and checked last,
                                                            // so a missing one is reported only if every earlier
                                                            // required view was found.
                                                            id = R.id.vehicle_registration_number_text_view;
                                                            TextView vehicleRegistrationNumberTextView =
                                                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (vehicleRegistrationNumberTextView != null) {
                                                                id = R.id.vehicle_title;
                                                                TextView vehicleTitle =
                                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (vehicleTitle != null) {
                                                                    // The arguments must follow the constructor's
                                                                    // parameter order exactly. Many are TextView or
                                                                    // Guideline, so swapping two of the same type would
                                                                    // compile but wire the wrong views to fields.
                                                                    return new ActivityStartShiftBinding(
                                                                            (ConstraintLayout) rootView,
                                                                            buttonStartShift,
                                                                            chooseShiftStartTimeTitle,
                                                                            editTextMileageTextInputEditText,
                                                                            editTextMileageTextInputEditTextLabel,
                                                                            fullNameTextView,
                                                                            fullNameTitle,
                                                                            guideline34,
                                                                            guideline36,
                                                                            guideline41,
                                                                            helloTextView,
                                                                            helloTextView6,
                                                                            hiringMethodSpinner,
                                                                            binding_messageContainerStartShift,
                                                                            mileageTextInputHeader,
                                                                            progressLoadingShift,
                                                                            salaryTypeDescriptionHeader,
                                                                            timePicker1,
                                                                            binding_toolbarLogin,
                                                                            vehicleRegistrationNumberTextView,
                                                                            vehicleTitle
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed required check; id still names the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
