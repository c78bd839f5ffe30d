/*
 * Holds typed references to the views of the R.layout.activity_online_booking layout, so callers
 * reach them as fields instead of repeated findViewById calls. inflate builds the view tree from
 * that layout, optionally adds it to a parent, and hands the root to bind. bind searches below the
 * root for each ID in a fixed order, stops at the first required view that is absent and throws
 * with that ID's resource name, and otherwise passes every view it found to the private
 * constructor. An instance keeps no other state and does no work after construction, so its fields
 * stay tied to the one tree it was bound to.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * Every field is final and is set once in the constructor, which only bind calls, so a binding
 * always reflects the single tree passed to bind; binding a fresh inflation means creating a new
 * instance rather than updating this one.
 */
public final class ActivityOnlineBookingBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind also stores this same object in the public
     * rootOrderView field, so both refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView AcceptedCardView;

    @NonNull
    public final ConstraintLayout AcceptedConstraintLayout;

    @NonNull
    public final ConstraintLayout AddAddressAndPrice;

    @NonNull
    public final ConstraintLayout AddAddressAndPriceContainer;

    @NonNull
    public final ConstraintLayout AddAddressAndPriceContainerDuration;

    @NonNull
    public final ConstraintLayout AddAddressAndPriceContainerEndAddress;

    @NonNull
    public final ConstraintLayout AddAddressAndPriceContainerPickupAddress;

    @NonNull
    public final ConstraintLayout AddAddressAndPriceContainerPrice;

    @NonNull
    public final ConstraintLayout AddAddressAndPriceContainerTime;

    /**
     * Declared as a plain TextView, so any TextView subclass in the layout fits; fields typed as
     * MaterialTextView or MaterialButton instead need that class or a subclass at their ID.
     */
    @NonNull
    public final TextView AddressTitle;

    @NonNull
    public final TextView AddressTitleAccepted;

    @NonNull
    public final ConstraintLayout CancelledOrder;

    /**
     * The binding registers no listeners on this or any other MaterialButton field, so click
     * handling has to be attached by whoever holds the binding.
     */
    @NonNull
    public final MaterialButton ConfirmCancelledButton;

    @NonNull
    public final TextView DestinationAddressTitleAccepted;

    /**
     * Typed as MaterialTextView; findChildViewById returns a generic type, so if the layout puts a
     * different view class at this ID, the ClassCastException is raised at the assignment inside
     * bind, not when the field is later used.
     */
    @NonNull
    public final MaterialTextView DurationKM;

    @NonNull
    public final MaterialTextView DurationKMText;

    @NonNull
    public final MaterialTextView DurationTime;

    @NonNull
    public final MaterialTextView DurationTimeText;

    @NonNull
    public final TextView InformationCustomerAddress;

    @NonNull
    public final TextView InformationCustomerAddressAccepted;

    @NonNull
    public final TextView InformationCustomerAddressDestination;

    @NonNull
    public final TextView InformationCustomerDestinationAddressAccepted;

    @NonNull
    public final TextView InformationCustomerName;

    @NonNull
    public final TextView InformationCustomerNameAccepted;

    @NonNull
    public final TextView InformationOrderId;

    @NonNull
    public final TextView InformationTitle;

    @NonNull
    public final MaterialTextView PriceEstimateText;

    @NonNull
    public final MaterialTextView PriceTitle;

    @NonNull
    public final MaterialTextView SearchEndAddressTitle;

    @NonNull
    public final MaterialTextView StartAddressTitleAddAddressScreen;

    @NonNull
    public final MaterialTextView StartAddressTitleAddAddressScreenText;

    @NonNull
    public final MaterialButton StartOnlineBookingOrder;

    @NonNull
    public final TextView TimerText;

    @NonNull
    public final MaterialButton acceptOnlineBookingButton;

    @NonNull
    public final TextView addressDestinationTitle;

    @NonNull
    public final MaterialButton atDeparturePointButton;

    @NonNull
    public final MaterialButton calculateEstimateButton;

    /**
     * Filled from R.id.customer_name_layout: IDs written with underscores in the layout appear
     * here under a camelCase name, so search the layout for the underscored form when tracing this
     * field.
     */
    @NonNull
    public final ConstraintLayout customerNameLayout;

    @NonNull
    public final ConstraintLayout customerNameLayoutAccepted;

    @NonNull
    public final TextView customerNameTitle;

    @NonNull
    public final TextView customerNameTitleAccepted;

    @NonNull
    public final MaterialButton declineOnlineBookingButton;

    /**
     * Filled from R.id.destination_address_layout, following the same underscore-to-camelCase
     * naming as customerNameLayout.
     */
    @NonNull
    public final ConstraintLayout destinationAddressLayout;

    @NonNull
    public final ConstraintLayout destinationAddressLayoutAccepted;

    @NonNull
    public final TextView directOrderTitle;

    @NonNull
    public final TextView directOrderTitleAccepted;

    /**
     * Filled from R.id.extra_info_layout_accepted.
     */
    @NonNull
    public final ConstraintLayout extraInfoLayoutAccepted;

    @NonNull
    public final TextView extraInfoTitle;

    @NonNull
    public final TextView extraInfoTitleAccepted;

    @NonNull
    public final TextView extraInformationText;

    @NonNull
    public final TextView extraInformationTextAccepted;

    /**
     * Filled from R.id.extra_infromation_layout; the field name follows that ID's spelling, so
     * renaming the ID in the layout also changes this field name and every caller that uses it.
     */
    @NonNull
    public final ConstraintLayout extraInfromationLayout;

    /**
     * Guideline fields hold ConstraintLayout guides; bind treats them as required like the other
     * views, so a layout that lacks any of these IDs fails binding even if no caller reads the
     * field.
     */
    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Guideline guideline14;

    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline46;

    @NonNull
    public final Guideline guideline48;

    @NonNull
    public final Guideline guideline50;

    @NonNull
    public final Guideline guideline51;

    @NonNull
    public final Guideline guideline52;

    @NonNull
    public final Guideline guideline5Accepted;

    @NonNull
    public final Guideline guideline64;

    @NonNull
    public final Guideline guideline65;

    @NonNull
    public final Guideline guideline66;

    @NonNull
    public final Guideline guideline67;

    @NonNull
    public final Guideline guideline6Accepted;

    @NonNull
    public final Guideline guideline7Accepted;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final ConstraintLayout informationContainer;

    @NonNull
    public final ConstraintLayout informationContainerAccepted;

    @NonNull
    public final ConstraintLayout informationContainerCancelled;

    @NonNull
    public final ConstraintLayout loadingBarConstraintLayout;

    @NonNull
    public final TextView loadingBarText;

    /**
     * Filled from R.id.order_id_layout.
     */
    @NonNull
    public final ConstraintLayout orderIdLayout;

    /**
     * Filled from R.id.pickup_address_layout; its Accepted twin below comes from
     * R.id.pickup_address_layout_accepted.
     */
    @NonNull
    public final ConstraintLayout pickupAddressLayout;

    @NonNull
    public final ConstraintLayout pickupAddressLayoutAccepted;

    @Nullable
    public final ProgressBar progressBar;

    /**
     * May be null for the same reason as progressBar.
     */
    @Nullable
    public final ProgressBar progressBar2;

    /**
     * May be null for the same reason as progressBar.
     */
    @Nullable
    public final ProgressBar progressBar3;

    /**
     * Same object as rootView and getRoot(): bind fills it by casting the root instead of
     * searching, because findChildViewById looks only below the root and so cannot return the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout rootOrderView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ConstraintLayout waitingConstraintLayout;

    @NonNull
    public final NestedScrollView waitingNestedScrollView;

    /**
     * Private and reached only from bind after every required lookup has succeeded; the parameters
     * come in the same order as the fields, and rootView is the ConstraintLayout that bind cast
     * from its argument.
     */
    private ActivityOnlineBookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView AcceptedCardView,
            @NonNull ConstraintLayout AcceptedConstraintLayout,
            @NonNull ConstraintLayout AddAddressAndPrice,
            @NonNull ConstraintLayout AddAddressAndPriceContainer,
            @NonNull ConstraintLayout AddAddressAndPriceContainerDuration,
            @NonNull ConstraintLayout AddAddressAndPriceContainerEndAddress,
            @NonNull ConstraintLayout AddAddressAndPriceContainerPickupAddress,
            @NonNull ConstraintLayout AddAddressAndPriceContainerPrice,
            @NonNull ConstraintLayout AddAddressAndPriceContainerTime,
            @NonNull TextView AddressTitle, @NonNull TextView AddressTitleAccepted,
            @NonNull ConstraintLayout CancelledOrder,
            @NonNull MaterialButton ConfirmCancelledButton,
            @NonNull TextView DestinationAddressTitleAccepted,
            @NonNull MaterialTextView DurationKM, @NonNull MaterialTextView DurationKMText,
            @NonNull MaterialTextView DurationTime, @NonNull MaterialTextView DurationTimeText,
            @NonNull TextView InformationCustomerAddress,
            @NonNull TextView InformationCustomerAddressAccepted,
            @NonNull TextView InformationCustomerAddressDestination,
            @NonNull TextView InformationCustomerDestinationAddressAccepted,
            @NonNull TextView InformationCustomerName,
            @NonNull TextView InformationCustomerNameAccepted,
            @NonNull TextView InformationOrderId, @NonNull TextView InformationTitle,
            @NonNull MaterialTextView PriceEstimateText, @NonNull MaterialTextView PriceTitle,
            @NonNull MaterialTextView SearchEndAddressTitle,
            @NonNull MaterialTextView StartAddressTitleAddAddressScreen,
            @NonNull MaterialTextView StartAddressTitleAddAddressScreenText,
            @NonNull MaterialButton StartOnlineBookingOrder, @NonNull TextView TimerText,
            @NonNull MaterialButton acceptOnlineBookingButton,
            @NonNull TextView addressDestinationTitle,
            @NonNull MaterialButton atDeparturePointButton,
            @NonNull MaterialButton calculateEstimateButton,
            @NonNull ConstraintLayout customerNameLayout,
            @NonNull ConstraintLayout customerNameLayoutAccepted,
            @NonNull TextView customerNameTitle, @NonNull TextView customerNameTitleAccepted,
            @NonNull MaterialButton declineOnlineBookingButton,
            @NonNull ConstraintLayout destinationAddressLayout,
            @NonNull ConstraintLayout destinationAddressLayoutAccepted,
            @NonNull TextView directOrderTitle, @NonNull TextView directOrderTitleAccepted,
            @NonNull ConstraintLayout extraInfoLayoutAccepted, @NonNull TextView extraInfoTitle,
            @NonNull TextView extraInfoTitleAccepted, @NonNull TextView extraInformationText,
            @NonNull TextView extraInformationTextAccepted,
            @NonNull ConstraintLayout extraInfromationLayout, @NonNull Guideline guideline13,
            @NonNull Guideline guideline14, @NonNull Guideline guideline15,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull Guideline guideline46,
            @NonNull Guideline guideline48, @NonNull Guideline guideline50,
            @NonNull Guideline guideline51, @NonNull Guideline guideline52,
            @NonNull Guideline guideline5Accepted, @NonNull Guideline guideline64,
            @NonNull Guideline guideline65, @NonNull Guideline guideline66,
            @NonNull Guideline guideline67, @NonNull Guideline guideline6Accepted,
            @NonNull Guideline guideline7Accepted, @NonNull Guideline guideline8,
            @NonNull Guideline guideline9, @NonNull ConstraintLayout informationContainer,
            @NonNull ConstraintLayout informationContainerAccepted,
            @NonNull ConstraintLayout informationContainerCancelled,
            @NonNull ConstraintLayout loadingBarConstraintLayout,
            @NonNull TextView loadingBarText, @NonNull ConstraintLayout orderIdLayout,
            @NonNull ConstraintLayout pickupAddressLayout,
            @NonNull ConstraintLayout pickupAddressLayoutAccepted,
            @Nullable ProgressBar progressBar, @Nullable ProgressBar progressBar2,
            @Nullable ProgressBar progressBar3, @NonNull ConstraintLayout rootOrderView,
            @NonNull TextView textView2, @NonNull ConstraintLayout waitingConstraintLayout,
            @NonNull NestedScrollView waitingNestedScrollView) {
        // Plain assignments with no checks: the non-null guarantees on the fields come entirely
        // from the break-on-null lookups in bind.
        this.rootView = rootView;
        this.AcceptedCardView = AcceptedCardView;
        this.AcceptedConstraintLayout = AcceptedConstraintLayout;
        this.AddAddressAndPrice = AddAddressAndPrice;
        this.AddAddressAndPriceContainer = AddAddressAndPriceContainer;
        this.AddAddressAndPriceContainerDuration = AddAddressAndPriceContainerDuration;
        this.AddAddressAndPriceContainerEndAddress = AddAddressAndPriceContainerEndAddress;
        this.AddAddressAndPriceContainerPickupAddress = AddAddressAndPriceContainerPickupAddress;
        this.AddAddressAndPriceContainerPrice = AddAddressAndPriceContainerPrice;
        this.AddAddressAndPriceContainerTime = AddAddressAndPriceContainerTime;
        this.AddressTitle = AddressTitle;
        this.AddressTitleAccepted = AddressTitleAccepted;
        this.CancelledOrder = CancelledOrder;
        this.ConfirmCancelledButton = ConfirmCancelledButton;
        this.DestinationAddressTitleAccepted = DestinationAddressTitleAccepted;
        this.DurationKM = DurationKM;
        this.DurationKMText = DurationKMText;
        this.DurationTime = DurationTime;
        this.DurationTimeText = DurationTimeText;
        this.InformationCustomerAddress = InformationCustomerAddress;
        this.InformationCustomerAddressAccepted = InformationCustomerAddressAccepted;
        this.InformationCustomerAddressDestination = InformationCustomerAddressDestination;
        this.InformationCustomerDestinationAddressAccepted = InformationCustomerDestinationAddressAccepted;
        this.InformationCustomerName = InformationCustomerName;
        this.InformationCustomerNameAccepted = InformationCustomerNameAccepted;
        this.InformationOrderId = InformationOrderId;
        this.InformationTitle = InformationTitle;
        this.PriceEstimateText = PriceEstimateText;
        this.PriceTitle = PriceTitle;
        this.SearchEndAddressTitle = SearchEndAddressTitle;
        this.StartAddressTitleAddAddressScreen = StartAddressTitleAddAddressScreen;
        this.StartAddressTitleAddAddressScreenText = StartAddressTitleAddAddressScreenText;
        this.StartOnlineBookingOrder = StartOnlineBookingOrder;
        this.TimerText = TimerText;
        this.acceptOnlineBookingButton = acceptOnlineBookingButton;
        this.addressDestinationTitle = addressDestinationTitle;
        this.atDeparturePointButton = atDeparturePointButton;
        this.calculateEstimateButton = calculateEstimateButton;
        this.customerNameLayout = customerNameLayout;
        this.customerNameLayoutAccepted = customerNameLayoutAccepted;
        this.customerNameTitle = customerNameTitle;
        this.customerNameTitleAccepted = customerNameTitleAccepted;
        this.declineOnlineBookingButton = declineOnlineBookingButton;
        this.destinationAddressLayout = destinationAddressLayout;
        this.destinationAddressLayoutAccepted = destinationAddressLayoutAccepted;
        this.directOrderTitle = directOrderTitle;
        this.directOrderTitleAccepted = directOrderTitleAccepted;
        this.extraInfoLayoutAccepted = extraInfoLayoutAccepted;
        this.extraInfoTitle = extraInfoTitle;
        this.extraInfoTitleAccepted = extraInfoTitleAccepted;
        this.extraInformationText = extraInformationText;
        this.extraInformationTextAccepted = extraInformationTextAccepted;
        this.extraInfromationLayout = extraInfromationLayout;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline46 = guideline46;
        this.guideline48 = guideline48;
        this.guideline50 = guideline50;
        this.guideline51 = guideline51;
        this.guideline52 = guideline52;
        this.guideline5Accepted = guideline5Accepted;
        this.guideline64 = guideline64;
        this.guideline65 = guideline65;
        this.guideline66 = guideline66;
        this.guideline67 = guideline67;
        this.guideline6Accepted = guideline6Accepted;
        this.guideline7Accepted = guideline7Accepted;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.informationContainer = informationContainer;
        this.informationContainerAccepted = informationContainerAccepted;
        this.informationContainerCancelled = informationContainerCancelled;
        this.loadingBarConstraintLayout = loadingBarConstraintLayout;
        this.loadingBarText = loadingBarText;
        this.orderIdLayout = orderIdLayout;
        this.pickupAddressLayout = pickupAddressLayout;
        this.pickupAddressLayoutAccepted = pickupAddressLayoutAccepted;
        // These three assignments may store null, matching their @Nullable field declarations.
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        // Receives the same reference as rootView, so layout changes made through rootOrderView
        // are visible through getRoot() too.
        this.rootOrderView = rootOrderView;
        this.textView2 = textView2;
        this.waitingConstraintLayout = waitingConstraintLayout;
        this.waitingNestedScrollView = waitingNestedScrollView;
    }

    /**
     * Implements ViewBinding; this root is the view to hand to setContentView, or to add to a
     * container yourself when inflate was called without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with a null parent the inflater has no parent
     * type from which to build LayoutParams, so the root's layout_ size attributes only take
     * effect once a container that supplies its own params adds the root.
     */
    @NonNull
    public static ActivityOnlineBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it; when it is false, parent is used only during inflation and is not changed.
     */
    @NonNull
    public static ActivityOnlineBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false because with true the inflater would return the
        // parent instead of the inflated root, and bind needs the inflated root; parent is still
        // passed so the inflater can build LayoutParams for the root from its layout_ attributes.
        View root = inflater.inflate(R.layout.activity_online_booking, parent, false);
        // Adding the root by hand after inflation yields the same final tree as attaching during
        // inflation, while root keeps pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, but its lookups search only under root, so other children
        // of the parent cannot satisfy or disturb them.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the expected IDs; the root itself must be a
     * ConstraintLayout, since it is cast twice, and a root of another class throws
     * ClassCastException even after every lookup has passed. Example: binding a tree that lacks
     * TimerText returns nothing and throws a NullPointerException naming the R.id.TimerText
     * resource.
     */
    @NonNull
    public static ActivityOnlineBookingBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID, which is reported below.
        int id;
        // Lookups run in a fixed order, sorted by field name by character code, so only the first
        // absent view is reported: if both AddressTitle and TimerText are missing, id still equals
        // R.id.AddressTitle at the break and TimerText is never searched, so fixing one missing
        // view can expose the next on the following run.
        missingId: {
            // id is reassigned before each lookup so that, when a break happens, it names exactly
            // the view whose search failed.
            id = R.id.AcceptedCardView;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing has this ID; its generic result is
            // cast to the declared type at this assignment.
            NestedScrollView AcceptedCardView = ViewBindings.findChildViewById(rootView, id);
            // A null result skips every remaining lookup and the constructor call, and jumps
            // straight to the error path with id still set to R.id.AcceptedCardView.
            if (AcceptedCardView == null) {
                break missingId;
            }

            id = R.id.AcceptedConstraintLayout;
            ConstraintLayout AcceptedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (AcceptedConstraintLayout == null) {
                break missingId;
            }

            id = R.id.AddAddressAndPrice;
            ConstraintLayout AddAddressAndPrice = ViewBindings.findChildViewById(rootView, id);
            if (AddAddressAndPrice == null) {
                break missingId;
            }

            id = R.id.AddAddressAndPriceContainer;
            ConstraintLayout AddAddressAndPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (AddAddressAndPriceContainer == null) {
                break missingId;
            }

            id = R.id.AddAddressAndPriceContainerDuration;
            ConstraintLayout AddAddressAndPriceContainerDuration = ViewBindings.findChildViewById(rootView, id);
            if (AddAddressAndPriceContainerDuration == null) {
                break missingId;
            }

            id = R.id.AddAddressAndPriceContainerEndAddress;
            ConstraintLayout AddAddressAndPriceContainerEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (AddAddressAndPriceContainerEndAddress == null) {
                break missingId;
            }

            id = R.id.AddAddressAndPriceContainerPickupAddress;
            ConstraintLayout AddAddressAndPriceContainerPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (AddAddressAndPriceContainerPickupAddress == null) {
                break missingId;
            }

            id = R.id.AddAddressAndPriceContainerPrice;
            ConstraintLayout AddAddressAndPriceContainerPrice = ViewBindings.findChildViewById(rootView, id);
            if (AddAddressAndPriceContainerPrice == null) {
                break missingId;
            }

            id = R.id.AddAddressAndPriceContainerTime;
            ConstraintLayout AddAddressAndPriceContainerTime = ViewBindings.findChildViewById(rootView, id);
            if (AddAddressAndPriceContainerTime == null) {
                break missingId;
            }

            // AddressTitle sorts after all the AddAddressAndPrice names because capital A in AddA
            // has a lower character code than lowercase r in Addr, which decides the reported ID
            // when several of these are absent.
            id = R.id.AddressTitle;
            TextView AddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (AddressTitle == null) {
                break missingId;
            }

            id = R.id.AddressTitleAccepted;
            TextView AddressTitleAccepted = ViewBindings.findChildViewById(rootView, id);
            if (AddressTitleAccepted == null) {
                break missingId;
            }

            id = R.id.CancelledOrder;
            ConstraintLayout CancelledOrder = ViewBindings.findChildViewById(rootView, id);
            if (CancelledOrder == null) {
                break missingId;
            }

            id = R.id.ConfirmCancelledButton;
            MaterialButton ConfirmCancelledButton = ViewBindings.findChildViewById(rootView, id);
            if (ConfirmCancelledButton == null) {
                break missingId;
            }

            id = R.id.DestinationAddressTitleAccepted;
            TextView DestinationAddressTitleAccepted = ViewBindings.findChildViewById(rootView, id);
            if (DestinationAddressTitleAccepted == null) {
                break missingId;
            }

            id = R.id.DurationKM;
            MaterialTextView DurationKM = ViewBindings.findChildViewById(rootView, id);
            if (DurationKM == null) {
                break missingId;
            }

            id = R.id.DurationKMText;
            MaterialTextView DurationKMText = ViewBindings.findChildViewById(rootView, id);
            if (DurationKMText == null) {
                break missingId;
            }

            id = R.id.DurationTime;
            MaterialTextView DurationTime = ViewBindings.findChildViewById(rootView, id);
            if (DurationTime == null) {
                break missingId;
            }

            id = R.id.DurationTimeText;
            MaterialTextView DurationTimeText = ViewBindings.findChildViewById(rootView, id);
            if (DurationTimeText == null) {
                break missingId;
            }

            id = R.id.InformationCustomerAddress;
            TextView InformationCustomerAddress = ViewBindings.findChildViewById(rootView, id);
            if (InformationCustomerAddress == null) {
                break missingId;
            }

            id = R.id.InformationCustomerAddressAccepted;
            TextView InformationCustomerAddressAccepted = ViewBindings.findChildViewById(rootView, id);
            if (InformationCustomerAddressAccepted == null) {
                break missingId;
            }

            id = R.id.InformationCustomerAddressDestination;
            TextView InformationCustomerAddressDestination = ViewBindings.findChildViewById(rootView, id);
            if (InformationCustomerAddressDestination == null) {
                break missingId;
            }

            id = R.id.InformationCustomerDestinationAddressAccepted;
            TextView InformationCustomerDestinationAddressAccepted = ViewBindings.findChildViewById(rootView, id);
            if (InformationCustomerDestinationAddressAccepted == null) {
                break missingId;
            }

            id = R.id.InformationCustomerName;
            TextView InformationCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (InformationCustomerName == null) {
                break missingId;
            }

            id = R.id.InformationCustomerNameAccepted;
            TextView InformationCustomerNameAccepted = ViewBindings.findChildViewById(rootView, id);
            if (InformationCustomerNameAccepted == null) {
                break missingId;
            }

            id = R.id.InformationOrderId;
            TextView InformationOrderId = ViewBindings.findChildViewById(rootView, id);
            if (InformationOrderId == null) {
                break missingId;
            }

            id = R.id.InformationTitle;
            TextView InformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (InformationTitle == null) {
                break missingId;
            }

            id = R.id.PriceEstimateText;
            MaterialTextView PriceEstimateText = ViewBindings.findChildViewById(rootView, id);
            if (PriceEstimateText == null) {
                break missingId;
            }

            id = R.id.PriceTitle;
            MaterialTextView PriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (PriceTitle == null) {
                break missingId;
            }

            id = R.id.SearchEndAddressTitle;
            MaterialTextView SearchEndAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (SearchEndAddressTitle == null) {
                break missingId;
            }

            id = R.id.StartAddressTitleAddAddressScreen;
            MaterialTextView StartAddressTitleAddAddressScreen = ViewBindings.findChildViewById(rootView, id);
            if (StartAddressTitleAddAddressScreen == null) {
                break missingId;
            }

            id = R.id.StartAddressTitleAddAddressScreenText;
            MaterialTextView StartAddressTitleAddAddressScreenText = ViewBindings.findChildViewById(rootView, id);
            if (StartAddressTitleAddAddressScreenText == null) {
                break missingId;
            }

            id = R.id.StartOnlineBookingOrder;
            MaterialButton StartOnlineBookingOrder = ViewBindings.findChildViewById(rootView, id);
            if (StartOnlineBookingOrder == null) {
                break missingId;
            }

            id = R.id.TimerText;
            TextView TimerText = ViewBindings.findChildViewById(rootView, id);
            if (TimerText == null) {
                break missingId;
            }

            // Names with a lowercase first letter come after all names with an uppercase first
            // letter, as in character-code order, so a missing TimerText is reported before a
            // missing acceptOnlineBookingButton.
            id = R.id.acceptOnlineBookingButton;
            MaterialButton acceptOnlineBookingButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptOnlineBookingButton == null) {
                break missingId;
            }

            id = R.id.addressDestinationTitle;
            TextView addressDestinationTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressDestinationTitle == null) {
                break missingId;
            }

            id = R.id.atDeparturePointButton;
            MaterialButton atDeparturePointButton = ViewBindings.findChildViewById(rootView, id);
            if (atDeparturePointButton == null) {
                break missingId;
            }

            id = R.id.calculateEstimateButton;
            MaterialButton calculateEstimateButton = ViewBindings.findChildViewById(rootView, id);
            if (calculateEstimateButton == null) {
                break missingId;
            }

            // The layout ID customer_name_layout is looked up under that exact name and stored in
            // a camelCase local that becomes the customerNameLayout field.
            id = R.id.customer_name_layout;
            ConstraintLayout customerNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerNameLayout == null) {
                break missingId;
            }

            id = R.id.customer_name_layout_accepted;
            ConstraintLayout customerNameLayoutAccepted = ViewBindings.findChildViewById(rootView, id);
            if (customerNameLayoutAccepted == null) {
                break missingId;
            }

            id = R.id.customerNameTitle;
            TextView customerNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (customerNameTitle == null) {
                break missingId;
            }

            id = R.id.customerNameTitleAccepted;
            TextView customerNameTitleAccepted = ViewBindings.findChildViewById(rootView, id);
            if (customerNameTitleAccepted == null) {
                break missingId;
            }

            id = R.id.declineOnlineBookingButton;
            MaterialButton declineOnlineBookingButton = ViewBindings.findChildViewById(rootView, id);
            if (declineOnlineBookingButton == null) {
                break missingId;
            }

            id = R.id.destination_address_layout;
            ConstraintLayout destinationAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (destinationAddressLayout == null) {
                break missingId;
            }

            id = R.id.destination_address_layout_accepted;
            ConstraintLayout destinationAddressLayoutAccepted = ViewBindings.findChildViewById(rootView, id);
            if (destinationAddressLayoutAccepted == null) {
                break missingId;
            }

            id = R.id.directOrderTitle;
            TextView directOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (directOrderTitle == null) {
                break missingId;
            }

            id = R.id.directOrderTitleAccepted;
            TextView directOrderTitleAccepted = ViewBindings.findChildViewById(rootView, id);
            if (directOrderTitleAccepted == null) {
                break missingId;
            }

            // Another underscored layout ID stored under a camelCase name, like
            // customer_name_layout above.
            id = R.id.extra_info_layout_accepted;
            ConstraintLayout extraInfoLayoutAccepted = ViewBindings.findChildViewById(rootView, id);
            if (extraInfoLayoutAccepted == null) {
                break missingId;
            }

            id = R.id.extraInfoTitle;
            TextView extraInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (extraInfoTitle == null) {
                break missingId;
            }

            id = R.id.extraInfoTitleAccepted;
            TextView extraInfoTitleAccepted = ViewBindings.findChildViewById(rootView, id);
            if (extraInfoTitleAccepted == null) {
                break missingId;
            }

            id = R.id.extraInformationText;
            TextView extraInformationText = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationText == null) {
                break missingId;
            }

            id = R.id.extraInformationTextAccepted;
            TextView extraInformationTextAccepted = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationTextAccepted == null) {
                break missingId;
            }

            // The ID keeps the layout's spelling extra_infromation_layout; it sorts after
            // extraInformationTextAccepted because the letter r in Infr has a higher character
            // code than the letter o in Info.
            id = R.id.extra_infromation_layout;
            ConstraintLayout extraInfromationLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraInfromationLayout == null) {
                break missingId;
            }

            // Guidelines are required like every other view here, so a layout without guideline13
            // fails binding even if no caller reads the field.
            id = R.id.guideline13;
            Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
            if (guideline13 == null) {
                break missingId;
            }

            id = R.id.guideline14;
            Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
            if (guideline14 == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
                break missingId;
            }

            // Ordering compares names as text, so guideline2 comes after guideline15 and
            // guideline5Accepted after guideline52; this order only matters for which ID is
            // reported first when several are absent.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline46;
            Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
            if (guideline46 == null) {
                break missingId;
            }

            id = R.id.guideline48;
            Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
            if (guideline48 == null) {
                break missingId;
            }

            id = R.id.guideline50;
            Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.guideline51;
            Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
            if (guideline51 == null) {
                break missingId;
            }

            id = R.id.guideline52;
            Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
            if (guideline52 == null) {
                break missingId;
            }

            // guideline5Accepted sorts after guideline52 because the letter A has a higher
            // character code than the digit 2.
            id = R.id.guideline5Accepted;
            Guideline guideline5Accepted = ViewBindings.findChildViewById(rootView, id);
            if (guideline5Accepted == null) {
                break missingId;
            }

            id = R.id.guideline64;
            Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
            if (guideline64 == null) {
                break missingId;
            }

            id = R.id.guideline65;
            Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
            if (guideline65 == null) {
                break missingId;
            }

            id = R.id.guideline66;
            Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
            if (guideline66 == null) {
                break missingId;
            }

            id = R.id.guideline67;
            Guideline guideline67 = ViewBindings.findChildViewById(rootView, id);
            if (guideline67 == null) {
                break missingId;
            }

            id = R.id.guideline6Accepted;
            Guideline guideline6Accepted = ViewBindings.findChildViewById(rootView, id);
            if (guideline6Accepted == null) {
                break missingId;
            }

            id = R.id.guideline7Accepted;
            Guideline guideline7Accepted = ViewBindings.findChildViewById(rootView, id);
            if (guideline7Accepted == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            // The informationContainer lookups come after the guidelines because the letter i
            // sorts after g.
            id = R.id.informationContainer;
            ConstraintLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
            if (informationContainer == null) {
                break missingId;
            }

            id = R.id.informationContainerAccepted;
            ConstraintLayout informationContainerAccepted = ViewBindings.findChildViewById(rootView, id);
            if (informationContainerAccepted == null) {
                break missingId;
            }

            id = R.id.informationContainerCancelled;
            ConstraintLayout informationContainerCancelled = ViewBindings.findChildViewById(rootView, id);
            if (informationContainerCancelled == null) {
                break missingId;
            }

            id = R.id.loadingBarConstraintLayout;
            ConstraintLayout loadingBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingBarConstraintLayout == null) {
                break missingId;
            }

            id = R.id.loadingBarText;
            TextView loadingBarText = ViewBindings.findChildViewById(rootView, id);
            if (loadingBarText == null) {
                break missingId;
            }

            // Filled from the underscored ID order_id_layout, stored as orderIdLayout.
            id = R.id.order_id_layout;
            ConstraintLayout orderIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderIdLayout == null) {
                break missingId;
            }

            id = R.id.pickup_address_layout;
            ConstraintLayout pickupAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickupAddressLayout == null) {
                break missingId;
            }

            // Last required lookup before the optional progress bars; a missing
            // pickup_address_layout_accepted is reported even if later views are also absent.
            id = R.id.pickup_address_layout_accepted;
            ConstraintLayout pickupAddressLayoutAccepted = ViewBindings.findChildViewById(rootView, id);
            if (pickupAddressLayoutAccepted == null) {
                break missingId;
            }

            // The progress bars are optional and may be null.
            id = R.id.progressBar;
            // Stored even when null, with no break; id is still updated here, but every path to
            // the error message reassigns id first, so a progress bar ID is never the one
            // reported.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.progressBar3;
            ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);

            // No lookup and no break for rootOrderView: the root is cast instead, so a root that
            // is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view NullPointerException.
            ConstraintLayout rootOrderView = (ConstraintLayout) rootView;

            // id is set again before this lookup, so if textView2 is absent the message names
            // R.id.textView2 and not the last progress bar ID.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.waitingConstraintLayout;
            ConstraintLayout waitingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitingConstraintLayout == null) {
                break missingId;
            }

            // Final lookup; once it succeeds, every required view has been found.
            id = R.id.waitingNestedScrollView;
            NestedScrollView waitingNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (waitingNestedScrollView == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded; the root is cast again for the
            // rootView parameter, so getRoot() and rootOrderView return the same object.
            return new ActivityOnlineBookingBinding((ConstraintLayout) rootView, AcceptedCardView,
                    AcceptedConstraintLayout, AddAddressAndPrice, AddAddressAndPriceContainer,
                    AddAddressAndPriceContainerDuration, AddAddressAndPriceContainerEndAddress,
                    AddAddressAndPriceContainerPickupAddress, AddAddressAndPriceContainerPrice,
                    AddAddressAndPriceContainerTime, AddressTitle, AddressTitleAccepted,
                    CancelledOrder, ConfirmCancelledButton, DestinationAddressTitleAccepted,
                    DurationKM, DurationKMText, DurationTime, DurationTimeText,
                    InformationCustomerAddress, InformationCustomerAddressAccepted,
                    InformationCustomerAddressDestination,
                    InformationCustomerDestinationAddressAccepted, InformationCustomerName,
                    InformationCustomerNameAccepted, InformationOrderId, InformationTitle,
                    PriceEstimateText, PriceTitle, SearchEndAddressTitle,
                    StartAddressTitleAddAddressScreen, StartAddressTitleAddAddressScreenText,
                    StartOnlineBookingOrder, TimerText, acceptOnlineBookingButton,
                    addressDestinationTitle, atDeparturePointButton, calculateEstimateButton,
                    customerNameLayout, customerNameLayoutAccepted, customerNameTitle,
                    customerNameTitleAccepted, declineOnlineBookingButton, destinationAddressLayout,
                    destinationAddressLayoutAccepted, directOrderTitle, directOrderTitleAccepted,
                    extraInfoLayoutAccepted, extraInfoTitle, extraInfoTitleAccepted,
                    extraInformationText, extraInformationTextAccepted, extraInfromationLayout,
                    guideline13, guideline14, guideline15, guideline2, guideline3, guideline4,
                    guideline46, guideline48, guideline50, guideline51, guideline52,
                    guideline5Accepted, guideline64, guideline65, guideline66, guideline67,
                    guideline6Accepted, guideline7Accepted, guideline8, guideline9,
                    informationContainer, informationContainerAccepted, informationContainerCancelled,
                    loadingBarConstraintLayout, loadingBarText, orderIdLayout, pickupAddressLayout,
                    pickupAddressLayoutAccepted, progressBar, progressBar2, progressBar3,
                    rootOrderView, textView2, waitingConstraintLayout, waitingNestedScrollView);
        }
        // Reached only by a break from the labeled block; getResourceName turns the numeric ID
        // into its full name in package:type/entry form, which is what the message shows.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException and no partial binding is returned, so a
        // caller that wants to recover from a missing view must catch that type around bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
