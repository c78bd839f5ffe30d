/*
 * Runs the dispatch features of the main screen against the dispatch server from StandIns, after a
 * shift has started. Tests push TDS orders, removals, FAIL messages and route-list CSV to the
 * car's connection. They then drive the resulting screens and check the frames the car sent back,
 * which are counted by sent, together with stored files, the database and the printed slip. Each
 * new screen is reached through open, which asserts that the previous screen's intent targets it
 * before building it. The helpers find and pick pick list rows by id or name and flat position.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.TDSORDER;
import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.b64;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.MainActivity;
import fi.dallatra.helsinki.limo.driver.MeterActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.StandIns;
import fi.dallatra.helsinki.limo.driver.bt.BluetoothService;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommMsg;

/** Dispatch offers, open orders, pre-orders, station info and route lists, from the main screen of a started shift. */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrdersTest {
    /**
     * Registration under which the car logs in; every frame check and push is addressed to it.
     */
    private static final String CAR = "DLT-501";
    private StandIns standIns;
    /**
     * The main screen of the started shift; most flows begin from its click handlers, called with
     * a null view.
     */
    private MainActivity main;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start();
        standIns.startShift();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Empties the queue of started activities, so a later StandIns.next(main) returns only
        // intents caused by the test.
        while (shadowOf(main).getNextStartedActivity() != null) { }
    }

    @After public void tearDown() throws Exception { standIns.stop(); }

    /** A TDS order as dispatch sends it; ENNAKKO 0 is a direct order, 1 a pre-order. */
    private static String order(String id, String ennakko, int timeoutMs) {
        // Only the id, the ENNAKKO flag and ACCEPT_TIMEOUT in milliseconds vary; TUNNISTE follows
        // the id, so order("5001", ...) yields "T-5001", and every other field is fixed.
        return "<ORDER><ID>" + id + "</ID><DUEDATE>2030-05-02 10:30:00</DUEDATE><ALUE>Keskusta</ALUE>"
                + "<OSOITE>Mannerheimintie 1</OSOITE><CUST_NAME>Anna Asiakas</CUST_NAME><CUST_PHONE>0401234567</CUST_PHONE>"
                + "<CUSTOMERCOUNT>2</CUSTOMERCOUNT><CUST_EMAIL></CUST_EMAIL><SELITE>Lentoasema</SELITE><CUST_ID>7</CUST_ID>"
                + "<SOPIMUS_HINTA>0</SOPIMUS_HINTA><STATE>2</STATE><LASKUTUS>0</LASKUTUS><TUNNISTE>T-" + id + "</TUNNISTE>"
                + "<ENNAKKO>" + ennakko + "</ENNAKKO><LAHTO_LATITUDE>60.17</LAHTO_LATITUDE><LAHTO_LONGITUDE>24.94</LAHTO_LONGITUDE>"
                + "<EXTRAFLAGS>0</EXTRAFLAGS><VIP>0</VIP><KOHDE_OSOITE>Lentoasemantie 1</KOHDE_OSOITE>"
                + "<CUSTOMER_COMPANY_INFO></CUSTOMER_COMPANY_INFO><DRIVERS_PRICE>45</DRIVERS_PRICE><FLIGHT_NUMBER>AY123</FLIGHT_NUMBER>"
                + "<DRIVERS_INFO></DRIVERS_INFO><PASSENGER_LAST_NAME>Asiakas</PASSENGER_LAST_NAME>"
                + "<PASSENGER_FIRST_NAME>Anna</PASSENGER_FIRST_NAME><PASSENGER_COMPANY_INFO></PASSENGER_COMPANY_INFO>"
                + "<PASSENGER_PHONE>0407654321</PASSENGER_PHONE><ACCEPT_TIMEOUT>" + timeoutMs + "</ACCEPT_TIMEOUT></ORDER>";
    }

    /** How many frames the car sent that begin with these fields */
    private long sent(String... fields) {
        // A frame matches when its first fields equal the arguments. For example,
        // sent("ORDER_DECLINE", "5002") counts every frame starting with those two fields,
        // whatever follows. Frames shorter than the argument list are skipped before copyOf could
        // pad them.
        return standIns.dispatch.getReceived(CAR).stream().filter(p -> p.length >= fields.length
                && Arrays.equals(fields, Arrays.copyOf(p, fields.length))).count();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once if navigation went to another screen, instead of building the wrong
        // activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Idles the main looper for the given wall time (the offer's countdown runs on a timer thread). */
    private static void idleFor(long ms) throws InterruptedException {
        // Loops on the wall clock rather than the looper clock; await(() -> true) returns at once
        // each round.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) StandIns.await(() -> true);
    }

    private static void pick(AdapterView<?> list, int position) {
        // The position is flat. For an expandable list, position 0 is the first group's header and
        // 1 is that group's first child.
        list.performItemClick(null, position, 0);
    }

    /** Position of the drive list's entry that has the id (an order) or name (a route list); -1 if none */
    private static int find(AdapterView<?> rows, String idOrName) {
        // Route-list entries (listType true) match on their name, orders on their id; "Koulukyyti"
        // matches by name, "5001" by id.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Reservation r = (Reservation) rows.getAdapter().getItem(i);
            if (idOrName.equals(r.listType ? r.name : r.id)) return i;
        }
        return -1;
    }

    /**
     * Accepts a direct offer with a 10-minute ETA, then checks the accept frame, the stored file,
     * the printed slip, the reservation list entry and the state frame sent when the order is
     * started on the meter.
     */
    @Test public void offerAcceptedWithEtaIsSentStoredPrintedListedAndStartsAsOrder() throws Exception {
        ByteArrayOutputStream slip = new ByteArrayOutputStream();
        // Replaces the printer with a connected one that collects the sent bytes, so the slip can
        // be read back.
        AppGlobals.Printer = new BluetoothService("Printer") {
            @Override public void send(byte[] data) { slip.write(data, 0, data.length); }
            @Override public boolean isEndPointConnected() { return true; }
        };
        // ENNAKKO 0 makes a direct order, and the 60 s timeout keeps the countdown from declining
        // it during the test.
        assertTrue(standIns.dispatch.offerOrder(CAR, order("5001", "0", 60000)));
        OrderAcceptActivity offer = open(OrderAcceptActivity.class, StandIns.next(main));
        assertEquals("SUORATILAUS", text(offer, R.id.orderaccept_title_id));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.orderaccept_etagroup).getVisibility());
        // The passenger name is shown last name first.
        assertEquals("Asiakas Anna", text(offer, R.id.orderaccept_passenger_name));
        ((RadioButton) offer.findViewById(R.id.orderaccept_eta10)).setChecked(true);
        offer.findViewById(R.id.activity_orderaccept_acceptbtn).performClick();

        assertTrue(offer.isFinishing());
        // The accept frame carries the order id and the base64 text naming the car and the chosen
        // 10 minutes.
        assertTrue(StandIns.await(() -> sent("ORDER_ACCEPT", "5001", b64(CAR + " Arvioitu noutoaika: 10 minuuttia")) == 1));
        assertTrue(String.join(",", AppGlobals.AFS.storageListFiles("order_")).contains("order_5001_apecomm0.sto"));
        // ISO-8859-1 maps each byte to one char, so the text search works on the raw printer
        // bytes.
        assertTrue(new String(slip.toByteArray(), StandardCharsets.ISO_8859_1).contains("Tilausnumero 5001"));

        main.onReservationsClicked(null);
        ReservationListActivity list = open(ReservationListActivity.class, StandIns.next(main));
        AdapterView<?> rows = list.findViewById(R.id.reservation_list_listview);
        int position = find(rows, "5001");
        assertTrue(position >= 0);
        pick(rows, position);
        ChooseMeterContractActivity choose = open(ChooseMeterContractActivity.class, StandIns.next(list));
        choose.findViewById(R.id.choose_meter_radio).performClick();
        choose.findViewById(R.id.choose_ok_button).performClick();
        // A dispatch order reports its state as an order (ORDERSTATE), not as a route-list reservation
        assertTrue(StandIns.await(() -> sent("ORDERSTATE", "5001", "5") == 1));
        // The stored order file is rewritten with STATE 5, matching the ORDERSTATE frame.
        assertEquals("5", AppGlobals.AFS.storageOpenXmlFile("order_5001_apecomm0.sto").getElementsByTagName("STATE").item(0).getTextContent());
    }

    @Test public void unansweredOfferIsDeclinedOnceComesBackFromOpenOrdersAndIsWithdrawn() throws Exception {
        // A 1000 ms accept timeout lets the countdown decline the offer by itself.
        assertTrue(standIns.dispatch.offerOrder(CAR, order("5002", "0", 1000)));
        OrderAcceptActivity offer = open(OrderAcceptActivity.class, StandIns.next(main));
        assertTrue(StandIns.await(() -> sent("ORDER_DECLINE", "5002") == 1));
        // Waits past the timeout to show that the decline is sent only once.
        idleFor(2500);
        assertEquals(1, sent("ORDER_DECLINE", "5002"));
        assertTrue(offer.isFinishing());

        // Dispatch puts the declined order among the open orders
        main.onOpenTdsOrdersClicked(null);
        OpenOrdersActivity open = open(OpenOrdersActivity.class, StandIns.next(main));
        AdapterView<?> rows = open.findViewById(R.id.open_orders_listview);
        // The open orders load from dispatch, so the test waits until the adapter holds the one
        // declined order.
        assertTrue(StandIns.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Keskusta", ((TextView) row.findViewById(R.id.oolg_area)).getText().toString());
        // The description joins OSOITE and SELITE with a comma.
        assertEquals("Mannerheimintie 1, Lentoasema", ((TextView) row.findViewById(R.id.oolg_desc)).getText().toString());
        pick(rows, 0);
        // Picking an open order has the main screen open the offer again, with the accept button
        // shown.
        OrderAcceptActivity again = open(OrderAcceptActivity.class, StandIns.next(main));
        assertTrue(again.findViewById(R.id.activity_orderaccept_acceptbtn).isShown());

        // Dispatch withdraws the offer: the driver confirms and the offer closes
        assertTrue(standIns.dispatch.removeOffer(CAR, "5002"));
        assertTrue(StandIns.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog removed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Order Removed", shadowOf(removed).getTitle().toString());
        // Confirming the removal dialog closes the reopened offer.
        removed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(again.isFinishing());

        // An order that went to another car meanwhile comes as FAIL: only the dialog
        standIns.dispatch.push(CAR, new ApeCommMsg(TDSORDER).addParam(b64("FAIL")));
        // Waits for a dialog other than the removal one, since the latest dialog stays set after
        // it closes.
        assertTrue(StandIns.await(() -> ShadowAlertDialog.getLatestAlertDialog() != removed));
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Avoin tilaus", ((TextView) failed.findViewById(R.id.showDialogOkTitle)).getText().toString());
        // A FAIL only shows the dialog and opens no screen.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test public void preOrdersAndStationInfoShowWhatDispatchSends() throws Exception {
        // ENNAKKO 1 makes this a pre-order held by dispatch, not pushed to the car.
        standIns.dispatch.addOpenOrder(order("5003", "1", 30000));
        // A second ApeComm client logs another car into the same dispatch port, so station info
        // has something to report.
        ApeComm otherCar = new ApeComm("apecomm9", RuntimeEnvironment.getApplication());
        otherCar.setServerAddressesArr("127.0.0.1:" + standIns.dispatch.getPort());
        otherCar.start("1002", "DLT-502", "5022", 0, "2345");
        assertTrue(StandIns.await(otherCar::isConnected));
        // This call by the other car is what the station list later shows as its single line.
        otherCar.sendAcceptTds(7, 0);
        // Waits until dispatch has received the other car's frame before the main screen asks for
        // station info.
        assertTrue(StandIns.await(() -> !standIns.dispatch.getReceived("DLT-502").isEmpty()));

        main.onEnnakotClicked(null);
        PreOrdersActivity pre = open(PreOrdersActivity.class, StandIns.next(main));
        ExpandableListView days = pre.findViewById(R.id.preorders_listview);
        // The list is shown once the pre-orders arrive, and the waiting text is hidden.
        assertTrue(StandIns.await(() -> days.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, pre.findViewById(R.id.preorders_wait_text).getVisibility());
        // Groups are keyed by the day of the due date.
        assertEquals("2030-05-02", days.getExpandableListAdapter().getGroup(0));
        View row = days.getExpandableListAdapter().getChildView(0, 0, true, null, days);
        assertEquals("Mannerheimintie 1, Lentoasema", ((TextView) row.findViewById(R.id.oolg_desc)).getText().toString());
        // Flat position 1 is the first order under the first day, as the extra check below
        // confirms.
        pick(days, 1);
        Intent shown = StandIns.next(pre);
        assertEquals("5003", shown.getStringExtra(OrderAcceptActivity.EXTRA_ORDERID_TO_DISPLAY));
        OrderAcceptActivity readOnly = open(OrderAcceptActivity.class, shown);
        assertEquals("ENNAKKOTILAUS", text(readOnly, R.id.orderaccept_title_id));
        // Shown from the pre-order list, the offer is read only: no accept button, only close.
        assertEquals(View.GONE, readOnly.findViewById(R.id.activity_orderaccept_acceptbtn).getVisibility());
        readOnly.findViewById(R.id.activity_orderaccept_closebtn).performClick();
        assertTrue(readOnly.isFinishing());

        main.onStationInfoClicked(null);
        StationInfoActivity stations = open(StationInfoActivity.class, StandIns.next(main));
        AdapterView<?> lines = stations.findViewById(R.id.stationinfo_listview);
        assertTrue(StandIns.await(() -> lines.getAdapter() != null));
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals("Asema 7: 1", lines.getAdapter().getItem(0));
        // Stops the second client so its connection does not outlive the test.
        otherCar.stop(0);
    }

    @Test public void routeListCsvBecomesAReservationWhoseCustomerListMarksAPointDelivered() throws Exception {
        // Three tables: one reservation R100, its three route points, and an addresscache row. The
        // third point has coordinates 0;0, and the test later finds its latitude set to the cached
        // 60.2.
        String csv = "BEG_CSV_TABLE:vehicle_reservations\n"
                + "reservations_export_system_id;reservations_name;reservations_starttime;reservations_endtime;reservations_price;"
                + "reservations_state;reservations_billing_allowed\n"
                + "R100;Koulukyyti;2030-05-02 07:30:00;2030-05-02 08:30:00;0;0;1\n"
                + "END_CSV_TABLE:\n"
                + "BEG_CSV_TABLE:vehicle_reservations_routepoints\n"
                + "routepoints_id;reservations_export_system_id;routepoints_time;routepoints_order;routepoints_street;routepoints_city;"
                + "routepoints_customer_name;routepoints_phone1;routepoints_type;routepoints_export_id;routepoints_destination_export_id;"
                + "routepoints_customer_count;routepoints_lat;routepoints_lon\n"
                + "1;R100;2030-05-02 07:30:00;1;Kotikatu 1;Helsinki;Oona;040111;1;P1;K1;1;60.1;24.9\n"
                + "2;R100;2030-05-02 07:35:00;2;Kotikatu 5;Helsinki;Olli;040222;1;P2;K1;1;60.1;24.9\n"
                + "3;R100;2030-05-02 08:00:00;3;Koulutie 2;Espoo;Koulu;;2;K1;;0;0;0\n"
                + "END_CSV_TABLE:\n"
                // addresscache has no apecomm column
                + "BEG_CSV_TABLE:addresscache\n"
                + "street;city;latitude;longitude\n"
                + "Koulutie 2;Espoo;60.2;24.7\n"
                + "END_CSV_TABLE:\n";
        assertTrue(standIns.dispatch.sendReservationsCsv(CAR, csv, false));
        // The success toast marks that the CSV has been written to the database.
        assertTrue(StandIns.await(() -> main.getString(R.string.main_sqliteupdate_success).equals(ShadowToast.getTextOfLatestToast())));

        main.onReservationsClicked(null);
        ReservationListActivity list = open(ReservationListActivity.class, StandIns.next(main));
        AdapterView<?> rows = list.findViewById(R.id.reservation_list_listview);
        int position = find(rows, "Koulukyyti");
        assertTrue(position >= 0);
        pick(rows, position);
        ChooseMeterContractActivity choose = open(ChooseMeterContractActivity.class, StandIns.next(list));
        choose.findViewById(R.id.choose_meter_radio).performClick();
        choose.findViewById(R.id.choose_ok_button).performClick();
        // A route-list reservation reports its state as RESSTATE with the reservation id, not as
        // ORDERSTATE.
        assertTrue(StandIns.await(() -> sent("RESSTATE", "R100", "1") == 1));
        MeterActivity meter = open(MeterActivity.class, StandIns.next(choose));
        meter.findViewById(R.id.meter_customerlist_button).performClick();
        CustomerListActivity customers = open(CustomerListActivity.class, StandIns.next(meter));

        ExpandableListView points = customers.findViewById(R.id.customer_listview);
        // One group per route point, so three groups.
        assertEquals(3, points.getExpandableListAdapter().getGroupCount());
        pick(points, 1); // Oona, the child of the first address
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // "Toimitettu"

        // The customer list returns the updated reservation in its result intent under
        // "reservation".
        Reservation back = (Reservation) shadowOf(customers).getResultIntent().getSerializableExtra("reservation");
        // The first point is marked delivered, and the third point has taken its latitude from the
        // address cache.
        assertEquals(TDS.CUSTOMER_TOIMITETTU, back.routePoints.get(0).pointState);
        assertEquals("60.2", back.routePoints.get(2).lat);
        // The same state is written to the route-point row in the database; the try block closes
        // the cursor.
        try (Cursor c = AppGlobals.Database.getDatabase().rawQuery(
                "SELECT routepoints_point_state FROM vehicle_reservations_routepoints WHERE routepoints_id=1", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(TDS.CUSTOMER_TOIMITETTU, c.getString(0));
        }
    }
}
