/*
 * Lays out receipt lines in a StringBuilder with 16-character columns, 16-character wrapping and
 * feed lines that hold one space. Before the text, both send methods write CANCEL_CHINESE_MODE,
 * CHARACTER_SET_SWEDISH and CHARACTER_CODE_TABLE_NORDIC in that order, and they encode the text as
 * cp865. sendToPrinter also writes INIT_PRINTER first, and sendToPrinterNoInit skips only that
 * step. Both return quietly for a null printer and throw IOException when the endpoint is not
 * connected.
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

/**
 * MPT-II receipt formatter
 */
public class MPTIIReceiptFormatter2 extends ReceiptFormatter {
	private static final String TAG = "MPT-II";
	final String FORMAT_LR = "%-16s%16s%n";

	final String FORMAT_L = "%s%n";
	final String UNDERLINE = "________________________________";
	private StringBuilder sb;
	private Charset charset;
	
	/**
	 * Create new printer formatter
	 */
	public MPTIIReceiptFormatter2()
	{
		sb = new StringBuilder();
		
		try {
			charset = Charset.forName("UTF-8");
			Log.d(TAG, "charset 1: " + charset.displayName() + " " + charset.name());
		}
		catch (UnsupportedCharsetException ex) {
			//JAVA does not support UTF8 , whatever, use default!
			Log.e(TAG, "JAVA DOES NOT SUPPORT UTF8???");
			charset = Charset.defaultCharset();
		}
	}

	@Override
	public int getMaxRightStringLength() {
		return 16;

	}

	@Override
	public void printLRLongText(String l, String r) {

		List<String> strings = new ArrayList<>();
		int index = 0;
		// An empty r is handled before the loop because the while loop would add no piece and
		// strings.get(0) below would fail; this branch supplies one empty piece so l is still
		// printed once.
		if (r.length() == 0 )
		{
			strings.add(0, "");
		}
		else {
			// Example: a 33-character r gives the pieces 0 to 16, 16 to 32 and 32 to 33, which
			// print as three lines.
			while (index < r.length()) {
				strings.add(r.substring(index, Math.min(index + getMaxRightStringLength(), r.length())));
				index += getMaxRightStringLength();
			}
		}

		printLR(l, strings.get(0));
		for (int i = 1; i < strings.size(); i++) {
			printLR("", strings.get(i));
		}

	}

	@Override
	public void printL(String l) {
		sb.append(String.format(FORMAT_L, l));
	}

	@Override
	public void printLR(String l, String r) {
		sb.append(String.format(FORMAT_LR, l, r));
	}

	@Override
	public void printUnderline() {
		sb.append(UNDERLINE);
		sb.append('\n');
	}

	@Override
	public void enableBigFont(boolean useBig) {
	}

	@Override
	public void feed(int nlines) {
		for (int i=0; i< nlines; i++) {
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

	/**
	 * Store receipt for bill confirm
	 *
	 * @param string print content
	 */
	@Override
	public void load(String string) {
		sb = new StringBuilder(string);
	}

	@Override
	public void sendToPrinter(BluetoothService printer) throws IOException {
		if (printer != null) {
			if (printer.isEndPointConnected()) {
				printer.send(INIT_PRINTER);
				printer.send(CANCEL_CHINESE_MODE);
				printer.send(CHARACTER_SET_SWEDISH);
				printer.send(CHARACTER_CODE_TABLE_NORDIC);
				// getBytes with a charset name throws UnsupportedEncodingException, an
				// IOException, if the platform lacks cp865; characters that code page cannot
				// represent are replaced rather than causing a failure.
				printer.send(sb.toString().getBytes("cp865"));
			}
			else {
				throw new IOException("BT endpoint is not connected");
			}
		}
	}

	@Override
	public void sendToPrinterNoInit(BluetoothService printer) throws IOException {
		if (printer != null) {
			if (printer.isEndPointConnected()) {
				// The three setup sends repeat here without INIT_PRINTER, in the same order as in
				// sendToPrinter.
				printer.send(CANCEL_CHINESE_MODE);
				printer.send(CHARACTER_SET_SWEDISH);
				printer.send(CHARACTER_CODE_TABLE_NORDIC);
				printer.send(sb.toString().getBytes("cp865"));
			}
			else {
				throw new IOException("BT endpoint is not connected");
			}
		}
	}

	@Override
	public void sendToNetsPrinter(NetsCardPaymentService ncps) throws IOException {

	}
}
