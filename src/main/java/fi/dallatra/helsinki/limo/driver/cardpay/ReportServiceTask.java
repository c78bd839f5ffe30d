/*
 * Performs a single HTTP GET in the background on the URL given as the first execute argument, and
 * passes the response body to an optional handler set beforehand. Unlike the POST task there is no
 * retry: any exception prints its stack trace and gives false, while any received response gives
 * true whatever its status code.
 */
package fi.dallatra.helsinki.limo.driver.cardpay;

import android.os.AsyncTask;
import android.util.Log;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class ReportServiceTask extends AsyncTask<String, Void, Boolean> {

	private String url;
	private IResponseHandler responseHandler = null;

	public void setResponseHandler(IResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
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
		try{
			url = params[0];
			HttpClient client = new DefaultHttpClient();
			Log.d("ReportServiceTask", "Sending request: " + url);
			HttpResponse response = client.execute(new HttpGet(url));
	
			int statusCode = response.getStatusLine().getStatusCode();
			Log.d("ReportServiceTask", "HTTP response " + statusCode);
			HttpEntity responseEntity = response.getEntity();
			String responseText = EntityUtils.toString(responseEntity);
	
			// Handle response in provided handler
			if ( responseHandler != null ) {
				// Called on the background thread with the full body text, so it must not touch
				// views directly.
				responseHandler.handleResponse(responseText);
			}
	
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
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
