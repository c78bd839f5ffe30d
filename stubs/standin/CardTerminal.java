// Stand-in (not the real device): the Nets card payment terminal behind cardpay.NetsCardPaymentService, for tests
// and the start command.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A TCP server on 127.0.0.1 speaking cardpay.NetsCardPaymentService's one-JSON-object-per-line
 * protocol (a BAXI terminal such as the Ingenico iWL250). It approves payments and refunds (or declines them all when
 * told to, and always declines amounts of 0 or less), answers "info" and print jobs, and records
 * every transaction.
 * Run alone: java standin.CardTerminal [port] [--decline]; in a test: CardTerminal.start(0).
 */
public final class CardTerminal implements Closeable {
	private final ServerSocket server;
	private final List<Socket> clients = new CopyOnWriteArrayList<>();
	private final List<String> transactions = new CopyOnWriteArrayList<>();
	private final AtomicInteger seq = new AtomicInteger();
	private volatile boolean approve = true;

	private CardTerminal(int port) throws IOException {
		server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this::acceptLoop, "CardTerminal-accept");
		t.setDaemon(true);
		t.start();
	}

	public static CardTerminal start(int port) throws IOException {
		return new CardTerminal(port);
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** false: every payment and refund is declined. */
	public void setApprove(boolean approve) {
		this.approve = approve;
	}

	/** e.g. "purchase 1250 approved", "refund 800 declined", "purchase 900 approved offline AUTH1", "cancel". */
	public List<String> getTransactions() {
		return transactions;
	}

	@Override
	public void close() throws IOException {
		server.close();
		for (Socket s : clients) s.close();
	}

	private void acceptLoop() {
		while (!server.isClosed()) {
			try {
				Socket s = server.accept();
				clients.add(s);
				Thread t = new Thread(() -> serve(s), "CardTerminal-client");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket s) {
		try (Socket sock = s;
		     BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StandardCharsets.UTF_8));
		     PrintWriter out = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), StandardCharsets.UTF_8), true)) {
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().isEmpty()) continue;
				JsonObject m = JsonParser.parseString(line).getAsJsonObject();
				if (m.has("printmsg")) {
					out.println(display("Tulostettu"));
					continue;
				}
				String cmd = m.has("cmd") ? m.get("cmd").getAsString() : "";
				switch (cmd) {
					case "info":
						JsonObject info = new JsonObject();
						info.addProperty("type", "info");
						info.addProperty("terminalId", "STANDIN01");
						info.addProperty("model", "iWL250 (stand-in)");
						info.addProperty("version", "1.0");
						info.addProperty("merchant", "Testikauppias");
						out.println(info);
						break;
					case "purchase":
					case "refund":
						out.println(display("Syötä kortti"));
						out.println(transaction(cmd, m));
						break;
					case "cancel":
						transactions.add("cancel");
						break;
					default:
						out.println(display("Tuntematon komento"));
				}
			}
		} catch (IOException | RuntimeException e) {
			// connection closed or garbage: drop this client
		} finally {
			clients.remove(s);
		}
	}

	private JsonObject transaction(String cmd, JsonObject m) {
		int amount = m.has("amount") ? m.get("amount").getAsInt() : 0;
		String authCode = m.has("authCode") ? m.get("authCode").getAsString() : "";
		boolean test = m.has("test") && m.get("test").getAsBoolean();
		boolean ok = approve && amount > 0;
		int no = seq.incrementAndGet();
		transactions.add(cmd + " " + amount + (ok ? " approved" : " declined")
				+ (authCode.isEmpty() ? "" : " offline " + authCode) + (test ? " test" : ""));
		JsonObject r = new JsonObject();
		r.addProperty("type", "result");
		r.addProperty("approved", ok);
		if (ok) {
			r.addProperty("receipt", String.format(Locale.ROOT,
					"NETS / STANDIN01\n%s%s\nSUMMA %d,%02d EUR\nKORTTI ************0000\nTAPAHTUMA %06d\n%s\nHYVÄKSYTTY\n",
					cmd.equals("refund") ? "HYVITYS" : "OSTO", test ? " (TESTI)" : "", amount / 100, amount % 100, no,
					authCode.isEmpty() ? "VAHVISTUS " + String.format(Locale.ROOT, "%06d", 100000 + no) : "OFFLINE, VALTUUTUS " + authCode));
		} else {
			r.addProperty("error", amount > 0 ? "Kortti hylätty" : "Virheellinen summa");
		}
		return r;
	}

	private static JsonObject display(String text) {
		JsonObject d = new JsonObject();
		d.addProperty("type", "display");
		d.addProperty("text", text);
		return d;
	}

	public static void main(String[] args) throws Exception {
		int port = 0;
		boolean decline = false;
		for (String a : args) {
			if (a.equals("--decline")) decline = true;
			else port = Integer.parseInt(a);
		}
		CardTerminal t = start(port);
		t.setApprove(!decline);
		System.out.println("CardTerminal listening on 127.0.0.1:" + t.getPort() + (decline ? " (declining)" : ""));
		Thread.currentThread().join();
	}
}
