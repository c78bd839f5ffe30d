/*
 * Robolectric test of the reservation list as each of its callers opens it. The extras a caller
 * passes decide which result code and data the list gives back when an order is tapped, or whether
 * it only shows the order. With a shift started and the main screen counting two orders, 7001 and
 * 7002, it checks three callers. The meter's change-reservation list gives RESULT_OK or
 * RESULT_NO_RESERVATION. The order drive's list gives the simultaneous-trip or cancel codes. The
 * name board's list has no buttons and only shows an order.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fi.dallatra.helsinki.limo.driver.MainActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.StandIns;
import fi.dallatra.helsinki.limo.driver.SummaryDriveActivity;

@RunWith(RobolectricTestRunner.class)
public class ReservationListActivityTest {
    private StandIns standIns;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start(true);
        // The shift is started here, before the test builds any screen.
        standIns.startShift();
    }

    @After public void tearDown() throws Exception { standIns.stop(); }

    private static ReservationListActivity open(Intent extras) {
        // The caller's extras become the launch intent once its class is set, so every call builds
        // a fresh list screen.
        return Robolectric.buildActivity(ReservationListActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), ReservationListActivity.class)).setup().get();
    }

    /** The list opened with a caller's extras, the order with that id tapped. */
    private static ReservationListActivity pick(Intent extras, String id) {
        ReservationListActivity list = open(extras);
        ListView rows = list.findViewById(R.id.reservation_list_listview);
        for (int i = 0; i < rows.getCount(); i++) {
            // Taps each row whose Reservation id equals the given one; an id that is not listed
            // taps nothing.
            if (((Reservation) rows.getItemAtPosition(i)).id.equals(id)) shadowOf(rows).performItemClick(i);
        }
        return list;
    }

    private static void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the confirm run before the test reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void eachCallerGetsTheResultItWaitsFor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button orders = main.findViewById(R.id.main_reservations_button);
        // No list is opened until the orders button shows a count of 2, so the lists below are
        // built after that count is reached.
        assertTrue(StandIns.await(() -> orders.getText().toString().equals("Ajolista (2)")));

        // the meter's "change reservation": RESULT_OK with the order picked, or 1 for none
        Intent change = new Intent().putExtra("meterdrive", true).putExtra("changeReservation", true).putExtra("beginningTrip", true);
        ReservationListActivity list = pick(change, "7002");
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("7002", ((Reservation) shadowOf(list).getResultIntent().getSerializableExtra("reservation")).id);
        // Reopened with the same extras, the no-order button must end the list with
        // RESULT_NO_RESERVATION rather than RESULT_OK.
        list = open(change);
        list.findViewById(R.id.reservation_list_no_order_button).performClick();
        assertEquals(ReservationListActivity.RESULT_NO_RESERVATION, shadowOf(list).getResultCode());

        // the order drive's list: 10 with another order to drive at the same time, 11 to drop an ongoing one
        Intent drive = new Intent().putExtra("meterActions", true).putExtra("startedFromSummaryDrive", true)
                .putExtra("ongoingOrders", new String[] {"7001", null});
        // 7002 is not in ongoingOrders. After the confirm it must return the simultaneous-trip
        // code, with its id both as a string extra and inside the Reservation.
        list = pick(drive, "7002");
        yes();
        assertEquals(SummaryDriveActivity.ACTIVITYRESULT_START_SIMULTANEUS_TRIP, shadowOf(list).getResultCode());
        assertEquals("7002", shadowOf(list).getResultIntent().getStringExtra("id"));
        assertEquals("7002", ((Reservation) shadowOf(list).getResultIntent().getSerializableExtra("reservation")).id);
        // Tapping the ongoing 7001 must return the cancel code, this time with the id as the int
        // extra orderId.
        list = pick(drive, "7001");
        yes();
        assertEquals(SummaryDriveActivity.ACTIVITYRESULT_CANCEL_TRIPORDER, shadowOf(list).getResultCode());
        assertEquals(7001, shadowOf(list).getResultIntent().getIntExtra("orderId", 0));

        // the name board's list: no buttons, an order only shown
        list = open(new Intent().putExtra("hideButtonRow", true));
        assertEquals(View.GONE, list.findViewById(R.id.reservation_list_button_row).getVisibility());
        // With meterActions alone, tapping 7001 starts no activity and only shows a dialog whose
        // message begins with the order's id line.
        list = pick(new Intent().putExtra("meterActions", true), "7001");
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("ID: 7001\n"));
    }
}
