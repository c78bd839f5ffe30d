/*
 * Collects receipt text in a StringBuilder through printL, printLR, printUnderline and feed, then
 * sends it to a card terminal's printer as one JSON print message. printLR pads the left text to
 * at least 24 characters and right-aligns the right text in 24, and printLRLongText splits long
 * right text into 24-character pieces. enableBigFont only picks the font name written into the
 * message, and that name applies to the whole receipt. The Bluetooth send methods have empty
 * bodies, so text leaves this class only through the JSON send.
 */
package fi.dallatra.helsinki.limo.driver.printer;

import android.util.JsonWriter;
import android.util.Log;

import fi.dallatra.helsinki.limo.driver.bt.BluetoothService;
import fi.dallatra.helsinki.limo.driver.cardpay.NetsCardPaymentService;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * IWL250 (BAXI) receipt formatter
 */
class IWL250ReceiptFormatter extends ReceiptFormatter {
	private static final String TAG = "IWL250";
	final String FORMAT_LR = "%-24s%24s%n";
	final String FORMAT_L = "%s%n";
	final String UNDERLINE = "________________________________________________";
	final String NL = "\n";
	private String font = "small";
	private StringBuilder sb;

	/**
	 * Create new printer formatter
	 */
	public IWL250ReceiptFormatter()
	{
		sb = new StringBuilder();
	}

	@Override
	public int getMaxRightStringLength() {
		return 24;

	}

	/**
	 * Cuts r into consecutive 24-character pieces, printing the first beside l and the rest with
	 * an empty left side; a 30-character r gives pieces of 24 and 6 on two lines, and an empty r
	 * still yields one empty piece because the do-while body runs once.
	 */
	@Override
	public void printLRLongText(String l, String r) {

		List<String> strings = new ArrayList<String>();
		int index = 0;
		do {
			strings.add(r.substring(index, Math.min(index + getMaxRightStringLength(), r.length())));
			index += getMaxRightStringLength();
		} while (index < r.length());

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
		// %-24s left-justifies and %24s right-justifies, each padding to 24 without cutting, so
		// longer text pushes the line past 48 characters.
		sb.append(String.format(FORMAT_LR, l, r));
	}

	@Override
	public void printUnderline() {
		sb.append(UNDERLINE);
		sb.append(NL);
	}

	@Override
	public void enableBigFont(boolean useBig) {
		// Only the value at send time counts, since the whole buffer goes out as one row with a
		// single font field; the last call before sending wins.
		if (useBig)
		{
			font = "normal";
		}
		else
		{
			font = "small";
		}
	}

	@Override
	public void sendToPrinter(BluetoothService printer) throws IOException {
		//not used for this printer
	}

	@Override
	public void sendToPrinterNoInit(BluetoothService printer) throws IOException {
		//not used for this printer
	}

	@Override
	public void sendToNetsPrinter(NetsCardPaymentService ncps) throws IOException {
		final List<byte[]> data = new ArrayList<>();
		final StringWriter sw = new StringWriter(2048);
		final JsonWriter jsonw = new JsonWriter(sw);

		try {
			//{"printmsg":{"ver":"1.0","rows":[{"type":"txt","data":"Text rivi\n","font":"normal"}]}}
			jsonw.beginObject(); //start object
			jsonw.name("printmsg").beginObject(); //start print object
			jsonw.name("ver").value("1.0");
			jsonw.name ("rows").beginArray(); //start array of printer rows!
		}
		catch (Exception ex) {
			android.util.Log.e(TAG, "Begin printmsg", ex);
		}

		// The entire buffer becomes the data of this one row, so line breaks travel inside the
		// string rather than as separate rows.
		jsonw.beginObject();
		jsonw.name("type").value("txt");
		jsonw.name("data").value(sb.toString());
		jsonw.name("font").value(font);
		jsonw.endObject();

		jsonw.endArray();
		jsonw.endObject();
		jsonw.endObject();
		jsonw.flush();
		String temp = sw.toString();

		android.util.Log.d(TAG,"Single Receipt length: "+temp.length());
		android.util.Log.d(TAG, temp);
		// The limit applies to the serialized JSON, wrapper keys and escaping included, so each
		// newline in the buffer counts as two characters once it is written as \n. The check comes
		// before the null test, so an oversized receipt throws even when ncps is null, while a
		// short receipt with a null ncps is only logged.
		if (temp.length() >= 2000) {
			//If receipt length exceeds 2K, Nets crashes
			throw new IOException("Maximum receipt length for BAXI exceeded! No more than 2000 chars or BAXI will crash!");
		}
		else if (ncps != null) {
			ncps.sendJson(temp);
		}
	}

	@Override
	public void feed(int nlines) {
		for (int i=0; i< nlines; i++) {
			sb.append(" ").append(NL);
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
		// Clears and refills the same builder instead of creating a new one, so the loaded text
		// replaces anything printed before.
		sb.setLength(0);
		sb.append(string);
	}
}
