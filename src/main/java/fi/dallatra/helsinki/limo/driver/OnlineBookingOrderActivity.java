/*
 * Drives one direct order offered to this vehicle, identified by the orderId extra. onStart binds
 * to FireBaseBackgroundService. Once the service connects, its own new-order listener is removed
 * and a snapshot listener is placed on the order document. From then on, each snapshot replaces
 * the cached order and its status picks a panel, so panels change only in that listener. Most
 * buttons write back to the same document (status changes or delete) and let the listener redraw.
 * Shop orders also go through ShopApiService. The price panel calls the price estimate API, and
 * starting the drive reloads the order list before handing over to SummaryDriveActivity.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.VolleyError;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityOnlineBookingBinding;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.openapitools.client.api.PriceEstimateCalculatorApi;
import org.openapitools.client.model.ErrorObject;
import org.openapitools.client.model.LatLng;
import org.openapitools.client.model.PriceEstimate;
import org.openapitools.client.model.TaxiOrder;

/**
 * Public and shop direct orders (vehicles/{CarId}/directOrder/{orderId} in Firestore, opened by
 * FireBaseBackgroundService). Follows the order's status: WAITING shows the offer with a 45 s
 * countdown (accept / decline; shop orders through ShopApiService), ACCEPTED the order with "at
 * departure point" (VEHICLE_ARRIVED_TO_DEPARTURE), which shows the price panel: a price estimate
 * to the destination (searched with Places when the order has none) and the start of the order
 * drive. CANCELED shows the cancelled panel.
 * Document fields read: status, orderType, customerName, departureAddress, destinationAddress,
 * extraInformation, destinationLat, destinationLng, priceListId, vehicleTypeId.
 */
public class OnlineBookingOrderActivity extends BaseActivity {
    private static final String TAG = "OnlineBookingOrderActivity";
    /**
     * Set when the binding connects; orderRef and addOrderListener read its fireStore, so they
     * need onServiceConnected to have run first.
     */
    FireBaseBackgroundService FireBaseService;
    boolean mBound = false;
    private ListenerRegistration orderListener = null;
    private CountDownTimer countDown = null;
    private ActivityOnlineBookingBinding b;
    /**
     * The latest snapshot delivered by the listener, replaced on every change; null until the
     * first one arrives.
     */
    private DocumentSnapshot order;
    private String orderId;
    private Logger log;
    /**
     * Destination coordinates for the estimate, set from a Places pick, or from the order's own
     * coordinates when the price panel opens and nothing was picked yet.
     */
    private Float destinationLat, destinationLng;
    /**
     * Places is initialised on the first destination search and only once per activity instance.
     */
    private boolean placesReady = false;
    private ActivityResultLauncher<Intent> destinationSearch;

    /** seconds -> {hours, minutes, seconds} */
    public static int[] splitToComponentTimes(int seconds) {
        // Plain integer division, e.g. 3725 s gives {1, 2, 5}: 3725/3600 = 1, 125/60 = 2, 3725%60
        // = 5.
        return new int[]{seconds / 3600, (seconds % 3600) / 60, seconds % 60};
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            FireBaseService = ((FireBaseBackgroundService.FireBaseBackgroundServiceBinder) service).getService();
            mBound = true;
            // The service stops watching for new orders while this order is on screen.
            if (FireBaseService.onlineOrdersListener != null) FireBaseService.onlineOrdersListener.remove();
            // The order listener is added only here, once the service and its Firestore instance
            // are available to orderRef.
            addOrderListener();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            FireBaseService = null;
            mBound = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log = Logger.getLogger(TAG);
        orderId = getIntent().getStringExtra("orderId");
        try {
            // An incoming order ends any running break; a failure is only logged so that the offer
            // is still shown.
            if (super.isBreak()) super.endBreak();
        } catch (Exception e) {
            Log.d(TAG, "Error ending Shift Break");
        }
        try {
            // Turns off the other order channels while this order is handled; a comm error is
            // logged and the screen carries on.
            AppGlobals.TDS.setAccepting02Taksi(false);
            AppGlobals.TDS.setAcceptingHotel(false);
            AppGlobals.TDS.setAcceptingAllOrders(false);
        } catch (ApeCommException e) {
            log.error(e.getMessage());
        }
        try {
            RingtoneManager.getRingtone(getApplicationContext(),
                    Uri.parse("android.resource://" + getPackageName() + "/raw/onlinebookingstart")).play();
        } catch (Exception e) {
            log.error("beep", e);
        }

        b = ActivityOnlineBookingBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // The loading panel stays until the first snapshot selects a real panel.
        showPanel(b.loadingBarConstraintLayout);
        b.acceptOnlineBookingButton.setOnClickListener(v -> acceptOrder());
        b.declineOnlineBookingButton.setOnClickListener(v -> declineOrder());
        b.ConfirmCancelledButton.setOnClickListener(v -> {
            // Removes the cancelled order's document; finish does not wait for the asynchronous
            // delete to complete.
            orderRef().delete();
            finish();
        });
        // Only the status is written here; the listener then sees VEHICLE_ARRIVED_TO_DEPARTURE and
        // opens the price panel.
        b.atDeparturePointButton.setOnClickListener(v -> orderRef().update("status", "VEHICLE_ARRIVED_TO_DEPARTURE"));
        b.calculateEstimateButton.setOnClickListener(v -> estimatePrice());
        destinationSearch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
            Place place = Autocomplete.getPlaceFromIntent(result.getData());
            // The place name is prefixed only when the address does not already contain it, e.g. a
            // hotel name before its street address, but a street name is not repeated.
            String address = place.getAddress() != null && place.getName() != null && !place.getAddress().contains(place.getName())
                    ? place.getName() + " " + place.getAddress() : place.getAddress();
            b.SearchEndAddressTitle.setText(address);
            // LAT_LNG is among the requested fields, so the picked place's coordinates replace any
            // earlier destination, including one taken from the order.
            destinationLat = (float) place.getLatLng().latitude;
            destinationLng = (float) place.getLatLng().longitude;
        });
        b.SearchEndAddressTitle.setOnClickListener(v -> {
            if (!placesReady) {
                InitializePlaces();
                placesReady = true;
            }
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
            // The search is limited to Finland, and the chosen place comes back through
            // destinationSearch.
            destinationSearch.launch(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry("FI").build(this));
        });
        b.StartOnlineBookingOrder.setOnClickListener(v -> startOrderDrive());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flag 0 binds only to a service that already exists; the service is not created here, so
        // onServiceConnected and the order listener wait until it runs.
        bindService(new Intent(this, FireBaseBackgroundService.class), connection, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered; that case is only logged.
            unbindService(connection);
        } catch (Exception e) {
            log.error(e);
        }
        if (orderListener != null) orderListener.remove();
        if (countDown != null) countDown.cancel();
    }

    @Override
    public void onBackPressed() {
    }

    private DocumentReference orderRef() {
        // Builds the path vehicles/{CarId of session apecomm0}/directOrder/{orderId};
        // requireNonNull throws if that session is missing.
        return FireBaseService.fireStore.collection("vehicles")
                .document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId))
                .collection("directOrder").document(orderId);
    }

    private boolean isShopOrder() {
        return order != null && "shop".equals(order.getString("orderType"));
    }

    private void addOrderListener() {
        if (FireBaseService.fireStore == null || orderId == null) {
            finish();
            return;
        }
        orderListener = orderRef().addSnapshotListener((snapshot, e) -> {
            // A listen error or a missing document ends the screen; this also happens after this
            // screen deletes the document itself.
            if (e != null || snapshot == null || !snapshot.exists()) {
                Log.w(TAG, "Order gone or listen failed", e);
                orderListener.remove();
                finish();
                return;
            }
            order = snapshot;
            // String.valueOf turns a missing status into "null", which falls to default and closes
            // the screen like any other unlisted status, such as DECLINED.
            String status = String.valueOf(snapshot.getString("status"));
            switch (status) {
                case "WAITING":
                    setupWaiting();
                    break;
                case "ACCEPTED":
                    setupAccepted();
                    break;
                case "VEHICLE_ARRIVED_TO_DEPARTURE":
                    setupPrice();
                    break;
                case "CANCELED":
                    if (countDown != null) countDown.cancel();
                    showPanel(b.CancelledOrder);
                    break;
                default:
                    orderListener.remove();
                    finish();
            }
        });
    }

    private String field(String name) {
        String s = order.getString(name);
        return s != null ? s : "";
    }

    /** Shows one panel (and the views that hold it), hides the others. */
    private void showPanel(View panel) {
        // Each row is one panel with its containers. A group is shown when any of its views is the
        // one passed in, so passing waitingConstraintLayout also shows waitingNestedScrollView.
        View[][] panels = {{b.loadingBarConstraintLayout}, {b.waitingNestedScrollView, b.waitingConstraintLayout},
                {b.AcceptedCardView, b.AcceptedConstraintLayout}, {b.AddAddressAndPrice}, {b.CancelledOrder}};
        for (View[] group : panels) {
            boolean on = false;
            for (View v : group) on |= v == panel;
            for (View v : group) v.setVisibility(on ? View.VISIBLE : View.GONE);
        }
    }

    private void setupWaiting() {
        showPanel(b.waitingConstraintLayout);
        b.directOrderTitle.setText(isShopOrder() ? "Kauppatilaus" : "Suora tilaus");
        b.InformationOrderId.setText(order.getId());
        b.InformationCustomerName.setText(field("customerName"));
        b.InformationCustomerAddress.setText(field("departureAddress"));
        b.InformationCustomerAddressDestination.setText(field("destinationAddress"));
        b.extraInformationText.setText(field("extraInformation"));
        if (countDown != null) countDown.cancel();
        // A fresh 45 s countdown starts on every WAITING snapshot. Ticks show whole seconds and
        // turn red below 10 s, e.g. 9500 ms shows "9s" in red. Running out calls declineOrder,
        // just like the decline button.
        countDown = new CountDownTimer(45000, 1000) {
            public void onTick(long ms) {
                b.TimerText.setText(String.format(Locale.getDefault(), "%ds", ms / 1000));
                b.TimerText.setTextColor(Color.parseColor(ms < 10000 ? "#E80C15" : "#3FB326"));
            }

            public void onFinish() {
                declineOrder();
            }
        }.start();
    }

    private void setupAccepted() {
        if (countDown != null) countDown.cancel();
        showPanel(b.AcceptedCardView);
        b.directOrderTitleAccepted.setText(isShopOrder() ? "Kauppatilaus hyväksytty" : "Tilaus hyväksytty");
        b.InformationCustomerNameAccepted.setText(field("customerName"));
        b.InformationCustomerAddressAccepted.setText(field("departureAddress"));
        b.InformationCustomerDestinationAddressAccepted.setText(field("destinationAddress"));
        b.extraInformationTextAccepted.setText(field("extraInformation"));
    }

    private void setupPrice() {
        if (countDown != null) countDown.cancel();
        showPanel(b.AddAddressAndPrice);
        b.StartAddressTitleAddAddressScreenText.setText(field("departureAddress"));
        // The order's coordinates are used only when nothing was picked and both are stored as
        // numbers, so a later snapshot never overrides a Places pick.
        if (destinationLat == null && order.get("destinationLat") instanceof Number && order.get("destinationLng") instanceof Number) {
            destinationLat = ((Number) order.get("destinationLat")).floatValue();
            destinationLng = ((Number) order.get("destinationLng")).floatValue();
            b.SearchEndAddressTitle.setText(field("destinationAddress"));
        }
    }

    private void acceptOrder() {
        if (countDown != null) countDown.cancel();
        if (!isShopOrder()) {
            // Public orders are accepted by the status write alone; the listener then shows the
            // accepted panel.
            setStatusIfWaiting("ACCEPTED");
            return;
        }
        // The button stays disabled until the shop API answers; shopError re-enables it on
        // failure.
        b.acceptOnlineBookingButton.setEnabled(false);
        new ShopApiService().AcceptShopOrder(orderId, new ShopApiService.AcceptShopOrderCallback() {
            @Override
            public void onSuccess(TaxiOrder result) {
                log.info("Shop order accepted: " + result.getId());
                // The Firestore status changes only after the shop API has accepted the order.
                setStatusIfWaiting("ACCEPTED");
            }

            @Override
            public void onError(Exception result) { shopError(String.valueOf(result.getMessage())); }

            @Override
            public void onError(ErrorObject result) { shopError(result.getErrorMessage()); }

            @Override
            public void onError(VolleyError result) { shopError(String.valueOf(result)); }
        }, new CommonFunctions().getVehicleJwtTokenVariables());
    }

    private void shopError(String message) {
        log.error("Shop order: " + message);
        b.acceptOnlineBookingButton.setEnabled(true);
        new AlertDialog.Builder(this).setTitle(R.string.error_title).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    private void declineOrder() {
        if (countDown != null) countDown.cancel();
        if (isShopOrder()) {
            // The shop cancel runs in the background; its outcome is only logged and does not hold
            // up the decline below.
            new ShopApiService().cancelShopOrder(orderId, new ShopApiService.CancelShopOrderCallback() {
                @Override
                public void onSuccess(String result) { log.info("Shop order declined"); }

                @Override
                public void onError(Exception result) { log.error("cancelShopOrder", result); }

                @Override
                public void onError(ErrorObject result) { log.error("cancelShopOrder: " + result.getErrorMessage()); }

                @Override
                public void onError(VolleyError result) { log.error("cancelShopOrder: " + result); }
            }, new CommonFunctions().getVehicleJwtTokenVariables());
        }
        // The status write runs asynchronously on its own document reference and does not depend
        // on this screen staying open.
        setStatusIfWaiting("DECLINED");
        if (orderListener != null) orderListener.remove();
        finish();
    }

    private void setStatusIfWaiting(String status) {
        final DocumentReference ref = orderRef();
        // The status changes only if the document still reads WAITING, so an order already
        // CANCELED or ACCEPTED is left as it is.
        ref.get().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult().exists() && "WAITING".equals(task.getResult().getString("status")))
                ref.update("status", status);
        });
    }

    /** Same estimate as the price estimation tool: from here (the departure point) to the destination. */
    private void estimatePrice() {
        // Firestore returns whole numbers as Long and others as Double, so both IDs are read as
        // Number and narrowed to int.
        Number listId = (Number) order.get("priceListId");
        Number typeId = (Number) order.get("vehicleTypeId");
        if (destinationLat == null) {
            b.PriceEstimateText.setText("Valitse ensin määränpää");
            return;
        }
        if (listId == null || typeId == null) {
            b.PriceEstimateText.setText("Tilauksessa ei ole hinnaston tietoja");
            return;
        }
        PriceEstimate pe = new PriceEstimate();
        pe.setPriceListId(listId.intValue());
        pe.setVehicleTypeId(typeId.intValue());
        pe.setPersonCount(1);
        pe.setStopoverPoints(new ArrayList<>());
        LatLng departure = new LatLng();
        // The departure is the vehicle's current position from ApeLocationService, since the
        // driver has reported arrival at the departure point.
        departure.setLat(ApeLocationService.latitude);
        departure.setLng(ApeLocationService.longitude);
        LatLng destination = new LatLng();
        destination.setLat(destinationLat);
        destination.setLng(destinationLng);
        pe.setDeparture(departure);
        pe.setDestination(destination);
        // Disabled while a request runs; both callbacks and the catch enable it again.
        b.calculateEstimateButton.setEnabled(false);
        try {
            PriceEstimateCalculatorApi api = new PriceEstimateCalculatorApi();
            api.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"));
            // The vehicle JWT stored in the comm preferences is sent as the api_key header.
            api.addHeader("api_key", AppGlobals.commPrefs.getString("vehicleJWT", null));
            api.estimateByPriceListPost(pe, response -> {
                b.calculateEstimateButton.setEnabled(true);
                // Only the first item is shown; an empty answer leaves the previous texts in
                // place.
                if (response.getItems() == null || response.getItems().isEmpty()) return;
                PriceEstimate r = response.getItems().get(0);
                b.DurationKMText.setText(String.format(Locale.getDefault(), "%.1f KM", r.getDistance()));
                int[] t = splitToComponentTimes(r.getDuration() != null ? r.getDuration() : 0);
                // A duration of an hour or more shows hours and minutes, otherwise minutes and
                // seconds, e.g. 3725 s gives "1 h 2 min" and 125 s gives "2 min 5 sec".
                b.DurationTimeText.setText(t[0] >= 1 ? t[0] + " h " + t[1] + " min" : t[1] + " min " + t[2] + " sec");
                b.PriceEstimateText.setText(String.format(Locale.getDefault(), "%.2f \u20ac", r.getPrice()));
            }, error -> {
                b.calculateEstimateButton.setEnabled(true);
                log.error("estimateByPriceListPost: " + error);
                b.PriceEstimateText.setText("Hinta-arvio epäonnistui");
            });
        } catch (Exception e) {
            b.calculateEstimateButton.setEnabled(true);
            log.error("estimatePrice", e);
        }
    }

    /** Loads the vehicle's orders (the accepted one among them) and opens its order drive. */
    private void startOrderDrive() {
        b.StartOnlineBookingOrder.setEnabled(false);
        VolleyRequests.getRestAjolista(new VolleyRequests.VolleyXMLCallback() {
            @Override
            public void onSuccess(String result) {
                // The fetched order list is saved through orderXmlSaveHandler first, so the
                // OrderDBModel lookup below can find the order.
                OnlineBookingOrderActivityPrivate.orderXmlSaveHandler(result, OnlineBookingOrderActivity.this);
                int id;
                try {
                    // The document ID must also be a positive numeric order number; a non-numeric
                    // ID becomes 0 and is rejected as not found.
                    id = Integer.parseInt(orderId);
                } catch (NumberFormatException e) {
                    id = 0;
                }
                if (id <= 0 || OrderDBModel.Companion.loadDBModel(id) == null) {
                    b.StartOnlineBookingOrder.setEnabled(true);
                    shopError("Tilausta " + orderId + " ei löytynyt ajolistalta");
                    return;
                }
                // The order lives in the order list now; the direct order document is done.
                if (orderListener != null) orderListener.remove();
                // The listener was removed just before, so this delete does not reach its
                // missing-document branch.
                orderRef().delete();
                Intent intent = new Intent(getApplicationContext(), SummaryDriveActivity.class);
                // The order ID is passed on unchanged as a string, under the extra "id".
                intent.putExtra("id", orderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(VolleyError error) {
                b.StartOnlineBookingOrder.setEnabled(true);
                shopError("Ajolistan haku epäonnistui: " + error);
            }
        }, this);
    }
}
