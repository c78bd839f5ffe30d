/*
 * Shared by the Robolectric tests to run local REST and dispatch servers, point the app's globals
 * at them, and drive the app's own login, vehicle, shift and payment screens. start() must come
 * first, because it initializes the AppGlobals every later step reads; stop() deinitializes them
 * and releases the servers and the port lock. next() takes the intent a screen started so the
 * caller can build the next activity, and await() pumps the paused main looper so that network
 * replies are delivered. startShift chains startChecklist, startShiftScreen and logIn.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.function.BooleanSupplier;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.login.ApiLoginActivity;
import fi.dallatra.helsinki.limo.driver.login.SelectVehicleLoginActivity;
import fi.dallatra.helsinki.limo.driver.shift.ChecklistActivity;
import fi.dallatra.helsinki.limo.driver.shift.StartShiftActivity;

import standin.ApiServer;
import standin.DispatchServer;

/** Test support: the stand-in servers on 127.0.0.1, the app's globals pointed at them, and main-looper waits. */
public final class StandIns {
    /**
     * Public so tests can read the ports, base URL and queued events.
     */
    public ApiServer api;
    public DispatchServer dispatch;
    /**
     * Held only when start(true) was used, and released in stop() by closing its channel.
     */
    private FileLock ordersPortLock;

    /** Starts the REST and dispatch stand-ins and points Conf at them; no orders.example listener. */
    public static StandIns start() throws Exception {
        return start(false);
    }

    /** As start(), with the orders.example listener on 443 when asked (one JVM at a time holds it: a file lock). */
    public static StandIns start(boolean orders) throws Exception {
        StandIns s = new StandIns();
        if (orders) {
            // The lock file in the temp directory is shared by every JVM on the machine, and
            // lock() blocks until the holder closes its channel, so users of port 443 run one at a
            // time.
            File lock = new File(System.getProperty("java.io.tmpdir"), "orders-example-443.lock");
            s.ordersPortLock = new RandomAccessFile(lock, "rw").getChannel().lock();
        }
        try {
            // Port 0 lets the system pick a free port; the orders listener gets 443 when asked and
            // -1 otherwise.
            s.api = ApiServer.start(0, orders ? 443 : -1, null);
            s.dispatch = DispatchServer.start(0);
        } catch (Exception e) {
            // On a failed start this releases whatever was already taken, including the lock;
            // stop() guards each server against null.
            s.stop();
            throw e;
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // the overlay and battery gates too; the last gate passed turns on the debug build's HTTPS trust
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // initialize must run before the lines below, which replace the server addresses it
        // loaded.
        AppGlobals.initialize(app);
        AppGlobals.Conf.put("API_SERVER_URL", s.api.getBaseUrl());
        AppGlobals.Conf.put("tmcpAddrs", "127.0.0.1:" + s.dispatch.getPort());
        // The already-created comm keeps its own address list, so it is updated directly as well
        // as through tmcpAddrs.
        AppGlobals.Comm.get("apecomm0").setServerAddressesArr("127.0.0.1:" + s.dispatch.getPort());
        return s;
    }

    public void stop() throws Exception {
        // Each release is null-guarded, so stop also works on a half-started instance.
        AppGlobals.deinitialize();
        if (api != null) api.stop();
        if (dispatch != null) dispatch.close();
        if (ordersPortLock != null) ordersPortLock.channel().close();
    }

    /** Idles the paused main looper (Volley delivers there) until the condition holds or 10 s pass. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 10 s of wall time. Each turn advances the looper clock by 100 ms and
        // runs whatever falls due, then sleeps 10 ms so background threads can post their replies.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done.getAsBoolean();
    }

    /**
     * Starts a shift through the program's own screens: startChecklist(), then the start checklist saved with every
     * item OK. Leaves, as the program does: commPrefs userId, userPin, userJwt, vehicleJWT, vehicleFireBaseToken,
     * plannedShiftId "301"; Conf carReg/carId/carPIN/YID from the ACAR reply; AppGlobals.Comm "apecomm0" logged in on
     * the dispatch stand-in as DLT-501, its sessionInfo.driverShift the shift open on the REST stand-in (start
     * checklist posted); AppGlobals.TPM built. The screens used stay created; next, as the program goes on:
     * Robolectric.buildActivity(MainActivity.class).setup().
     */
    public void startShift() throws Exception {
        startShift("1001", "1234", "DLT-501");
    }

    /** As startShift(), for this driver and vehicle (see startChecklist(userId, pin, carReg)). */
    public void startShift(String userId, String pin, String carReg) throws Exception {
        ChecklistActivity checklist = Robolectric.buildActivity(ChecklistActivity.class,
                startChecklist(userId, pin, carReg)).setup().get();
        // The result is ignored; if the adapter never appears, the taps below fail instead.
        await(() -> checklist.getCheckListAdapter() != null);
        // Position 2 answers OK on every item.
        tapChecklistAnswers(checklist, 2);
        checklist.findViewById(R.id.start_or_end_shift_send).performClick();
        // Fails with an AssertionError if sending started no activity; the intent itself is not
        // used.
        next(checklist);
    }

    /**
     * Driver 1001 (PIN 1234) logs in on ApiLoginActivity, picks DLT-501 on SelectVehicleLoginActivity (his planned
     * shift 301) and starts the shift on StartShiftActivity (first salary type, start km as shown); returns the intent
     * StartShiftActivity started (the start checklist), the shift posted and the car logged in on the dispatch stand-in.
     */
    public Intent startChecklist() throws Exception {
        return startChecklist("1001", "1234", "DLT-501");
    }

    /** As startChecklist(), for this driver and vehicle; waits for the next-shift lookup before Start. */
    public Intent startChecklist(String userId, String pin, String carReg) throws Exception {
        Activity start = startShiftScreen(userId, pin, carReg);
        // Start is only pressed after startShiftScreen has waited for the next-shift lookup.
        start.findViewById(R.id.button_start_shift).performClick();
        return next(start);
    }

    /** As startChecklist(userId, pin, carReg), up to the start-shift screen with its salary type picked, Start not tapped. */
    public Activity startShiftScreen(String userId, String pin, String carReg) throws Exception {
        // The vehicle screen is built from the intent that the login started.
        Activity select = Robolectric.buildActivity(SelectVehicleLoginActivity.class, logIn(userId, pin)).setup().get();
        Spinner vehicles = select.findViewById(R.id.vehicle_spinner);
        // Waits until the vehicle list holds more than one entry.
        await(() -> vehicles.getCount() > 1);
        for (int i = 0; i < vehicles.getCount(); i++) {
            // carReg is matched as a substring of the entry text, and the last matching entry
            // wins.
            if (vehicles.getItemAtPosition(i).toString().contains(carReg)) vehicles.setSelection(i, false);
        }
        TextView nextShift = select.findViewById(R.id.label_nxt_start);
        // Proceeds only when the next-shift card is visible and the vehicle JWT names carReg. It
        // also needs either a stored planned shift id or a label that reports no shifts.
        if (!await(() -> select.findViewById(R.id.next_shift_card).getVisibility() == View.VISIBLE
                && new CommonFunctions().getVehicleJwtTokenVariables() != null
                && carReg.equals(new CommonFunctions().getVehicleJwtTokenVariables().getRegistrationNumber())
                && (!AppGlobals.commPrefs.getString("plannedShiftId", "").isEmpty()
                    || nextShift.getText().toString().startsWith("NO SHIFTS")))) throw new AssertionError("no vehicle login");
        select.findViewById(R.id.start_shift_button).performClick();
        Activity start = Robolectric.buildActivity(StartShiftActivity.class, next(select)).setup().get();
        Spinner salary = start.findViewById(R.id.hiring_method_spinner);
        await(() -> salary.getCount() > 1);
        // Position 1 exists because the wait above requires at least two entries.
        salary.setSelection(1, false);
        return start;
    }

    /** Logs the driver in on ApiLoginActivity; returns the intent it started (vehicle selection). */
    public static Intent logIn(String userId, String pin) {
        // Built without an intent, as the launcher would start it.
        ApiLoginActivity login = Robolectric.buildActivity(ApiLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_user_id)).setText(userId);
        ((TextView) login.findViewById(R.id.edit_text_user_pin)).setText(pin);
        login.findViewById(R.id.btnLoginOK).performClick();
        return next(login);
    }

    /** Taps the answer at position (0 "Not OK", 1 "–", 2 "OK") on a row of every checklist item, rows as the screen's adapter makes them. */
    public static void tapChecklistAnswers(Activity checklist, int position) {
        // Child rows are created from the adapter rather than from laid-out views, so every item
        // is reached even when it would be off screen.
        ExpandableListView list = checklist.findViewById(R.id.expandable_check_list_view);
        ExpandableListAdapter rows = list.getExpandableListAdapter();
        for (int g = 0; g < rows.getGroupCount(); g++) {
            for (int c = 0; c < rows.getChildrenCount(g); c++) {
                View row = rows.getChildView(g, c, false, null, list);
                ((MultiStateToggleButton) row.findViewById(R.id.mstb_multi_id)).getChildAt(position).performClick();
            }
        }
    }

    /** The next activity the screen (or service) starts (waits up to 10 s); AssertionError if none. */
    public static Intent next(ContextWrapper a) {
        // The array carries the intent out of the lambda; each poll takes one started intent off
        // the shadow's queue.
        Intent[] next = new Intent[1];
        try {
            if (await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null)) return next[0];
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the call then fails with the AssertionError
            // below.
            Thread.currentThread().interrupt();
        }
        throw new AssertionError(a.getClass().getSimpleName() + " started no activity");
    }

    /**
     * A meter trip without an order, ended at once and paid in cash (the exact sum) or by card (confirmed by hand),
     * through the program's screens: the main screen's meter button (1 passenger) → ReservationListActivity "no
     * order" → MeterActivity "Lopeta" → PaymentActivity → Receipt; the payment's result then goes back to the meter.
     * Leaves receipt_<ms>.sto saved and the payment and travel events queued to dispatch; returns the Receipt screen
     * (its text shows "Kuitti numero <CarId>/<n>").
     */
    public static Receipt payMeterTrip(MainActivity main, boolean card) {
        return payMeterTripTo(main, card).get();
    }

    /** As payMeterTrip(), the Receipt screen's controller. */
    public static ActivityController<Receipt> payMeterTripTo(MainActivity main, boolean card) {
        // The meter dialog's item 1 leads to the drive list.
        main.onMittariajoClicked(null);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Activity list = Robolectric.buildActivity(fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity.class, next(main)).setup().get();
        list.findViewById(R.id.reservation_list_no_order_button).performClick();
        MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, next(list)).setup().get();
        meter.findViewById(R.id.buttonEnd).performClick();
        // Kept so the payment's result can later be delivered to the meter under the same request.
        Intent toPayment = next(meter);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
        payment.findViewById(card ? R.id.cardButton : R.id.cashButton).performClick();
        // Only cash asks for confirmation first, and idling lets the cash dialog appear.
        if (!card) {
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The latest dialog is the cash or card dialog, and pressing OK as shown pays the exact
        // sum.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(card ? R.id.cardDialogOk : R.id.cashDialogOk).performClick();
        // The receipt is built from the intent the payment started, before the result returns to
        // the meter.
        ActivityController<Receipt> receipt = Robolectric.buildActivity(Receipt.class, next(payment)).setup();
        // The meter receives the payment's result, which finishes it.
        shadowOf(meter).receiveResult(toPayment, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        return receipt;
    }
}
