/*
 * Runs the meter screen for a single trip. onCreate takes one of three paths: it restores a
 * FeeCounter from the instance-state bundle, resumes a counter that AppGlobals.AFS saved to file
 * before an interruption, or builds a new counter from the intent extras and an optional
 * Reservation. The counter is registered with ApeLocationService, and update() and updateBGStuff()
 * redraw speed, distance and price while saveFeeCounter periodically writes the counter back to
 * file. Stopping the meter hands the serialized counter to PaymentActivity, and the copy that
 * comes back decides whether the trip closes or resumes. The closing paths (payment, no-show,
 * cancel, limo end) restore the mailbox auto-show setting, delete the saved travel info and clear
 * unFinishedTravel; if none of them has run, onDestroy queues an unfinished-travel event instead.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.VolleyError;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.tds.CustomerListActivity;
import fi.dallatra.helsinki.limo.driver.tds.OpenOrdersActivity;
import fi.dallatra.helsinki.limo.driver.tds.PreOrdersActivity;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;
import fi.dallatra.helsinki.limo.driver.tds.RoutePoint;
import fi.dallatra.helsinki.limo.driver.tds.StationInfoActivity;
import fi.dallatra.helsinki.limo.driver.tds.TDS;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.TimeSpan;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity registers itself with ApeLocationService in onCreate and unregisters in onDestroy
 * or on trip cancel. The FeeCounter has its own registration (the START COUNTER step in onCreate).
 * That registration is removed while the payment screen is open and re-added whenever a trip
 * resumes.
 */
public class MeterActivity extends BaseActivity implements ApeLocationService.Listener {
    private static final int ACTIVITYRESULT_LOPPUMAKSU=2;
    private static final int ACTIVITYRESULT_VALIMAKSU=1;
    private static final int ACTIVITYRESULT_LIST=3;
    private static final int RESULT_NEW_RESERVATION = 1;
    private static final int ACTIVITYRESULT_CHANGE_RESERVATION=4;
    /**
     * Parallel to FeeTable.getExtraLabels() and to the counter's extras array. Slot i shows the
     * count, and unless prices are hidden the unit price, of extra i. Tapping image i calls
     * removeExtra(i).
     */
    private TextView[] extraTexts;
    private ImageView[] extraImages;
    private TextView sumText, destinationAddress, reservedHours, reservedKm, distanceText, speedText, tripDuration;
    private TextView hideSumButton;
    private Button passengersButton, customerListButton;
    private Button extrasButton;
    private ToggleButton pauseButton;
    private TableRow startAddressRow, reservedHoursRow, destinationAddressRow, reservedKmRow;
    private TextView startAddress;
    /**
     * Last whole-euro amount sent through sendRtVALUES in update(). A new send happens only when
     * the floored remaining amount differs from this value.
     */
    private float previous_sum = 0;
    private FeeCounter feeCounter;
    private Logger log;
    /**
     * True for a fixed-price contract trip. It comes from the intent extra on a new trip and from
     * the restored counter when resuming from file. Contract trips hide the fee-type, pause and
     * extras buttons, skip speed colouring, and get no no-GPS time credit on restore from the
     * bundle.
     */
    private boolean isContract = false;
    /**
     * Copied from reservation.limoDrive. When true, stopping the meter opens the extra hours/km
     * dialog and closes through endLimoDrive instead of PaymentActivity, and the trip duration
     * text is refreshed on each update.
     */
    private boolean limoDrive = false;
    /**
     * Read once from config key "meterType", defaulting to 1. Type 1 maps the passenger index
     * straight to a fee label and fee type. Type 2 caps the label index at 1 and the fee type at
     * 2.
     */
    private int MeterType = AppGlobals.Conf.optInt("meterType", 1);
    private static final int WRITE_FEECOUNTER_INTERVAL = 5;
    /**
     * Countdown used by saveFeeCounter. It is set to WRITE_FEECOUNTER_INTERVAL in onCreate and
     * again after each write slot, so the counter is written at most once every five
     * saveFeeCounter calls.
     */
    private int feeCounterWriteCounter;
    /**
     * Bundle key shared by onSaveInstanceState and the savedInstanceState branch of onCreate; both
     * must use the same key.
     */
    final String ARG_FEECOUNTER = "feecounter";
    private Reservation reservation = null;
    /**
     * Starts true. Every path that closes or cancels the trip sets it false. onDestroy queues an
     * unfinished-travel event only while it is still true, then clears it so the event is queued
     * once.
     */
    private boolean unFinishedTravel = true;
    /**
     * Auto-show state of the mailbox before this trip turned it off. Each closing path writes it
     * back.
     */
    private boolean mailboxOldState;
    private Menu menu;

    /**
     * All three launchers are registered in onCreate before the activity starts, as the Activity
     * Result API requires. Launcher 1 returns from CustomerListActivity to acResult1, launcher 2
     * from PaymentActivity to acResult2, and launcher 3 from ReservationListActivity (reservation
     * change) to acResult3.
     */
    ActivityResultLauncher<Intent> arLauncher1;
    ActivityResultLauncher<Intent> arLauncher2;
    ActivityResultLauncher<Intent> arLauncher3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter);

        arLauncher1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), acResult1);
        arLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), acResult2);
        arLauncher3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), acResult3);

        // Starting the countdown at the full interval means the first write happens on the fifth
        // saveFeeCounter call after creation.
        feeCounterWriteCounter = WRITE_FEECOUNTER_INTERVAL;
        if (!BuildConfig.DEBUG)
            findViewById(R.id.paymentDbgButton).setVisibility(View.GONE);

        // While the meter runs the car is marked occupied and does not accept orders. The payment
        // close path in acResult2 sets it back to available; the limo and no-show paths only
        // re-enable order accepting.
        if (AppGlobals.TDS != null) {
            AppGlobals.TDS.setAcceptingOrders(false);
            AppGlobals.TDS.setCarState(TDS.CAR_OCCUPIED);
        }


        log = LogManager.getLogger("MeterActivity");
        // The activity is added here unconditionally, and the restore branch below adds it again
        // only if contains() reports it missing.
        ApeLocationService.addListener(this);

        //disable mailbox autopopup
        if (AppGlobals.Mailbox != null) {
            // Saved before switching auto-show off so each closing path can put back whatever the
            // driver had before the trip.
            mailboxOldState = AppGlobals.Mailbox.isAutoShowNewMessage();
            AppGlobals.Mailbox.setAutoShowNewMessage(false);
        }

        //Set buttons
        passengersButton = ((Button) findViewById(R.id.passengersButton));
        pauseButton = ((ToggleButton) findViewById(R.id.buttonHold));
        extrasButton = ((Button) findViewById(R.id.extrasButton));
        distanceText = ((TextView) findViewById(R.id.distanceText));
        speedText = ((TextView) findViewById(R.id.speedText));
        customerListButton = (Button) findViewById(R.id.meter_customerlist_button);
        hideSumButton = (TextView) findViewById(R.id.meter_sumhidden_text);
        sumText = ((TextView) findViewById(R.id.sumDisplay));
        // With hidePrices set the running sum starts invisible. Extras then show only their count,
        // as in extrasDialog, removeExtra and the resume branch.
        if (AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices) {
            sumText.setVisibility(View.INVISIBLE);
        }

        //SET START & DESTINATION ADDRESS
        startAddress = (TextView) findViewById(R.id.meter_start_address);
        destinationAddress = (TextView) findViewById(R.id.meter_destination_address);
        startAddressRow = (TableRow) findViewById(R.id.meter_startaddress_row);
        destinationAddressRow = (TableRow) findViewById(R.id.meter_destaddress_row);

        reservedHours = (TextView) findViewById(R.id.meter_reserved_hours);
        reservedKm = (TextView) findViewById(R.id.meter_reserved_km);
        reservedHoursRow = (TableRow) findViewById(R.id.meter_reserved_hours_row);
        reservedKmRow = (TableRow) findViewById(R.id.meter_reserved_km_row);

        tripDuration = (TextView) findViewById(R.id.meter_trip_duration);

        //extrat
        extraTexts = new TextView[FeeTable.getExtraLabels().size()];
        for (int i = 0; i < FeeTable.getExtraLabels().size(); i++) {
            String textID = "extra" + String.valueOf(i + 1) + "Text";
            int resID = getResources().getIdentifier(textID, "id", "fi.dallatra.helsinki.limo.driver");
            extraTexts[i] = ((TextView) findViewById(resID));
        }

        extraImages = new ImageView[FeeTable.getExtraLabels().size()];
        for (int i = 0; i < FeeTable.getExtraLabels().size(); i++) {
            String imageID = "extra" + String.valueOf(i + 1) + "Img";
            int resID = getResources().getIdentifier(imageID, "id", "fi.dallatra.helsinki.limo.driver");
            extraImages[i] = ((ImageView) findViewById(resID));

            final int finalI = i;
            // finalI captures the loop index so each image removes its own extra; image 2 calls
            // removeExtra(2).
            extraImages[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeExtra(finalI);
                }
            });
        }

        // The "contract" extra is read before the branches. The resume-from-file branch later
        // overwrites it with the counter's own contract flag.
        isContract = getIntent().getBooleanExtra("contract", false);

        this.reservation = (Reservation) getIntent().getSerializableExtra("reservation");

        // Bundle restore path, taken when Android recreates the activity. The static totalDistance
        // is put back. Both listener registrations are checked with contains() so neither the
        // activity nor the counter ends up registered twice.
        if (savedInstanceState != null) {
            ApeLocationService.totalDistance = savedInstanceState.getFloat("totalDistance");
            feeCounter = (FeeCounter) savedInstanceState.getSerializable(ARG_FEECOUNTER);
            log.info("feeCounter loaded from savedInstanceState");

            if (!ApeLocationService.listener.contains(this))
                ApeLocationService.addListener(this);
            if (!ApeLocationService.listener.contains(feeCounter))
                ApeLocationService.addListener(feeCounter);

            // Credits the time the activity was gone as seconds without GPS, measured from the
            // timestamp written in onSaveInstanceState. For example, a save at T and a restore at
            // T + 90000 ms gives addSecondsWithoutGPS(90). Contract trips skip this.
            if (!isContract)
                feeCounter.addSecondsWithoutGPS((System.currentTimeMillis() - savedInstanceState.getLong("lastTimeStamp")) / 1000);
        } else { //New meter, see if there is a saved (interrupted) one
            // A null result means no interrupted trip was saved, so a new counter is built.
            // Otherwise the else branch below resumes the saved one.
            feeCounter = AppGlobals.AFS.loadFeeCounterFromFile(this);
            if (feeCounter == null) {
                // A reservation supplies the VIP flag (vip == 1) and its fee table tag. A plain
                // meter trip uses a non-VIP counter with tag 0.
                if (reservation != null) {
                    if (reservation.vip == 1)
                        feeCounter = new FeeCounter(true, reservation.feetableTag);
                    else
                        feeCounter = new FeeCounter(false, reservation.feetableTag);
                } else {
                    feeCounter = new FeeCounter(false, 0);
                }

                if (!isContract) {
                    // Fee types are 1-based while the passenger extra is a 0-based label index.
                    // Passengers 0 shows label 0 and sets fee type 1; passengers 2 shows label 2
                    // and sets fee type 3.
                    if (MeterType == 1) {
                        List<String> list = FeeTable.getFeeLabels();
                        int passengers = getIntent().getIntExtra("passengers", 0);
                        passengersButton.setText(list.get(passengers));
                        feeCounter.setFeeType(passengers + 1);

                        sumText.setText(getCurrentPrice());
                    } else if (MeterType == 2) {
                        // Type 2 has two fee choices. Passengers 3 shows label min(3, 1) = 1 and
                        // sets fee type min(4, 2) = 2; passengers 0 gives label 0 and fee type 1.
                        List<String> list = FeeTable.getFeeLabels();
                        int passengers = getIntent().getIntExtra("passengers", 0);
                        passengersButton.setText(list.get(Math.min(passengers, 1)));
                        feeCounter.setFeeType(Math.min(passengers + 1, 2));
                        sumText.setText(getCurrentPrice());
                    }
                } else {
                    // Contract setup: the fee-type, pause and extras controls are hidden and the
                    // counter is switched to a fixed amount taken from the "price" extra,
                    // defaulting to 0.
                    setTitle(R.string.title_activity_contract);
                    passengersButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.GONE);
                    extrasButton.setVisibility(View.INVISIBLE);
                    feeCounter.setIsContractPrice(true);
                    feeCounter.setContractAmount(getIntent().getFloatExtra("price", 0));

                    // The tax choice comes from the "alv" extra. A missing value or exactly
                    // "perus" selects the default tax percent; any other non-null value selects
                    // the other one.
                    if (getIntent().getStringExtra("alv") != null) {
                        if (!getIntent().getStringExtra("alv").equals("perus")) {
                            feeCounter.setOtherTaxPercent();
                        } else
                            feeCounter.setDefaultTaxPercent();
                    } else
                        feeCounter.setDefaultTaxPercent();
                    sumText.setText(getCurrentPrice());
                }

                // The "id" extra becomes the active order and may be null on a plain meter trip.
                // The trip-info action and the close paths read it.
                feeCounter.setActiveOrder(getIntent().getStringExtra("id")); //activeorder

                if (reservation != null) {
                    Button btnNoShow = (Button) findViewById(R.id.noShowButton);
                    btnNoShow.setVisibility(View.VISIBLE);
                    log.info("Started trip for reservation " + reservation.id + ", " + reservation.exportSystemId);

                    // A positive company discount takes precedence over the reservation's own.
                    // Both are percentages, so 15 becomes 0.15.
                    if (reservation.companyDiscount > 0)
                        feeCounter.setDiscount(reservation.companyDiscount / 100f);
                    else
                        feeCounter.setDiscount(reservation.discount / 100f);

                    // This loop only writes debug logs. For each route point without a destination
                    // export id, it logs the points whose destinationExportId equals that point's
                    // exportId.
                    if (reservation.listType) { //Ajolista
                        for (int i = 0; i < reservation.routePoints.size(); i++) {
                            RoutePoint rp = reservation.routePoints.get(i);
                            log.debug(String.valueOf(i + 1) + ": " + rp.id + " " + rp.customerName + " " + rp.pointState);
                            if (rp.destinationExportId == null || rp.destinationExportId.isEmpty()) {
                                for (int j = 0; j < reservation.routePoints.size(); j++) {
                                    RoutePoint rp2 = reservation.routePoints.get(j);
                                    if (rp.exportId.equals(rp2.destinationExportId))
                                        log.debug(" * " + rp2.id + " " + rp2.customerName + " " + rp2.pointState);
                                }
                            }
                        }

                        // originalRoutePoints is assigned the same list object as routePoints, not
                        // a copy.
                        reservation.originalRoutePoints = reservation.routePoints;
                        customerListButton.setVisibility(View.VISIBLE);
                        // Opens the customer list with the current reservation and counter. The
                        // edited reservation comes back through acResult1 and replaces the field.
                        customerListButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplicationContext(), CustomerListActivity.class);
                                intent.putExtra("reservation", reservation);
                                intent.putExtra("feeCounter", feeCounter);
                                intent.putExtra("driving", true);
                                arLauncher1.launch(intent);
                            }
                        });
                        Log.d("testiii", "ef: " + reservation.extraFlags);
                    } else {
                        // Only non-list reservations get the trip-started notification, carrying
                        // the counter's current remaining amount. A failure is printed and the
                        // trip continues.
                        try {
                            AppGlobals.Comm.get("apecomm0").sendTripStartedEventNotification(reservation.id, feeCounter.getAmountRemaining());
                        } catch (ApeCommException e) {
                            e.printStackTrace();
                        }
                    }

                    if (reservation.limoDrive) {
                        limoDrive = true;
                    } else
                        limoDrive = false;

                } else {
                    log.info(isContract ? "Started contract trip" : "Started meter trip");
                    Button btnNoShow = (Button) findViewById(R.id.noShowButton);
                    btnNoShow.setVisibility(View.GONE);
                }

            } else { //We can continue a saved (interrupted) one
                // Resume path for a trip saved before an interruption. The counter is loaded again
                // here and its last event time is reset before it is re-registered further down.
                feeCounter = AppGlobals.AFS.loadFeeCounterFromFile(this);
                feeCounter.resetLastEventTime();

                // The saved counter, not the intent, decides the contract mode. Next, the global
                // travel counter is pushed past this trip's id: with counter 7 and a saved id of 7
                // it becomes 8, while a counter of 9 is left as it is.
                isContract = feeCounter.isContractPrice();

                //Increment travelId counter if necessary to prevent repeated IDs
                if (AppGlobals.TPM.getTravelCounter() <= feeCounter.getTravelId().Id)
                    AppGlobals.TPM.setTravelCounter(feeCounter.getTravelId().Id + 1);

                // The reservation is taken from its own saved file and may be null for a plain
                // meter or contract trip.
                this.reservation = AppGlobals.AFS.loadReservationFromFile(this);

                log.info("Loaded feecounter from file: " + feeCounter.toStringFull());

                if (isContract) {
                    setTitle(R.string.title_activity_contract);
                    passengersButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.GONE);
                    extrasButton.setVisibility(View.INVISIBLE);
                    sumText.setText(getCurrentPrice());
                }

                if (reservation != null) {
                    // On resume the server is sent the order state again, using the current static
                    // position from ApeLocationService.
                    log.info("Continued trip for reservation " + reservation.id + ", " + reservation.exportSystemId);

                    //Send driving state to server
                    AppGlobals.Comm.get("apecomm0").sendOrderStateInfoToServer(reservation.id, "5", ApeLocationService.latitude, ApeLocationService.longitude);

                    if (reservation.listType) { //Ajolista
                        for (int i = 0; i < reservation.routePoints.size(); i++) {
                            RoutePoint rp = reservation.routePoints.get(i);
                            log.debug(String.valueOf(i + 1) + ": " + rp.id + " " + rp.customerName + " " + rp.pointState);
                            if (rp.destinationExportId == null || rp.destinationExportId.isEmpty()) {
                                for (int j = 0; j < reservation.routePoints.size(); j++) {
                                    RoutePoint rp2 = reservation.routePoints.get(j);
                                    if (rp.exportId.equals(rp2.destinationExportId))
                                        log.debug(" * " + rp2.id + " " + rp2.customerName + " " + rp2.pointState);
                                }
                            }
                        }

                        reservation.originalRoutePoints = reservation.routePoints;
                        customerListButton.setVisibility(View.VISIBLE);
                        customerListButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplicationContext(), CustomerListActivity.class);
                                intent.putExtra("reservation", reservation);
                                intent.putExtra("feeCounter", feeCounter);
                                intent.putExtra("driving", true);
                                arLauncher1.launch(intent);
                            }
                        });
                        Log.d("testiii", "ef: " + reservation.extraFlags);
                    }

                    if (reservation.limoDrive) {
                        limoDrive = true;
                    } else
                        limoDrive = false;

                } else {
                    log.info(isContract ? "Continued contract trip" : "Continued meter trip");
                    //driving normal meter trip, no reservation
                }

                // Redraws every extra whose restored count is above zero, in the same format that
                // extrasDialog uses, and shows its remove image.
                FeeCounter.Extra[] extras = feeCounter.getExtras();
                for (int i = 0; i < extras.length; i++) {
                    if (extras[i].count > 0) {
                        float extraPrice = feeCounter.getExtra(i).unitPrice;
                        if (AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices) {
                            extraTexts[i].setText(extras[i].count + "x");
                        } else
                            extraTexts[i].setText(extras[i].count + "x" + String.format("%.2f", extraPrice) + "€");
                        extraImages[i].setVisibility(View.VISIBLE);
                    }
                }

                // The list is the fee labels plus a final wait label, the same shape
                // passengersDialog builds. With four fee labels, wait sits at index 4 and matches
                // fee type 5.
                List<String> feeLabels = FeeTable.getFeeLabels();
                feeLabels.add(getResources().getString(R.string.button_wait));

                // Label feeType - 1 because fee types are 1-based. The waiting flag is recomputed
                // from the restored fee type: "wait" (the last label) gives fee type size().
                if (MeterType == 1) {
                    passengersButton.setText(feeLabels.get(feeCounter.getFeeType() - 1));

                    if (feeCounter.getFeeType() == feeLabels.size())
                        feeCounter.setWaiting(true);
                    else
                        feeCounter.setWaiting(false);
                }

                if (MeterType == 2) {
                    passengersButton.setText(feeLabels.get(feeCounter.getFeeType() - 1));
                    if (feeCounter.getFeeType() == feeLabels.size())
                        feeCounter.setWaiting(true);
                    else
                        feeCounter.setWaiting(false);
                }
            }
        }

        // Only non-list reservations are persisted here. saveFeeCounter skips writes for list-type
        // reservations too, so a list trip leaves no saved state to resume.
        if (reservation != null && !reservation.listType) {
            try {
                AppGlobals.AFS.writeReservationToFile(this, reservation);
                log.debug("Reservation written");
                Log.d("testiii", "reservation written");
            } catch (IOException e) {
                e.printStackTrace();
                log.error("Error writing reservation file: " + e.getMessage());
                Log.d("testiii", "error writing reservation");
            }
        } else
            Log.d("testiii", "not writing reservation");

        // Guarded with contains() because the bundle-restore branch may already have registered
        // this counter.
        if (!ApeLocationService.listener.contains(feeCounter))
            ApeLocationService.addListener(feeCounter); //START COUNTER

        //Salaa/Hide sum text
        sumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the sum hides it behind the placeholder text, and tapping the
                // placeholder brings it back. Only visibility changes; the sum text keeps being
                // updated.
                sumText.setVisibility(View.INVISIBLE);
                hideSumButton.setVisibility(View.VISIBLE);
            }
        });
        hideSumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSumButton.setVisibility(View.INVISIBLE);
                sumText.setVisibility(View.VISIBLE);
            }
        });

        //Hide limo rows
        startAddressRow.setVisibility(View.GONE);
        // The limo rows start hidden. Nothing in this activity makes them visible again, although
        // getOrderExtraPar writes into the reserved hours and km texts.
        destinationAddressRow.setVisibility(View.GONE);
        reservedKmRow.setVisibility(View.GONE);
        reservedHoursRow.setVisibility(View.GONE);
        tripDuration.setVisibility(View.GONE);
        ((Button) findViewById(R.id.meter_limo_destinationbtn)).setVisibility(View.GONE);


        // A reservation with extraFlags == 1 cannot use buttonValimaksu, the button whose handler
        // opens the payment screen mid-trip.
        if (reservation != null && reservation.extraFlags == 1) {
            ((Button) findViewById(R.id.buttonValimaksu)).setEnabled(false);
        }

        Log.d("testiii", "depart: " + feeCounter.getDepartTime());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The counter and the static distance go into the bundle. The timestamp lets the restore
        // path credit the time spent without a running activity.
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_FEECOUNTER, feeCounter);
        outState.putFloat("totalDistance", ApeLocationService.totalDistance);
        outState.putLong("lastTimeStamp", System.currentTimeMillis()); //We need this to give correct waiting fee if we have had no GPS fix
    }

    @Override
    public void onDestroy() {
        // Both listeners are removed first so no location update reaches a destroyed activity. An
        // unfinished-travel event is then queued only when no close path has cleared
        // unFinishedTravel.
        super.onDestroy();
        ApeLocationService.removeListener(this);
        ApeLocationService.removeListener(feeCounter);
        if(unFinishedTravel){
            Log.wtf("unfinished travel", "THere was an unfinsihed travel");
            sendUnfinishedTravelToServer();
            unFinishedTravel = false;
        }
    }

    /**
     * The list is the fee labels plus a wait entry at the end. Choosing index which sets fee type
     * which + 1, and only the last entry turns waiting on. With three fee labels, index 3 is wait
     * and sets fee type 4.
     */
    public void passengersDialog(View view) {
        final List<String> feeLabels = FeeTable.getFeeLabels();
        feeLabels.add(getResources().getString(R.string.button_wait));

        ApeAndroid.showDialogList(R.string.choose_passenger_count, feeLabels, this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                passengersButton.setText(feeLabels.get(which));

                if (which == feeLabels.size() - 1) {
                    feeCounter.setWaiting(true);
                } else {
                    feeCounter.setWaiting(false);
                }

                feeCounter.setFeeType(which + 1);
            }
        });
    }

    /**
     * AddExtra returns the new count for the chosen extra. A count of 2 at unit price 3.5 shows
     * "2x3.50€" (the decimal separator follows the default locale), or "2x" when prices are
     * hidden.
     */
    public void extrasDialog(View view) {
        final List<String> extraLabels = FeeTable.getExtraLabels();

        ApeAndroid.showDialogList(R.string.choose_extra, extraLabels, this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int count = feeCounter.AddExtra(which);
                float extraPrice = feeCounter.getExtra(which).unitPrice;

                if (count > 0) {
                    if (AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices) {
                        extraTexts[which].setText(count + "x");
                    } else
                        extraTexts[which].setText(count + "x" + String.format("%.2f", extraPrice) + "€");
                    extraImages[which].setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The unit price is read before SubstractExtra so the label can be rebuilt with it. Once the
     * returned count reaches zero or below, the image is hidden and the text cleared.
     */
    public void removeExtra(int id) {
        float extraPrice = feeCounter.getExtra(id).unitPrice;
        int count = feeCounter.SubstractExtra(id);

        if (AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices) {
            extraTexts[id].setText(count + "x");
        } else
            extraTexts[id].setText(count + "x" + String.format("%.2f", extraPrice) + "€");
        if (count <= 0) {
            extraImages[id].setVisibility(View.INVISIBLE);
            extraTexts[id].setText("");
        }
    }

    /**
     * Toggles between Start and Stop based on the counter's own paused flag, not on the toggle
     * button's checked state.
     */
    public void onPauseButtonClicked(View view) {
        if (feeCounter.isPaused()) {
            feeCounter.Start();
        } else {
            feeCounter.Stop();
        }
    }

    public void onValimaksuClicked(View view) {
        openPaymentActivity();
    }

    /**
     * For a list-type reservation the list counts as not ready if any route point with a
     * destination has state "3" or "0", or any point without a destination has state "0". In that
     * case the driver must confirm before the payment screen opens.
     */
    public void onStopMeter(View view) {
        if (!limoDrive) {
            boolean listReady = true;
            if (reservation != null && reservation.listType) {
                for (int i = 0; i < reservation.routePoints.size(); i++) {
                    if (reservation.routePoints.get(i).destinationExportId != null && !reservation.routePoints.get(i).destinationExportId.isEmpty() && (reservation.routePoints.get(i).pointState.equals("3") || reservation.routePoints.get(i).pointState.equals("0"))) {
                        listReady = false;
                    } else if ((reservation.routePoints.get(i).destinationExportId == null || reservation.routePoints.get(i).destinationExportId.isEmpty()) && reservation.routePoints.get(i).pointState.equals("0")) {
                        listReady = false;
                    }
                }
            }
            if (!listReady) {
                ApeAndroid.showDialog2Input("Huom!", "Ajolista ei valmis! Haluatko jatkaa maksutapahtumaan?", this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPaymentActivity();
                    }
                });
            } else {
                openPaymentActivity();
            }
        } else {
            // Limo path: no payment screen. The extra-hours and extra-km dialog collects the
            // extras and sends them to the server, and updateOrderExtraPar then ends the trip.
            ApeLocationService.nonProfitDistance = 0.0f; //reset nonprofit distance after meter stop
            log.debug("LimoFinland trip finished.");

            Dialog limoDialog = new Dialog(this);
            limoDialog.setContentView(R.layout.dialog_limo_extras);
            limoDialog.setTitle(getString(R.string.dialog_limo_title));

            Button ok = (Button) limoDialog.findViewById(R.id.dialog_limo_ok);
            Button cancel = (Button) limoDialog.findViewById(R.id.dialog_limo_cancel);
            final EditText extraKm = (EditText) limoDialog.findViewById(R.id.dialog_limo_extras_km);
            final EditText extraH = (EditText) limoDialog.findViewById(R.id.dialog_limo_extras_h);
            final EditText extraMin = (EditText) limoDialog.findViewById(R.id.dialog_limo_extras_min);
            TableRow kmRow = (TableRow) limoDialog.findViewById(R.id.dialog_limo_extras_kmrow);
            TableRow hoursRow = (TableRow) limoDialog.findViewById(R.id.dialog_limo_extras_hoursrow);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Time is kept in hundredths of an hour and rounded before division. 1 h and
                    // 30 min gives 100 + 50 = 150, sent as 1.5; 20 min gives 33.33, which rounds
                    // to 33 and is sent as 0.33. Empty or non-positive fields add nothing.
                    double time = 0.0f, km = 0.0f;

                    if (!extraH.getText().toString().trim().isEmpty()) {
                        if (Double.valueOf(extraH.getText().toString()) > 0) {
                            time += Double.valueOf(extraH.getText().toString()) * 100.0f;
                        }
                    }
                    if (!extraMin.getText().toString().trim().isEmpty()) {
                        if (Double.valueOf(extraMin.getText().toString()) > 0) {
                            time += (Double.valueOf(extraMin.getText().toString()) / 60.0) * 100.0f;

                        }
                    }
                    time = Math.round(time);
                    if (!extraKm.getText().toString().trim().isEmpty()) {
                        if (Double.valueOf(extraKm.getText().toString()) > 0) {
                            km += Double.valueOf(extraKm.getText().toString());
                        }
                    }

                    // This path needs a reservation, since reservation.id is read here; limoDrive
                    // is only set from a reservation.
                    log.debug("Send extras - orderId: " + reservation.id + ", hours: " + (time / 100.0f) + ", km: " + km);

                    updateOrderExtraPar(String.valueOf((time / 100.0f)), String.valueOf(km), reservation.id, limoDialog);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    limoDialog.cancel();
                }
            });

            limoDialog.show();
        }
    }

    /**
     * The counter is stopped and unregistered so it no longer accrues while payment is in
     * progress. PaymentActivity receives a serialized copy, and acResult2 replaces the field with
     * the copy it returns.
     */
    private void openPaymentActivity() {
        feeCounter.Stop();
        ApeLocationService.removeListener(feeCounter);
        Intent intent = new Intent(getApplicationContext(), PaymentActivity.class);
        if (reservation != null) {
            intent.putExtra("reservation", reservation);
        }
        intent.putExtra("feeCounter", feeCounter);
        arLauncher2.launch(intent);
    }

    @Override
    protected void updateBGStuff() {
        super.updateBGStuff();

        try {
            if (!ApeLocationService.hasGPSFix) {
                ApeLocationService.currentSpeed = 0.0f;
                feeCounter.updateNoFix();
                speedText.setText(String.valueOf((int) ApeLocationService.currentSpeed) + " km/h");
                if (!isContract)
                    speedText.setTextColor(Color.parseColor("#ffd70000")); //Punainen

                distanceText.setText(String.valueOf(Math.floor(feeCounter.getTripDistance() * 10.0) / 10.0) + " km");
                sumText.setText(getCurrentPrice());
                if (limoDrive) {
                    tripDuration.setText(feeCounter.getTotalTripTime().toStringDisplay());
                }

                saveFeeCounter();
            }
        } catch (Exception ex) {
            log.debug("meteractivity bgtimer", ex);
        }
    }

    @Override
    public void update() {
        saveFeeCounter();

        speedText.setText(String.valueOf((int) ApeLocationService.currentSpeed) + " km/h");

        if (limoDrive) {
            tripDuration.setText(feeCounter.getTotalTripTime().toStringDisplay());
        }

        if (!isContract) {
            if (ApeLocationService.currentSpeed >= feeCounter.getCrossoverSpeed())
                speedText.setTextColor(Color.parseColor("#ff00d700")); //Vihreä
            else
                speedText.setTextColor(Color.parseColor("#ffd70000")); //Punainen
        }

        // Distance is truncated, not rounded, to one decimal: 12.37 km gives floor(123.7) / 10 =
        // 12.3.
        distanceText.setText(String.valueOf(Math.floor(feeCounter.getTripDistance() * 10.0) / 10.0) + " km");

        sumText.setText(getCurrentPrice());

        // Sends only when the whole-euro part changes. With 12.40 then 12.90 nothing is sent after
        // the first; 13.05 sends 13.
        float sum = (float) Math.floor(feeCounter.getAmountRemaining());
        if (previous_sum != sum) {
            previous_sum = sum;
            AppGlobals.Comm.get("apecomm0").sendRtVALUES(sum, 0, feeCounter.getTripDistance());
        }
    }

    /**
     * Replaces the reservation with the edited copy returned by CustomerListActivity. The counter
     * is not touched.
     */
    ActivityResultCallback<ActivityResult> acResult1 = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            reservation = (Reservation) result.getData().getSerializableExtra("reservation");
        }
    };

    /**
     * The returned counter is a new object that replaces the field, which is why the resume
     * branches register it again. Three outcomes follow: a cancelled contract payment with a zero
     * contract amount resumes; an amount under 0.01 closes the trip; anything else resumes after a
     * failed payment.
     */
    ActivityResultCallback<ActivityResult> acResult2 = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            feeCounter = (FeeCounter) result.getData().getSerializableExtra("feeCounter");
            if (feeCounter.getContractAmount() == 0 && isContract && result.getResultCode() == RESULT_CANCELED) {
                feeCounter.setPaused(false);
                feeCounter.Start();

                pauseButton.setChecked(false);
                sumText.setText(getCurrentPrice());

                ApeLocationService.addListener(feeCounter);
            } else {
                // The 0.01 threshold treats any remaining amount below one cent as fully paid.
                if (feeCounter.getAmountRemaining() < 0.01f) { //we can't continue (driving) if amount remaining is 0
                    ApeLocationService.nonProfitDistance = 0.0f; //reset nonprofit distance after meter stop
                    ID tid = feeCounter.getTravelId();
                    if (reservation != null) {
                        // An empty exportSystemId means an order from this system: its state is
                        // sent and its stored order file deleted. Otherwise the finish is reported
                        // with times and distance, and the export id is recorded in
                        // completed_reservations; REPLACE INTO keeps a repeated id from adding a
                        // duplicate row.
                        if (reservation.exportSystemId.equals("")) {
                            AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "6", ApeLocationService.latitude, ApeLocationService.longitude);
                            AppGlobals.AFS.storageDeleteFile("order_", reservation.id, reservation.apecomm);
                        } else { //publish just finished reservation to server to inform that we are ready.
                            AppGlobals.Comm.get(reservation.apecomm).sendReservationFinishedToServer(reservation.exportSystemId, feeCounter.getDepartTime(), feeCounter.getEndTime(), feeCounter.getTripDistance());
                            AppGlobals.Database.getDatabase().execSQL("REPLACE INTO completed_reservations('completed_export_system_id') VALUES (?)", new Object[]{reservation.exportSystemId});
                        }

                        // The travel type is "sopimus" for list-type or contract trips and
                        // "normaali" otherwise. The event is queued under "travel_" with the
                        // numeric travel id.
                        String travelXml = AppGlobals.TPM.createTravelEvent(tid, feeCounter.getDepartTime(), new Date(), feeCounter.getTripDistance(),
                                AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId,
                                AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                                reservation.listType || isContract ? "sopimus" : "normaali", reservation.id, reservation.exportSystemId, feeCounter.getStartLat(), feeCounter.getStartLon());
                        reservation.setState("2");

                        AppGlobals.Comm.get(reservation.apecomm).queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), travelXml);
                    } else {
                        // Without a reservation the active order id, possibly null, stands in for
                        // the order and the export id is empty.
                        String travelXml = AppGlobals.TPM.createTravelEvent(tid, feeCounter.getDepartTime(), new Date(), feeCounter.getTripDistance(),
                                AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId,
                                AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                                isContract ? "sopimus" : "normaali", feeCounter.getActiveOrder(), "", feeCounter.getStartLat(), feeCounter.getStartLon());

                        AppGlobals.Comm.get("apecomm0").queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), travelXml);
                    }

                    if (AppGlobals.Mailbox != null) {
                        AppGlobals.Mailbox.setAutoShowNewMessage(mailboxOldState);
                    }

                    if (AppGlobals.TDS != null) {
                        AppGlobals.TDS.setAcceptingOrders(true);
                        AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
                    }

                    //DELETE FEECOUNTER & RESERVATION SAVES && MARK TRAVEL AS COMPLETED (NOT UNFINISHED)
                    String generatedId = AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId + "_" + AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
                    // The id is UserId_CarRegNumber_departure-millis, the same key
                    // sendUnfinishedTravelToServer uses. For user 42, car ABC-1 and departure 1000
                    // ms it is "42_ABC-1_1000". Clearing unFinishedTravel here stops onDestroy
                    // from reporting this trip.
                    AppGlobals.AFS.deleteSavedTravelInfo(generatedId, feeCounter.getActiveOrder(), true);
                    unFinishedTravel = false;

                    if (reservation != null) {
                        try {
                            // Reports the latest payment amount for reservation trips. A failure
                            // is printed and the close continues to finish().
                            AppGlobals.Comm.get("apecomm0").sendPaymentCompleteEventToServer(reservation.id, feeCounter.getSumOfLatestPayment()); //Tell the server the latest paid amount
                        } catch (ApeCommException e) {
                            e.printStackTrace();
                        }
                    }

                    finish();

                } else { //We can continue a trip because of failed payment
                    // Payment left an amount due, so the meter resumes: the event time is reset,
                    // the counter restarted, the toggle unchecked and the counter registered
                    // again.
                    feeCounter.resetLastEventTime();
                    feeCounter.setPaused(false);
                    feeCounter.Start();
                    pauseButton.setChecked(false);
                    sumText.setText(getCurrentPrice());

                    ApeLocationService.addListener(feeCounter);
                }

            }
        }
    };

    /**
     * RESULT_NO_RESERVATION detaches the trip from any order. RESULT_OK attaches the chosen
     * reservation and copies its contract price into the counter. Other result codes change
     * nothing.
     */
    ActivityResultCallback<ActivityResult> acResult3 = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == ReservationListActivity.RESULT_NO_RESERVATION) {
                reservation = null;
                feeCounter.setActiveOrder(null);
            } else if (result.getResultCode() == RESULT_OK) {
                reservation = (Reservation) result.getData().getSerializableExtra("reservation");
                feeCounter.setActiveOrder(reservation.id);
                feeCounter.setContractAmount(reservation.contractPrice);
            }
        }
    };


    /**
     * The counter object is handed over directly through a static setter, while the intent carries
     * only its debug text.
     */
    public void counterDebug(View view) {
        CounterDebug.setCounterToInspect(feeCounter);
        Intent intent = new Intent(getApplicationContext(), CounterDebug.class);
        intent.putExtra("debug", feeCounter.toStringDbg());
        startActivity(intent);
    }

    /**
     * Builds a fresh actions dialog on each call. Config flags enable or disable entries, and
     * list-type reservations lose the line-drive and change-reservation entries and get extra
     * cancel-confirmation text.
     */
    public void onActionsClicked(View view) {
        Dialog dialogActions = new Dialog(this);
        dialogActions.setTitle(R.string.actions);
        dialogActions.setContentView(R.layout.dialog_meter_actions);
        dialogActions.show();

        if (!AppGlobals.Conf.optBoolean("enableBulletins"))
            dialogActions.findViewById(R.id.meter_actions_bulletin).setEnabled(false);
        if (!AppGlobals.Conf.optBoolean("enableLinjakilpi"))
            dialogActions.findViewById(R.id.meter_actions_linjakilpi).setEnabled(false);
        if (!AppGlobals.Conf.optBoolean("enableLineDrive"))
            dialogActions.findViewById(R.id.meter_actions_linedrive).setEnabled(false);

        dialogActions.findViewById(R.id.meter_actions_stationinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), StationInfoActivity.class));
            }
        });

        dialogActions.findViewById(R.id.meter_actions_openorders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), OpenOrdersActivity.class));
            }
        });

        dialogActions.findViewById(R.id.meter_actions_preorders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), PreOrdersActivity.class));
            }
        });

        dialogActions.findViewById(R.id.meter_actions_linedrive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        String listConfirmation = "";

        // The extra text is appended to the cancel confirmation message only for list-type
        // reservations.
        if (reservation != null && reservation.listType) {
            listConfirmation = " " + getString(R.string.cancel_trip_list);
            dialogActions.findViewById(R.id.meter_actions_linedrive).setEnabled(false);
        }
        final String finalListConfirmation = listConfirmation;

        // Cancelling discards the trip without a travel event. Listeners are removed, saved travel
        // info deleted, unFinishedTravel cleared and the mailbox setting restored. Car state and
        // order accepting are left unchanged.
        if (!AppGlobals.Conf.optBoolean("enableCancelTrip"))
            dialogActions.findViewById(R.id.meter_actions_cancel_trip).setVisibility(View.INVISIBLE);
        else
            dialogActions.findViewById(R.id.meter_actions_cancel_trip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApeAndroid.showDialog2Input(getResources().getString(R.string.cancel_trip), getResources().getString(R.string.cancel_trip_confirmation) + finalListConfirmation, MeterActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses the same UserId_CarRegNumber_departure-millis key as the other
                            // close paths, so the matching saved info is deleted.
                            String generatedId = AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId + "_" + AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
                            ApeLocationService.removeListener(MeterActivity.this);
                            ApeLocationService.removeListener(feeCounter);

                            AppGlobals.AFS.deleteSavedTravelInfo(generatedId, feeCounter.getActiveOrder(), true);
                            unFinishedTravel = false;

                            dialog.dismiss();
                            dialogActions.dismiss();

                            if (AppGlobals.Mailbox != null) {
                                AppGlobals.Mailbox.setAutoShowNewMessage(mailboxOldState);
                            }

                            finish();
                        }
                    });
                }
            });


        // Reads reservation fields directly, so it relies on a reservation being set. The button
        // is disabled only when the active order is null. The variant with prices visible adds the
        // contract price and the discount as a percentage (0.15 shows 15.0).
        dialogActions.findViewById(R.id.meter_actions_trip_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message;
                if (AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices)
                    message = "ID: " + reservation.id + "\nAsiakas: " + reservation.customerName + "\nPuh: " + reservation.customerPhone +
                            "\nHenkilöt: " + reservation.customerCount + "\nNoutoaika: " + reservation.dueDate + "\nNouto: " + reservation.address
                            + "\nKohde: " + reservation.info + "\nSelite: " + reservation.selite
                            + "\nLaskutuslupa: " + (!reservation.billing ? "Ei" : "Kyllä");
                else
                    message = "ID: " + reservation.id + "\nAsiakas: " + reservation.customerName + "\nPuh: " + reservation.customerPhone +
                            "\nHenkilöt: " + reservation.customerCount + "\nNoutoaika: " + reservation.dueDate + "\nNouto: " + reservation.address
                            + "\nKohde: " + reservation.info + "\nSelite: " + reservation.selite + "\nSopimus: " + reservation.contractPrice
                            + "\nAlennus-%: " + feeCounter.getDiscount() * 100.0f
                            + "\nLaskutuslupa: " + (!reservation.billing ? "Ei" : "Kyllä");
                ApeAndroid.showDialogOk(getResources().getString(R.string.trip_info), message, MeterActivity.this);
            }
        });

        dialogActions.findViewById(R.id.meter_actions_bulletin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MeterActivity.this, BulletinsActivity.class));
            }
        });

        dialogActions.findViewById(R.id.meter_actions_linjakilpi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Opens the reservation list in view mode with the meterActions flag, without expecting a
        // result.
        dialogActions.findViewById(R.id.meter_actions_drivelist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MeterActivity.this, ReservationListActivity.class);
                intent.putExtra("meterActions", true);
                startActivity(intent);
            }
        });

        dialogActions.findViewById(R.id.meter_actions_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogActions.cancel();
            }
        });

        // meterdrive is true for non-contract counters. The current reservation id is passed when
        // present, and the outcome arrives in acResult3.
        dialogActions.findViewById(R.id.meter_actions_change_reservation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MeterActivity.this, ReservationListActivity.class);
                intent.putExtra("meterdrive", !feeCounter.isContractPrice());
                intent.putExtra("changeReservation", true);

                if (reservation != null)
                    intent.putExtra("reservationId", reservation.id);

                intent.putExtra("beginningTrip", true);
                arLauncher3.launch(intent);
                dialogActions.dismiss();
            }
        });

        dialogActions.findViewById(R.id.meter_actions_nameboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNameBoardClicked();
                dialogActions.dismiss();
            }
        });

        if (reservation != null && reservation.listType)
            dialogActions.findViewById(R.id.meter_actions_change_reservation).setEnabled(false);

        // With no active order there is no trip info to show, so the entry is disabled.
        if (feeCounter.getActiveOrder() == null)
            dialogActions.findViewById(R.id.meter_actions_trip_info).setEnabled(false);


        //NAVIGATION BUTTON
        String destination = "";
        // Destination priority: end coordinates when neither is the string "0", otherwise the
        // non-empty info text. List-type reservations and trips without a reservation leave it
        // empty, which disables the button.
        if (reservation != null && !reservation.listType) {
            if (!reservation.endLat.equals("0") && !reservation.endLon.equals("0"))
                destination = reservation.endLat + "," + reservation.endLon;
            else if (!reservation.info.isEmpty())
                destination = reservation.info;
        }

        if (destination.isEmpty()) {
            dialogActions.findViewById(R.id.meter_actions_navi_button).setEnabled(false);
        } else {
            String finalDestination = destination;
            dialogActions.findViewById(R.id.meter_actions_navi_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a google.navigation query aimed explicitly at the Google Maps
                    // package. If no activity resolves, a toast is shown and the dialog stays
                    // open.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + finalDestination));
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        dialogActions.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Navigointisovellusta ei löytynyt!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    /**
     * Builds the unfinished-travel event from the counter's current amount, distance and start
     * point plus the live position, and queues it under the generated id rather than the numeric
     * travel id.
     */
    private void sendUnfinishedTravelToServer(){
        //queue the unfinished travel to be sent to server
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        String generatedId = si.UserId + "_" + si.CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
        String travelXml = AppGlobals.TPM.createUnfinishedTravelEvent(generatedId, feeCounter.getDepartTime(), new Date(), feeCounter.getAmountRemaining(), feeCounter.getTripDistance(),
                AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId,
                AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                isContract ? "sopimus" : "normaali", reservation == null ? "" : reservation.id, feeCounter.getStartLat(), feeCounter.getStartLon(), ApeLocationService.latitude, ApeLocationService.longitude);

        AppGlobals.Comm.get("apecomm0").queueSaveFile_QSEND("travel_", generatedId, travelXml);
    }

    @Override
    public void onBackPressed() {
        //Back navigation is disabled while the meter is running
    }

    /**
     * The sign text must be non-empty after trimming. The colour is the background colour of the
     * checked radio button, so each option's background must be a ColorDrawable and one option
     * must be checked.
     */
    public void onNameBoardClicked() {
        final Dialog dialog = new Dialog(this);
        dialog.setTitle(getString(R.string.give_nameboard_text));
        dialog.setContentView(R.layout.dialog_nameboard);

        Button okButton = (Button) dialog.findViewById(R.id.nameboard_ok);
        Button cancelButton = (Button) dialog.findViewById(R.id.nameboard_cancel);
        final EditText text = (EditText) dialog.findViewById(R.id.nameboard_text);
        final RadioGroup colors = (RadioGroup) dialog.findViewById(R.id.nameboard_colors);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!text.getText().toString().trim().isEmpty()) {
                    RadioButton rb = (RadioButton) dialog.findViewById(colors.getCheckedRadioButtonId());
                    ColorDrawable colorDrawable = (ColorDrawable) rb.getBackground();
                    final int colorId = colorDrawable.getColor();

                    Intent intent = new Intent(MeterActivity.this, SignActivity.class);
                    intent.putExtra("nameboardText", text.getText().toString());
                    intent.putExtra("textColor", colorId);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    Toast.makeText(MeterActivity.this, R.string.empty_text_error, Toast.LENGTH_SHORT).show();
                }

            }
        });

        dialog.show();
    }

    /**
     * Every outcome (server result 0, success, a parse exception or a network error) dismisses the
     * dialog and calls endLimoDrive, so the trip ends even when the extras were not stored.
     */
    public void updateOrderExtraPar(String hours, String km, String orderId, final Dialog dialog) {
        VolleyRequests.updateExtraPar(new VolleyRequests.VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    if (result.getJSONObject(0).optInt("result") == 0) {
                        log.debug("extraPar update failed.");
                    } else {
                        log.debug("extraPar update success.");
                    }
                    dialog.dismiss();
                    endLimoDrive();
                } catch (Exception e) {
                    log.error("Error sending extraPar data: " + e.getMessage());
                    dialog.dismiss();
                    endLimoDrive();
                }
            }

            @Override
            public void onError(VolleyError result) {
                log.error("Error updating extraPar: " + result);
                dialog.dismiss();
                endLimoDrive();
            }
        }, this, orderId, hours, km);
    }

    /**
     * With a reservation, the contract price is recorded as a prepaid payment, the order state is
     * sent, the order file is deleted and a travel event is queued. The close steps then run and
     * the receipt opens with the counter, the reservation and a flag extra.
     */
    public void endLimoDrive() {
        ID tid = feeCounter.getTravelId();
        if (reservation != null) {
            feeCounter.setPayMethod(FeeCounter.PayMethod.PREPAID);
            feeCounter.Pay(reservation.contractPrice);

            AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "6", ApeLocationService.latitude, ApeLocationService.longitude);
            AppGlobals.AFS.storageDeleteFile("order_", reservation.id, reservation.apecomm);

            String travelXml = AppGlobals.TPM.createTravelEvent(tid, feeCounter.getDepartTime(), new Date(), feeCounter.getTripDistance(),
                    AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId,
                    AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                    isContract ? "sopimus" : "normaali", reservation.id, "", feeCounter.getStartLat(), feeCounter.getStartLon());
            reservation.setState("2");

            AppGlobals.Comm.get(reservation.apecomm).queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), travelXml);
        }
        if (AppGlobals.Mailbox != null) {
            AppGlobals.Mailbox.setAutoShowNewMessage(mailboxOldState);
        }

        if (AppGlobals.TDS != null)
            AppGlobals.TDS.setAcceptingOrders(true);

        String generatedId = AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId + "_" + AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
        AppGlobals.AFS.deleteSavedTravelInfo(generatedId, feeCounter.getActiveOrder(), true);
        unFinishedTravel = false;

        Intent intent = new Intent(getApplicationContext(), Receipt.class);
        intent.putExtra("counter", feeCounter);
        intent.putExtra("reservation", reservation);
        intent.putExtra("limoFinland", true);
        startActivity(intent);
        finish();
    }

    /**
     * Sends order state "8", swaps the destination button for the pickup button and shows the
     * no-show option. It needs a reservation.
     */
    public void onLimoDestinationClicked(View view) {
        log.debug("Order " + reservation.id + ", arrived to destination.");

        //Send order state to server
        AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "8", ApeLocationService.latitude, ApeLocationService.longitude);

        ((Button) findViewById(R.id.meter_limo_destinationbtn)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.meter_limo_customer_picked_btn)).setVisibility(View.VISIBLE);
        findViewById(R.id.meter_limo_no_show).setVisibility(View.VISIBLE);
    }

    /**
     * Sends order state "5" and locks in the pickup: the pickup and no-show buttons are disabled
     * and the end button is enabled.
     */
    public void onLimoCustomerPickedUpClicked(View view) {
        log.debug("Order " + reservation.id + ", customer picked up.");
        //Send driving state to server
        AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "5", ApeLocationService.latitude, ApeLocationService.longitude);

        ((Button) findViewById(R.id.meter_limo_customer_picked_btn)).setEnabled(false);
        ((Button) findViewById(R.id.buttonEnd)).setEnabled(true);

        findViewById(R.id.meter_limo_no_show).setEnabled(false);
    }

    /**
     * After confirmation, sends state "9", deletes the order file, queues a travel event, marks
     * the reservation "2" and runs the shared close steps. It needs a reservation.
     */
    public void onNoShowClicked(View view) {
        ApeAndroid.showDialog2Input(getString(R.string.no_show), getString(R.string.no_show_message), this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                ID tid = feeCounter.getTravelId();

                AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "9", ApeLocationService.latitude, ApeLocationService.longitude);
                AppGlobals.AFS.storageDeleteFile("order_", reservation.id, reservation.apecomm);

                String travelXml = AppGlobals.TPM.createTravelEvent(tid, feeCounter.getDepartTime(), new Date(), feeCounter.getTripDistance(),
                        AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId,
                        AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                        isContract ? "sopimus" : "normaali", reservation.id, "", feeCounter.getStartLat(), feeCounter.getStartLon());
                reservation.setState("2");

                AppGlobals.Comm.get(reservation.apecomm).queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), travelXml);

                if (AppGlobals.Mailbox != null) {
                    AppGlobals.Mailbox.setAutoShowNewMessage(mailboxOldState);
                }

                if (AppGlobals.TDS != null)
                    AppGlobals.TDS.setAcceptingOrders(true);

                String generatedId = AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId + "_" + AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
                AppGlobals.AFS.deleteSavedTravelInfo(generatedId, feeCounter.getActiveOrder(), true);
                unFinishedTravel = false;

                finish();
            }
        });
    }

    /**
     * On success the hourly flag chooses which field is read and shown: hours, formatted through
     * TimeSpan, or km. Each error schedules another attempt 5 seconds later on a Handler.
     */
    public void getOrderExtraPar(final Reservation reservation) {
        log.debug("Trying to get extraPar info...");
        VolleyRequests.getExtraPar(new VolleyRequests.VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                try {
                    log.debug("ExtraPar received.");
                    reservation.limoExtraParReceived = true;

                    JSONObject json = result.getJSONObject(0);

                    if (reservation.limoHourly) {
                        reservation.limoReservedHours = json.optDouble("tds_extraPar_hours");
                        reservedHours.setText(TimeSpan.FromHours((float) reservation.limoReservedHours).toStringDisplay());
                    } else {
                        reservation.limoReservedKm = json.optDouble("tds_extraPar_kilometers");
                        reservedKm.setText(String.valueOf(reservation.limoReservedKm) + " km");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError result) {
                log.error("Error getting orders extraPar: " + result);
                log.debug("Trying again in 5 seconds...");
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOrderExtraPar(reservation);
                    }
                }, 5000);
            }
        }, this, reservation.id);
    }

    /**
     * Returns an empty string for reservations with payment type "billing", which blanks the sum
     * wherever it is shown; otherwise it returns the counter's text plus " €".
     */
    private String getCurrentPrice() {
        if (reservation != null && reservation.payment_type != null && reservation.payment_type.equals("billing"))
            return "";
        else
            return feeCounter.toString() + " €";
    }

    /**
     * The countdown drops on every call, including paused ones, and is reset only in the write
     * slot. After a pause it is already at or below zero, so the first unpaused call writes at
     * once. List-type reservations use up the slot without writing.
     */
    private void saveFeeCounter() {
        try {
            feeCounterWriteCounter--;
            if (!feeCounter.isPaused() && feeCounterWriteCounter <= 0) { //Written only every WRITE_FEECOUNTER_INTERVAL calls to preserve performance
                if (reservation != null && reservation.listType) { //list orders dont allow to continue if power fails
                    Log.d("testiii", "listtype reservation, no writing");
                } else {
                    AppGlobals.AFS.writeFeeCounterToFile(this, feeCounter);
                    Log.d("testiii", "write feecounter");
                }
                feeCounterWriteCounter = WRITE_FEECOUNTER_INTERVAL;
            } else if (feeCounter.isPaused()) {
                Log.d("testiii", "feecounter paused");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The counter is paused while the dialog is open. Cancel unpauses it. OK sends state "11",
     * marks the reservation "11" and runs the shared close steps. This path needs a reservation.
     */
    public void NoShowNormal(View view) {
        feeCounter.setPaused(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.MyAlertDialogStyle);
        builder.setTitle(R.string.no_show);
        builder.setMessage(R.string.no_show_message_new);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                ID tid = feeCounter.getTravelId();

                AppGlobals.Comm.get(reservation.apecomm).sendOrderStateInfoToServer(reservation.id, "11", ApeLocationService.latitude, ApeLocationService.longitude);
                AppGlobals.AFS.storageDeleteFile("order_", reservation.id, reservation.apecomm);

                String travelXml = AppGlobals.TPM.createTravelEvent(tid, feeCounter.getDepartTime(), new Date(), feeCounter.getTripDistance(),
                        AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId,
                        AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber,
                        isContract ? "sopimus" : "normaali", reservation.id, "", feeCounter.getStartLat(), feeCounter.getStartLon());
                reservation.setState("11");

                AppGlobals.Comm.get(reservation.apecomm).queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), travelXml);

                if (AppGlobals.Mailbox != null) {
                    AppGlobals.Mailbox.setAutoShowNewMessage(mailboxOldState);
                }

                if (AppGlobals.TDS != null)
                    AppGlobals.TDS.setAcceptingOrders(true);

                Log.wtf("feeCOunter", AppGlobals.AFS.listFiles());
                String generatedId = AppGlobals.Comm.get("apecomm0").getSessionInfo().UserId + "_" + AppGlobals.Comm.get("apecomm0").getSessionInfo().CarRegNumber + "_" + feeCounter.getDepartTime().getTime();
                AppGlobals.AFS.deleteSavedTravelInfo(generatedId, feeCounter.getActiveOrder(), true);
                unFinishedTravel = false;

                finish();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                feeCounter.setPaused(false);
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
