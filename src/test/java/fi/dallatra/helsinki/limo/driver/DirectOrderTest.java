/*
 * Drives the direct-order flow under Robolectric. A shift is started through StandIns,
 * MainActivity starts FireBaseBackgroundService, and each test writes an order document into
 * vehicle 501's directOrder collection and then follows the screen the service opens. offer() does
 * the shared steps: it writes the order, catches the single started activity, binds that activity
 * to the service and waits for the waiting layout. The tests then press buttons or change the
 * order's status, and read the result back through status(). The service and StandIns are fields
 * so that tearDown can release them, and shown keeps the last screen's controller.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Direct orders: the dispatch side writes vehicles/501/directOrder/{id} into the Firestore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DirectOrderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIns standIns;
    private ServiceController<FireBaseBackgroundService> service;
    private ActivityController<? extends BaseActivity> shown;

    /** Shift started, main screen up, its Firebase service created as MainActivity starts it, and its 20 s retry run. */
    private void startShiftAndService() throws Exception {
        standIns = StandIns.start();
        standIns.startShift();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started;
        // Skips any other services MainActivity starts until the Firebase one; if that one never
        // started, getNextStartedService returns null and the loop ends in a NullPointerException.
        do started = shadowOf(main).getNextStartedService();
        while (!FireBaseBackgroundService.class.getName().equals(started.getComponent().getClassName()));
        // The service is created from the very intent MainActivity used, so it receives the same
        // extras.
        service = Robolectric.buildService(FireBaseBackgroundService.class, started).create();
        // 25 s of main-looper time is enough to run that 20 s retry once before any order is
        // written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // Drains every activity started so far, so that offer() sees only the screen the order
        // itself opens.
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    @After public void tearDown() throws Exception {
        // Cleanup runs only if the service was created. Deleting every directOrder document stops
        // one test's orders from reaching the next. getResult is read at once, which relies on the
        // query having already finished.
        if (service != null) {
            service.destroy();
            for (DocumentSnapshot d : directOrders().get().getResult()) d.getReference().delete();
        }
        if (standIns != null) standIns.stop();
    }

    private static CollectionReference directOrders() {
        return FirebaseFirestore.getInstance().collection("vehicles").document("501").collection("directOrder");
    }

    /** The dispatch side offers an order; returns the screen the service opens (exactly one), bound to the service. */
    private <T extends BaseActivity> T offer(String id, String orderType, Class<T> screen) throws Exception {
        Map<String, Object> order = new HashMap<>();
        order.put("status", "WAITING");
        // A null orderType leaves the key out entirely, and the public-order test uses this to get
        // OnlineBookingOrderActivity.
        if (orderType != null) order.put("orderType", orderType);
        order.put("departureAddress", "Mannerheimintie 1, Helsinki");
        directOrders().document(id).set(order);
        // The name arrives in a second write, so the service sees the same document change twice;
        // the check below shows that the second change opens no second screen.
        directOrders().document(id).update("customerName", "Aino Asiakas");
        // A one-element array because a lambda cannot assign a local variable; it carries the
        // started intent out of the poll.
        Intent[] started = new Intent[1];
        assertTrue("no screen opened", StandIns.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        Intent open = started[0];
        // Runs everything still queued on the main looper before checking that no other activity
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the order opened twice", shadowOf(app).getNextStartedActivity());
        assertEquals(screen.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra("orderId"));
        // Gives the service's own binder to the screen's bindService call, so screen and service
        // talk to each other directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FireBaseBackgroundService.class),
                service.get().onBind(open));
        ActivityController<T> controller = Robolectric.buildActivity(screen, open).setup();
        shown = controller;
        T a = controller.get();
        // Returns only once the waiting layout is visible, so every test begins from the waiting
        // state.
        assertTrue(StandIns.await(() -> a.findViewById(R.id.waitingConstraintLayout).isShown()));
        return a;
    }

    private static String status(String id) {
        // Reads the status straight from Firestore, so the assertions see what was written, not
        // what the screen shows.
        return directOrders().document(id).get().getResult().getString("status");
    }

    @Test public void privateOrderOpensThePrivateScreenAndAcceptingWritesAccepted() throws Exception {
        startShiftAndService();
        // Before any order, the vehicle document already holds the register number and a login
        // time, written when the shift started.
        DocumentSnapshot vehicle = FirebaseFirestore.getInstance().collection("vehicles").document("501").get().getResult();
        assertEquals("DLT-501", vehicle.getString("registerNumber"));
        assertTrue(vehicle.get("loginTime") != null);
        OnlineBookingOrderActivityPrivate screen = offer("7003", "private", OnlineBookingOrderActivityPrivate.class);
        assertEquals("Aino Asiakas", ((TextView) screen.findViewById(R.id.InformationCustomerName)).getText().toString());
        // Accepting writes ACCEPTED and closes the screen; both happen asynchronously, so they are
        // polled together.
        screen.findViewById(R.id.acceptOnlineBookingButton).performClick();
        assertTrue(StandIns.await(() -> "ACCEPTED".equals(status("7003")) && screen.isFinishing()));
    }

    @Test public void decliningAPrivateOrderWithAReasonPostsTheAlarm() throws Exception {
        startShiftAndService();
        OnlineBookingOrderActivityPrivate screen = offer("7002", "private", OnlineBookingOrderActivityPrivate.class);
        screen.findViewById(R.id.declineOnlineBookingButton).performClick();
        assertTrue(StandIns.await(() -> "DECLINED".equals(status("7002"))));
        // The decline first writes DECLINED and then asks for a reason in a dialog; the reason is
        // posted as a separate alarm record.
        AlertDialog reason = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.editTextTextMultiLine)).setText("Rengas rikki");
        reason.findViewById(R.id.button_ok).performClick();
        assertTrue(StandIns.await(() -> !standIns.api.records("alarms").isEmpty()));
        JsonObject alarm = standIns.api.records("alarms").get(0);
        // The alarm carries the order id as a number, the decline alarm type, the typed comment
        // and the driver name of the started shift.
        assertEquals(7002, alarm.get("orderId").getAsInt());
        assertEquals("declined_direct_order", alarm.get("alarmType").getAsString());
        assertEquals("Rengas rikki", alarm.get("driverComment").getAsString());
        assertEquals("Matti Meikäläinen", alarm.get("driverName").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test public void aPrivateOrderThatLeavesWaitingIsNotDeclinedWhenItsCountdownWouldHaveRunOut() throws Exception {
        startShiftAndService();
        OnlineBookingOrderActivityPrivate screen = offer("7003", "private", OnlineBookingOrderActivityPrivate.class);
        // The dispatch side accepts the order itself while the screen is still waiting, and that
        // change closes the screen.
        directOrders().document("7003").update("status", "ACCEPTED");
        assertTrue(StandIns.await(screen::isFinishing));
        shown.pause().stop().destroy();                                       // as the system does after finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));     // past the 45 s countdown
        // After the countdown time the order is still ACCEPTED, and the vehicle has no
        // DIRECT_ORDER_DECLINE_ORDER_ID, so the closed screen's countdown declined nothing.
        assertEquals("ACCEPTED", status("7003"));
        assertNull(FirebaseFirestore.getInstance().collection("vehicles").document("501").get().getResult()
                .get("DIRECT_ORDER_DECLINE_ORDER_ID"));
    }

    @Test public void cancelledOrderIsConfirmedOnTheScreenOrDeletedByTheService() throws Exception {
        startShiftAndService();
        OnlineBookingOrderActivityPrivate screen = offer("7003", "private", OnlineBookingOrderActivityPrivate.class);
        // A cancellation while the screen is open shows the cancelled panel rather than removing
        // the order; pressing confirm then deletes the document and closes the screen.
        directOrders().document("7003").update("status", "CANCELED");
        assertTrue(StandIns.await(() -> screen.findViewById(R.id.CancelledOrder).isShown()));
        screen.findViewById(R.id.ConfirmCancelledButton).performClick();
        assertTrue(StandIns.await(() -> !directOrders().document("7003").get().getResult().exists() && screen.isFinishing()));
        service.get().onUnbind(null); // as the system does when the screen has unbound: the service listens again
        shadowOf(Looper.getMainLooper()).idle();
        // With no screen bound, the service deletes a cancelled order itself and opens no screen
        // for it.
        directOrders().document("7004").set(Map.of("status", "CANCELED"));
        assertTrue(StandIns.await(() -> !directOrders().document("7004").get().getResult().exists()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test public void publicOrderIsAcceptedAndReachesTheDeparturePoint() throws Exception {
        startShiftAndService();
        OnlineBookingOrderActivity screen = offer("7001", null, OnlineBookingOrderActivity.class);
        // On the public screen, accepting keeps the screen open at the at-departure step; pressing
        // that button writes VEHICLE_ARRIVED_TO_DEPARTURE and shows the estimate button.
        screen.findViewById(R.id.acceptOnlineBookingButton).performClick();
        View atDeparture = screen.findViewById(R.id.atDeparturePointButton);
        assertTrue(StandIns.await(() -> "ACCEPTED".equals(status("7001")) && atDeparture.isShown()));
        atDeparture.performClick();
        assertTrue(StandIns.await(() -> "VEHICLE_ARRIVED_TO_DEPARTURE".equals(status("7001"))
                && screen.findViewById(R.id.calculateEstimateButton).isShown()));
    }
}
