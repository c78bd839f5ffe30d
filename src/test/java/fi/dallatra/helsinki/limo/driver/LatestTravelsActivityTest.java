/*
 * Drives the latest-travels screen end to end. A paid meter trip first queues travel and payment
 * events to dispatch, then the screen is opened from the main activity. A wrong PIN must raise the
 * error dialog, and the right PIN must hide the PIN form and list exactly that one travel. The
 * row's detail dialog is checked against the queued events, so the id and sum it shows are the
 * ones the app itself sent.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


/** Latest travels by PIN (LatestTravelsActivity from the main screen's "Viimeisimmät matkat"). */
@RunWith(RobolectricTestRunner.class)
public class LatestTravelsActivityTest {
    private StandIns standIns;

    @Before public void setUp() throws Exception { standIns = StandIns.start(); }
    @After public void tearDown() throws Exception { standIns.stop(); }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The fields of the first numbered event (prefix<n>.que) queued to dispatch, or null. */
    private Map<String, String> event(String prefix) {
        // The prefix goes into the regex unescaped; the prefixes used here hold only letters and
        // an underscore. travel_7.que matches travel_, but travel_.que does not, since at least
        // one digit is required.
        return standIns.dispatch.getEvents().stream().filter(e -> e.file.matches(prefix + "\\d+\\.que")).map(e -> e.fields).findFirst().orElse(null);
    }

    @Test public void showsTheTravelsDispatchSendsForThePin() throws Exception {
        standIns.startShift();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pops every activity intent MainActivity started while being set up, so only intents
        // started after this point remain queued.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        StandIns.payMeterTrip(main, false);
        // The trip's events reach the dispatch side only after some delay, hence the wait; the
        // lookups at the end assume the travel event is there.
        assertTrue(StandIns.await(() -> event("travel_") != null));

        main.launchLatestTravels(null);
        LatestTravelsActivity a = Robolectric.buildActivity(LatestTravelsActivity.class, StandIns.next(main)).setup().get();
        ((TextView) a.findViewById(R.id.latest_travels_pin_edit)).setText("9999");
        a.findViewById(R.id.latest_travels_pin_send).performClick();
        assertTrue(StandIns.await(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.showDialogOkMessage) != null));
        assertEquals("Väärä PIN-koodi", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.showDialogOkMessage));

        ((TextView) a.findViewById(R.id.latest_travels_pin_edit)).setText("1234");
        a.findViewById(R.id.latest_travels_pin_send).performClick();
        ListView list = a.findViewById(R.id.latest_travels_listview);
        assertTrue(StandIns.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        assertEquals(View.GONE, a.findViewById(R.id.latest_travels_pin_layout).getVisibility());
        // Builds the only row through the adapter and clicks it, which opens the detail dialog
        // read below.
        list.getAdapter().getView(0, null, list).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals(event("travel_").get("travelid"), text(details.getWindow().getDecorView(), R.id.dialog_prev_travel_id));
        float paid = Float.parseFloat(event("payment_").get("summa"));
        // The sum is compared as the payment event's summa reformatted to two decimals in the
        // default locale, so 12.5 must show as 12.50.
        assertEquals(String.format("%.2f", paid), text(details.getWindow().getDecorView(), R.id.dialog_prev_travel_sum));
    }
}
