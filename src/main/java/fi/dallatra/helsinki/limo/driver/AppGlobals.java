/*
 * Holds the process-wide singletons every screen uses: configuration, dispatch connections,
 * printer, card terminal, database, file store and preference files. initialize() builds them in
 * dependency order. The log folder comes first so that logging reaches a file, then preferences
 * and Conf, which the connection, printer and terminal setup read, and the fee table last.
 * deinitialize() closes the device and database handles and clears the fields, so the next
 * initialize() rebuilds everything.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.Context;
import android.content.SharedPreferences;

import fi.dallatra.helsinki.limo.driver.afs.ApeFS;
import fi.dallatra.helsinki.limo.driver.bt.BluetoothService;
import fi.dallatra.helsinki.limo.driver.cardpay.NetsCardPaymentService;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONObject;

/**
 * Application-wide state shared by every screen. initialize() is called from each screen's
 * onCreate and sets everything up once per files directory; later calls return at once.
 */
public class AppGlobals {

    /** Client configuration: the saved copy (files/client.json) or res/raw/client. */
    public static JSONObject Conf;
    /** TMCP connections by name: apecomm0 for the first Conf "tmcpAddrs" group, apecomm1 ... */
    public static CommMap Comm;
    public static fi.dallatra.helsinki.limo.driver.tds.TDS TDS;
    public static fi.dallatra.helsinki.limo.driver.Mailbox Mailbox;
    public static BluetoothService Printer;
    public static NetsCardPaymentService NetsPCI;
    public static ApeFS AFS;
    public static DatabaseHandler Database;
    public static TravelPaymentManager TPM;
    public static SharedPreferences commPrefs;
    public static SharedPreferences bulletinPrefs;
    /** The app's private files directory, and the log folder below it. */
    public static String AppDataRoot;
    public static String LogFileRoot;

    // Optional modules: instant messages (Mailbox) and dispatch orders (TDS)
    public static boolean EMOD_IMSG = true;
    public static boolean EMOD_TDS = true;

    private static final String CONF_FILE = "client.json";
    private static Context appCtx;
    private static final Logger log = Logger.getLogger("AppGlobals");

    /**
     * Connections by name. A list with get(name) and values() rather than a Map, so that Java
     * (values(), size()) and Kotlin (values(), size, ["apecomm0"]) callers read it the same way.
     */
    public static class CommMap extends ArrayList<ApeComm> {
        /**
         * Linear search; returns null for an unknown name and the first match if two connections
         * share a name.
         */
        public ApeComm get(String name) {
            for (ApeComm c : this) if (c.getCommName().equals(name)) return c;
            return null;
        }

        public List<ApeComm> values() {
            return this;
        }
    }

    public static synchronized void initialize(Context ctx) {
        // Keeps the application context, so appCtx never holds an activity that may be destroyed.
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        String root = app.getFilesDir().getAbsolutePath();
        // Skips the work only when the files directory is unchanged and Comm exists; deinitialize
        // clears both, so a later call runs in full.
        if (root.equals(AppDataRoot) && Comm != null) return;

        appCtx = app;
        AppDataRoot = root;
        LogFileRoot = root + File.separator + "logFiles";
        new File(LogFileRoot).mkdirs();
        // Called again now that LogFileRoot is set, which adds the file appender; messages logged
        // before this went only to logcat.
        ConfigureLog4J.configure(); // now with the log file under LogFileRoot
        log.info("Initializing, data root " + AppDataRoot);

        commPrefs = app.getSharedPreferences("comm", Context.MODE_PRIVATE);
        bulletinPrefs = app.getSharedPreferences("bulletins", Context.MODE_PRIVATE);
        Conf = loadClientConf(app);

        try {
            // On failure AFS keeps its previous value (null after deinitialize).
            // BulletinsActivity.parse catches the resulting exception and shows an empty list.
            AFS = new ApeFS(app, AppDataRoot);
        } catch (Exception ex) {
            log.error("ApeFS init failed", ex);
        }
        Database = new DatabaseHandler(app);
        Database.init();

        // Groups are separated by ",", the failover addresses of one connection by ";"
        CommMap comms = new CommMap();
        // "a;b, c" gives apecomm0 with "a;b" and apecomm1 with "c". A missing tmcpAddrs gives "",
        // which still yields one connection, apecomm0, given an empty string.
        String[] groups = Conf.optString("tmcpAddrs").split(",");
        for (int i = 0; i < groups.length; i++) {
            ApeComm comm = new ApeComm("apecomm" + i, app);
            comm.setServerAddressesArr(groups[i].trim());
            comms.add(comm);
        }
        Comm = comms;

        String btAddress = Conf.optString("BT.Printer");
        // The printer service is created only when an address is configured; otherwise Printer
        // keeps its previous value.
        if (!btAddress.equals("")) {
            Printer = new BluetoothService("Printer");
            Printer.start(btAddress);
        }
        if (Conf.optInt("pciType", 0) == 2) {
            NetsPCI = new NetsCardPaymentService(app);
        }

        FeeTable.loadSavedFeeTable(app);
    }

    /** Releases what initialize() set up; the next initialize() starts over. */
    public static synchronized void deinitialize() {
        // Handles are closed before the fields are cleared; Conf, both preference files and
        // LogFileRoot are left as they are.
        if (Printer != null) Printer.close();
        if (NetsPCI != null) NetsPCI.close();
        if (Database != null) Database.finalCloseDatabase();
        Printer = null;
        NetsPCI = null;
        Database = null;
        AFS = null;
        Comm = null;
        TDS = null;
        Mailbox = null;
        TPM = null;
        AppDataRoot = null;
    }

    public static synchronized void saveClientConf() throws Exception {
        // Needs appCtx, so initialize() must have run first. The indented JSON written here is
        // what loadClientConf reads at the next start.
        FileOutputStream fos = new FileOutputStream(new File(appCtx.getFilesDir(), CONF_FILE));
        try {
            fos.write(Conf.toString(2).getBytes(StandardCharsets.UTF_8));
        } finally {
            fos.close();
        }
    }

    /**
     * The saved copy wins if it parses; otherwise the bundled default is used. If that fails too,
     * IllegalStateException propagates out of initialize().
     */
    private static JSONObject loadClientConf(Context ctx) {
        File saved = new File(ctx.getFilesDir(), CONF_FILE);
        if (saved.exists()) {
            try (InputStream is = new FileInputStream(saved)) {
                return new JSONObject(ApeUtil.streamReadToEnd(is));
            } catch (Exception ex) {
                log.error("Saved client configuration unreadable, using the default", ex);
            }
        }
        try (InputStream is = ctx.getResources().openRawResource(R.raw.client)) {
            return new JSONObject(ApeUtil.streamReadToEnd(is));
        } catch (Exception ex) {
            throw new IllegalStateException("res/raw/client unreadable", ex);
        }
    }
}
