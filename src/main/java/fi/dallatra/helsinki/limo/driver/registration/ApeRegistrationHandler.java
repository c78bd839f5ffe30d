/*
 * Asks a registration server, on a background thread, whether this device is registered. It
 * reports the answer to the listener given in the constructor. run starts a thread that puts the
 * device id into the request URL, reads the whole response, parses it as a JSON object and checks
 * its regSuccess flag. The listener gets whether the server answered usefully, whether the device
 * is registered, and the raw JSON. lastError is set before each callback, so the listener can read
 * getLastErrorMessage inside it. The callback runs on the worker thread, not the caller's thread.
 */
package fi.dallatra.helsinki.limo.driver.registration;

import android.content.ContentResolver;
import android.content.Context;

import fi.dallatra.helsinki.limo.driver.ProductInfo;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ApeRegistrationHandler {

	private IApeRegistrationInfoHandler mListener;
	private HttpURLConnection httpConn;
	/**
	 * Replaced on every run call; earlier threads keep running on their own.
	 */
	private Thread thread;
	private String lastError = "";
	private ContentResolver contentRes;
	private Context ctx;

	private Logger log;
	
	public interface IApeRegistrationInfoHandler{
		public void registrationInfoReceived( boolean isSuccessful, boolean isRegistered, String json );
	}
	
	public ApeRegistrationHandler( IApeRegistrationInfoHandler listener, ContentResolver cr, Context ctx) {
		mListener = listener;
		httpConn = null;
		contentRes = cr;
		this.ctx = ctx;
		log = LogManager.getLogger("ApeRegistrationHandler");
	}
	
	public void run() {
		thread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				log.debug("start " + Thread.currentThread().getName() );
				String json = null;
				
				// System.setProperty is process-wide, so this also turns off keep-alive for every
				// other HttpURLConnection in the app.
				System.setProperty( "http.keepAlive", "false" );// ei pidetä sessioita voimassa
				
				try {
					URL url = new URL("http://10.10.85.30/test/android/registration.php?pid=1&v=0&devId=" + ProductInfo.getUniqueDeviceId(contentRes) );
					
					log.debug("Sending request to URL: " + url);
					httpConn = (HttpURLConnection)url.openConnection();
					
					InputStream in = new BufferedInputStream( httpConn.getInputStream() );

					json = ApeUtil.streamReadToEnd(in);
					in.close();
					
					JSONTokener jsonTokener = new JSONTokener(json);
					// A body that is not a JSON object fails this cast, and a missing or
					// non-boolean regSuccess makes getBoolean throw. Both land in the catch below
					// and are reported as a connection failure.
					JSONObject jobj = (JSONObject)jsonTokener.nextValue();
					if (jobj.getBoolean("regSuccess")){
						lastError = "";
						mListener.registrationInfoReceived( true, true, json );
					}
					else{
						lastError = ctx.getString(R.string.reg_error_denied);
						mListener.registrationInfoReceived( true, false, json );
					}
					
				} catch (Exception e) {

					log.error("HTTP request failed", e);
					lastError = ctx.getString(R.string.reg_error_connect);
					// json is null when the failure came before the body was read. It holds the
					// raw body when only the parsing failed.
					mListener.registrationInfoReceived( false, false, json );
				} finally {
					// Runs on success and failure alike, so the connection is always released once
					// it was opened.
					if (httpConn != null) {
						httpConn.disconnect();
					}
				}
				log.debug("thread ends" );
			}
		});
		thread.setName("HTTPWorker");
		thread.start();		
	}
	
	public String getLastErrorMessage(){
		return lastError;
	}
}
