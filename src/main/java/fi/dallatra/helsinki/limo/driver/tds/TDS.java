/*
 * Tracks a taxi's position against stations (POIs) and areas, and keeps the dispatch server told
 * where the car takes orders. start registers order and status callbacks on the given ApeComm. It
 * then starts a thread that, every 5 seconds, reads the coordinates held in ApeLocationService,
 * asks the LocationsContainer for a POI and an area, and turns changes into enter and leave
 * events. Entering a station takes two steps: the thread asks the ITdsHandler through
 * tds_handleEnterStation, and the handler answers through setEnterStation, which sets currentPoi.
 * Most changes to acceptingOrders, currentPoi or currentArea end in sendAreaUpdateToServer on the
 * connection named apecomm0.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.content.Context;
import android.util.Log;

import fi.dallatra.helsinki.limo.driver.ApeLocationService;
import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;

import java.io.StringReader;
import java.util.Objects;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Taksidataservice - keskitetty saanti, tilan hallinta
 */
public class TDS {
	private static final String TAG = "TDS";
	/**
	 * Car state codes reported in waypoints through getCarState; leaveStation resets the state to
	 * CAR_AVAILABLE unless it is CAR_OCCUPIED.
	 */
	public final static int CAR_KEEP_CURRENT = -1;
	public final static int CAR_AVAILABLE = 0;
	public final static int CAR_OCCUPIED = 1;
	public final static int CAR_ON_BREAK = 2;
	public final static int CAR_IN_STATION = 3;
	public final static int LOCATION_AREA = 0;
	public final static int LOCATION_POI = 1;

	//tilaukset
	public static final String RESERVATION_STATUS_WAITING = "0";
	public static final String RESERVATION_STATUS_TRIPSTARTED = "1";
	public static final String RESERVATION_STATUS_FINISHED = "2"; 
	public static final String RESERVATION_STATUS_NO_SHOW = "11";
	
	//order status
	public static final String CUSTOMER_TOIMITTAMATTA = "0";
	public static final String CUSTOMER_TOIMITETTU = "1";
	public static final String CUSTOMER_POIKKEAMA = "2";
	public static final String CUSTOMER_NOUDETTU = "3";	
	public static final String CUSTOMER_PERUTTU = "-1";
	public static final String CUSTOMER_VIRHE = "-2";
	
	//Tilaus status
	public static final String ORDER_STATUS_AT_CUSTOMER = "8";
	public static final String ORDER_STATUS_IN_CAR = "1";
	public static final String ORDER_STATUS_LATE = "12";
	public static final String ORDER_STATUS_TRIPSTARTED = "5";
	public static final String ORDER_STATUS_FINISHED = "6";	
	public static final String ORDER_STATUS_CANCELED= "9"; // Peruttu 
	public static final String ORDER_STATUS_MOBILE_PAYMENT= "10";
	public static final String ORDER_STATUS_WAITING = "2"; // kutsuttu
	public static final String ORDER_STATUS_NO_SHOW = "11";
	public static final String ORDER_STATUS_DEFAULT = "0";
	public static final String ORDER_STATUS_LIMO_STARTED = "7";
	public static final String ORDER_STATUS_LIMO_AT_CUSTOMER = "8";
	
	
	private ApeComm comm;
	private ITdsHandler tdsEventHandler;
	private XmlPullParserFactory xppfactory;
	/**
	 * One parser is shared by every handleMyStatus call, which rebinds it with setInput for each
	 * message.
	 */
	private XmlPullParser xpp;
	private Context context;
	private LocationsContainer locationsManager;
	private int carState = CAR_AVAILABLE;
	/**
	 * Volatile because the locator thread compares itself with this field on every pass; if
	 * another runLocatorThread call replaces it, the older thread exits at its next check.
	 */
	private volatile Thread locatorThread = null;
	private volatile boolean running = false;
	private Logger log;
	/**
	 * Text of the latest aqslot element from a status reply; sendAreaUpdateToServer clears it
	 * until the next reply refills it.
	 */
	private String currentAreaSlot;
	private Area currentArea = null;
	private Poi currentPoi = null;
	/**
	 * True while an enter-station question is waiting for the handler's answer in setEnterStation.
	 */
	private boolean enteringStation = false;
	private boolean  acceptingOrders = false;
	
	static final String LOCATIONS_XML_FILE = "locations.xml";
	
	
	private boolean accepting02TaksiOrders = false;
	private boolean acceptingHotelOrders = false;
	private boolean acceptingAllOrders = false;
	
	public TDS(Context context, ApeComm comm) {
		tdsEventHandler = null;
		xppfactory = null;
		currentAreaSlot = null;
		
		this.comm = comm;
		this.context = context;
		locationsManager = new LocationsContainer();
		log = LogManager.getLogger(TAG);
		
		// If creating the parser fails, the stack trace is printed and xpp stays null, so every
		// later handleMyStatus parse fails inside its own catch.
		try {
			xppfactory = XmlPullParserFactory.newInstance();
			xppfactory.setNamespaceAware(false);
			xppfactory.setValidating(false);
			xpp = xppfactory.newPullParser();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Asetetaan TDS-tapahtumien käsittelijä (onOrderReceived, onEnterStation, onLeaveStation).
	 * 
	 * @param handler
	 */
	public void setTdsEventHandler(ITdsHandler handler) {
		tdsEventHandler = handler;
	}
	
	public void start() {
		// Must be set before runLocatorThread, or the new thread's loop condition fails at once
		// and it ends without polling.
		running = true;
		loadLocations();
		
		tdsOrderHandler();
		myStatusHandler();
		
		log.debug("TDS initialized.");
		runLocatorThread(); // koordinaatit: ApeLocService
	}

	/**
	 * Pyytää uudet alueet serveriltä
	 */
	public void fetchLocations() {
		
		// The update callback only calls loadLocations, whose body is empty, so a received update
		// reloads nothing through this path.
		comm.setLocationsUpdateHandler(new IApeCommHandler() {
			
			@Override
			public void handleLocationsUpdate(String filename) {
				log.debug("Locations update received: " + filename);
				loadLocations();
			}
		});
		
		try {
			comm.getLocationsXml(getLocationsVersion());
		} catch (Exception ex) {
			log.error("getLocationsXml", ex);
		}
	}
	
	/**
	 * Paikkatietojen lataus; ei tee tällä hetkellä mitään.
	 */
	public void loadLocations() {
	}

 	/**
	 * poi-testi
	 */
	private void runLocatorThread () {

		locatorThread = new Thread(new Runnable() {

			public void run() {
				log.debug("LocatorThread started");
				int sleepCount = 0;

				// Polls every 5 s until stop() clears running or a newer locator thread replaces
				// this one. The check after the sleep keeps a stopped TDS from running one more
				// location test.
				while (running && locatorThread == Thread.currentThread()) {
					try {
						Thread.sleep(5000l);
						sleepCount++;

						if (!running || locatorThread != Thread.currentThread())
							break;

						Coordinate currentLocation = new Coordinate(ApeLocationService.latitude, ApeLocationService.longitude);

						Poi poiAtLocation = locationsManager.runPoiTest(currentLocation);

						// The else branch covers both "no POI here" and "not accepting orders", so
						// turning acceptance off also leaves the current station on the next pass.
						if ((null != poiAtLocation) && acceptingOrders) {

							// POIs are compared by id, so staying at the same station asks nothing
							// again; enteringStation blocks a second question while one is still
							// pending.
							if((null == currentPoi) || (currentPoi.id != poiAtLocation.id)) {
								
								log.debug(String.format("Enter POI: %s at range %.3f", poiAtLocation.name, poiAtLocation.resultRange));
								
								if (!enteringStation) {
									
									enterStation(poiAtLocation);
									enteringStation = true;
								}
							}
						} else {

							if (null != currentPoi) {
								leaveStation();
							}

							// leaveStation clears enteringStation, so this callback fires only
							// when a question was pending and no station had been set.
							if (enteringStation && (null != tdsEventHandler))
								tdsEventHandler.tds_handleLeaveStation();

							enteringStation = false;
						}

						Area entersArea = locationsManager.runAreaTest(currentLocation);

						// A null area result keeps the previous currentArea; a different id counts
						// as entering a new area.
						if ((null != entersArea) && ((null == currentArea) || currentArea.getId() != entersArea.getId())) {
							enterArea(entersArea);
						} 
					
						// update status every 20 secs (sleep 4*5sec)
						if (sleepCount % 4 == 0)
							AppGlobals.Comm.get("apecomm0").getMyStatus();
					} catch (ApeCommException ex) {
						Log.d(TAG, "runLocatorThread: " + ex.getMessage());
					} catch (Exception ex) {
						log.error("runLocatorThread: ", ex);
					}
				}
			
				Log.d(TAG, "LocatorThread ends.");
			}				
		});

		locatorThread.start();
	}

	/**
	 *  Ilmoitetaan käsittelijälle asemalle saapumisesta.
	 * @param poi
	 */ 
	protected void enterStation(Poi poi) {

		Log.d(TAG, "enterStation? " + poi);

		if (null != tdsEventHandler)
			tdsEventHandler.tds_handleEnterStation(poi);
	}
	
	/**
	 * Poistutaan asemalta ja lähetetään sijainti kaikille yhteyksille.
	 */
	protected void leaveStation() {		
		log.debug("Leave POI: " + currentPoi);
		// Cleared before sendAreaUpdateToServer runs, so the server is told the area rather than
		// the station just left.
		currentPoi = null;
		enteringStation = false;

		if (getCarState() != CAR_OCCUPIED) {
			this.setCarState(CAR_AVAILABLE);
		}
		
		try {
			// Each connection in AppGlobals.Comm gets both a waypoint and an RtIPOSG message; the
			// car state is read from AppGlobals.TDS, or CAR_AVAILABLE if that is null.
			for (ApeComm comm : AppGlobals.Comm.values()) {
				comm.sendWaypoint(
						ApeLocationService.latitude,
						ApeLocationService.longitude,
						AppGlobals.TDS != null ? AppGlobals.TDS.getCarState() : CAR_AVAILABLE,
						ApeLocationService.currentSpeed,
						ApeLocationService.bearing
						); 

				comm.sendRtIPOSG(
						ApeLocationService.latitude,
						ApeLocationService.longitude,
						ApeLocationService.currentSpeed,
						ApeLocationService.bearing
						);
			}
			Log.d("waypoint", "waypoint sent. speed: " + ApeLocationService.currentSpeed + ", state: " + AppGlobals.TDS.getCarState());

		} catch (Exception ex) {
		}
		
		try {
			sendAreaUpdateToServer();
		} catch (Exception ex) {
			log.warn("leaveStation: " + ex.getMessage());
		}
	}
	
	protected void enterArea(Area newArea) throws ApeCommException {
		// Stored even when orders are not accepted, so a later setAcceptingOrders(true) reports
		// this area.
		currentArea = newArea;
		
		if (acceptingOrders) {
			log.debug("Enter Area: " + currentArea.getId() + " " + currentArea.getName());
			sendAreaUpdateToServer(); 
		}
	}
	
	/**
	 * Saadaan tilaus. Lopetetaan tilausten vastaanotto ja välitetään tilaus käsittelijälle.
	 */
	private void tdsOrderHandler() {
		comm.setTdsOrderHandler(new IApeCommHandler() {

			@Override
			public void handleTdsOrder(String xml) {
				log.debug(xml);
				// Acceptance is switched off first, which sends sendAcceptTds(0, 0), before the
				// order XML goes to the handler.
				setAcceptingOrders(false);

				if (tdsEventHandler != null)
					tdsEventHandler.tds_handleOrderAccept(xml);
			}
		});
	}
	
	/**
	 * Otetaan talteen aqslot.
	 */
	private void myStatusHandler() {
		comm.setMyStatusHandler(new IApeCommHandler() {

			@Override
			public void handleMyStatus(String xml) {

				try {
					StringReader rdr = new StringReader(xml);
					xpp.setInput(rdr);

					int eventType = xpp.getEventType();

					while (eventType != XmlPullParser.END_DOCUMENT) {
						// nextText moves the parser to the element's end tag before next()
						// continues; if aqslot appears more than once, the last one wins.
						if ((eventType == XmlPullParser.START_TAG) && xpp.getName().equals("aqslot"))
							currentAreaSlot = xpp.nextText();
						else if ((eventType == XmlPullParser.START_TAG) && xpp.getName().equals("locationName")) {

						}

						eventType = xpp.next();
					}
					
					xpp.setInput(null);
					rdr.close();
				} catch (Exception ex) {
					Log.e(TAG, "myStatusHandler error", ex);
				}
			}
		});
	}
	
	/**
	 * Lopetetaan TDS tehtäviin liittyvä toiminnallisuus. 
	 */
	public void stop() {
			
		log.info("TDS event handler stopped");
		
		// Only the order callback is removed here; clearing running makes the locator thread exit
		// at the check after its current 5 s sleep.
		comm.setTdsOrderHandler(null);
		
		running = false;
		tdsEventHandler = null;
		log.debug("TDS stopped.");
	}
	
	public boolean isLocationsReady() {
		return locationsManager.isLocationsReady();
	}

	/**
	 * Palauttaa tiedon paikasta, jossa ollaan.
	 */
	public String getCurrentLocationName() {
		String curLoc;

		if (null != currentPoi) {
			// The rangeTo result is multiplied by 1000 and truncated, so 0.2347 gives "Name (234
			// m)".
			curLoc = String.format("%s (%d m)", currentPoi.name, (int) (1000f * currentPoi.rangeTo(new Coordinate(ApeLocationService.latitude, ApeLocationService.longitude))));
		} 
		else {

			if (null != currentArea) 
				curLoc = currentArea.name;
			else
				curLoc = "Ei alueella";
		}

		// The slot is appended only while accepting orders, e.g. "Name (234 m), 3.".
		if (acceptingOrders && (null != currentAreaSlot)) 
			curLoc = String.format("%s, %s.", curLoc, currentAreaSlot);
		
		return curLoc;
	}

	/**
	 * Lähetetään clienttikomponetille Ilmoitus 02-taksikyydin ottamisesta
	 * @param enabled
	 * @throws ApeCommException
	 */
	public void setAccepting02Taksi(boolean enabled) throws ApeCommException {
		
		// requireNonNull throws NullPointerException when no apecomm0 connection exists; the flag
		// changes only after the send returns without an exception.
		Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).sendAccept02Taksi(enabled);
		accepting02TaksiOrders = enabled; 
		log.debug("Setting 02 Accept " + enabled);
	}
	
	/**
	 * Lähetetään clienttikomponetille Ilmoitus hotellikyydin ottamisesta
	 * @param enabled
	 * @throws ApeCommException
	 */
	public void setAcceptingHotel(boolean enabled) throws ApeCommException {
		Objects.requireNonNull(AppGlobals.Comm.get("apecomm0")).sendAcceptHotels(enabled);
		acceptingHotelOrders = enabled;
		log.debug("Setting hotel Accept : " + enabled);
	}
	
	/**
	 * Minne otetaan kyydin
	 * @param accept
	 */
	public void setAcceptingAllOrders(boolean accept) {
		acceptingAllOrders = accept;
	}
	
	public boolean isAcceptingAllOrders() {
		return acceptingAllOrders;
	}

	public boolean isAcceptingOrders() {
		return acceptingOrders;
	}

	public boolean isAccepting02TaksiOrders() {
		return accepting02TaksiOrders;
	}

	public boolean isAcceptingHotelOrders() {
		return acceptingHotelOrders;
	}
	
	public void setAcceptingOrders(boolean enabled) {

		try {
			// The flag is set before sending, so if the send throws, the new value stays and the
			// error is only logged.
			acceptingOrders = enabled;
			sendAreaUpdateToServer();
		} catch (Exception ex) {
			log.error("setAcceptingOrders", ex);
		}
	}
	
	/**
	 * Ilmoitetaan palvelimelle nykyinen asema tai alue, tai ettei tilauksia oteta vastaan.
	 */
	public void sendAreaUpdateToServer() throws ApeCommException {
		// With acceptance on, a station id takes precedence over an area id: currentPoi id 12
		// sends (12, 0), and area 5 alone sends (0, 5). With neither set, nothing is sent.
		currentAreaSlot = null;

		if (!acceptingOrders) {
			AppGlobals.Comm.get("apecomm0").sendAcceptTds(0, 0);
		} else {
			if (null != currentPoi)
				AppGlobals.Comm.get("apecomm0").sendAcceptTds(currentPoi.id, 0);
			else if (null != currentArea)
				AppGlobals.Comm.get("apecomm0").sendAcceptTds(0, currentArea.getId());
		}
	}

	
	public String getLocationsVersion() {
		return locationsManager.getVersionString();
	}
	
	/**
	 * Vastalaus station merkintään
	 * @param poi
	 */
	public void setEnterStation(Poi poi) {
		// Ends the pending question; a null answer leaves no station set, so the following update
		// reports the area instead.
		enteringStation = false;
		log.debug("enterStation? answer: " + poi);
		currentPoi = poi;

		try {
			sendAreaUpdateToServer();
		} catch (Exception ex) {
			log.error("setEnterStation: " + ex.getMessage());
		}
	}
	
	public void setCarState(int newState) {
		// Stores any value without checking it against the CAR_ constants.
		carState = newState;
	}
	
	public int getCarState() {
		return carState;
	}
}
