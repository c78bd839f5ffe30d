// Stand-in (not the real server): the TMCP dispatch server, for tests and the start command.
package standin;

import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.dallatra.helsinki.limo.driver.comm.ApeCommMsg;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the TMCP dispatch server that comm.ApeComm talks to (frames as comm.ApeCommMsg
 * builds them; message types and layouts in comm.ApeCommProtocol). It checks AUTH and ACAR against
 * the drivers and vehicles of standin/seed.json (shared with the REST stand-in), stores and
 * acknowledges the queued travel and payment events, answers the app's requests (fee table from
 * standin/feetable.xml, bulletins from standin/bulletins.xml, latest travels, receipts and account
 * reports from the stored events, station info, open orders, pre-orders, my status), relays
 * messages between connected drivers, and lets the dispatch side push orders, removals,
 * reservation CSV, a fee table, messages or any other frame to a connected car.
 * Binds 127.0.0.1 only. Run alone: java standin.DispatchServer [port]; in a test:
 * DispatchServer.start(0), then getPort() for the app's tmcpAddrs ("127.0.0.1:port").
 */
public final class DispatchServer implements Closeable {
	/** Company id sent as YID; the seed has none */
	static final String YID = "22";
	static final String LOCATIONS_VERSION = "1";
	static final int PING_SECONDS = 20;
	static final String WRONG_PIN = "Väärä PIN-koodi";
	static final String DISPATCHER = "Välitys";

	// Tags read from the app's queued events (res/raw/travel.xml and payment.xml), lower case
	static final String T_ID = "travelid", T_DEPART = "departtime", T_FINISH = "finishtime",
			T_KM = "totaldistance", T_CAR = "carreg", T_TYPE = "traveltype", T_ORDER = "orderid";
	static final String P_ID = "paymentid", P_TIME = "maksuaika", P_SUM = "summa",
			P_TYPE = "maksutapa", P_TRAVEL = "travelid";

	/** One message of a car's persistent send queue */
	public static final class Event {
		public final String carReg, driverId, file, xml;
		/** Leaf elements of xml, lower-case names, the first of each name */
		public final Map<String, String> fields;

		Event(String carReg, String driverId, String file, String xml) {
			this.carReg = carReg;
			this.driverId = driverId;
			this.file = file;
			this.xml = xml;
			this.fields = fields(xml);
		}
	}

	private final class Session {
		final Socket socket;
		volatile String carReg;
		String userId, pin, name;
		int carId;
		volatile int poiId, areaId;
		volatile long acceptSince;

		Session(Socket socket) {
			this.socket = socket;
		}

		synchronized void send(ApeCommMsg msg) {
			try {
				OutputStream os = socket.getOutputStream();
				os.write(bytes(msg));
				os.flush();
			} catch (IOException ex) {
				close(socket);
			}
		}
	}

	private final ServerSocket server;
	private final JsonObject seed;
	private final List<Session> sessions = new CopyOnWriteArrayList<>();
	private final List<Event> events = new CopyOnWriteArrayList<>();
	private final Map<String, List<String[]>> received = new ConcurrentHashMap<>();
	private final Map<String, String> openOrders = Collections.synchronizedMap(new LinkedHashMap<>());
	private final Map<String, String> offered = new ConcurrentHashMap<>();
	private final Map<String, Map<String, String>> knownOrders = new ConcurrentHashMap<>();
	private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "DispatchServer-ping");
		t.setDaemon(true);
		return t;
	});
	private volatile String feeTableXml;
	private final String bulletinsXml;

	private DispatchServer(int port) throws IOException {
		seed = JsonParser.parseString(resource("seed.json", "{}")).getAsJsonObject();
		feeTableXml = resource("feetable.xml", "");
		bulletinsXml = resource("bulletins.xml", "<Bulletins/>");
		server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this::acceptLoop, "DispatchServer-accept");
		t.setDaemon(true);
		t.start();
		pinger.scheduleAtFixedRate(() -> {
			for (Session c : sessions) {
				if (c.carReg != null) c.send(new ApeCommMsg(PING));
			}
		}, PING_SECONDS, PING_SECONDS, TimeUnit.SECONDS);
	}

	public static DispatchServer start(int port) throws IOException {
		return new DispatchServer(port);
	}

	public int getPort() {
		return server.getLocalPort();
	}

	@Override
	public void close() throws IOException {
		pinger.shutdownNow();
		server.close();
		for (Session c : sessions) close(c.socket);
	}

	/* The dispatch side */

	public boolean isConnected(String carReg) {
		return session(carReg) != null;
	}

	/** Sends any frame to the car's connection; false when the car is not logged in */
	public boolean push(String carReg, ApeCommMsg msg) {
		Session c = session(carReg);
		if (c == null) return false;
		c.send(msg);
		return true;
	}

	/** Offers a TDS order XML; a declined offer goes to the open orders */
	public boolean offerOrder(String carReg, String orderXml) {
		String id = remember(orderXml);
		offered.put(id, orderXml);
		return push(carReg, new ApeCommMsg(TDSORDER).addParam(b64(orderXml)));
	}

	/** Withdraws an offer (ORDER_REMOVE_OFFERED) */
	public boolean removeOffer(String carReg, String orderId) {
		offered.remove(orderId);
		return push(carReg, new ApeCommMsg(ORDER_REMOVE_OFFERED).addParam(orderId));
	}

	/** Route-list reservations for the app's Csv2Sql import */
	public boolean sendReservationsCsv(String carReg, String csv, boolean single) {
		return push(carReg, new ApeCommMsg(SQLCSV).addParam(single ? "1" : "0").addParam(b64(csv)));
	}

	/** Also becomes the table that GETFEETABLE answers */
	public boolean sendFeeTable(String carReg, String xml) {
		feeTableXml = xml;
		return push(carReg, new ApeCommMsg(FEETABLE).addParam(b64(xml)));
	}

	/** A message from the dispatcher (sender id 0) */
	public boolean sendMessage(String carReg, String senderName, String text, boolean requireAck) {
		return push(carReg, new ApeCommMsg(IMSG).addParam(requireAck ? "1" : "0").addParam("0")
				.addParam(senderName).addParam(b64(text)));
	}

	/** An order any car may take (GETOPENORDERS, or GETPREORDERS when ENNAKKO is 1) */
	public void addOpenOrder(String orderXml) {
		openOrders.put(remember(orderXml), orderXml);
	}

	public List<Event> getEvents() {
		return events;
	}

	/** Every frame the car sent after its AUTH, type at [0] */
	public List<String[]> getReceived(String carReg) {
		return received.getOrDefault(carReg, Collections.emptyList());
	}

	/* Connections */

	private void acceptLoop() {
		while (!server.isClosed()) {
			try {
				Socket s = server.accept();
				Thread t = new Thread(() -> serve(s), "DispatchServer-client");
				t.setDaemon(true);
				t.start();
			} catch (IOException ex) {
				return;
			}
		}
	}

	private void serve(Socket s) {
		Session c = new Session(s);
		sessions.add(c);
		try (InputStream in = new BufferedInputStream(s.getInputStream())) {
			String frame;
			while ((frame = readFrame(in)) != null) {
				try {
					handle(c, parse(frame));
				} catch (RuntimeException ex) {
					System.err.println("DispatchServer: " + frame.split("\n", 2)[0] + ": " + ex);
				}
			}
		} catch (IOException ignored) {
		} finally {
			sessions.remove(c);
			close(s);
		}
	}

	private void handle(Session c, String[] p) {
		switch (p[0]) {
			case ACAR: {
				JsonObject v = find("vehicles", "regNumber", p[1], "pin", p[2]);
				c.send(v == null ? new ApeCommMsg(ACARREP).addParam("0") : new ApeCommMsg(ACARREP).addParam("1")
						.addParam(str(v, "pin")).addParam(str(v, "tmcId")).addParam(str(v, "regNumber")).addParam(YID));
				return;
			}
			case AUTH:
				auth(c, p);
				return;
			case PONG:
				return;
		}
		if (c.carReg == null) {
			c.send(new ApeCommMsg(ACLFAIL).addParam("no AUTH"));
			return;
		}
		received.computeIfAbsent(c.carReg, k -> new CopyOnWriteArrayList<>()).add(p);
		switch (p[0]) {
			case LOGOUT: close(c.socket); break;
			case QSEND: store(c, p[1], unb64(p[2])); c.send(new ApeCommMsg(QACK).addParam(p[1])); break;
			case TRFIN: c.send(new ApeCommMsg(QACK).addParam(p[1])); break;
			case ACCEPTTDS:
				c.poiId = Integer.parseInt(p[1]);
				c.areaId = Integer.parseInt(p[2]);
				c.acceptSince = System.nanoTime();
				break;
			case GETFEETABLE: c.send(text(FEETABLE, feeTableXml)); break;
			case GETBULLETINS: c.send(text(BULLETINS, bulletinsXml)); break;
			case GETLATESTTRAVELS:
				c.send(p[1].equals(c.pin) ? text(LATESTTRAVELS, latestTravels(c)) : text(ACCOUNTREP, WRONG_PIN));
				break;
			case GETACCOUNTREP: c.send(text(ACCOUNTREP, p[1].equals(c.pin) ? accountReport(c, p[2], p[3]) : WRONG_PIN)); break;
			case GETFUELREPORT:
				// The stand-in keeps no fuel purchases
				c.send(text(FUELREPORT, p[1].equals(c.pin) ? c.name + " " + p[2] + " - " + p[3] + "\nTankkauksia: 0" : WRONG_PIN));
				break;
			case GETRECEIPT: receipt(c, p[1], p[2]); break;
			case GETLOCATIONS:
				if (!LOCATIONS_VERSION.equals(p[1])) c.send(text(LOCATIONS, "<Locations version=\"" + LOCATIONS_VERSION + "\"/>"));
				break;
			case GETMYSTATUS: c.send(text(MYSTATUS, myStatus(c))); break;
			case GETOPENORDERS: c.send(text(OPENORDERS, orderList(false))); break;
			case GETPREORDERS: c.send(text(PREORDERS, orderList(true))); break;
			case GETSTATIONINFO: c.send(text(STATIONINFO, stationInfo())); break;
			case GETPHONEBOOK: c.send(text(PHONEBOOK, phoneBook())); break;
			case GETOPENORDER: {
				String xml = openOrders.remove(p[1]);
				if (xml != null) offered.put(p[1], xml);
				c.send(text(TDSORDER, xml == null ? "FAIL" : xml));
				break;
			}
			case ORDER_ACCEPT: offered.remove(p[1]); break;
			case ORDER_DECLINE: {
				String xml = offered.remove(p[1]);
				if (xml != null) openOrders.put(p[1], xml);
				break;
			}
			case IMSGSEND:
				for (String uid : p[1].split(",")) {
					for (Session o : sessions) {
						if (uid.equals(o.userId) && o.carReg != null) {
							o.send(new ApeCommMsg(IMSG).addParam("0").addParam(c.userId).addParam(c.name).addParam(p[2]));
						}
					}
				}
				break;
			default:
				break;
		}
	}

	private void auth(Session c, String[] p) {
		String[] pins = p[6].split(":", 2);
		JsonObject d = find("drivers", "userId", p[2], "pin", pins.length > 1 ? pins[1] : "");
		JsonObject v = find("vehicles", "regNumber", p[4], "pin", pins[0]);
		if (d == null || v == null) {
			c.send(new ApeCommMsg(ACLFAIL).addParam(d == null ? "driver" : "vehicle"));
			return;
		}
		// A reconnecting car replaces its old connection
		for (Session o : sessions) {
			if (o != c && p[4].equals(o.carReg)) close(o.socket);
		}
		c.userId = str(d, "userId");
		c.pin = str(d, "pin");
		c.name = str(d, "name");
		c.carId = v.get("tmcId").getAsInt();
		c.carReg = str(v, "regNumber");
		boolean hidePrices = d.has("hidePrices") && d.get("hidePrices").getAsBoolean();
		c.send(new ApeCommMsg(ACLON).addParam(c.userId).addParam(String.valueOf(c.carId))
				.addParam(String.valueOf(maxId(c.carReg, "travel_"))).addParam(String.valueOf(maxId(c.carReg, "payment_")))
				.addParam(YID).addParam(hidePrices ? "1" : "0"));
	}

	/* Stored events */

	private void store(Session c, String file, String xml) {
		for (Event e : events) {
			if (e.carReg.equals(c.carReg) && e.file.equals(file)) return; // sent again after a lost QACK
		}
		events.add(new Event(c.carReg, c.userId, file, xml));
	}

	/** Highest number n of the car's prefix<n>.que events: the app numbers on from it */
	private long maxId(String carReg, String prefix) {
		long max = 0;
		for (Event e : events) {
			if (e.carReg.equals(carReg) && isNumbered(e, prefix)) {
				max = Math.max(max, Long.parseLong(e.file.substring(prefix.length(), e.file.length() - 4)));
			}
		}
		return max;
	}

	private static boolean isNumbered(Event e, String prefix) {
		return e.file.matches(prefix + "\\d+\\.que");
	}

	private void receipt(Session c, String paymentId, String type) {
		for (Event e : events) {
			if (e.carReg.equals(c.carReg) && paymentId.equals(e.fields.get(P_ID)) && type.equals(e.fields.get(P_TYPE))) {
				c.send(new ApeCommMsg(RECEIPT).addParam(e.fields.get(P_TRAVEL)).addParam(e.fields.getOrDefault(P_SUM, "0")));
				return;
			}
		}
		c.send(new ApeCommMsg(RECEIPT).addParam("NOTFOUND").addParam("0"));
	}

	private float paidFor(String travelId) {
		float sum = 0;
		for (Event e : events) {
			if (isNumbered(e, "payment_") && travelId.equals(e.fields.get(P_TRAVEL))) sum += number(e.fields.get(P_SUM));
		}
		return sum;
	}

	/** The driver's 20 latest travels, newest first, with the order's customer data where known */
	private String latestTravels(Session c) {
		List<Event> travels = new ArrayList<>();
		for (Event e : events) {
			if (c.userId.equals(e.driverId) && isNumbered(e, "travel_") && e.fields.containsKey(T_ID)) travels.add(0, e);
		}
		StringBuilder sb = new StringBuilder("<Travels>");
		for (Event t : travels.subList(0, Math.min(20, travels.size()))) {
			Map<String, String> f = t.fields;
			Map<String, String> o = knownOrders.getOrDefault(f.getOrDefault(T_ORDER, ""), Collections.emptyMap());
			sb.append("<Travel>");
			tag(sb, "travel_id", f.get(T_ID));
			tag(sb, "lahtoaika", f.get(T_DEPART));
			tag(sb, "saapumisaika", f.get(T_FINISH));
			tag(sb, "duedate", o.getOrDefault("duedate", f.get(T_DEPART)));
			tag(sb, "ajomatka", String.valueOf(number(f.get(T_KM))));
			tag(sb, "ajoneuvo", f.getOrDefault(T_CAR, t.carReg));
			tag(sb, "tyyppi", f.get(T_TYPE));
			tag(sb, "cust_name", o.get("cust_name"));
			tag(sb, "osoite", o.get("osoite"));
			tag(sb, "order_id", f.get(T_ORDER));
			tag(sb, "selite", o.get("kohde_osoite"));
			tag(sb, "summa", String.format(Locale.US, "%.2f", paidFor(f.get(T_ID))));
			tag(sb, "customercount", String.valueOf((int) number(o.get("customercount"))));
			tag(sb, "cust_phone", o.get("cust_phone"));
			tag(sb, "tunniste", o.get("tunniste"));
			sb.append("</Travel>");
		}
		return sb.append("</Travels>").toString();
	}

	/** Payments of the driver by type between the dates (yyyy-MM-dd, inclusive) */
	private String accountReport(Session c, String start, String end) {
		Map<String, Float> byType = new TreeMap<>();
		float total = 0;
		int count = 0;
		for (Event e : events) {
			String day = e.fields.getOrDefault(P_TIME, "");
			day = day.length() >= 10 ? day.substring(0, 10) : day;
			if (c.userId.equals(e.driverId) && isNumbered(e, "payment_") && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
				float sum = number(e.fields.get(P_SUM));
				byType.merge(e.fields.getOrDefault(P_TYPE, "?"), sum, Float::sum);
				total += sum;
				count++;
			}
		}
		StringBuilder sb = new StringBuilder(String.format(Locale.US, "%s %s - %s\nMaksuja: %d\n", c.name, start, end, count));
		for (Map.Entry<String, Float> t : byType.entrySet()) sb.append(String.format(Locale.US, "%s: %.2f\n", t.getKey(), t.getValue()));
		return sb.append(String.format(Locale.US, "Yhteensä: %.2f", total)).toString();
	}

	/* Orders and stations */

	private String remember(String orderXml) {
		Map<String, String> f = fields(orderXml);
		String id = f.getOrDefault("id", "");
		knownOrders.put(id, f);
		return id;
	}

	/** One order a line: id;area;duedate;address;info;persons */
	private String orderList(boolean preOrders) {
		StringBuilder sb = new StringBuilder();
		synchronized (openOrders) {
			for (String id : openOrders.keySet()) {
				Map<String, String> f = knownOrders.getOrDefault(id, Collections.emptyMap());
				if ("1".equals(f.get("ennakko")) != preOrders) continue;
				sb.append(String.join(";", id, clean(f.get("alue")), clean(f.get("duedate")), clean(f.get("osoite")),
						clean(f.get("selite")), clean(f.get("customercount")))).append('\n');
			}
		}
		return sb.toString();
	}

	private static String place(Session c) {
		return c.poiId != 0 ? "Asema " + c.poiId : c.areaId != 0 ? "Alue " + c.areaId : "";
	}

	/** aqslot: the car's place in the queue of its station or area, by the time it came there */
	private String myStatus(Session c) {
		String place = place(c);
		String slot = "";
		if (!place.isEmpty()) {
			int n = 1;
			for (Session o : sessions) {
				if (o != c && o.carReg != null && place.equals(place(o)) && o.acceptSince < c.acceptSince) n++;
			}
			slot = String.valueOf(n);
		}
		return "<MyStatus><aqslot>" + slot + "</aqslot><locationName>" + place + "</locationName></MyStatus>";
	}

	/** One line a station or area: "name: cars" */
	private String stationInfo() {
		Map<String, Integer> cars = new TreeMap<>();
		for (Session o : sessions) {
			if (o.carReg != null && !place(o).isEmpty()) cars.merge(place(o), 1, Integer::sum);
		}
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Integer> e : cars.entrySet()) sb.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
		return sb.toString();
	}

	/** The dispatcher (0) and every driver of the seed: "shortUserId;name" lines */
	private String phoneBook() {
		StringBuilder sb = new StringBuilder("0;" + DISPATCHER + "\n");
		for (JsonElement el : seed.getAsJsonArray("drivers")) {
			sb.append(str(el.getAsJsonObject(), "userId")).append(';').append(str(el.getAsJsonObject(), "name")).append('\n');
		}
		return sb.toString();
	}

	/* Helpers */

	private Session session(String carReg) {
		for (Session c : sessions) {
			if (carReg.equals(c.carReg)) return c;
		}
		return null;
	}

	private JsonObject find(String array, String key, String value, String pinKey, String pin) {
		if (!seed.has(array)) return null;
		for (JsonElement el : seed.getAsJsonArray(array)) {
			JsonObject o = el.getAsJsonObject();
			if (value.equals(str(o, key)) && pin.equals(str(o, pinKey))) return o;
		}
		return null;
	}

	private static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	private static ApeCommMsg text(String type, String text) {
		return new ApeCommMsg(type).addParam(b64(text));
	}

	private static void tag(StringBuilder sb, String name, String value) {
		String v = value == null ? "" : ApiServer.esc(value);
		sb.append('<').append(name).append('>').append(v).append("</").append(name).append('>');
	}

	private static String clean(String s) {
		return s == null ? "" : s.replace(';', ',').replace('\n', ' ');
	}

	private static float number(String s) {
		try {
			return Float.parseFloat(s);
		} catch (RuntimeException ex) {
			return 0;
		}
	}

	static Map<String, String> fields(String xml) {
		Map<String, String> f = new HashMap<>();
		try {
			NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("*");
			for (int i = 0; i < all.getLength(); i++) {
				Element el = (Element) all.item(i);
				if (el.getElementsByTagName("*").getLength() == 0) {
					f.putIfAbsent(el.getTagName().toLowerCase(Locale.ROOT), el.getTextContent().trim());
				}
			}
		} catch (Exception ex) {
			System.err.println("DispatchServer: not XML: " + ex.getMessage());
		}
		return f;
	}

	/** standin/name from the class path, or fallback when it is not there */
	static String resource(String name, String fallback) throws IOException {
		try (InputStream in = DispatchServer.class.getResourceAsStream("/standin/" + name)) {
			return in == null ? fallback : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void close(Socket s) {
		try {
			s.close();
		} catch (IOException ignored) {
		}
	}

	public static void main(String[] args) throws Exception {
		DispatchServer d = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
		System.out.println("DispatchServer listening on 127.0.0.1:" + d.getPort());
		Thread.currentThread().join();
	}
}
