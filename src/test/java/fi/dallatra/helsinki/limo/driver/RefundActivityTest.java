/*
 * Checks refunds started from the main screen. The cases are a cash refund of a paid trip, refusal
 * of a short explanation, an unknown receipt number, and a card refund through a local card
 * terminal. A trip is first paid through StandIns.payMeterTrip, its number is read from the
 * receipt text, and the original payment event is found by its queue file name. refund() then
 * fills in RefundActivity, and the refund event is looked up under the same name with an H suffix.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fi.dallatra.helsinki.limo.driver.cardpay.NetsCardPaymentActivity;
import standin.CardTerminal;
import standin.DispatchServer;

/** Refund of an earlier receipt (RefundActivity from the main screen's "Hyvitys"), cash or card through the terminal. */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {
    private StandIns standIns;
    private CardTerminal terminal;
    private MainActivity main;

    /**
     * start() runs without the orders listener; the card test rebuilds the globals after this.
     */
    @Before public void setUp() throws Exception { standIns = StandIns.start(); }

    @After public void tearDown() throws Exception {
        standIns.stop();
        if (terminal != null) terminal.close();
    }

    private void mainScreen() throws Exception {
        standIns.startShift();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every intent the main screen started while coming up, so that later next(main)
        // calls see only what the test triggers.
        while (shadowOf(main).getNextStartedActivity() != null) { }
    }

    /** The number n of "Kuitti numero <CarId>/<n>" on the receipt screen. */
    private static String receiptNo(Receipt receipt) {
        // Group 1 is the sequence after the slash; for example, "Kuitti numero 12/7" gives "7".
        Matcher m = Pattern.compile("Kuitti numero\\s+\\d+/(\\d+)").matcher(((TextView) receipt.findViewById(R.id.receiptLabel)).getText());
        assertTrue(m.find());
        return m.group(1);
    }

    /** The fields of the event the car queued to dispatch as file (waits for it). */
    private Map<String, String> event(String file) throws Exception {
        // The array carries the match out of the lambda; if several events have this file name,
        // the last one in the list wins.
        Object[] found = new Object[1];
        StandIns.await(() -> {
            for (DispatchServer.Event e : standIns.dispatch.getEvents()) if (e.file.equals(file)) found[0] = e.fields;
            return found[0] != null;
        });
        // await's result is ignored here, so this check gives the failure its message.
        if (found[0] == null) throw new AssertionError("dispatch got no " + file);
        @SuppressWarnings("unchecked") Map<String, String> fields = (Map<String, String>) found[0];
        return fields;
    }

    /** The refund screen from the main screen's button, filled in and "Tee hyvitys" pressed. */
    private RefundActivity refund(String receiptNo, boolean card, String brief) throws Exception {
        // onRefund starts RefundActivity, and next(main) takes that intent.
        main.onRefund(null);
        RefundActivity r = Robolectric.buildActivity(RefundActivity.class, StandIns.next(main)).setup().get();
        ((RadioButton) r.findViewById(card ? R.id.refund_card : R.id.refund_cash)).setChecked(true);
        ((EditText) r.findViewById(R.id.refund_receipt_id)).setText(receiptNo);
        ((EditText) r.findViewById(R.id.refund_brief)).setText(brief);
        // Pressing the button checks the explanation before anything is asked from dispatch.
        r.findViewById(R.id.refund_make_button).performClick();
        return r;
    }

    @Test public void cashRefundOfAReceiptDispatchKnowsQueuesTheNegativePayment() throws Exception {
        mainScreen();
        String no = receiptNo(StandIns.payMeterTrip(main, false));
        Map<String, String> paid = event("payment_" + no + ".que");
        refund(no, false, "Asiakas maksoi kahdesti");
        Map<String, String> back = event("payment_" + no + "H.que");
        // The refund sum is the negated paid sum, compared within 0.001 because both are parsed as
        // floats.
        assertEquals(-Float.parseFloat(paid.get("summa")), Float.parseFloat(back.get("summa")), 0.001f);
        assertEquals("kateinen", back.get("maksutapa"));
        assertEquals(paid.get("travelid"), back.get("travelid"));
    }

    @Test public void shortExplanationIsRefusedAndAnUnknownNumberIsNotFound() throws Exception {
        mainScreen();
        // "lyhyt" is too short an explanation, and the toast names the explanation field.
        RefundActivity r = refund("4711", false, "lyhyt");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("selvitys"));
        assertTrue(r.findViewById(R.id.refund_make_button).isEnabled());      // nothing asked from dispatch
        r = refund("4711", false, "Asiakas maksoi kahdesti");
        // With a long enough explanation the lookup runs, and the unknown number 4711 ends in this
        // toast.
        assertTrue(StandIns.await(() -> "Kuittia ei löytynyt annetulla ID:llä.".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(r.findViewById(R.id.refund_make_button).isEnabled());
    }

    @Test public void cardRefundApprovedByTheTerminalQueuesTheNegativeCardPayment() throws Exception {
        // The Nets terminal (Conf pciType 2) in the saved configuration, read when the app starts again
        terminal = CardTerminal.start(0);
        // pciType 2 selects the terminal screen checked below, and pciAddr points to the local
        // terminal's port.
        AppGlobals.Conf.put("pciType", 2).put("pciAddr", "127.0.0.1:" + terminal.getPort());
        // Saving must come before the rebuild, because initialize reads the saved conf and unsaved
        // puts would be lost.
        AppGlobals.saveClientConf();
        AppGlobals.deinitialize();
        AppGlobals.initialize(RuntimeEnvironment.getApplication());
        mainScreen();
        String no = receiptNo(StandIns.payMeterTrip(main, true));
        Map<String, String> paid = event("payment_" + no + ".que");
        // The card refund goes ahead with an empty explanation and reaches the terminal screen.
        RefundActivity r = refund(no, true, "");
        Intent toTerminal = StandIns.next(r);
        assertEquals(NetsCardPaymentActivity.class.getName(), toTerminal.getComponent().getClassName());
        NetsCardPaymentActivity nets = Robolectric.buildActivity(NetsCardPaymentActivity.class, toTerminal).setup().get();
        assertTrue(StandIns.await(nets::isFinishing));
        // The terminal logs amounts in cents; for example, a sum of 12.40 gives 1240, and
        // Math.round avoids float truncation to 1239.
        int cents = Math.round(Float.parseFloat(paid.get("summa")) * 100);
        assertEquals("refund " + cents + " approved", terminal.getTransactions().get(0));
        // Returning the terminal's result lets RefundActivity queue the refund event and finish.
        shadowOf(r).receiveResult(toTerminal, shadowOf(nets).getResultCode(), shadowOf(nets).getResultIntent());
        Map<String, String> back = event("payment_" + no + "H.que");
        assertEquals(-Float.parseFloat(paid.get("summa")), Float.parseFloat(back.get("summa")), 0.001f);
        assertEquals("Korttimaksu", back.get("maksutapa"));
        assertTrue(r.isFinishing());
    }
}
