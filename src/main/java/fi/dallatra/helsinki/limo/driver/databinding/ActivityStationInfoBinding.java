/*
 * Binds the activity_station_info layout's anchor view, list and waiting text to fields. inflate
 * creates the layout and passes its root to bind, which requires all three children, casts the
 * root to RelativeLayout, and builds the binding. If any child is missing, bind throws with its
 * resource name.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Simple ViewBinding wrapper for {@code activity_station_info.xml}.
 */
public final class ActivityStationInfoBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so the layout must use that type at the top.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final View mailboxMessageAnchor;

    @NonNull
    public final ListView stationinfoListview;

    @NonNull
    public final TextView stationinfoWaitText;

    private ActivityStationInfoBinding(
            @NonNull RelativeLayout rootView,
            @NonNull View mailboxMessageAnchor,
            @NonNull ListView stationinfoListview,
            @NonNull TextView stationinfoWaitText) {
        this.rootView = rootView;
        this.mailboxMessageAnchor = mailboxMessageAnchor;
        this.stationinfoListview = stationinfoListview;
        this.stationinfoWaitText = stationinfoWaitText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStationInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_station_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStationInfoBinding bind(@NonNull View rootView) {
        // Lookups run anchor, list, wait text in that order. id holds the current one, so the
        // first child not found is the one named.
        int id = R.id.mailbox_message_anchor;
        View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
        if (mailboxMessageAnchor != null) {
            id = R.id.stationinfo_listview;
            ListView stationinfoListview = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (stationinfoListview != null) {
                id = R.id.stationinfo_wait_text;
                TextView stationinfoWaitText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (stationinfoWaitText != null) {
                    return new ActivityStationInfoBinding(
                            (RelativeLayout) rootView,
                            mailboxMessageAnchor,
                            stationinfoListview,
                            stationinfoWaitText
                    );
                }
            }
        }
        // getResourceName turns the failing numeric ID into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
