/*
 * Follows orders from the main screen's drive list into SummaryDriveActivity, and through the
 * screens it opens: payment, the logo screen, a second drive list and the price estimate. Each
 * test logs in and starts a shift on the StandIns. openOrder then waits until the drive list
 * button shows the expected order count, picks the order by id, and builds the drive screen from
 * the intent the picker started. Screens started for a result are built from the intent that asked
 * for them, and their result code and intent are passed back with receiveResult. Assertions read
 * both the frames dispatch received for DLT-501 and the records the REST side stores.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import fi.dallatra.helsinki.limo.driver.comm.ApeCommMsg;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol;
import fi.dallatra.helsinki.limo.driver.priceEstimationTool.PriceEstimationActivity;
import fi.dallatra.helsinki.limo.driver.priceEstimationTool.PriceEstimationActivityTest;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;

@RunWith(RobolectricTestRunner.class)
public class SummaryDriveActivityTest {
    private StandIns standIns;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start(true);
        standIns.startShift();
    }

    @After public void tearDown() throws Exception { standIns.stop(); }

    /** Main screen, its drive list (orders of the orders REST), the order picked: the drive screen. */
    private SummaryDriveActivity openOrder(String id, int orders) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button list = main.findViewById(R.id.main_reservations_button);
        // The button must be enabled and labelled with the order count before the click, so the
        // list has loaded by then.
        assertTrue(StandIns.await(() -> list.isEnabled() && list.getText().toString().equals("Ajolista (" + orders + ")")));
        list.performClick();
        ReservationListActivity picker = Robolectric.buildActivity(ReservationListActivity.class, StandIns.next(main)).setup().get();
        pick(picker, id);
        return Robolectric.buildActivity(SummaryDriveActivity.class, StandIns.next(picker)).setup().get();
    }

    private static void pick(ReservationListActivity list, String id) {
        ListView rows = list.findViewById(R.id.reservation_list_listview);
        // Every row whose Reservation id matches is clicked; an id that is not listed clicks
        // nothing.
        for (int i = 0; i < rows.getCount(); i++) {
            if (((Reservation) rows.getItemAtPosition(i)).id.equals(id)) shadowOf(rows).performItemClick(i);
        }
    }

    /**
     * Collects, in arrival order, the state parameter of each ORDERSTATE frame dispatch received
     * for that order.
     */
    private List<String> orderStates(String id) {
        List<String> states = new ArrayList<>();
        for (String[] f : standIns.dispatch.getReceived("DLT-501")) {
            if (f[0].equals("ORDERSTATE") && f[1].equals(id)) states.add(f[2]);
        }
        return states;
    }

    /**
     * Returns the stored order with that numeric id, or fails the test when there is none.
     */
    private JsonObject order(int id) {
        for (JsonObject o : standIns.api.records("orders")) if (o.get("id").getAsInt() == id) return o;
        throw new AssertionError("no order " + id);
    }

    /** Travels of the driver's open shift on the REST stand-in. */
    private int travels() {
        int shift = AppGlobals.Comm.get("apecomm0").getSessionInfo().driverShift.getId();
        for (JsonObject s : standIns.api.records("shifts")) {
            if (s.get("id").getAsInt() == shift) return s.getAsJsonArray("travels").size();
        }
        // -1 means the shift is not among the records, so it never equals an expected travel
        // count.
        return -1;
    }

    @Test public void orderIsDrivenThroughEveryStateToPayment() throws Exception {
        SummaryDriveActivity drive = openOrder("7001", 2);
        assertEquals("7001 1/1", ((TextView) drive.findViewById(R.id.tvOrderIdLabel)).getText().toString());
        assertEquals("Anna Asiakas", ((TextView) drive.findViewById(R.id.orderaccept_custname)).getText().toString());
        // Right after opening, state 7 is the only state sent for the order.
        assertTrue(StandIns.await(() -> orderStates("7001").equals(Arrays.asList("7"))));
        // Opening also sends a tracking SMS to the customer's phone and starts one travel on the
        // shift.
        assertTrue(StandIns.await(() -> standIns.api.records("outbox").stream()          // SMS tracking
                .anyMatch(m -> m.get("to").getAsString().equals("+358401234567"))
                && travels() == 1));                                                           // travel start

        Button progress = drive.findViewById(R.id.on_stopover_button);
        progress.performClick();                                    // at the customer
        progress.performClick();                                    // passenger on board, on to the stop-over
        // After the two taps, dispatch has received 8 and then 5 after the 7.
        assertTrue(StandIns.await(() -> orderStates("7001").equals(Arrays.asList("7", "8", "5"))));
        progress.performClick();                                    // stop-over reached
        // Reaching the stop-over sets status 1 on the first stop-over point of the order on the
        // API.
        assertTrue(StandIns.await(() -> order(7001).getAsJsonArray("stopoverPoints").get(0)
                .getAsJsonObject().get("status").getAsInt() == 1));
        progress.performClick();                                    // end of the route: payment
        // The last tap starts PaymentActivity and sends state 6.
        Intent pay = StandIns.next(drive);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(StandIns.await(() -> orderStates("7001").equals(Arrays.asList("7", "8", "5", "6"))));

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        payment.findViewById(R.id.billingButton).performClick();
        // Confirming the billing dialog finishes the payment screen, and its result then finishes
        // the drive screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.billingDialogOk).performClick();
        assertTrue(payment.isFinishing());
        shadowOf(drive).receiveResult(pay, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        assertTrue(drive.isFinishing());
        // The order on the API ends in state completed, and dispatch receives PAYMENTCOMPLETE for
        // 7001.
        assertTrue(StandIns.await(() -> "completed".equals(order(7001).get("state").getAsString())));
        assertTrue(StandIns.await(() -> standIns.dispatch.getReceived("DLT-501").stream()
                .anyMatch(f -> f[0].equals("PAYMENTCOMPLETE") && f[1].equals("7001"))));
    }

    @Test public void logoScreenShowsSpeedAndDistanceAndHandsTheCounterBack() throws Exception {
        SummaryDriveActivity drive = openOrder("7001", 2);
        // Built without an intent; the drive screen's FeeCounter is looked up in this service's
        // listener list later.
        ServiceController<ApeLocationService> gps = Robolectric.buildService(ApeLocationService.class).create();
        drive.findViewById(R.id.drive_summary_logo_button).performClick();
        Intent asked = StandIns.next(drive);
        ActivityController<LogoScreenActivity> logo = Robolectric.buildActivity(LogoScreenActivity.class, asked).setup();
        LocationManager lm = drive.getSystemService(LocationManager.class);
        // fix(lat, kmh) sets the speed to kmh/3.6 m/s. The second fix reports 36/3.6 = 10 m/s,
        // which the screen shows as 36 km/h.
        shadowOf(lm).simulateLocation(fix(60.1699, 0));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        shadowOf(lm).simulateLocation(fix(60.1724, 36));                          // 278 m north
        TextView speed = logo.get().findViewById(R.id.logo_speedText), km = logo.get().findViewById(R.id.logo_distanceText);
        assertTrue(StandIns.await(() -> speed.getText().toString().equals("36 km/h")));
        assertEquals("0.2 km", km.getText().toString());
        // RESTUPDATE makes the app reload its orders, and the logo screen's own drive list label
        // then shows the count.
        standIns.dispatch.push("DLT-501", new ApeCommMsg(ApeCommProtocol.RESTUPDATE));   // dispatch: the orders changed
        TextView orders = logo.get().findViewById(R.id.drive_summary_drivelist);
        assertTrue(StandIns.await(() -> orders.getText().toString().equals("Ajolista (2)")));

        // Tapping the logo image ends the screen with ACTIVITYRESULT_LOGOSCREEN and returns the
        // counter in the feecounter extra.
        logo.get().findViewById(R.id.logoScreen_img).performClick();
        Intent back = shadowOf(logo.get()).getResultIntent();
        assertEquals(SummaryDriveActivity.ACTIVITYRESULT_LOGOSCREEN, shadowOf(logo.get()).getResultCode());
        logo.pause().stop().destroy();
        // Passing the result back returns the counter to the drive screen, and the order label
        // stays as it was.
        shadowOf(drive).receiveResult(asked, SummaryDriveActivity.ACTIVITYRESULT_LOGOSCREEN, back);
        FeeCounter counter = (FeeCounter) back.getSerializableExtra("feecounter");
        // The counter carries the roughly 278 m between the two fixes, within 10 m.
        assertEquals(0.278, counter.getTripDistance(), 0.01);
        // The returned counter appears in the service's listeners exactly once, so handing it back
        // does not register it a second time.
        assertEquals(1, Collections.frequency(ApeLocationService.listener, counter));   // the drive screen's, once
        assertEquals("7001 1/1", ((TextView) drive.findViewById(R.id.tvOrderIdLabel)).getText().toString());
        gps.destroy();
    }

    /** The drive list from the drive screen: the order picked and confirmed; its result back on the drive screen. */
    private static void driveList(SummaryDriveActivity drive, String id) throws Exception {
        // Opens the drive list for a result, picks the order and confirms the dialog. It then
        // passes the list's result code and intent to the drive screen.
        drive.findViewById(R.id.drive_summary_drivelist).performClick();
        Intent asked = StandIns.next(drive);
        ReservationListActivity list = Robolectric.buildActivity(ReservationListActivity.class, asked).setup().get();
        pick(list, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(drive).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test public void secondOrderIsDrivenBesideTheFirstAndRemovedFromTheDrive() throws Exception {
        SummaryDriveActivity drive = openOrder("7001", 2);
        TextView label = drive.findViewById(R.id.tvOrderIdLabel), customer = drive.findViewById(R.id.orderaccept_custname);
        driveList(drive, "7002");                                                  // result 10: simultaneous trip
        // 7002 becomes the shown order, numbered first of two on the drive.
        assertEquals("7002 1/2", label.getText().toString());
        assertEquals("Bertil Business", customer.getText().toString());
        driveList(drive, "7001");                                                  // result 11: 7001 off the drive
        assertEquals("7002 1/1", label.getText().toString());
        // With one order left, the next-order button is hidden.
        assertEquals(View.GONE, drive.findViewById(R.id.next_order_button).getVisibility());
    }

    @Test public void orderWithoutDestinationIsEstimatedAtTheCustomerAndUpdatedOnTheApi() throws Exception {
        // An accepted order with a start address but no destination. Creating it over
        // /order/writable with the vehicle JWT makes it the third order in the list.
        String walkIn = "{\"startAddress\":\"Kamppi, Helsinki\",\"startLat\":60.1688,\"startLon\":24.9316,"
                + "\"state\":\"accepted\",\"paymentType\":\"selfpay\",\"customerPhone\":\"+358401112233\",\"duration\":60}";
        HttpResponse<String> made = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(standIns.api.getBaseUrl()
                + "/order/writable")).header("api_key", AppGlobals.commPrefs.getString("vehicleJWT", null))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(walkIn)).build(),
                HttpResponse.BodyHandlers.ofString());
        // The drive list is searched for the id the API returned.
        int id = JsonParser.parseString(made.body()).getAsJsonObject().get("id").getAsInt();
        SummaryDriveActivity drive = openOrder(String.valueOf(id), 3);
        drive.findViewById(R.id.on_stopover_button).performClick();                // at the customer: no destination yet
        Intent asked = StandIns.next(drive);
        // The estimate opens in update mode, so its result changes the existing order.
        assertTrue(asked.getBooleanExtra("isUpdateMode", false));
        PriceEstimationActivity pe = Robolectric.buildActivity(PriceEstimationActivity.class, asked).setup().get();
        Spinner lists = pe.findViewById(R.id.pricelist_spinner), types = pe.findViewById(R.id.vehicletype_spinner);
        // Both spinners fill asynchronously, and each needs a second entry because index 1 is
        // selected next.
        assertTrue(StandIns.await(() -> lists.getCount() > 1 && types.getCount() > 1));
        lists.setSelection(1);
        types.setSelection(1);
        // PriceEstimationActivityTest.pickPlace fills the destination field with that address and
        // its coordinates.
        PriceEstimationActivityTest.pickPlace(pe, pe.findViewById(R.id.destination_textView), "Lentoasemantie 1, Vantaa", 60.3172, 24.9633);
        pe.findViewById(R.id.calculateEstimateButton).performClick();
        // The start button becoming enabled is awaited as the sign that the estimate has arrived.
        assertTrue(StandIns.await(() -> pe.findViewById(R.id.startDriveByEstimateButton).isEnabled()));
        pe.findViewById(R.id.startDriveByEstimateButton).performClick();
        assertTrue(StandIns.await(pe::isFinishing));
        shadowOf(drive).receiveResult(asked, shadowOf(pe).getResultCode(), shadowOf(pe).getResultIntent());

        // The API order now holds the arrival state, the new destination, and the driver price
        // that the drive screen shows unchanged.
        JsonObject updated = order(id);
        assertEquals("vehicleArrivedToStartAddress", updated.get("state").getAsString());
        assertEquals("Lentoasemantie 1, Vantaa", updated.get("destinationAddress").getAsString());
        assertEquals(updated.get("driverPrice").getAsString(), ((TextView) drive.findViewById(R.id.orderaccept_driver_price)).getText().toString());
        ViewGroup route = drive.findViewById(R.id.infolayout);
        // The new destination is the last row of the route layout.
        TextView last = (TextView) route.getChildAt(route.getChildCount() - 1);
        assertEquals("Lentoasemantie 1, Vantaa", last.getText().toString());
    }

    /**
     * The longitude is fixed, so the distance between fixes is purely north-south. The speed is
     * taken in km/h and stored in m/s.
     */
    private static Location fix(double lat, float kmh) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(24.9384);
        l.setSpeed(kmh / 3.6f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }
}
