/*
 * Robolectric test of the receipt archive. While a shift runs, a meter trip is paid and its
 * receipt text kept. The main screen is then built again. The archive opened from it must list
 * that one receipt and show the same text in a dialog when the receipt is tapped. Its list must
 * empty only after the right PIN is sent.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fi.dallatra.helsinki.limo.driver.MainActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.Receipt;
import fi.dallatra.helsinki.limo.driver.StandIns;

/** The receipt archive (ReceiptArchiveNew from the main screen's "Kuittiarkisto"). */
@RunWith(RobolectricTestRunner.class)
public class ReceiptArchiveNewTest {
    private StandIns standIns;

    /**
     * Runs before every test, and tearDown runs after it even when the test fails, so each start
     * is paired with a stop.
     */
    @Before public void setUp() throws Exception { standIns = StandIns.start(); }
    @After public void tearDown() throws Exception { standIns.stop(); }

    private static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every activity the main screen started while being set up, so later reads of
        // started activities see only what the test itself triggered.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    @Test public void listsAPaidReceiptOverARestartAndEmptiesBehindThePin() throws Exception {
        standIns.startShift();
        Receipt receipt = StandIns.payMeterTrip(mainScreen(), false);
        // The receipt screen's label text is kept to compare with what the archive shows for the
        // same receipt.
        String text = ((TextView) receipt.findViewById(R.id.receiptLabel)).getText().toString();

        MainActivity main = mainScreen();                       // the main screen starts again
        main.openReceiptList(null);
        ReceiptArchiveNew archive = Robolectric.buildActivity(ReceiptArchiveNew.class, StandIns.next(main)).setup().get();
        ListView list = archive.findViewById(R.id.receipts_listview);
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // The tapped row's dialog view must carry exactly the label text taken from the receipt
        // screen before the restart.
        assertEquals(text, ((TextView) shadowOf(shown).getView()).getText().toString());

        // Emptying asks for a PIN: 9999 must leave the one receipt listed, while 1234 must remove
        // it and make the no-receipts text visible.
        archive.findViewById(R.id.receipts_empty_button).performClick();
        ((TextView) archive.findViewById(R.id.receipt_archive_pin_edit)).setText("9999");
        archive.findViewById(R.id.receipt_archive_pin_send).performClick();
        assertEquals(1, list.getAdapter().getCount());
        ((TextView) archive.findViewById(R.id.receipt_archive_pin_edit)).setText("1234");
        archive.findViewById(R.id.receipt_archive_pin_send).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, archive.findViewById(R.id.receipts_no_receipts_text).getVisibility());
    }
}
