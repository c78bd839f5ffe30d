/*
 * Sends a form-encoded HTTP POST in the background, retrying up to ten times, and hands the
 * response body to an optional handler. Callers set the handler and add form fields before
 * execute, because doInBackground reads the shared postParams list on every attempt; the URL is
 * the first execute argument. A result of true means some response was received and handled, and
 * false means every attempt threw.
 */
package fi.dallatra.helsinki.limo.driver.cardpay;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

public class ReportServicePostTask extends AsyncTask<String, Void, Boolean> {
	private final int MAX_RETRIES = 10;
	private String url;
	private IResponseHandler responseHandler = null;
	/**
	 * Kept across attempts: each retry re-encodes this same list, so fields added before execute
	 * are sent again on every attempt.
	 */
	private List<NameValuePair> postParams = new ArrayList<NameValuePair>();

	public void setResponseHandler(IResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
	
	/** Add post param, encoded by UTF-8 */
	public void addPostParam(String param, String value){
		postParams.add( new BasicNameValuePair(param, value ));
	}
	
	@Override
	protected void onPreExecute() {
	}

	@Override
	protected void onPostExecute(Boolean result) {
		Log.d("ReportServiceTask", "Result "+result);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		Logger logger = Logger.getLogger("ReportServicePostTask");

		// Retry loop
		for (int i = 0; i < MAX_RETRIES; i++) {
			try {
				url = params[0];
				HttpClient client = new DefaultHttpClient();
				HttpPost post = new HttpPost((url));
				
				// Construct request body in "application/x-www-form-urlencoded" format.
				UrlEncodedFormEntity ent = new UrlEncodedFormEntity(postParams, "UTF-8");
				logger.debug("Sending request: " + url + " "+ent.getContentLength()+"B");
				post.setEntity(ent);
				// Execute the request
				HttpResponse response = client.execute(post);
		
				int statusCode = response.getStatusLine().getStatusCode();
				logger.debug("HTTP response " + statusCode);
				HttpEntity responseEntity = response.getEntity();
				String responseText = EntityUtils.toString(responseEntity);
		
				// Handle response in provided handler
				if ( responseHandler != null ) {
					// Runs on the background thread; if it throws, the catch below counts that as
					// a failed attempt and the request is sent again.
					responseHandler.handleResponse(responseText);
				}
		
				// The status code is only logged, so any response, whatever its status, counts as
				// success once the handler has returned.
				return true;
			}
			catch (Exception e) {
				// The delay is i times 5 s: 0 s after the first failure, 5 s after the second, up
				// to 45 s after the tenth, so about 225 s of waiting pass before false is
				// returned.
				logger.error("HTTPREQ " + i + url, e);
				// Wait longer after each failed attempt
				try { Thread.sleep(i * 5000); } catch (InterruptedException x) { }
			}
		}
		return false;
	}

	/**
	 * The response handler is defined for this client
	 */
	interface IResponseHandler {
		void handleResponse(String response);
	}
}
