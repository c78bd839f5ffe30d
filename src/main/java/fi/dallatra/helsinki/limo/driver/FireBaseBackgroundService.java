/*
 * Runs as an Android service that signs the vehicle into Firebase with a custom token and watches
 * the vehicle's Firestore directOrder collection for incoming bookings. onCreate calls
 * InitializeFireBase, which first refreshes the stored JWT and Firebase token when either is
 * missing or close to expiry, then signs in. On success, vehicleLoginOnlineBooking writes or
 * creates the vehicle document, onlineBookingCheckForOrder inspects any existing order, and
 * OnlineBookingStartListener attaches a snapshot listener when nothing is pending. A pending order
 * opens an order screen only while no client is bound, and unbinding reruns this login chain.
 * Other public methods write the car's location, speed and driver name to Firestore.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraUserJwtModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.openapitools.client.api.AuthenticationApi;
import org.openapitools.client.model.InlineObject4;

public class FireBaseBackgroundService extends Service {
    /**
     * Set by onDestroy so that InitializeFireBase, including retries already posted to a Handler,
     * does nothing once the service is destroyed.
     */
    private Boolean DestroyCalled = false;
    public FirebaseFirestore fireStore = null;
    public FirebaseAuth firebaseAuth = null;
    private static final String TAG = "FireBaseBackgroundService";
    /**
     * Becomes true once a Firestore instance is obtained; together with FireBaseAuthAllowed it
     * gates the listener and the sign-out in onDestroy.
     */
    private Boolean FireBaseConnected = false;
    /**
     * This car's document in the vehicles collection, set by vehicleLoginOnlineBooking and read by
     * onlineBookingCheckForOrder, so that method must run after it.
     */
    private DocumentReference vehicle = null;
    /**
     * The active directOrder snapshot listener; removed whenever an order screen would be opened,
     * on unbind and on destroy.
     */
    public ListenerRegistration onlineOrdersListener = null;
    /**
     * Set only after signInWithCustomToken succeeds; OnlineBookingStartListener attaches nothing
     * while it is false.
     */
    public Boolean FireBaseAuthAllowed = false;
    /**
     * True while a client is bound; while true, orders found by the listener or the initial check
     * do not open a screen.
     */
    public boolean isBound = false;

    // Binder given to clients
    public class FireBaseBackgroundServiceBinder extends Binder {
        /**
         * Returns the running service instance so a bound client can call its methods directly.
         */
        FireBaseBackgroundService getService() {
            return FireBaseBackgroundService.this;
        }
    }

    /**
     * The same binder instance is handed to every client from onBind.
     */
    private final IBinder mBinder = new FireBaseBackgroundServiceBinder();
    Logger log;

    public FireBaseBackgroundService() { }

    @Override
    public void onCreate() {
        // The logger must exist before InitializeFireBase runs, because its token and sign-in
        // callbacks log through it.
        log = Logger.getLogger(TAG);
        InitializeFireBase();
        log.debug( "FireBase Initialized FirebaseConnection => " + FireBaseConnected);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID) {
        return flags;
    }

    @Override
    public IBinder onBind(Intent intent) {
        log.debug( "onBind called");
        // Marking the service bound stops snapshot callbacks from launching order activities over
        // the bound client.
        isBound = true;
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        log.debug( "ONREBIND CALLED!");
        // Reached on later binds because onUnbind returns true; without it isBound would stay
        // false after a rebind.
        isBound = true;

    }

    @Override
    public boolean onUnbind(Intent intent) {
        log.debug( "Service Unbound");
        isBound = false;
        // Removing the old listener first and then rerunning vehicleLoginOnlineBooking refreshes
        // loginTime and, through onlineBookingCheckForOrder, either opens a pending order now that
        // isBound is false or attaches a fresh listener.
        if (onlineOrdersListener != null)
        {
            onlineOrdersListener.remove();
        }
        vehicleLoginOnlineBooking();
        // Returning true asks the system to call onRebind instead of onBind when a client binds
        // again.
        return true;
    }

    protected void OnlineBookingStartListener()
    {
        log.debug( "FireBase Listener Starterd");
        // The sign-in callback reaches this method through vehicleLoginOnlineBooking and
        // onlineBookingCheckForOrder, so both flags are normally true by then.
        if (FireBaseConnected && FireBaseAuthAllowed) {
            // The document id is the session's CarId; Objects.requireNonNull throws
            // NullPointerException if the apecomm0 comm entry is absent.
            CollectionReference vehicles = fireStore.collection("vehicles");

            // get DirectOrder collection first
            final Query directOrders =
                    vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId))
                            .collection("directOrder");

            // A second run (sign-in retry, onUnbind) replaces the listener instead of adding one.
            if (onlineOrdersListener != null) {
                onlineOrdersListener.remove();
            }
            // Only the first document of each snapshot is inspected, and its status and orderType
            // fields choose the branch; every branch reads status with toString, so each expects
            // that field to be present.
            onlineOrdersListener = directOrders.addSnapshotListener((snapshot, e) -> {
                if (e != null) {
                    log.debug( "Listen failed.", e);
                    return;
                }
                if (snapshot != null && !snapshot.isEmpty() && snapshot.getDocuments().get(0) != null) {
                    log.debug( "Firebase order status: " +
                                    snapshot.getDocuments().get(0).get("status").toString());
                }
                // Public order: no orderType and a status other than DECLINED, CANCELED, ACCEPTED
                // or VEHICLE_ARRIVED_TO_DEPARTURE opens the public order screen; a document with
                // no orderType and status ACCEPTED falls through every branch to the log below.
                if (snapshot != null && !snapshot.isEmpty() &&
                        !snapshot.getDocuments().get(0).get("status").toString().equals("DECLINED") &&
                        !snapshot.getDocuments().get(0).get("status").toString().equals("CANCELED") &&
                        !snapshot.getDocuments().get(0).get("status").toString().equals("ACCEPTED") &&
                        !snapshot.getDocuments().get(0).get("status").toString().equals("VEHICLE_ARRIVED_TO_DEPARTURE") &&
                        snapshot.getDocuments().get(0).get("orderType") == null) {
                    startOnlineBookingOrderActivity(snapshot.getDocuments().get(0).getId());
                    log.debug( "Current data: " + snapshot.getDocuments().get(0).getId());
                    Log.wtf("FireBaseBackgroundService", "We have got an order for Public");
                } else if (snapshot != null && !snapshot.isEmpty() &&
                         !snapshot.getDocuments().get(0).get("status").toString().equals("DECLINED") &&
                         !snapshot.getDocuments().get(0).get("status").toString().equals("CANCELED") &&
                        snapshot.getDocuments().get(0).get("orderType") != null &&
                        snapshot.getDocuments().get(0).get("orderType").equals("shop")) {
                    // Shop orders reuse the public order screen, and only DECLINED and CANCELED
                    // exclude them, so an ACCEPTED shop order still opens it.
                    startOnlineBookingOrderActivity(snapshot.getDocuments().get(0).getId());
                    log.debug( "Current data: " + snapshot.getDocuments().get(0).getId());
                    Log.wtf("FireBaseBackgroundService", "We have got an order for Public shop");
                } else if (snapshot != null && !snapshot.isEmpty() &&
                         !snapshot.getDocuments().get(0).get("status").toString().equals("DECLINED") &&
                         !snapshot.getDocuments().get(0).get("status").toString().equals("ACCEPTED") &&
                         !snapshot.getDocuments().get(0).get("status").toString().equals("CANCELED") &&
                        snapshot.getDocuments().get(0).get("orderType") != null &&
                        snapshot.getDocuments().get(0).get("orderType").equals("private")) {
                    log.debug( "Current data: " + snapshot.getDocuments().get(0).getId());
                    Log.wtf("FireBaseBackgroundService", "We have got an order for Private");
                    // Private orders open their own screen for any status except DECLINED,
                    // ACCEPTED and CANCELED.
                    startOnlineBookingOrderPrivateActivity(snapshot.getDocuments().get(0).getId());
                } else if (snapshot != null && !snapshot.isEmpty() && snapshot.getDocuments().get(0).get("status").toString().equals("CANCELED")) {
                    // Every earlier branch excludes CANCELED, so a canceled first document of any
                    // order type ends here and is deleted from the car's directOrder collection.
                    removeOrderFromFireStore(snapshot);
                } else {
                    // Reached for an empty snapshot and for statuses no branch accepts, such as a
                    // DECLINED order or an orderType other than shop or private; such documents
                    // stay in the collection.
                    log.debug( "Current data: null");
                }
            });
            // getting DirectOrder collection ends
        }
    }
    /**
     * Opens the public or shop order screen for orderId only when no client is bound; in both
     * cases the listener is removed, so watching resumes only when the login chain runs again, for
     * example on unbind.
     */
    protected void startOnlineBookingOrderActivity(String orderId) {
        if (!isBound) {
            Intent intent = new Intent(getApplicationContext(), OnlineBookingOrderActivity.class);
            intent.putExtra("orderId", orderId);
            // NEW_TASK is required when starting an activity from a service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (onlineOrdersListener != null) {
                onlineOrdersListener.remove();
            }
            if(fireStore != null) {
                log.debug( "HEY ONLINE BOOKING ! = NULL");
            } else {
                log.debug( "HEY ONLINE BOOKING is NULL");
            }
            startActivity(intent);
        } else {
            if (onlineOrdersListener != null) {
                onlineOrdersListener.remove();
            }

        }
    }
    /**
     * Same flow as startOnlineBookingOrderActivity, but it opens the private order screen.
     */
    protected void startOnlineBookingOrderPrivateActivity(String orderId) {
        if (!isBound) {

            Intent intent = new Intent(getApplicationContext(), OnlineBookingOrderActivityPrivate.class);
            intent.putExtra("orderId", orderId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (onlineOrdersListener != null) {
                onlineOrdersListener.remove();
            }
            log.debug( "before firstore check" );
            if(fireStore != null) {
                log.debug( "HEY ONLINE BOOKING ! = NULL");
            } else {
                log.debug( "HEY ONLINE BOOKING is NULL");
            }
            log.debug("before start activity" );
            startActivity(intent);
        } else {
            if (onlineOrdersListener != null) {
                onlineOrdersListener.remove();
            }

        }
    }

    /**
     * Deletes the snapshot's first document from this car's directOrder collection without waiting
     * for the result; it does nothing after onDestroy has cleared fireStore.
     */
    public void removeOrderFromFireStore(QuerySnapshot snapshot) {
        if(fireStore != null) {

            CollectionReference vehicles = fireStore.collection("vehicles");

            final DocumentReference orderReference =
                    vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId))
                            .collection("directOrder")
                            .document(snapshot
                                    .getDocuments().get(0).getId());
            orderReference.delete();
        }
    }

    @Override
    public void onDestroy() {
        log.debug( "Destroying FireBaseBackgroundService");
        // Set first so that pending delayed InitializeFireBase calls return without reconnecting.
        DestroyCalled = true;
        super.onDestroy();
        // The listener is removed before Firestore is terminated, and nulling it lets the check
        // below report only a listener that survived.
        if (onlineOrdersListener != null) {
            onlineOrdersListener.remove();
            onlineOrdersListener = null;
        }
        // Sign-out and termination run only when sign-in had succeeded; otherwise fireStore keeps
        // its instance and the check below logs it.
        if (FireBaseConnected && FireBaseAuthAllowed) {
            if (firebaseAuth != null && fireStore != null) {
                firebaseAuth.signOut();
            }
            if (fireStore != null) {
                // Nulling fireStore after terminate makes removeOrderFromFireStore,
                // vehicleLoginOnlineBooking and onlineBookingCheckForOrder skip their Firestore
                // work.
                fireStore.terminate();
                fireStore = null;
            }
        }
        if (onlineOrdersListener != null) {

            log.debug( " listener Service not ended");
        }
        if (fireStore != null) {

            log.debug( " listener Service not ended");
        }
    }

    /**
     * Refreshes tokens, obtains Firestore and signs in with the stored custom token. It
     * reschedules itself on a Handler after 10 s when no token is stored, or after 20 s when
     * sign-in has not yet succeeded, and stops once onDestroy has run.
     */
    public void InitializeFireBase() {
        if (!DestroyCalled) {
            try {
                // checkJWTToken may start an asynchronous token request whose result reaches the
                // preferences later, so this pass can still find no token and fall into the 10 s
                // retry.
                checkJWTToken();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fireStore = null;
            firebaseAuth = null;
            // getInstance returns the shared default instance, so each retry reuses the same
            // Firestore object.
            fireStore = FirebaseFirestore.getInstance();

            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .build();
            fireStore.setFirestoreSettings(settings);

            if (fireStore != null) {
                FireBaseConnected = true;
                firebaseAuth = FirebaseAuth.getInstance();
                // Without a custom token, sign-in is skipped and initialisation is retried after
                // 10 seconds, giving the request started by checkJWTToken time to store one.
                if (AppGlobals.commPrefs.getString("vehicleFireBaseToken", null) == null) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            InitializeFireBase();
                        }
                    }, 10000);
                } else {
                    try {

                        Task<AuthResult> task = firebaseAuth.signInWithCustomToken(AppGlobals.commPrefs.getString("vehicleFireBaseToken", null));
                        // On success the vehicle login chain starts; a failure is only logged, and
                        // recovery relies on the 20 s retry below.
                        task.addOnCompleteListener(task1 -> {
                            if (task1.isSuccessful()) {
                                if (firebaseAuth != null) {
                                    log.debug( "signInWithCustomToken:success");
                                    firebaseAuth.getCurrentUser();
                                    FireBaseAuthAllowed = true;
                                }
                                vehicleLoginOnlineBooking();
                            } else {
                                log.debug( "signInWithCustomToken:failure", task.getException());
                            }
                        });
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Sign-in completes asynchronously, so on a first pass FireBaseAuthAllowed is still
            // false here: the retry runs only if sign-in has not succeeded by then. Without a
            // token the 10 s retry above is the only one.
            if ((!FireBaseConnected || !FireBaseAuthAllowed) && AppGlobals.commPrefs.getString("vehicleFireBaseToken", null) != null) {
                Handler handler = new Handler();
                // The lambda checks FireBaseAuthAllowed again when it runs, so a sign-in that
                // finished within the 20 s does not start a second pass.
                handler.postDelayed(() -> { if (!FireBaseAuthAllowed) InitializeFireBase(); }, 20000);
            }
        }
    }

    /**
     * An existing vehicle document gets loginTime and registerNumber updated; a missing one is
     * created with registerNumber, and with loginTime and directOrder both set to the current
     * time. Either way onlineBookingCheckForOrder runs next, and a failed read ends the chain
     * after logging.
     */
    protected void vehicleLoginOnlineBooking() {
        // add vehicle login to firebase online booking
        //open collection vehicle
        log.debug( "Setting listeners for online booking orders");

        if (fireStore != null) {
            CollectionReference vehicles = fireStore.collection("vehicles");

            // Stored in the field because onlineBookingCheckForOrder reads its directOrder
            // subcollection afterwards.
            vehicle = vehicles
                    .document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId));
            vehicle.get().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        java.util.Date currentTime = Calendar.getInstance().getTime();
                        Map<String, Object> UpdateInfo = new HashMap<>();
                        UpdateInfo.put("loginTime",currentTime);
                        UpdateInfo.put("registerNumber",
                                String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarRegNumber));
                        // update changes only these two fields and leaves the rest of the document
                        // as it was.
                        vehicle.update(UpdateInfo);
                        log.debug( "DocumentSnapshot data: " + document.getData());
                    } else {
                        log.debug( "Create Vehicle in database");
                        java.util.Date currentTime = Calendar.getInstance().getTime();
                        Map<String, Object> newVehicle = new HashMap<>();
                        newVehicle.put("registerNumber",
                                String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarRegNumber));
                        newVehicle.put("loginTime", currentTime);
                        newVehicle.put("directOrder", currentTime);
                        // set writes the whole document with just these three fields.
                        vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId)).set(newVehicle);
                    }
                    // after login check if we have existing order waiting
                    onlineBookingCheckForOrder();
                } else {
                    log.debug( "get failed with ", task.getException());
                }
            });
            // Document IF Ends
        }
    }
    /**
     * Checks the first existing directOrder document before listening: a pending order opens its
     * screen at once and no listener is attached; otherwise OnlineBookingStartListener runs. It
     * relies on vehicle having been set by vehicleLoginOnlineBooking.
     */
    protected void onlineBookingCheckForOrder() {
        // check if there is existing Document
        log.debug(  "Setting handlers for listener");
        if(fireStore != null) {

            try {
                vehicle
                        .collection("directOrder").get().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        QuerySnapshot document = task.getResult();
                        // An empty collection means no order is waiting, so the listener takes
                        // over from here.
                        if (document.isEmpty()) {
                            // start listener because there is no Document to check
                            log.debug(  "No Document found start listener");
                            OnlineBookingStartListener();
                        } else {
                            log.debug(
                                    "Collection found with " + document.getDocuments().get(0).getId());
                            String OrderId = document.getDocuments().get(0).getId();
                            // Reads that first document again by id to get a DocumentSnapshot for
                            // the status checks.
                            vehicle.collection("directOrder")
                                    .document(OrderId).get().addOnCompleteListener((task1) -> {
                                if (task1.isSuccessful()) {
                                    DocumentSnapshot order = task1.getResult();
                                    // The public case excludes DECLINED, ACCEPTED and
                                    // VEHICLE_ARRIVED_TO_DEPARTURE; Objects.equals treats a
                                    // missing status as matching none of them, so such an order
                                    // opens the screen.
                                    if (order.exists() && !Objects.equals(order.get("status"), "DECLINED")
                                            && !Objects.equals(order.get("status"), "ACCEPTED")
                                            && !Objects.equals(order.get("status"), "VEHICLE_ARRIVED_TO_DEPARTURE")
                                            && order.get("orderType") == null) {
                                        Log.wtf("FireBaseBackgroundService", "We have got an order for PUBLIC ");
                                        startOnlineBookingOrderActivity(order.getId());
                                        log.debug(
                                                "Order Exists with variables order => " + order.getId()
                                                        + " status => " + order.getString("status"));
                                    } else if (order.exists() && !Objects.equals(order.get("status"), "DECLINED")
                                            && order.get("orderType") != null
                                            && Objects.equals(order.get("orderType"), "shop")) {
                                        // A shop order opens the public screen for any status
                                        // except DECLINED.
                                        Log.wtf("FireBaseBackgroundService", "We have got an order for PUBLIC ");
                                        startOnlineBookingOrderActivity(order.getId());
                                        log.debug(
                                                "Order Exists with variables order => " + order.getId()
                                                        + " status => " + order.getString("status"));
                                    } else if (order.exists() && !Objects.equals(order.get("status"), "DECLINED") && !Objects.equals(order.get("status"), "ACCEPTED") &&
                                                order.get("orderType") != null &&  Objects.equals(order.get("orderType"), "private")) {
                                            // A private order opens the private screen for any
                                            // status except DECLINED and ACCEPTED.
                                            Log.wtf("FireBaseBackgroundService", "We have got an order for Private");
                                            startOnlineBookingOrderPrivateActivity(order.getId());
                                     }
                                        else {
                                        // start listener if we have collection but document wont be found or it is rejected
                                        OnlineBookingStartListener();
                                        log.debug(
                                                "Collection exists but cant be found or is DECLINED OR PRIVATE ORDER IS ACCEPTED DECLINED OR CANCELLED");
                                    }
                                } else {
                                    log.debug(
                                            "get  direct Order Collection Document failed with ",
                                            task1.getException());
                                    // A failed read of the order still attaches the listener.
                                    OnlineBookingStartListener();
                                }
                            });
                        }
                    } else {
                        // A failed read of the collection only logs, so no listener is attached
                        // until the chain runs again, for example on unbind.
                        log.debug(
                                "get  direct Order Collection Document failed with ",
                                task.getException());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Requests a new vehicle JWT and Firebase custom token from the authentication API using the
     * session's user id, PIN, registration number and the configured client secret. Both are
     * stored in commPrefs when the asynchronous response arrives; errors are only logged.
     */
    public void getNewDriverJWT() throws JSONException {
        //using PIN an username save to shared preferences
        final AuthenticationApi auth = new AuthenticationApi();
        auth.setBasePath(AppGlobals.Conf.getString("API_SERVER_URL"));
        ApeComm.SessionInfo si = Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo();
        InlineObject4 AuthenticationCredentials = new InlineObject4();
        AuthenticationCredentials.setUsername(Integer.valueOf(si.UserId));
        AuthenticationCredentials.setPin(Integer.valueOf(si.UserPIN));
        AuthenticationCredentials.setRegNumber(si.CarRegNumber);
        AuthenticationCredentials.setSecret(AppGlobals.Conf.getString("CLIENT_SECRET"));

        try {
            // The call returns before the response arrives, so a caller such as InitializeFireBase
            // cannot rely on the new tokens being stored yet.
            auth.vehicleAuthenticationPost(AuthenticationCredentials, response -> {
                    SharedPreferences.Editor editor = AppGlobals.commPrefs.edit();
                    editor.putString("vehicleJWT", response.getJwt());
                    editor.putString("vehicleFireBaseToken", response.getFirebase());
                    // apply updates the in-memory preferences at once, so later getString calls
                    // see the new tokens even before they are written to disk.
                    editor.apply();
                },
                error -> {
                    log.debug (
                                    "error in retrieving JWT => " + error);
                }
            );
        } catch (Exception e) {
            Log.wtf(TAG, e);
        }
    }
    /**
     * A token that is missing, expired (with 10 seconds of leeway) or due to expire within 15
     * minutes sets NewKeysNeeded. A single getNewDriverJWT call then replaces both tokens
     * together, even if only one of them needed it.
     */
    public void checkJWTToken() throws JSONException {
        Boolean NewKeysNeeded = false;
        if(AppGlobals.commPrefs.getString("vehicleJWT", null) != null) {
            final JWT jwt = new JWT(AppGlobals.commPrefs.getString("vehicleJWT", null));
            if(jwt.isExpired(10)) {
                NewKeysNeeded = true;
            } else {
                //check if jwt token will expire in next 15 minutes;
                java.util.Date currentTime = Calendar.getInstance().getTime();
                Calendar jwtTime = Calendar.getInstance();
                // For example, a token expiring at 12:00 gets a renewal time of 11:45, so a check
                // at 11:50 sets NewKeysNeeded while one at 11:40 does not.
                jwtTime.setTime(jwt.getExpiresAt());
                jwtTime.add(Calendar.MINUTE, -15); // timeStamp when JWT token should be renewed
                //now check if currentTime is after renew time
                if(currentTime.after(jwtTime.getTime())) {
                    NewKeysNeeded = true;
                }
            }
        } else {
            NewKeysNeeded = true;
        }
        if(AppGlobals.commPrefs.getString("vehicleFireBaseToken", null) != null ) {
            // The Firebase custom token is decoded as a JWT too and checked by the same expiry and
            // 15-minute rules.
            final JWT jwt = new JWT(AppGlobals.commPrefs.getString("vehicleFireBaseToken", null));
            if(jwt.isExpired(10)) {
                NewKeysNeeded = true;
            } else {
                //check if jwt token will expire in next 15 minutes;
                java.util.Date currentTime = Calendar.getInstance().getTime();
                Calendar jwtTime = Calendar.getInstance();
                jwtTime.setTime(jwt.getExpiresAt());
                jwtTime.add(Calendar.MINUTE, -15); // timeStamp when JWT token should be renewed
                //now check if currentTime is after renew time
                if(currentTime.after(jwtTime.getTime())) {
                    NewKeysNeeded = true;
                }
            }
        } else {
            NewKeysNeeded = true;
        }
        if (NewKeysNeeded) {
            getNewDriverJWT();
        }
        // end of JWT token managgement
    }

    /**
     * Writes a GeoPoint built from latitude and longitude, plus direction, speed and a
     * location_time timestamp, to this car's vehicle document. When OrderId is given, it writes
     * the same fields to orders/OrderId. It uses fireStore directly, so it must not be called
     * after onDestroy has cleared it.
     */
    public void updateFirebaseVehicleLocation(double fLatitude,
                                              double fLongitude, double fDirection, double fSpeed, String OrderId) {
        CollectionReference vehicles = fireStore.collection("vehicles");
        DocumentReference vehicleReference =
                vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId));
        Map<String, Object> UpdateInfo = new HashMap<>();
        GeoPoint geoPoint = new GeoPoint(fLatitude, fLongitude);
        UpdateInfo.put("location", geoPoint);
        UpdateInfo.put("direction", fDirection);
        UpdateInfo.put("speed", fSpeed);
        UpdateInfo.put("location_time", new java.util.Date());
        // update changes only these fields and fails when the document does not exist; the
        // returned task is not observed.
        vehicleReference.update(UpdateInfo);
        // if order id is specified we should update order collection too
        if(OrderId != null) {
            DocumentReference orderReference =
                    fireStore.collection("orders").document(OrderId);
            orderReference.update(UpdateInfo);
        }
    }
    /**
     * Writes the driver name from the decoded user JWT to this car's vehicle document; it throws
     * AssertionError when no JWT variables can be obtained, and it needs a non-null fireStore.
     */
    public void UpdateFirebaseBasicUserInfo() {
        CollectionReference vehicles = fireStore.collection("vehicles");
        DocumentReference vehicleReference =
                vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId));

        CommonFunctions cf = new CommonFunctions();
        DallatraUserJwtModel dallatraUserJwtModel = cf.getUserJwtTokenVariables();
        if (dallatraUserJwtModel == null) {
            throw new AssertionError();
        }
        String driverName = dallatraUserJwtModel.getName();
        // phone is always written as an empty string, which replaces any earlier value in the
        // document.
        String phone = "";
        Map<String, Object> UpdateInfo = new HashMap<>();
        UpdateInfo.put("drivername", driverName);
        UpdateInfo.put("phone", phone);
        vehicleReference.update(UpdateInfo);
    }
}
