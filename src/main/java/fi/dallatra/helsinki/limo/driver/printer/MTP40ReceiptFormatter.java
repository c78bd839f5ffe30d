/*
 * Builds a receipt as plain text in a StringBuilder, one formatted line per print call, and sends
 * it to a Bluetooth printer as IBM850 bytes, or ISO-8859-1 where IBM850 is missing. Print calls
 * append in the order they are made. toString and load save and restore that text. Both send
 * methods write the same bytes with no control-code prefix. Big font is ignored, and the Nets path
 * only logs.
 */
package fi.dallatra.helsinki.limo.driver.printer;

import android.util.Log;

import fi.dallatra.helsinki.limo.driver.bt.BluetoothService;
import fi.dallatra.helsinki.limo.driver.cardpay.NetsCardPaymentService;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;

class MTP40ReceiptFormatter extends ReceiptFormatter {
    private final static String TAG = "MTP40";
    private Charset charset;

    /**
     * Left text is padded to 24 columns, then one space, then the right text right-aligned in 17
     * columns, so a line is 42 characters. Longer values are not cut and push the line wider.
     */
    final String FORMAT_LR = "%-24s %17s%n";
    final String FORMAT_L = "%s%n";
    final String UNDERLINE = "_________________________________________";

    private StringBuilder sb;

    public MTP40ReceiptFormatter() {
        sb = new StringBuilder();
        try {
            // Charset.forName throws UnsupportedCharsetException when the runtime lacks IBM850;
            // the catch then switches to ISO-8859-1, so charset is never left null.
            this.charset = Charset.forName("IBM850");
            Log.d(TAG, "Charset: " + this.charset.displayName());
        } catch (UnsupportedCharsetException e) {
            Log.e(TAG, "Charset IBM850 not supported, fallback to ISO-8859-1");
            this.charset = Charset.forName("ISO-8859-1");
        }
    }

    @Override
    public int getMaxRightStringLength() {
        // Matches the %17s width of FORMAT_LR, so a chunk of this length fills the right column
        // exactly.
        return 17;
    }

    @Override
    public void printLRLongText(String left, String right) {
        List<String> rights = new ArrayList<String>();
        // split the right text into chunks; an empty text still yields one (empty) chunk
        for (int i = 0; i == 0 || i < right.length(); i += getMaxRightStringLength()) {
            // Example: a 40-character right text gives the chunks [0,17), [17,34) and [34,40). The
            // first is printed beside left and the other two with an empty left column. A null
            // right throws at right.length().
            int sl = Math.min(i + getMaxRightStringLength(), right.length());
            rights.add(right.substring(i, sl));
        }
        printLR(left, rights.get(0));
        for (int i = 1; i < rights.size(); i++) {
            printLR("", rights.get(i));
        }
    }

    @Override
    public void printL(String string) {
        sb.append(String.format(FORMAT_L, string));
    }

    @Override
    public void printLR(String text1, String text2) {
        sb.append(String.format(FORMAT_LR, text1, text2));
    }

    @Override
    public void printUnderline() {
        sb.append(UNDERLINE);
        sb.append('\n');
    }

    @Override
    public void enableBigFont(boolean enabled) {
        // no-op
    }

    @Override
    public void feed(int nlines) {
        for (int i = 0; i < nlines; i++) {
            // Each fed line holds a single space rather than being empty.
            sb.append(String.format(FORMAT_L, " "));
        }
    }

    @Override
    public boolean isConnectedPrintable() {
        return true;
    }

    @Override
    public String toString() {
        return sb.toString();
    }

    @Override
    public void load(String string) {
        // Replaces the whole buffer, so anything printed before load is dropped.
        sb = new StringBuilder(string);
    }

    @Override
    public void sendToPrinter(BluetoothService printer) throws IOException {
        // A null printer sends nothing and raises no error. A disconnected endpoint throws
        // IOException before any bytes are encoded.
        if (printer != null)
            if (printer.isEndPointConnected()) {
                byte[] stringBytes = sb.toString().getBytes(charset);
                printer.send(stringBytes);
            } else {
                throw new IOException("BT endpoint is not connected");
            }
    }

    @Override
    public void sendToPrinterNoInit(BluetoothService printer) throws IOException {
        if (printer != null)
            if (printer.isEndPointConnected()) {
                byte[] stringBytes = sb.toString().getBytes(charset);
                printer.send(stringBytes);
            } else {
                throw new IOException("BT endpoint is not connected");
            }
    }

    @Override
    public void sendToNetsPrinter(NetsCardPaymentService ncps) throws IOException {
        // Nothing is sent to the Nets device; this formatter only logs.
        Log.d("MTP40ReceiptFormatter", "not iWL250");
    }
}
