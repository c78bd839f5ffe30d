/*
 * Runs the driver's main screen. On create it starts the location, messaging and dispatch
 * services, and on logout or destroy it stops them again. It also keeps the local order database
 * in step with the server. Order syncing goes through ordersDigestRest: it stores the current
 * orders in a static snapshot, wipes the table, refetches, and then calls orderHandler, which
 * compares the fresh list with the snapshot and writes changed, new and late orders into the
 * shared message panel. Location updates come in through update(), which throttles waypoint and
 * position sends and mirrors the position to Firestore. The two break toggles share the
 * isBreakApiCalled guard, so only one break request is in flight at a time; onResume and
 * updateIcons set the toggles again from the session's shiftBreak.
 */
package fi.dallatra.helsinki.limo.driver;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.commonFunctions.DallatraVehicleJwtModel;
import fi.dallatra.helsinki.limo.driver.order.Order;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.priceEstimationTool.PriceEstimationActivity;
import fi.dallatra.helsinki.limo.driver.priceEstimationTool.PricelistApiService;
import fi.dallatra.helsinki.limo.driver.shift.ChecklistActivity;
import fi.dallatra.helsinki.limo.driver.shift.ShiftApiService;
import fi.dallatra.helsinki.limo.driver.tds.ITdsHandler;
import fi.dallatra.helsinki.limo.driver.tds.OpenOrdersActivity;
import fi.dallatra.helsinki.limo.driver.tds.OrderAcceptActivity;
import fi.dallatra.helsinki.limo.driver.tds.Poi;
import fi.dallatra.helsinki.limo.driver.tds.PreOrdersActivity;
import fi.dallatra.helsinki.limo.driver.tds.ReceiptArchiveNew;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;
import fi.dallatra.helsinki.limo.driver.tds.StationInfoActivity;
import fi.dallatra.helsinki.limo.driver.tds.TDS;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;
import fi.dallatra.helsinki.limo.driver.vehicle.VehicleMapActivity;
import fi.dallatra.helsinki.limo.driver.volley.VolleyRequests;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.openapitools.client.model.DriverShiftBreak;
import org.openapitools.client.model.ErrorObject;
import org.openapitools.client.model.PriceListCollection;
import org.openapitools.client.model.ShiftReportItemCollection;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Receives dispatch events through ITdsHandler (order offers, station enter and leave) and
 * position changes through ApeLocationService.Listener; the listener is registered in onCreate and
 * removed in onDestroy or in the logout confirmation.
 */
public class MainActivity extends BaseActivity implements ITdsHandler,
		ApeLocationService.Listener {
	private static final String TAG = "MainActivity";
	/**
	 * Static so that the static orderHandler can write messages into it. It is assigned in
	 * onCreate, so orderHandler must not run before the activity has set its content view.
	 */
	private static View messageView = null;
	ArrayList<KalustoFeature> kalustoFeatures;
	ListView list = null;
	/**
	 * Snapshot of the stored orders taken by ordersDigestRest just before the order table is
	 * wiped; orderHandler compares the refetched list against it, and the removal pass sets it
	 * back to null.
	 */
	public static List<Reservation> oldOrdersFromDatabase =null;
	/**
	 * Filled on the UI thread after a successful refetch and used only for the removal pass, which
	 * sets it back to null.
	 */
	public static List<Reservation> newOrdersFromDatabase = null;
	/**
	 * Folder named apecomm0 under the app's files directory; a file in it is an outgoing item
	 * still waiting to be sent, and both the start-up queue wait and the logout button state count
	 * them.
	 */
	private File queueDir;
	private int filesToSend;
	/**
	 * False while onCreate is waiting for the queue to drain before the first order sync;
	 * queueCounter sets it true once ordersDigestRest has been started.
	 */
	private boolean updateDoneAfterQueueSent;
	private ToggleButton acceptingHotelToggleButton;
	private ToggleButton acceptFonectaToggleButton;
	private ToggleButton shiftBreakNotAvailableButton;
	private ToggleButton shiftBreakButton;
	private SharedPreferences kalustoPrefs;
	private Logger log;
	/**
	 * Set true by the logout confirmation, which does its own teardown, so that onDestroy skips
	 * stopping the services and comms a second time.
	 */
	private Boolean LoggingCheck = false;
	private Intent locationIntent = null;
	private Timer queueSendCountdownTimer = null;
	private Timer checkLogoutButtonTimer = null;
	private Timer checkJWTTokensTimer = null;
	private int lastUserId = 0;
	/**
	 * Wall-clock times in milliseconds of the last waypoint and the last position send; update()
	 * compares them with the current time to throttle sends. Zero means the first fix with GPS is
	 * sent at once.
	 */
	private long lastWaypointSendTime = 0;
	private long lastIPOSGSendTime = 0;
	/**
	 * Speed seen on the previous update(), used to detect the moment the vehicle comes to a stop.
	 */
	private float lastWaypointSpeed = 0;
	/**
	 * Shared guard for both break toggles: set when a toggle starts a start or end break request,
	 * and cleared only in that request's callbacks or when no driver shift is found. While it is
	 * true, the toggle listeners return without doing anything.
	 */
	private Boolean isBreakApiCalled = false;
	private ToggleButton allowThirdPartyOrders;
	/**
	 * True only while the logout-button runnable is running; the two-second timer skips posting
	 * another runnable when it reads true.
	 */
	Boolean logoutButtonCheckerDebuff = false;

	/**
	 * Compares the freshly loaded orders with the static oldOrdersFromDatabase snapshot. Orders in
	 * state 0 that were not completed on the device are promoted to state 1. Changed orders due
	 * within 12 hours are reported in the message panel. New orders are counted, and late ones are
	 * flagged. Example: with no snapshot matches and new orders due in 40 minutes (state 12) and 5
	 * hours, smallestDueDate is the 40-minute one, so all three acceptance flags are switched off,
	 * the mailbox gets "2 orders added." and one late-order line is appended.
	 */
	public static void orderHandler(final Context ctx) {

		final Logger log = Logger.getLogger("Mainactivity Static logger");
		int newOrder = 0, ordersInLateState = 0;
		Date smallestDueDate = null;
		Date nowPlus1Hour = new Date();
		Date nowPlus12Hours = new Date();
		// 1000 * 60 * 60 is 3,600,000 ms (one hour), and the 12-hour value of 43,200,000 ms still
		// fits in an int.
		nowPlus1Hour.setTime(System.currentTimeMillis() + (1000 * 60 * 60));
		nowPlus12Hours
				.setTime(System.currentTimeMillis() + (1000 * 60 * 60 * 12));

		try {

			// Reads the order table as it stands after the REST refetch, not the in-memory
			// snapshot.
			List<Reservation> newOrdersFromDatabase = Reservation
					.databaseOrdersToReservations();
			log.debug("Order count on database: "
					+ newOrdersFromDatabase.size());

			for (int i = 0; i < newOrdersFromDatabase.size(); i++) {

				/////// orders should be now set to state 1
				if (isOrderCompleted(newOrdersFromDatabase.get(i).id)) {//Checking if order was marked done in application
					log.debug("Mainactivity: order was completed in application => "  + newOrdersFromDatabase.get(i).id);
				}

				else {
					log.debug("MainActivity : orderHandler() Phase #1: Checking if order "
							+ newOrdersFromDatabase.get(i).id
							+ " is on state 0 and if is, updating state to 1 (0=not delivered to vehicle,"
							+ " 1 = in vehicle waiting for accept) Order state: "
							+ newOrdersFromDatabase.get(i).state);
					// Order state 0 is reported to the server as 1 first and only then updated
					// locally, so a later run sees state 1 and does not send it again. Orders
					// found in completed_orders skip this step entirely.
					if (newOrdersFromDatabase.get(i).state.equals("0")) {
						AppGlobals.Comm.get("apecomm0")
								.sendOrderStateInfoToServer(
										newOrdersFromDatabase.get(i).id, "1",
										ApeLocationService.latitude, ApeLocationService.longitude);
						OrderDBModel.Companion.updateState("1", newOrdersFromDatabase.get(i).id);
					}

				}
			}

			// Ids of new orders that also appear in the snapshot. Anything not added here is
			// treated as new in the block below.
			List<String> OrdersInBothLists = new ArrayList<>();
			/*******************************************************************************************************************/

			/** CHECK WHICH OF THE ORDERS IN NEW LIST WERE ALREADY ON THE OLD LIST* */

			for (Reservation newReservation : newOrdersFromDatabase) {
				// A dueDate that does not match yyyy-MM-dd HH:mm:ss makes parse throw, which ends
				// the whole method in the catch below; counters built so far are not reported, but
				// state promotions already sent stay sent.
				final SimpleDateFormat format = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				final Date orderIncomingDate = format
						.parse(newReservation.dueDate);
				for (Reservation oldOrders : oldOrdersFromDatabase) {
					if (newReservation.id.equals(oldOrders.id)) {
						log.debug("Mainactivity:Received order from server also found at "
								+ "device; order Id: " + newReservation.id);
						OrdersInBothLists.add(newReservation.id);
						log.debug("Mainactivity: Comparing parameters is something changed:"
								+ " ->  "
								+ newReservation.compare(oldOrders));
						// Reservation.compare returns false when some field differs. Changed
						// orders are reported only if they are due no later than now plus 12
						// hours, which also includes past due dates.
						if (!newReservation.compare(oldOrders)) {
							if (!orderIncomingDate.after(nowPlus12Hours)) {
								// An empty panel gets the line as is; otherwise the line is
								// appended after a newline so earlier notices stay visible until
								// the dismiss button clears them.
								if (((TextView) messageView.findViewById(R.id.messageContent)).getText().toString().equals("")){
									((TextView) messageView.findViewById(R.id.messageContent)).setText(getNowFormatted() + " : " + "Order " + newReservation.id + " Has been changed.Please check");
								}
								else{
									String oldText = ((TextView) messageView.findViewById(R.id.messageContent)).getText().toString();
									((TextView) messageView.findViewById(R.id.messageContent)).setText(oldText + "\n" + getNowFormatted() + " : " + "Order " + newReservation.id + " Has been changed.Please check");
								}

								messageView.setVisibility(View.VISIBLE);
							}
						}
					}
				}
				// Only orders absent from the snapshot reach the new-order counting below.
				if (!OrdersInBothLists.contains(newReservation.id)) {// if order
																		// is
																		// not
																		// in
																		// old
																		// orders
					// calculating next order in time, that vehicle can accept
					// all orders what are in 12 hours
					if (smallestDueDate == null) {
						// smallestDueDate takes every new order into account, including those more
						// than 12 hours away, while the counters below only count orders within
						// the 12-hour window.
						smallestDueDate = orderIncomingDate;
					} else if (orderIncomingDate.before(smallestDueDate)) {
						smallestDueDate = orderIncomingDate;
					}
					if (!orderIncomingDate.after(nowPlus12Hours)) {
						if (!OrdersInBothLists.contains(newReservation.id)) {
							newOrder++;
						}
					}
					log.debug("Mainactivity: "
							+ "Received order is new order; order Id: "
							+ newReservation.id + " , countOfNew Orders = "
							+ newOrder);
					if (!orderIncomingDate.after(nowPlus12Hours)) {
						if (!OrdersInBothLists.contains(newReservation.id)) {
							// State "12" is counted as a late order; the count only decides
							// whether the late notice is shown, not how many lines are added.
							if (newReservation.state.equals("12")) {
								ordersInLateState++;
							}
						}
					}
				}
			}
			/*
			 * if new orders have due date within an hour away, turning off
			 * orders on fonecta and hotel
			 */
			if (smallestDueDate != null && smallestDueDate.before(nowPlus1Hour)) {
				// Runs when the earliest new order is due before now plus one hour, including
				// overdue ones. Example: earliest new order due in 40 minutes gives 40 < 60, so
				// all three TDS acceptance flags are switched off.
				try {
					AppGlobals.TDS.setAccepting02Taksi(false);
					AppGlobals.TDS.setAcceptingHotel(false);
					AppGlobals.TDS.setAcceptingAllOrders(false);
				} catch (ApeCommException e) {
					e.printStackTrace();
				}
			}

			/**************************************************************************************************************************/
			/*
			 * sending a message, if app received less than 12 hours orders when
			 * it was offline
			 */
			if (newOrder > 0) {
				log.debug("Mainactivity: "
						+ "ordersavehandler: Count of orders added during vehicle being offline: "
						+ newOrder);
				// Posts a single mailbox message with the total; no message is created when the
				// count is 0.
				AppGlobals.Mailbox.createMessage(newOrder + " orders added.");
			}

			/** CHECK IF ORDER IS IN LATE STATE AND SEND NOTICE **/
			if (ordersInLateState > 0) {
				// One notice is added however many late orders were found.
				if (((TextView) messageView.findViewById(R.id.messageContent)).getText().toString().equals("")) {
					((TextView) messageView.findViewById(R.id.messageContent)).setText(getNowFormatted() + " : " + "An order is in a  late state. Please Check!");
				}
				else{
					String oldText = ((TextView) messageView.findViewById(R.id.messageContent)).getText().toString();
					((TextView) messageView.findViewById(R.id.messageContent)).setText(oldText + "\n" + getNowFormatted() + " : " + "An order is in a late state. Please Check!");
				}

				messageView.setVisibility(View.VISIBLE);
			}

		} catch (Exception e) {
			// Any failure, including a parse error, is logged with only its message and first
			// stack frame; the method returns normally so the caller carries on with its own
			// steps.
			log.error("Mainactivity: ordersDigest: " + e.toString());
			StackTraceElement se = e.getStackTrace()[0];
			// Constructing your stack trace message
			log.debug(se.toString());
		}
	}

	/**
	 * Returns true when completed_orders holds at least one row whose completed_order_id equals
	 * id, meaning the order was finished on this device.
	 */
	static boolean isOrderCompleted(String id) {
		Logger.getLogger("MainActivity");
		Cursor order_completed_cursor = AppGlobals.Database.getDatabase()
				.rawQuery(
						"SELECT * FROM completed_orders WHERE completed_order_id = ?",
						new String[] { id });
		// A cursor with zero rows gives false, and any positive count gives true.
		Boolean orderCompleted = order_completed_cursor == null ? false
				: order_completed_cursor.getCount() == 0 ? false : true;
		order_completed_cursor.close();
		return orderCompleted;
	}

	/**
	 * Uses the pattern yyyy-MM-dd HH:mm in the device's default time zone; every message-panel
	 * line starts with this stamp.
	 */
	public static String getNowFormatted() {
		Date currentTime = Calendar.getInstance().getTime();
		SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return format1.format(currentTime.getTime());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the current VM policy and adds detection of closeable objects that are never
		// closed, such as cursors and streams.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(StrictMode.getVmPolicy())
				.detectLeakedClosableObjects()
				.build());
		setContentView(R.layout.activity_main);
		// Must be set before anything can call orderHandler or the order-remove handler, because
		// both write into this view.
		messageView = findViewById(R.id.messageContainer);
		final MaterialToolbar toolbar = findViewById(R.id.toolbar_main);
		setSupportActionBar(toolbar);
		if (Objects.requireNonNull(getSupportActionBar()) != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		if (null != getSupportActionBar()) {
			setToolbarInfo();
		}
		// Raises the system volume to maximum and the notification volume to half before any order
		// sound can play.
		beepHalf();
		// The channel must exist before createNotification posts to channel id 1111.
		createNotificationChannel();

		// detecting are we having files in queue or not on start
		queueDir = new File(getFilesDir(), "apecomm0");
		filesToSend = 0;
		// listFiles returns null when the queue folder does not exist, which leaves filesToSend at
		// 0.
		File[] files = queueDir.listFiles();
		if (files != null) {
			filesToSend = files.length;
		}
		// With items still queued on a normal online login, the first order sync waits for the
		// queue to drain, which queueCounter checks once a second. Otherwise the sync runs at the
		// end of onCreate.
		if (filesToSend > 0 &&  ! AppGlobals.Comm.get("apecomm0").isOfflineLogin()) {
			updateDoneAfterQueueSent = false;
			// starting timer what checks every second if filecount is 0
			queueSendCountdownTimer = new Timer();
			queueSendCountdownTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					queueCounter();
				}
			}, 1000, 1000);
		} else {
			updateDoneAfterQueueSent = true;
		}

		//First timer call after 2 seconds for checking if some files in queue
		//It re checks in every 2 seconds
		checkLogoutButtonTimer = new Timer();
		// Refreshes the logout button every 2 seconds, after a 2-second delay, so logout stays
		// disabled while the send queue is not empty.
		checkLogoutButtonTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (!logoutButtonCheckerDebuff){
					setLogoutButtonState();
				}
			}
		}, 2000, 2000);

		//10 minute timer for checking jwt tokens
		final CommonFunctions commonFunctions = new CommonFunctions();
		checkJWTTokensTimer = new Timer();
		// Runs every 600,000 ms (10 minutes), with the first run also after 10 minutes; the check
		// just below covers start-up when a connection is already up.
		checkJWTTokensTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				commonFunctions.logInfoToAll("MainActivity","MainActivity","checkJWTTokensTimer Started",true);
				commonFunctions.checkJWTTokens();
			}
		}, 600000, 600000);
		log = Logger.getLogger("MainActivity");
		if (AppGlobals.Comm.get("apecomm0").isConnected()) {
			commonFunctions.checkJWTTokens();
		} else {
			log.error("Can not renew tokens!, no tmcpd connection!");
		}

		log.info("MainActivity onCreate");
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		int memoryClass = am.getMemoryClass();
		log.info("Available heap size in megabytes: " + memoryClass);


		// The location service and the listener are only started when there is no intent yet;
		// onDestroy and logout set it back to null after stopping the service.
		if (locationIntent == null) {
			locationIntent = new Intent(this, ApeLocationService.class);
			startForegroundService(locationIntent);
			ApeLocationService.addListener(this);
		}

		// Clearing the text also lets the next notice start without a leading newline.
		messageView.findViewById(R.id.dismissMessageButton).setOnClickListener(v -> {
			((TextView) messageView.findViewById(R.id.messageContent)).setText("");
			messageView.setVisibility(View.GONE);
		});



		acceptFonectaToggleButton = findViewById(R.id.main_accept_fonecta);
		// Mirrors this third-party toggle into the TDS acceptance flag; exceptions from the send
		// are only printed.
		acceptFonectaToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					AppGlobals.TDS.setAccepting02Taksi(true);
				} catch (ApeCommException e) {
					e.printStackTrace();
				}

			} else {
				try {
					AppGlobals.TDS.setAccepting02Taksi(false);
				} catch (ApeCommException e) {
					e.printStackTrace();
				}
			}
		});
		shiftBreakNotAvailableButton = findViewById(R.id.shift_break_button_not_available);
		// Toggle for a break during which the vehicle takes no orders. If no break is active and
		// the toggle was checked, it starts one; if a break is active, it ends it whatever the new
		// checked state is.
		shiftBreakNotAvailableButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			log.debug("shiftBreakNotAvailableButton setOnCheckedChangeListener called");
			// Repeated taps and the programmatic setChecked calls in the callbacks reach this
			// listener again; while a request is pending they are ignored here.
			if(!isBreakApiCalled){
				isBreakApiCalled = true;
				// Disabled until a callback re-enables it after 1000 ms. When no shift is found it
				// is not re-enabled here.
				buttonView.setEnabled(false);
				DallatraVehicleJwtModel breakVehicleJwt = commonFunctions.getVehicleJwtTokenVariables();
				ApeComm.SessionInfo sessionInfo = AppGlobals.Comm.get("apecomm0").getSessionInfo();
				// After the call the session is read again; if driverShift is still null, the
				// guard is released at the end and no break request is sent.
				if(sessionInfo.driverShift == null ){
					commonFunctions.getOngoingDriverShiftFromServer();
				}
				ApeComm.SessionInfo updatedSessionInfo = AppGlobals.Comm.get("apecomm0").getSessionInfo();
				if(updatedSessionInfo.driverShift != null){
					if(isChecked && updatedSessionInfo.shiftBreak == null){
						ShiftApiService shiftApiService = new ShiftApiService();
						shiftApiService.startShiftBreak(new ShiftApiService.PostShiftStartBreakCallback() {
							@Override
							public void onSuccess(DriverShiftBreak result) {
								// setChecked runs while isBreakApiCalled is still true, so the
								// listener it fires returns at once; the guard is cleared only
								// afterwards.
								shiftBreakNotAvailableButton.setChecked(true);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								disableButtonsOnBreak(true);
								AppGlobals.Comm.get("apecomm0").getSessionInfo().shiftBreak = result;
								isBreakApiCalled = false;
								// A break without orders also turns off third-party orders, both
								// through this toggle's listener and through the direct call.
								allowThirdPartyOrders.setChecked(false);
								DisallowThirdPartyOrders();
								// Setting CAR_ON_BREAK makes update() leave the car state alone
								// until the break ends.
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}
							@Override
							public void onError(VolleyError result) {
								// A failed start reverts the toggle, re-enables the break buttons
								// and reports the vehicle as available again.
								shiftBreakNotAvailableButton.setChecked(false);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								enableButtonsOnBreakEnd();
								isBreakApiCalled = false;
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}

							@Override
							public void onError(Exception result) {
								shiftBreakNotAvailableButton.setChecked(false);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								enableButtonsOnBreakEnd();
								isBreakApiCalled = false;
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}

							@Override
							public void onError(ErrorObject result) {
								shiftBreakNotAvailableButton.setChecked(false);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								enableButtonsOnBreakEnd();
								isBreakApiCalled = false;
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}
						},breakVehicleJwt, updatedSessionInfo.driverShift.getId(),new Date(),false);
					}else if(updatedSessionInfo.shiftBreak != null){
						ShiftApiService shiftApiService = new ShiftApiService();
						shiftApiService.endShiftBreak(new ShiftApiService.PostShiftEndBreakCallback() {
							@Override
							public void onSuccess(DriverShiftBreak result) {
								shiftBreakNotAvailableButton.setChecked(false);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								enableButtonsOnBreakEnd();
								AppGlobals.Comm.get("apecomm0").getSessionInfo().shiftBreak = null;
								isBreakApiCalled = false;
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}
							@Override
							public void onError(VolleyError result) {
								// A failed end keeps the break: the toggle stays checked, buttons
								// stay disabled and the state returns to CAR_ON_BREAK.
								shiftBreakNotAvailableButton.setChecked(true);
								disableButtonsOnBreak(true);
								isBreakApiCalled = false;

								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error_end),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}

							@Override
							public void onError(Exception result) {
								shiftBreakNotAvailableButton.setChecked(true);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								disableButtonsOnBreak(true);
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error_end),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								isBreakApiCalled = false;
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}

							@Override
							public void onError(ErrorObject result) {
								shiftBreakNotAvailableButton.setChecked(true);
								new Handler().postDelayed(() -> shiftBreakNotAvailableButton.setEnabled(true),1000);
								disableButtonsOnBreak(true);
								isBreakApiCalled = false;
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error_end),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}
						},breakVehicleJwt,updatedSessionInfo.driverShift.getId(), new Date(),updatedSessionInfo.shiftBreak);
						// Runs right after the request is queued, while isBreakApiCalled is still
						// true, so any listener this fires on the other toggle returns without
						// sending a request.
						shiftBreakButton.setChecked(false);
					}
				} else {
					isBreakApiCalled = false;
					log.debug("Setting isBreakApiCalled false");
				}
			}
		});



		shiftBreakButton = findViewById(R.id.shift_break_button);
		// Same start and end flow as the toggle above, but for a break that still accepts orders:
		// disableButtonsOnBreak(false) leaves this toggle usable, and third-party orders are not
		// turned off.
		shiftBreakButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			log.debug("shiftBreakButton setOnCheckedChangeListener called");
			if(!isBreakApiCalled){
				isBreakApiCalled = true;
				buttonView.setEnabled(false);
				DallatraVehicleJwtModel breakVehicleJwt = commonFunctions.getVehicleJwtTokenVariables();
				ApeComm.SessionInfo sessionInfo = AppGlobals.Comm.get("apecomm0").getSessionInfo();
				if(sessionInfo.driverShift == null ){
					commonFunctions.getOngoingDriverShiftFromServer();
				}
				ApeComm.SessionInfo updatedSessionInfo = AppGlobals.Comm.get("apecomm0").getSessionInfo();
				if(updatedSessionInfo.driverShift != null){
					if(isChecked && updatedSessionInfo.shiftBreak == null){
						ShiftApiService shiftApiService = new ShiftApiService();
						shiftApiService.startShiftBreak(new ShiftApiService.PostShiftStartBreakCallback() {
							@Override
							public void onSuccess(DriverShiftBreak result) {
								shiftBreakButton.setChecked(true);
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								disableButtonsOnBreak(false);
								AppGlobals.Comm.get("apecomm0").getSessionInfo().shiftBreak = result;
								isBreakApiCalled = false;
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}

							@Override
							public void onError(VolleyError result) {
								shiftBreakButton.setChecked(false);
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								enableButtonsOnBreakEnd();
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								isBreakApiCalled = false;
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}

							@Override
							public void onError(Exception result) {
								shiftBreakButton.setChecked(false);
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								enableButtonsOnBreakEnd();
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								isBreakApiCalled = false;
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}

							@Override
							public void onError(ErrorObject result) {
								shiftBreakButton.setChecked(false);
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								enableButtonsOnBreakEnd();
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error),
										Toast.LENGTH_SHORT).show();
								commonFunctions.logInfoToAll("MainActivity","MainActivity","Error in Break API => "+result.toString(),true);
								isBreakApiCalled = false;
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}
						},breakVehicleJwt,updatedSessionInfo.driverShift.getId(),new Date(),true);
					}else if(updatedSessionInfo.shiftBreak != null){
						ShiftApiService shiftApiService = new ShiftApiService();
						shiftApiService.endShiftBreak(new ShiftApiService.PostShiftEndBreakCallback() {
							@Override
							public void onSuccess(DriverShiftBreak result) {
								shiftBreakButton.setChecked(false);
								enableButtonsOnBreakEnd();
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								AppGlobals.Comm.get("apecomm0").getSessionInfo().shiftBreak = null;
								isBreakApiCalled = false;
								AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
							}
							@Override
							public void onError(VolleyError result) {
								shiftBreakButton.setChecked(true);
								disableButtonsOnBreak(false);
								isBreakApiCalled = false;

								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error_end),
										Toast.LENGTH_SHORT).show();
								log.debug("MainActivity: Error in Break API => "+result.toString());
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}

							@Override
							public void onError(Exception result) {
								shiftBreakButton.setChecked(true);
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								disableButtonsOnBreak(false);
								isBreakApiCalled = false;
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error_end),
										Toast.LENGTH_SHORT).show();
								log.debug("MainActivity: Error in Break API => "+result.toString());
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}

							@Override
							public void onError(ErrorObject result) {
								shiftBreakButton.setChecked(true);
								new Handler().postDelayed(() -> shiftBreakButton.setEnabled(true),1000);
								disableButtonsOnBreak(false);
								isBreakApiCalled = false;
								Toast.makeText(getApplicationContext(),
										getString(R.string.break_error_end),
										Toast.LENGTH_SHORT).show();
								log.debug("MainActivity: Error in Break API => "+result.toString());
								AppGlobals.TDS.setCarState(TDS.CAR_ON_BREAK);
							}
						},breakVehicleJwt,updatedSessionInfo.driverShift.getId(), new Date(),updatedSessionInfo.shiftBreak);
						// The guard is still set here, so turning the toggle off at once does not
						// send a second request; the callback sets the final checked state.
						shiftBreakButton.setChecked(false);
					}
				}
				else {
					isBreakApiCalled = false;
					log.debug("Setting isBreakApiCalled false");
				}
			}
		});

		acceptingHotelToggleButton = findViewById(R.id.main_accept_hotels);
		// Enabling hotel orders also deletes this vehicle's Firestore directOrder documents
		// through deleteFireBaseOrders.
		acceptingHotelToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				try {
					AppGlobals.TDS.setAcceptingHotel(true);
					deleteFireBaseOrders();
				} catch (ApeCommException e) {
					e.printStackTrace();
				}

			} else {
				try {
					AppGlobals.TDS.setAcceptingHotel(false);

				} catch (ApeCommException e) {
					e.printStackTrace();

				}
			}
		});
		// locationmanager
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// Shows a non-cancelable dialog offering the location settings screen when the GPS
		// provider is off.
		if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			buildAlertMessageNoGps();
		}

		// Resets the distance shown by updateIcons when the vehicle is not on its own drive.
		ApeLocationService.nonProfitDistance = 0;

		// The mailbox only exists when the EMOD_IMSG module is enabled and is created only once;
		// logout and onDestroy set it to null again.
		if (AppGlobals.EMOD_IMSG) {
			if (AppGlobals.Mailbox == null) {
				AppGlobals.Mailbox = new Mailbox(this);
				log.debug("Mailbox created at MainActivity");
			} else {
				log.debug("Mailbox already created");
			}
		}
		// TDS is shared through AppGlobals and created only when missing, but start() is called on
		// every onCreate.
		if (AppGlobals.TDS == null) {
			AppGlobals.TDS = new TDS(getApplicationContext(),
					AppGlobals.Comm.get("apecomm0"));
			log.debug("tds created at main");

		}
		AppGlobals.TDS.start();

		// Must follow TDS creation, since initTDSModule only sets the handler and acceptance when
		// TDS is not null.
		initTDSModule(savedInstanceState);
		fileGetHandler();
		getUpdates();
		// Runs the first order sync here only when no queue wait was set up and this is not an
		// offline login.
		if (updateDoneAfterQueueSent && !AppGlobals.Comm.get("apecomm0").isOfflineLogin()) {
			ordersDigestRest();
		}
		// All three acceptance flags start off in each session; the driver turns them on with the
		// toggles.
		try {
			AppGlobals.TDS.setAccepting02Taksi(false);
			AppGlobals.TDS.setAcceptingHotel(false);
			AppGlobals.TDS.setAcceptingAllOrders(false);

		} catch (ApeCommException e) {
			e.printStackTrace();
		}

		// Purges receipt_ files older than now minus 604,800,000 ms (seven days).
		listAllFiles();

		final Intent fireBaseServiceIntent = new Intent(this,
				FireBaseBackgroundService.class);
		startService(fireBaseServiceIntent);
		// The price-list result is only logged by pricelistsCallBack, and errors are ignored.
		DallatraVehicleJwtModel vehicleJWT = commonFunctions.getVehicleJwtTokenVariables();
		PricelistApiService pricelistApiService = new PricelistApiService();
		pricelistApiService.GetPricelists(pricelistsCallBack,vehicleJWT);
	}

	/**
	 * Receipt files older than seven days are purged.
	 */
	public void listAllFiles() {

		// purges old files starting with receipt_
		AppGlobals.AFS.purgeOldFiles("receipt_", new Date(System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000));
		log.debug("All Files listed: " + AppGlobals.AFS.listFiles());
	}

	public void launchLatestTravels(View view) {
		Intent intent = new Intent(MainActivity.this,
				LatestTravelsActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		log.warn("MainActivity onSaveInstanceState called");
		super.onSaveInstanceState(outState);
		if (AppGlobals.TDS != null) {
			outState.putBoolean("tdsAcceptOrders",
					AppGlobals.TDS.isAcceptingOrders());
		}
	}

	/**
	 * Registers this activity for TDS events and restores acceptance from the saved state,
	 * defaulting to true on a fresh start. When the TDS module is disabled or missing, the
	 * reservations button is disabled instead.
	 */
	private void initTDSModule(Bundle resumeState) {
		if (AppGlobals.EMOD_TDS && AppGlobals.TDS != null) {
			AppGlobals.TDS.fetchLocations();
			log.info("TDS event handler set");
			AppGlobals.TDS.setTdsEventHandler(this);

			if (resumeState != null) {
				AppGlobals.TDS.setAcceptingOrders(resumeState
						.getBoolean("tdsAcceptOrders"));
			} else {
				AppGlobals.TDS.setAcceptingOrders(true);
			}
		} else {
			findViewById(R.id.main_reservations_button).setEnabled(false);
		}
	}


	/**
	 * Turning the two toggles off fires their listeners, which send false for the hotel and the
	 * other third-party channel; setChecked fires nothing when a toggle is already off.
	 */
	protected void DisallowThirdPartyOrders() {
		log.debug("Called DisallowThirdPartyOrders");
		AppGlobals.TDS.setAcceptingAllOrders(false);
		acceptingHotelToggleButton.setChecked(false);
		acceptFonectaToggleButton.setChecked(false);
	}

	/**
	 * Turning the hotel toggle on through its listener also clears this vehicle's Firestore
	 * directOrder documents.
	 */
	protected void AllowThirdPartyOrders() {
		log.debug("Called AllowThirdPartyOrders");
		AppGlobals.TDS.setAcceptingAllOrders(true);
		acceptingHotelToggleButton.setChecked(true);
		acceptFonectaToggleButton.setChecked(true);
	}

	/**
	 * Full order resync. The buttons are disabled and the progress bar shown. The stored orders
	 * are copied to oldOrdersFromDatabase and the table is emptied. Shift info and the order list
	 * are then requested. On success, orderHandler, checkIfAnyUnfinishedOrders and updateViews
	 * run, and old orders missing from the new list are removed.
	 */
	private void ordersDigestRest() {

		runOnUiThread(new Runnable() {

			public void run() {
				ProgressBar pgsBar = (ProgressBar) findViewById(R.id.pBar);
				pgsBar.setVisibility(View.VISIBLE);
				pgsBar.setZ(1.0f);
				findViewById(R.id.contractButton).setEnabled(false);
				findViewById(R.id.main_reservations_button).setEnabled(false);

			}
		});
		// The snapshot must be taken before the wipe, because orderHandler relies on it to tell
		// changed orders from new ones.
		oldOrdersFromDatabase = Reservation.databaseOrdersToReservations();
		OrderDBModel.Companion.deleteAllOrdersFromDatabase();
		CommonFunctions cn = new CommonFunctions();
		// Each shift-info reply only refreshes the views; all three error callbacks are left
		// empty.
		cn.getVehiclesNextShiftInfo(new ShiftApiService.GetDriverShiftsForVehicleCallback() {
			@Override
			public void onSuccess(ShiftReportItemCollection result) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						updateViews();
					}
				});
			}

			@Override
			public void onError(VolleyError result) {

			}

			@Override
			public void onError(Exception result) {

			}

			@Override
			public void onError(ErrorObject result) {

			}
		});
		cn.getDriversNextShiftInfo(new ShiftApiService.GetDriverShiftsForVehicleCallback() {
			@Override
			public void onSuccess(ShiftReportItemCollection result) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						updateViews();
					}
				});
			}

			@Override
			public void onError(VolleyError result) {

			}

			@Override
			public void onError(Exception result) {

			}

			@Override
			public void onError(ErrorObject result) {

			}
		});

		VolleyRequests.getRestAjolista(new VolleyRequests.VolleyXMLCallback() {
			@Override
			public void onSuccess(String resultXml) {

				// Order matters: orderHandler needs the refetched table and the snapshot, and
				// checkIfAnyUnfinishedOrders then works on the promoted states.
				orderHandler(MainActivity.this);

				checkIfAnyUnfinishedOrders();

				updateViews();
				MainActivity.this.runOnUiThread(new Runnable() {

					public void run() {
						ProgressBar pgsBar = (ProgressBar) findViewById(R.id.pBar);
						pgsBar.setVisibility(View.GONE);
						findViewById(R.id.contractButton).setEnabled(true);
						findViewById(R.id.main_reservations_button).setEnabled(true);

						// Each old order whose id is not found in the reloaded list is deleted by
						// id; this needs order ids that parse as int.
						newOrdersFromDatabase = Reservation.databaseOrdersToReservations();

						if (oldOrdersFromDatabase != null) {
							oldOrdersFromDatabase.forEach(oldOrder -> {
								// Check if old order is matched in new order
								// list or not
								boolean found = false;

								for (Reservation newOrder : newOrdersFromDatabase) {
									if (newOrder.id.equals(oldOrder.id)) {
										found = true;
										break;
									}
								}

								if (!found) {
									log.debug("Mainactivity: order was removed from server => "
											+ oldOrder.id);
									OrderDBModel.Companion.deleteOrderFromDatabase(Integer.parseInt(oldOrder.id));
								}
							});
							// Both lists are cleared only when a snapshot existed, so a later sync
							// starts from a fresh copy.
							newOrdersFromDatabase = null;
							oldOrdersFromDatabase = null;
						}

					}
				});
			}

			@Override
			public void onError(VolleyError result) {
				// On error the buttons are re-enabled but the snapshot is kept, so the table stays
				// empty until a later sync succeeds.
				String errormsg = result.toString();
				log.error("Error: " + errormsg);

				MainActivity.this.runOnUiThread(new Runnable() {

					public void run() {
						ProgressBar pgsBar = (ProgressBar) findViewById(R.id.pBar);
						pgsBar.setVisibility(View.GONE);
						findViewById(R.id.contractButton).setEnabled(true);
						findViewById(R.id.main_reservations_button).setEnabled(true);
					}
				});

			}
		}, this);
	}

	/**
	 * Registers on every comm a handler that resyncs the order list when a comm asks for it;
	 * onResume calls this each time, registering it again.
	 */
	private void SetHandlerForUpdateReservationListViaREST() {
		for (final ApeComm comm : AppGlobals.Comm.values()) {
			log.debug("Setting MainActivity OrderDigestHandler");
			comm.setUdateReservationsRESTHandler(new IApeCommHandler() {

				public void handleUpdateReservationsREST() {
					log.debug("Delaying order list update for 5 seconds");
					try {
						// Waits 5 seconds on the calling thread before resyncing; an interrupt
						// only prints the stack trace and the resync still runs.
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					log.debug("CalledorderDigestRest");
					ordersDigestRest();
				}

			});

		}
	}

	/**
	 * Registers on every comm a handler for server-side order removal: the order is deleted
	 * locally, a mailbox message is posted and a cancellation notice is added to the panel.
	 */
	private void setOrderRemoveHandler() {

		for (final ApeComm comm : AppGlobals.Comm.values()) {
			log.debug("Setting order remove handler for apecomm @ MainActivity: "
					+ comm.getCommName());
			comm.setOrderRemoveHandler(new IApeCommHandler() {

				public void handleOrderRemove(String orderId) {
					log.debug("MainActivity: ORDER REMOVE CALL FOR ORDER:"
							+ orderId);
					// A non-numeric id is logged and leaves oid at 0, so nothing is deleted, but
					// the views are still refreshed.
					int oid = 0;
					try {
						oid = Integer.parseInt(orderId);
					} catch (NumberFormatException e) {
						Log.e(TAG, "Error parsing orderId: " +e, e);
					}

					if (oid > 0) {

                        Order o = OrderDBModel.Companion.loadDBModel(oid);

						// Only orders actually stored on the device are deleted and announced;
						// others are just logged.
						if (o != null) {

                            OrderDBModel.Companion.deleteOrderFromDatabase(oid);

							// make notification about deleted order
							AppGlobals.Mailbox.createMessage("Tilaus "
									+ orderId + " poistettu ajolistalta.");

							// The panel is changed on the UI thread because this handler is called
							// by the comm, not by the activity.
							MainActivity.this.runOnUiThread(() -> {

								if (((TextView)messageView.findViewById(R.id.messageContent)).getText().toString().equals("")){
									((TextView)messageView.findViewById(R.id.messageContent)).setText(getNowFormatted() + " : " + "Order " + orderId + " Has been Cancelled and will now be removed from your Application.");
								}
								else{
									String oldText =((TextView) messageView.findViewById(R.id.messageContent)).getText().toString();
									((TextView)messageView.findViewById(R.id.messageContent)).setText(oldText + "\n" + getNowFormatted() + " : " + "Order " + orderId + " Has been Cancelled and will now be removed from your Application.");
								}

								messageView.setVisibility(View.VISIBLE);
							});

						} else {
							log.debug("Order "
									+ orderId
									+ " couldn't be removed. The order was not found on this device.");
						}
					}


					// Runs for every removal call, including ids that were invalid or not found.
					updateViews();
				}
			});
		}
	}

	private void getUpdates() {

		// The handler parses the fee table XML first and saves the local copy only after a
		// successful load, so a bad table does not replace the saved one.
		AppGlobals.Comm.get("apecomm0").setFeetableHandler(new IApeCommHandler() {

			public void handleFeeTable(String feetableXml) {
				try {
					log.debug(feetableXml);
					FeeTable.loadFeeTableXml(feetableXml);
					log.debug("FeeTable XML loadded successfully.");
					FeeTable.saveFeeTable();
					log.debug("Saved local copy.");
				} catch (Exception ex) {
					log.error("Error loading XML FeeTable", ex);
				}
			}
		});

		try {
			// Sends the fee table request; the reply arrives later in the handler set above.
			AppGlobals.Comm.get("apecomm0").getFeetable();
			for (final ApeComm comm : AppGlobals.Comm.values()) {
			}
		} catch (Exception ex) {
			log.error("getUpdates", ex);
		}
	}

	private void fileGetHandler() {
		for (final ApeComm comm : AppGlobals.Comm.values()) {
			// Serves remote file requests on every comm. ls returns the file listing; any other
			// name is read from app-private storage and sent compressed, and every failure sends
			// the error message text back.
			comm.setFileGetHandler(new IApeCommHandler() {

				public void handleFILE_GET(String path) {

					FileInputStream fis = null;

					try {
						if (path.equals("ls")) {
							comm.sendChConfResult(AppGlobals.AFS.listFiles());
						} else {

							// openFileInput accepts only a plain file name and throws
							// IllegalArgumentException for a name with a path separator; that case
							// goes to the general catch, not the log-folder fallback.
							fis = openFileInput(path);

							final byte[] allBytes = ApeUtil
									.streamReadToEndBytes(fis);
							comm.sendChConfResultCompressed(allBytes);
						}
					} catch (FileNotFoundException e1) {
						// On FileNotFoundException the name is tried again under the log file
						// root, but only if the resolved path stays inside that folder.
						final String tryPath = AppGlobals.LogFileRoot
								+ File.separator + path;
						log.debug("FNF: trying " + tryPath);
						try {
							final File tryFile = new File(tryPath);
							if (!isInsideFolder(new File(AppGlobals.LogFileRoot
									+ File.separator), tryFile)) {
								// Throwing here means a path outside the log root is answered with
								// its path as the error message.
								throw new FileNotFoundException(tryPath);
							}
							fis = new FileInputStream(tryFile);
							final byte[] allBytes = ApeUtil
									.streamReadToEndBytes(fis);
							comm.sendChConfResultCompressed(allBytes);
						} catch (Exception ex2) {
							try {
								comm.sendChConfResult(ex2.getMessage());
							} catch (Exception ex3) {
								log.error("Allfail!", ex3);
							}
						}

					} catch (Exception ex) {

						log.error("FILE_GET error: " + ex.getMessage());

						try {
							comm.sendChConfResult(ex.getMessage());
						} catch (Exception ex2) {
							log.error("Error in error", ex2);
						}
					} finally {
						// Closes whichever stream was opened last, in either branch; close errors
						// are ignored.
						if (fis != null) {
							try {
								fis.close();
							} catch (IOException e) {
							}
						}
					}

				}
			});
		}
	}

	/**
	 * Compares canonical paths, so symlinks and .. segments are resolved first. A separator is
	 * added to the base before the prefix test, so with base /logs the file /logs/a.txt is inside,
	 * while /logs2/a.txt is not.
	 */
	private static boolean isInsideFolder(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return filePath.equals(basePath) || filePath.startsWith(prefix);
	}

	@Override
	public void onBackPressed() {
	}

	/**
	 * The tapped label's index is passed as the passenger count. beginningTrip is set so that
	 * ReservationListActivity starts a meter trip without a summary.
	 */
	public void onMittariajoClicked(View view) {
		List<String> feeLabels = FeeTable.getFeeLabels();
		ApeAndroid.showDialogList(R.string.choose_passenger_count, feeLabels,
				this, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(getApplicationContext(),
								ReservationListActivity.class);
						intent.putExtra("passengers", which);
						intent.putExtra("meterdrive", true);

						// We want no summary to be created
						intent.putExtra("beginningTrip", true);

						startActivity(intent);
					}
				});
	}

	public void getAjolista() {

	}

	/**
	 * Starts a meter trip for the given fee-label index unless an unfinished trip exists; in that
	 * case unfinishedTripFound shows its dialog and nothing else happens.
	 */
	public void onMittariajoNumbersClicked(int passengers) {
		if (!unfinishedTripFound()) {
			Intent intent = new Intent(getApplicationContext(),
					ReservationListActivity.class);
			intent.putExtra("passengers", passengers);
			intent.putExtra("meterdrive", true);

			// We don't want summary to be created
			intent.putExtra("beginningTrip", true);

			startActivity(intent);
		}
	}

	public void onContractClicked(View view) {
		Intent intent = new Intent(getApplicationContext(),
				PriceEstimationActivity.class);
		startActivity(intent);
	}

	/**
	 * Yes opens the system location settings and No only closes the dialog; the dialog cannot be
	 * dismissed by touching outside it.
	 */
	private void buildAlertMessageNoGps() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
		builder.setMessage(R.string.no_gps_msg)
				.setCancelable(false)
				.setPositiveButton(R.string.yes_button,
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									final int id) {
								startActivity(new Intent(
										Settings.ACTION_LOCATION_SOURCE_SETTINGS));
							}
						})
				.setNegativeButton(R.string.no_button,
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									final int id) {
								dialog.cancel();
							}
						});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	public void onOpenTdsOrdersClicked(View view) {

		// The raw openorders resource is read to the end before OpenOrdersActivity is started for
		// a result; if reading throws, the error is logged and the activity is not started.
		try {
			InputStream is = getResources().openRawResource(R.raw.openorders);
			ApeUtil.streamReadToEnd(is);
			is.close();

			Intent intent = new Intent(getApplicationContext(),
					OpenOrdersActivity.class);
			startActivityForResult(intent, PICK_OPEN_ORDER_REQUEST);
		} catch (Exception ex) {
			log.error("onOpenTdsOrdersClicked", ex);
		}

	}

	public void onReservationsClicked(View view) {
		Intent intent = new Intent(getApplicationContext(),
				ReservationListActivity.class);
		startActivity(intent);
	}

	public void onEnnakotClicked(final View v) {
		Intent intent = new Intent(getApplicationContext(), PreOrdersActivity.class);
		startActivity(intent);
	}

	public void onStationInfoClicked(View view) {
		Intent intent = new Intent(getApplicationContext(),
				StationInfoActivity.class);
		startActivity(intent);
	}

	public void openReceiptList(View view) {
		Intent intent = new Intent(getApplicationContext(),
				ReceiptArchiveNew.class);
		startActivity(intent);
	}

	public void onAccountViewerClicked(View view) {
		Intent intent = new Intent(this, AccountViewerActivity.class);
		startActivity(intent);
	}

	/**
	 * Deletes stored order_ XML files whose DUEDATE is more than 360 minutes (6 hours) in the
	 * past. Example: due 7 hours ago gives 420 minutes, which is more than 360, so the file is
	 * removed; due 5 hours ago stays. A file that fails to parse is skipped with its stack trace.
	 */
	private void deleteOldOrders() {
		final String[] orders = AppGlobals.AFS.storageListFiles("order_");
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		for (int i = 0; i < orders.length; i++) {
			try {
				final Document doc = AppGlobals.AFS
						.storageOpenXmlFile(orders[i]);
				final Date orderDate = sdf.parse(doc
						.getElementsByTagName("DUEDATE").item(0)
						.getTextContent());
				final long minutes = (new Date().getTime() - orderDate.getTime()) / 1000 / 60;
				if (minutes > 6 * 60) {
					AppGlobals.AFS.storageDeleteFile("order_",
							doc.getElementsByTagName("ID").item(0)
									.getTextContent(),
							doc.getElementsByTagName("_APECOMM").item(0)
									.getTextContent());
					log.info("Order "
							+ doc.getElementsByTagName("ID").item(0)
									.getTextContent()
							+ " deleted from local storage");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Finds orders in states 5, 7 or 8 that have no FeeCounter saved on disk. A future one is sent
	 * back to state 2 and its travel info cleared; a past one is reported to the server as state 6
	 * and its travel info deleted with true as the last argument.
	 */
	private void checkIfAnyUnfinishedOrders() {
		log.debug("checkIfAnyUnfinishedOrders: ");

		List<FeeCounter> feeCounters = AppGlobals.AFS.loadAllFeeCountersFromFileSystem(getApplicationContext());

		ArrayList<Order> orders = OrderDBModel.Companion.loadAllOrders();

		for (Order order : orders) {
			if (order.getState() == 5
					|| order.getState() == 7
					|| order.getState() == 8) {
				boolean fcFound = false;
				for (FeeCounter fc : feeCounters) {
					log.debug("Comparing orders: " + fc.getActiveOrder() + " vs " + order.getId());

					// Active-order ids on saved fee counters are compared as ints with the order
					// id; a match means the trip can be continued and needs no action.
					int orderA = Integer.parseInt(fc.getActiveOrder());
					int orderB = order.getId();

					if (orderA == orderB) {
						log.debug("Found feeCounter for unfinished order : "
								+ order.getId() + " no actions needed");
						fcFound = true;
					}

				}
				if (!fcFound) {
					try {

						log.debug("Order "
								+ order.getId()
								+ " did not have feecounter on the disk. Detecting if order is on future or on the past...");
						Reservation temp_reservation = Reservation.orderToReservationConvert(order);
						final SimpleDateFormat format = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss");

						final Date orderIncomingDate = format.parse(order
								.getDuedate());

						Date curDate = new Date();
						// Example: an order due in one hour with no fee counter goes back to state
						// 2 on the server and locally, while one due an hour ago gets state 6 on
						// the server only.
						if (orderIncomingDate.after(curDate)) {
							log.debug("Order is at the future, returning it back to state 2 and cleaning travel infos");
							AppGlobals.Comm.get(temp_reservation.apecomm)
									.sendOrderStateInfoToServer(
											temp_reservation.id, "2", ApeLocationService.latitude,
											ApeLocationService.longitude);
							OrderDBModel.Companion.updateState("2", temp_reservation.id);
							AppGlobals.AFS.deleteSavedTravelInfo("",
									String.valueOf(order.getId()), false);
						} else {
							log.debug("Order is at the past. Marking order ready ("
									+ order.getId()
									+ ") and deleting travel info from disk.");
							AppGlobals.Comm.get(temp_reservation.apecomm)
									.sendOrderStateInfoToServer(
											temp_reservation.id, "6", ApeLocationService.latitude,
											ApeLocationService.longitude);
							AppGlobals.AFS.deleteSavedTravelInfo("",
									String.valueOf(order.getId()), true);
						}
					} catch (ParseException e) {
						log.error("Error while detecting do we have to delete order from database: "
								+ e.getMessage());
					}
				}
			}
		}

	}

	@Override
	public void onResume() {
		log.debug("On resume called");
		super.onResume();
		if (AppGlobals.TDS != null) {
			log.info("TDS event handler set");
			AppGlobals.TDS.setTdsEventHandler(this);
		}

		setOrderRemoveHandler();
		updateViews();
		setButtonsByConf();
		getCarConfs();
		if (AppGlobals.Conf.optBoolean("enableBulletins")) {
			setBulletinsUnreadNumber();
		}
		SetHandlerForUpdateReservationListViaREST();

		// A break that accepts orders shows shiftBreakButton checked; any other break shows the
		// not-available toggle checked. Both setChecked calls can reach the toggle listeners,
		// which then act only if no request is pending.
		if(isBreak()){
			if(AppGlobals.Comm.get("apecomm0").getSessionInfo().shiftBreak.getIsAcceptingOrders()){
				shiftBreakButton.setChecked(true);
				disableButtonsOnBreak(false);
			}
			else {
				shiftBreakNotAvailableButton.setChecked(true);
				disableButtonsOnBreak(true);
			}
		}
		else {
			shiftBreakNotAvailableButton.setChecked(false);
			shiftBreakButton.setChecked(false);
			enableButtonsOnBreakEnd();
		}
		isBreakApiCalled = false;
		// A failure to send the area update is rethrown unchecked instead of being swallowed.
		try {
			AppGlobals.TDS.sendAreaUpdateToServer();
		} catch (ApeCommException e) {
			throw new RuntimeException(e);
		}
	}

	public void onFocus() {

	}

	/**
	 * Returns true and shows a dialog whose confirm button opens SummaryDriveActivity when storage
	 * holds an unfinished trip; callers must not start a new trip in that case.
	 */
	private boolean unfinishedTripFound() {


		if (AppGlobals.AFS.unfinishedTripFound("")) {

			ApeAndroid.showDialog2Input(
					getString(R.string.unfinished_trip_found_title),
					getString(R.string.unfinished_trip_found_message), this,
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(MainActivity.this,
									SummaryDriveActivity.class);
							startActivity(intent);
						}

					});
			return true;
		}
		return false;
	}

	private void setBulletinsUnreadNumber() {
		// Sets a handler that counts bulletins whose id has no non-zero entry in bulletinPrefs and
		// shows that count on the bulletins button, then requests the bulletins. The reply is
		// handled later.
		AppGlobals.Comm.get("apecomm0").setBulletinsHandler(
				new IApeCommHandler() {

					public void handleBulletins(String bulletinsXML) {

						int counter = 0;

						try {

							DocumentBuilder db = DocumentBuilderFactory
									.newInstance().newDocumentBuilder();

							Document d = AppGlobals.AFS.readXmlDocument(bulletinsXML);

							NodeList nodeList = d
									.getElementsByTagName("Bulletin");

							for (int i = 0; i < nodeList.getLength(); i++) {

								// Each Bulletin element is copied into its own document so that
								// getElementsByTagName("id") only finds that bulletin's id.
								Document document = db.newDocument();

								Node node = nodeList.item(i);
								Node copyNode = node.cloneNode(true);
								document
										.appendChild(document.adoptNode(copyNode));

								int id = Integer.parseInt(document
										.getElementsByTagName("id").item(0)
										.getTextContent());
								// A missing preference reads as 0, so any bulletin never stored in
								// bulletinPrefs counts as unread.
								if (AppGlobals.bulletinPrefs.getInt(
										String.valueOf(id), 0) == 0) {
									counter++;
								}
							}

							// Example: 3 unread bulletins give the label formatted as "%s (%d)",
							// i.e. the bulletins text followed by (3); 0 unread gives the plain
							// label.
							if (counter > 0) {
								final int finalCounter = counter;
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										((Button) findViewById(R.id.main_bulletins_button))
												.setText(String
														.format(Locale
																.getDefault(),
																"%s (%d)",
																getString(R.string.bulletins),
																finalCounter));
									}
								});
							} else {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										((Button) findViewById(R.id.main_bulletins_button))
												.setText(getString(R.string.bulletins));
									}
								});
							}
						} catch (Exception e1) {
							e1.printStackTrace();
						}

					}
				});

		try {
			AppGlobals.Comm.get("apecomm0").getStatusBulletins();
		} catch (ApeCommException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("SetTextI18n")
	private void updateViews() {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				log.debug(" ***--- UPDATEVIEWS ----*****");

						if (AppGlobals.TDS != null) {
							log.debug("Appglobals not null");
							log.debug("value of 02 => " + AppGlobals.TDS.isAccepting02TaksiOrders());
							log.debug("value of hotel => " + AppGlobals.TDS.isAcceptingHotelOrders());
							log.debug("value of kill switch => " + AppGlobals.TDS.isAcceptingAllOrders());
							((ToggleButton) findViewById(R.id.main_accept_fonecta)).setChecked(AppGlobals.TDS.isAccepting02TaksiOrders());
							((ToggleButton) findViewById(R.id.main_accept_hotels)).setChecked(AppGlobals.TDS.isAcceptingHotelOrders());
							allowThirdPartyOrders = findViewById(R.id.control_all_order);
							// The listener is removed before setChecked so that syncing the switch
							// from TDS does not call AllowThirdPartyOrders or
							// DisallowThirdPartyOrders. It is then attached again for driver taps.
							allowThirdPartyOrders.setOnCheckedChangeListener(null);
							allowThirdPartyOrders.setChecked(AppGlobals.TDS.isAcceptingAllOrders());
							allowThirdPartyOrders.setOnCheckedChangeListener(
									(buttonView, isChecked) -> {
										if (isChecked) {
											try {
												AllowThirdPartyOrders();
											} catch (Exception e) {
												e.printStackTrace();
											}
										} else {
											try {
												DisallowThirdPartyOrders();
											} catch (Exception e) {
												e.printStackTrace();
											}

										}
									});
						}
						// The reservations button shows the count of orders not completed, and the
						// plain label when the count is 0.
						int count = ReservationListActivity
								.getReservationsListCount();
						if (count > 0) {
							((Button) findViewById(R.id.main_reservations_button))
									.setText(getString(R.string.main_reservations_button_counter, count));
						} else {
							((Button) findViewById(R.id.main_reservations_button))
									.setText(R.string.main_reservations_button);
						}
						log.debug("Count of order on the list what are not completed are: " + count);
			}
		});
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		log.debug("Main Activity on destroy called.");

		try{
			if (isBreak()){
				endBreak();
			}

		}
		catch (Exception e){
			log.error("Error ending Shift Break");
		}


		// Timers must be cancelled here, otherwise their threads keep running and posting to this
		// finished activity.
		checkLogoutButtonTimer.cancel();
		checkLogoutButtonTimer = null;

		final Timer queueTimer = queueSendCountdownTimer;
		if (queueTimer != null) {
			queueTimer.cancel();
			queueSendCountdownTimer = null;
		}

		checkJWTTokensTimer.cancel();
		checkJWTTokensTimer = null;

		// After logout this whole block is skipped, because the confirmation handler has already
		// stopped everything.
		if (!LoggingCheck) {

			log.debug("Location service stopped. inside logging check");
			ApeLocationService.removeListener(this);
			stopService(locationIntent);

			locationIntent = null;

			log.debug("Location service stopped.");



			try {
				AppGlobals.TDS.setAccepting02Taksi(false);
				AppGlobals.TDS.setAcceptingHotel(false);
				AppGlobals.TDS.setAcceptingAllOrders(false);
				Intent fireBaseServiceIntent = new Intent(this,
						FireBaseBackgroundService.class);
				stopService(fireBaseServiceIntent);
			} catch (ApeCommException e) {
				e.printStackTrace();
			}
			if (AppGlobals.Mailbox != null) {
				log.debug("Location service stopped.mail box stopped");
				AppGlobals.Mailbox.stop();
			}
			if (AppGlobals.TDS != null) {
				AppGlobals.TDS.stop();
			}
			
			for (ApeComm comm : AppGlobals.Comm.values()) {
				if (comm != null) {
					// Each comm is stopped with the session's logOutKilometers value.
					comm.stop(comm.getSessionInfo().logOutKilometers);
				}
			}
			AppGlobals.Mailbox = null;
			AppGlobals.TDS = null;
		}
	}

	@Override
	public void logOut(final View view) {
		ApeAndroid.showDialog2Input(getString(R.string.logout_button),
				getString(R.string.logout_confirmation), this,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface d, int which) {



						// Set before finish() so that the onDestroy that follows skips a second
						// teardown.
						LoggingCheck = true;
						d.dismiss();
						MainActivity.super.logOut(view);

						ApeLocationService.removeListener(MainActivity.this);
						stopService(locationIntent);

						locationIntent = null;


						log.debug("Location service stopped.");
						try {
							AppGlobals.TDS.setAccepting02Taksi(false);
							AppGlobals.TDS.setAcceptingHotel(false);
							AppGlobals.TDS.setAcceptingAllOrders(false);
						} catch (ApeCommException e) {
							e.printStackTrace();
						}
						if (AppGlobals.Mailbox != null) {
							AppGlobals.Mailbox.stop();
							log.debug("Mailbox stopped.");
							AppGlobals.Mailbox = null;
							log.debug("Mailbox null.");
						}
						final Intent fireBaseServiceIntent = new Intent(
								MainActivity.this,
								FireBaseBackgroundService.class);
						stopService(fireBaseServiceIntent);
							
						if (AppGlobals.TDS != null) {
							AppGlobals.TDS.stop();
						}

						// The checklist is opened with type end; finish() below removes this
						// screen from the back stack.
						Intent intent = new Intent(MainActivity.this, ChecklistActivity.class);
						intent.putExtra("type", "end");
						startActivity(intent);
						
						for (ApeComm comm : AppGlobals.Comm.values()) {
							if (comm != null) {
								comm.stop(comm.getSessionInfo().logOutKilometers);
							}
						}

						finish();
					}

				});
	}

	@Override
	protected void updateIcons() {
		super.updateIcons();
		final String text;
		if (ApeLocationService.isOwn) {
			text = Math.round(ApeLocationService.currentSpeed) + " km/h\n" +
					String.format("%.1f", ApeLocationService.ownDriveDistance) + " km";
			((TextView)findViewById(R.id.main_distance_text)).setText(text);
		} else {
			text = Math.round(ApeLocationService.currentSpeed) + " km/h\n" +
					String.format("%.1f", ApeLocationService.nonProfitDistance) + " km";
			((TextView)findViewById(R.id.main_distance_text)).setText(text);
		}
		// Runs on every icon refresh, so the break toggles keep following the session's shiftBreak
		// while the screen is open.
		if(isBreak()){
				if(AppGlobals.Comm.get("apecomm0").getSessionInfo().shiftBreak.getIsAcceptingOrders()){
					shiftBreakButton.setChecked(true);
					disableButtonsOnBreak(false);
				}
				else {
					shiftBreakNotAvailableButton.setChecked(true);
					disableButtonsOnBreak(true);
				}
		}
		else {
			shiftBreakNotAvailableButton.setChecked(false);
			shiftBreakButton.setChecked(false);
			enableButtonsOnBreakEnd();
		}
	}

	@Override
	public void tds_handleOrderAccept(final String orderXml) {
		runOnUiThread(() -> {

			// The literal FAIL is the failure marker for an offer; any other string is treated as
			// order XML.
			if (orderXml.equals("FAIL")) {
				ApeAndroid
						.showDialogOk(
								"Avoin tilaus",
								"Tilaus ehdittiin jo v\u00e4litt\u00e4\u00e4 toiselle vastaanottajalle tai ajoneuvo ei"
										+ " t\u00e4yt\u00e4 tilauksen lis\u00e4vaatimuksia.",
								MainActivity.this);
			} else {
				CommonFunctions commonFunctions = new CommonFunctions();
				commonFunctions.logInfoToAll("MainActivity","tds_handleOrderAccept","New Order from Dispatcher is phone locked => "+isDeviceLocked(this),true);
				commonFunctions.logInfoToAll("MainActivity","tds_handleOrderAccept","New Order from Dispatcher is bring to front enabled  => "+ Settings.canDrawOverlays(getApplicationContext()),true);

				final Intent intent = new Intent(getApplicationContext(),
						OrderAcceptActivity.class);
				intent.putExtra(
						"fi.dallatra.helsinki.limo.driver.OrderAcceptXML",
						orderXml);
				intent.putExtra(
						"fi.dallatra.helsinki.limo.driver.OrderAcceptReadOnly",
						false);

					commonFunctions.logInfoToAll("MainActivity","tds_handleOrderAccept","New Order from Dispatcher starting OrderAcceptActivity",true);

					startActivity(intent);

					if(isDeviceLocked(this)){
						createNotification(orderXml);
					}

			}
		});
	}

	/**
	 * Counts as locked when the keyguard restricts input or, failing that, when the screen is not
	 * interactive (off).
	 */
	public static boolean isDeviceLocked(Context context) {
		boolean isLocked = false;

		// First we check the locked state
		KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
		if (keyguardManager.inKeyguardRestrictedInputMode()) {
			isLocked = true;
		} else {
			PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
			isLocked = !powerManager.isInteractive();
		}
		Logger log = Logger.getLogger("MainActivity");
		log.debug(String.format("Now device is %s.", isLocked ? "locked" : "unlocked"));
		return isLocked;
	}

	private void createNotification(String orderXml){
		// Tapping the notification opens the launcher activity; the permission check below returns
		// without posting when POST_NOTIFICATIONS has not been granted.
		Intent notificationIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
		notificationIntent.setPackage(null);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		// FLAG_IMMUTABLE is set alongside FLAG_UPDATE_CURRENT because newer Android versions
		// require mutability flags on PendingIntents.
		PendingIntent resultIntent = PendingIntent.getActivity(getApplicationContext(),1,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1111")
				.setSmallIcon(R.drawable.ic_helsinkilimo_vektori)
				.setContentTitle("HELSINKI LIMO APP")
				.setContentText("New 02 Taxi Order Received.")
				.setPriority(NotificationCompat.PRIORITY_DEFAULT)
				.setContentIntent(resultIntent )
				.setAutoCancel(true);

		// Each post uses id 1111, so a new order notification replaces the previous one instead of
		// stacking.
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
		// notificationId is a unique int for each notification that you must define
		if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) !=
				PackageManager.PERMISSION_GRANTED) {
			return;
		}
		else {
			notificationManager.notify(1111, builder.build());
		}
	}
	/**
	 * Creates high-importance channel 1111, which createNotification posts to; calling it again on
	 * each onCreate only updates the name and description of the existing channel.
	 */
	private void createNotificationChannel() {
		// Create the NotificationChannel
		CharSequence name = "HL CHARTER APPLICATION";
		String description = "INCOMING ORDER";
		int importance = NotificationManager.IMPORTANCE_HIGH;
		NotificationChannel channel = new NotificationChannel("1111", name, importance);

		channel.setDescription(description);
		// Register the channel with the system; you can't change the importance
		// or other notification behaviors after this
		NotificationManager notificationManager = getSystemService(NotificationManager.class);
		notificationManager.createNotificationChannel(channel);

	}

	@Override
	public void tds_handleEnterStation(Poi poi) {
		log.debug("handleEnterStation event, removed for HL CHARTER.");
	}

	@Override
	public void tds_handleLeaveStation() {
		log.debug("handleLeaveStation event, removed for HL CHARTER.");
	}

	// Sends waypoints and the vehicle location on location updates
	@Override
	public void update() {
		// Every position change sets the car to available unless it is occupied or on a break, so
		// those two states are never overwritten here.
		if (AppGlobals.TDS != null
				&& AppGlobals.TDS.getCarState() != TDS.CAR_OCCUPIED
				&& AppGlobals.TDS.getCarState() != TDS.CAR_ON_BREAK) {
			AppGlobals.TDS.setCarState(TDS.CAR_AVAILABLE);
		}
		// Waypoints go out after more than 30 s at over 50 km/h, more than 40 s at over 20 km/h,
		// or more than 120 s at any speed, and at once when the speed drops from 2 or more to
		// under 2. Example: 30 km/h after 35 s sends nothing; 60 km/h after 35 s sends.
		try {
			final long secondsSince = TimeUnit.MILLISECONDS
					.toSeconds(System.currentTimeMillis() - lastWaypointSendTime);
			boolean doSend = false;
			if (ApeLocationService.currentSpeed > 50 && secondsSince > 30) {
				doSend = true;

			} else if (ApeLocationService.currentSpeed > 20 && secondsSince > 40) {
				doSend = true;

			} // 2 min
			else if (secondsSince > 120) {
				doSend = true;

			}
			// also send when the vehicle stops
			if (lastWaypointSpeed >= 2 && ApeLocationService.currentSpeed < 2) {
				doSend = true;

			}
			// Updated on every call, so stop detection compares consecutive location updates even
			// when nothing is sent.
			lastWaypointSpeed = ApeLocationService.currentSpeed;
			// Sends the location to microserver. What state is the vehicle in.
			if (ApeLocationService.hasGPSFix && doSend) {
				// Timestamp moves only when a fix exists and a send happens, so a missed fix
				// shortens the next wait.
				lastWaypointSendTime = System.currentTimeMillis();
				for (final ApeComm comm : AppGlobals.Comm.values()) {
					comm.sendWaypoint(ApeLocationService.latitude, ApeLocationService.longitude,
							AppGlobals.TDS != null ? AppGlobals.TDS
									.getCarState() : TDS.CAR_AVAILABLE, ApeLocationService.currentSpeed, ApeLocationService.bearing);
				}
				log.debug("waypoint sent. speed: "
						+ ApeLocationService.currentSpeed + ", state: "
						+ AppGlobals.TDS.getCarState());
			}
			final long secondsSince2 = TimeUnit.MILLISECONDS
					.toSeconds(System.currentTimeMillis() - lastIPOSGSendTime);
			// Position goes to apecomm0 and Firestore at most once per 20 seconds while there is a
			// fix; passing null as orderId updates only the vehicle document.
			if (ApeLocationService.hasGPSFix && secondsSince2 > 20) {
				lastIPOSGSendTime = System.currentTimeMillis();
				// we send information about location about this vehicle, speed,
				AppGlobals.Comm.get("apecomm0").sendRtIPOSG(ApeLocationService.latitude, ApeLocationService.longitude,
						ApeLocationService.currentSpeed, ApeLocationService.bearing);
				// here we can send location information to all orders what are
				// assigned at this vehicle
				updateFirebaseVehicleLocation(ApeLocationService.latitude, ApeLocationService.longitude,
						ApeLocationService.bearing, ApeLocationService.currentSpeed, null);
			}

		} catch (ApeCommException aex) {

		} catch (Exception ex) {
			log.error("backgroundThread: " + ex.getMessage());
		}
	}

	// Timer checks are there files in queue
	public void queueCounter() {
		// Called once a second from the queue timer; when the queue folder is empty it runs the
		// delayed first order sync once and cancels its own timer.
		if (!updateDoneAfterQueueSent) {
			File[] files = queueDir.listFiles();
			if (files.length == 0) {
				ordersDigestRest();
				updateDoneAfterQueueSent = true;

				queueSendCountdownTimer.cancel();
				queueSendCountdownTimer.purge();
				queueSendCountdownTimer = null;

				log.debug(filesToSend + " files sent.");
			}
		}
	}

	public void onRefund(View view) {
		Intent intent = new Intent(getApplicationContext(), RefundActivity.class);
		startActivity(intent);
	}

	public void launchBulletins(View view) {
		Intent intent = new Intent(getApplicationContext(), BulletinsActivity.class);
		startActivity(intent);
	}

	public void launchMemo(View view) {
		Intent intent = new Intent(getApplicationContext(), MemoActivity.class);
		startActivity(intent);
	}

	/**
	 * Offers fee labels from index 4 onward as extra passenger buttons. Example: 7 labels give
	 * buttons for indices 4, 5 and 6; with 4 or fewer labels nothing is shown.
	 */
	@SuppressLint({"CutPasteId", "SetTextI18n"})
	public void onOthersClicked(View view) {
		if (!unfinishedTripFound()) {

			List<String> feeLabels = FeeTable.getFeeLabels();
			// lets start from five at this time
			if (feeLabels.size() > 4) {
				final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.dialog_other_passengers);
				LinearLayout ll = dialog.findViewById(R.id.dialog_other_passengers_layout);
				dialog.setTitle(getString(R.string.choose_passenger_count));

				for (int i = 4; i < FeeTable.getFeeLabels().size(); i++) {
					Button b = new Button(this);
					b.setText(FeeTable.getFeeLabels().get(i));
					b.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
							.getDimension(R.dimen.global_text_size_dlg));
					// The index is copied into a final variable so each button's listener keeps
					// its own value.
					final int finalI = i;
					b.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onMittariajoNumbersClicked(finalI);
							dialog.dismiss();
						}
					});
					ll.addView(b);
				}
				dialog.show();
			}
		}
	}

	@SuppressLint("ApplySharedPref")
	public void onInformationClicked(View view) {
		Intent intent = new Intent(this,
				VehicleMapActivity.class);
		startActivity(intent);
	}

	/**
	 * Asks for nameboard text and colour and passes both to SignActivity; empty or blank text only
	 * shows a toast and keeps the dialog open.
	 */
	public void onNameBoardClicked(View view) {
		final Dialog dialog = new Dialog(this);
		dialog.setTitle(getString(R.string.give_nameboard_text));
		dialog.setContentView(R.layout.dialog_nameboard);

		Button okButton = dialog.findViewById(R.id.nameboard_ok);
		Button cancelButton = dialog.findViewById(R.id.nameboard_cancel);
		final EditText text = dialog.findViewById(R.id.nameboard_text);
		final RadioGroup colors = dialog.findViewById(R.id.nameboard_colors);

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (text.getText().toString().trim().isEmpty()) {
					Toast.makeText(MainActivity.this, R.string.empty_text_error, Toast.LENGTH_SHORT).show();
				} else {
					RadioButton rb = dialog.findViewById(colors.getCheckedRadioButtonId());
					// The colour is taken from the chosen radio button's ColorDrawable background,
					// so each option in the layout needs a plain colour background.
					ColorDrawable colorDrawable = (ColorDrawable) rb.getBackground();
					int colorId = colorDrawable.getColor();
					Intent intent = new Intent(MainActivity.this, SignActivity.class);
					intent.putExtra("nameboardText", text.getText().toString());
					intent.putExtra("textColor", colorId);
					startActivity(intent);
					dialog.dismiss();
				}
			}
		});
		dialog.show();
	}


	/**
	 * Reports are enabled only when the configuration allows them and the session does not hide
	 * prices; bulletins follow their own configuration flag.
	 */
	private void setButtonsByConf() {
		// if not have reports or reports are disabled, disable
		// reports-button
		findViewById(R.id.main_account_viewer_button).setEnabled(
				AppGlobals.Conf.optBoolean("enableReports")
						&& !AppGlobals.Comm.get("apecomm0")
								.getSessionInfo().hidePrices);
		// if not have bulletins or bulletins are disabled, disable
		// bulletins-button
		findViewById(R.id.main_bulletins_button).setEnabled(
                AppGlobals.Conf.optBoolean("enableBulletins"));

	}

	private void getCarConfs() {
		// Copies the first car configuration row into AppGlobals.Conf and saves it. For each
		// setting the car-level key wins over the company-level key. Only 0 or 1 change a flag;
		// other values leave it unchanged. An empty result only logs.
		VolleyRequests.getCarConf(new VolleyRequests.VolleyCallback() {
			@Override
			public void onSuccess(JSONArray result) {
				if (result.length() > 0) {
					try {
						JSONObject json = result.getJSONObject(0);

						// Text settings are taken only when the value is present and not blank, so
						// a blank car value falls back to the company value.
						if (!json.isNull("car_company_name") && !json.optString("car_company_name").trim().isEmpty()) {
							AppGlobals.Conf.put("cCompanyName", json.optString("car_company_name"));
						} else if (!json.isNull("company_name") && !json.optString("company_name").trim().isEmpty()) {
							AppGlobals.Conf.put("cCompanyName", json.optString("company_name"));
						}
						if (!json.isNull("car_company_phone") && !json.optString("car_company_phone").trim().isEmpty()) {
							AppGlobals.Conf.put("cPhone", json.optString("car_company_phone"));
						} else if (!json.isNull("company_phone") && !json.optString("company_phone").trim().isEmpty()) {
							AppGlobals.Conf.put("cPhone", json.optString("company_phone"));
						}
						if (!json.isNull("car_company_email") && !json.optString("car_company_email").trim().isEmpty()) {
							AppGlobals.Conf.put("cEmail", json.optString("car_company_email"));
						} else if (!json.isNull("company_email") && !json.optString("company_email").trim().isEmpty()) {
							AppGlobals.Conf.put("cEmail", json.optString("company_email"));
						}
						if (!json.isNull("car_company_id") && !json.optString("car_company_id").trim().isEmpty()) {
							AppGlobals.Conf.put("cCompanyId", json.optString("car_company_id"));
						} else if (!json.isNull("company_id") && !json.optString("company_id").trim().isEmpty()) {
							AppGlobals.Conf.put("cCompanyId", json.optString("company_id"));
						}
						if (!json.isNull("car_auto_accept")) {
							if (json.optInt("car_auto_accept") == 0) {
								AppGlobals.Conf.put("autoAccept", false);
							} else if (json.optInt("car_auto_accept") == 1) {
								AppGlobals.Conf.put("autoAccept", true);
							}
						} else if (!json.isNull("auto_accept")) {
							if (json.optInt("auto_accept") == 0) {
								AppGlobals.Conf.put("autoAccept", false);
							} else if (json.optInt("auto_accept") == 1) {
								AppGlobals.Conf.put("autoAccept", true);
							}
						}
						// Hidden prices force reports off whatever the car or company setting
						// says.
						if (AppGlobals.Comm.get("apecomm0").getSessionInfo().hidePrices) {
							AppGlobals.Conf.put("enableReports", false);
							findViewById(R.id.main_account_viewer_button).setEnabled(false);
						} else if (!json.isNull("car_reports")) {
							if (json.optInt("car_reports") == 1) {
								AppGlobals.Conf.put("enableReports", true);
								findViewById(R.id.main_account_viewer_button).setEnabled(true);
							} else if (json.optInt("car_reports") == 0) {
								AppGlobals.Conf.put("enableReports", false);
								findViewById(R.id.main_account_viewer_button).setEnabled(false);
							}
						} else if (!json.isNull("reports")) {
							if (json.optInt("reports") == 1) {
								AppGlobals.Conf.put("enableReports", true);
								findViewById(R.id.main_account_viewer_button).setEnabled(true);
							} else if (json.optInt("reports") == 0) {
								AppGlobals.Conf.put("enableReports", false);
								findViewById(R.id.main_account_viewer_button).setEnabled(false);
							}
						}
						if (!json.isNull("car_bulletins")) {
							if (json.optInt("car_bulletins") == 1) {
								AppGlobals.Conf.put("enableBulletins", true);
								findViewById(R.id.main_bulletins_button).setEnabled(true);
							} else if (json.optInt("car_bulletins") == 0) {
								AppGlobals.Conf.put("enableBulletins", false);
								findViewById(R.id.main_bulletins_button).setEnabled(false);
							}
						} else if (!json.isNull("bulletins")) {
							if (json.optInt("bulletins") == 1) {
								AppGlobals.Conf.put("enableBulletins", true);
								findViewById(R.id.main_bulletins_button).setEnabled(true);
							} else if (json.optInt("bulletins") == 0) {
								AppGlobals.Conf.put("enableBulletins", false);
								findViewById(R.id.main_bulletins_button).setEnabled(false);
							}
						}
						if (!json.isNull("car_custom_billing")) {
							if (json.optInt("car_custom_billing") == 1) {
								AppGlobals.Conf.put("customBilling", true);
							} else if (json.optInt("car_custom_billing") == 0) {
								AppGlobals.Conf.put("customBilling", false);
							}
						} else if (!json.isNull("custom_billing")) {
							if (json.optInt("custom_billing") == 1) {
								AppGlobals.Conf.put("customBilling", true);
							} else if (json.optInt("custom_billing") == 0) {
								AppGlobals.Conf.put("customBilling", false);
							}
						}
						if (!json.isNull("car_logout_km")) {
							if (json.optInt("car_logout_km") == 1) {
								AppGlobals.Conf.put("logoutKm", true);
							} else if (json.optInt("car_logout_km") == 0) {
								AppGlobals.Conf.put("logoutKm", false);
							}
						} else if (!json.isNull("logout_km")) {
							if (json.optInt("logout_km") == 1) {
								AppGlobals.Conf.put("logoutKm", true);
							} else if (json.optInt("logout_km") == 0) {
								AppGlobals.Conf.put("logoutKm", false);
							}
						}
						if (!json.isNull("car_kalusto_query")) {
							if (json.optInt("car_kalusto_query") == 1) {
								AppGlobals.Conf.put("kalustoQuery", true);
							} else if (json.optInt("car_kalusto_query") == 0) {
								AppGlobals.Conf.put("kalustoQuery", false);
							}
						} else if (!json.isNull("kalusto_query")) {
							if (json.optInt("kalusto_query") == 1) {
								AppGlobals.Conf.put("kalustoQuery", true);
							} else if (json.optInt("kalusto_query") == 0) {
								AppGlobals.Conf.put("kalustoQuery", false);
							}
						}
						// Numeric settings are copied as given, with no 0 or 1 check.
						if (!json.isNull("car_initial_fee_type")) {
							AppGlobals.Conf.put("initialFeeType", json.optInt("car_initial_fee_type"));
						} else if (!json.isNull("initial_fee_type")) {
							AppGlobals.Conf.put("initialFeeType", json.optInt("initial_fee_type"));
						}
						if (!json.isNull("car_cancel_trip")) {
							if (json.optInt("car_cancel_trip") == 1) {
								AppGlobals.Conf.put("enableCancelTrip", true);
							} else if (json.optInt("car_cancel_trip") == 0) {
								AppGlobals.Conf.put("enableCancelTrip", false);
							}
						} else if (!json.isNull("cancel_trip")) {
							if (json.optInt("cancel_trip") == 1) {
								AppGlobals.Conf.put("enableCancelTrip", true);
							} else if (json.optInt("cancel_trip") == 0) {
								AppGlobals.Conf.put("enableCancelTrip", false);
							}
						}
						if (!json.isNull("car_order_time_limit")) {
							if (json.optInt("car_order_time_limit") == 1) {
								AppGlobals.Conf.put("orderStartTimeLimit", true);
							} else if (json.optInt("car_order_time_limit") == 0) {
								AppGlobals.Conf.put("orderStartTimeLimit", false);
							}
						} else if (!json.isNull("order_time_limit")) {
							if (json.optInt("order_time_limit") == 1) {
								AppGlobals.Conf.put("orderStartTimeLimit", true);
							} else if (json.optInt("order_time_limit") == 0) {
								AppGlobals.Conf.put("orderStartTimeLimit", false);
							} else {
								log.debug("Unknown value for orderStartTimeLimit");
							}
						}
						if (!json.isNull("car_mobile_payment")) {
							if (json.optInt("car_mobile_payment") == 1) {
								AppGlobals.Conf.put("mobilePayment", true);
							} else if (json.optInt("car_mobile_payment") == 0) {
								AppGlobals.Conf.put("mobilePayment", false);
							}
						} else if (!json.isNull("mobile_payment")) {
							if (json.optInt("mobile_payment") == 1) {
								AppGlobals.Conf.put("mobilePayment", true);
							} else if (json.optInt("mobile_payment") == 0) {
								AppGlobals.Conf.put("mobilePayment", false);
							} else {
								log.debug("Unknown value for mobilePayment");
							}
						}
						if (!json.isNull("car_start_address")) {
							if (json.optInt("car_start_address") == 1) {
								AppGlobals.Conf.put("showStartAddressInLists", true);
							} else if (json.optInt("car_start_address") == 0) {
								AppGlobals.Conf.put("showStartAddressInLists", false);
							}
						} else if (!json.isNull("start_address")) {
							if (json.optInt("start_address") == 1) {
								AppGlobals.Conf.put("showStartAddressInLists", true);
							} else if (json.optInt("start_address") == 0) {
								AppGlobals.Conf.put("showStartAddressInLists", false);
							} else {
								log.debug("Unknown value for showStartAddressInLists");
							}
						}
						if (!json.isNull("car_drivinglist_today")) {
							if (json.optInt("car_drivinglist_today") == 1) {
								AppGlobals.Conf.put("drivingListTodayOnly", true);
							} else if (json.optInt("car_drivinglist_today") == 0) {
								AppGlobals.Conf.put("drivingListTodayOnly", false);
							}
						} else if (!json.isNull("drivinglist_today")) {
							if (json.optInt("drivinglist_today") == 1) {
								AppGlobals.Conf.put("drivingListTodayOnly", true);
							} else if (json.optInt("drivinglist_today") == 0) {
								AppGlobals.Conf.put("drivingListTodayOnly", false);
							} else {
								log.debug("Unknown value for drivingListTodayOnly");
							}
						}
						if (!json.isNull("car_meter_type")) {
							AppGlobals.Conf.put("meterType", json.optInt("car_meter_type"));
						} else if (!json.isNull("company_meter_type")) {
							AppGlobals.Conf.put("meterType", json.optInt("company_meter_type"));
						} else {
							// When neither car nor company sets a meter type, the value is 1.
							AppGlobals.Conf.put("meterType", 1);            // if meter type not configured in DB default to non adjustable meter(old cat or avustus 1)
						}

						// Saved only after every setting has been applied; an exception midway
						// skips saving and leaves earlier puts only in memory.
						AppGlobals.saveClientConf();
					} catch (Exception e) {
						e.printStackTrace();
						log.error("Error getting company conf: " + e.getMessage());
					}
				} else {
					log.info("Car conf not found.");
				}
			}

			@Override
			public void onError(VolleyError result) {
				log.debug("error: " + result.toString());
			}
		}, this);
	}

	/**
	 * Sets the system stream to its maximum and the notification stream to half its maximum, using
	 * integer division. Example: a maximum of 15 gives 7. Failures are only printed.
	 */
	private void beepHalf() {
		try {
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			if (null != audioManager) {
				audioManager.setStreamVolume(
						AudioManager.STREAM_SYSTEM,
						audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM),
						AudioManager.FLAG_PLAY_SOUND);
				audioManager.setStreamVolume(
						AudioManager.STREAM_NOTIFICATION,
						audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) / 2,
						AudioManager.FLAG_PLAY_SOUND);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void deleteFireBaseOrders() {

		try {

			checkJWTToken();
			//signInWithCustomTokenMethod
			FirebaseFirestore fireStore = FirebaseFirestore.getInstance();
			FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
			Task<AuthResult> task = firebaseAuth.signInWithCustomToken(AppGlobals.commPrefs.getString("vehicleFireBaseToken", null));

			task.addOnCompleteListener(task1 -> {

				if (task1.isSuccessful()) {
					log.debug("signInWithCustomToken:success");
					firebaseAuth.getCurrentUser();

				} else {
					log.debug("signInWithCustomToken:failure", task.getException());
				}
			});
			removeAllOrdersFromFireStore(fireStore);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads vehicles/{CarId}/directOrder and deletes each document found; a failed read deletes
	 * nothing, and deletion results are not checked.
	 */
	public void removeAllOrdersFromFireStore(FirebaseFirestore fireStore) {

		if (fireStore != null) {

			CollectionReference vehicles = fireStore.collection("vehicles");

			vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId)).collection("directOrder").get().addOnCompleteListener(task -> {
				if (task.isSuccessful()) {
					for (QueryDocumentSnapshot document : task.getResult()) {
						DocumentReference orderReferences = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId))
								.collection("directOrder").document(document.getId());
						orderReferences.delete();
					}
				}
			});
		}
	}

	/**
	 * On the UI thread, disables logout while the apecomm0 queue folder has any file and enables
	 * it when the folder is empty or missing. The flag is cleared on every path, including
	 * exceptions, so the timer never stays blocked.
	 */
	private void setLogoutButtonState() {
		runOnUiThread(() -> {
			try {
				logoutButtonCheckerDebuff = true;
				Button logoutButton = findViewById(R.id.logoutButton);
				File[] files = new File(MainActivity.this.getFilesDir(), "apecomm0").listFiles();
				if (files != null) {
					int fts = files.length;
					if (fts > 0) {
						logoutButton.setEnabled(false);
						logoutButtonCheckerDebuff = false;
					} else {
						logoutButton.setEnabled(true);
						logoutButtonCheckerDebuff = false;
					}
				} else {
					logoutButton.setEnabled(true);
					logoutButtonCheckerDebuff = false;
				}
			} catch (Exception e) {
				logoutButtonCheckerDebuff = false;
			}
		});
	}

	/**
	 * Logs each price list name; every error callback is left empty.
	 */
	PricelistApiService.GetPricelistsCallBack pricelistsCallBack = new PricelistApiService.GetPricelistsCallBack() {
		@Override
		public void onSuccess(PriceListCollection result) {
			for (int i = 0; i < result.getItems().size(); i++) {
				log.debug(result.getItems().get(i).getName());
			}
		}

		@Override
		public void onError(VolleyError result) {

		}

		@Override
		public void onError(ErrorObject result) {

		}

		@Override
		public void onError(Exception result) {

		}
	};

	/**
	 * With hard true, the order-accepting break toggle is disabled and the not-available toggle
	 * stays usable; with hard false it is the reverse. This way the toggle that started the break
	 * can still end it. The contract button is disabled in both cases.
	 */
	private void disableButtonsOnBreak(boolean hard) {
		Button shiftBreakNotAvailableButton = findViewById(R.id.shift_break_button_not_available);
		Button shiftBreakButton = findViewById(R.id.shift_break_button);
		Button contractButton = findViewById(R.id.contractButton);
		if(hard){
			shiftBreakButton.setEnabled(false);
		}
		else {
			shiftBreakNotAvailableButton.setEnabled(false);
		}
		contractButton.setEnabled(false);
	}

	private void enableButtonsOnBreakEnd(){
		Button shiftBreakNotAvailableButton = findViewById(R.id.shift_break_button_not_available);
		Button shiftBreakButton = findViewById(R.id.shift_break_button);
		Button contractButton = findViewById(R.id.contractButton);
		// After 1000 ms it re-enables both break toggles and the contract button and sets the
		// logout button from the queue state again.
		new Handler().postDelayed(() -> {
			shiftBreakNotAvailableButton.setEnabled(true);
			shiftBreakButton.setEnabled(true);
			setLogoutButtonState();
			contractButton.setEnabled(true);
		},1000);
	}

	/**
	 * Writes the position as a GeoPoint with direction, speed and the current time to the
	 * vehicle's Firestore document, and also to orders/{orderId} when an id is given. update()
	 * requires the documents to exist.
	 */
	public void updateFirebaseVehicleLocation(double latitude, double longitude, double direction, double speed, String orderId){
		FirebaseFirestore fireStore = FirebaseFirestore.getInstance();
		CollectionReference vehicles = fireStore.collection("vehicles");
		DocumentReference vehicleReference = vehicles.document(String.valueOf(Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).getSessionInfo().CarId));
		Map<String,Object> UpdateInfo = new HashMap<>();
		GeoPoint geoPoint = new GeoPoint(latitude,longitude);
		UpdateInfo.put("location",geoPoint);
		UpdateInfo.put("direction",direction);
		UpdateInfo.put("speed",speed);
		UpdateInfo.put("location_time",new Date());
		vehicleReference.update(UpdateInfo);
		if(orderId != null){
			DocumentReference orderReference = fireStore.collection("orders").document(orderId);
			orderReference.update(UpdateInfo);
		}
	}

	/**
	 * Lists kalustoFeatures with the platform multichoice row and highlights rows checked in the
	 * list field.
	 */
	private class CustomAdapter extends ArrayAdapter<KalustoFeature> {

		public CustomAdapter(Context context, int resource,
				List<KalustoFeature> objects) {
			super(context, resource, objects);

		}

		@Override
		public int getCount() {
			// The count comes from kalustoFeatures, not from the list given to the constructor.
			return kalustoFeatures.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses a recycled row when one is given and inflates a new one only when convertView
			// is null.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						android.R.layout.select_dialog_multichoice, parent,
						false);
			}

			TextView textView = (TextView) convertView
					.findViewById(android.R.id.text1);

			textView.setText(kalustoFeatures.get(position).name);

			// Highlighting applies only when list is set; otherwise the row keeps its current
			// background.
			if (list != null) {
				if (list.isItemChecked(position)) {
					textView.setBackgroundColor(getResources().getColor(
							R.color.caldroid_light_red));
				} else {
					textView.setBackgroundColor(Color.parseColor("#00000000"));
				}
			}

			return textView;
		}

	}

	/**
	 * One selectable feature item with its numeric id and display name, shown by CustomAdapter.
	 */
	private class KalustoFeature {
		int id;
		String name;
	}
}
