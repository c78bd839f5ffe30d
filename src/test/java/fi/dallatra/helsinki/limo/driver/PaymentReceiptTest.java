/*
 * Checks paying for a meter trip through PaymentActivity and Receipt. The tests cover cash with
 * change and a receipt sent to a Bluetooth printer, and a recreated receipt that keeps its number
 * and queues the payment once. They also cover picking the default tax rate and billing a listed
 * customer. setUp starts the local REST server (with the orders listener) and the dispatch server,
 * then starts a shift. Screens are chained by building each activity from the intent the previous
 * one started, and results are returned to the meter by hand with receiveResult. event() reads
 * what the app queued to dispatch.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import fi.dallatra.helsinki.limo.driver.bt.BluetoothActivity;

/**
 * setUp uses start(true), so every test holds the cross-JVM lock on port 443 until tearDown.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentReceiptTest {
    /**
     * Must be a well-formed Bluetooth address, since getRemoteDevice rejects any other format.
     */
    private static final String PRINTER = "00:11:22:33:44:55";
    private StandIns standIns;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start(true);
        standIns.startShift();
    }

    @After public void tearDown() throws Exception { standIns.stop(); }

    /** The fields of the first event queued to the dispatch stand-in that matches (waits up to 10 s). */
    private Map<String, String> event(Predicate<Map<String, String>> which) throws InterruptedException {
        // Waits for a matching event, then returns the first match in queue order.
        assertTrue(StandIns.await(() -> standIns.dispatch.getEvents().stream().anyMatch(e -> which.test(e.fields))));
        return standIns.dispatch.getEvents().stream().filter(e -> which.test(e.fields)).findFirst().get().fields;
    }

    @Test public void cashGivesTheChangeAndTheReceiptGoesToDispatchAndThePrinter() throws Exception {
        // The shadow adapter is enabled and reports the printer as its only bonded device, so the
        // device list can offer it.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice(PRINTER);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));

        // from the main screen a meter trip as the drive list's "no order" button starts it; the printer picked from the menu
        Robolectric.buildActivity(MainActivity.class).setup();
        MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MeterActivity.class).putExtra("contract", false).putExtra("passengers", 0)).setup().get();
        shadowOf(meter).clickMenuItem(R.id.action_bluetooth);
        Intent pick = StandIns.next(meter);
        Activity devices = Robolectric.buildActivity(BluetoothActivity.class, pick).setup().get();
        shadowOf((ListView) devices.findViewById(R.id.bluetooth_devlist)).performItemClick(1);
        // The device list's result is handed to the meter by hand, which makes the meter connect
        // the printer; the await checks that connection.
        shadowOf(meter).receiveResult(pick, Activity.RESULT_OK, shadowOf(devices).getResultIntent());
        assertTrue(StandIns.await(() -> AppGlobals.Printer.isEndPointConnected()));

        meter.findViewById(R.id.buttonEnd).performClick();
        Intent pay = StandIns.next(meter);
        // The amount due is read from the FeeCounter carried by the payment intent, to compute the
        // expected change.
        float due = ((FeeCounter) pay.getSerializableExtra("feeCounter")).getAmountToPay();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        payment.findViewById(R.id.cashButton).performClick();
        // Cash first asks for confirmation, and idling the looper lets the cash dialog show after
        // the positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog cash = ShadowDialog.getLatestDialog();
        ((TextView) cash.findViewById(R.id.cashField)).setText("50");
        // The change is 50 minus the amount due, in the default locale's format; for example, a
        // due of 12.40 gives 37.60 (or 37,60 under a comma locale).
        String change = String.format("%.2f", 50 - due);
        assertEquals(change, ((TextView) cash.findViewById(R.id.cashBackSum)).getText().toString());
        cash.findViewById(R.id.cashDialogOk).performClick();
        Intent receiptShown = StandIns.next(payment);
        // The payment's result is handed back to the meter, which finishes it.
        shadowOf(meter).receiveResult(pay, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        assertTrue(meter.isFinishing());

        Receipt receipt = Robolectric.buildActivity(Receipt.class, receiptShown).setup().get();
        String text = ((TextView) receipt.findViewById(R.id.receiptLabel)).getText().toString();
        assertEquals(View.GONE, receipt.findViewById(R.id.email_receipt_button).getVisibility());   // no order to send by
        // Amounts on the receipt are padded with spaces, so the pattern accepts any run of them.
        assertTrue(text, Pattern.compile("\nKÄTEINEN +" + String.format("%.2f", 50f) + "\nTAKAISIN +" + change + "\n").matcher(text).find());
        Map<String, String> paid = event(f -> "kateinen".equals(f.get("maksutapa")));
        // The dispatch event writes the sum with a dot (Locale.US), unlike the on-screen format.
        assertEquals(String.format(Locale.US, "%.2f", due), paid.get("summa"));
        // A travel event with the same travelid is queued beside the payment and marks the trip as
        // ordinary.
        assertEquals("normaali", event(f -> f.containsKey("traveltype") && f.get("travelid").equals(paid.get("travelid"))).get("traveltype"));

        receipt.findViewById(R.id.receipt_print_button).performClick();
        // The shadow socket for the printer and this service UUID exposes the bytes the app wrote
        // to it.
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString(
                "00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each poll drains the available bytes. Because the IBM850-decoded output only has to end
        // with the receipt text, printer commands before it are allowed.
        assertTrue(StandIns.await(() -> {
            try {
                while (sink.available() > 0) printed.write(sink.read());
            } catch (java.io.IOException ex) {
                throw new AssertionError(ex);
            }
            return new String(printed.toByteArray(), Charset.forName("IBM850")).endsWith(text);
        }));
    }

    @Test public void aRecreatedReceiptKeepsItsNumberAndQueuesThePaymentOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<Receipt> receipt = StandIns.payMeterTripTo(main, false);
        String text = ((TextView) receipt.get().findViewById(R.id.receiptLabel)).getText().toString();
        // recreate goes through saved instance state, and the receipt must not draw a new number.
        receipt.recreate();                                                   // e.g. the screen turned
        assertEquals(text, ((TextView) receipt.get().findViewById(R.id.receiptLabel)).getText().toString());
        // apecomm0's directory holds queued files until they are sent, so no payment_ file left
        // means the send finished.
        File queue = new File(RuntimeEnvironment.getApplication().getFilesDir(), "apecomm0");
        assertTrue(StandIns.await(() -> queue.list() != null && Arrays.stream(queue.list()).noneMatch(f -> f.startsWith("payment_"))));
        // Exactly one payment event, despite the recreation.
        assertEquals(1, standIns.dispatch.getEvents().stream().filter(e -> e.fields.containsKey("maksutapa")).count());
    }

    @Test public void choosingTheDefaultTaxRateKeepsTheSum() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MeterActivity.class).putExtra("contract", false).putExtra("passengers", 0)).setup().get();
        meter.findViewById(R.id.buttonEnd).performClick();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, StandIns.next(meter)).setup().get();
        TextView sum = payment.findViewById(R.id.paymentTotalSum);
        String before = sum.getText().toString();
        payment.findViewById(R.id.taxButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);  // Alv1, the rate the fee table's prices hold
        // The tax button shows the chosen rate followed by " %".
        assertEquals(Alv.getAlv1() + " %", ((TextView) payment.findViewById(R.id.taxButton)).getText().toString());
        // After the choice the sum field lacks the " €" suffix, so it is appended before comparing
        // with the earlier text.
        assertEquals(before, sum.getText() + " €");
    }

    @Test public void billingToACustomerOfTheListSendsTheCustomersId() throws Exception {
        // Order 9003 for customer 100 is stored before the main screen starts, so the drive list
        // offers it.
        MeterTripTest.storeDispatchOrder("9003", "<CUST_ID>100</CUST_ID><OSOITE/><PAYMENT_TYPE>selfpay</PAYMENT_TYPE>");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // customBilling arrives with the car's settings, which this waits for.
        assertTrue(StandIns.await(() -> AppGlobals.Conf.optBoolean("customBilling")));
        Activity choose = MeterTripTest.choose(MeterTripTest.driveList(main, 0), "9003");
        choose.findViewById(R.id.choose_ok_button).performClick();
        MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, StandIns.next(choose)).setup().get();
        meter.findViewById(R.id.buttonEnd).performClick();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, StandIns.next(meter)).setup().get();
        payment.findViewById(R.id.billingButton).performClick();
        Dialog billing = ShadowDialog.getLatestDialog();
        ((TextView) billing.findViewById(R.id.billing_custom_brief_field)).setText("Laskulle");
        billing.findViewById(R.id.billing_custom_ok).performClick();
        Receipt receipt = Robolectric.buildActivity(Receipt.class, StandIns.next(payment)).setup().get();
        // With an order, the email button is shown, unlike in the no-order cash case.
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.email_receipt_button).getVisibility());
        // The billing event carries the order's customer id.
        assertEquals("100", event(f -> "laskutus".equals(f.get("maksutapa"))).get("customer_id"));
    }
}
