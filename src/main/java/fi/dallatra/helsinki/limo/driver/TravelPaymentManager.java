/*
 * Builds XML event strings for trips, unfinished trips, payments and card-terminal transactions,
 * and hands out numbered trip and payment IDs for one car. The constructor reads the four
 * templates from raw resources once and stores the car number, the starting counters and the yid.
 * Each create method fills its stored template with String.format, so its argument order must
 * match the placeholder order in that template. nextTravelId and nextPaymentId build each ID from
 * carid and a counter that they then advance.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import fi.dallatra.helsinki.limo.driver.util.ApeFormat;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class TravelPaymentManager {
    
	public static final String TRAVEL_CONTRACT = "sopimus";
    public static final String TRAVEL_LINE = "matkahuolto";
    public static final String TRAVEL_METER = "normaali";
    public static final String TRAVEL_OWN = "oma";
    public static final String TRAVEL_NONPROFIT = "tuottamaton";
    public static final String TRAVEL_GROUPTAXI = "kimppataksi";
    
    public static final String PAYMENT_CASH = "kateinen";
    public static final String PAYMENT_CARD = "Korttimaksu";
    public static final String PAYMENT_BILLING = "laskutus";
    public static final String PAYMENT_PREPAID = "ennakkomaksu";
    public static final String PAYMENT_NOSHOW = "noshow";
    public static final String PAYMENT_SVEA = "svea";
    public static final String PAYMENT_MOBILE = "mobile";
    
    private static final String TAG = "TPM";
	/**
	 * Next trip number to hand out; nextTravelId uses the current value and then increments it.
	 */
	private long travelCounter = 0;
	private long paymentCounter = 0;
	private int carid;
	private String travelXMLTemplate;
	private String travelUnfinishedXMLTemplate;
	private String paymentXMLTemplate;
	private String pbXMLTemplate;
	private SimpleDateFormat sdf;
	private String myYid;
    private Logger log = LogManager.getLogger(TAG);
	
	public TravelPaymentManager(Context ctx, int prefixCarId, 
			Long baseTravelId, Long basePaymentId,
			String yid) {
		// baseTravelId and basePaymentId are unboxed into the long counters, so neither may be
		// null.
		this.carid = prefixCarId;
		this.travelCounter = baseTravelId;
		this.paymentCounter = basePaymentId;
		this.sdf = ApeFormat.sqlDateTimeFormat();
		this.myYid = yid;
		try {
		    // Each stream is read to the end and closed before the next one is opened; if an
		    // IOException occurs, the remaining templates stay null and the error is only logged.
		    InputStream is = ctx.getResources().openRawResource(R.raw.travel);
		    this.travelXMLTemplate = ApeUtil.streamReadToEnd(is);
		    is.close();
		    is = ctx.getResources().openRawResource(R.raw.travel_unfinished);
		    this.travelUnfinishedXMLTemplate = ApeUtil.streamReadToEnd(is);
		    is.close();
		    is = ctx.getResources().openRawResource(R.raw.payment);
		    this.paymentXMLTemplate = ApeUtil.streamReadToEnd(is);
            is.close();
            is = ctx.getResources().openRawResource(R.raw.pb_transaction);
            this.pbXMLTemplate = ApeUtil.streamReadToEnd(is);
            is.close();
		} catch (IOException ex) {
		    log.error("could not load XML templates for travel/payment", ex);
		}
	}
	
	public String createTravelEvent(ID tid, Date departTime, Date finishTime,
								  float totalDistance, String driverId, String carReg, String travelType,
								  String orderId, String exportSystemId,
								  float startLat, float startLon) {
		// Locale.US keeps a dot as the decimal separator for the float fields whatever the device
		// locale, e.g. 12.5f formats as 12.500000, not 12,500000.
		return String.format(Locale.US,
		    travelXMLTemplate,
		    tid.FullId, sdf.format(departTime),
		    sdf.format(finishTime),
		    totalDistance, driverId, carReg, travelType,
		    myYid, tid.Id, carid, orderId, exportSystemId,
		    startLat, startLon);
	}
	
	/**
	 * Takes a caller-made string ID instead of an ID object and adds the fare sum and stop
	 * coordinates; it has no export system argument.
	 */
	public String createUnfinishedTravelEvent(String generatedId, Date departTime, Date finishTime,
            float summa,
			float totalDistance, String driverId, String carReg, String travelType,
			String orderId,
            float startLat, float startLon,
            float stopLat, float stopLon) {
        return String.format(Locale.US,
            travelUnfinishedXMLTemplate,
            generatedId, sdf.format(departTime),
            sdf.format(finishTime),
            summa, 
            totalDistance, driverId, carReg, travelType,
            myYid, carid, orderId,
            startLat, startLon,
            stopLat, stopLon);
    }
	
	public String createPaymentEvent(ID pid, Date maksuaika,
			float summa, float alennus_pros,
			float aloitusmaksu, float taksaosuus,
			float lisienosuus,
			String maksutapa, String selvitys,
			ID refTravelId,
			String laskutusNumero,
			float vero_pros,
			int	kuitattu,
			String customer_id,
            float stop_latitude, float stop_longitude,
            String kuitti_copy) {
	    
        // Without a receipt copy, an empty string is placed in the template.
        String b64kuitti = "";
	    if (kuitti_copy != null) {
	        try {
	            // UTF-8 is required on every Java platform, so the catch is not expected to run;
	            // NO_WRAP keeps the Base64 text on a single line.
	            b64kuitti = Base64.encodeToString(kuitti_copy.getBytes("UTF-8"), Base64.NO_WRAP);
	        } catch (UnsupportedEncodingException e) {}
	    }
	    
		// Only selvitys goes through escapeXml; all other strings are inserted as given.
		return String.format(Locale.US, 
		    paymentXMLTemplate,
			pid.FullId, sdf.format(maksuaika),
			summa, alennus_pros,
			aloitusmaksu, taksaosuus,
			lisienosuus,
			maksutapa, ApeFormat.escapeXml(selvitys),
			refTravelId.FullId,
			myYid,
			laskutusNumero,
			pid.Id,
			carid,
			vero_pros,
			kuitattu,
			customer_id,
			stop_latitude, stop_longitude,
			b64kuitti);
	}
    /**
     * Variant for callers that hold only the full ID strings; it passes 0 where the other overload
     * passes pid.Id.
     */
    public String createPaymentEvent(String fullPaymentId, Date maksuaika,
            float summa, float alennus_pros,
            float aloitusmaksu, float taksaosuus,
            float lisienosuus,
            String maksutapa, String selvitys,
            String fullRefTravelId,
            String laskutusNumero,
            float vero_pros,
            int kuitattu,
            String customer_id,
            float stop_latitude, float stop_longitude,
            String kuitti_copy) {
        
        String b64kuitti = "";
        if (kuitti_copy != null) {
            try {
                b64kuitti = Base64.encodeToString(kuitti_copy.getBytes("UTF-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {}
        }
        
        return String.format(Locale.US,
            paymentXMLTemplate,
            fullPaymentId, sdf.format(maksuaika),
            summa, alennus_pros,
            aloitusmaksu, taksaosuus,
            lisienosuus,
            maksutapa, ApeFormat.escapeXml(selvitys),
            fullRefTravelId,
            myYid,
            laskutusNumero,
            0,
            carid, // car ID
            vero_pros,
            kuitattu,
            customer_id,
            stop_latitude, stop_longitude,
            b64kuitti);
    }	
        
    /**
     * Amount, VAT and points are written as integers, and the local time is inserted as an already
     * formatted string; nothing here is escaped.
     */
    public String createPbTransactionEvent(
    		   String pbxId, 
    		   String pbxName,
    		   String pbxVid,
    		   String pbxDeviceCode,
    		   String pbxDeviceSn,
    		   String pbxCardCode,
    		   String pbxLocalTime,
    		   int    pbxAmount,
    		   int pbxVat,
    		   int pbxPoints,
    		   String pbxError,
    		   int    trParQ,
    		   String trId,
    		   String trCardNumbers) {
    	String xml =  String.format(Locale.US,
    			pbXMLTemplate,
    			pbxId, 
    			pbxName,
    			pbxVid,
    			pbxDeviceCode,
    			pbxDeviceSn,
    			pbxCardCode,
    			pbxLocalTime,
    			pbxAmount,
    			pbxVat,
    			pbxPoints,
    			pbxError,
    			trParQ,
    			trId,
    			trCardNumbers);
    	
        return xml;
    }     
	
	/**
	 * If travelCounter is 41, this returns an ID built from carid and 41 and leaves the counter at
	 * 42.
	 */
	public synchronized ID nextTravelId() {
	    ID id = new ID(carid, travelCounter++);
	    Log.d(TAG, "nextTID: " + id.Id);
	    return id;
	}

	/**
	 * The next nextTravelId call uses exactly this value.
	 */
	public void setTravelCounter(long id) {
	    travelCounter = id;
	}
	public long getTravelCounter() {
	    return travelCounter;
	}
	
	public synchronized ID nextPaymentId() {
		ID id = new ID(carid, paymentCounter++);
		Log.d(TAG, "nextPID: " + id.Id);
		return id;
	}

	/**
	 * Returns the number the next nextTravelId call would use, without advancing the counter.
	 */
	public synchronized long peekNextTravelId() {
	    return travelCounter;
	}
	public synchronized long peekNextPaymentId() {
	    return paymentCounter;
	}
	@Override
	public String toString() {
	    // With carid 7, travelCounter 42 and paymentCounter 10, this gives
	    // TravelPaymentManager[T=7/42, P=7/10].
	    return String.format("TravelPaymentManager[T=%d/%d, P=%d/%d]", 
	            carid, travelCounter, carid, paymentCounter);
	}
}
