/*
 * Client for a payment terminal that speaks one JSON object per line over TCP. The constructor
 * parses the configured host:port and, when it is valid, starts a daemon reader thread. Its
 * readLoop connects, asks for terminal info and passes each received line to handle(), which
 * updates the cached info, display text and last error and calls the listener. Commands are built
 * by cmd() and handed to send(), which checks the current socket on the caller's thread and writes
 * on a single-thread executor. The shared fields are volatile because the reader, the writer and
 * the UI thread all use them.
 */
package fi.dallatra.helsinki.limo.driver.cardpay;

import android.content.Context;

import fi.dallatra.helsinki.limo.driver.AppGlobals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Link to the Nets card terminal (AppGlobals.NetsPCI, Conf pciType 2). The terminal is reached
 * over TCP at Conf "pciAddr" ("host:port"); both sides send one JSON object per line:
 * <pre>
 *  to terminal:   {"cmd":"info","ecr":..} {"cmd":"purchase","amount":cents,"test":b,"authCode":".."}
 *                 {"cmd":"refund","amount":cents} {"cmd":"cancel"} and print jobs {"printmsg":{..}}
 *  from terminal: {"type":"info","terminalId","model","version","merchant"} {"type":"display","text"}
 *                 {"type":"result","approved":b,"receipt":"..","error":".."}
 * </pre>
 * A reader thread keeps the link up (reconnects every 5 s) until close(); writes go through their own thread.
 */
public class NetsCardPaymentService {
	/** Terminal events for the payment screen; called on the reader thread. */
	public interface Listener {
		void onDisplay(String text);
		void onResult(boolean approved, String receipt, String error);
	}

	private static final int RECONNECT_MS = 5000;
	private final Logger log = Logger.getLogger("NetsCardPaymentService");
	private final ExecutorService writer = Executors.newSingleThreadExecutor();
	private final String ecrId;
	private volatile Socket socket;
	/**
	 * Set only by the constructor for a bad address; no reader thread exists then, so
	 * isConnected() stays false for good.
	 */
	private volatile boolean fatal = false;
	private volatile String lastDisplay = "";
	private volatile String lastError = "";
	private volatile PaymentTerminalInfoPackage info = new PaymentTerminalInfoPackage(new JSONObject());
	private volatile Listener listener;
	private Thread reader;

	public NetsCardPaymentService(Context ctx) {
		ecrId = ctx.getPackageName();
		String addr = AppGlobals.Conf.optString("pciAddr");
		int sep = addr.lastIndexOf(':');
		int port = -1;
		try { port = Integer.parseInt(addr.substring(sep + 1)); } catch (NumberFormatException ignored) { }
		if (sep <= 0 || port <= 0) {
			fatal = true;
			lastError = "Maksupäätteen osoite puuttuu tai on virheellinen (pciAddr: " + addr + ")";
			log.error(lastError);
			return;
		}
		// Left unresolved so that the name lookup happens on the reader thread; readLoop builds a
		// fresh, resolved address from it on every try.
		final InetSocketAddress target = InetSocketAddress.createUnresolved(addr.substring(0, sep), port);
		reader = new Thread(() -> readLoop(target), "NetsPCI");
		reader.setDaemon(true);
		reader.start();
	}

	/** Ends the link for good: no more reconnects (AppGlobals.deinitialize). */
	public void close() {
		if (reader != null) reader.interrupt();
		// shutdownNow drops writes not yet done. Closing the socket makes a blocked readLine
		// throw, after which the reader's sleep sees the interrupt and the thread ends.
		writer.shutdownNow();
		Socket s = socket;
		try { if (s != null) s.close(); } catch (IOException ignored) { }
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public boolean isConnected() {
		Socket s = socket;
		// A Socket keeps reporting isConnected() true after it is closed, so isClosed() is tested
		// too.
		return s != null && s.isConnected() && !s.isClosed();
	}

	/** True when the terminal can never be reached with the present settings. */
	public boolean failedFatally() {
		return fatal;
	}

	public PaymentTerminalInfoPackage getTerminalInfoPackage() {
		return info;
	}

	public String getLastDisplay() {
		return lastDisplay;
	}

	public String getLastError() {
		return lastError;
	}

	/** Sends a print job ({"printmsg":...}) to the terminal's printer. */
	public void sendJson(String json) throws IOException {
		send(json);
	}

	/** Card payment; a non-empty offline authorisation code makes it a forced offline payment. */
	public void purchase(int amountCents, boolean test, String offlineAuthCode) throws IOException {
		send(cmd("purchase", "amount", amountCents, "test", test, "authCode", offlineAuthCode == null ? "" : offlineAuthCode));
	}

	public void refund(int amountCents) throws IOException {
		send(cmd("refund", "amount", amountCents));
	}

	public void cancel() {
		try {
			send(cmd("cancel"));
		} catch (IOException e) {
			log.warn("cancel: " + e.getMessage());
		}
	}

	private static String cmd(String name, Object... keyValues) {
		try {
			JSONObject o = new JSONObject().put("cmd", name);
			// Arguments come as key, value pairs, and a trailing key without a value is ignored.
			// Example: ("refund", "amount", 500) gives {"cmd":"refund","amount":500}.
			for (int i = 0; i + 1 < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
			return o.toString();
		} catch (JSONException e) {
			// put throws only for a null key or a non-finite number; the keys here are fixed, so
			// the exception is rethrown unchecked.
			throw new IllegalArgumentException(e);
		}
	}

	private void send(final String line) throws IOException {
		final Socket s = socket;
		// Only a missing link reaches the caller as an exception. A failed write shows up later in
		// lastError and closes the socket, which ends the reader's loop and leads to a reconnect.
		if (s == null || s.isClosed()) throw new IOException("Ei yhteyttä maksupäätteeseen");
		writer.execute(() -> {
			try {
				OutputStream out = s.getOutputStream();
				// Line breaks in the text are blanked, so one message stays one line for the
				// terminal's line-based reader.
				out.write((line.replace('\r', ' ').replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
			} catch (IOException e) {
				lastError = "Lähetys maksupäätteelle epäonnistui: " + e.getMessage();
				log.error(lastError);
				try { s.close(); } catch (IOException ignored) { }
			}
		});
	}

	private void readLoop(InetSocketAddress target) {
		while (!Thread.currentThread().isInterrupted()) {
			// try-with-resources closes the socket whenever a connection ends; socket is published
			// only after connect succeeds.
			try (Socket s = new Socket()) {
				s.connect(new InetSocketAddress(target.getHostString(), target.getPort()), 3000);
				socket = s;
				lastError = "";
				log.info("Connected to card terminal " + target);
				// The info request is queued on the writer thread, which can see the socket set
				// just above.
				send(cmd("info", "ecr", ecrId));
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				String line;
				while ((line = in.readLine()) != null) {
					handle(line);
				}
				lastError = "Maksupääte sulki yhteyden";
			} catch (IOException e) {
				lastError = "Ei yhteyttä maksupäätteeseen " + target.getHostString() + ":" + target.getPort() + " (" + e.getMessage() + ")";
			}
			// Every lost or failed connection is reported to the listener as a failed result, with
			// lastError as the error text.
			socket = null;
			Listener l = listener;
			if (l != null) l.onResult(false, null, lastError);
			try {
				// Waits before the next try, after both failed connects and closed links; an
				// interrupt from close() ends the thread here.
				Thread.sleep(RECONNECT_MS);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void handle(String line) {
		try {
			JSONObject m = new JSONObject(line);
			Listener l = listener;
			switch (m.optString("type")) {
				case "info":
					info = new PaymentTerminalInfoPackage(m);
					break;
				case "display":
					lastDisplay = m.optString("text");
					if (l != null) l.onDisplay(lastDisplay);
					break;
				case "result":
					// A declined result also becomes lastError, which getLastError() returns until
					// the next connection clears it.
					if (!m.optBoolean("approved")) lastError = m.optString("error");
					if (l != null) l.onResult(m.optBoolean("approved"), m.optString("receipt"), m.optString("error"));
					break;
				default:
					log.debug("Unknown terminal message: " + line);
			}
		} catch (JSONException e) {
			// A line that is not valid JSON is logged and skipped; the connection stays up.
			log.error("Bad terminal message: " + line);
		}
	}
}
