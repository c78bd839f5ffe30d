/*
 * Binds the three children of the activity_sign layout, a button, an image button and an
 * AutoResizeTextView, to fields. inflate creates the layout and passes its root to bind. bind
 * requires all three children and casts the root to RelativeLayout before handing everything to
 * the private constructor. A missing child makes bind throw with that child's resource name.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.util.AutoResizeTextView;

/**
 * ViewBinding wrapper for {@code activity_sign.xml}.
 */
public final class ActivitySignBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so the layout must use that as its top element.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonAjolista;

    @NonNull
    public final ImageButton imageButton;

    /**
     * Typed as the custom AutoResizeTextView, so the view with ID sign_text must be that class or
     * a subclass, or the cast in bind throws.
     */
    @NonNull
    public final AutoResizeTextView signText;

    private ActivitySignBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button buttonAjolista,
            @NonNull ImageButton imageButton,
            @NonNull AutoResizeTextView signText) {
        this.rootView = rootView;
        this.buttonAjolista = buttonAjolista;
        this.imageButton = imageButton;
        this.signText = signText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; a true attachToParent
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignBinding bind(@NonNull View rootView) {
        // Children are checked in order button_ajolista, imageButton, sign_text, and id always
        // holds the one being checked, so the first absent view is the one reported.
        int id = R.id.button_ajolista;
        Button buttonAjolista = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buttonAjolista != null) {
            id = R.id.imageButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton != null) {
                id = R.id.sign_text;
                AutoResizeTextView signText = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
                if (signText != null) {
                    return new ActivitySignBinding(
                            (RelativeLayout) rootView,
                            buttonAjolista,
                            imageButton,
                            signText
                    );
                }
            }
        }
        // getResourceName converts the failing ID into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
