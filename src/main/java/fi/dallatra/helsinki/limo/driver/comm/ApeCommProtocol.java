/*
 * Names the TMCP message types and converts frames between text and bytes for both directions of
 * the connection. Outgoing, bytes encodes a message's getTmcpMsg text as UTF-8. Incoming,
 * readFrame pulls bytes off a stream until the EOF marker and decodes the text before it as UTF-8,
 * and parse then splits that text on the line delimiter into type and parameters. Free-text
 * parameters pass through b64 on the sending side and unb64 on the receiving side. Everything is
 * static; the only shared state is the marker's byte form, built once from ApeCommMsg.
 */
package fi.dallatra.helsinki.limo.driver.comm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The TMCP message types and their parameter layouts, shared by ApeComm and the dispatch
 * stand-in. A frame is the type and its parameters on lines, ending in <EOF> (ApeCommMsg).
 * "b64" marks a parameter that is Base64 of UTF-8 text (free text and documents); ids, numbers,
 * 0/1 flags and dates (yyyy-MM-dd HH:mm:ss) go as they are. The handler method named is the
 * IApeCommHandler callback the message reaches.
 */
public final class ApeCommProtocol {

	/** Port used when a tmcpAddrs entry has no ":port" */
	public static final int DEFAULT_PORT = 18090;

	// Client to server
	/** userId, 0, carReg, CPIN, carPIN:driverPIN, version, km (ApeCommMsg.createAUTH) */
	public static final String AUTH = "AUTH";
	/** answer to PING */
	public static final String PONG = "PONG";
	/** logoutKm */
	public static final String LOGOUT = "LOGOUT";
	/** carReg, carPIN; may come before AUTH */
	public static final String ACAR = "ACAR";
	/** lat, lon, carState, speed, bearing */
	public static final String WAYPOINT = "WAYPOINT";
	/** lat, lon, speed, bearing */
	public static final String RTIPOSG = "RTIPOSG";
	/** sum, x, km */
	public static final String RTVALUES = "RTVALUES";
	/** orderId, state, lat, lon */
	public static final String ORDERSTATE = "ORDERSTATE";
	/** exportSystemId, state */
	public static final String RESSTATE = "RESSTATE";
	/** exportSystemId, start, end, km */
	public static final String RESFINISHED = "RESFINISHED";
	/** orderId, sum */
	public static final String PAYMENTCOMPLETE = "PAYMENTCOMPLETE";
	/** orderId, amount */
	public static final String TRIPSTARTED = "TRIPSTARTED";
	/** orderId */
	public static final String ORDER_NOSHOW = "ORDER_NOSHOW";
	/** orderId */
	public static final String ORDER_DECLINE = "ORDER_DECLINE";
	/** orderId, text b64 */
	public static final String ORDER_ACCEPT = "ORDER_ACCEPT";
	/** 0/1 */
	public static final String ACCEPT02 = "ACCEPT02";
	/** 0/1 */
	public static final String ACCEPTHOTELS = "ACCEPTHOTELS";
	/** poiId, areaId (0, 0: not accepting) */
	public static final String ACCEPTTDS = "ACCEPTTDS";
	/** short user ids joined with ",", text b64; the server relays it as IMSG */
	public static final String IMSGSEND = "IMSGSEND";
	/** text b64: the answer to FILE_GET */
	public static final String CHCONFRES = "CHCONFRES";
	/** bytes gzipped, b64 */
	public static final String CHCONFRESZ = "CHCONFRESZ";
	/** queueFileName, xml b64: a persistent queue file; the server answers QACK */
	public static final String QSEND = "QSEND";
	/** queueFileName, generatedId: the unfinished travel is finished; answered with QACK */
	public static final String TRFIN = "TRFIN";
	/** (none) -> FEETABLE */
	public static final String GETFEETABLE = "GETFEETABLE";
	/** (none) -> BULLETINS */
	public static final String GETBULLETINS = "GETBULLETINS";
	/** driverPIN -> LATESTTRAVELS, or ACCOUNTREP with an error text */
	public static final String GETLATESTTRAVELS = "GETLATESTTRAVELS";
	/** paymentId (carId/n), payment type -> RECEIPT */
	public static final String GETRECEIPT = "GETRECEIPT";
	/** version -> LOCATIONS when the server has another version */
	public static final String GETLOCATIONS = "GETLOCATIONS";
	/** (none) -> MYSTATUS */
	public static final String GETMYSTATUS = "GETMYSTATUS";
	/** (none) -> OPENORDERS */
	public static final String GETOPENORDERS = "GETOPENORDERS";
	/** (none) -> PREORDERS */
	public static final String GETPREORDERS = "GETPREORDERS";
	/** (none) -> STATIONINFO */
	public static final String GETSTATIONINFO = "GETSTATIONINFO";
	/** orderId -> TDSORDER with the order, or FAIL when it is gone */
	public static final String GETOPENORDER = "GETOPENORDER";
	/** driverPIN, start date, end date (yyyy-MM-dd) -> ACCOUNTREP */
	public static final String GETACCOUNTREP = "GETACCOUNTREP";
	/** (none) -> PHONEBOOK */
	public static final String GETPHONEBOOK = "GETPHONEBOOK";
	/** driverPIN, start date, end date (yyyy-MM-dd) -> FUELREPORT */
	public static final String GETFUELREPORT = "GETFUELREPORT";

	// Server to client
	/** shortUserId, carId, travelBaseId, receiptBaseId, YID, hidePrices 0/1: AUTH accepted */
	public static final String ACLON = "ACLON";
	/** reason: AUTH refused */
	public static final String ACLFAIL = "ACLFAIL";
	/** status 1/0, carPIN, carId, carReg, YID (handleTmcp of the sendACAR handler) */
	public static final String ACARREP = "ACARREP";
	/** keep-alive, answered with PONG */
	public static final String PING = "PING";
	/** queueFileName: stored, the client deletes the file */
	public static final String QACK = "QACK";
	/** ack 0/1, senderShortUserId, senderName, text b64 -> handleIMsg */
	public static final String IMSG = "IMSG";
	/** order XML or FAIL, b64 -> handleTdsOrder */
	public static final String TDSORDER = "TDSORDER";
	/** orders b64, one a line: id;area;duedate;address;info;persons -> handleOpenOrders */
	public static final String OPENORDERS = "OPENORDERS";
	/** same layout as OPENORDERS -> handlePreOrders */
	public static final String PREORDERS = "PREORDERS";
	/** text b64, one station a line -> handleStationInfo */
	public static final String STATIONINFO = "STATIONINFO";
	/** XML b64, Bulletins/Bulletin(id, date, title, text) -> handleBulletins */
	public static final String BULLETINS = "BULLETINS";
	/** text b64, one a line: shortUserId;name (0 is the dispatcher) -> handlePhoneBook */
	public static final String PHONEBOOK = "PHONEBOOK";
	/** text b64 -> handleAccountReport */
	public static final String ACCOUNTREP = "ACCOUNTREP";
	/** XML b64 -> handleFeeTable */
	public static final String FEETABLE = "FEETABLE";
	/** XML b64, saved as locations.xml -> handleLocationsUpdate(file name) */
	public static final String LOCATIONS = "LOCATIONS";
	/** XML b64 -> handleMyStatus */
	public static final String MYSTATUS = "MYSTATUS";
	/** single 0/1, CSV b64 (saved in the files folder) -> handleSQLiteUpdateCSV(file name, single) */
	public static final String SQLCSV = "SQLCSV";
	/** path -> handleFILE_GET */
	public static final String FILE_GET = "FILE_GET";
	/** travelId or NOTFOUND, sum -> handleGetReceipt */
	public static final String RECEIPT = "RECEIPT";
	/** text b64 -> handleFuelReport */
	public static final String FUELREPORT = "FUELREPORT";
	/** orderId -> handleOrderRemove */
	public static final String ORDER_REMOVE = "ORDER_REMOVE";
	/** orderId -> handleOrderOfferedRemove */
	public static final String ORDER_REMOVE_OFFERED = "ORDER_REMOVE_OFFERED";
	/** XML b64, Travels/Travel(...) -> handleLatestTravels */
	public static final String LATESTTRAVELS = "LATESTTRAVELS";
	/** (none) -> handleUpdateReservationsREST */
	public static final String RESTUPDATE = "RESTUPDATE";

	/**
	 * readFrame compares these bytes with raw stream bytes before any decoding, so the search
	 * never cuts a multi-byte UTF-8 character in half. For an ASCII marker, US-ASCII and UTF-8
	 * give the same bytes, which is what lets readFrame find the marker that bytes() wrote in
	 * UTF-8.
	 */
	private static final byte[] EOF = ApeCommMsg.TMCP_MSG_EOF.getBytes(StandardCharsets.US_ASCII);

	/**
	 * Only static members; no instances.
	 */
	private ApeCommProtocol() {}

	/**
	 * Takes the UTF-8 bytes and encodes them with the basic Base64 alphabet, which has no line
	 * breaks, so text with line breaks still fits in one parameter line. Example: "é" is bytes C3
	 * A9, which encode to "w6k=". A null text throws NullPointerException.
	 */
	public static String b64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Reverses b64. The basic decoder throws IllegalArgumentException on any character outside the
	 * Base64 alphabet, including whitespace and line breaks, so a damaged parameter fails instead
	 * of decoding partly. Bytes that are not valid UTF-8 become replacement characters rather than
	 * errors.
	 */
	public static String unb64(String param) {
		return new String(Base64.getDecoder().decode(param), StandardCharsets.UTF_8);
	}

	/** Frame bytes in UTF-8, whatever the platform charset */
	public static byte[] bytes(ApeCommMsg msg) {
		// UTF-8 here is the same charset that readFrame and unb64 decode with, so both ends of the
		// connection agree on the bytes.
		return msg.getTmcpMsg().getBytes(StandardCharsets.UTF_8);
	}

	/** Type at [0], parameters from [1] */
	public static String[] parse(String frame) {
		// The limit -1 keeps trailing empty strings, so an empty last parameter keeps its index:
		// with delimiter D, "T" + D + "a" + D splits to [T, a, ""], where the default limit would
		// drop the last entry. split treats the delimiter as a regular expression. An empty frame
		// yields one empty string, so [0] always exists.
		return frame.split(ApeCommMsg.TMCP_MSG_LINEDELIMITER, -1);
	}

	/** Next frame without <EOF>, or null when the stream ends */
	public static String readFrame(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// matched counts how many leading marker bytes the newest bytes in buf equal; it stays
		// below EOF.length until the loop returns.
		int matched = 0;
		int b;
		// Reading one byte at a time stops exactly at the end of the marker, so the bytes of the
		// next frame stay in the stream for the next call.
		while ((b = in.read()) != -1) {
			buf.write(b);
			// On a mismatch the count restarts at 1 if the byte itself begins the marker, else at
			// 0. Trace for a marker <EOF> and input "x<<EOF>": x gives 0 and the first < gives 1.
			// The second < mismatches E but restarts at 1, and then E, O, F and > reach 5.
			matched = (b == EOF[matched]) ? matched + 1 : (b == EOF[0] ? 1 : 0);
			if (matched == EOF.length) {
				byte[] all = buf.toByteArray();
				// buf still holds the marker, so its last EOF.length bytes are cut off before
				// decoding; the frame text is everything read since the previous call.
				return new String(all, 0, all.length - EOF.length, StandardCharsets.UTF_8);
			}
		}
		// The stream ended before a full marker: any bytes of an unfinished frame are dropped, and
		// a stream that ends at once also gives null.
		return null;
	}
}
