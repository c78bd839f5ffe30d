/*
 * Shows one direct order offered to this vehicle and lets the driver accept or decline it within a
 * 45-second countdown. Once bound to FireBaseBackgroundService, it pauses the service's
 * online-orders listener and attaches its own snapshot listener to
 * vehicles/<CarId>/directOrder/<orderId>. It switches the screen between the waiting and cancelled
 * panels by the document's "status" field, and finishes on any other status, a missing document or
 * a listener error. Accept and decline re-read the document and only move it from WAITING to
 * ACCEPTED or DECLINED; declining also records details on the vehicle document and opens a reason
 * dialog that posts an alarm. A static helper splits a fetched XML reservation list into one
 * stored file per order.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.openapitools.client.model.ErrorObject;
import org.openapitools.client.model.OrderAlarm;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OnlineBookingOrderActivityPrivate extends BaseActivity {
    /**
     * Used both as the android Log tag and as the log4j logger name.
     */
    private static final String TAG = "OnlineBookingOrderActivityPrivate";
    /**
     * Set only between onServiceConnected and onServiceDisconnected; every Firestore method reads
     * fireStore through it, so they need the binding to have connected first.
     */
    FireBaseBackgroundService FireBaseService;
    boolean mBound = false;
    /**
     * Registration of the snapshot listener on this order's document; removed on listener error,
     * on an unexpected status or missing document, on decline and in onDestroy.
     */
    private ListenerRegistration OnlineOrderActivityListener = null;
    /**
     * The 45-second answer timer; it is replaced on every WAITING snapshot and cancelled on
     * cancel, decline, accept and destroy.
     */
    private CountDownTimer CountDown = null;
    /**
     * Created at the start of onCreate; onDestroy and the dialog callbacks log through it.
     */
    Logger log;

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The binder returned by the service gives direct access to its instance and its
            // public fields.
            FireBaseBackgroundService.FireBaseBackgroundServiceBinder theBinder = (FireBaseBackgroundService.FireBaseBackgroundServiceBinder) service;
            FireBaseService = theBinder.getService();
            mBound = true;
            Log.wtf(TAG, "onServiceConnected call");

            // The service's listener is removed so only this activity reacts to the order while it
            // is shown.
            if (FireBaseService.onlineOrdersListener != null) {
                // Stop the service's online orders listener while this activity is open
                FireBaseService.onlineOrdersListener.remove();
            }

            // The order listener is attached only after binding, because AddActivityOrderListener
            // reads the service's fireStore; the order id comes from the launching intent's
            // "orderId" extra.
            AddActivityOrderListener(getIntent().getStringExtra("orderId"));
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Cleared so that later code cannot reach a service that is no longer connected.
            FireBaseService = null;
            mBound = false;
            Log.wtf(TAG, "onServiceDisconnected call");
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        Intent serviceIntent = new Intent(this, FireBaseBackgroundService.class);
        // With flags 0 the service is not created by this call; the connection only fires if
        // FireBaseBackgroundService is already running.
        bindService(serviceIntent, connection, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unbindService throws when nothing is bound, for example if the service never connected;
        // the exception is only logged.
        try {
            unbindService(connection);
        } catch (Exception e) {
            log.error(e);
        }

        Log.wtf(TAG, "On Destory Called");
        // Removing the listener stops snapshots from reaching views of a destroyed activity.
        if (OnlineOrderActivityListener != null)
            OnlineOrderActivityListener.remove();
        if (CountDown != null) {
            CountDown.cancel();
        }


        // On every exit the stream volumes are reset through beepHalf.
        beepHalf();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Local log4j implementation
        log = Logger.getLogger(TAG);

        try {
            // An ongoing shift break is ended because an order has arrived; any failure is only
            // logged.
            if (super.isBreak()) {
                super.endBreak();
            }
        } catch (Exception e) {
            Log.d(TAG, "Error ending Shift Break");
        }

        try {
            // All three order categories are switched off on TDS while this order is pending; this
            // class never switches them back on.
            AppGlobals.TDS.setAccepting02Taksi(false);
            AppGlobals.TDS.setAcceptingHotel(false);
            AppGlobals.TDS.setAcceptingAllOrders(false);
        } catch (ApeCommException e) {
            if (log != null) {
                log.error(e.getMessage());
            }
        }

        // The alert sound starts before the layout is set, so it plays even if inflating fails.
        beepFull();

        setContentView(R.layout.activity_online_order_private);

        MaterialButton directOrderDeclineButton = (MaterialButton) findViewById(R.id.declineOnlineBookingButton);
        MaterialButton directOrderAcceptButton = (MaterialButton) findViewById(R.id.acceptOnlineBookingButton);
        MaterialButton ConfirmCancelledButton = (MaterialButton) findViewById(R.id.ConfirmCancelledButton);

        directOrderDeclineButton.setOnClickListener(v -> declineOrder());
        directOrderAcceptButton.setOnClickListener(v -> acceptOrder());
        // Deleting the order document makes the snapshot listener see a missing document, which
        // removes the listener and finishes the activity.
        ConfirmCancelledButton.setOnClickListener(v -> removeOrderFromFireStore());

    }

    /**
     * Listens to vehicles/<CarId>/directOrder/<orderId> and drives the screen from its status. The
     * callback fires once with the current state and then on every change. WAITING fills and
     * restarts the countdown, CANCELED shows the cancelled panel, and anything else closes the
     * activity. Without a Firestore instance the activity finishes at once.
     */
    protected void AddActivityOrderListener(String orderId) {
        if (FireBaseService.fireStore != null) {
            CollectionReference vehicles = FireBaseService.fireStore.collection("vehicles");
            // requireNonNull throws if there is no "apecomm0" connection in AppGlobals.Comm; CarId
            // selects the vehicle document.
            DocumentReference orderReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId)).collection("directOrder").document(orderId);

            OnlineOrderActivityListener = orderReference.addSnapshotListener((snapshot, e) -> {
                // On a listener error the registration is removed and the activity closes, since
                // no further updates can arrive.
                if (e != null) {
                    Log.wtf(TAG, "Listen failed.", e);
                    OnlineOrderActivityListener.remove();
                    Log.wtf(TAG, "Finish Listener null");
                    finish();
                    return;
                }
                if (snapshot != null && snapshot.exists()) {
                    Log.wtf(TAG, "Listening for statuses");
                    // requireNonNull throws a NullPointerException inside the callback if the
                    // document has no "status" field.
                    switch (Objects.requireNonNull(snapshot.getString("status"))) {
                        case "WAITING":
                            SetupWaiting(snapshot);
                            break;
                        case "CANCELED":
                            SetupCancelled(snapshot);
                            break;
                        // Any other status, such as the ACCEPTED or DECLINED values this activity
                        // writes, ends the screen.
                        default:
                            OnlineOrderActivityListener.remove();
                            Log.wtf(TAG, "Finish Default");
                            finish();
                            break;
                    }
                    Log.d(TAG, "Current data: " + snapshot.getId());
                } else {
                    OnlineOrderActivityListener.remove();
                    Log.wtf(TAG, "Finish Snapshot doesnt exist");
                    finish();
                    Log.d(TAG, "Current data: null");
                }
            });
        } else {
            // With no Firestore the order cannot be shown, so the activity finishes.
            if (OnlineOrderActivityListener != null)
                OnlineOrderActivityListener.remove();
            Log.wtf(TAG, "Finish Online booking is null");
            finish();
        }
    }

    /**
     * Shows the waiting panel with the order id, customer name and departure address, then starts
     * a new 45-second timer that ticks once per second; a missing customer name shows "Unknown".
     */
    protected void SetupWaiting(DocumentSnapshot Snapshot) {
        findViewById(R.id.CancelledOrder).setVisibility(View.GONE);
        findViewById(R.id.loadingBarConstraintLayout).setVisibility(View.GONE);
        findViewById(R.id.waitingConstraintLayout).setVisibility(View.VISIBLE);
        // Cancelling the previous timer means a repeated WAITING snapshot restarts the countdown
        // at 45 seconds instead of running two timers that could both decline.
        if (CountDown != null) {
            CountDown.cancel();
        }

        ((TextView) findViewById(R.id.InformationOrderId)).setText((Snapshot.exists()) ? Snapshot.getId() : "Unknown");
        ((TextView) findViewById(R.id.InformationCustomerName)).setText((Snapshot.exists() && Snapshot.getString("customerName") != null) ? Snapshot.getString("customerName") : "Unknown");
        ((TextView) findViewById(R.id.InformationCustomerAddress)).setText((Snapshot.exists()) ? Snapshot.getString("departureAddress") : "Unknown");

        //Start Countdown circle timer
        CountDown = new CountDownTimer(45000, 1000) {
            // Shows the remaining whole seconds and changes the text color once fewer than 10
            // seconds remain.
            public void onTick(long millisUntilFinished) {
                long time_m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Minutes are subtracted first, so 44321 ms gives 0 minutes and 44 seconds, shown
                // as "44s"; at 9800 ms it shows "9s" in the under-10-second color.
                long time_s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - (60 * time_m * 1000)); //Takes seconds from all mm:ss (M)
                ((TextView) findViewById(R.id.TimerText)).setText(String.format("%ds", time_s));
                ((TextView) findViewById(R.id.TimerText)).setTextColor(Color.parseColor((millisUntilFinished < 10000) ? "#E80C15" : "#3FB326"));
            }

            // Letting the timer run out counts as declining the order.
            public void onFinish() {
                declineOrder();
            }
        }.start();
    }

    /**
     * Registers on every ApeComm a handler that reloads the reservation list over REST whenever
     * that connection requests a reservation update.
     */
    private void SetHandlerForUpdateReservationListViaREST() {
        for (ApeComm comm : AppGlobals.Comm.values()) {
            comm.setUdateReservationsRESTHandler(
                    new IApeCommHandler() {
                        @Override
                        public void handleUpdateReservationsREST() {
                            Log.wtf(TAG, "CalledorderDigestRest");
                            ordersDigestRest();
                        }
                    }
            );
        }
    }

    /**
     * Clears the stored order files of the "apecomm0" connection, then fetches the reservation
     * list and passes the XML to orderXmlSaveHandler; a fetch error is only logged.
     */
    private void ordersDigestRest() {

        String[] files = AppGlobals.AFS.storageListFiles("order_");

        // Deleting any previous temp offline order files
        for (String file : files) {
            // Only files whose names end in "apecomm0.sto" are deleted; stored orders from other
            // connections are kept.
            if (file.endsWith("apecomm0.sto")) {
                AppGlobals.AFS.deleteFile(file);
            }
        }

        VolleyRequests.getRestAjolista(new VolleyRequests.VolleyXMLCallback() {
            @Override
            public void onSuccess(String result) {
                orderXmlSaveHandler(result, OnlineBookingOrderActivityPrivate.this);
            }

            @Override
            public void onError(VolleyError result) {
                Log.wtf("testiii", "Error: " + result.toString());
            }

        }, this);
    }

    /**
     * Splits an XML reservation list into one stored document per ORDER element, tags each with
     * the meter discount and its source connection, and returns the file names it saved. Orders
     * that already have a stored file for "apecomm0" are skipped. A parse or element error ends
     * the loop, and the orders saved before it stay in storage and in the returned list.
     */
    public static ArrayList<String> orderXmlSaveHandler(String result, Context ctx) {
        Log.wtf(TAG, "orderXmlSaveHandler success: " + result.toString());

        // newOrders counts only the orders saved in this call; ordersInLateState counts saved
        // orders whose STATE is "12".
        int newOrders = 0;
        int ordersInLateState = 0;
        ArrayList<String> savedOrderFilenames = new ArrayList<>();

        // Order acceptance is switched off here as well, because this static method can run
        // without the activity's onCreate.
        try {
            AppGlobals.TDS.setAccepting02Taksi(false);
            AppGlobals.TDS.setAcceptingHotel(false);
            AppGlobals.TDS.setAcceptingAllOrders(false);
        } catch (ApeCommException e) {
            e.printStackTrace();
        }

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // The builder is only used to create an empty document for each order; the input
            // itself is parsed by AFS.readXmlDocument.
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = AppGlobals.AFS.readXmlDocument(result);

            NodeList nodes = doc.getElementsByTagName("ORDER");
            for (int i = 0; i < nodes.getLength(); i++) {
                Document singleOrder = db.newDocument();
                // The ORDER element is deep-copied and adopted so that the new document owns it;
                // appending a node owned by another document would throw a DOM exception.
                singleOrder.appendChild(singleOrder.adoptNode(nodes.item(i).cloneNode(true)));

                // Add api discount to order, so we don't need to load a file to do it
                Element temp = singleOrder.createElement("_APE_DISCOUNT");
                temp.setTextContent(String.valueOf(AppGlobals.Conf.optInt("meterDiscount")));
                singleOrder.getDocumentElement().appendChild(temp);

                // Store what communication this order came from
                temp = singleOrder.createElement("_APECOMM");
                temp.setTextContent("apecomm0");
                singleOrder.getDocumentElement().appendChild(temp);

                // The file list is re-read for every order, so files saved by earlier iterations
                // are included.
                String[] files = AppGlobals.AFS.storageListFiles("order_");

                // Deleting any previous temp offline order files
                for (int j = 0; j < files.length; j++) {
                    // Only a name without a connection suffix is deleted: for ID 123
                    // "order_123.sto" is removed, while this method saves under
                    // "order_123_apecomm0.sto".
                    if (files[j].equals("order_" + singleOrder.getElementsByTagName("ID").item(0).getTextContent() + ".sto")) {
                        AppGlobals.AFS.deleteFile(files[j]);
                    }
                }

                // Check order file exists from another communication
                if (AppGlobals.AFS.storageFileExists("order_", singleOrder.getElementsByTagName("ID").item(0).getTextContent(), "apecomm0") == false) {
                    // Only orders with no stored "apecomm0" file reach here, so re-fetched orders
                    // are neither saved again nor counted.
                    Log.d("tilanvaihto tilassa1", singleOrder.getElementsByTagName("STATE").item(0).getTextContent());
                    // A STATE of "0" is reported to the server as "1" together with the current
                    // location, and the local copy is changed to "1" before saving, so the stored
                    // file matches the server.
                    if (singleOrder.getElementsByTagName("STATE").item(0).getTextContent().equals("0")) {
                        AppGlobals.Comm.get("apecomm0").sendOrderStateInfoToServer(singleOrder.getElementsByTagName("ID").item(0).getTextContent(), "1", ApeLocationService.latitude, ApeLocationService.longitude);
                        singleOrder.getElementsByTagName("STATE").item(0).setTextContent("1");
                    }
                    if (singleOrder.getElementsByTagName("STATE").item(0).getTextContent().equals("12")) {
                        ordersInLateState++;
                    }
                    Log.d("tilanvaihto tilassa2", singleOrder.getElementsByTagName("STATE").item(0).getTextContent());
                    // Save single order in storage
                    AppGlobals.AFS.storageSaveFile("order_", singleOrder.getElementsByTagName("ID").item(0).getTextContent(), singleOrder, "apecomm0");
                    // Add single order filename to array
                    savedOrderFilenames.add("order_" + singleOrder.getElementsByTagName("ID").item(0).getTextContent() + "_" + "apecomm0" + ".sto");
                    // Counted after saving, so the message below reflects only newly stored
                    // orders.
                    newOrders++;
                }
            }
            if (newOrders > 0) {
                Log.d("ordersavehandler", "Offline orders added: " + String.valueOf(newOrders));

                // One order uses the singular message text; for example 3 orders use the plural
                // form.
                if (newOrders == 1) {
                    AppGlobals.Mailbox.createMessage(String.valueOf(newOrders) + " tilaus lisätty.");
                } else {
                    AppGlobals.Mailbox.createMessage(String.valueOf(newOrders) + " tilausta lisätty.");
                }
            }
        } catch (Exception e) {
            // A missing ID or STATE element makes item(0) return null and throw here; the
            // remaining orders in the list are not processed.
            Log.d("ordersDigest", e.toString());
        }
        return savedOrderFilenames;
    }

    /**
     * Shows the cancelled panel and stops the timer, so onFinish can no longer decline an order
     * that has already been cancelled.
     */
    protected void SetupCancelled(DocumentSnapshot Snapshot) {
        findViewById(R.id.CancelledOrder).setVisibility(View.VISIBLE);
        findViewById(R.id.loadingBarConstraintLayout).setVisibility(View.GONE);
        findViewById(R.id.waitingConstraintLayout).setVisibility(View.GONE);
        if (CountDown != null) {
            CountDown.cancel();
        }
    }

    /**
     * Stops listening and the countdown, changes the order from WAITING to DECLINED, records the
     * decline on the vehicle document and asks the driver for a reason; the activity only finishes
     * from the dialog's OK button.
     */
    public void declineOrder() {
        if (FireBaseService.fireStore != null) {
            // The listener is removed first, because the DECLINED write would otherwise hit the
            // default branch and finish the activity before the reason dialog appears.
            OnlineOrderActivityListener.remove();
            if (CountDown != null) {
                CountDown.cancel();
            }
            CollectionReference vehicles = FireBaseService.fireStore.collection("vehicles");
            DocumentReference orderReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId)).collection("directOrder").document(getIntent().getStringExtra("orderId"));

            // The document is read again and only changed if it is still WAITING, so a cancel or
            // acceptance stored in the meantime is not overwritten.
            orderReference
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists() && document.getString("status").equals("WAITING")) {
                                orderReference.update("status", "DECLINED");
                            }
                        }
                    });
        }
        Log.wtf(TAG, "Finish Declined order");
        // This write and the dialog also run when fireStore is null, because they sit outside the
        // check above.
        WriteDeclineDetailsToFirebase();
        showDialog();
        // Touching outside the activity window does not finish it while the dialog is open.
        setFinishOnTouchOutside(false);

    }

    /**
     * Writes the decline time, the order id and a VIEW marker to the vehicle document; update
     * fails on a document that does not exist, and a failure is only logged.
     */
    private void WriteDeclineDetailsToFirebase() {
        CollectionReference vehicles = FireBaseService.fireStore.collection("vehicles");
        DocumentReference vehicleReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId));
        Map<String, Object> docData = new HashMap<>();
        docData.put("DIRECT_ORDER_DECLINE_TIME", new Date());
        docData.put("DIRECT_ORDER_DECLINE_ORDER_ID", getIntent().getStringExtra("orderId"));
        docData.put("VIEW", "DIRECT_ORDER_DECLINE_DIALOG");

        vehicleReference.update(docData)
                .addOnSuccessListener(aVoid -> Log.d(TAG, "DIRECT_ORDER_DECLINE_TIME + DIRECT_ORDER_DECLINE_ORDER_ID DocumentSnapshot successfully written for !"))
                .addOnFailureListener(e -> Log.w(TAG, "Error writing document", e));
    }

    /**
     * Resets only VIEW to an empty string; the decline time and order id fields stay on the
     * vehicle document.
     */
    private void DeleteDeclineFirebase() {
        CollectionReference vehicles = FireBaseService.fireStore.collection("vehicles");
        DocumentReference vehicleReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId));
        Map<String, Object> docData = new HashMap<>();
        docData.put("VIEW", "");
        vehicleReference.update(docData)
                .addOnSuccessListener(aVoid -> Log.d(TAG, "DIRECT_ORDER_DECLINE_TIME + DIRECT_ORDER_DECLINE_ORDER_ID DocumentSnapshot successfully deleted !"))
                .addOnFailureListener(e -> Log.w(TAG, "Error writing document", e));
    }

    /**
     * Builds a dialog that cannot be cancelled and asks for a decline reason. Pressing OK posts an
     * alarm with the order id and comment, clears the VIEW marker and finishes the activity,
     * whatever the outcome of the post.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_reason_inquiry, null);
        builder.setView(dialogView);
        // Back presses and outside taps cannot dismiss it, so OK is the only way out.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        MaterialButton okButton = (MaterialButton) dialogView.findViewById(R.id.button_ok);
        okButton.setOnClickListener(v -> {
            try {
                // parseInt throws on a non-numeric order id; the catch below logs it, and the
                // alarm is then not posted.
                int orderId = Integer.parseInt(getIntent().getStringExtra("orderId"));
                EditText textInfo = dialogView.findViewById(R.id.editTextTextMultiLine);
                String comment = textInfo.getText().toString();
                log.debug("Decline order with orderId: " + orderId + " and comment: " + comment);
                CommonFunctions commonFunctions = new CommonFunctions();
                DallatraVehicleJwtModel vehicleJWT = commonFunctions.getVehicleJwtTokenVariables();
                AlarmService alarmService = new AlarmService();
                // The post is asynchronous and its callbacks only log, so the activity finishes
                // without waiting for the result.
                alarmService.alarmPostCall(orderId, comment, new AlarmPostCallback() {
                    @Override
                    public void onSuccess(OrderAlarm result) {
                        log.info("Alarm posted successfully");
                    }

                    @Override
                    public void onError(VolleyError result) {
                        // A null error is turned into an AssertionError instead of being logged.
                        if (result == null) {
                            throw new AssertionError();
                        }
                        log.error("Alarm post failed " + result.getMessage());
                    }

                    @Override
                    public void onError(ErrorObject result) {
                        if (result == null) {
                            throw new AssertionError();
                        }
                        log.error("Alarm post failed " + result.getErrorMessage());
                    }

                    @Override
                    public void onError(Exception result) {
                        if (result == null) {
                            throw new AssertionError();
                        }
                        log.error("Alarm post failed " + result.getMessage());
                    }
                }, vehicleJWT);
            } catch (Exception e) {
                log.error("Parsing order on decline failed " + e.getMessage());
                e.printStackTrace();
            }
            // Runs after the try/catch, so the dialog closes and the activity finishes even if
            // posting failed.
            dialog.dismiss();
            DeleteDeclineFirebase();
            finish();
        });
        // The window only exists after show(), so it is read and centred afterwards.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int displayWidth = displayMetrics.widthPixels;
            int displayHeight = displayMetrics.heightPixels;
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Cancels the timer, changes the order from WAITING to ACCEPTED under the same re-read guard
     * as decline, and finishes at once without waiting for the write.
     */
    public void acceptOrder() {
        if (FireBaseService.fireStore != null) {
            CountDown.cancel();
            CollectionReference vehicles = FireBaseService.fireStore.collection("vehicles");
            DocumentReference orderReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId)).collection("directOrder").document(getIntent().getStringExtra("orderId"));
            orderReference
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists() && document.getString("status").equals("WAITING")) {
                                orderReference.update("status", "ACCEPTED");
                            }
                        }
                    });
        }
        Log.wtf(TAG, "Finished Accepting order");
        finish();
    }

    /**
     * Deletes this order's document; the active snapshot listener then sees no document and closes
     * the activity.
     */
    public void removeOrderFromFireStore() {
        if (FireBaseService.fireStore != null) {
            CollectionReference vehicles = FireBaseService.fireStore.collection("vehicles");
            DocumentReference orderReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId)).collection("directOrder").document(getIntent().getStringExtra("orderId"));
            orderReference.delete();
        }
    }

    /**
     * The body is empty, so the back button cannot leave the screen; the driver must accept,
     * decline, confirm a cancel or let the timer run out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {  // After a pause OR at startup
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Plays the raw "onlinebookingstart" sound through a Ringtone; a failure is only logged, and
     * the order screen still opens.
     */
    private void beepFull() {
        try {
            final AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            try {
                final Uri path = Uri.parse("android.resource://" + getPackageName() + "/raw/onlinebookingstart");
                final Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), path);
                r.play();

            } catch (Exception e) {
                log.error(e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sets the system stream to its maximum and the notification stream to half its maximum, using
     * integer division: a maximum of 15 gives 7. FLAG_PLAY_SOUND plays a sound as each volume
     * changes.
     */
    private void beepHalf() {
        try {
            final AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

            try {
                // getSystemService can return null, in which case nothing is changed.
                if (audioManager != null) {
                    audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), AudioManager.FLAG_PLAY_SOUND);
                    audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) / 2, AudioManager.FLAG_PLAY_SOUND);
                }
            } catch (Exception e) {
                log.error(e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
            e.printStackTrace();
        }
    }
}
