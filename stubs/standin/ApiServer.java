// Stand-in (not the real server): the firm's REST API and the orders.example REST, for tests and the start command.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the firm's servers that the driver app reaches over HTTP:
 * - the REST API at Conf API_SERVER_URL, as called by the classes of org.openapitools.client.api
 *   (paths from the operation names, Gson JSON of the models, dates as ApiClient.DATE_FORMAT,
 *   header api_key = a JWT issued here, errors HTTP >= 400 with {errorCode, errorMessage});
 * - the orders REST of volley/VolleyRequests.java at https://orders.example/... (HTTPS with a
 *   self-signed certificate made at start; the JVM must resolve orders.example to 127.0.0.1,
 *   see useHostsFile()).
 * Both share one in-memory store loaded from the seed file (standin/seed.json on the class path).
 * Listens on 127.0.0.1 only. Run on its own with main, or in-process with start(...) (port 0 = free port).
 */
public class ApiServer {
  public static final String API_PREFIX = "/api/v1";
  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";
  private static final String LOCAL_FORMAT = "yyyy-MM-dd HH:mm:ss";
  private static final long MIN = 60000L;
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final java.util.Set<String> DATE_FIELDS = new java.util.HashSet<String>(java.util.Arrays.asList(
      "startDatetime", "endDatetime", "startTime", "endTime", "receiptDateTime", "duedate", "datetime",
      "actualStartTime", "actualEndTime", "actualShiftStartDatetime", "actualShiftEndDatetime",
      "previousShiftStartDatetime", "previousShiftEndDatetime", "lastLocationInformation", "nextOrderDuedate",
      "dateTime", "creationTime", "lastModTimestamp", "offerRequestValidUntilDate", "createdAt"));

  /** An error answer: HTTP status and {errorCode, errorMessage}. */
  static class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /** One request as the handlers see it. */
  static class Req {
    String method, path;
    Matcher m;
    Map<String, String> query = new LinkedHashMap<String, String>();
    Map<String, String> form = new LinkedHashMap<String, String>();
    JsonElement body = JsonNull.INSTANCE;
    String apiKey;

    String q(String name) {
      for (Map.Entry<String, String> e : query.entrySet()) {
        if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
      }
      return null;
    }

    JsonObject obj() {
      if (!body.isJsonObject()) throw new ApiError(400, "JSON object body expected");
      return body.getAsJsonObject();
    }

    int id(int group) {
      try {
        return Integer.parseInt(m.group(group));
      } catch (NumberFormatException e) {
        throw new ApiError(400, "Bad id " + m.group(group));
      }
    }
  }

  interface Handler {
    JsonElement handle(Req r) throws Exception;
  }

  private static class Route {
    final String method;
    final Pattern pattern;
    final Handler handler;

    Route(String method, String regex, Handler handler) {
      this.method = method;
      this.pattern = Pattern.compile(regex);
      this.handler = handler;
    }
  }

  private final List<Route> routes = new ArrayList<Route>();
  private final JsonObject seed;
  private final byte[] jwtKey;
  private final String clientSecret;
  private final long startedAt = System.currentTimeMillis();
  private int nextId = 1;

  // the store
  private final List<JsonObject> drivers = new ArrayList<JsonObject>();
  private final List<JsonObject> vehicles = new ArrayList<JsonObject>();
  private final List<JsonObject> plannedShifts = new ArrayList<JsonObject>();
  private final Map<Integer, JsonObject> shifts = new LinkedHashMap<Integer, JsonObject>();
  private final Map<Integer, JsonObject> orders = new LinkedHashMap<Integer, JsonObject>();
  private final List<JsonObject> alarms = new ArrayList<JsonObject>();
  private final List<JsonObject> outbox = new ArrayList<JsonObject>();

  private HttpServer http;
  private HttpsServer https;
  private ExecutorService executor;

  private ApiServer(JsonObject seed) {
    this.seed = seed;
    this.clientSecret = seed.get("clientSecret").getAsString();
    this.jwtKey = (seed.has("jwtKey") ? seed.get("jwtKey").getAsString() : "standin-jwt-key").getBytes(StandardCharsets.UTF_8);
    for (JsonElement e : seed.getAsJsonArray("drivers")) drivers.add(e.getAsJsonObject().deepCopy());
    for (JsonElement e : seed.getAsJsonArray("vehicles")) vehicles.add(e.getAsJsonObject().deepCopy());
    for (JsonElement e : seed.getAsJsonArray("plannedShifts")) {
      JsonObject p = e.getAsJsonObject().deepCopy();
      long start = startedAt / MIN * MIN + p.get("startInMinutes").getAsLong() * MIN;
      p.addProperty("startDatetime", start);
      p.addProperty("endDatetime", start + p.get("durationMinutes").getAsLong() * MIN);
      plannedShifts.add(p);
    }
    plannedShifts.sort(Comparator.comparingLong(p -> p.get("startDatetime").getAsLong()));
    for (JsonElement e : seed.getAsJsonArray("orders")) seedOrder(e.getAsJsonObject().deepCopy());
    nextId = 10000;
    for (JsonElement e : seed.getAsJsonArray("ongoingShifts")) {
      JsonObject g = e.getAsJsonObject();
      newShift(g.get("tmcId").getAsInt(), g.get("driverId").getAsInt(), startedAt / MIN * MIN - g.get("startedMinutesAgo").getAsLong() * MIN,
          seedItem("salaryTypes", g.get("salaryType").getAsInt()), g.get("startKilometers").getAsDouble(),
          g.has("plannedShiftId") ? plannedShift(g.get("plannedShiftId").getAsInt()) : null);
    }
    apiRoutes();
    ordersRoutes();
  }

  // ---------------------------------------------------------------- start / stop

  /**
   * Starts the API on 127.0.0.1:apiPort (HTTP, 0 = a free port) and, unless ordersPort is negative,
   * the orders.example HTTPS listener on 127.0.0.1:ordersPort (443 for the app's URLs). seedFile null
   * reads standin/seed.json from the class path.
   */
  public static ApiServer start(int apiPort, int ordersPort, Path seedFile) throws IOException {
    String text;
    if (seedFile != null) {
      text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
    } else {
      text = DispatchServer.resource("seed.json", null);
      if (text == null) throw new IOException("standin/seed.json not on the class path");
    }
    ApiServer s = new ApiServer(JsonParser.parseString(text).getAsJsonObject());
    s.executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "standin-api");
      t.setDaemon(true);
      return t;
    });
    InetAddress lo = InetAddress.getLoopbackAddress();
    s.http = HttpServer.create(new InetSocketAddress(lo, apiPort), 0);
    s.http.createContext("/", s::serve);
    s.http.setExecutor(s.executor);
    s.http.start();
    if (ordersPort >= 0) {
      try {
        s.https = HttpsServer.create(new InetSocketAddress(lo, ordersPort), 0);
        s.https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        s.https.createContext("/", s::serve);
        s.https.setExecutor(s.executor);
        s.https.start();
      } catch (IOException | RuntimeException e) {
        s.stop();
        throw e;
      }
    }
    return s;
  }

  public void stop() {
    if (http != null) http.stop(0);
    if (https != null) https.stop(0);
    if (executor != null) executor.shutdownNow();
  }

  public int getPort() {
    return http.getAddress().getPort();
  }

  public int getOrdersPort() {
    return https == null ? -1 : https.getAddress().getPort();
  }

  /** The value for Conf API_SERVER_URL. */
  public String getBaseUrl() {
    return "http://127.0.0.1:" + getPort() + API_PREFIX;
  }

  /** The client secret the auth calls must send (Conf CLIENT_SECRET). */
  public String getClientSecret() {
    return clientSecret;
  }

  /**
   * Copies of the stored records of one kind, for a test to check what the server got:
   * shifts, orders, alarms, outbox (e-mails and SMS).
   */
  public synchronized List<JsonObject> records(String kind) {
    List<JsonObject> src;
    switch (kind) {
      case "shifts": src = new ArrayList<JsonObject>(shifts.values()); break;
      case "orders": src = new ArrayList<JsonObject>(orders.values()); break;
      case "alarms": src = alarms; break;
      case "outbox": src = outbox; break;
      default: throw new IllegalArgumentException(kind);
    }
    List<JsonObject> out = new ArrayList<JsonObject>();
    for (JsonObject o : src) out.add(wire(o).getAsJsonObject());
    return out;
  }

  /**
   * Points orders.example (and localhost) at 127.0.0.1 for this JVM: writes a hosts file and sets
   * jdk.net.hosts.file, unless already set. The JDK reads the property once, when InetAddress is first
   * used, so call this first thing in main, or pass -Djdk.net.hosts.file=FILE on the java command line
   * (a file with the line "127.0.0.1 orders.example localhost"). Throws if the name does not resolve
   * to 127.0.0.1 afterwards.
   */
  public static Path useHostsFile() throws IOException {
    String set = System.getProperty("jdk.net.hosts.file");
    Path file;
    if (set != null) {
      file = Paths.get(set);
    } else {
      file = Files.createTempFile("standin-hosts", ".txt");
      file.toFile().deleteOnExit();
      String host = "";
      try {
        host = new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/hostname")), StandardCharsets.UTF_8).trim();
      } catch (IOException ignored) {
      }
      Files.write(file, ("127.0.0.1 orders.example localhost " + host + "\n::1 localhost\n").getBytes(StandardCharsets.UTF_8));
      System.setProperty("jdk.net.hosts.file", file.toString());
    }
    InetAddress a = null;
    try {
      a = InetAddress.getByName("orders.example");
    } catch (java.net.UnknownHostException ignored) {
    }
    if (a == null || !a.isLoopbackAddress()) {
      throw new IllegalStateException("orders.example resolves to " + a + ": start the JVM with -Djdk.net.hosts.file=" + file);
    }
    return file;
  }

  private static SSLContext ssl;

  /** A key pair and self-signed certificate for orders.example, made once per JVM with the JDK's keytool. */
  private static synchronized SSLContext sslContext() throws IOException {
    if (ssl != null) return ssl;
    try {
      Path dir = Files.createTempDirectory("standin-tls");
      Path ks = dir.resolve("orders.p12");
      char[] pw = "standin".toCharArray();
      String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
      Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "orders", "-keyalg", "RSA", "-keysize", "2048",
          "-validity", "3650", "-dname", "CN=orders.example", "-ext", "san=dns:orders.example,dns:localhost,ip:127.0.0.1",
          "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", "standin", "-keypass", "standin")
          .redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(ks)) {
        store.load(in, pw);
      }
      Files.delete(ks);
      Files.delete(dir);
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(store, pw);
      SSLContext ctx = SSLContext.getInstance("TLS");
      ctx.init(kmf.getKeyManagers(), null, null);
      ssl = ctx;
      return ctx;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  /**
   * java standin.ApiServer [--port N] [--orders-port N] [--seed FILE]: API on 127.0.0.1:N (18080), orders.example
   * HTTPS on 127.0.0.1:N (443, -1 = none), seed from FILE or the class path. Runs until killed.
   */
  public static void main(String[] args) throws Exception {
    int port = 18080, ordersPort = 443;
    Path seedFile = null;
    for (int i = 0; i + 1 < args.length; i += 2) {
      if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
      else if (args[i].equals("--orders-port")) ordersPort = Integer.parseInt(args[i + 1]);
      else if (args[i].equals("--seed")) seedFile = Paths.get(args[i + 1]);
      else throw new IllegalArgumentException("unknown option " + args[i]);
    }
    if (ordersPort >= 0) useHostsFile();
    ApiServer s = start(port, ordersPort, seedFile);
    System.out.println("API stand-in: " + s.getBaseUrl() + "  (CLIENT_SECRET " + s.getClientSecret() + ")");
    if (ordersPort >= 0) System.out.println("orders.example stand-in: https://orders.example:" + s.getOrdersPort() + "/");
    Thread.currentThread().join();
  }

  // ---------------------------------------------------------------- HTTP plumbing

  private void serve(HttpExchange ex) throws IOException {
    int status = 200;
    String text;
    try {
      Req r = new Req();
      r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
      r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
      if (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
      parsePairs(ex.getRequestURI().getRawQuery(), r.query);
      r.apiKey = ex.getRequestHeaders().getFirst("api_key");
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      if (type.startsWith("application/x-www-form-urlencoded") && !body.startsWith("{")) {
        parsePairs(body, r.form);
      } else if (!body.isEmpty()) {
        try {
          r.body = JsonParser.parseString(body);
        } catch (RuntimeException e) {
          throw new ApiError(400, "Body is not JSON");
        }
      }
      text = GSON.toJson(wire(dispatch(r)));
    } catch (ApiError e) {
      status = e.status;
      text = error(e.status, e.getMessage());
    } catch (Exception e) {
      status = 500;
      text = error(500, String.valueOf(e));
    }
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonElement dispatch(Req r) throws Exception {
    boolean pathKnown = false;
    for (Route route : routes) {
      Matcher m = route.pattern.matcher(r.path);
      if (!m.matches()) continue;
      pathKnown = true;
      if (!route.method.equals(r.method)) continue;
      r.m = m;
      synchronized (this) {
        return route.handler.handle(r);
      }
    }
    throw new ApiError(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No such path: ") + r.method + " " + r.path);
  }

  private static String error(int code, String message) {
    JsonObject o = new JsonObject();
    o.addProperty("errorCode", code);
    o.addProperty("errorMessage", message);
    return GSON.toJson(o);
  }

  private static void parsePairs(String raw, Map<String, String> into) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      String v = eq < 0 ? "" : pair.substring(eq + 1);
      into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
  }

  private void api(String method, String path, Handler h) {
    routes.add(new Route(method, API_PREFIX + "/" + path, h));
  }

  // ---------------------------------------------------------------- dates and JSON helpers

  /** A copy with the stored epoch-ms date fields written as DATE_FORMAT text. */
  private static JsonElement wire(JsonElement e) {
    if (e.isJsonArray()) {
      JsonArray a = new JsonArray();
      for (JsonElement x : e.getAsJsonArray()) a.add(wire(x));
      return a;
    }
    if (!e.isJsonObject()) return e;
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
      JsonElement v = f.getValue();
      if (v.isJsonNull()) continue;
      if (DATE_FIELDS.contains(f.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
        o.addProperty(f.getKey(), fmt(DATE_FORMAT, v.getAsLong(), null));
      } else {
        o.add(f.getKey(), wire(v));
      }
    }
    return o;
  }

  private static String fmt(String pattern, long ms, TimeZone zone) {
    SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
    if (zone != null) f.setTimeZone(zone);
    return f.format(new Date(ms));
  }

  /** Epoch ms of a wire date (DATE_FORMAT, ISO with millis, "yyyy-MM-dd HH:mm:ss" or a number); null if absent. */
  private static Long date(JsonObject o, String key) {
    JsonElement v = o.get(key);
    if (v == null || v.isJsonNull()) return null;
    if (v.getAsJsonPrimitive().isNumber()) return v.getAsLong();
    return parseDate(v.getAsString());
  }

  private static Long parseDate(String s) {
    if (s == null || s.isEmpty()) return null;
    for (String p : new String[] {DATE_FORMAT, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", LOCAL_FORMAT, "yyyy-MM-dd"}) {
      try {
        SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
        f.setLenient(false);
        return f.parse(s).getTime();
      } catch (ParseException ignored) {
      }
    }
    throw new ApiError(400, "Bad date " + s);
  }

  private static boolean has(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull();
  }

  private static String str(JsonObject o, String key) {
    return has(o, key) ? o.get(key).getAsString() : null;
  }

  private static Integer integer(JsonObject o, String key) {
    try {
      return has(o, key) ? Integer.valueOf(o.get(key).getAsString().trim()) : null;
    } catch (NumberFormatException e) {
      throw new ApiError(400, key + " is not a number");
    }
  }

  private static Double num(JsonObject o, String key) {
    try {
      return has(o, key) && !o.get(key).getAsString().isEmpty() ? Double.valueOf(o.get(key).getAsString()) : null;
    } catch (NumberFormatException e) {
      throw new ApiError(400, key + " is not a number");
    }
  }

  private static JsonObject collection(List<JsonObject> items) {
    JsonObject c = new JsonObject();
    JsonArray a = new JsonArray();
    for (JsonObject i : items) a.add(i);
    c.addProperty("info", items.size() + " items");
    c.add("items", a);
    return c;
  }

  private static JsonArray array(JsonObject... items) {
    JsonArray a = new JsonArray();
    for (JsonObject i : items) a.add(i);
    return a;
  }

  private static double round2(double v) {
    return Math.round(v * 100) / 100.0;
  }

  /** Great-circle distance in km. */
  private static double km(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  private static boolean emailOk(String s) {
    return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
  }

  private int newId() {
    return nextId++;
  }

  // ---------------------------------------------------------------- JWT

  private String jwt(JsonObject claims) {
    Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
    String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    String body = b64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
    return head + "." + body + "." + b64.encodeToString(hmac(head + "." + body));
  }

  private byte[] hmac(String data) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
      return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The claims of the request's api_key JWT; 401 if missing, forged or expired. */
  private JsonObject auth(Req r) {
    String t = r.apiKey;
    String[] parts = t == null ? new String[0] : t.split("\\.");
    if (parts.length != 3) throw new ApiError(401, "api_key JWT missing");
    if (!java.security.MessageDigest.isEqual(hmac(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) {
      throw new ApiError(401, "api_key JWT signature invalid");
    }
    JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    if (c.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) throw new ApiError(401, "api_key JWT expired");
    return c;
  }

  /** The driver of a user JWT (uid) or vehicle JWT (driverId). */
  private JsonObject authDriver(Req r) {
    JsonObject c = auth(r);
    int id = c.has("driverId") ? c.get("driverId").getAsInt() : c.get("uid").getAsInt();
    return driver(id);
  }

  /** The vehicle of a vehicle JWT; 403 for a user JWT. */
  private JsonObject authVehicle(Req r) {
    JsonObject c = auth(r);
    if (!c.has("tmcId")) throw new ApiError(403, "A vehicle JWT is needed");
    return vehicle(c.get("tmcId").getAsInt());
  }

  private JsonObject claims(long now, long ttlMs, JsonObject d) {
    JsonObject c = new JsonObject();
    c.addProperty("iss", "standin-api");
    c.addProperty("aud", "dallatra-driver");
    c.addProperty("jti", Long.toHexString(Double.doubleToLongBits(Math.random())) + newId());
    c.addProperty("iat", now / 1000);
    c.addProperty("nbf", now / 1000);
    c.addProperty("exp", (now + ttlMs) / 1000);
    c.addProperty("uid", d.get("userId").getAsInt());
    c.addProperty("name", d.get("name").getAsString());
    c.addProperty("company", d.get("company").getAsInt());
    return c;
  }

  /** The driver login sends the PIN as text, the vehicle login as a number (which has lost any leading zero). */
  private JsonObject checkDriver(String username, String pin, String secret, boolean pinIsNumber) {
    if (!clientSecret.equals(secret)) throw new ApiError(401, "Wrong client secret");
    for (JsonObject d : drivers) {
      if (d.get("userId").getAsString().equals(username) && pinEquals(d.get("pin").getAsString(), pin, pinIsNumber)) return d;
    }
    throw new ApiError(401, "Wrong user id or PIN");
  }

  private static boolean pinEquals(String stored, String sent, boolean pinIsNumber) {
    if (sent == null) return false;
    if (stored.equals(sent.trim())) return true;
    if (!pinIsNumber) return false;
    try {
      return Long.parseLong(stored) == Long.parseLong(sent.trim());
    } catch (NumberFormatException e) {
      return false;
    }
  }

  // ---------------------------------------------------------------- store lookups

  private JsonObject driver(int userId) {
    for (JsonObject d : drivers) if (d.get("userId").getAsInt() == userId) return d;
    throw new ApiError(404, "No driver " + userId);
  }

  private JsonObject vehicle(int tmcId) {
    for (JsonObject v : vehicles) if (v.get("tmcId").getAsInt() == tmcId) return v;
    throw new ApiError(404, "No vehicle " + tmcId);
  }

  private JsonObject shift(int id) {
    JsonObject s = shifts.get(id);
    if (s == null) throw new ApiError(404, "No driver shift " + id);
    return s;
  }

  private JsonObject openShift(int id) {
    JsonObject s = shift(id);
    if (s.get("isFinished").getAsInt() == 1) throw new ApiError(409, "Driver shift " + id + " is finished");
    return s;
  }

  private JsonObject ongoingShiftOfVehicle(int tmcId) {
    for (JsonObject s : shifts.values()) {
      if (s.get("isFinished").getAsInt() == 0 && s.get("carId").getAsInt() == tmcId) return s;
    }
    return null;
  }

  private JsonObject order(int id) {
    JsonObject o = orders.get(id);
    if (o == null) throw new ApiError(404, "No order " + id);
    return o;
  }

  private JsonObject plannedShift(int id) {
    for (JsonObject p : plannedShifts) if (p.get("id").getAsInt() == id) return p;
    throw new ApiError(404, "No planned shift " + id);
  }

  /** A vehicle is free for a driver when its status is 4 or its ongoing shift is the driver's own. */
  private boolean vehicleFreeFor(JsonObject v, int userId) {
    JsonObject s = ongoingShiftOfVehicle(v.get("tmcId").getAsInt());
    if (s != null) return s.get("driverId").getAsInt() == userId;
    return v.get("status").getAsInt() == 4;
  }

  private JsonArray vehicleTypes(JsonObject v) {
    JsonArray out = new JsonArray();
    for (JsonElement id : v.getAsJsonArray("vehicleTypes")) out.add(seedItem("vehicleTypes", id.getAsInt()).deepCopy());
    return out;
  }

  /** The item of a seed array (salaryTypes, vehicleTypes, priceLists) with the id; null if none. */
  private JsonObject seedItem(String kind, Integer id) {
    for (JsonElement e : seed.getAsJsonArray(kind)) if (id != null && e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    return null;
  }

  private JsonObject outboxAdd(String kind, String to, String subject, String text) {
    JsonObject m = new JsonObject();
    m.addProperty("id", newId());
    m.addProperty("kind", kind);
    m.addProperty("to", to);
    m.addProperty("subject", subject);
    m.addProperty("text", text);
    m.addProperty("createdAt", System.currentTimeMillis());
    outbox.add(m);
    return m;
  }

  // ---------------------------------------------------------------- the API

  private void apiRoutes() {
    // authentication
    api("POST", "driver/authentication", r -> {
      JsonObject b = r.obj();
      JsonObject d = checkDriver(str(b, "username"), str(b, "pin"), str(b, "secret"), false);
      long now = System.currentTimeMillis();
      JsonObject c = claims(now, 12 * 60 * MIN, d);
      c.addProperty("driverJWT", true);
      c.addProperty("email", d.get("email").getAsString());
      JsonObject t = new JsonObject();
      t.addProperty("jwt", jwt(c));
      return t;
    });
    api("POST", "vehicle/authentication", r -> {
      JsonObject b = r.obj();
      JsonObject d = checkDriver(str(b, "username"), str(b, "pin"), str(b, "secret"), true);
      JsonObject v = null;
      for (JsonObject x : vehicles) {
        if (x.get("regNumber").getAsString().equalsIgnoreCase(String.valueOf(str(b, "regNumber")).trim())) v = x;
      }
      if (v == null) throw new ApiError(404, "No vehicle " + str(b, "regNumber"));
      if (!vehicleFreeFor(v, d.get("userId").getAsInt())) throw new ApiError(409, "Vehicle " + str(v, "regNumber") + " is in use");
      long now = System.currentTimeMillis();
      JsonObject c = claims(now, 12 * 60 * MIN, d);
      c.addProperty("vehicleCompany", v.get("company").getAsInt());
      c.addProperty("regNumber", v.get("regNumber").getAsString());
      c.addProperty("vehicleId", v.get("tmcId").getAsInt());
      c.addProperty("tmcId", v.get("tmcId").getAsInt());
      c.addProperty("vehicleJWT", true);
      c.addProperty("driverId", d.get("userId").getAsInt());
      c.addProperty("dispatchingGroupId", v.get("dispatchingGroupId").getAsInt());
      JsonObject f = new JsonObject();
      f.addProperty("iss", "standin-firebase");
      f.addProperty("sub", "vehicle-" + v.get("tmcId").getAsInt());
      f.addProperty("uid", "vehicle-" + v.get("tmcId").getAsInt());
      f.addProperty("iat", now / 1000);
      f.addProperty("exp", (now + 60 * MIN) / 1000);
      JsonObject fc = new JsonObject();
      fc.addProperty("tmcId", v.get("tmcId").getAsInt());
      f.add("claims", fc);
      JsonObject t = new JsonObject();
      t.addProperty("jwt", jwt(c));
      t.addProperty("firebase", jwt(f));
      return t;
    });

    // vehicles, price lists, customers, car locations, flights
    api("GET", "vehicle", r -> {
      auth(r);
      String active = r.q("active");
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonObject v : vehicles) {
        if (active != null && Boolean.parseBoolean(active) != (!has(v, "active") || v.get("active").getAsBoolean())) continue;
        items.add(vehicleOut(v));
      }
      return collection(items);
    });
    api("GET", "priceList", r -> {
      auth(r);
      String type = r.q("paymentType"), channel = r.q("channelId"), active = r.q("active"), pre = r.q("preOrder");
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonElement e : seed.getAsJsonArray("priceLists")) {
        JsonObject p = e.getAsJsonObject();
        if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(str(p, "paymentType"))) continue;
        if (channel != null && !p.getAsJsonArray("channelIds").contains(new JsonPrimitive(Integer.valueOf(channel)))) continue;
        if (active != null && Boolean.parseBoolean(active) != p.get("active").getAsBoolean()) continue;
        if (pre != null && Boolean.parseBoolean(pre) && !p.get("preOrder").getAsBoolean()) continue;
        items.add(p.deepCopy());
      }
      return collection(items);
    });
    api("POST", "estimateByPriceList", r -> estimate(r));
    api("GET", "publicCustomer", r -> {
      auth(r);
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonElement e : seed.getAsJsonArray("publicCustomers")) items.add(e.getAsJsonObject().deepCopy());
      return collection(items);
    });
    api("GET", "carsLocations", r -> {
      auth(r);
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonObject v : vehicles) items.add(carLocation(v));
      return collection(items);
    });
    api("GET", "getCarsWithTimeEstimate", r -> {
      auth(r);
      if (r.q("lat") == null || r.q("lng") == null) throw new ApiError(400, "lat and lng are required");
      double lat = Double.parseDouble(r.q("lat")), lng = Double.parseDouble(r.q("lng"));
      String take = r.q("take");
      boolean onlyAvailable = Boolean.parseBoolean(r.q("onlyAvailable"));
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonObject v : vehicles) {
        JsonObject c = carLocation(v);
        // available: on a shift and not on a break
        if (onlyAvailable && c.get("carLocationStatus").getAsInt() != 1) continue;
        double d = km(lat, lng, c.get("carLatitude").getAsDouble(), c.get("carLongitude").getAsDouble());
        // city driving at 30 km/h on the straight line, at least one minute
        int eta = (int) Math.max(1, Math.ceil(d / 30.0 * 60));
        c.addProperty("estimatedTimeOfArrival", eta);
        items.add(c);
      }
      items.sort(Comparator.comparingInt(c -> c.get("estimatedTimeOfArrival").getAsInt()));
      if (take != null && !take.isEmpty() && items.size() > Integer.parseInt(take)) items = items.subList(0, Integer.parseInt(take));
      return collection(items);
    });
    api("GET", "getSingleFinaviaFlights", r -> {
      auth(r);
      String nr = r.q("flightNumber");
      // the app sends the UTC calendar day as local text "yyyy-MM-dd HH:mm:ss"
      String day = r.q("date") == null || r.q("date").length() < 10 ? null : r.q("date").substring(0, 10);
      List<JsonObject> items = new ArrayList<JsonObject>();
      TimeZone utc = TimeZone.getTimeZone("UTC");
      for (JsonElement e : seed.getAsJsonArray("flights")) {
        JsonObject f = e.getAsJsonObject();
        if (nr != null && !flightKey(nr).equals(flightKey(f.get("fltnr").getAsString()))) continue;
        long sdt = startedAt / MIN * MIN + f.get("sdtInMinutes").getAsLong() * MIN;
        if (day != null && !fmt("yyyy-MM-dd", sdt, utc).equals(day)) continue;
        items.add(flightOut(f, sdt));
      }
      return collection(items);
    });

    // shifts
    api("GET", "salaryType/list", r -> {
      auth(r);
      List<JsonObject> items = new ArrayList<JsonObject>();
      // in the seed's order, by id: the app asks for ASC
      for (JsonElement e : seed.getAsJsonArray("salaryTypes")) items.add(e.getAsJsonObject().deepCopy());
      return collection(items);
    });
    api("GET", "driverShift/list", r -> {
      JsonObject d = authDriver(r);
      Integer driverId = r.q("driverId") == null || r.q("driverId").isEmpty() ? d.get("userId").getAsInt() : Integer.valueOf(r.q("driverId"));
      String fin = r.q("isFinished");
      Long from = parseDate(r.q("startDatetimeFrom")), to = parseDate(r.q("startDatetimeTo"));
      Long endFrom = parseDate(r.q("endDatetimeFrom")), endTo = parseDate(r.q("endDatetimeTo"));
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonObject s : shifts.values()) {
        if (s.get("driverId").getAsInt() != driverId) continue;
        if (fin != null && !fin.isEmpty() && (s.get("isFinished").getAsInt() == 1) != Boolean.parseBoolean(fin)) continue;
        long start = s.get("startDatetime").getAsLong();
        if ((from != null && start < from) || (to != null && start > to)) continue;
        Long end = date(s, "endDatetime");
        if ((endFrom != null || endTo != null) && (end == null || (endFrom != null && end < endFrom) || (endTo != null && end > endTo))) continue;
        items.add(s);
      }
      items.sort((a, b) -> Long.compare(b.get("startDatetime").getAsLong(), a.get("startDatetime").getAsLong()));
      return collection(items);
    });
    api("POST", "driverShift", r -> startShift(r));
    api("POST", "driverShift/(\\d+)/finish", r -> finishShift(r));
    api("POST", "driverShift/break", r -> shiftBreak(r));
    api("GET", "driverShift/checklist", r -> {
      auth(r);
      String type = r.q("type");
      for (JsonElement e : seed.getAsJsonArray("checklists")) {
        JsonObject c = e.getAsJsonObject();
        if (c.get("listType").getAsString().equals("start".equals(type) ? "start" : "end") && c.get("isActive").getAsBoolean()) return c.deepCopy();
      }
      throw new ApiError(404, "No checklist " + type);
    });
    api("POST", "driverShift/(\\d+)/checklist", r -> postChecklist(r));
    api("POST", "driverShift/(\\d+)/travel", r -> {
      authVehicle(r);
      JsonObject s = openShift(r.id(1));
      JsonObject t = new JsonObject();
      t.addProperty("id", newId());
      t.addProperty("driverShiftId", s.get("id").getAsInt());
      t.addProperty("startTime", System.currentTimeMillis());
      t.addProperty("travelDistanceInKilometers", 0.0);
      t.addProperty("travelTimeInSeconds", 0);
      t.add("receipts", new JsonArray());
      s.getAsJsonArray("travels").add(t);
      return collection(asList(s.getAsJsonArray("travels")));
    });
    api("POST", "driverShift/report/summary", r -> {
      auth(r);
      JsonObject b = r.obj();
      JsonObject s = shift(integer(b, "driverShiftId") == null ? -1 : integer(b, "driverShiftId"));
      if (!emailOk(str(b, "email"))) throw new ApiError(400, "Bad e-mail address");
      return outboxAdd("email", str(b, "email"), "Shift report " + s.get("id").getAsInt(), shiftReport(s));
    });
    api("GET", "shift/aboutToStart", r -> {
      JsonObject d = authDriver(r);
      long now = System.currentTimeMillis();
      for (JsonObject p : plannedShifts) {
        if (p.get("driverId").getAsInt() != d.get("userId").getAsInt() || has(p, "actualShiftEndDatetime")) continue;
        if (p.get("endDatetime").getAsLong() < now) continue;
        if (!vehicleFreeFor(vehicle(p.get("tmcId").getAsInt()), d.get("userId").getAsInt())) {
          throw new ApiError(409, "Vehicle of the next shift is in use");
        }
        return shiftReportItem(p);
      }
      throw new ApiError(404, "No shifts found");
    });
    api("GET", "shift/(\\d+)/vehiclesNextShift", r -> {
      auth(r);
      JsonObject p = plannedShift(r.id(1));
      for (JsonObject n : plannedShifts) {
        if (n.get("tmcId").getAsInt() == p.get("tmcId").getAsInt() && n.get("startDatetime").getAsLong() > p.get("startDatetime").getAsLong()) {
          return shiftReportItem(n);
        }
      }
      throw new ApiError(404, "No next shift for the vehicle");
    });
    api("GET", "shift", r -> {
      JsonObject d = authDriver(r);
      Long from = parseDate(r.q("startDatetime")), to = parseDate(r.q("endDatetime"));
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonObject p : plannedShifts) {
        if (p.get("driverId").getAsInt() != d.get("userId").getAsInt()) continue;
        if ((from != null && p.get("endDatetime").getAsLong() < from) || (to != null && p.get("startDatetime").getAsLong() > to)) continue;
        items.add(shiftReportItem(p));
      }
      return collection(items);
    });

    // orders
    api("GET", "order/writable/(\\d+)", r -> {
      auth(r);
      return order(r.id(1));
    });
    api("POST", "order/writable", r -> {
      JsonObject v = authVehicle(r);
      JsonObject b = r.obj();
      if (str(b, "startAddress") == null || str(b, "startAddress").trim().isEmpty() || num(b, "startLat") == null || num(b, "startLon") == null) {
        throw new ApiError(400, "startAddress, startLat and startLon are required");
      }
      JsonObject o = new JsonObject();
      o.addProperty("id", newId());
      o.addProperty("state", "waiting");
      o.addProperty("vehicleId", v.get("tmcId").getAsInt());
      o.addProperty("creationTime", System.currentTimeMillis());
      mergeOrder(o, b);
      if (!has(o, "duedate")) o.addProperty("duedate", System.currentTimeMillis());
      orders.put(o.get("id").getAsInt(), o);
      return o;
    });
    api("PUT", "order/writable", r -> {
      auth(r);
      JsonObject b = r.obj();
      JsonObject o = order(integer(b, "id") == null ? -1 : integer(b, "id"));
      mergeOrder(o, b);
      return o;
    });
    api("GET", "order/readable", r -> {
      JsonObject v = authVehicle(r);
      List<JsonObject> items = new ArrayList<JsonObject>();
      for (JsonObject o : vehicleOrders(v.get("tmcId").getAsInt())) items.add(readable(o));
      return collection(items);
    });
    api("POST", "order/peek", r -> {
      JsonObject v = authVehicle(r);
      List<JsonObject> list = vehicleOrders(v.get("tmcId").getAsInt());
      if (list.isEmpty()) throw new ApiError(404, "No orders for the vehicle");
      return readable(list.get(0));
    });
    api("POST", "order/receipt", r -> {
      auth(r);
      JsonObject b = r.obj();
      JsonObject o = order(integer(b, "orderId") == null ? -1 : integer(b, "orderId"));
      if (!emailOk(str(b, "email"))) throw new ApiError(400, "Bad e-mail address");
      return outboxAdd("email", str(b, "email"), "Receipt for order " + o.get("id").getAsInt(), receiptText(o));
    });
    api("POST", "order/trackingSMS", r -> {
      JsonObject b = r.obj();
      JsonObject o = order(integer(b, "orderId") == null ? -1 : integer(b, "orderId"));
      String phone = str(o, "customerPhone");
      if (phone == null || phone.isEmpty()) throw new ApiError(400, "Order " + o.get("id").getAsInt() + " has no phone number");
      return outboxAdd("sms", phone, "Tracking", "Your car is on its way: https://orders.example/track/" + o.get("id").getAsInt());
    });
    api("PUT", "stopoverPoint/(\\d+)/onLocation", r -> {
      JsonObject d = authDriver(r);
      for (JsonObject o : orders.values()) {
        for (JsonElement e : stops(o)) {
          JsonObject p = e.getAsJsonObject();
          if (p.get("id").getAsInt() == r.id(1)) {
            p.addProperty("status", 1);
            p.addProperty("driverId", d.get("userId").getAsInt());
            p.addProperty("driver", d.get("name").getAsString());
            return p;
          }
        }
      }
      throw new ApiError(404, "No stop-over point " + r.id(1));
    });
    api("POST", "order/alarm", r -> {
      auth(r);
      JsonObject a = r.obj().deepCopy();
      order(integer(a, "orderId") == null ? -1 : integer(a, "orderId"));
      if (str(a, "alarmType") == null) throw new ApiError(400, "alarmType is required");
      a.addProperty("id", newId());
      a.addProperty("createdAt", System.currentTimeMillis());
      alarms.add(a);
      return a;
    });
    api("POST", "shop/order/(\\d+)/accept", r -> {
      JsonObject v = authVehicle(r);
      JsonObject o = order(r.id(1));
      String st = str(o, "state");
      if (!("waiting".equals(st) || "waitingForAccepting".equals(st) || "directDispatch".equals(st))) {
        throw new ApiError(409, "Order " + r.id(1) + " cannot be accepted in state " + st);
      }
      o.addProperty("state", "accepted");
      o.addProperty("vehicleId", v.get("tmcId").getAsInt());
      return taxiOrder(o);
    });
    api("DELETE", "shop/order/(\\d+)", r -> {
      auth(r);
      JsonObject o = order(r.id(1));
      o.addProperty("state", "canceled");
      return o;
    });
  }

  /** An order in the shape of the TaxiOrder model. */
  private JsonObject taxiOrder(JsonObject o) {
    JsonObject t = new JsonObject();
    String[][] same = {{"id", "id"}, {"start", "startAddress"}, {"destination", "destinationAddress"}, {"startLat", "startLat"},
        {"startLon", "startLon"}, {"destinationLat", "destinationLat"}, {"destinationLon", "destinationLon"}, {"duedate", "duedate"},
        {"info", "info"}, {"preOrder", "preOrder"}, {"custName", "customerName"}, {"custPhone", "customerPhone"}, {"state", "state"},
        {"customerCount", "customerCount"}, {"custEmail", "customerEmail"}, {"priceListId", "priceListId"}, {"duration", "duration"},
        {"orderLanguage", "language"}, {"carId", "vehicleId"}, {"vehicleClassId", "vehicleTypeId"}, {"customerId", "customerId"},
        {"driversInfo", "driversInfo"}, {"vehicleId", "vehicleId"}, {"contractPrice", "contractPrice"}, {"driversPrice", "driverPrice"},
        {"flightNumber", "flightNumber"}, {"nameBoard", "nameBoard"}, {"stopoverPoints", "stopoverPoints"}};
    for (String[] f : same) if (has(o, f[1])) t.add(f[0], o.get(f[1]));
    t.addProperty("billing", "billing".equals(str(o, "paymentType")));
    t.addProperty("isCancelable", true);
    return t;
  }

  private static List<JsonObject> asList(JsonArray a) {
    List<JsonObject> l = new ArrayList<JsonObject>();
    for (JsonElement e : a) l.add(e.getAsJsonObject());
    return l;
  }

  private JsonObject vehicleOut(JsonObject v) {
    JsonObject o = new JsonObject();
    o.addProperty("id", v.get("tmcId").getAsInt());
    o.addProperty("tmcId", v.get("tmcId").getAsInt());
    o.addProperty("registerNumber", v.get("regNumber").getAsString());
    o.addProperty("internalId", v.get("internalId").getAsString());
    o.addProperty("pin", v.get("pin").getAsString());
    o.addProperty("status", v.get("status").getAsInt());
    o.addProperty("companyId", v.get("company").getAsInt());
    o.addProperty("brand", str(v, "brand"));
    o.addProperty("model", str(v, "model"));
    o.add("vehicleTypeAssociations", vehicleTypes(v));
    return o;
  }

  private JsonObject carLocation(JsonObject v) {
    JsonObject s = ongoingShiftOfVehicle(v.get("tmcId").getAsInt());
    JsonObject c = new JsonObject();
    c.addProperty("id", v.get("tmcId").getAsInt());
    c.addProperty("registrationNumber", v.get("regNumber").getAsString());
    c.addProperty("lastLocationInformation", System.currentTimeMillis());
    c.addProperty("carLatitude", v.get("lat").getAsDouble());
    c.addProperty("carLongitude", v.get("lng").getAsDouble());
    c.addProperty("carBrand", str(v, "brand"));
    c.addProperty("carModel", str(v, "model"));
    c.addProperty("carType", v.getAsJsonArray("vehicleTypes").get(0).getAsInt());
    if (s != null) c.addProperty("driverId", s.get("driverId").getAsInt());
    c.addProperty("carInternalId", Integer.parseInt(v.get("internalId").getAsString()));
    c.addProperty("carAlias", v.get("internalId").getAsString());
    c.addProperty("carHotelAccepting", has(v, "hotelAccepting") && v.get("hotelAccepting").getAsBoolean());
    c.addProperty("car02Accepting", false);
    c.addProperty("carPax", v.get("pax").getAsInt());
    boolean onBreak = false;
    if (s != null) for (JsonElement b : s.getAsJsonArray("breaks")) onBreak |= !has(b.getAsJsonObject(), "endDatetime");
    c.addProperty("carLocationStatus", s == null ? 0 : onBreak ? 2 : 1);
    return c;
  }

  private static String flightKey(String nr) {
    Matcher m = Pattern.compile("\\s*([A-Za-z]+)\\s*0*(\\d+)\\s*").matcher(nr);
    return m.matches() ? m.group(1).toUpperCase(Locale.ROOT) + m.group(2) : nr.trim().toUpperCase(Locale.ROOT);
  }

  private static JsonObject flightOut(JsonObject f, long sdt) {
    TimeZone utc = TimeZone.getTimeZone("UTC");
    String iso = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    JsonObject o = f.deepCopy();
    o.remove("sdtInMinutes");
    o.remove("delayMinutes");
    long est = sdt + f.get("delayMinutes").getAsLong() * MIN;
    o.addProperty("sdt", fmt(iso, sdt, utc));
    o.addProperty("sdate", fmt("yyyyMMdd", sdt, utc));
    o.addProperty("est_d", fmt(iso, est, utc));
    if (est <= System.currentTimeMillis()) {
      o.addProperty("act_d", fmt(iso, est, utc));
      if (f.get("flightType").getAsString().equals("arrival")) o.addProperty("ablk_d", fmt(iso, est + 5 * MIN, utc));
    }
    return o;
  }

  /** Price from the price list and the straight-line route departure, stop-overs, destination. */
  private JsonElement estimate(Req r) {
    auth(r);
    JsonObject b = r.obj();
    Integer listId = integer(b, "priceListId");
    JsonObject list = seedItem("priceLists", listId);
    if (list == null) throw new ApiError(404, "No price list " + listId);
    if (!b.has("departure") || !b.get("departure").isJsonObject() || !b.has("destination") || !b.get("destination").isJsonObject()) {
      throw new ApiError(400, "departure and destination are required");
    }
    List<double[]> route = new ArrayList<double[]>();
    route.add(latLng(b.getAsJsonObject("departure"), "lat", "lng"));
    if (b.has("stopoverPoints") && b.get("stopoverPoints").isJsonArray()) {
      for (JsonElement e : b.getAsJsonArray("stopoverPoints")) route.add(latLng(e.getAsJsonObject(), "latitude", "longitude"));
    }
    route.add(latLng(b.getAsJsonObject("destination"), "lat", "lng"));
    double dist = 0;
    for (int i = 1; i < route.size(); i++) dist += km(route.get(i - 1)[0], route.get(i - 1)[1], route.get(i)[0], route.get(i)[1]);
    int seconds = (int) Math.round(dist / list.get("averageSpeedKmh").getAsDouble() * 3600);
    Integer typeId = integer(b, "vehicleTypeId");
    double factor = 1.0;
    if (typeId != null) {
      JsonObject f = list.getAsJsonObject("typeFactors");
      if (!f.has(String.valueOf(typeId))) throw new ApiError(400, "Vehicle type " + typeId + " is not on price list " + listId);
      factor = f.get(String.valueOf(typeId)).getAsDouble();
    }
    double price = (list.get("startFee").getAsDouble() + list.get("perKm").getAsDouble() * dist + list.get("perMinute").getAsDouble() * seconds / 60.0) * factor;
    price = round2(Math.max(price, list.get("minimumFee").getAsDouble()));
    double vat = list.get("vatPercent").getAsDouble();
    JsonObject e = b.deepCopy();
    e.addProperty("distance", round2(dist));
    e.addProperty("duration", seconds);
    e.addProperty("price", price);
    e.addProperty("vatPercent", vat);
    e.addProperty("vatExcludedPrice", round2(price / (1 + vat / 100)));
    e.addProperty("minimumFee", list.get("minimumFee").getAsDouble());
    e.addProperty("enabled", true);
    JsonObject type = seedItem("vehicleTypes", typeId);
    if (type != null) e.addProperty("vehicleType", str(type, "name"));
    return collection(java.util.Collections.singletonList(e));
  }

  private static double[] latLng(JsonObject o, String lat, String lng) {
    Double a = num(o, lat), b = num(o, lng);
    if (a == null || b == null) throw new ApiError(400, "A route point has no " + lat + "/" + lng);
    return new double[] {a, b};
  }

  private JsonElement startShift(Req r) {
    JsonObject tokenVehicle = authVehicle(r);
    JsonObject b = r.obj();
    Integer carId = integer(b, "carId"), driverId = integer(b, "driverId"), salary = integer(b, "salaryType");
    Double km = num(b, "startKilometers");
    if (carId == null || driverId == null || salary == null || km == null) {
      throw new ApiError(400, "carId, driverId, salaryType and startKilometers are required");
    }
    if (carId != tokenVehicle.get("tmcId").getAsInt()) throw new ApiError(403, "carId is not the vehicle of the api_key");
    driver(driverId);
    JsonObject v = vehicle(carId);
    JsonObject salaryType = seedItem("salaryTypes", salary);
    if (salaryType == null) throw new ApiError(400, "No salary type " + salary);
    for (JsonObject s : shifts.values()) {
      if (s.get("driverId").getAsInt() == driverId && s.get("isFinished").getAsInt() == 0) {
        throw new ApiError(409, "Driver " + driverId + " already has shift " + s.get("id").getAsInt() + " going on");
      }
    }
    if (!vehicleFreeFor(v, driverId)) throw new ApiError(409, "Vehicle " + str(v, "regNumber") + " is in use");
    Long start = date(b, "startDatetime");
    Integer planned = integer(b, "plannedShiftId");
    JsonObject p = planned == null ? null : plannedShift(planned);
    if (p != null && p.get("driverId").getAsInt() != driverId) throw new ApiError(409, "Planned shift " + planned + " is another driver's");
    return newShift(carId, driverId, start == null ? System.currentTimeMillis() : start, salaryType, km, p);
  }

  /** A new ongoing shift, stored and tied to its planned shift p (if any); its vehicle is in use (status 1). */
  private JsonObject newShift(int carId, int driverId, long start, JsonObject salaryType, double km, JsonObject p) {
    JsonObject s = new JsonObject();
    s.addProperty("id", newId());
    s.addProperty("carId", carId);
    s.addProperty("driverId", driverId);
    s.addProperty("startDatetime", start);
    s.addProperty("salaryType", salaryType.get("id").getAsInt());
    s.addProperty("salaryTypeDescription", salaryType.get("description").getAsString());
    s.addProperty("startKilometers", km);
    s.addProperty("isFinished", 0);
    for (String k : new String[] {"travels", "breaks", "acceptingOrders", "checklists"}) s.add(k, new JsonArray());
    if (p != null) {
      s.addProperty("plannedShiftId", p.get("id").getAsInt());
      p.addProperty("actualShiftId", s.get("id").getAsInt());
      p.addProperty("actualShiftStartDatetime", start);
    }
    vehicle(carId).addProperty("status", 1);
    shifts.put(s.get("id").getAsInt(), s);
    return s;
  }

  private JsonElement finishShift(Req r) {
    authVehicle(r);
    JsonObject s = openShift(r.id(1));
    JsonObject b = r.obj();
    Double endKm = num(b, "endKilometers");
    if (endKm == null) throw new ApiError(400, "endKilometers is required");
    if (endKm < s.get("startKilometers").getAsDouble()) throw new ApiError(400, "endKilometers is below startKilometers");
    Long end = date(b, "endDatetime");
    long now = System.currentTimeMillis();
    if (end == null) end = now;
    // the app picks the end time to the minute: an end in the start's minute is not before it
    if (end < s.get("startDatetime").getAsLong() / MIN * MIN) throw new ApiError(400, "endDatetime is before startDatetime");
    s.addProperty("endKilometers", endKm);
    s.addProperty("endDatetime", end);
    s.addProperty("isFinished", 1);
    for (JsonElement e : s.getAsJsonArray("breaks")) {
      if (!has(e.getAsJsonObject(), "endDatetime")) e.getAsJsonObject().addProperty("endDatetime", end);
    }
    for (JsonElement e : s.getAsJsonArray("travels")) {
      JsonObject t = e.getAsJsonObject();
      if (t.getAsJsonArray("receipts").size() == 0) {
        // a travel no order payment closed: its receipt has no sum
        closeTravel(t, end, 0, null, "", 0);
      }
    }
    if (has(s, "plannedShiftId")) plannedShift(s.get("plannedShiftId").getAsInt()).addProperty("actualShiftEndDatetime", end);
    vehicle(s.get("carId").getAsInt()).addProperty("status", 4);
    return s;
  }

  private JsonElement shiftBreak(Req r) {
    authVehicle(r);
    JsonObject b = r.obj();
    Integer breakId = integer(b, "breakId");
    // the model's breakId defaults to -1: a break without an id of ours is a new one
    if (breakId != null && breakId > 0) {
      for (JsonObject s : shifts.values()) {
        for (JsonElement e : s.getAsJsonArray("breaks")) {
          JsonObject br = e.getAsJsonObject();
          if (br.get("breakId").getAsInt() != breakId) continue;
          if (has(br, "endDatetime")) throw new ApiError(409, "Break " + breakId + " has ended already");
          Long end = date(b, "endDatetime");
          br.addProperty("endDatetime", end == null ? System.currentTimeMillis() : end);
          return br;
        }
      }
      throw new ApiError(404, "No break " + breakId);
    }
    JsonObject s = openShift(integer(b, "driverShiftId") == null ? -1 : integer(b, "driverShiftId"));
    for (JsonElement e : s.getAsJsonArray("breaks")) {
      if (!has(e.getAsJsonObject(), "endDatetime")) throw new ApiError(409, "Break " + e.getAsJsonObject().get("breakId") + " is still going on");
    }
    Long start = date(b, "startDatetime");
    JsonObject br = new JsonObject();
    br.addProperty("breakId", newId());
    br.addProperty("driverShiftId", s.get("id").getAsInt());
    br.addProperty("startDatetime", start == null ? System.currentTimeMillis() : start);
    br.addProperty("isAcceptingOrders", has(b, "isAcceptingOrders") && b.get("isAcceptingOrders").getAsBoolean());
    s.getAsJsonArray("breaks").add(br);
    return br;
  }

  private JsonElement postChecklist(Req r) {
    authVehicle(r);
    JsonObject c = r.obj().deepCopy();
    // the path id is the shift's
    JsonObject s = openShift(r.id(1));
    if (!c.has("categories") || !c.get("categories").isJsonArray()) throw new ApiError(400, "categories are required");
    for (JsonElement cat : c.getAsJsonArray("categories")) {
      for (JsonElement se : cat.getAsJsonObject().getAsJsonArray("subCategories")) {
        JsonObject sub = se.getAsJsonObject();
        if (!has(sub, "isChecked")) {
          if (has(sub, "isRequired") && sub.get("isRequired").getAsBoolean()) throw new ApiError(400, "Unanswered: " + str(sub, "title"));
        } else if (!sub.get("isChecked").getAsBoolean() && (str(sub, "comment") == null || str(sub, "comment").trim().isEmpty())) {
          throw new ApiError(400, "A comment is required: " + str(sub, "title"));
        }
      }
    }
    c.addProperty("driverShiftId", s.get("id").getAsInt());
    JsonArray lists = s.getAsJsonArray("checklists");
    for (int i = lists.size() - 1; i >= 0; i--) {
      if (String.valueOf(str(lists.get(i).getAsJsonObject(), "listType")).equals(str(c, "listType"))) lists.remove(i);
    }
    lists.add(c);
    return c;
  }

  /** Ends a travel with its receipt; paymentType is the summary's word (kateinen, Korttimaksu, laskutus). */
  private void closeTravel(JsonObject t, long end, double km, JsonObject order, String paymentType, double sum) {
    t.addProperty("endTime", end);
    t.addProperty("travelDistanceInKilometers", round2(km));
    t.addProperty("travelTimeInSeconds", (int) Math.max(0, (end - t.get("startTime").getAsLong()) / 1000));
    if (order != null) {
      t.addProperty("TravelOrderId", String.valueOf(order.get("id").getAsInt()));
      t.addProperty("pickupAddress", str(order, "startAddress"));
      t.addProperty("endAddress", str(order, "destinationAddress"));
      t.addProperty("customer_name", str(order, "customerName"));
    }
    JsonObject rc = new JsonObject();
    rc.addProperty("receiptId", "R" + newId());
    rc.addProperty("receiptDateTime", end);
    rc.addProperty("receiptSum", round2(sum));
    rc.addProperty("paymentType", paymentType);
    rc.addProperty("driverPaymentAmount", round2(sum));
    t.getAsJsonArray("receipts").add(rc);
    t.addProperty("receiptId", rc.get("receiptId").getAsString());
    t.addProperty("receiptDateTime", end);
    t.addProperty("receiptSum", round2(sum));
    t.addProperty("travelPaymentType", paymentType);
    t.addProperty("driverPaymentAmount", round2(sum));
  }

  private String shiftReport(JsonObject s) {
    double km = 0, cash = 0, card = 0, billing = 0;
    for (JsonElement e : s.getAsJsonArray("travels")) {
      JsonObject t = e.getAsJsonObject();
      km += t.get("travelDistanceInKilometers").getAsDouble();
      for (JsonElement x : t.getAsJsonArray("receipts")) {
        JsonObject rc = x.getAsJsonObject();
        double sum = rc.get("driverPaymentAmount").getAsDouble();
        switch (rc.get("paymentType").getAsString()) {
          case "kateinen": cash += sum; break;
          case "Korttimaksu": card += sum; break;
          case "laskutus": billing += sum; break;
          default: break;
        }
      }
    }
    JsonObject d = driver(s.get("driverId").getAsInt());
    return "Driver: " + str(d, "name") + "\nVehicle: " + str(vehicle(s.get("carId").getAsInt()), "regNumber")
        + "\nStart: " + fmt(LOCAL_FORMAT, s.get("startDatetime").getAsLong(), null)
        + "\nEnd: " + (has(s, "endDatetime") ? fmt(LOCAL_FORMAT, s.get("endDatetime").getAsLong(), null) : "-")
        + "\nKilometres: " + s.get("startKilometers") + " - " + (has(s, "endKilometers") ? s.get("endKilometers").toString() : "-")
        + "\nTravels: " + s.getAsJsonArray("travels").size() + ", " + round2(km) + " km"
        + "\nBreaks: " + s.getAsJsonArray("breaks").size()
        + "\nCash: " + round2(cash) + "\nCard: " + round2(card) + "\nBilling: " + round2(billing) + "\n";
  }

  private JsonObject shiftReportItem(JsonObject p) {
    JsonObject v = vehicle(p.get("tmcId").getAsInt());
    JsonObject d = driver(p.get("driverId").getAsInt());
    JsonObject o = new JsonObject();
    o.addProperty("id", p.get("id").getAsInt());
    o.addProperty("vehicleId", v.get("tmcId").getAsInt());
    o.addProperty("registerNumber", str(v, "regNumber"));
    o.addProperty("vehicleInternalId", str(v, "internalId"));
    o.addProperty("driverId", d.get("userId").getAsInt());
    o.addProperty("driverKayttajatunnus", d.get("userId").getAsString());
    o.addProperty("driverName", str(d, "name"));
    for (String k : new String[] {"startDatetime", "endDatetime", "shiftType", "slot", "comment", "actualShiftId",
        "actualShiftStartDatetime", "actualShiftEndDatetime", "firstOrderStartAddress"}) {
      if (p.has(k)) o.add(k, p.get(k));
    }
    JsonObject prev = null;
    for (JsonObject x : plannedShifts) {
      if (x.get("tmcId").getAsInt() == p.get("tmcId").getAsInt() && x.get("startDatetime").getAsLong() < p.get("startDatetime").getAsLong()) prev = x;
    }
    if (prev != null) {
      o.add("previousShiftStartDatetime", prev.get("startDatetime"));
      o.add("previousShiftEndDatetime", prev.get("endDatetime"));
    }
    return o;
  }

  // ---------------------------------------------------------------- orders (both servers)

  private void seedOrder(JsonObject s) {
    long base = startedAt / MIN * MIN;
    long due = base + s.get("duedateInMinutes").getAsLong() * MIN;
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> e : s.entrySet()) {
      if (!e.getKey().equals("duedateInMinutes") && !e.getKey().equals("tmcId") && !e.getKey().equals("stopoverPoints")) o.add(e.getKey(), e.getValue());
    }
    o.addProperty("vehicleId", s.get("tmcId").getAsInt());
    o.addProperty("duedate", due);
    o.addProperty("preOrder", due - System.currentTimeMillis() > 60 * MIN);
    o.addProperty("language", "fi");
    o.addProperty("creationTime", base);
    JsonArray stops = new JsonArray();
    for (JsonElement e : s.getAsJsonArray("stopoverPoints")) {
      JsonObject p = e.getAsJsonObject().deepCopy();
      p.addProperty("orderId", o.get("id").getAsInt());
      p.addProperty("status", 0);
      p.addProperty("datetime", due + p.remove("minutesAfterDuedate").getAsLong() * MIN);
      stops.add(p);
    }
    o.add("stopoverPoints", stops);
    orders.put(o.get("id").getAsInt(), o);
  }

  /** Copies the set fields of an OrderWritable body into the stored order; stop-overs get ids. */
  private void mergeOrder(JsonObject o, JsonObject b) {
    for (Map.Entry<String, JsonElement> e : b.entrySet()) {
      String k = e.getKey();
      if (e.getValue().isJsonNull() || k.equals("id") || k.equals("stopoverPoints") || k.equals("tokens")) continue;
      if (DATE_FIELDS.contains(k)) o.addProperty(k, date(b, k));
      else o.add(k, e.getValue().deepCopy());
    }
    if (b.has("stopoverPoints") && b.get("stopoverPoints").isJsonArray()) {
      JsonArray stops = new JsonArray();
      int n = 1;
      for (JsonElement e : b.getAsJsonArray("stopoverPoints")) {
        JsonObject p = e.getAsJsonObject().deepCopy();
        if (!has(p, "id")) p.addProperty("id", newId());
        p.addProperty("orderId", o.get("id").getAsInt());
        if (!has(p, "orderNumber")) p.addProperty("orderNumber", n);
        if (!has(p, "status")) p.addProperty("status", 0);
        if (has(p, "datetime")) p.addProperty("datetime", date(p, "datetime"));
        stops.add(p);
        n++;
      }
      o.add("stopoverPoints", stops);
    }
    o.addProperty("lastModTimestamp", System.currentTimeMillis());
  }

  private static JsonArray stops(JsonObject o) {
    return o.has("stopoverPoints") ? o.getAsJsonArray("stopoverPoints") : new JsonArray();
  }

  /** The vehicle's orders that are not over, by due time. */
  private List<JsonObject> vehicleOrders(int tmcId) {
    List<JsonObject> list = new ArrayList<JsonObject>();
    for (JsonObject o : orders.values()) {
      String st = String.valueOf(str(o, "state"));
      if (integer(o, "vehicleId") == null || integer(o, "vehicleId") != tmcId) continue;
      if (st.equals("completed") || st.equals("canceled") || st.equals("managementDeclined") || st.equals("customerNoShow")
          || st.equals("beenCanceledInViolationOfTheTermsAndConditions")) continue;
      list.add(o);
    }
    list.sort(Comparator.comparingLong(o -> o.get("duedate").getAsLong()));
    return list;
  }

  private JsonObject readable(JsonObject o) {
    JsonObject r = o.deepCopy();
    Integer tmc = integer(o, "vehicleId");
    if (tmc != null) {
      JsonObject v = vehicle(tmc);
      r.addProperty("licensePlate", str(v, "regNumber"));
    }
    JsonObject type = seedItem("vehicleTypes", integer(o, "vehicleTypeId"));
    if (type != null) r.addProperty("vehicleType", str(type, "name"));
    r.addProperty("company", seed.getAsJsonObject("company").get("name").getAsString());
    String pass = (String.valueOf(str(o, "passengerFirstName")) + " " + String.valueOf(str(o, "passengerLastName"))).replace("null", "").trim();
    if (!pass.isEmpty()) r.addProperty("passengerName", pass);
    if (has(o, "prepaid")) r.addProperty("prepaid", String.valueOf(o.get("prepaid").getAsBoolean()));
    return r;
  }

  private String receiptText(JsonObject o) {
    return "Order " + o.get("id").getAsInt() + "\n" + str(o, "startAddress") + " -> " + str(o, "destinationAddress")
        + "\nPrice: " + (has(o, "contractPrice") ? o.get("contractPrice").getAsString() : "-") + " EUR\n"
        + seed.getAsJsonObject("company").get("name").getAsString() + "\n";
  }

  /** TDS order state number as CommonFunctions.convertStateEnumToInt reads it (completed = 6). */
  private static int stateNumber(String state) {
    String[] names = {"waiting", "waitingForAccepting", "accepted", "canceled", "directDispatch", "onDrive", "completed",
        "started", "vehicleArrivedToStartAddress", "beenCanceledInViolationOfTheTermsAndConditions", "waitingForPayment",
        "customerNoShow", "notStarted", "waitingManagementAcception", "managementDeclined"};
    for (int i = 0; i < names.length; i++) if (names[i].equals(state)) return i;
    return "notInHandling".equals(state) ? 12 : -1;
  }

  /** An order in the shape of the orders REST (volley/VolleyRequests.SaveOrderToDatabase). */
  private JsonObject legacy(JsonObject o) {
    JsonObject l = new JsonObject();
    // text fields: orders REST name, stored (OrderWritable) name; absent ones are sent as ""
    String[][] text = {{"osoite", "startAddress"}, {"alue", "areaName"}, {"selite", "info"}, {"custName", "customerName"},
        {"custPhone", "customerPhone"}, {"tunniste", "nameBoard"}, {"cust_id", "customerId"}, {"sopimus_hinta", "contractPrice"},
        {"lahto_lat", "startLat"}, {"lahto_lon", "startLon"}, {"kohde_lat", "destinationLat"}, {"kohde_lon", "destinationLon"},
        {"cust_email", "customerEmail"}, {"cust_ref", "customerReferanceNumber"}, {"kohde_osoite", "destinationAddress"},
        {"drivers_price", "driverPrice"}, {"flight_number", "flightNumber"}, {"payment_type", "paymentType"},
        {"drivers_info", "driversInfo"}, {"customer_company_info", "customerCompanyInfo"}, {"passenger_first_name", "passengerFirstName"},
        {"passenger_last_name", "passengerLastName"}, {"passenger_company_info", "passengerCompanyInfo"},
        {"passenger_phone", "passengerPhone"}, {"passenger_email", "passengerEmail"}, {"order_billing_ref", "billingReferanceNumber"},
        {"nameboard", "nameBoard"}};
    for (String[] f : text) l.addProperty(f[0], has(o, f[1]) ? str(o, f[1]) : "");
    String[][] ints = {{"customerCount", "customerCount", "1"}, {"kesto", "duration", "90"}, {"autoTyyppiId", "vehicleTypeId", "0"},
        {"vat_type_id", "vatTypeId", "0"}, {"order_pricelist_id", "priceListId", "0"}, {"autoId", "vehicleId", "0"}};
    for (String[] f : ints) l.addProperty(f[0], has(o, f[1]) ? o.get(f[1]).getAsInt() : Integer.parseInt(f[2]));
    l.addProperty("id", o.get("id").getAsInt());
    l.addProperty("duedate", fmt(LOCAL_FORMAT, o.get("duedate").getAsLong(), null));
    l.addProperty("yid", seed.getAsJsonObject("company").get("id").getAsInt());
    l.addProperty("state", stateNumber(str(o, "state")));
    l.addProperty("creatorUid", "standin");
    l.addProperty("ennakko", has(o, "preOrder") && o.get("preOrder").getAsBoolean() ? 1 : 0);
    l.addProperty("laskutus", "billing".equals(str(o, "paymentType")) ? 1 : 0);
    JsonArray stops = new JsonArray();
    for (JsonElement e : stops(o)) {
      JsonObject p = e.getAsJsonObject(), s = new JsonObject();
      s.addProperty("id", p.get("id").getAsInt());
      s.addProperty("orderId", o.get("id").getAsInt());
      s.addProperty("orderNumber", has(p, "orderNumber") ? p.get("orderNumber").getAsInt() : 0);
      s.addProperty("datetime", has(p, "datetime") ? fmt(LOCAL_FORMAT, p.get("datetime").getAsLong(), null) : "");
      s.addProperty("estimatedStopDuration", has(p, "estimatedStopDuration") ? (int) Double.parseDouble(p.get("estimatedStopDuration").getAsString()) : 0);
      s.addProperty("address", str(p, "address"));
      s.addProperty("latitude", p.get("latitude").getAsString());
      s.addProperty("longitude", p.get("longitude").getAsString());
      s.addProperty("comment", has(p, "comment") ? str(p, "comment") : "");
      stops.add(s);
    }
    l.add("stopoverPoints", stops);
    return l;
  }

  /** TDS order XML of the orders REST (tags as tds/Reservation.java reads them). */
  private String xml(JsonObject l) {
    StringBuilder x = new StringBuilder("<ORDER>");
    String[][] tags = {{"ID", "id"}, {"DUEDATE", "duedate"}, {"ALUE", "alue"}, {"OSOITE", "osoite"}, {"KOHDE_OSOITE", "kohde_osoite"},
        {"CUST_NAME", "custName"}, {"CUST_PHONE", "custPhone"}, {"CUST_EMAIL", "cust_email"}, {"CUST_ID", "cust_id"},
        {"CUSTOMERCOUNT", "customerCount"}, {"SELITE", "selite"}, {"SOPIMUS_HINTA", "sopimus_hinta"}, {"DRIVERS_PRICE", "drivers_price"},
        {"STATE", "state"}, {"LASKUTUS", "laskutus"}, {"TUNNISTE", "tunniste"}, {"ENNAKKO", "ennakko"}, {"LAHTO_LATITUDE", "lahto_lat"},
        {"LAHTO_LONGITUDE", "lahto_lon"}, {"KOHDE_LATITUDE", "kohde_lat"}, {"KOHDE_LONGITUDE", "kohde_lon"},
        {"FLIGHT_NUMBER", "flight_number"}, {"DRIVERS_INFO", "drivers_info"}, {"PAYMENT_TYPE", "payment_type"},
        {"VAT_TYPE_ID", "vat_type_id"}, {"PRICELIST_ID", "order_pricelist_id"}, {"NAME_BOARD", "nameboard"}};
    for (String[] t : tags) x.append('<').append(t[0]).append('>').append(esc(l.get(t[1]).getAsString())).append("</").append(t[0]).append('>');
    JsonObject o = orders.get(l.get("id").getAsInt());
    x.append("<EXTRAFLAGS>").append(has(o, "extraFlags") ? o.get("extraFlags").getAsInt() : 0).append("</EXTRAFLAGS><VIP>0</VIP>");
    x.append("<STOPOVER_POINTS>");
    for (JsonElement e : l.getAsJsonArray("stopoverPoints")) {
      JsonObject s = e.getAsJsonObject();
      x.append("<STOPOVER_POINT><ID>").append(s.get("id").getAsInt()).append("</ID><DATETIME>").append(esc(s.get("datetime").getAsString()))
          .append("</DATETIME><LATITUDE>").append(s.get("latitude").getAsString()).append("</LATITUDE><LONGITUDE>")
          .append(s.get("longitude").getAsString()).append("</LONGITUDE><COMMENT>").append(esc(s.get("comment").getAsString()))
          .append("</COMMENT><ADDRESS>").append(esc(String.valueOf(str(s, "address")))).append("</ADDRESS><ESTIMATED_STOP_DURATION>")
          .append(s.get("estimatedStopDuration").getAsInt()).append("</ESTIMATED_STOP_DURATION></STOPOVER_POINT>");
    }
    return x.append("</STOPOVER_POINTS></ORDER>").toString();
  }

  static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /** The "json" form field of the orders REST's form posts. */
  private static JsonObject formJson(Req r, String key) {
    String v = r.form.get(key);
    if (v == null) {
      if (r.body.isJsonObject()) return r.body.getAsJsonObject().has(key) ? JsonParser.parseString(r.body.getAsJsonObject().get(key).getAsString()).getAsJsonObject() : r.body.getAsJsonObject();
      throw new ApiError(400, "Form field " + key + " missing");
    }
    try {
      return JsonParser.parseString(v).getAsJsonObject();
    } catch (RuntimeException e) {
      throw new ApiError(400, "Form field " + key + " is not a JSON object");
    }
  }

  private static JsonObject result(int value) {
    JsonObject o = new JsonObject();
    o.addProperty("result", value);
    return o;
  }

  private void ordersRoutes() {
    String v1 = "/api/privateVehicleOrderApi/v1/";
    routes.add(new Route("GET", v1 + "orders", r -> {
      Integer tmc = r.q("vehicle_id") == null ? null : Integer.valueOf(r.q("vehicle_id"));
      if (tmc == null) throw new ApiError(400, "vehicle_id is required");
      vehicle(tmc);
      JsonArray items = new JsonArray();
      StringBuilder xml = new StringBuilder("<ORDERS>");
      for (JsonObject o : vehicleOrders(tmc)) {
        JsonObject l = legacy(o);
        items.add(l);
        xml.append(xml(l));
      }
      JsonObject out = new JsonObject();
      out.add("items", items);
      out.addProperty("ordersXmlString", xml.append("</ORDERS>").toString());
      return out;
    }));
    // the payment's order update: prices, duration, payment type; closes the order and its travel
    routes.add(new Route("PUT", v1 + "order", r -> {
      JsonObject b = formJson(r, "reservation");
      JsonObject o = order(integer(b, "id") == null ? -1 : integer(b, "id"));
      Double driversPrice = num(b, "drivers_price"), contract = num(b, "sopimus_hinta");
      if (driversPrice != null) o.addProperty("driverPrice", driversPrice);
      if (contract != null) o.addProperty("contractPrice", contract);
      if (integer(b, "kesto") != null) o.addProperty("duration", integer(b, "kesto"));
      if (str(b, "payment_type") != null && !str(b, "payment_type").isEmpty()) o.addProperty("paymentType", str(b, "payment_type"));
      if (integer(b, "vat_type_id") != null) o.addProperty("vatTypeId", integer(b, "vat_type_id"));
      long now = System.currentTimeMillis();
      o.addProperty("state", "completed");
      o.addProperty("actualEndTime", now);
      o.addProperty("lastModTimestamp", now);
      JsonObject s = ongoingShiftOfVehicle(o.get("vehicleId").getAsInt());
      JsonObject travel = null;
      if (s != null) {
        for (JsonElement e : s.getAsJsonArray("travels")) {
          if (e.getAsJsonObject().getAsJsonArray("receipts").size() == 0) travel = e.getAsJsonObject();
        }
      }
      if (travel != null) {
        double km = 0;
        List<double[]> pts = new ArrayList<double[]>();
        if (has(o, "startLat") && has(o, "startLon")) pts.add(new double[] {num(o, "startLat"), num(o, "startLon")});
        for (JsonElement e : stops(o)) pts.add(new double[] {num(e.getAsJsonObject(), "latitude"), num(e.getAsJsonObject(), "longitude")});
        if (has(o, "destinationLat") && has(o, "destinationLon") && num(o, "destinationLat") != 0) pts.add(new double[] {num(o, "destinationLat"), num(o, "destinationLon")});
        for (int i = 1; i < pts.size(); i++) km += km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
        String pt = String.valueOf(str(o, "paymentType"));
        String word = pt.equals("billing") ? "laskutus" : pt.equals("credit_card_payment_link") ? "Korttimaksu" : "kateinen";
        closeTravel(travel, now, km, o, word, driversPrice != null ? driversPrice : contract != null ? contract : 0);
      }
      JsonObject res = result(1);
      res.addProperty("id", o.get("id").getAsInt());
      return array(res);
    }));
    routes.add(new Route("POST", "/ajax/androidAPE/getVersion.php", r -> {
      String channel = formJson(r, "json").has("channel") ? formJson(r, "json").get("channel").getAsString() : "";
      JsonObject versions = seed.getAsJsonObject("appVersion");
      JsonObject v = versions.has(channel) ? versions.getAsJsonObject(channel).deepCopy() : versions.getAsJsonObject("stable").deepCopy();
      v.addProperty("channel", versions.has(channel) ? channel : "stable");
      return array(v);
    }));
    routes.add(new Route("POST", "/ajax/androidAPE/getCarConf.php", r -> {
      Integer tmc = integer(formJson(r, "json"), "tmcId");
      JsonObject v = null;
      for (JsonObject x : vehicles) if (tmc != null && x.get("tmcId").getAsInt() == tmc) v = x;
      if (v == null) return new JsonArray();
      JsonObject company = seed.getAsJsonObject("company");
      JsonObject c = seed.getAsJsonObject("carConf").deepCopy();
      c.addProperty("company_id", company.get("id").getAsString());
      c.addProperty("company_name", company.get("name").getAsString());
      c.addProperty("company_phone", company.get("phone").getAsString());
      c.addProperty("company_email", company.get("email").getAsString());
      JsonObject car = seed.getAsJsonObject("carConfByTmcId").getAsJsonObject(String.valueOf(tmc));
      if (car != null) for (Map.Entry<String, JsonElement> e : car.entrySet()) c.add(e.getKey(), e.getValue());
      return array(c);
    }));
    routes.add(new Route("POST", "/ajax/Kyydinvalitys/getOrderExtraPar.php", r -> {
      Integer id = integer(formJson(r, "json"), "orderId");
      JsonObject o = id == null ? null : orders.get(id);
      if (o == null) return new JsonArray();
      JsonObject x = new JsonObject();
      x.addProperty("orderId", id);
      x.addProperty("tds_extraPar_hours", has(o, "reservedHours") ? o.get("reservedHours").getAsDouble() : 0);
      x.addProperty("tds_extraPar_kilometers", has(o, "reservedKm") ? o.get("reservedKm").getAsDouble() : 0);
      return array(x);
    }));
    routes.add(new Route("POST", "/ajax/Kyydinvalitys/updateOrderExtraPar.php", r -> {
      JsonObject b = formJson(r, "json");
      Integer id = integer(b, "orderId");
      JsonObject o = id == null ? null : orders.get(id);
      if (o == null || num(b, "hours") == null || num(b, "km") == null) return array(result(0));
      o.addProperty("drivenHours", num(b, "hours"));
      o.addProperty("drivenKm", num(b, "km"));
      o.addProperty("lastModTimestamp", System.currentTimeMillis());
      return array(result(1));
    }));
  }
}
