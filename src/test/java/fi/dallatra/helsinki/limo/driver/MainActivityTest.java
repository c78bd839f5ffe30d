/*
 * Drives the main screen under Robolectric against the StandIns dispatch and REST servers, with a
 * driver logged in and a shift already started before each test. setUp grants the overlay and
 * battery-optimization gates, starts the shift, and keeps the session info of the connection named
 * apecomm0. The break and logout tests read that session to see whether a break is open and which
 * shift id to look up on the API. Each test builds the activity through main(), which stores the
 * controller so tearDown can close it before the StandIns are stopped. Most checks poll with
 * StandIns.await because the app does its dispatch and HTTP work off the test thread.
 */
package fi.dallatra.helsinki.limo.driver;

import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.ACCEPT02;
import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.CHCONFRESZ;
import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.FILE_GET;
import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.WAYPOINT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommMsg;
import fi.dallatra.helsinki.limo.driver.login.SelectVehicleLoginActivity;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.shift.ChecklistActivity;
import fi.dallatra.helsinki.limo.driver.shift.EndShiftActivity;
import fi.dallatra.helsinki.limo.driver.shift.ShiftSummaryActivity;
import fi.dallatra.helsinki.limo.driver.tds.TDS;

/** The main screen as the start checklist opens it, with a shift started on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started per test in setUp. Its dispatch lists the frames the app sent for a register number,
     * and its api returns the stored records of a collection.
     */
    private StandIns standIns;
    /**
     * Set by main(). tearDown closes the activity only when this is non-null, so a test that
     * destroys the activity itself must set it back to null.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Live session of apecomm0. shiftBreak is non-null while a break is open, and driverShift
     * holds the id that the API records are matched on.
     */
    private ApeComm.SessionInfo si;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start(true);
        // what a driver grants at the login gates; the last gate passed turns on the debug build's HTTPS trust
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        // Started after the gates are granted and before si is read, so the session already holds
        // the driver's shift.
        standIns.startShift();
        si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
    }

    @After public void tearDown() throws Exception {
        try {
            // The finally block still stops the StandIns servers when closing the activity throws.
            if (controller != null) controller.pause().stop().destroy();
        } finally {
            standIns.stop();
        }
    }

    private MainActivity main() {
        // setup() runs create, start and resume; the controller is kept so tearDown can close it.
        return (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    @Test public void listsTheVehiclesOrdersAndItsNextShift() throws Exception {
        AppGlobals.CommMap comms = AppGlobals.Comm;
        DatabaseHandler db = AppGlobals.Database;
        MainActivity a = main();
        TextView orders = a.findViewById(R.id.main_reservations_button);
        // The order count in the button label fills in asynchronously. The await comes before the
        // assert so that, on a timeout, the assert reports the actual text.
        StandIns.await(() -> orders.getText().toString().equals("Ajolista (2)"));
        assertEquals("Ajolista (2)", orders.getText().toString());
        assertEquals("DLT-501 | 1001", ((TextView) a.findViewById(R.id.VersionTextMainDriverInfo)).getText().toString());
        // After the screen loads, the local order model for id 99999999 must be loadable.
        assertNotNull(OrderDBModel.Companion.loadDBModel(99999999));
        // The click must make the app send ACCEPT02 for DLT-501 with 1 as its first parameter.
        a.findViewById(R.id.main_accept_fonecta).performClick();
        assertTrue(StandIns.await(() -> standIns.dispatch.getReceived("DLT-501").stream()
                .anyMatch(p -> p[0].equals(ACCEPT02) && p[1].equals("1"))));
        // every screen calls initialize again: still the one connection map and database
        assertSame(comms, AppGlobals.Comm);
        assertSame(db, AppGlobals.Database);
    }

    @Test public void gpsFixesReachDispatchAsWaypointAndShowSpeedAndDistance() throws Exception {
        MainActivity a = main();
        // Opening the main screen asks for ApeLocationService. The service is built from that same
        // intent so that it receives the simulated fixes.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApeLocationService.class.getName(), asked.getComponent().getClassName());
        ServiceController<ApeLocationService> service = Robolectric.buildService(ApeLocationService.class, asked).create();
        // The test reads the location field of this vehicle document back at the end.
        DocumentReference car = FirebaseFirestore.getInstance().collection("vehicles").document("501");
        car.set(Collections.singletonMap("registerNumber", "DLT-501"));
        LocationManager gps = a.getSystemService(LocationManager.class);
        shadowOf(gps).simulateLocation(fix(60.1699, 24.9384));
        // Idling ten seconds advances SystemClock, so the second fix's elapsed-realtime stamp is
        // 10 s later than the first.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        shadowOf(gps).simulateLocation(fix(60.1724, 24.9384)); // 278 m north in 10 s
        // Dispatch receives WAYPOINT with latitude and longitude as decimal strings, here those of
        // the first fix.
        assertTrue(StandIns.await(() -> standIns.dispatch.getReceived("DLT-501").stream()
                .anyMatch(p -> p[0].equals(WAYPOINT) && p[1].equals("60.1699") && p[2].equals("24.9384"))));
        TextView shown = a.findViewById(R.id.main_distance_text);
        // A latitude step of 0.0025 degrees is about 278 m. Covering 278 m in 10 s is 27.8 m/s,
        // which is 100 km/h, and the distance shows as 0.3 km.
        StandIns.await(() -> shown.getText().toString().equals("100 km/h\n0.3 km"));
        assertEquals("100 km/h\n0.3 km", shown.getText().toString());
        // The GeoPoint stored in Firestore matches the first fix's latitude to within 1e-4
        // degrees.
        GeoPoint at = (GeoPoint) car.get().getResult().get("location");
        assertEquals(60.1699, at.getLatitude(), 1e-4);
        // The service is destroyed here because tearDown only closes the activity.
        service.destroy();
    }

    /**
     * Stamps the fix with both the wall clock and the elapsed-realtime clock, so successive fixes
     * differ by however long the looper was idled between them.
     */
    private static Location fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    @Test public void breakStartsAndEndsOnTheApi() throws Exception {
        MainActivity a = main();
        // This toggle opens a break that does not accept orders, as the API check at the end
        // confirms.
        ToggleButton notAvailable = a.findViewById(R.id.shift_break_button_not_available);
        notAvailable.performClick();
        // Both conditions are awaited before the second click: the session must hold the break and
        // the toggle must be enabled.
        assertTrue(StandIns.await(() -> si.shiftBreak != null && notAvailable.isEnabled()));
        // The TDS car state follows the break: CAR_ON_BREAK while it is open, CAR_AVAILABLE after
        // it closes.
        assertEquals(TDS.CAR_ON_BREAK, AppGlobals.TDS.getCarState());
        notAvailable.performClick();
        assertTrue(StandIns.await(() -> si.shiftBreak == null));
        assertEquals(TDS.CAR_AVAILABLE, AppGlobals.TDS.getCarState());
        // The first break stored on the shift is marked as not accepting orders and gains an end
        // time once it is closed.
        JsonObject onApi = shiftOnApi().getAsJsonArray("breaks").get(0).getAsJsonObject();
        assertFalse(onApi.get("isAcceptingOrders").getAsBoolean());
        assertTrue(onApi.has("endDatetime"));
    }

    @Test public void feeTableFromDispatchIsSavedServedOnRequestAndUsedByTheNextMeter() throws Exception {
        MainActivity a = main();
        File saved = new File(a.getFilesDir(), "feetable.xml");
        assertTrue(StandIns.await(saved::exists)); // the table dispatch answered at start
        // One Fee, one InitialFee and one Extra. The meter below therefore shows one fee class
        // priced 2.50, with the extra's label as its id.
        String xml = "<FeeTable><Fee key=\"taksa1\" label=\"1-2\">2.50</Fee><InitialFee key=\"perus1\">7.00</InitialFee>"
                + "<Extra key=\"extra1\" label=\"Koira\">4.00</Extra></FeeTable>";
        standIns.dispatch.sendFeeTable("DLT-501", xml);
        // FeeTable is updated asynchronously from dispatch. The exact float compare works because
        // 2.5 is exactly representable.
        assertTrue(StandIns.await(() -> FeeTable.getFee("taksa1") == 2.5f));
        // A FeeCounter built after the update reads its fee classes and extras from the current
        // FeeTable.
        FeeCounter meter = new FeeCounter(false, 0);
        assertEquals(1, meter.getFeeClasses().length);
        assertEquals(2.5f, meter.getFeeClasses()[0].price, 0);
        assertEquals("Koira", meter.getExtras()[0].id);
        // A key that is missing from the table gives 0.
        assertEquals(0f, FeeTable.getFee("taksa2"), 0);

        // Sent just before FILE_GET, so the answer shows what the app kept after receiving a table
        // written with a decimal comma.
        standIns.dispatch.sendFeeTable("DLT-501", "<FeeTable><Fee key=\"taksa1\" label=\"1\">2,80</Fee></FeeTable>");
        // FILE_GET with a file name asks the app to send that file back; it answers with
        // CHCONFRESZ.
        standIns.dispatch.push("DLT-501", new ApeCommMsg(FILE_GET).addParam("feetable.xml"));
        String[][] answer = new String[1][];
        // The one-element array lets the lambda hand the matched frame out of the await.
        assertTrue(StandIns.await(() -> (answer[0] = standIns.dispatch.getReceived("DLT-501").stream()
                .filter(p -> p[0].equals(CHCONFRESZ)).findFirst().orElse(null)) != null));
        // Parameter 1 carries the file as Base64 of gzip-compressed bytes. Decoding and gunzipping
        // it gives the XML as UTF-8.
        byte[] file = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(answer[0][1]))).readAllBytes();
        assertEquals(xml, new String(file, StandardCharsets.UTF_8)); // a table that does not parse is not taken
        assertEquals(2.5f, FeeTable.getFee("taksa1"), 0);

        // the next start loads the saved table, not the default one
        controller.pause().stop().destroy();
        // Nulled so that tearDown does not close the already destroyed activity a second time.
        controller = null;
        // Deinitializing and then initializing again reloads the globals, including the fee table,
        // from the files on disk.
        AppGlobals.deinitialize();
        AppGlobals.initialize(a);
        assertEquals(2.5f, FeeTable.getFee("taksa1"), 0);
    }

    @Test public void withDispatchUnreachableTheScreenOpensAndLogoutWaitsForTheQueue() throws Exception {
        // With the dispatch server closed, apecomm0 drops its connection, and the test waits for
        // that before opening the screen.
        standIns.dispatch.close();
        ApeComm comm = AppGlobals.Comm.get("apecomm0");
        assertTrue(StandIns.await(() -> !comm.isConnected()));
        MainActivity a = main();
        // A travel file is queued while the app is offline; logout must stay disabled while it
        // waits to be sent.
        comm.queueSaveFile_QSEND("travel_", "1", "<Travel><TravelId>1</TravelId></Travel>");
        View logout = a.findViewById(R.id.logoutButton);
        assertTrue(StandIns.await(() -> !logout.isEnabled()));
    }

    @Test public void logoutWalksThroughEndChecklistEndShiftAndSummary() throws Exception {
        MainActivity a = main();
        // Posting a travel on the shift gives the summary's travel list exactly one row.
        post("/driverShift/" + si.driverShift.getId() + "/travel");
        ToggleButton onBreak = a.findViewById(R.id.shift_break_button);
        // Opening and closing a break gives the summary's break list one row, and that row has an
        // end time.
        onBreak.performClick();
        assertTrue(StandIns.await(() -> si.shiftBreak != null && onBreak.isEnabled()));
        onBreak.performClick();
        assertTrue(StandIns.await(() -> si.shiftBreak == null));

        a.findViewById(R.id.logoutButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // StandIns.next returns the intent the activity started most recently; here its type extra
        // is end.
        Intent end = StandIns.next(a);
        assertEquals("end", end.getStringExtra("type"));
        ChecklistActivity checklist = Robolectric.buildActivity(ChecklistActivity.class, end).setup().get();
        assertTrue(StandIns.await(() -> checklist.getCheckListAdapter() != null));
        StandIns.tapChecklistAnswers(checklist, 2);
        ExpandableListView items = checklist.findViewById(R.id.expandable_check_list_view);
        // The first child of group 0 is answered Not OK with a comment, which makes it the one
        // problem listed in the summary.
        View fuel = items.getExpandableListAdapter().getChildView(0, 0, false, null, items);
        ((ViewGroup) fuel.findViewById(R.id.mstb_multi_id)).getChildAt(0).performClick();     // "Not OK"
        ((TextView) fuel.findViewById(R.id.comment)).setText("Under a quarter");
        checklist.findViewById(R.id.start_or_end_shift_send).performClick();
        // Each later screen is built from the intent started by the previous one: checklist, then
        // end shift, then summary.
        EndShiftActivity endShift = Robolectric.buildActivity(EndShiftActivity.class, StandIns.next(checklist)).setup().get();
        endShift.findViewById(R.id.button_end_shift).performClick();
        ActivityController<ShiftSummaryActivity> shown = Robolectric.buildActivity(ShiftSummaryActivity.class, StandIns.next(endShift)).setup();
        ShiftSummaryActivity summary = shown.get();
        // Once the shift has ended, the API stores isFinished as 1.
        assertEquals(1, shiftOnApi().get("isFinished").getAsInt());

        ((ViewPager) summary.findViewById(R.id.summary_view_pager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        ListView travels = summary.findViewById(R.id.fragment_travel_list_view);
        ListView breaks = summary.findViewById(R.id.fragment_breaks_list_view);
        assertEquals(1, travels.getAdapter().getCount());
        assertEquals(1, breaks.getAdapter().getCount());
        View row = breaks.getAdapter().getView(0, null, breaks);
        assertFalse(((TextView) row.findViewById(R.id.break_end_time)).getText().toString().isEmpty());
        ((ViewPager) summary.findViewById(R.id.summary_view_pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        // Tab 3 is selected before the recreate, and the checklist list is read from the
        // re-created activity.
        summary = shown.recreate().get();                // the device turns: all four tabs are re-created
        ShadowLooper.idleMainLooper();
        ListView problems = summary.findViewById(R.id.fragment_checklists_list_view);
        View problem = problems.getAdapter().getView(0, null, problems);
        // The problem row shows the item's category and its sub-category text.
        assertEquals("Vehicle", ((TextView) problem.findViewById(R.id.main_category)).getText().toString());
        assertEquals("Fuel above a quarter", ((TextView) problem.findViewById(R.id.sub_category)).getText().toString());

        // Confirming the email report puts a message for the expected address into the API's
        // outbox.
        summary.findViewById(R.id.send_email_shift_report).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StandIns.await(() -> standIns.api.records("outbox").stream()
                .anyMatch(m -> m.get("to").getAsString().equals("matti@dallatra.example"))));
        summary.findViewById(R.id.close_shift_summary_button).performClick();
        // Closing the summary goes back to vehicle selection.
        assertEquals(SelectVehicleLoginActivity.class.getName(), StandIns.next(summary).getComponent().getClassName());
    }

    @Test public void settingsMenuSavesThePopupTimeTheMailboxReads() throws Exception {
        MainActivity a = main();
        shadowOf(a).clickMenuItem(R.id.action_settings);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, StandIns.next(a)).setup().get();
        // One tap raises the popup time from its default of 5, so saving stores 6 under
        // messageTime in appSettings.
        s.findViewById(R.id.appsettings_increase_messagetime).performClick();
        // saveSettings is called directly, with a null view.
        s.saveSettings(null);
        assertEquals(6, a.getSharedPreferences("appSettings", 0).getInt("messageTime", 5));
    }

    /**
     * Finds the current shift's record among the API's shifts; get() throws if that record is
     * absent.
     */
    private JsonObject shiftOnApi() {
        return standIns.api.records("shifts").stream()
                .filter(s -> s.get("id").getAsInt() == si.driverShift.getId()).findFirst().get();
    }

    /** What the order drive posts when a travel starts (SummaryDriveActivity.sendNewTravelStartedServer). */
    private void post(String path) throws Exception {
        // The POST carries the vehicle JWT saved at login as the api_key header, and only the 200
        // status is checked.
        HttpURLConnection c = (HttpURLConnection) new URL(standIns.api.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("api_key", AppGlobals.commPrefs.getString("vehicleJWT", ""));
        assertEquals(200, c.getResponseCode());
    }
}
