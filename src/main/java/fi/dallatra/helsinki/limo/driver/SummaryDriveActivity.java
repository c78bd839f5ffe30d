package fi.dallatra.helsinki.limo.driver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.SetOptions;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel;
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel;
import fi.dallatra.helsinki.limo.driver.flights.FlightApiService;
import fi.dallatra.helsinki.limo.driver.order.Order;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.priceEstimationTool.PriceEstimationActivity;
import fi.dallatra.helsinki.limo.driver.shift.ShiftApiService;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;
import fi.dallatra.helsinki.limo.driver.tds.RoutePoint;
import fi.dallatra.helsinki.limo.driver.tds.TDS;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.openapitools.client.api.PublicOrderApi;
import org.openapitools.client.model.DriverShiftTravelCollection;
import org.openapitools.client.model.ErrorObject;
import org.openapitools.client.model.FinaviaFlight;
import org.openapitools.client.model.FlightCollection;
import org.openapitools.client.model.InlineObject7;
import org.openapitools.client.model.OrderStopoverPoint;

public class SummaryDriveActivity extends BaseActivity implements ApeLocationService.Listener
{

    /**
     * Result codes that other screens return to this activity. START_SIMULTANEUS_TRIP and
     * CANCEL_TRIPORDER are read by the reservation-list callback, and PRICE_ESTIMATION_SUCCESS by
     * the price-estimation callback. LOGOSCREEN is read by acResult, which receives both payment
     * and logo-screen results.
     */
    public static final int ACTIVITYRESULT_CANCEL_TRIPORDER = 11;
    static final int ACTIVITYRESULT_LOGOSCREEN = 444;
    public static final int ACTIVITYRESULT_PRICE_ESTIMATION_SUCCESS = 12;
    public static final int ACTIVITYRESULT_START_SIMULTANEUS_TRIP = 10;
    private static final String TAG = "SummaryDriveActivity";

    /**
     * Number of saveFeeCounter calls between file writes. Each call decrements
     * feeCounterWriteCounter and a write happens once it reaches zero, so with 5 the counter
     * reaches disk on every fifth location update or no-fix background tick while it is not
     * paused.
     */
    private static final int WRITE_FEECOUNTER_INTERVAL = 5;

    /**
     * Order snapshots shared with the static orderHandler. ordersDigestRest stores the pre-request
     * database orders in oldOrdersFromDatabase, orderHandler matches the refreshed orders against
     * it, and orderHandler sets both fields back to null before it returns.
     */
    public static List<Reservation> oldOrdersFromDatabase = null;
    public static List<Reservation> newOrdersFromDatabase = null;

    private CommonFunctions commonFunctions;
    /**
     * Counter of the order currently on screen and the one registered as an ApeLocationService
     * listener. PreviousOrder, NextOrder, RemoveOrder and acResult swap it for another entry of
     * feeCounters.
     */
    private FeeCounter feeCounter;
    /**
     * Countdown toward the next file write of feeCounter. InitNewTrip resets it to
     * WRITE_FEECOUNTER_INTERVAL, and saveFeeCounter decrements it on every call and resets it
     * after each write attempt.
     */
    private int feeCounterWriteCounter;
    /**
     * One counter per order on this drive, keyed by order ID. HashMap iteration order is the
     * sequence that NextFeeCounter, PreviousFeeCounter, NextAvailableFeeCounter and the "k/n"
     * label use, so that sequence need not match the order in which trips were added.
     */
    private HashMap<String,FeeCounter> feeCounters;
    private boolean isContract;
    private Logger log;
    private Reservation reservation;
    /**
     * View IDs of the route TextViews created at runtime. ClearStopOverAddressElements uses them
     * to remove those views from infolayout before a route is rebuilt.
     */
    private ArrayList<Integer> addedAddressElements;

    /**
     * Route column in display order: the pickup address view at index 0, then each stopover, then
     * the destination. routeCurrentIndex indexes this list.
     */
    private ArrayList<TextView> addressElements;

    /**
     * Route point IDs that loadOrderToView appends for each stopover it draws.
     */
    private ArrayList<String> stopOverIds;

    /**
     * Entries are added only on the first full load of an order, and replace() changes only keys
     * that are already present.
     */
    private HashMap<String, String> tripStatusMap; // String = order ID , String2 = Trip status
    private TextView tvAddress, tvArrivalCheduledView, tvArrivalEstimatedView, tvArrivalFlightNumber, tvArrivalLandingView, tvArrivalOffBlockView, tvArrivalStatus;
    private TextView tvCurrentState, tvCustCompanyInfo, tvCustName, tvCustPhone, tvCustomerCount, tvDesc2, tvDriverExtraInfo, tvDuedate;
    private TextView tvFlightNumber, tvNameBoard;
    private TextView tvPassengerCompanyInfo, tvPassengerName, tvPassengerPhone, tvPaymentType, tvPrice;
    /**
     * Extra key under which feeCounter is handed to the logo screen. acResult reads the returned
     * counter under the same literal key, and onSaveInstanceState stores the counter under it too.
     */
    final String ARG_FEECOUNTER = "feecounter";
    /**
     * Stays true until acResult completes a paid trip. While it is true, onDestroy reports an
     * unfinished-travel event once and then clears it.
     */
    private boolean unFinishedTravel = true;
    /**
     * Mailbox auto-show setting captured in onCreate and restored by acResult once a trip is paid.
     */
    private boolean mailboxOldState;
    ActivityResultLauncher<Intent> arLauncher;
    ActivityResultLauncher<Intent> arLauncherForReservationList;
    /**
     * Flight-status poller created by loadOrderToView. A null handler means no poll is scheduled,
     * and only then does loadOrderToView create a new one. ordersDigestRest and onDestroy remove
     * the pending task and null the handler.
     */
    private Handler AirportHandler = null;
    private Runnable AirportTask = null;
    /**
     * Last floored amount sent through sendRtVALUES. update() compares against it to send only
     * when the whole part changes.
     */
    private float previous_sum = 0;
    /**
     * True when onCreate found saved fee counters and resumed them instead of starting the
     * intent's order.
     */
    private boolean StartAsUnfinished = false;
    /**
     * Index into addressElements of the route entry the progress button sits beside; 0 is the
     * pickup address.
     */
    private int routeCurrentIndex = 0;
    /**
     * Index into reservation.routePoints of the next stopover whose status StopoverAction reports.
     * loadOrderToView resets it to 0 on a full load.
     */
    private int stopOverIndex = 0;
    private Button nextorder, prevorder;
    private GestureDetectorCompat mDetector;
    /**
     * Progress button that ResetProgressButtonToStartAddress, StopoverAction and
     * RestoreStopOverAction attach beside the current route entry. UpdateStopOverButtonText sets
     * its text.
     */
    private Button onStopoverButton;

    /**
     * Last route TextView appended by addNewStopOver. The next one is attached below it; null
     * means attach below the pickup address. loadOrderToView's update mode rewrites this view as
     * the destination.
     */
    private TextView latestDrawnTextViewStopovers;
    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        // Reinstalls the order-remove and REST-refresh handlers on every ApeComm on each resume,
        // so those comms call back into this instance, and refreshes the count on the list button.
        super.onResume();
        setOrderRemoveHandler();
        SetHandlerForUpdateReservationListViaREST();
        PrintOrderAmountToListButton();
    }


    /**
     * Shows the reservation count in the list button, or the plain label when the count is zero or
     * below.
     */
    private void PrintOrderAmountToListButton() {
        int count =  ReservationListActivity.getReservationsListCount();
        if(count>0)
            ((Button)findViewById(R.id.drive_summary_drivelist)).setText(getString(R.string.main_reservations_button_counter,count));
        else
            ((Button)findViewById(R.id.drive_summary_drivelist)).setText(R.string.main_reservations_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // All three launchers are registered in onCreate because AndroidX requires
        // registerForActivityResult before the activity is started. Each launcher is paired with
        // one of the callbacks declared at the end of the class.
        arLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                acResult);
        arLauncherForReservationList = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                acResultRerservationListActivity);
        arLauncherPriceEstimation = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                acResultPriceEstimationActivity);
        // Starts from the current VM policy, so existing checks stay, and adds detection of
        // closable objects such as cursors that are never closed.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(StrictMode.getVmPolicy())
                .detectLeakedClosableObjects()
                .build());

        ApeUtil.onActivityCreateSetTheme(this);
        log = LogManager.getLogger(TAG);

        commonFunctions = new CommonFunctions();
        setContentView(R.layout.activity_summary_drive);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        if (getSupportActionBar() != null)
        {
            setToolbarInfo();
        }
        // While a drive is open the dispatcher is told the car is occupied and not accepting
        // orders. acResult reverses both once a paid trip completes.
        AppGlobals.TDS.setAcceptingOrders(false);
        AppGlobals.TDS.setCarState(TDS.CAR_OCCUPIED);
        ApeLocationService.addListener(this);
        // Defaults to false when the extra is missing. ContinueUnfinishedTrips overwrites it from
        // the saved counter's contract flag.
        isContract = getIntent().getBooleanExtra("contract", false);
        log.debug("isContract  => " + (isContract ? "true" : "false"));
        mailboxOldState = AppGlobals.Mailbox.isAutoShowNewMessage();
        Reservation tempRes;
        // With saved counters, the first counter's active order is shown (resume path). Otherwise
        // the intent must carry a numeric "id" of an order that exists in the local database, or
        // parsing or requireNonNull throws and onCreate fails.
        List<FeeCounter> counters = AppGlobals.AFS.loadAllFeeCountersFromFileSystem(this);
        if (counters.size() > 0) {
            tempRes = Reservation.orderToReservationConvert(Objects.requireNonNull(OrderDBModel.Companion.loadDBModel(Integer.parseInt(counters.get(0).getActiveOrder()))));
            StartAsUnfinished = true;
        } else {
            tempRes = Reservation.orderToReservationConvert(Objects.requireNonNull(OrderDBModel.Companion.loadDBModel(Integer.parseInt(getIntent().getStringExtra("id")))));
            StartAsUnfinished = false;
        }
        log.debug("Unfinished travel(s)  => " + (StartAsUnfinished? "true" : "false"));

        reservation = tempRes;
        tvDuedate = (TextView) findViewById(R.id.orderaccept_duedate);
        tvAddress = (TextView) findViewById(R.id.orderaccept_address);
        tvCustName = (TextView) findViewById(R.id.orderaccept_custname);
        tvCustPhone = (TextView) findViewById(R.id.orderaccept_custphone);
        tvCustomerCount = (TextView) findViewById(R.id.orderaccept_CustomerCount);
        tvDesc2 = (TextView) findViewById(R.id.orderaccept_desc2);
        tvCustCompanyInfo = (TextView) findViewById(R.id.orderaccept_company_info);
        tvFlightNumber = (TextView) findViewById(R.id.orderaccept_flight_number);
        tvDriverExtraInfo = (TextView) findViewById(R.id.orderaccept_drivers_extra_info);
        tvPassengerName = (TextView) findViewById(R.id.orderaccept_passenger_name);
        tvPassengerPhone = (TextView) findViewById(R.id.orderaccept_passenger_phone);
        tvPassengerCompanyInfo = (TextView) findViewById(R.id.orderaccept_passenger_company_info);
        tvPaymentType = (TextView) findViewById(R.id.orderaccept_payment_type);
        tvPrice = (TextView) findViewById(R.id.orderaccept_driver_price);
        tvNameBoard = (TextView) findViewById(R.id.name_board_view);
        tvCurrentState = (TextView) findViewById(R.id.drive_summary_current_state);
        // Only a new trip is moved to state "7" here. A resumed trip keeps the state stored in the
        // database, and UpdateStopOverButtonText sets the label later.
        if(!StartAsUnfinished)
        {
            onWayToCustomerSet();
            tvCurrentState.setText(R.string.on_route_to_customer);
        }

        Button btnPassengerOnboard = (Button) findViewById(R.id.drive_summary_passenger_picked_up_button);
        Button btnAtDestination = (Button) findViewById(R.id.drive_summary_destination_reached_button);
        prevorder = (Button) findViewById(R.id.previous_order_button);
        nextorder = (Button) findViewById(R.id.next_order_button);
        tvArrivalFlightNumber = (TextView) findViewById(R.id.airport_arrival_flight_number_view);
        tvArrivalStatus = (TextView) findViewById(R.id.airport_arrival_status_view);
        tvArrivalCheduledView = (TextView) findViewById(R.id.airport_arrival_scheduled_view);
        tvArrivalEstimatedView = (TextView) findViewById(R.id.airport_arrival_estimated_view);
        tvArrivalLandingView = (TextView) findViewById(R.id.airport_arrival_landing_time_view);
        tvArrivalOffBlockView = (TextView) findViewById(R.id.airport_arrival_off_block_time_view);
        onStopoverButton = (Button) findViewById(R.id.on_stopover_button);


        // Both fixed buttons stay hidden; onDestinationClicked and the stopover button drive
        // progress instead.
        btnPassengerOnboard.setVisibility(View.GONE);
        btnAtDestination.setVisibility(View.GONE);




        // Tapping either phone field opens the dialer with the trimmed text, and sendToCallScreen
        // ignores an empty number.
        addClipOnclickListener(tvCustPhone);
        tvCustPhone.setOnClickListener(v -> sendToCallScreen(tvCustPhone.getText().toString().trim()));
        addClipOnclickListener(tvPassengerPhone);
        tvPassengerPhone.setOnClickListener(v -> sendToCallScreen(tvPassengerPhone.getText().toString().trim()));

        // These collections must exist before InitNewTrip, because it and loadOrderToView fill
        // them.
        addressElements = new ArrayList<TextView>();
        stopOverIds = new ArrayList<String>();
        tripStatusMap = new HashMap<String, String>();
        feeCounters = new HashMap<>();
        addedAddressElements = new ArrayList<Integer>();

        // false means a resume goes through ContinueUnfinishedTrips, while a new order builds a
        // fresh counter.
        InitNewTrip(reservation, false);

        // Touches on the scroll view go to the gesture detector first, so horizontal flings switch
        // orders. Touches the detector does not consume go to the base Activity.onTouchEvent,
        // which skips this class's own override.
        try{
            log.debug("Setting touch detector");
            mDetector = new GestureDetectorCompat(this,new SummaryDriverGestureListener());
            ScrollView mainScroller = findViewById(R.id.MainScrollView);
            if(mainScroller!=null)
            {
                log.debug("mainScrolled was found");
                mainScroller.setOnTouchListener(new View.OnTouchListener(){

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (mDetector.onTouchEvent(event)) {
                            return true;
                        }
                        return SummaryDriveActivity.super.onTouchEvent(event);
                    }
                });
            }
            else
            {
                log.error("mainScrolled was NOT found");
            }
        }
        catch(Exception ex)
        {
            Log.e(TAG, "CRITICAL ERROR SETTING SWIPE : " + ex.getMessage());
            log.error("Setting touch listener failed critically, swiping efect not working!");
            log.error(ex.getMessage());
        }

        // A caller can ask for an immediate REST refresh. true makes the shown order rebuild its
        // route instead of only updating it.
        if(getIntent().getBooleanExtra("loadOrdersOnStart",false))
        {
            log.debug("Intent what called summaryDrive requested loading order on start. Loading now");
            ordersDigestRest(true);
        }
        // Publishes the state set above, "7" for a new trip, to the order's Firestore document.
        UpdateOrderInfoToFirebase();
    }

    /**
     * Merges only the "status" field, as an integer parsed from reservation.state, into
     * orders/<id>, leaving the document's other fields intact. A non-numeric state throws
     * NumberFormatException, and the write result is only logged.
     */
    private void UpdateOrderInfoToFirebase()
    {
        FirebaseFirestore fs = FirebaseFirestore.getInstance();
        CollectionReference orders = fs.collection("orders");
        Map<String,Object> UpdateInfo = new HashMap<>();
        UpdateInfo.put("status",Integer.parseInt(reservation.state));
        orders.document(reservation.id).set(UpdateInfo, SetOptions.merge()).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if(task.isSuccessful())
                {
                    log.debug("Order state updated to firebase");
                }
                else
                {
                    log.error("Order state update failed to firebase");
                }
            }
        });
    }

    /**
     * Starts or resumes the counter for a trip. On a resume without startSimultaneus it delegates
     * to ContinueUnfinishedTrips and returns early, so the SMS tracking and shift-travel calls at
     * the end run only for new or simultaneous trips. A new trip gets a contract-priced counter
     * with the order's drivers_price, a tax rate, a discount and an entry in feeCounters, and its
     * view and route are then built.
     */
    public void InitNewTrip(Reservation reservation, boolean startSimultaneus)
    {
        log.debug("InitNewTrip called with reservation ID: " + reservation.id);
        // Restarts the write countdown, so the first file write comes on the fifth save call after
        // the trip starts.
        feeCounterWriteCounter = WRITE_FEECOUNTER_INTERVAL;
        try {
            if (StartAsUnfinished && !startSimultaneus ) {
                ContinueUnfinishedTrips();
                return; // if there was trips to continue, there is no need to continute the buildup of the screen. we Already have put the info to the screen.
            } else {
                if (reservation != null) {
                    feeCounter = new FeeCounter(false, reservation.feetableTag);
                } else {
                    feeCounter = new FeeCounter(false, 0);
                }
                feeCounter.setIsContractPrice(true);
                feeCounter.setContractAmount(reservation.drivers_price);
                // The intent's "alv" extra picks a first tax rate: missing gives the default,
                // "perus" gives zero, and any other value gives the other rate. The vat_type_id
                // checks below then override it.
                if (getIntent().getStringExtra("alv") != null) {
                    if (!getIntent().getStringExtra("alv").equals("perus")) {
                        feeCounter.setOtherTaxPercent();
                    } else {
                        feeCounter.setZeroTaxPercent();
                    }
                } else {
                    feeCounter.setDefaultTaxPercent();
                }
                feeCounter.setActiveOrder(reservation.id);
                if (reservation != null) {
                    log.info("Started trip for reservation " + reservation.id + ", " + reservation.exportSystemId);
                    log.debug("TAX PERCENTAGE ID IS " + reservation.vat_type_id);
                    // vat_type_id -1 and 0 both use the default rate and 1 to 4 map to set1 to
                    // set4. Any other value keeps the rate chosen from the intent.
                    if (reservation.vat_type_id == -1) {
                        feeCounter.setDefaultTaxPercent();
                    } else if (reservation.vat_type_id == 0) {
                        feeCounter.setDefaultTaxPercent();
                    } else if (reservation.vat_type_id == 1) {
                        feeCounter.set1TaxPercent();
                    } else if (reservation.vat_type_id == 2) {
                        feeCounter.set2TaxPercent();
                    } else if (reservation.vat_type_id == 3) {
                        feeCounter.set3TaxPercent();
                    } else if (reservation.vat_type_id == 4) {
                        feeCounter.set4TaxPercent();
                    }
                    // A positive company discount takes priority over the order discount. Both are
                    // percentages, so a companyDiscount of 15 becomes a factor of 0.15.
                    if (reservation.companyDiscount > 0) {
                        feeCounter.setDiscount(reservation.companyDiscount / 100.0f);
                    } else {
                        feeCounter.setDiscount(reservation.discount / 100.0f);
                    }
                    // Registers the counter under the order ID, so switching, the "k/n" label and
                    // payment completion can find it.
                    feeCounters.put(reservation.id, feeCounter);
                } else {
                    log.info((isContract ? "Started contract trip" : "Started meter trip"));
                }
            }
        }
        catch (Exception e)
        {
            // Any failure above leaves a fresh counter with tag 0 in feeCounter; it is not added
            // to feeCounters.
            log.error("Feecounter could not be loaded! Initializing a new one");
            feeCounter = new FeeCounter(false, 0);
        }
        log.debug("Continuing InitNewTrip function");
        try {
            // If filling the view fails, the activity is finished.
            loadOrderToView(reservation, false);
            log.debug("Loaded order id: " + reservation.id + "to view");
        } catch (Exception e) {
            e.printStackTrace();
            log.error("Loaded order to view failed deleting Saved travel information.");
            finish();
        }
        // The counter has to be a location listener to accumulate distance and time while the trip
        // runs.
        ApeLocationService.addListener(feeCounter);
        log.debug("depart: " + feeCounter.getDepartTime());

        // Sends the SMS tracking request and the shift travel start for the order, then highlights
        // the current route entry.
        this.sendSmsTrackingCall(reservation.id);
        sendNewTravelStartedServer();
        setRouteStyles();
    }

    /**
     * Rebuilds every saved counter into feeCounters and makes the first one current. That first
     * counter's order is the one onCreate loaded into reservation. The view is then filled and the
     * saved route progress restored.
     */
    public void ContinueUnfinishedTrips() {
        log.debug("Found unfinished travel, loading feecounter");
        List<FeeCounter> fcs = AppGlobals.AFS.loadAllFeeCountersFromFileSystem(this);
        try {
            for (int i = 0; i< fcs.size(); i++)
            {
                FeeCounter temp_fc = fcs.get(i);
                // Counters are keyed by their own active order, so two saved counters for the same
                // order leave only the later one in the map.
                feeCounters.put(temp_fc.getActiveOrder(),temp_fc);
            }
            if(fcs.size()>0) {
                feeCounter = fcs.get(0);
                // Resetting the last event time keeps the time spent between saving and resuming
                // out of the price, as PreviousOrder's comment explains.
                feeCounter.resetLastEventTime();
                isContract = fcs.get(0).isContractPrice();
                feeCounter.setContractAmount(reservation.drivers_price);
                // Keeps the travel ID counter above every resumed travel ID. For example, a
                // counter at 40 and a saved ID of 42 become 43, while a counter at 50 stays
                // unchanged.
                if (AppGlobals.TPM.getTravelCounter() <= feeCounter.getTravelId().Id) {
                    AppGlobals.TPM.setTravelCounter(feeCounter.getTravelId().Id + 1);
                }
                log.debug("Reservations.state= " + reservation.state + " for reservation: " + reservation.id);
            }
            // The previous and next buttons appear only when more than one order is on this drive.
            if(fcs.size()>1)
            {
                prevorder.setVisibility(View.VISIBLE);
                nextorder.setVisibility(View.VISIBLE);
            }
            else
            {
                prevorder.setVisibility(View.GONE);
                nextorder.setVisibility(View.GONE);
            }
        }
        catch(Exception e)
        {
            log.error("Could not continue travel!");
            e.printStackTrace();
        }

            // With no reservation the saved travel information is deleted and the activity
            // finishes once the driver confirms the non-cancelable dialog.
            if (reservation == null) {
                log.error("order is null deleting Saved travel information (corrupted trip).");
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                builder.setMessage(R.string.corrupted_trip_msg);
                builder.setTitle(R.string.corrupted_trip_title);
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AppGlobals.AFS.deleteSavedTravelInfo("", "", false);
                                finish();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                try {
                    // loadOrderToView must come first, because RestoreStopOverAction indexes the
                    // addressElements list that it rebuilds. The reservation is then written back
                    // to file.
                    loadOrderToView(reservation, false);
                    RestoreStopOverAction();
                    log.debug("Loaded order id: " + reservation.id + "to view");
                    AppGlobals.AFS.writeReservationToFile(this,reservation);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("Loaded order to view failed deleting Saved travel information.");
                    AppGlobals.AFS.deleteSavedTravelInfo("", "", false);
                    finish();
                }
            }

        ApeLocationService.addListener(feeCounter);
        setRouteStyles();
    }

    // setMargins to route elements.
    public void setMargins(View v, int l, int t, int r, int b)
    {
        // Margins are given in dp and converted to pixels, so 8 dp at density 2.0 becomes 16 px.
        // The new params start as a copy of infolayout's own layout params and replace v's params
        // entirely.
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.infolayout);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(constraintLayout.getLayoutParams());

        Context ctx = getApplicationContext();
        Resources r2 = ctx.getResources();
        int left_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, l, r2.getDisplayMetrics());
        int top_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, t, r2.getDisplayMetrics());
        int right_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, r, r2.getDisplayMetrics());
        int bottom_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, b, r2.getDisplayMetrics());
        params.setMargins(left_px, top_px, right_px, bottom_px);
        v.setLayoutParams(params);
    }

    /**
     * Removes every runtime-added route view by the IDs recorded in addedAddressElements, then
     * empties that list. loadOrderToView resets addressElements and latestDrawnTextViewStopovers
     * itself after calling this.
     */
    public void ClearStopOverAddressElements()
    {
        try {
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.infolayout);
            if(addedAddressElements!=null)
            {
                for(int i = 0;i<addedAddressElements.size();i++){
                    log.debug("Removing Element ID: " + String.valueOf(addedAddressElements.get(i)) + " from the infolayout");
                    constraintLayout.removeView(findViewById(addedAddressElements.get(i)));
                }
                log.debug("Removing " + addedAddressElements.size() + "  pcs of views from constraint layout");
            }
            addedAddressElements.clear();
        }
        catch (Exception ex)
        {
            log.error("Error on clearing Stop over addresses from the view" + ex.getMessage() + System.lineSeparator());
        }

    }

    /**
     * Reattaches the progress button beside the pickup address. ConstraintSet.connect replaces an
     * existing connection for the same anchor, so of the two divider TOP connections, the second
     * (below orderaccept_dest_address with margin 8) is the one applied.
     */
    public void ResetProgressButtonToStartAddress()
    {
        try {
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.infolayout);
            // to apply our changes to the original view later, we need a constraint set
            ConstraintSet constraintSet = new ConstraintSet();
            // get constraints from original view
            constraintSet.clone(constraintLayout);

            constraintSet.connect(R.id.divider_end_of_route,ConstraintSet.TOP,R.id.orderaccept_address,ConstraintSet.BOTTOM,0);
            constraintSet.connect(R.id.on_stopover_button,ConstraintSet.START,R.id.orderaccept_address,ConstraintSet.END,0);
            constraintSet.connect(R.id.divider_end_of_route,ConstraintSet.TOP,R.id.orderaccept_dest_address,ConstraintSet.BOTTOM,8);
            // now apply the constraint set
            constraintSet.applyTo(constraintLayout);
        }
        catch(Exception exception)
        {
            log.error("Error on ResetProgressButtonToStartAddress: " + exception.getMessage());
        }
    }

    /**
     * Appends one route entry below the previous one and moves the end-of-route divider beneath
     * it. The entry's text color matches the pickup address, and with a non-null routePoint a tap
     * starts map navigation to that point's coordinates. The view is recorded in both
     * addressElements and addedAddressElements, and becomes the attachment point for the next
     * call.
     */
    public void addNewStopOver(String stopOvertext, RoutePoint routePoint)
    {
        try {
            // create a textView
            TextView orderaccept_address = (TextView)findViewById(R.id.orderaccept_address);
            TextView stopoverAddress = new TextView(getApplicationContext());
            stopoverAddress.setId(ViewCompat.generateViewId());
            stopoverAddress.setText(stopOvertext);
            // A width of 0 together with the start and end constraints set below makes the view
            // fill the space between them.
            stopoverAddress.setLayoutParams(new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
            stopoverAddress.setTextColor(orderaccept_address.getTextColors());
            if(routePoint!=null)
            {
                stopoverAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + routePoint.lat + "," + routePoint.lon));
                        intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    }
                });
            }
            stopoverAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.infolayout);
            // The view is added before the ConstraintSet is cloned, so the clone already knows its
            // generated ID when constraints are attached.
            constraintLayout.addView(stopoverAddress);
            addedAddressElements.add(stopoverAddress.getId());
            log.debug("Adding Element ID: " + stopoverAddress.getId() + " to the adddedAddressElements table");

            // to apply our changes to the original view later, we need a constraint set
            ConstraintSet constraintSet = new ConstraintSet();
            // get constraints from original view
            constraintSet.clone(constraintLayout);

            Context ctx = getApplicationContext();
            Resources r2 = ctx.getResources();
            // converting 4dp to pixels and save it as int
            int left_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, r2.getDisplayMetrics());
            // add any constraints
            constraintSet.connect(stopoverAddress.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, left_px);
            // Both horizontal margins use the same 4 dp in pixels, for example 8 px at density
            // 2.0, and the entry spans from the parent start to the 70 percent guideline.
            constraintSet.connect(stopoverAddress.getId(), ConstraintSet.END, R.id.guideline70percent, ConstraintSet.START, left_px);
            if(latestDrawnTextViewStopovers == null)
            {
                log.debug("attaching stop over address to orderaccept_address");
                constraintSet.connect(stopoverAddress.getId(), ConstraintSet.TOP, R.id.orderaccept_address, ConstraintSet.BOTTOM, 0);
            }
            else
            {
                log.debug("attaching stop over address to latestDrawnTextView");
                constraintSet.connect(stopoverAddress.getId(), ConstraintSet.TOP, latestDrawnTextViewStopovers.getId(), ConstraintSet.BOTTOM, 0);
            }
            // Moving the divider under each newly added entry keeps it below the last route line,
            // which after a full load is the destination.
            constraintSet.connect(R.id.divider_end_of_route,ConstraintSet.TOP,stopoverAddress.getId(),ConstraintSet.BOTTOM,0);
            // now apply the constraint set
            constraintSet.applyTo(constraintLayout);
            // Errors anywhere above are only logged, so a failed entry is left out of
            // addressElements and the route column.
            addressElements.add(stopoverAddress);
            latestDrawnTextViewStopovers = stopoverAddress;
        }
        catch(Exception ex)
        {
            log.error("Error on addNewStopOver : " + ex.getMessage());
        }
    }

    /**
     * Advances the progress button to the next route entry. When the flag is 1 it also reports the
     * status of the next pending stopover. With pickup, two stopovers and destination (four
     * entries), the call from state "8" passes 0 and moves index 0 to 1 without a report. Calls
     * from state "5" then move 1 to 2 reporting routePoints[0], and 2 to 3 reporting
     * routePoints[1], so each stopover's status is sent as it is left.
     */
    public void StopoverAction(int sendStopoverStatusUpdate)
    {
        routeCurrentIndex++;
        log.debug("@StopoverAction: routeCurrentIndex: " + routeCurrentIndex);
        log.debug("@StopoverAction: addedAddressElements.size: " + addedAddressElements.size());
        // Moving past the last entry ends the trip through StopMeterProcess instead of indexing
        // beyond the list.
        if(routeCurrentIndex> addressElements.size()-1)
        {
            StopMeterProcess();
            return;
        }
        // The index is stored in the counter, so RestoreStopOverAction can reapply it after
        // switching orders or resuming.
        feeCounter.setRouteStatusIndex(routeCurrentIndex);
        TextView nextAddressElement = addressElements.get(routeCurrentIndex);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.infolayout);
        // to apply our changes to the original view later, we need a constraint set
        ConstraintSet constraintSet = new ConstraintSet();
        // get constraints from original view
        constraintSet.clone(constraintLayout);
        constraintSet.connect(R.id.on_stopover_button,ConstraintSet.START,nextAddressElement.getId(),ConstraintSet.END,0);
        constraintSet.connect(R.id.on_stopover_button,ConstraintSet.TOP,nextAddressElement.getId(),ConstraintSet.TOP,0);
        constraintSet.connect(R.id.on_stopover_button,ConstraintSet.BOTTOM,nextAddressElement.getId(),ConstraintSet.BOTTOM,0);
            // now apply the constraint set
        constraintSet.applyTo(constraintLayout);
        setRouteStyles();
        // The report needs route points, an index within range and a flag of 1. stopOverIndex
        // advances only when a report is sent.
        if(reservation.routePoints!=null&&reservation.routePoints.size()>0&&stopOverIndex<reservation.routePoints.size()&&sendStopoverStatusUpdate == 1)
        {
            this.SendStopOverLocationStatusUpdate(reservation.routePoints.get(stopOverIndex).id);
            stopOverIndex++;
        }
        UpdateStopOverButtonText();

    }
    /**
     * Deletes vehicles/<carId>/directOrder/<current order ID> from Firestore if it exists. The
     * document is read first, and the outcome is only logged. The car ID comes from the apecomm0
     * session, and requireNonNull throws if that comm is missing.
     */
    public void removeOrderFromFireStore()
    {
        FirebaseFirestore fs =FirebaseFirestore.getInstance();
        Integer carId = Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId;
        DocumentReference orf = fs.collection("vehicles")
                .document(String.valueOf(carId))
                .collection("directOrder")
                .document(reservation.id);
        orf.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        Log.d(TAG, "DocumentSnapshot data: " + document.getData());
                        document.getReference().delete();
                    } else {
                        Log.d(TAG, "No such document");
                    }
                } else {
                    Log.d(TAG, "get failed with ", task.getException());
                }
            }
        });
    }


    /**
     * Reapplies the counter's saved route index after addressElements has been rebuilt by
     * loadOrderToView, so it must run after that call. A negative stored index is clamped to 0 and
     * written back.
     */
    public void RestoreStopOverAction()
    {
        routeCurrentIndex = feeCounter.getRouteStatusIndex();
        if(routeCurrentIndex<0)
        {
            routeCurrentIndex=0;
        }
        feeCounter.setRouteStatusIndex(routeCurrentIndex);
        TextView nextAddressElement;
        nextAddressElement = addressElements.get(routeCurrentIndex);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.infolayout);
        // to apply our changes to the original view later, we need a constraint set
        ConstraintSet constraintSet = new ConstraintSet();
        // get constraints from original view
        constraintSet.clone(constraintLayout);
        constraintSet.connect(R.id.on_stopover_button,ConstraintSet.START,nextAddressElement.getId(),ConstraintSet.END,0);
        constraintSet.connect(R.id.on_stopover_button,ConstraintSet.TOP,nextAddressElement.getId(),ConstraintSet.TOP,0);
        constraintSet.connect(R.id.on_stopover_button,ConstraintSet.BOTTOM,nextAddressElement.getId(),ConstraintSet.BOTTOM,0);
        // now apply the constraint set
        constraintSet.applyTo(constraintLayout);
        setRouteStyles();
        UpdateStopOverButtonText();
    }

    /**
     * Chooses the button and status text from the counter's route index and the order state. At
     * index 0, state "7" shows the pickup label and state "8" shows the onboard label, while other
     * states leave the text as it was. Any other index shows the stopover label. On the last entry
     * the route-complete label then overrides all of these. For example, with only pickup and
     * destination, index 1 ends as route complete.
     */
    private void UpdateStopOverButtonText()
    {
        if(feeCounter.getActiveOrder() == null)
        {
            log.error("There is no active order to update text to");
            return;
        }
        else
        {
            OrderDBModel.Companion.loadDBModel(Integer.parseInt(feeCounter.getActiveOrder()));
            switch(feeCounter.getRouteStatusIndex())
            {
                case 0:
                    if(reservation.state.equals("7")) {
                        onStopoverButton.setText("@ pickup");
                        tvCurrentState.setText(R.string.on_route_to_customer);
                    }
                    else if(reservation.state.equals("8")){
                        onStopoverButton.setText(getString(R.string.limo_customerOnboard));
                        tvCurrentState.setText(R.string.limo_waitingForCustomer);

                    }
                    break;
                default:
                    onStopoverButton.setText(getString(R.string.stop_over));
                    tvCurrentState.setText(R.string.limo_onRouteToDestination);
                    break;
            }

            // The switch above reads the counter's index while this check reads routeCurrentIndex;
            // StopoverAction and RestoreStopOverAction keep the two equal.
            if(routeCurrentIndex==addressElements.size()-1)
            {
                onStopoverButton.setText(getString(R.string.route_complete));
                tvCurrentState.setText(R.string.limo_onRouteToDestination);
            }


        }

    }

    /**
     * Posts the status of one stopover with the vehicle JWT. Success and every error type are only
     * logged, and an exception thrown while building the request is swallowed.
     */
    public void SendStopOverLocationStatusUpdate(String stopOverId)
        {
        try {
            PrivateOrderApiService privateOrderApiService = new PrivateOrderApiService();
            privateOrderApiService.orderStopOverStatusSend(stopOverId, new PrivateOrderApiService.StopOverPostCallback() {
                @Override public void onSuccess(OrderStopoverPoint result) {
                    commonFunctions.logInfoToAll("Stopover", "Stopover", "Stopoverstatus send succesfully with result " + result, true);
                }
                @Override public void onError(Exception result) {
                    commonFunctions.logInfoToAll("Stopover", "Stopover", "Response Stopover id:" + stopOverId + " Sent Failure => for order Id => " + reservation.id + "" + "with error => " + result, true);
                }

                @Override public void onError(ErrorObject result) {
                    commonFunctions.logInfoToAll("Stopover", "Stopover", "Response Stopover id:" + stopOverId + " Sent Failure =>  for order Id => " + reservation.id + "" + "with error => " + result, true);
                }

                @Override public void onError(VolleyError result) {
                    commonFunctions.logInfoToAll("Stopover", "Stopover", "Response Stopover id:" + stopOverId + " Sent Failure =>  for order Id => " + reservation.id + "" + "with error => " + result, true);
                }
            }, commonFunctions.getVehicleJwtTokenVariables());
        }catch(Exception e){}
    }

    /**
     * The current entry is drawn at 16 sp bold with a rounded background, and every other entry at
     * 12 sp normal. Background resource 0 removes an earlier highlight.
     */
    public void setRouteStyles()
    {
        for(int i = 0;i<addressElements.size();i++)
        {
            int fontSize = 12;
            int font_type = Typeface.NORMAL;
            int res = 0;
            if(i == routeCurrentIndex)
            {
                fontSize = 16;
                font_type = Typeface.BOLD;
                res = R.drawable.background_round_grey_invisible;
            }
            addressElements.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
            addressElements.get(i).setTypeface(null, font_type);
            addressElements.get(i).setBackgroundResource(res);

        }
    }

    /**
     * Dispatches the single progress button on the shown order's state. States "1", "2", "12" and
     * "7" move to "8", "8" leaves the pickup and moves to "5", "5" advances a stopover or ends the
     * trip on the last entry, and other states do nothing. The resulting state is pushed to
     * Firestore in every case.
     */
    public void onDestinationClicked(View view)
    {
        String currentTDSState = reservation.state;
        log.debug("order status from reservation object: " + reservation.state);
        log.debug("order status from hashmap " + currentTDSState);
        log.debug("routeCurrentIndex: " + routeCurrentIndex);
        switch(currentTDSState)
        {
            case "1":
            case "2":
            case "12":
            case "7":
                OnCustomerProcess();
                break;
            // Leaving the pickup passes 0, so no stopover status is reported for it, and only then
            // is the state set to "5" and the label refreshed.
            case "8":
                StopoverAction(0);
                passengerPickedUpPressed(view);
                break;
            // The last entry opens payment directly. Earlier entries advance and report the
            // stopover being left.
            case "5":
                if(routeCurrentIndex==addressElements.size()-1)
                {
                    StopMeterProcess();
                }
                else
                {
                    StopoverAction(1);
                }
                break;
            default:
                break;
        }

        UpdateOrderInfoToFirebase();

    }

    /**
     * Reports a new travel on the driver's current shift. When the apecomm0 session has no shift
     * and a user JWT exists, a fetch of the ongoing shift is requested first. If the session still
     * holds no shift when checked again, nothing is sent. Responses are only logged.
     */
    public void sendNewTravelStartedServer()
    {
        CommonFunctions commonFunctions = new CommonFunctions();
        DallatraVehicleJwtModel vehicleJWT = commonFunctions.getVehicleJwtTokenVariables();
        DallatraUserJwtModel userJWT = commonFunctions.getUserJwtTokenVariables();
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();

        ShiftApiService shiftApiService = new ShiftApiService();

        if(si.driverShift == null && userJWT != null)
        {
            commonFunctions.getOngoingDriverShiftFromServer();
        }
        if(si.driverShift == null)
        {
            log.error("No driver shift available, travel start not sent");
            return;
        }
        shiftApiService.postTravel(new ShiftApiService.PostTravelCallBack() {
            @Override public void onError(VolleyError result) {
                log.debug("DRIVER SHIFT TRAVEL COLLECTION RESPONSE Failure response => " + result);
            }

            @Override public void onError(Exception result) {
                log.debug("DRIVER SHIFT TRAVEL COLLECTION RESPONSEFailure response => " + result);
            }

            @Override public void onError(ErrorObject result) {
                log.debug("DRIVER SHIFT TRAVEL COLLECTION RESPONSE Failure response => " + result);
            }

            @Override public void onSuccess(DriverShiftTravelCollection result) {
                log.debug("DRIVER SHIFT TRAVEL COLLECTION RESPONSE SUCCESSFUL => " + result);
            }

        }, vehicleJWT, si.driverShift.getId());
    }

    /**
     * Asks the public order API, at the configured API_SERVER_URL, to send tracking SMS for the
     * order. A non-numeric ID or any other exception is printed and ignored, and responses are
     * only logged.
     */
    public void sendSmsTrackingCall(String reservationId)
    {
        try {
            PublicOrderApi publicOrderApi = new PublicOrderApi();
            publicOrderApi.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"));
            InlineObject7 orderIdObject = new InlineObject7();
            orderIdObject.setOrderId(Integer.parseInt(reservationId));
            publicOrderApi.orderTrackingSMSPost(orderIdObject, response -> {
                log.debug("SMS TRACKING CALL SENT SUCCESS response => " + response);
            }, error -> {
                log.debug("SMS TRACKING CALL SENT Failure response => " + String.valueOf(error));
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the driver still places the
     * call. An empty string does nothing.
     */
    public void sendToCallScreen(String customerPhoneNumber)
    {
        if (!(customerPhoneNumber.equals(null)) && !(customerPhoneNumber.equals("")))
        {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + customerPhoneNumber));
            startActivity(intent);
        }
    }

    /**
     * The counter is detached from location updates before it is serialized to the logo screen.
     * acResult's LOGOSCREEN branch takes the returned counter, restarts it and registers it again.
     */
    public void logoViewPressed(View view)
    {
        try {
            Intent logoIntent = new Intent(getApplicationContext(), LogoScreenActivity.class);
            ApeLocationService.removeListener(feeCounter);
            logoIntent.putExtra(ARG_FEECOUNTER, feeCounter);
            logoIntent.putExtra("reservation", reservation);
            arLauncher.launch(logoIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void atPickupPressed(View view)
    {
    }

    /**
     * Marks the order as reached, state "8", in the object, database, trip map and server, then
     * refreshes the labels. An order stored with coordinates 0,0 and no destination address opens
     * the price estimation tool in update mode; its result arrives in
     * acResultPriceEstimationActivity. Any exception is printed and the remaining steps are
     * skipped.
     */
    public void OnCustomerProcess()
    {
        try {
            log.info("Order " + reservation.id +" before state change" + reservation.state);
            reservation.state = "8";
            reservation.setState("8");
            OrderDBModel.Companion.updateState("8", reservation.id);

            tripStatusMap.replace(reservation.id, "8");
            AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "8",ApeLocationService.latitude,ApeLocationService.longitude);
            log.info("Order " + reservation.id +" state set to " + reservation.state);
            UpdateStopOverButtonText();
            tvCurrentState.setText(getString(R.string.limo_waitingForCustomer));

            // Start the price estimation tool when the order has no destination
            Order o1= OrderDBModel.Companion.loadDBModel(Integer.parseInt(reservation.id));
            log.debug(o1.toString());
            // All three conditions must hold: latitude 0, longitude 0, and a null or empty
            // address.
            if(o1.getKohde_lat()==0&&o1.getKohde_lon()==0&&(o1.getKohde_osoite()==null||o1.getKohde_osoite().equals(""))) {
                log.debug("THERE IS NO TARGET AT THE ORDER; STARTING  PRICE ESTIMATION ACTIVITY");
                Intent intent = new Intent(getApplicationContext(), PriceEstimationActivity.class);
                intent.putExtra("reservation", reservation);
                intent.putExtra("isUpdateMode", true);
                intent.putExtra("orderId", Integer.parseInt(reservation.id));
                arLauncherPriceEstimation.launch(intent);
            }
            else
            {
                log.debug("THERE IS TARGET AT THE ORDER, continuing");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sets state "7" in the object, database and server for a trip that is just starting. Failures
     * are printed and otherwise ignored.
     */
    public void onWayToCustomerSet()
    {
        try
        {
            reservation.state = "7";
            reservation.setState("7");
            OrderDBModel.Companion.updateState("7", reservation.id);
            AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "7", ApeLocationService.latitude, ApeLocationService.longitude);
            log.info("Order " + reservation.id +" state set to " + reservation.state);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sets state "5" in the object, database, trip map and server, then updates the status text
     * and button label.
     */
    public void passengerPickedUpPressed(View view)
    {
        try {
            reservation.state = "5";
            reservation.setState("5");
            OrderDBModel.Companion.updateState("5", reservation.id);
            tripStatusMap.replace(reservation.id, "5");
            AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "5",ApeLocationService.latitude,ApeLocationService.longitude);
            log.info("Order " + reservation.id +" state set to " + reservation.state);
            tvCurrentState.setText(R.string.limo_onRouteToDestination);
            UpdateStopOverButtonText();
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Back does nothing, so the screen is left only through the finish() paths when trips end or
     * orders are removed.
     */
    @Override
    public void onBackPressed()
    {
        // Do nothing
    }

    /**
     * Sets r as the shown reservation and fills every detail field. With isUpdate false the route
     * column is rebuilt from scratch and progress restarts at the pickup. With isUpdate true the
     * existing route is kept and only the last entry is rewritten as the destination. The due-date
     * parse can throw, which is why callers wrap this method.
     */
    private void loadOrderToView(Reservation r, boolean isUpdate) throws Exception {
        log.debug("Loading order: " + r.id + " into the view");
        reservation = r;
        String orderID = r.id;

        // dueDate is stored in SQL date-time form and shown in ApeFormat's display form; a value
        // that does not parse aborts the whole load.
        String formattedDueDate = ApeFormat.dateTimeFormat().format(ApeFormat.sqlDateTimeFormat().parse(r.dueDate));

        tvDuedate.setText(formattedDueDate);
        tvAddress.setText(r.address);
        addClipOnclickListener(tvAddress);

        // A full load clears runtime route views, resets the button position and both indexes, and
        // restarts the route with the pickup address at index 0.
        if (!isUpdate) {
            ClearStopOverAddressElements();
            ResetProgressButtonToStartAddress();
            latestDrawnTextViewStopovers = null;
            addressElements.clear();
            stopOverIndex = 0;
            routeCurrentIndex = 0;

            // The first known state of an order is kept, so reloading the view does not overwrite
            // a state already recorded in the trip map.
            if (!tripStatusMap.containsKey(orderID)) {
                tripStatusMap.put(orderID, reservation.state);
            }

            addressElements.add(tvAddress);
        }


        tvCustName.setText(r.customerName);
        addClipOnclickListener(tvCustName);

        tvCustPhone.setText(r.customerPhone);
        addClipOnclickListener(tvCustPhone);

        tvCustomerCount.setText(r.customerCount);

        tvDesc2.setText(r.selite);
        addClipOnclickListener(tvDesc2);

        tvCustCompanyInfo.setText(r.customer_company_info == null ? "" : r.customer_company_info);
        addClipOnclickListener(tvCustCompanyInfo);

        tvFlightNumber.setText(r.flight_number);

        // Wraps the flight number in an HTML link to the airport's flight search.
        // LinkMovementMethod makes that link tappable.
        String link = "<html><a href='https://www.finavia.fi/fi/search?query="+r.flight_number+"&airport=HEL'>"+r.flight_number+"</a></html>";
        tvFlightNumber.setText(Html.fromHtml(link));
        tvFlightNumber.setMovementMethod(LinkMovementMethod.getInstance());
        addClipOnclickListener(tvFlightNumber);

        // drivers_info holds literal backslash-r-backslash-n sequences, not line breaks. The first
        // replace collapses one heading pattern, and the second turns every remaining sequence
        // into the platform line separator.
        String driversInfo = r.drivers_info.replace(" Lisäpalvelut: \\r\\n \\r\\n","Lisäpalvelut:\\r\\n");

        driversInfo = driversInfo.replace("\\r\\n",System.lineSeparator());
        tvDriverExtraInfo.setText(driversInfo);
        addClipOnclickListener(tvDriverExtraInfo);
        // Shown as last name, then first name.
        String passengerFullName = r.passenger_last_name + " " + r.passenger_first_name;
        tvPassengerName.setText(passengerFullName);
        addClipOnclickListener(tvPassengerName);
        tvPassengerCompanyInfo.setText(r.passenger_company_info == null ? "" : r.passenger_company_info);
        addClipOnclickListener(tvPassengerCompanyInfo);
        tvPassengerPhone.setText(r.passenger_phone);
        addClipOnclickListener(tvPassengerPhone);
        tvNameBoard.setText(r.nameboard);
        addClipOnclickListener(tvNameBoard);

        // Billing and payment-link orders show "Invoice" and hide the price while keeping its
        // space.
        if (!r.payment_type.equals("billing") && !r.payment_type.equals("credit_card_payment_link")) {
            tvPaymentType.setText(r.payment_type);
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPaymentType.setText("Invoice");
            tvPrice.setVisibility(View.INVISIBLE);
        }

        // Price fallback order: the order's drivers_price, then the counter's contract amount,
        // then the intent's "price" extra, else "0.0". For example, a drivers_price of 0 with a
        // contract amount of 45.5 shows "45.5".
        if (r.drivers_price != 0.0)
            tvPrice.setText(String.valueOf(r.drivers_price));
        else if (feeCounter.getContractAmount() != 0.0f) {
            tvPrice.setText(String.valueOf(feeCounter.getContractAmount()));
        } else if (getIntent().getFloatExtra("price", 0.0f) != 0.0f) {
            tvPrice.setText(String.valueOf(getIntent().getFloatExtra("price", 0.0f)));
        } else {
            tvPrice.setText("0.0");
        }

        tvArrivalFlightNumber.setText("--");
        tvArrivalStatus.setText("--");

        // Polling starts only for an order with a flight number and only when no poller exists.
        // The first fetch runs immediately, then the task reschedules itself every 120000 ms (two
        // minutes) until the handler is set to null. Handler() binds to the looper of the thread
        // running this code.
        if(r.flight_number!=null&&!r.flight_number.equals("")&&AirportHandler==null)
        {
            AirportHandler = new Handler();
            AirportTask = new Runnable()
            {

                @Override
                public void run()
                {
                    getFlightData(r);
                    if (AirportHandler != null)
                    {
                        AirportHandler.postDelayed(this, 120000);
                    }

                }

            };
            AirportTask.run();

        }
        // A full load draws each route point as "destination / customer name", then appends the
        // final destination built from endLat and endLon. The column therefore ends as pickup,
        // stopovers, destination.
        if(!isUpdate)
        {
            if(r.routePoints != null && r.routePoints.size() >0)
                try {
                    for (int i = 0; i< r.routePoints.size(); i++)
                    {
                        addNewStopOver(r.routePoints.get(i).destination + " / " + r.routePoints.get(i).customerName,r.routePoints.get(i));
                        stopOverIds.add(r.routePoints.get(i).id);
                    }
                }
                catch(Exception e)
                {
                    log.debug("Error while trying to show stopoverpoints. Error being: ",e);
                }

            RoutePoint rp = new RoutePoint();
            rp.lat = r.endLat;
            rp.lon = r.endLon;
            addNewStopOver(r.destination_address,rp);


        }
        else
        {
            // Update mode rewrites the text and navigation tap of the last drawn entry, so it
            // depends on an earlier full load having set latestDrawnTextViewStopovers. An empty
            // destination leaves that entry unchanged.
            log.debug("Order is being updated, adding last address to the screen");
            if(r.destination_address != null && !r.destination_address.equals(""))
            {
                latestDrawnTextViewStopovers.setText(r.destination_address);
                latestDrawnTextViewStopovers.setOnClickListener(v-> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + r.endLat + "," + r.endLon));
                    intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
                    startActivity(intent);
                });
            }

        }
        // Refreshes the "order ID k/n" label and the previous and next buttons for the order just
        // loaded.
        UpdateOrderIdTextAndAmount();

    }

    /**
     * Fetches flights for the order's flight number and date, then keeps those whose scheduled
     * time lies within three hours of the order's due time and whose "HEL" field matches. Each
     * arrival among them fills the arrival fields, so with several matches the last one processed
     * wins. The arrival number and status stay "--" when nothing matches, on every error, and when
     * only departures match.
     */
    public void getFlightData(Reservation r)
    {
        log.debug("getFlightData called");
        CommonFunctions commonFunctions = new CommonFunctions();
        DallatraVehicleJwtModel vehicleJWT = commonFunctions.getVehicleJwtTokenVariables();
        FlightApiService flightApiService = new FlightApiService();
        // dueDate is read as device-local time. A parse failure is printed, leaving the date null
        // for the code below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTimeLocal = null;
        try {
            dateTimeLocal = sdf.parse(r.dueDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date finalDateTimeLocal = dateTimeLocal;
        flightApiService.getFlight(new FlightApiService.GetFlightCallback() {
            @Override
            public void onSuccess(FlightCollection result)
            {
                FlightCollection flightCollection = new FlightCollection();
                List<FinaviaFlight> items = new ArrayList<>();
                boolean acceptedArrivalFlight = false;
                // Times are compared as instants, so expressing both sides in UTC affects only the
                // zone label, not the three-hour test.
                ZonedDateTime orderZonedDateTime = ZonedDateTime.ofInstant(finalDateTimeLocal.toInstant(), ZoneId.of("UTC"));
                if (result != null && !result.getItems().isEmpty()) {
                    for (FinaviaFlight flight : result.getItems()){
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                        df.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date flightDateTimeZoned = null;
                        try {
                            flightDateTimeZoned = df.parse(flight.getSdt());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        ZonedDateTime airportZonedDateTime = ZonedDateTime.ofInstant(flightDateTimeZoned.toInstant(), ZoneId.of("UTC"));
                        if(withinTimeRange(orderZonedDateTime,airportZonedDateTime) && flight.getHApt().equals("HEL")){
                            if(flight.getFlightType() == FinaviaFlight.FlightTypeEnum.arrival){
                                acceptedArrivalFlight = true;
                            }
                            items.add(flight);
                        }
                    }
                    flightCollection.setItems(items);
                    // Every matching flight is visited, but only arrivals write to the view.
                    if (!flightCollection.getItems().isEmpty() ) {
                        for (FinaviaFlight flight : flightCollection.getItems()){
                            // Check if this is arrival flight that we want
                            if(flight.getFlightType().equals(FinaviaFlight.FlightTypeEnum.arrival)){
                                String link = "<html><a href='https://www.finavia.fi/fi/search?query="+flight.getFltnr()+"&airport=HEL'>"+flight.getFltnr()+"</a></html>";
                                tvArrivalFlightNumber.setText(Html.fromHtml(link));
                                tvArrivalFlightNumber.setMovementMethod(LinkMovementMethod.getInstance());
                                tvArrivalStatus.setText(flight.getPrt() != null ? flight.getPrt() : "--");
                                Date scheduled_date;
                                Date estimated_datetime;
                                Date landed_datetime;
                                Date off_block_datetime;
                                //Set datetime to finnish format
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                                try {
                                    // Flight times arrive as UTC with a trailing "Z" and are
                                    // displayed in the device's default time zone in this pattern.
                                    // An empty field leaves the previous text in place.
                                    DateFormat finnish_dateFormat = new SimpleDateFormat("HH:mm dd.MM.yyyy ");
                                    //Scheduled time
                                    if(!Objects.equals(flight.getSdt(), "")){
                                        scheduled_date = df.parse(flight.getSdt());
                                        if( scheduled_date != null)
                                            tvArrivalCheduledView.setText(finnish_dateFormat.format(scheduled_date));
                                    }
                                    //Estimated time
                                    if (!Objects.equals(flight.getEstD(), "")) {
                                        estimated_datetime = df.parse(flight.getEstD());
                                        if( estimated_datetime != null)
                                            tvArrivalEstimatedView.setText(finnish_dateFormat.format(estimated_datetime));
                                    }
                                    //Landing time
                                    if (!Objects.equals(flight.getActD(), "")) {
                                        landed_datetime = df.parse(flight.getActD());
                                        if( landed_datetime != null)
                                            tvArrivalLandingView.setText(finnish_dateFormat.format(landed_datetime) );
                                    }
                                    //Off block time
                                    if (!Objects.equals(flight.getAblkD(), "")) {
                                        off_block_datetime = df.parse(flight.getAblkD());
                                        if( off_block_datetime != null)
                                            tvArrivalOffBlockView.setText(finnish_dateFormat.format(off_block_datetime));
                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        tvArrivalFlightNumber.setText("--");
                        tvArrivalStatus.setText("--");
                    }
                    // Matching departures alone do not count, so the arrival number and status are
                    // cleared to "--".
                    if(!acceptedArrivalFlight) {
                        tvArrivalFlightNumber.setText("--");
                        tvArrivalStatus.setText("--");
                    }
                }
            }
            // All three error callbacks reset only the arrival number and status; the time fields
            // keep their last values.
            @Override
            public void onError(VolleyError result) {
                tvArrivalFlightNumber.setText("--");
                tvArrivalStatus.setText("--");
            }

            @Override
            public void onError(ErrorObject result) {
                tvArrivalFlightNumber.setText("--");
                tvArrivalStatus.setText("--");
            }

            @Override
            public void onError(Exception result) {
                tvArrivalFlightNumber.setText("--");
                tvArrivalStatus.setText("--");
            }

        }, vehicleJWT, r.flight_number, localToUTC(dateTimeLocal));
    }
    // Checks whether the airport time is within three hours of the order time
    public Boolean withinTimeRange( ZonedDateTime orderTime, ZonedDateTime airportTime) {
        // The window is three hours on each side, and both ends are exclusive. For an order at
        // 14:00, only flights strictly between 11:00 and 17:00 pass.
        ZonedDateTime orderTimePlusThreeHours = orderTime.plusHours(3);
        ZonedDateTime orderTimeMinusThreeHours = orderTime.minusHours(3);
        return (airportTime.isAfter(orderTimeMinusThreeHours) && airportTime.isBefore(orderTimePlusThreeHours));
    }

    /**
     * Formats the date as a date-only string in UTC, then parses that string back in the device
     * zone. The result is local midnight of the UTC calendar day and drops the time of day. In a
     * UTC+2 zone, 01:30 local is 23:30 UTC on the previous day, so the result is local midnight of
     * that previous day. Returns null if the parse fails.
     */
    public Date localToUTC(Date date) {
        DateFormat sdf = DateFormat.getDateInstance();
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return DateFormat.getDateInstance().parse(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Queues an unfinished-travel event for the shown counter, under "travel_" with ID
     * user_car_departMillis. The event carries the remaining amount, distance, start coordinates
     * and current coordinates. RemoveOrder and acResult build the same ID format when deleting
     * saved travel information.
     */
    private void sendUnfinishedTravelToServer()
    {
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        String generatedId = si.UserId + "_" + si.CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
        String travelXml = AppGlobals.TPM.createUnfinishedTravelEvent(generatedId, feeCounter.getDepartTime(), new Date(),
                feeCounter.getAmountRemaining(), feeCounter.getTripDistance(),
                AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId,
                AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                (isContract ? "sopimus" : "normaali"), reservation == null ? "" : reservation.id,
                feeCounter.getStartLat(), feeCounter.getStartLon(),ApeLocationService.latitude, ApeLocationService.longitude);

        AppGlobals.Comm.get("apecomm0").queueSaveFile_QSEND("travel_", generatedId, travelXml);
    }

    public void onStopMeter(View view)
    {
        StopMeterProcess();
    }

    /**
     * Marks the order finished, state "6", in the object, database and server. The payment screen
     * opens even if those updates throw.
     */
    public void StopMeterProcess()
    {
        try {
            reservation.state = "6";
            OrderDBModel.Companion.updateState("6", reservation.id);
            AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "6",ApeLocationService.latitude,ApeLocationService.longitude);
            log.info("Order " + reservation.id +" state set to " + reservation.state);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        openPaymentActivity();
    }

    /**
     * The counter is stopped and detached from location updates before it is serialized to
     * PaymentActivity, so nothing changes it while payment is in progress. acResult receives the
     * counter back.
     */
    private void openPaymentActivity() {
        feeCounter.Stop();
        ApeLocationService.removeListener(feeCounter);
        Intent payIntent = new Intent(getApplicationContext(), PaymentActivity.class);
        if (reservation != null) {
            payIntent.putExtra("reservation", reservation);
        }
        payIntent.putExtra("feeCounter", feeCounter);
        arLauncher.launch(payIntent);
    }

    /**
     * Without a GPS fix the speed is forced to zero and the counter gets its no-fix update, after
     * which the write countdown runs. With a fix, update() does this work instead.
     */
    @Override
    protected void updateBGStuff()
    {
        super.updateBGStuff();
        try
        {
            if(!ApeLocationService.hasGPSFix)
            {
                ApeLocationService.currentSpeed =  0.0f;
                feeCounter.updateNoFix();
                saveFeeCounter();
            }
        }
        catch(Exception ex)
        {
            log.debug("meteractivity bgtimer", ex);
        }
    }

    /**
     * Saves the counter, the total distance and the current time in the instance state bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_FEECOUNTER, feeCounter);
        outState.putFloat("totalDistance", ApeLocationService.totalDistance);
        outState.putLong("lastTimeStamp", System.currentTimeMillis());
        log.debug("OnSaveInstanceState called");
    }

    /**
     * Stops flight polling and detaches both location listeners. A trip not completed through
     * acResult is reported once as unfinished.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        log.debug("onDestroy called");
        if(AirportHandler!= null){
            AirportHandler.removeCallbacks(AirportTask);
            AirportHandler = null;
        }


        ApeLocationService.removeListener(this);
        ApeLocationService.removeListener(feeCounter);

        if(unFinishedTravel) {
            log.debug("There was an unfinished travel while in onDestroy");
            sendUnfinishedTravelToServer();
            unFinishedTravel = false;
        }
    }



    /**
     * Starts at 0, so the first update() always sends a Firestore position.
     */
    long lastLocationUpdate;
    @Override
    public void update()
    {
        saveFeeCounter();
        // Flooring means 12.40 and then 12.95 both give 12 and produce a single send, while 13.10
        // sends again.
        float s = (float) Math.floor(feeCounter.getAmountRemaining());
        if (previous_sum != s) {
            previous_sum = s;
            AppGlobals.Comm.get("apecomm0").sendRtVALUES(s, 0, feeCounter.getTripDistance());
        }
        if(System.currentTimeMillis()-lastLocationUpdate>5000)
        {
            sendOderLocationUpdateToFirebase();
            lastLocationUpdate = System.currentTimeMillis();
        }


    }

    /**
     * The loop runs over all 10 slots of getActiveOrderIds. Empty slots are null, and a null ID
     * updates only the vehicle document.
     */
    private void sendOderLocationUpdateToFirebase()
    {
        for(int i = 0;i<this.getActiveOrderIds().length;i++) {
            updateFirebaseVehicleLocation(ApeLocationService.latitude, ApeLocationService.longitude, ApeLocationService.bearing, ApeLocationService.currentSpeed, getActiveOrderIds()[i]);
        }
    }

    /**
     * Writes position, direction, speed and a time stamp to vehicles/<carId> and, for a non-null
     * order ID, to orders/<orderId>. Firestore update() changes only existing documents, and
     * results are not observed here.
     */
    public void updateFirebaseVehicleLocation(double latitude,double longitude,double direction,double speed,String orderId)
    {
        FirebaseFirestore fs = FirebaseFirestore.getInstance();
        CollectionReference vehicles = fs.collection("vehicles");
        DocumentReference vehicleReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId));
        Map<String,Object> UpdateInfo = new HashMap<>();
        GeoPoint geoPoint = new GeoPoint(latitude,longitude);
        UpdateInfo.put("location",geoPoint);
        UpdateInfo.put("direction",direction);
        UpdateInfo.put("speed",speed);
        UpdateInfo.put("location_time",new Date());
        vehicleReference.update(UpdateInfo);
        if(orderId!=null)
        {
            DocumentReference orderReference = fs.collection("orders").document(orderId);
            orderReference.update(UpdateInfo);
        }
    }

    /**
     * Write countdown for the current counter. The countdown keeps falling while the counter is
     * paused, so the first save after unpausing writes at once. A list-type reservation resets the
     * countdown without writing. IOException is printed and ignored.
     */
    private void saveFeeCounter()
    {
        try {
            feeCounterWriteCounter--;
            if (!feeCounter.isPaused() && feeCounterWriteCounter <= 0)
            {
                // A null reservation still writes; only list-type reservations skip the file.
                if (reservation == null || !reservation.listType)
                {
                    AppGlobals.AFS.writeFeeCounterToFile(this, feeCounter);
                }
                else
                {
                    log.debug("listtype reservation, no writing");
                }
                feeCounterWriteCounter = WRITE_FEECOUNTER_INTERVAL;

            }
            else if (feeCounter.isPaused())
            {
                log.debug("feecounter paused");

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives CounterDebug direct access to the live counter and passes a text dump of it as an
     * extra.
     */
    public void counterDebug(View view)
    {
        CounterDebug.setCounterToInspect(feeCounter);
        Intent intent = new Intent(getApplicationContext(), CounterDebug.class);
        intent.putExtra("debug", feeCounter.toStringDbg());
        startActivity(intent);
    }

    /**
     * Passes the active order IDs, up to 10 with null slots, so the list knows what is already
     * being driven. The result arrives in acResultRerservationListActivity.
     */
    public void onDrivelistClicked(View view)
    {
        Intent intent = new Intent(this, ReservationListActivity.class);
        intent.putExtra("meterActions", true);
        intent.putExtra("startedFromSummaryDrive",true);
        try {
            String[] onGoingOrders = getActiveOrderIds();
            intent.putExtra("ongoingOrders", onGoingOrders);
        }
        catch (Exception ex)
        {
            Log.e(TAG, "Error while going over feecounters and fetching active orders: " + ex.getMessage());
        }
        arLauncherForReservationList.launch(intent);
    }
    /**
     * runOnUiThread makes RemoveOrder, which shows dialogs and changes views, run on the UI thread
     * whichever thread calls handleOrderRemove.
     */
    private void setOrderRemoveHandler()
    {
        for (ApeComm comm : AppGlobals.Comm.values())
        {
            log.debug("Setting order remove handler for apecomm @ SummaryDriveActivity: " + comm.getCommName());
            comm.setOrderRemoveHandler(new IApeCommHandler()
            {
                @Override
                public void handleOrderRemove(String orderId) {
                    log.debug("SummaryDriveActivity: ORDER REMOVE CALL FOR ORDER:" + orderId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RemoveOrder(orderId);
                        }
                    });
                }
            });
        }
    }

    /**
     * Removes an order from the device. Non-positive IDs are ignored, orders missing from the
     * database are only logged, and only NumberFormatException is caught. The order is deleted
     * from the database and announced in the mailbox. If it is the order on screen, its saved
     * travel is deleted, the counter stops and a dialog offers the next counter. Otherwise only
     * that order's counter and saved travel information are dropped.
     */
    public void RemoveOrder(String orderId)
    {
        try {
            String time = "";
            String address = "";
            int oid = Integer.parseInt(orderId);
            if (oid > 0) {
                Order o = OrderDBModel.Companion.loadDBModel(oid);
                if (o != null) {
                    Reservation res = Reservation.orderToReservationConvert(o);
                    if (res != null) {
                        time = res.dueDate;
                        address = res.address;
                    }
                    OrderDBModel.Companion.deleteOrderFromDatabase(oid);
                    if (AppGlobals.Mailbox != null) {
                        AppGlobals.Mailbox.createMessage("Tilaus " + orderId + " poistettu ajolistalta.");
                    }
                    // The ID uses the current counter's depart time, matching the format of
                    // sendUnfinishedTravelToServer.
                    String generatedId = AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId + "_" + AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
                    log.debug("Current Reservation Id => " + reservation.id);
                    log.debug("Order do delete id => " + res.id);
                    // Orders are compared by ID string against the reservation on screen.
                    if (reservation.id.equals(res.id)) {
                        AppGlobals.AFS.deleteSavedTravelInfo(generatedId, feeCounter.getActiveOrder(), true);
                        feeCounter.Stop();
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                        builder.setMessage("Tilaus " + time + " " + address + " on poistettu ajoneuvostasi");
                        builder.setTitle("Tilaus poistettu");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // The removed counter leaves the map before the next one
                                        // is chosen, so it cannot be picked again. With none left
                                        // the activity finishes.
                                        feeCounters.remove(feeCounter.getActiveOrder());
                                        if(feeCounters != null && feeCounters.size()>0)
                                        {
                                            // Load next accepted order
                                            feeCounter = NextAvailableFeeCounter();
                                            feeCounter.resetLastEventTime();
                                            feeCounter.setPaused(false);
                                            try{
                                                Reservation r2 = Reservation.orderToReservationConvert(OrderDBModel.Companion.loadDBModel(Integer.parseInt(feeCounter.getActiveOrder())));
                                                loadOrderToView(r2, false);//load order to view as per new order that was selected
                                                RestoreStopOverAction();
                                            }
                                            catch(Exception e)
                                            {
                                                log.error("There was another feecounter still ongoing, but active order was null. Returning back from view");
                                                e.printStackTrace();

                                                finish();
                                            }

                                        }
                                        else
                                            finish();
                                    }
                                });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        // An order driven beside the current one leaves the drive with its counter.
                        feeCounters.remove(orderId);
                        AppGlobals.AFS.deleteSavedTravelInfo("", orderId, false);
                        runOnUiThread(() -> {
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                            builder2.setMessage("Order => " + orderId + " Has been Cancelled and will now be removed from your Application.");
                            builder2.setTitle("Order Removed");
                            builder2.setCancelable(false);
                            builder2.setPositiveButton(
                                    "OK",
                                    (dialog2, which) -> {
                                            dialog2.dismiss();
                                    });
                            AlertDialog dialog2 = builder2.create();
                            dialog2.show();

                        });
                        // A second dialog is shown through ApeAndroid alongside the one posted
                        // above.
                        ApeAndroid.showDialogOk("Tilaus poistettu", "Ajolistaltasi poistettiin tilaus: " + time + " " + address, this);

                    }
                } else {
                    log.debug("Order " + orderId + " couldn't be removed. The order was not found on this device.");
                }
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "Error parsing orderId: " + e, e);
        }
    }

    /**
     * REST refresh requests from any comm reload orders in update mode, which keeps the drawn
     * route and its progress.
     */
    private void SetHandlerForUpdateReservationListViaREST()
    {
        log.debug("SetHandlerForUpdateReservationListViaREST");
        for (ApeComm comm : AppGlobals.Comm.values())
        {
            comm.setUdateReservationsRESTHandler(new IApeCommHandler()
            {
                @Override
                public void handleUpdateReservationsREST()
                {
                    log.debug("CalledorderDigestRest");
                    ordersDigestRest(false);
                }
            });
        }
    }

    /**
     * Refreshes orders from the server and reconciles them with the screen. Completed orders are
     * deleted and the remaining ones snapshotted before the request. On success, orderHandler
     * promotes new orders, the shown order is reloaded from server data with its local state kept,
     * and orders present before but missing afterwards are removed. A forced reload rebuilds the
     * route, while update mode keeps it.
     */
    private void ordersDigestRest(Boolean forceFullOrderReloadIntoView)
    {
        Reservation currentReservation = reservation;
        // Deleting completed orders first keeps them out of both snapshots, so they are never
        // treated as removed by the server.
        OrderDBModel.Companion.deleteCompletedOrdersFromDatabase();


        // The pre-request snapshot is kept both locally, for removal detection, and in the static
        // field that orderHandler reads.
        List<Reservation> oldOrders = Reservation.databaseOrdersToReservations();
        oldOrdersFromDatabase = oldOrders;
        VolleyRequests.getRestAjolista(new VolleyRequests.VolleyXMLCallback()
        {
            @Override
            public void onSuccess(String result)
            {
                // Must run before the reconciliation below, because it promotes new orders in the
                // database and then clears the static snapshots.
                orderHandler(SummaryDriveActivity.this);
                PrintOrderAmountToListButton();
                log.debug("SummaryDriverActivity: ordersDigestRest -> OnSuccess");
                try
                {
                    List<Reservation> newOrdersFromDatabase = Reservation.databaseOrdersToReservations();
                    for (int i = 0; i < newOrdersFromDatabase.size(); i++)
                    {
                        if (newOrdersFromDatabase.get(i).id.equals(reservation.id))
                        {
                            Reservation tempresv = newOrdersFromDatabase.get(i);
                            // The local state replaces the server's in the reloaded object, so a
                            // refresh does not move the shown order to a different state.
                            tempresv.state = currentReservation.state;
                            log.debug("Order what is being updated to be the current order, has state from the server : " + newOrdersFromDatabase.get(i).state);
                            log.debug("Order what is being updated to be the current order, has state locally : " + currentReservation.state);
                            log.debug("Keeping current state : " + tempresv.state);
                            // Removing the poller lets loadOrderToView start a fresh one with the
                            // possibly changed flight number, because it only starts polling when
                            // the handler is null.
                            if(AirportHandler!= null){
                                AirportHandler.removeCallbacks(AirportTask);
                                AirportHandler = null;
                            }
                            if(forceFullOrderReloadIntoView){
                                loadOrderToView(tempresv, false);
                            }
                            else{
                                loadOrderToView(tempresv, true);
                            }
                            log.debug("Current Reservation state from reservation object is: " + reservation.state);
                            log.debug("Order state on database is: " + OrderDBModel.Companion.loadDBModel(Integer.parseInt(reservation.id)).getState());
                            // The counter's contract amount follows the price received from the
                            // server.
                            feeCounter.setContractAmount(reservation.drivers_price);
                            // Any difference reported by compare between the server copy and the
                            // shown reservation triggers a dialog asking the driver to check the
                            // order details.
                            if (!newOrdersFromDatabase.get(i).compare(reservation))
                            {
                                ApeAndroid.showDialogOk("Tilaustiedot muuttuneet", "Tarkasta tilaustiedot muutoksien varalta sekä mahdolliset uudet tilaukset.", SummaryDriveActivity.this);
                                log.debug("Driving order changed => " + reservation.toString());
                            }
                        }
                    }

                    // find orders removed from the server and remove them locally
                    oldOrders.forEach(o ->
                    {
                        boolean found = false;
                        for (Reservation n : newOrdersFromDatabase)
                        {
                            if (n.id.equals(o.id))
                            {
                                found = true;
                                break;
                            }
                        }

                        if (!found)
                        {
                            log.debug("SummaryDriveActivity: order was removed from server => " + o.id);
                            RemoveOrder(o.id);
                        }

                    });


                }
                catch(Exception e)
                {
                    // Any exception during reconciliation is logged with the response text, and
                    // the remaining reconciliation steps are skipped.
                    log.error("Error: " + result.toString());
                }
            }

            @Override
            public void onError(VolleyError result)
            {
                log.error("Error: " + result.toString());
            }
        }, this);
    }

    /**
     * True when completed_orders holds a row for the ID. The cursor is closed before returning.
     */
    static boolean isOrderCompleted(String id)
    {
        Logger.getLogger("SummaryDriveActivity");
        Cursor order_completed_cursor = AppGlobals.Database.getDatabase().rawQuery("SELECT * FROM completed_orders WHERE completed_order_id = ?", new String[]{id});
        Boolean orderCompleted = order_completed_cursor != null && order_completed_cursor.getCount() != 0;
        order_completed_cursor.close();
        return orderCompleted;
    }

    /**
     * Moves every database order that is not in completed_orders and still in state "0" to state
     * "1", on the server and locally; the log text names these as not delivered to the vehicle and
     * waiting for accept. It then matches refreshed orders against oldOrdersFromDatabase, which
     * must be set by ordersDigestRest. If it is null, the resulting exception is logged after the
     * promotions have already run.
     */
    public static void orderHandler(Context ctx)
    {
        Logger log = Logger.getLogger("Mainactivity Static logger");
        int newOrder = 0;
        Date nowPlus1Hour = new Date();
        Date nowPlus12Hours = new Date();
        nowPlus1Hour.setTime(System.currentTimeMillis()+3600000);
        nowPlus12Hours.setTime(System.currentTimeMillis()+43200000);
        try
        {

            List<Reservation> newOrdersFromDatabase = Reservation.databaseOrdersToReservations();
            for(int i=0;i<newOrdersFromDatabase.size();i++)
            {
                if(isOrderCompleted(newOrdersFromDatabase.get(i).id)) {

                    log.debug("SummaryDriveActivity: order was completed in application => " + newOrdersFromDatabase.get(i).id);
                }
                else
                {
                    log.debug("SummaryDriveActivity : orderHandler() Phase #1: Checking if order " + newOrdersFromDatabase.get(i).id + " is on state 0 and if is, updating state to 1 (0=not delivered to vehicle, 1 = in vehicle waiting for accept) Order state: " + newOrdersFromDatabase.get(i).state);
                    // Only state "0" is promoted, and always through apecomm0 whichever comm the
                    // order belongs to.
                    if(newOrdersFromDatabase.get(i).state.equals("0"))
                    {
                        AppGlobals.Comm.get("apecomm0").sendOrderStateInfoToServer(newOrdersFromDatabase.get(i).id, "1",ApeLocationService.latitude,ApeLocationService.longitude);
                        OrderDBModel.Companion.updateState("1", newOrdersFromDatabase.get(i).id);
                    }
                }


            }


            // Collects the IDs found in both the refreshed and the pre-request lists, and logs
            // each one.
            List<String> OrdersInBothLists = new ArrayList<>();
            for (Reservation newReservation : newOrdersFromDatabase)
            {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


                for (Reservation oldOrders : oldOrdersFromDatabase)
                {
                    if(newReservation.id.equals(oldOrders.id))
                    {
                        log.debug("SummaryDriveActivity:Received order from server also found at device; order Id: " + newReservation.id);
                        OrdersInBothLists.add(newReservation.id);
                    }
                }

            }
            if(newOrder>0) {
                log.debug("SummaryDriveActivity: ordersavehandler: Count of orders added during vehicle being offline: " + newOrder);
            }

        } catch (Exception e) {
            log.error("SummaryDriveActivity: ordersDigest: " + e.toString());
        }

        // Clearing both statics means each refresh must store a new snapshot before it calls
        // orderHandler again.
        newOrdersFromDatabase = null;
        oldOrdersFromDatabase = null;
    }

    /**
     * Starts turn-by-turn navigation to the pickup in the Maps app when both coordinates are set.
     * setClassName targets that app explicitly.
     */
    public void onNavigationclicked(View v) throws Exception {
        if(reservation!=null && reservation.startLat!=null&&reservation.startLon!=null)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + reservation.startLat + "," + reservation.startLon));
        intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
        startActivity(intent);
    }
    }
    /**
     * Starts navigation to the destination coordinates when both are set.
     */
    public void onNavigationclickedEnd(View v) throws Exception {
        if(reservation!=null && reservation.endLat!=null&&reservation.endLon!=null)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + reservation.endLat + "," + reservation.endLon));
            intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
            startActivity(intent);
        }
    }

    public void OnPreviousOrderClicked(View v) throws Exception
    {
        PreviousOrder();
    }

    /**
     * Switches to the counter before the current one in HashMap order, loads its order fully and
     * reapplies its saved route position. The last event time is reset only after a successful
     * load. At the first entry nothing changes.
     */
    public void PreviousOrder() throws Exception
    {
                FeeCounter prevFeeCounter = PreviousFeeCounter();
                if(prevFeeCounter != null)
                {
                    feeCounter = prevFeeCounter;
                    if(feeCounter.getActiveOrder()!=null)
                    {
                        Order o = OrderDBModel.Companion.loadDBModel(Integer.parseInt(feeCounter.getActiveOrder()));
                        if(o==null)
                        {
                            return;
                        }
                        Reservation r = Reservation.orderToReservationConvert(o);
                        if(r!=null)
                        {
                            loadOrderToView(r,false);//load previous order to view
                            RestoreStopOverAction();
                            feeCounter.resetLastEventTime();// Set counters to now, so the waiting time does not affect to price.
                        }
                        else
                        {
                            log.error("Error while loading orderIntoView");
                        }


                    }
                }
    }
    public void OnNextOrderClicked(View v) throws Exception
    {
            NextOrder();
    }

    /**
     * Switches to the counter after the current one in HashMap order, loads its order fully and
     * reapplies its saved route position. At the last entry nothing changes, so there is no
     * wrap-around.
     */
    public void NextOrder() throws Exception {
        FeeCounter nextFeeCounter = NextFeeCounter();

        if(nextFeeCounter != null)
        {
            feeCounter = nextFeeCounter;
            if(feeCounter.getActiveOrder()!=null)
            {
                Order o = OrderDBModel.Companion.loadDBModel(Integer.parseInt(feeCounter.getActiveOrder()));
                if(o==null)
                    return;
                Reservation r = Reservation.orderToReservationConvert(o);
                if(r!=null)
                {
                    loadOrderToView(r,false);//load new order to view as previously
                    RestoreStopOverAction();
                    feeCounter.resetLastEventTime(); // Set counters to now, so the waiting time does not affect to price.
                }
                else
                {
                    log.error("Error while loading orderIntoView");
                }


            }
        }
    }
    /**
     * Needs at least two counters. It finds the current one by active order ID and returns the
     * entry that follows it. With iteration A, B, C: current A gives B, current C gives null.
     */
    private FeeCounter NextFeeCounter()
    {
        if(feeCounters!=null && feeCounters.size()>1) {
            log.debug("Amount of order on feeCounters: " + feeCounters.size());
            Iterator it = feeCounters.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry<String, FeeCounter> pair = (Map.Entry<String, FeeCounter>) it.next();
                FeeCounter fc = pair.getValue();
                if (fc.getActiveOrder().equals(feeCounter.getActiveOrder()))
                {
                    if (it.hasNext())
                    {
                        Map.Entry<String, FeeCounter> r = (Map.Entry<String, FeeCounter>) it.next();
                        FeeCounter rfc = r.getValue();
                        log.debug(rfc.toStringDbg());
                        return rfc;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Needs at least two counters and returns the entry seen just before the current one. With
     * iteration A, B, C: current B gives A, current A gives null.
     */
    private FeeCounter PreviousFeeCounter()
    {
        if(feeCounters!=null && feeCounters.size()>1)
        {
            log.debug("Amount of order on feeCounters: " + feeCounters.size());
            FeeCounter previousCounter = null;
            Iterator it = feeCounters.entrySet().iterator();
            int iteratorIndex = 0;
            while (it.hasNext())
            {
                Map.Entry<String, FeeCounter> pair = (Map.Entry<String, FeeCounter>) it.next();
                FeeCounter fc = pair.getValue();
                if (fc.getActiveOrder().equals(feeCounter.getActiveOrder()))
                {

                    if (iteratorIndex > 0&&previousCounter!=null)
                    {
                        log.debug(previousCounter.toStringDbg());
                        return previousCounter;
                    }
                }
                previousCounter = fc;
                iteratorIndex++;
            }
        }
        return null;
    }

    /**
     * Returns the first counter in iteration order, or null when the map is empty.
     */
    private FeeCounter NextAvailableFeeCounter()
    {
        Iterator it = feeCounters.entrySet().iterator();
        if(it.hasNext())
        {
            Map.Entry<String, FeeCounter> pair = (Map.Entry<String, FeeCounter>) it.next();
            FeeCounter fc = pair.getValue();
            return fc;
        }
        return null;
    }

    /**
     * Logs every counter with its position in iteration order.
     */
    private void PrintFeeCounters()
    {
        if(feeCounters!=null)
        {
            Iterator it = feeCounters.entrySet().iterator();
            int iteratorIndex = 0;
            while (it.hasNext())
            {
                Map.Entry<String, FeeCounter> pair = (Map.Entry<String, FeeCounter>) it.next();
                FeeCounter fc = pair.getValue();
                    log.debug("FeeCounter at index (" + iteratorIndex + ")");
                    log.debug(fc.toStringDbg());
                    iteratorIndex++;
            }
        }
    }

    /**
     * Lists the active order of each counter in iteration order, in a fixed array of 10. Slots
     * beyond the number of counters stay null, and an eleventh counter throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] getActiveOrderIds()
    {
        String[] activeOrders = new String[10];
        if(feeCounters!=null)
        {
            Iterator it = feeCounters.entrySet().iterator();
            int iteratorIndex = 0;
            while (it.hasNext())
            {
                Map.Entry<String, FeeCounter> pair = (Map.Entry<String, FeeCounter>) it.next();
                FeeCounter fc = pair.getValue();
                activeOrders[iteratorIndex] = (fc.getActiveOrder());
                iteratorIndex++;
            }
        }
        return activeOrders;
    }
    /**
     * Handles results from both PaymentActivity and the logo screen. On RESULT_OK or
     * RESULT_CANCELED it adopts the returned counter and then takes one of three paths. A canceled
     * contract trip without an amount resumes driving. An OK result with less than 0.01 remaining
     * completes the trip. Anything else resumes driving in state "5". LOGOSCREEN adopts and
     * restarts the returned counter.
     */
    ActivityResultCallback<ActivityResult> acResult = new ActivityResultCallback<ActivityResult>(){
        @Override
        public void onActivityResult(ActivityResult result) {
            log.debug("SummaryDriveActivity : onActivityResult : result.getResultCode():  " + String.valueOf(result.getResultCode()));
            // The returned counter replaces the current one in feeCounters under its order ID,
            // because the serialized copy is a different object from the one sent.
            if(result.getResultCode()==Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED){
                feeCounter = (FeeCounter) result.getData().getSerializableExtra("feeCounter");
                feeCounters.put(feeCounter.getActiveOrder(), feeCounter);

                // A canceled contract trip with a zero contract amount restarts the counter and
                // sets state "5" on the server, in the database and in the trip map.
                if (feeCounter.getContractAmount() == 0.0f && isContract && result.getResultCode() == Activity.RESULT_CANCELED) {
                    feeCounter.setPaused(false);
                    feeCounter.Start();
                    ApeLocationService.addListener(feeCounter);
                    AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "5", ApeLocationService.latitude, ApeLocationService.longitude);
                    reservation.state = "5";
                    OrderDBModel.Companion.updateState("5", reservation.id);
                    tripStatusMap.replace(reservation.id, "5");
                    log.debug("Order update to state : " + reservation.state);
                } else if (result.getResultCode() == Activity.RESULT_OK && feeCounter.getAmountRemaining() < 0.01f) {
                    ApeLocationService.nonProfitDistance = 0;

                    // The travel ID is taken before the counter can be replaced further down.
                    ID tid = feeCounter.getTravelId();
                    if (reservation != null) {
                        log.debug("Ending trip on path #1");
                        // Orders without an export system ID are finished with state "6" and their
                        // order file is deleted. Exported orders instead report finish times and
                        // distance and are recorded in completed_reservations.
                        if (reservation.exportSystemId.equals("")) {

                            AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "6",ApeLocationService.latitude,ApeLocationService.longitude);
                            AppGlobals.AFS.storageDeleteFile("order_", reservation.id, reservation.apecomm);
                        } else {
                            AppGlobals.Comm.get(reservation.apecomm).sendReservationFinishedToServer(reservation.exportSystemId, feeCounter.getDepartTime(), feeCounter.getEndTime(), feeCounter.getTripDistance());
                            AppGlobals.Database.getDatabase().execSQL("REPLACE INTO completed_reservations('completed_export_system_id') VALUES (?)", new Object[]{reservation.exportSystemId});
                        }

                        // The travel event counts as contract when the reservation is list-type or
                        // isContract is set, and is queued under the counter's travel ID.
                        String travelXml = AppGlobals.TPM.createTravelEvent(tid, feeCounter.getDepartTime(), new Date(), feeCounter.getTripDistance(), Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().UserId, Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarRegNumber, (reservation.listType || isContract ? "sopimus" : "normaali"), reservation.id, reservation.exportSystemId, feeCounter.getStartLat(), feeCounter.getStartLon());

                        // The reservation is set to state "2" and registered as completed after
                        // the finish has been reported.
                        reservation.setState("2");
                        reservation.setCompletedOrder(reservation);
                        Objects.requireNonNull(AppGlobals.Comm.get(reservation.apecomm)).queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), travelXml);
                    } else {
                        // Without a reservation the event uses the counter's active order, an
                        // empty export ID and apecomm0.
                        log.debug("Ending trip on path #2");
                        String travelXml = AppGlobals.TPM.createTravelEvent(tid, feeCounter.getDepartTime(), new Date(), feeCounter.getTripDistance(), Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().UserId, Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarRegNumber, (isContract ? "sopimus" : "normaali"), feeCounter.getActiveOrder(), "", feeCounter.getStartLat(), feeCounter.getStartLon());
                        Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), travelXml);
                    }

                    if (AppGlobals.Mailbox != null) {
                        AppGlobals.Mailbox.setAutoShowNewMessage(mailboxOldState);
                    }
                    // Restores the mailbox setting and makes the car available and accepting
                    // orders, reversing what onCreate set.
                    if (AppGlobals.TDS != null) {
                        AppGlobals.TDS.setAcceptingOrders(true);
                        AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
                    }

                    // Deletes the saved counter and travel, using the same user_car_departMillis
                    // ID format as the unfinished-travel event.
                    String generatedId = Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().UserId + "_" + Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
                    AppGlobals.AFS.deleteSavedTravelInfo(generatedId, feeCounter.getActiveOrder(), true);

                    // Clearing the flag stops onDestroy from reporting this completed trip as
                    // unfinished.
                    unFinishedTravel = false;
                    if (reservation != null) {
                        try {
                            Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).sendPaymentCompleteEventToServer(reservation.id, feeCounter.getSumOfLatestPayment());
                        } catch (ApeCommException e) {
                            log.error(e.getMessage() + " \r\n" + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    // With other counters left, the first in iteration order becomes current and
                    // its order is fully loaded; otherwise the activity finishes.
                    feeCounters.remove(feeCounter.getActiveOrder());
                    if (feeCounters != null && feeCounters.size() > 0) {
                        // Load next accepted order
                        feeCounter = NextAvailableFeeCounter();
                        // Cannot be null here, because the map was checked to be non-empty just
                        // above.
                        if (feeCounter == null) throw new AssertionError();
                        feeCounter.resetLastEventTime();
                        feeCounter.setPaused(false);

                        try {
                            Reservation r2 = Reservation.orderToReservationConvert(OrderDBModel.Companion.loadDBModel(Integer.parseInt(feeCounter.getActiveOrder())));
                            loadOrderToView(r2, false);
                            RestoreStopOverAction();
                        } catch (Exception e) {
                            log.error("There was another feecounter still ongoing, but active order was null. Returning back from view");
                            e.printStackTrace();
                            finish();
                        }

                    } else finish();
                } else {
                    // Payment left with money still due, or canceled outside the contract case:
                    // the counter restarts and the order returns to state "5".
                    log.debug("requestCode == ACTIVITYRESULT_LOPPUMAKSU ELSE HAARA");
                    feeCounter.resetLastEventTime();
                    feeCounter.setPaused(false);
                    feeCounter.Start();
                    ApeLocationService.addListener(feeCounter);
                    AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "5",ApeLocationService.latitude,ApeLocationService.longitude);
                    reservation.state = "5";
                    OrderDBModel.Companion.updateState("5", reservation.id);
                    log.debug("Setting order back to state 5. User backed from payment screen back to driving.");
                }

            }
            else if(result.getResultCode()==ACTIVITYRESULT_LOGOSCREEN){
                // The logo screen returns the counter under the lowercase "feecounter" key,
                // matching ARG_FEECOUNTER, not the "feeCounter" key used by payment.
                log.debug("back from logoscreen");
                feeCounter = (FeeCounter) result.getData().getSerializableExtra("feecounter");
                feeCounters.put(feeCounter.getActiveOrder(), feeCounter);

                feeCounter.setPaused(false);
                feeCounter.Start();
                ApeLocationService.addListener(feeCounter);
            }
            // Runs after every result, so the "k/n" label reflects any counter that was switched
            // or removed.
            UpdateOrderIdTextAndAmount();
        }
    };

    /**
     * START_SIMULTANEUS_TRIP adds the chosen reservation as another trip beside the current one.
     * CANCEL_TRIPORDER removes the order whose positive ID comes back in "orderId".
     */
    ActivityResultCallback<ActivityResult> acResultRerservationListActivity = new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                            // true makes InitNewTrip build a fresh counter even on a resumed
                            // drive, which then becomes the shown one. The route position is
                            // restored from it, and the previous and next buttons are shown.
                            if (result.getResultCode() == ACTIVITYRESULT_START_SIMULTANEUS_TRIP)
                            {
                                log.debug("WANTED TO START A NEW TRIP WITH DATA: " + result.getData().getStringExtra("id"));
                                Reservation local_resv = (Reservation)result.getData().getSerializableExtra("reservation");
                                InitNewTrip(local_resv,true);
                                RestoreStopOverAction();
                                UpdateStopOverButtonText();
                                prevorder.setVisibility(View.VISIBLE);
                                nextorder.setVisibility(View.VISIBLE);
                            }
                            else if (result.getResultCode() == ACTIVITYRESULT_CANCEL_TRIPORDER)
                            {
                                // A missing intent or an ID of 0 removes nothing.
                                if(result.getData()!=null){
                                    int orderIdToRemove = result.getData().getIntExtra("orderId",0);
                                    if(orderIdToRemove>0)
                                        RemoveOrder(String.valueOf(orderIdToRemove));
                                }
                            }
                        // Refreshes the "k/n" label after either result code, or after any other
                        // result.
                        UpdateOrderIdTextAndAmount();
                    }

                };

    /**
     * Registered in onCreate and launched by OnCustomerProcess for orders without a destination.
     */
    ActivityResultLauncher<Intent> arLauncherPriceEstimation;


    /**
     * Runs for every result code. The order's directOrder document is deleted from Firestore
     * first. On success the order whose ID comes back is reloaded fully from the database, and a
     * load failure is only logged.
     */
    ActivityResultCallback<ActivityResult> acResultPriceEstimationActivity = new ActivityResultCallback<ActivityResult>()
    {
        @Override
        public void onActivityResult(ActivityResult result)
        {
            log.debug("Removing order from firestore after returning from PriceEstimationActivity");
            removeOrderFromFireStore();
            if (result.getResultCode() == ACTIVITYRESULT_PRICE_ESTIMATION_SUCCESS)
            {
                Integer orderIdFromPriceEstimationTool = result.getData().getIntExtra("orderId", 0);
                Order o = OrderDBModel.Companion.loadDBModel(orderIdFromPriceEstimationTool);
                Reservation r = Reservation.orderToReservationConvert(o);
                try {
                    loadOrderToView(r, false);//load price estimated order to view
                } catch (Exception e) {
                    log.error(e);
                }
            }
            else if (result.getResultCode() == 14)
            {
                // Code 14 is compared as a bare number and only logged.
                log.debug("User clicked cancel on price estimation tool, no extra info was given");
            }
        }

    };
    /**
     * Bound to a view click but has no effect.
     */
    public void onPriceEstimationToolClicked(View view){
    }

    /**
     * Touches that reach the activity itself also go through the gesture detector, so flings
     * outside the scroll view switch orders too.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (this.mDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A right swipe shows the next order. The toast names the shown order, which is unchanged when
     * there is no next one.
     */
    public void onSwipeRight() throws Exception
    {
        NextOrder();
        Toast.makeText(getApplicationContext(),"Changed view to order: " + reservation.id,Toast.LENGTH_SHORT).show();
    }

    /**
     * A left swipe shows the previous order, with the same toast behavior.
     */
    public void onSwipeLeft() throws Exception
    {
        PreviousOrder();
        Toast.makeText(getApplicationContext(),"Changed view to order: " + reservation.id,Toast.LENGTH_SHORT).show();
    }

    /**
     * Vertical swipes are recognised by the gesture listener but do nothing.
     */
    public void onSwipeTop()
    {
    }

    public void onSwipeBottom()
    {
    }

    /**
     * Turns flings into order switches. Returning true from onDown lets the detector keep tracking
     * the gesture, so onFling can be called.
     */
    class SummaryDriverGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final String DEBUG_TAG = "Gestures";
        /**
         * A swipe needs more than 500 px of travel and more than 100 px/s of velocity along its
         * dominant axis.
         */
        private static final int SWIPE_THRESHOLD = 500;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
        @Override
        public boolean onDown(MotionEvent event) {
            Log.d(DEBUG_TAG,"onDown: " + event.toString());
            return true;
        }

        /**
         * The larger displacement decides the axis. For example, diffX 600, diffY 100 and
         * velocityX 800 is a right swipe that calls NextOrder, while diffX -520 at the same speed
         * calls PreviousOrder. Exceptions from switching are printed and the fling is reported as
         * not handled.
         */
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY) {
            if(event1 == null || event2 == null){
                Log.e(DEBUG_TAG,"onFLING: some event is null, cannot process fling!");
                return false;
            }
            log.debug("onFling: " + event1.toString() + event2.toString());
            boolean result = false;
            try {
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
                else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom();
                    } else {
                        onSwipeTop();
                    }
                    result = true;
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Writes "order ID k/n", where n is the number of counters and k is the 1-based position of
     * the current counter in iteration order, matched by identity. With three counters and the
     * current one second, the suffix is "2/3". A current counter not present in the map gives k =
     * n + 1. The previous and next buttons are shown only when n is greater than 1.
     */
    private void UpdateOrderIdTextAndAmount()
    {
        TextView orderIdViev = (TextView)  findViewById( R.id.tvOrderIdLabel);

        int howManyOrdersOnDrive = feeCounters.size();
        int curFeeCounterIndex = 1;

        Iterator it = feeCounters.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<String, FeeCounter> pair = (Map.Entry<String, FeeCounter>) it.next();
            FeeCounter fc = pair.getValue();
            if(feeCounter == fc)
            {
              break;
            }
            curFeeCounterIndex++;

        }
        if(howManyOrdersOnDrive>1)
        {
             Button prev = (Button)findViewById(R.id.previous_order_button);
             Button next = (Button)findViewById(R.id.next_order_button);
             if(prev!=null)
                 prev.setVisibility(View.VISIBLE);
             if(next!=null)
                 next.setVisibility(View.VISIBLE);
        }
        else
        {
            Button prev = (Button)findViewById(R.id.previous_order_button);
            Button next = (Button)findViewById(R.id.next_order_button);
            if(prev!=null)
                prev.setVisibility(View.GONE);
            if(next!=null)
                next.setVisibility(View.GONE);
        }

        orderIdViev.setText(reservation.id + " " + curFeeCounterIndex + "/" + howManyOrdersOnDrive);
    }
}
