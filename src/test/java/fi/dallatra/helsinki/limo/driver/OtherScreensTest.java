/*
 * Drives the app with Robolectric to check six secondary screens reached from the main screen.
 * Each test first calls main(), which starts the local REST and dispatch servers, runs a shift
 * start and builds MainActivity. It then opens each following screen from the intent the current
 * one started, through open(). Server replies are delivered on the paused main looper, so checks
 * poll with StandIns.await instead of asserting at once. tearDown must take main through its
 * lifecycle before standIns.stop() deinitializes AppGlobals.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;
import fi.dallatra.helsinki.limo.driver.vehicle.VehicleBottomSheetDialogFragment;
import fi.dallatra.helsinki.limo.driver.vehicle.VehicleMapActivity;

/** Mailbox, bulletins, memo, reports, vehicle map and counter debug, each from the main screen of a started shift. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * Set by main() in every test; tearDown relies on it being non-null.
     */
    private StandIns standIns;
    private ActivityController<MainActivity> main;

    /**
     * The activity is paused, stopped and destroyed while AppGlobals are still initialized; the
     * finally releases the servers and any port lock even if destroy throws.
     */
    @After public void tearDown() throws Exception {
        try {
            if (main != null) main.pause().stop().destroy();
        } finally {
            standIns.stop();
        }
    }

    /** Driver 1001 in DLT-501 on the main screen; with orders, orders.example serves the car's settings too. */
    private MainActivity main(boolean orders) throws Exception {
        // With orders true, start takes a file lock and a listener on port 443, so such tests wait
        // for one another across JVMs.
        standIns = StandIns.start(orders);
        // the login gates granted, the last of which turns on the debug build's HTTPS trust (orders.example)
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        // The shift must be started before MainActivity is built, because the main screen reads
        // the driver, vehicle and dispatch login that startShift leaves behind.
        standIns.startShift();
        // setup() runs create, start and resume; the controller is kept in main so tests can cycle
        // pause/resume and tearDown can destroy it.
        return (main = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    /**
     * Builds and resumes screen from the intent that from started most recently, failing after 10
     * s if from started nothing; the action that launches screen must therefore come first.
     */
    private static <T extends Activity> T open(Class<T> screen, Activity from) throws InterruptedException {
        return Robolectric.buildActivity(screen, StandIns.next(from)).setup().get();
    }

    @Test public void messagesFromDispatchPopUpAndTheReplyReachesTheOtherDriver() throws Exception {
        MainActivity a = main(false);
        View orders = a.findViewById(R.id.main_reservations_button);
        assertTrue(StandIns.await(orders::isEnabled)); // the order refresh is over (it may leave a note of its own)
        // Dispatch pushes a chat message to DLT-501, and the mailbox stores it with the {APECHAT}
        // prefix shown as "<CHAT> ", as the wait below expects.
        standIns.dispatch.sendMessage("DLT-501", "Välitys", "{APECHAT}Hei kaikki", false);
        assertTrue(StandIns.await(() -> message("<CHAT> Hei kaikki") != null));
        // driver 1002 in DLT-502 on his own connection to dispatch
        ApeComm other = new ApeComm("other", a);
        List<String> got = new CopyOnWriteArrayList<>();
        other.setImsgHandler(new IApeCommHandler() {
            @Override public void handleIMsg(boolean ack, String uid, String name, String body) { got.add(uid + " " + body); }
        });
        other.setServerAddressesArr("127.0.0.1:" + standIns.dispatch.getPort());
        // start connects in the background, so the test waits for isConnected before sending
        // anything.
        other.start("1002", "DLT-502", "5022", 0, "2345");
        assertTrue(StandIns.await(other::isConnected));
        // Addressed to driver 1001 only; the app shows it in a popup prefixed with the sender's
        // name.
        other.sendMulticastMsg(new String[]{"1001"}, "Missä olet?");

        // A one-element array lets the lambda pass the found view out to the code after the wait.
        TextView[] shown = new TextView[1];
        assertTrue(StandIns.await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shown[0] = popup == null ? null : popup.getContentView().findViewById(R.id.message_popup);
            // Retried on each 100 ms looper slice until the latest popup holds the message view,
            // is showing and has exactly this text.
            return shown[0] != null && popup.isShowing() && shown[0].getText().toString().equals("Liisa Virtanen: Missä olet?");
        }));
        // Tapping the popup opens the mailbox, and open() picks up the intent it started.
        shown[0].performClick();
        MailboxActivity box = open(MailboxActivity.class, a);
        ExpandableListView list = box.findViewById(R.id.activity_mailbox_messagelist);
        // Coming from the popup, the first conversation is already expanded.
        assertTrue(list.isGroupExpanded(0));
        // The child row is built straight from the adapter because Robolectric does not lay out
        // the list; the reply field and button belong to this row.
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        ((EditText) row.findViewById(R.id.mailbox_reply_field)).setText("Kauppatorilla");
        row.findViewById(R.id.mailbox_reply_button).performClick();
        // got is a CopyOnWriteArrayList because the handler appends from the comm's thread while
        // the test reads from the main thread.
        assertTrue(StandIns.await(() -> got.contains("1001 Kauppatorilla")));
        // our own copy comes back as well, stored as read
        assertTrue(StandIns.await(() -> message("Kauppatorilla") != null));
        assertTrue(message("Kauppatorilla").msgRead);
        // The extra connection is not covered by tearDown, so it is stopped here.
        other.stop(0);
    }

    /**
     * Exact match on the body; the first match wins if there are duplicates, and null is returned
     * when nothing matches. The list is copied first so that messages arriving during the scan do
     * not disturb it.
     */
    private static Mailbox.IMsgEntry message(String body) {
        for (Mailbox.IMsgEntry m : new ArrayList<>(AppGlobals.Mailbox.getMessages())) {
            if (m.MessageBody.equals(body)) return m;
        }
        return null;
    }

    @Test public void bulletinsAreListedAndReadingOneLowersTheUnreadCount() throws Exception {
        MainActivity a = main(true);
        // Bulletins are only switched on by the car's settings from the orders listener, so this
        // test needs main(true).
        assertTrue(StandIns.await(() -> AppGlobals.Conf.optBoolean("enableBulletins"))); // the car's settings
        // The pause/resume cycle makes the main screen's resume code run again now that
        // enableBulletins is set.
        main.pause().resume();
        Button button = a.findViewById(R.id.main_bulletins_button);
        // The number in parentheses is the unread count: two bulletins served and none read yet.
        assertTrue(StandIns.await(() -> button.getText().toString().equals("Tiedotteet (2)")));
        button.performClick();
        BulletinsActivity b = open(BulletinsActivity.class, a);
        ListView list = b.findViewById(R.id.bulletins_listview);
        assertTrue(StandIns.await(() -> list.getAdapter().getCount() == 2));
        // Row 0 shows the title and the text joined by a newline.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Lentoaseman tolppa\nTerminaali 2:n taksitolppa siirtyy ovelle 2B tiistaina.",
                ((TextView) row.findViewById(R.id.bulletins_message)).getText().toString());
        // Hiding the bulletin marks it read, so after finishing and another resume the count drops
        // from 2 to 1.
        row.findViewById(R.id.bulletins_hide).performClick();
        b.finish();
        main.pause().resume();
        assertTrue(StandIns.await(() -> button.getText().toString().equals("Tiedotteet (1)")));
    }

    @Test public void memoSavedComesBackWhenTheScreenOpensAgain() throws Exception {
        MainActivity a = main(false);
        // launchMemo starts MemoActivity. The controller is kept so that this first instance can
        // be fully destroyed before the second one opens.
        a.launchMemo(null);
        ActivityController<MemoActivity> first = Robolectric.buildActivity(MemoActivity.class, StandIns.next(a)).setup();
        ((EditText) first.get().findViewById(R.id.memo_textarea)).setText("Asiakas 7001: lastenistuin");
        first.get().findViewById(R.id.memo_save_button).performClick();
        first.get().findViewById(R.id.memo_back_button).performClick();
        // Destroying the first screen shows that the text comes back from storage and not from a
        // live instance.
        first.pause().stop().destroy();
        a.launchMemo(null);
        MemoActivity again = open(MemoActivity.class, a);
        assertEquals("Asiakas 7001: lastenistuin", ((EditText) again.findViewById(R.id.memo_textarea)).getText().toString());
    }

    @Test public void accountReportForThePinShowsWhatDispatchSends() throws Exception {
        MainActivity a = main(false);
        // The printer setting before the report, which may be null; the last assertion requires
        // the report's result to leave it unchanged.
        String printer = AppGlobals.Conf.optString("BT.Printer", null);
        shadowOf(a).clickMenuItem(R.id.action_reports);
        // Kept so receiveResult can later answer the same request.
        Intent asked = StandIns.next(a);
        AccountViewerActivity v = Robolectric.buildActivity(AccountViewerActivity.class, asked).setup().get();
        ((EditText) v.findViewById(R.id.account_pin_value)).setText("1234");
        v.findViewById(R.id.account_getinfo_button).performClick();
        // The screen shows its dates as dd.MM.yyyy in the device locale; they are parsed back and
        // reformatted as yyyy-MM-dd with Locale.ROOT, the form the info field uses.
        SimpleDateFormat shown = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        SimpleDateFormat sent = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String from = sent.format(shown.parse(((TextView) v.findViewById(R.id.account_startdate_value)).getText().toString()));
        String to = sent.format(shown.parse(((TextView) v.findViewById(R.id.account_enddate_value)).getText().toString()));
        TextView info = v.findViewById(R.id.account_infofield);
        // The expected report is the PIN holder's name with the date range, no payments and a zero
        // total.
        String expected = "Matti Meikäläinen " + from + " - " + to + "\nMaksuja: 0\nYhteensä: 0.00";
        assertTrue(info.getText().toString(), StandIns.await(() -> info.getText().toString().equals(expected)));
        // back on the main screen: the shared result launcher must not take this for a printer choice
        v.finish();
        // Hands the viewer's result to the main screen as the framework would, using the original
        // request intent.
        shadowOf(a).receiveResult(asked, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        assertEquals(printer, AppGlobals.Conf.optString("BT.Printer", null));
    }

    @Test public void vehicleMapListsTheCarsTimeEstimatesForASavedCustomer() throws Exception {
        MainActivity a = main(false);
        // The information button opens VehicleMapActivity.
        a.onInformationClicked(null);
        VehicleMapActivity m = open(VehicleMapActivity.class, a);
        Spinner customers = m.findViewById(R.id.AddressCustomerSelection);
        // Waits for the saved customers to fill the spinner to four entries.
        assertTrue(StandIns.await(() -> customers.getCount() == 4));
        for (int i = 0; i < customers.getCount(); i++) {
            // setSelection(i, false) changes the selection without animation; if several entries
            // contain the name, the last one wins.
            if (customers.getItemAtPosition(i).toString().contains("Hotel Kämp")) customers.setSelection(i, false);
        }
        View search = m.findViewById(R.id.searchVehicle);
        // The search button only becomes enabled some time after the selection, so the test waits
        // for it.
        assertTrue(StandIns.await(search::isEnabled));
        search.performClick();
        Fragment[] sheet = new Fragment[1];
        // Results appear in a bottom-sheet fragment, which only counts once its view exists.
        assertTrue(StandIns.await(() -> (sheet[0] = m.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VehicleBottomSheetDialogFragment && f.getView() != null).findFirst().orElse(null)) != null));
        ListView cars = sheet[0].getView().findViewById(R.id.vehicleListView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < cars.getAdapter().getCount(); i++) {
            View r = cars.getAdapter().getView(i, null, cars);
            rows.append(((TextView) r.findViewById(R.id.registration_number)).getText()).append(' ')
                    .append(((TextView) r.findViewById(R.id.time_estimate)).getText()).append(';');
        }
        // Exactly one car is listed, DLT-501 itself, with each row rendered as "registration
        // estimate;".
        assertEquals("DLT-501 2 minutes;", rows.toString());
    }

    @Test public void counterDebugShowsTheMetersCounter() throws Exception {
        MainActivity a = main(false);
        // The meter dialog's item 1 leads to the drive list, the same path payMeterTripTo takes up
        // to the meter.
        a.onMittariajoClicked(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ReservationListActivity list = open(ReservationListActivity.class, a);
        list.findViewById(R.id.reservation_list_no_order_button).performClick();
        MeterActivity meter = open(MeterActivity.class, list);
        meter.findViewById(R.id.extrasButton).performClick();
        // Item 0 of the extras dialog adds the first extra once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        meter.findViewById(R.id.paymentDbgButton).performClick();
        CounterDebug debug = open(CounterDebug.class, meter);
        String shown = ((TextView) debug.findViewById(R.id.counterDebug)).getText().toString();
        // The debug text must list that extra with count 1 at the fee table's price, so the
        // expectation follows any change to the price.
        assertTrue(shown, shown.contains("[extra 0]: 1 x " + FeeTable.getExtraPrice("extra1")));
    }
}
