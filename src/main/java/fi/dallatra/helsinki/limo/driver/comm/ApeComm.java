/*
 * Keeps one logged-in session with a dispatch server and routes its messages. start() bumps a
 * generation counter and launches runConnection. That thread tries each server address,
 * authenticates in connectAndAuth, then reads frames in readLoop and hands them to dispatch. A
 * thread whose generation is no longer current stops without reporting, so an older thread never
 * reports over a newer start or stop. Outgoing messages go through send, which drops them when
 * logged out, or sendChecked, which throws instead. All writes after login run on the single
 * sender thread. Durable events are stored as queue files and pumped one at a time, the next only
 * after the server's QACK for the last.
 */
package fi.dallatra.helsinki.limo.driver.comm;

import static fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol.*;

import android.content.Context;
import android.content.SharedPreferences;

import fi.dallatra.helsinki.limo.driver.afs.ApeFS;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.openapitools.client.model.DriverShift;
import org.openapitools.client.model.DriverShiftBreak;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * The app's client of one TMCP dispatch server (AppGlobals.Comm "apecomm0", ...). A connection
 * thread connects to the first server of setServerAddressesArr that answers, logs in with AUTH,
 * hands every server message to the handler set for its type, answers PING with PONG and
 * reconnects after a lost connection until stop. Writes go through one sender thread. Message
 * layouts: ApeCommProtocol.
 *
 * The persistent send queue lives in files/<commName>/<prefix><id>.que, one message a file, sent
 * oldest first, one at a time, and deleted when the server answers QACK.
 */
public class ApeComm implements IApePersistentSendQueuePuller {

	/**
	 * Login data of the current session: user, PIN and car from start(), and ids and flags from
	 * the server's ACLON reply through applyAclon. This class never sets driverShift and
	 * shiftBreak.
	 */
	public static class SessionInfo {
		public String UserId;
		public String UserPIN;
		public String CarRegNumber;
		public int CarId;
		public int ShortUserId;
		public long TravelBaseID;
		public long ReceiptBaseID;
		public String YID;
		public boolean hidePrices;
		public int logOutKilometers;
		public DriverShift driverShift;
		public DriverShiftBreak shiftBreak;
	}

	private static final int CONNECT_TIMEOUT = 10000;
	/** Three PING periods of the server without any frame means a dead connection */
	private static final int READ_TIMEOUT = 60000;
	private static final int RECONNECT_DELAY = 5000;
	private static final String LOCATIONS_FILE = "locations.xml";

	private final String commName;
	private final Context ctx;
	private final File queueDir;
	private final Logger log;
	private final SessionInfo si = new SessionInfo();
	private final Map<String, IApeCommHandler> handlers = new ConcurrentHashMap<>();
	/**
	 * One daemon sender thread serialises all writes after login, so callers never block on the
	 * network and messages keep the order in which they were sent.
	 */
	private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r);
		t.setDaemon(true);
		return t;
	});
	/**
	 * Guards inFlight, lastQueueStamp and the queue folder, which the sender thread, the
	 * connection thread and callers of queueSave all use.
	 */
	private final Object queueLock = new Object();

	private volatile String[] serverAddrs = new String[0];
	private volatile IConnectionHandler connHandler;
	private volatile Socket socket;
	private volatile String connectedAddr;
	private volatile boolean loggedIn;
	private volatile boolean offlineLogin;
	/**
	 * Bumped by start and stop. Each connection thread keeps the value it started with and stops
	 * acting once the two differ.
	 */
	private volatile int generation;
	/**
	 * userId, carReg, carPIN and driverPin as given to start(); used for AUTH and for the offline
	 * login key.
	 */
	private String[] login;
	private int loginKm;
	/**
	 * Name of the queue file that was sent and not yet acknowledged; null when the next file may
	 * be sent.
	 */
	private String inFlight;
	/**
	 * Last modification time given to a queue file, kept strictly increasing.
	 */
	private long lastQueueStamp;

	public ApeComm(String commName, Context ctx) {
		this.commName = commName;
		// The application context is kept, so the long-lived connection does not hold on to an
		// activity.
		this.ctx = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		this.queueDir = new File(this.ctx.getFilesDir(), commName);
		this.log = LogManager.getLogger("ApeComm." + commName);
	}

	public SessionInfo getSessionInfo() { return si; }

	public String getCommName() { return commName; }

	public boolean isConnected() { return loggedIn; }

	/** True when the last start found no server and went on with the session saved at the last login */
	public boolean isOfflineLogin() { return offlineLogin; }

	public String getConnectedServerAddress() { return loggedIn ? connectedAddr : ""; }

	/** "host[:port];host[:port]..." tried in this order */
	public void setServerAddressesArr(String addrs) {
		List<String> list = new ArrayList<>();
		// Entries are trimmed and blank ones skipped, e.g. "a:7000; ;b" gives [a:7000, b]; b then
		// uses DEFAULT_PORT in open().
		for (String a : addrs.split(";")) {
			if (!a.trim().isEmpty()) list.add(a.trim());
		}
		serverAddrs = list.toArray(new String[0]);
	}

	public void setConnHandler(IConnectionHandler handler) { connHandler = handler; }

	/**
	 * Connects and logs in on the connection thread. The connection handler gets (true, server
	 * address) or (false, ApeCommException.APECOMM_*); later losses and reconnects are reported too.
	 */
	public synchronized void start(String userId, String carReg, String carPIN, int km, String driverPin) {
		// A new generation first, so the old connection thread ends without reporting its loss
		final int gen = ++generation;
		// Closing the old socket ends the old thread's blocked read, and its stale generation
		// makes it return without a report.
		closeSocket(socket);
		loggedIn = false;
		login = new String[]{userId, carReg, carPIN, driverPin};
		loginKm = km;
		si.UserId = userId;
		si.UserPIN = driverPin;
		si.CarRegNumber = carReg;
		offlineLogin = false;
		Thread t = new Thread(() -> runConnection(gen), commName);
		t.setDaemon(true);
		t.start();
	}

	/** Logs out and closes; the session info stays for the screens that end the shift */
	public synchronized void stop(int logoutKm) {
		// The generation is bumped first, so the connection thread stops without reporting the
		// loss that this close causes.
		generation++;
		final Socket s = socket;
		if (loggedIn) {
			// LOGOUT is written on the sender thread after any writes already queued, and the
			// socket is closed only once it has been written.
			sender.execute(() -> {
				write(s, new ApeCommMsg(LOGOUT).addParam(String.valueOf(logoutKm)));
				closeSocket(s);
			});
		} else {
			closeSocket(s);
		}
		loggedIn = false;
	}

	private boolean current(int gen) { return gen == generation; }

	private void runConnection(int gen) {
		boolean first = true;
		while (current(gen)) {
			// With no addresses configured, every pass fails as an unknown host.
			String err = serverAddrs.length == 0 ? ApeCommException.APECOMM_UNKNOWNHOST : null;
			InputStream in = null;
			for (String addr : serverAddrs) {
				try {
					in = connectAndAuth(addr, gen);
					break;
				} catch (ApeCommException ex) {
					err = ex.getMessage();
					log.warn("connect " + addr + ": " + err);
					// An authentication failure ends the search at once, without trying the
					// remaining addresses.
					if (ApeCommException.APECOMM_AUTHFAILURE.equals(err)) break;
				}
			}
			// Once logged in: report success, send the oldest queued file, then read until the
			// connection ends.
			if (in != null) {
				first = false;
				report(true, connectedAddr);
				pumpQueue();
				readLoop(in, gen);
				// The unacknowledged file is released, not deleted, so pumpQueue sends it again on
				// the next connection.
				synchronized (queueLock) { inFlight = null; }
				// A stale generation means start or stop closed this socket on purpose, so no loss
				// is reported.
				if (!current(gen)) return;
				loggedIn = false;
				closeSocket(socket);
				report(false, ApeCommException.APECOMM_SOCKETERR);
			} else if (first) {
				first = false;
				if (ApeCommException.APECOMM_AUTHFAILURE.equals(err) || !restoreSession()) {
					if (current(gen)) report(false, err);
					return;
				}
				offlineLogin = true;
				if (current(gen)) report(true, "offline");
			}
			// After the first pass, a failed pass just leads to another try every 5000 ms, without
			// a report.
			try {
				Thread.sleep(RECONNECT_DELAY);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private Socket open(String addr) throws ApeCommException {
		// Example: "srv:7000" connects to port 7000 of srv, and "srv" with no colon uses
		// DEFAULT_PORT. A non-numeric or out-of-range port throws IllegalArgumentException and is
		// reported like an unknown host.
		int c = addr.lastIndexOf(':');
		Socket s = new Socket();
		try {
			InetSocketAddress isa = c > 0
					? new InetSocketAddress(addr.substring(0, c), Integer.parseInt(addr.substring(c + 1)))
					: new InetSocketAddress(addr, DEFAULT_PORT);
			// An unresolved name is turned into the unknown-host code here rather than failing
			// inside connect.
			if (isa.isUnresolved()) throw new UnknownHostException(addr);
			s.connect(isa, CONNECT_TIMEOUT);
			// The short timeout stays in force during login, so a server that stays silent fails
			// within 10 s per read.
			s.setSoTimeout(CONNECT_TIMEOUT);
			return s;
		} catch (UnknownHostException | IllegalArgumentException ex) {
			closeSocket(s);
			throw new ApeCommException(ApeCommException.APECOMM_UNKNOWNHOST, ex);
		} catch (SocketTimeoutException ex) {
			closeSocket(s);
			throw new ApeCommException(ApeCommException.APECOMM_CONNTIMEOUT, ex);
		} catch (IOException ex) {
			closeSocket(s);
			throw new ApeCommException(ApeCommException.APECOMM_SOCKETERR, ex);
		}
	}

	/** Sends AUTH and waits for ACLON; returns the stream to read on */
	private InputStream connectAndAuth(String addr, int gen) throws ApeCommException {
		Socket s = open(addr);
		try {
			InputStream in = new BufferedInputStream(s.getInputStream());
			write(s, ApeCommMsg.createAUTH(login[0], login[1], login[2], loginKm, versionCode(), login[3]));
			String frame;
			// Before the login answer only PING is answered; any other message type is skipped
			// until ACLON or ACLFAIL arrives.
			while ((frame = readFrame(in)) != null) {
				String[] p = parse(frame);
				if (PING.equals(p[0])) {
					write(s, ApeCommMsg.PONG);
				} else if (ACLFAIL.equals(p[0])) {
					throw new ApeCommException(ApeCommException.APECOMM_AUTHFAILURE);
				} else if (ACLON.equals(p[0])) {
					// From here on a read may wait up to READ_TIMEOUT, which the server's PINGs
					// keep from running out on a live link.
					s.setSoTimeout(READ_TIMEOUT);
					// This takes the same lock as start and stop. A login that lost the race to a
					// newer start or a stop is dropped, and a current one publishes the session,
					// socket and loggedIn together.
					synchronized (this) {
						if (!current(gen)) throw new ApeCommException(ApeCommException.APECOMM_NOTCONNECTED);
						applyAclon(p);
						saveSession(p);
						socket = s;
						connectedAddr = addr;
						loggedIn = true;
					}
					return in;
				}
			}
			// The stream ended before any login answer.
			throw new ApeCommException(ApeCommException.APECOMM_SOCKETERR);
		} catch (SocketTimeoutException ex) {
			closeSocket(s);
			throw new ApeCommException(ApeCommException.APECOMM_CONNTIMEOUT, ex);
		} catch (IOException ex) {
			closeSocket(s);
			throw new ApeCommException(ApeCommException.APECOMM_SOCKETERR, ex);
		} catch (RuntimeException ex) {
			closeSocket(s);
			throw new ApeCommException(ApeCommException.APECOMM_INVALIDDATA, ex);
		} catch (ApeCommException ex) {
			closeSocket(s);
			throw ex;
		}
	}

	/**
	 * Fields by position: p[1] short user id, p[2] car id, p[3] and p[4] the travel and receipt
	 * base ids, p[5] YID, p[6] "1" to hide prices. A missing or non-numeric field throws.
	 */
	private void applyAclon(String[] p) {
		si.ShortUserId = Integer.parseInt(p[1]);
		si.CarId = Integer.parseInt(p[2]);
		si.TravelBaseID = Long.parseLong(p[3]);
		si.ReceiptBaseID = Long.parseLong(p[4]);
		si.YID = p[5];
		si.hidePrices = "1".equals(p[6]);
	}

	private SharedPreferences sessionPrefs() {
		return ctx.getSharedPreferences("apecomm_session_" + commName, Context.MODE_PRIVATE);
	}

	/** Hash of the login, so that only the same driver, car and PINs may go on offline */
	private String loginKey() {
		try {
			// Joining with newlines keeps the field boundaries, so ("ab","c") and ("a","bc") give
			// different keys.
			byte[] h = MessageDigest.getInstance("SHA-256").digest(String.join("\n", login).getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(h);
		} catch (Exception ex) {
			return "";
		}
	}

	private void saveSession(String[] aclon) {
		// Stored at every online login so that restoreSession can rebuild the session without a
		// server; apply writes in the background.
		sessionPrefs().edit().putString("login", loginKey()).putString("aclon", String.join("\n", aclon)).apply();
	}

	private boolean restoreSession() {
		SharedPreferences p = sessionPrefs();
		// The offline start is refused when no login was saved or when the driver, car or either
		// PIN differs.
		if (!loginKey().equals(p.getString("login", null))) return false;
		try {
			// The saved ACLON fields are parsed back with the same parse used for frames; a
			// damaged entry throws and counts as no session.
			applyAclon(parse(p.getString("aclon", "")));
			return true;
		} catch (RuntimeException ex) {
			return false;
		}
	}

	private int versionCode() {
		try {
			// Sent in AUTH; 0 when the package info cannot be read.
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		} catch (Exception ex) {
			return 0;
		}
	}

	private void readLoop(InputStream in, int gen) {
		while (current(gen)) {
			String frame;
			try {
				// A read timeout (no frame within READ_TIMEOUT) is also an IOException, so it ends
				// the connection like a loss.
				frame = readFrame(in);
			} catch (IOException ex) {
				log.warn("connection lost: " + ex.getMessage());
				return;
			}
			// null means the server closed the stream.
			if (frame == null) return;
			try {
				dispatch(parse(frame));
			} catch (Exception ex) {
				log.error("message " + frame.split("\n", 2)[0] + ": " + ApeCommException.APECOMM_INVALIDDATA, ex);
			}
		}
	}

	private void report(boolean ok, String description) {
		IConnectionHandler h = connHandler;
		if (h != null) h.connectionEvent(ok, description);
	}

	/* Handlers, one for each server message type */

	/** Sets (or with null removes) the handler of a server message type of ApeCommProtocol */
	public void setHandler(String msgType, IApeCommHandler handler) {
		if (handler == null) handlers.remove(msgType);
		else handlers.put(msgType, handler);
	}

	public IApeCommHandler getSqliteUpdateCSVHandler() { return handlers.get(SQLCSV); }

	public void setSqliteUpdateCSVHandler(IApeCommHandler h) { setHandler(SQLCSV, h); }

	public void setUdateReservationsRESTHandler(IApeCommHandler h) { setHandler(RESTUPDATE, h); }

	public void setOrderRemoveHandler(IApeCommHandler h) { setHandler(ORDER_REMOVE, h); }

	public void setOrderOfferedRemoveHandler(IApeCommHandler h) { setHandler(ORDER_REMOVE_OFFERED, h); }

	public void setFeetableHandler(IApeCommHandler h) { setHandler(FEETABLE, h); }

	public void setFileGetHandler(IApeCommHandler h) { setHandler(FILE_GET, h); }

	public void setBulletinsHandler(IApeCommHandler h) { setHandler(BULLETINS, h); }

	public void setImsgHandler(IApeCommHandler h) { setHandler(IMSG, h); }

	public void setGetReceiptHandler(IApeCommHandler h) { setHandler(RECEIPT, h); }

	public void setTdsOrderHandler(IApeCommHandler h) { setHandler(TDSORDER, h); }

	public void setAccountReporthandler(IApeCommHandler h) { setHandler(ACCOUNTREP, h); }

	public void setLatestTravelsHandler(IApeCommHandler h) { setHandler(LATESTTRAVELS, h); }

	public void setLocationsUpdateHandler(IApeCommHandler h) { setHandler(LOCATIONS, h); }

	public void setMyStatusHandler(IApeCommHandler h) { setHandler(MYSTATUS, h); }

	public void setOpenOrdersHandler(IApeCommHandler h) { setHandler(OPENORDERS, h); }

	public void setPreOrdersHandler(IApeCommHandler h) { setHandler(PREORDERS, h); }

	public void setStationInfoHandler(IApeCommHandler h) { setHandler(STATIONINFO, h); }

	private void dispatch(String[] p) throws IOException {
		String type = p[0];
		// PING and QACK are answered here and never reach a handler.
		if (PING.equals(type)) {
			send(ApeCommMsg.PONG);
			return;
		}
		if (QACK.equals(type)) {
			queueAcked(p[1]);
			return;
		}
		IApeCommHandler h = handlers.get(type);
		// A message type without a handler is dropped, and its data is not kept for later.
		if (h == null) {
			log.debug("no handler for " + type);
			return;
		}
		switch (type) {
			case IMSG: h.handleIMsg("1".equals(p[1]), p[2], p[3], unb64(p[4])); break;
			case TDSORDER: h.handleTdsOrder(unb64(p[1])); break;
			case OPENORDERS: h.handleOpenOrders(unb64(p[1])); break;
			case PREORDERS: h.handlePreOrders(unb64(p[1])); break;
			case STATIONINFO: h.handleStationInfo(unb64(p[1])); break;
			case BULLETINS: h.handleBulletins(unb64(p[1])); break;
			case PHONEBOOK: h.handlePhoneBook(unb64(p[1])); break;
			case ACCOUNTREP: h.handleAccountReport(unb64(p[1])); break;
			case FEETABLE: h.handleFeeTable(unb64(p[1])); break;
			// Locations data is written to a file first, and the handler gets only the file name.
			case LOCATIONS: h.handleLocationsUpdate(saveFile(LOCATIONS_FILE, unb64(p[1]).getBytes(StandardCharsets.UTF_8))); break;
			case MYSTATUS: h.handleMyStatus(unb64(p[1])); break;
			// p[1] "1" becomes the handler's flag and p[2] the CSV text, which is written to a
			// file named after this connection.
			case SQLCSV: h.handleSQLiteUpdateCSV(saveFile(commName + "_update.csv", unb64(p[2]).getBytes(StandardCharsets.UTF_8)), "1".equals(p[1])); break;
			case FILE_GET: h.handleFILE_GET(p[1]); break;
			// p[2] is parsed as a float; a bad number throws and readLoop logs it.
			case RECEIPT: h.handleGetReceipt(p[1], Float.parseFloat(p[2])); break;
			case FUELREPORT: h.handleFuelReport(unb64(p[1])); break;
			case ORDER_REMOVE: h.handleOrderRemove(p[1]); break;
			case ORDER_REMOVE_OFFERED: h.handleOrderOfferedRemove(p[1]); break;
			case LATESTTRAVELS: h.handleLatestTravels(unb64(p[1])); break;
			case RESTUPDATE: h.handleUpdateReservationsREST(); break;
		}
	}

	/** Writes a received file into the app's files folder; returns its name for openFileInput */
	private String saveFile(String name, byte[] data) throws IOException {
		// Overwrites any earlier file of the same name; MODE_PRIVATE keeps it to this app.
		try (OutputStream os = ctx.openFileOutput(name, Context.MODE_PRIVATE)) {
			os.write(data);
		}
		return name;
	}

	/* Sending */

	private void write(Socket s, ApeCommMsg msg) {
		write(s, ApeCommProtocol.bytes(msg));
	}

	private void write(Socket s, byte[] data) {
		if (s == null) return;
		try {
			// Locking on the socket keeps each message whole when two threads write to the same
			// socket.
			synchronized (s) {
				OutputStream os = s.getOutputStream();
				os.write(data);
				os.flush();
			}
		} catch (IOException ex) {
			log.warn("write: " + ex.getMessage());
			// A failed write closes the socket, which ends the blocked read and so leads to a
			// reconnect.
			closeSocket(s);
		}
	}

	/** Sent when logged in, else dropped */
	private void send(ApeCommMsg msg) {
		if (!loggedIn) {
			log.debug("not connected, dropped " + msg.getTmcpMsgNoEOF().split("\n", 2)[0]);
			return;
		}
		// The socket is captured now, so the message goes to the connection that was current when
		// send was called.
		final Socket s = socket;
		sender.execute(() -> write(s, msg));
	}

	private void sendChecked(ApeCommMsg msg) throws ApeCommException {
		if (!loggedIn) throw new ApeCommException(ApeCommException.APECOMM_NOTCONNECTED);
		send(msg);
	}

	private static void closeSocket(Socket s) {
		try {
			if (s != null) s.close();
		} catch (IOException ignored) {
		}
	}

	private static String flag(boolean b) { return b ? "1" : "0"; }

	/**
	 * Asks the vehicle's registration on its own short connection (no AUTH needed). The handler
	 * gets handleTmcp("ACARREP", reply) or handleTmcp(null, {}) when no server answered.
	 */
	public void sendACAR(String carReg, String carPIN, IApeCommHandler handler) {
		// Each address gets a fresh connection. Reading stops at the first ACARREP, and because
		// open's timeout stays in force, a silent server costs up to CONNECT_TIMEOUT per read.
		Thread t = new Thread(() -> {
			String[] reply = null;
			for (String addr : serverAddrs) {
				Socket s = null;
				try {
					s = open(addr);
					write(s, new ApeCommMsg(ACAR).addParam(carReg).addParam(carPIN));
					InputStream in = new BufferedInputStream(s.getInputStream());
					String frame;
					while (reply == null && (frame = readFrame(in)) != null) {
						String[] p = parse(frame);
						if (ACARREP.equals(p[0])) reply = p;
					}
				} catch (Exception ex) {
					log.warn("ACAR " + addr + ": " + ex.getMessage());
				} finally {
					closeSocket(s);
				}
				if (reply != null) break;
			}
			// The handler is called on this worker thread, not on the caller's.
			if (reply != null) handler.handleTmcp(ACARREP, reply);
			else handler.handleTmcp(null, new String[0]);
		}, commName + "-acar");
		t.setDaemon(true);
		t.start();
	}

	public void getFeetable() { send(new ApeCommMsg(GETFEETABLE)); }

	public void getStatusBulletins() throws ApeCommException { sendChecked(new ApeCommMsg(GETBULLETINS)); }

	public void getLatestTravels(String pin) throws ApeCommException {
		sendChecked(new ApeCommMsg(GETLATESTTRAVELS).addParam(pin));
	}

	public void GetReceipt(String paymentId, String type) throws ApeCommException {
		sendChecked(new ApeCommMsg(GETRECEIPT).addParam(paymentId).addParam(type));
	}

	public void getLocationsXml(String version) throws ApeCommException {
		sendChecked(new ApeCommMsg(GETLOCATIONS).addParam(String.valueOf(version)));
	}

	public void getMyStatus() throws ApeCommException { sendChecked(new ApeCommMsg(GETMYSTATUS)); }

	/** The answer comes to the handler set for PHONEBOOK */
	public void getPhoneBook() throws ApeCommException { sendChecked(new ApeCommMsg(GETPHONEBOOK)); }

	public void getOpenOrders() throws ApeCommException { sendChecked(new ApeCommMsg(GETOPENORDERS)); }

	public void getPreOrders() throws ApeCommException { sendChecked(new ApeCommMsg(GETPREORDERS)); }

	public void getStationInfo() throws ApeCommException { sendChecked(new ApeCommMsg(GETSTATIONINFO)); }

	/** Asks for an open order; the answer comes to the TDS order handler (the order, or FAIL) */
	public void getOpenOrder(String orderId) throws ApeCommException {
		sendChecked(new ApeCommMsg(GETOPENORDER).addParam(orderId));
	}

	/** Dates yyyy-MM-dd; the report comes to the account report handler */
	public void getAccountReport(String pin, String startDate, String endDate) throws ApeCommException {
		sendChecked(new ApeCommMsg(GETACCOUNTREP).addParam(pin).addParam(startDate).addParam(endDate));
	}

	/** Dates yyyy-MM-dd; the report comes to the handler set for FUELREPORT */
	public void getFuelReport(String pin, String startDate, String endDate) throws ApeCommException {
		sendChecked(new ApeCommMsg(GETFUELREPORT).addParam(pin).addParam(startDate).addParam(endDate));
	}

	public void sendChConfResult(String text) throws ApeCommException {
		sendChecked(new ApeCommMsg(CHCONFRES).addParam(b64(text)));
	}

	public void sendChConfResultCompressed(byte[] data) throws ApeCommException {
		// The data is gzip-compressed, then sent as Base64 text in one parameter.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
			gz.write(data);
		} catch (IOException ex) {
			throw new ApeCommException(ApeCommException.APECOMM_UNKNOWN, ex);
		}
		sendChecked(new ApeCommMsg(CHCONFRESZ).addParam(Base64.getEncoder().encodeToString(bos.toByteArray())));
	}

	public void sendMulticastMsg(String[] shortUserIds, String text) throws ApeCommException {
		sendChecked(new ApeCommMsg(IMSGSEND).addParam(String.join(",", shortUserIds)).addParam(b64(text)));
	}

	public void sendWaypoint(float lat, float lon, int carState, float speed, float bearing) throws ApeCommException {
		sendChecked(new ApeCommMsg(WAYPOINT).addParam(String.valueOf(lat)).addParam(String.valueOf(lon))
				.addParam(String.valueOf(carState)).addParam(String.valueOf(speed)).addParam(String.valueOf(bearing)));
	}

	public void sendRtIPOSG(float lat, float lon, float speed, float bearing) throws ApeCommException {
		sendChecked(new ApeCommMsg(RTIPOSG).addParam(String.valueOf(lat)).addParam(String.valueOf(lon))
				.addParam(String.valueOf(speed)).addParam(String.valueOf(bearing)));
	}

	/**
	 * Live values use send rather than sendChecked, so they are dropped while offline and the
	 * caller gets no exception.
	 */
	public void sendRtVALUES(float sum, int x, float km) {
		send(new ApeCommMsg(RTVALUES).addParam(String.valueOf(sum)).addParam(String.valueOf(x)).addParam(String.valueOf(km)));
	}

	public void sendOrderStateInfoToServer(String orderId, String state, float lat, float lon) {
		send(new ApeCommMsg(ORDERSTATE).addParam(orderId).addParam(state)
				.addParam(String.valueOf(lat)).addParam(String.valueOf(lon)));
	}

	public void sendReservationStateInfoToServer(String exportSystemId, String state) {
		send(new ApeCommMsg(RESSTATE).addParam(exportSystemId).addParam(state));
	}

	public void sendReservationFinishedToServer(String exportSystemId, Date start, Date end, float km) {
		// A new formatter per call, as SimpleDateFormat is not thread-safe; times are formatted in
		// the device's default time zone.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		send(new ApeCommMsg(RESFINISHED).addParam(exportSystemId).addParam(f.format(start))
				.addParam(f.format(end)).addParam(String.valueOf(km)));
	}

	public void sendPaymentCompleteEventToServer(String orderId, float sum) throws ApeCommException {
		sendChecked(new ApeCommMsg(PAYMENTCOMPLETE).addParam(orderId).addParam(String.valueOf(sum)));
	}

	public void sendTripStartedEventNotification(String orderId, float amount) throws ApeCommException {
		sendChecked(new ApeCommMsg(TRIPSTARTED).addParam(orderId).addParam(String.valueOf(amount)));
	}

	public void sendNoShowTdsOrder(String orderId) throws ApeCommException {
		sendChecked(new ApeCommMsg(ORDER_NOSHOW).addParam(orderId));
	}

	public void sendDeclineTdsOrder(String orderId) throws ApeCommException {
		sendChecked(new ApeCommMsg(ORDER_DECLINE).addParam(orderId));
	}

	public void sendAcceptTdsOrder(String orderId, String text) throws ApeCommException {
		sendChecked(new ApeCommMsg(ORDER_ACCEPT).addParam(orderId).addParam(b64(text)));
	}

	public void sendAccept02Taksi(boolean accept) throws ApeCommException {
		sendChecked(new ApeCommMsg(ACCEPT02).addParam(flag(accept)));
	}

	public void sendAcceptHotels(boolean accept) throws ApeCommException {
		sendChecked(new ApeCommMsg(ACCEPTHOTELS).addParam(flag(accept)));
	}

	/** poiId, areaId; (0, 0) ends accepting. Dropped when offline: MainActivity.onResume sends it. */
	public void sendAcceptTds(int poiId, int areaId) {
		send(new ApeCommMsg(ACCEPTTDS).addParam(String.valueOf(poiId)).addParam(String.valueOf(areaId)));
	}

	/* Persistent send queue */

	/** Queues the XML event as files/<commName>/<prefix><id>.que for delivery, even across restarts */
	public void queueSaveFile_QSEND(String prefix, String id, String xml) {
		// The file name travels inside the message, so that the server's QACK can name the file to
		// delete.
		String name = prefix + id + ApeFS.EXTENSION;
		queueSave(name, new ApeCommMsg(QSEND).addParam(name).addParam(b64(xml)));
	}

	/** Tells the server, in queue order, that the unfinished travel generatedId has been finished */
	public void setUnfinishedTravelToFinished(String generatedId) {
		String name = ApeFS.MISC_FILE + generatedId + ApeFS.EXTENSION;
		queueSave(name, new ApeCommMsg(TRFIN).addParam(name).addParam(generatedId));
	}

	private void queueSave(String name, ApeCommMsg msg) {
		synchronized (queueLock) {
			queueDir.mkdirs();
			File f = new File(queueDir, name);
			try (FileOutputStream fos = new FileOutputStream(f)) {
				msg.toFile(fos);
			} catch (IOException ex) {
				log.error("queue save " + name, ex);
				return;
			}
			// File times order the queue; files of the same millisecond still keep their order
			lastQueueStamp = Math.max(System.currentTimeMillis(), lastQueueStamp + 1);
			f.setLastModified(lastQueueStamp);
		}
		// Called outside the lock, as pumpQueue only schedules work on the sender thread.
		pumpQueue();
	}

	@Override
	public String[] listPullableQueueFiles() {
		File[] files = queueDir.listFiles((d, n) -> n.endsWith(ApeFS.EXTENSION));
		// listFiles gives null while the folder does not exist yet, before the first queueSave.
		if (files == null) return new String[0];
		Arrays.sort(files, (a, b) -> a.lastModified() != b.lastModified()
				? Long.compare(a.lastModified(), b.lastModified()) : a.getName().compareTo(b.getName()));
		String[] names = new String[files.length];
		for (int i = 0; i < files.length; i++) names[i] = files[i].getName();
		return names;
	}

	@Override
	public void deleteQueueFile(String filename) {
		if (!new File(queueDir, filename).delete()) log.warn("queue delete failed: " + filename);
	}

	@Override
	public String pullQueueFileData(String filename) {
		try {
			return new String(Files.readAllBytes(new File(queueDir, filename).toPath()), StandardCharsets.UTF_8);
		} catch (IOException ex) {
			log.error("queue read " + filename, ex);
			return null;
		}
	}

	/** Sends the oldest queue file unless one is waiting for its QACK */
	private void pumpQueue() {
		sender.execute(() -> {
			synchronized (queueLock) {
				// Nothing is sent while offline or while a file awaits its QACK; the next pump
				// comes from queueAcked, queueSave or a new login.
				if (!loggedIn || inFlight != null) return;
				String[] files = listPullableQueueFiles();
				if (files.length == 0) return;
				String data = pullQueueFileData(files[0]);
				// A file that cannot be read is not marked as in flight.
				if (data == null) return;
				inFlight = files[0];
				// The end-of-message marker is appended to the stored text before writing.
				write(socket, (data + ApeCommMsg.TMCP_MSG_EOF).getBytes(StandardCharsets.UTF_8));
			}
		});
	}

	private void queueAcked(String filename) {
		synchronized (queueLock) {
			// A QACK that names any file other than the one in flight is ignored, and that file is
			// kept.
			if (!filename.equals(inFlight)) return;
			deleteQueueFile(filename);
			inFlight = null;
		}
		pumpQueue();
	}
}
