package org.openapitools.client.api;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley plumbing shared by the API classes. Each API object keeps its own headers and base path;
 * all of them share one request queue, whose replies are delivered on the main looper. Bodies and
 * results are JSON through Gson (the models' SerializedName keys, null fields left out). Dates,
 * in bodies, results and query parameters alike, use DATE_FORMAT, e.g. 2024-05-31T14:05:00+03:00.
 * An HTTP error status reaches the error listener as a VolleyError whose networkResponse.data is
 * the server's body.
 */
public class ApiClient {
  public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";
  public static final Gson GSON = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
  // A POST must not be sent twice, so a timeout is not retried.
  private static final int TIMEOUT_MS = 30000;
  private static RequestQueue queue;

  private final Map<String, String> headers = new HashMap<String, String>();
  private String basePath;

  public void addHeader(String name, String value) {
    headers.put(name, value);
  }

  public String getBasePath() {
    return basePath;
  }

  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  private static synchronized RequestQueue queue() {
    if (queue == null) {
      queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
      queue.start();
    }
    return queue;
  }

  /** Encodes a path or query value; a Date is written in DATE_FORMAT. */
  protected static String escape(Object value) {
    String s = value instanceof Date ? new SimpleDateFormat(DATE_FORMAT).format((Date) value) : String.valueOf(value);
    try {
      return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Queues one request. path is already escaped; query holds name, value pairs, and a null value
   * is left out. A null body sends no body. For String.class the listener gets the body text.
   */
  protected <T> void invoke(int method, String path, Object body, final Class<T> resultType,
                            final Response.Listener<T> listener, Response.ErrorListener errorListener,
                            Object... query) {
    StringBuilder url = new StringBuilder(basePath).append(path);
    char sep = '?';
    for (int i = 0; i + 1 < query.length; i += 2) {
      if (query[i + 1] != null) {
        url.append(sep).append(query[i]).append('=').append(escape(query[i + 1]));
        sep = '&';
      }
    }
    final byte[] json = body == null ? null : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    final Map<String, String> sent = new HashMap<String, String>(headers);
    sent.put("Accept", "application/json");
    Request<T> request = new Request<T>(method, url.toString(), errorListener) {
      @Override
      public Map<String, String> getHeaders() {
        return sent;
      }

      @Override
      public String getBodyContentType() {
        return "application/json; charset=utf-8";
      }

      @Override
      public byte[] getBody() {
        return json;
      }

      @Override
      protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, StandardCharsets.UTF_8);
        try {
          T result = resultType == String.class ? resultType.cast(text) : GSON.fromJson(text, resultType);
          return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
          return Response.error(new ParseError(e));
        }
      }

      @Override
      protected void deliverResponse(T response) {
        listener.onResponse(response);
      }
    };
    request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    queue().add(request);
  }
}
