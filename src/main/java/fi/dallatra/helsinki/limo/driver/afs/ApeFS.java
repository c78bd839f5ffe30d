package fi.dallatra.helsinki.limo.driver.afs;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import fi.dallatra.helsinki.limo.driver.ApeLocationService;
import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.FeeCounter;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.order.Order;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*
 *
 * This class provides methods for accessing different kind of queue files.
 *
 */

public class ApeFS
{
    private Context mContext;
    private Logger log;
    DocumentBuilder documentBuilder;
    Transformer transformer;
    private String AbsoluteRoot;
    private int numOfTravelFilesAtStartup = 0;
    private int numOfPaymentFilesAtStartup = 0;

    // File extensions
    public static final String EXTENSION = ".que";           // Defined queue extension
    public static final String EXTENSION_STORAGE = ".sto";   // Storage file extension

    // Queue file prefixes
    public static final String ORDER_FILE = "order_";
    public static final String TRAVEL_FILE = "travel_";
    public static final String PB_FILE = "pb_";
    public static final String RECEIPT_FILE = "receipt_";
    public static final String MISC_FILE = "misc_";
    public static final String PAYMENT_FILE = "payment_";

    /**
     *
     * Constructor
     *
     */
    public ApeFS(Context context, String appDataRoot) throws IOException
    {

        // Store application data root
        AbsoluteRoot = appDataRoot;

        // Store context
        mContext = context;

        // Get logger
        log = LogManager.getLogger("AFS");
        log.info("AFS root mounted at: " + mContext.getFilesDir().getPath());

        // Debug: List directory
        String[] ls = mContext.fileList();
        log.info("*** LS OF AFS ROOT ***");
        for (int i = 0; i < ls.length; i++) {
            log.info("* " + ls[i]);
        }

        // Debug: Survey amounts
        numOfTravelFilesAtStartup = queueListFiles(TRAVEL_FILE).length;
        numOfPaymentFilesAtStartup = queueListFiles(PAYMENT_FILE).length;
        log.info("Tr    : " + numOfTravelFilesAtStartup);
        log.info("Pa    : " + numOfPaymentFilesAtStartup);
        log.info("Total : " + ls.length + " files.");

        // Cutoff date for old files (currently not used)
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);

        // Construct XML document builder
        try {
            // Failure to build the XML parser or transformer is rethrown as IOException, so
            // construction either yields working XML helpers or fails.
            documentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            transformer = TransformerFactory.newInstance().newTransformer();
        } catch (Exception ex) {
            throw new IOException("XML DocumentBuilder/Transformer init failed.", ex);
        }

    }

    // Current number of queued travel files
    public int getNumOfTravelFilesAtStartup() {
        // Lists the directory on every call; the count stored at construction or by setFiles is
        // not used.
        return queueListFiles(TRAVEL_FILE).length;
    }

    // Current number of queued payment files
    public int getNumOfPaymentFilesAtStartup() {
        return queueListFiles(PAYMENT_FILE).length;
    }


    /*
     *
     * XML DOCUMENT UTILITIES
     *
     */

    public String stringifyXmlDocument(Document document) throws TransformerException {
        StringWriter sw = new StringWriter();
        // A new Transformer is made per call because Transformer instances are not thread-safe.
        javax.xml.transform.Transformer xformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        javax.xml.transform.Result output = new javax.xml.transform.stream.StreamResult(sw);
        javax.xml.transform.Source input = new javax.xml.transform.dom.DOMSource(document);
        xformer.transform(input, output);

        return sw.getBuffer().toString();
    }

    // Writes a XML document to a file
    public void writeXmlDocument(OutputStream os, Document document) throws TransformerException {
        javax.xml.transform.Transformer xformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        javax.xml.transform.Result output = new javax.xml.transform.stream.StreamResult(os);
        javax.xml.transform.Source input = new javax.xml.transform.dom.DOMSource(document);
        xformer.transform(input, output);
    }

    // Reads a XML document from a file
    public Document readXmlDocument(InputStream is) throws IOException, SAXException {
        // The shared DocumentBuilder is not thread-safe, so parses through one ApeFS instance must
        // not run concurrently.
        Document document = documentBuilder.parse(is);
        return document;
    }

    public Document readXmlDocument(String xmlString) throws IOException, SAXException {
        InputSource is = new InputSource(new StringReader(xmlString));
        Document document = documentBuilder.parse(is);
        return document;
    }

    /*
     *
     * QUEUE FILES
     *
     */

    /**
     *
     * Lists available files for processing queue.
     *
     * @return  String Array of filenames
     *
     */

    public String[] queueListAllQueuesFiles() {
        int i = 0;
        ArrayList<String> selectFiles = new ArrayList<>();
        String[] ls = mContext.fileList();

        for (i = 0; i < ls.length; i++) {
            if (ls[i].endsWith(EXTENSION)) { selectFiles.add(ls[i]); }
        }

        String[] outList = new String[selectFiles.size()];
        selectFiles.toArray(outList);

        return outList;
    }

    public String[] queueListFiles(String queuePrefix) {

        // Select matching files from the apecomm0 queue directory
        Vector<String> lsfiles = new Vector<>();
        // Only the apecomm0 subdirectory of the files directory is scanned. A missing directory
        // yields an empty array, not an error.
        File f = new File(mContext.getFilesDir(), "apecomm0");
        String[] ls;

        if (f.exists() && f.isDirectory()) {
            ls = f.list();
            for (int i = 0; i < ls.length; i++) {
                // Both the prefix and the .que extension must match, for example travel_abc.que.
                // Files in other apecomm subdirectories are not counted.
                if (ls[i].startsWith(queuePrefix) && ls[i].endsWith(EXTENSION)) {
                    lsfiles.add(ls[i]);
                }
            }
        }

        // Convert to array
        String[] files = new String[lsfiles.size()];
        lsfiles.toArray(files);

        return files;
    }

    public String[] storageListFiles(String queuePrefix) {
        int i = 0;

        // Select matching files from the app's private file list
        Vector<String> lsfiles = new Vector<>();
        // Unlike queueListFiles, this scans the top level of the private files directory and
        // matches the .sto extension.
        String[] ls = mContext.fileList();

        for (i = 0; i < ls.length; i++) {
            if (ls[i].startsWith(queuePrefix) && ls[i].endsWith(EXTENSION_STORAGE)) {
                lsfiles.add(ls[i]);
            }
        }

        // Convert to array
        String[] files = new String[lsfiles.size()];
        lsfiles.toArray(files);

        return files;
    }

    public boolean storageFileExists(String queuePrefix, String uniqueFilename, String apecomm) {
        // The name is prefix, body, underscore, channel and extension: "order_", "123", "apecomm0"
        // gives order_123_apecomm0.sto.
        String path = queuePrefix + uniqueFilename + "_" + apecomm + EXTENSION_STORAGE;
        return mContext.getFileStreamPath(path).exists();
    }

    public void storageSaveFile(String queuePrefix, String uniqueFilename, String fileData)
    {
        try {

            // This overload has no channel segment: "order_", "123" gives order_123.sto.
            String outPath = queuePrefix + uniqueFilename + EXTENSION_STORAGE;
            log.debug(".sto save: " + outPath);
            FileOutputStream fos = mContext.openFileOutput(outPath, Context.MODE_PRIVATE);
            fos.write(fileData.getBytes("UTF-8"));
            fos.close();

        } catch (IOException e) {
            log.error("saveQueueFile: " + e.getMessage());
        }
    }
    /**
     *
     * Saves an XML document to storage. *.sto extension is appended to the
     * final filename.
     *
     * @param queuePrefix   See order, travel, payment...
     * @param uniqueFilename    Filename body. Check queuePrefix where is to be saved.
     * @param domDocument       A valid DOM document.
     *
     */
    public void storageSaveFile(String queuePrefix, String uniqueFilename, Document domDocument, String apecomm)
            throws Exception
    {
        // MODE_PRIVATE truncates an existing file of the same name. Transform and IO errors
        // propagate to the caller.
        String outPath = queuePrefix + uniqueFilename + "_" + apecomm + EXTENSION_STORAGE;
        log.debug(".sto save: " + outPath);
        FileOutputStream fos = mContext.openFileOutput(outPath, Context.MODE_PRIVATE);

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        Result output = new StreamResult(fos);
        Source input = new DOMSource(domDocument);
        transformer.transform(input, output);
        fos.flush();

        fos.close();
    }

    /**
     *
     * Removes a .sto file from the disk.
     *
     * @param queuePrefix       See order, travel, payment...
     * @param uniqueFilename    Filename body. Check queuePrefix where it is saved.
     *
     */
    public void storageDeleteFile(String queuePrefix, String uniqueFilename, String apecomm)
    {
        // Deleting a file that is not there is not an error; both log lines are written either
        // way.
        mContext.deleteFile(queuePrefix + uniqueFilename + "_" + apecomm + EXTENSION_STORAGE);
        String outPath = queuePrefix + uniqueFilename + "_" + apecomm + EXTENSION_STORAGE;

        log.debug(".sto delete: " + outPath);
        log.info(".sto delete: " + outPath);
    }



    /**
     *
     *  Deletes a file from the app's private storage.
     *
     *   @param  fileName    Name of the file
     *
     */
    public void deleteFile(String fileName) {
        mContext.deleteFile(fileName);
        log.info("Delete file from disc: " + fileName);
    }
    /**
     *
     *  Opens a (sto) file and parses it as an XML document.
     *
     *   @param  filename    Name of the file
     *   @throws Exception
     *
     */
    public Document storageOpenXmlFile(String filename) throws Exception {
        Document doc = null;
        FileInputStream fis = null;
        if (filename == null) {
            throw new NullPointerException("storageOpenXmlFile filename is null");
        }
        try {
            // A missing file throws FileNotFoundException. The stream is closed in finally even
            // when parsing fails.
            fis = mContext.openFileInput(filename);
            doc = readXmlDocument(fis);
        } finally {
            // Close input stream
            if (fis != null) {
                fis.close();
            }
        }
        return doc;
    }

    public void saveMiscFile(String fileName, String fileContent) throws Exception {

        log.debug("misc save: " + fileName);
        FileOutputStream fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
        fos.write(fileContent.getBytes("UTF-8"));
        fos.flush();
        fos.close();
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    public InputStream openMiscFile(String filename) throws Exception {
        FileInputStream fis = mContext.openFileInput(filename);
        return fis;
    }


    /**
     *
     * Lists all files and important metadata.
     *
     * @return  String with formatted summary
     *
     */
    public String listFiles() {
        StringBuilder sb = new StringBuilder();
        // AbsoluteRoot must be an existing directory, because listFiles returns null otherwise and
        // the loop would throw.
        File d = new File(AbsoluteRoot);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        File[] ls = d.listFiles();

        sb.append(AbsoluteRoot + ":\n");
        for (int i = 0; i < ls.length; i++) {
            sb.append(ls[i].getName());
            sb.append(" ");
            sb.append(ls[i].length());
            sb.append(" ");
            sb.append(sdf.format(new Date(ls[i].lastModified())));
            sb.append("\n");
        }

        sb.append("Total " + ls.length + " files.\n");

        // Go through the different subdirectories, looking for comm queue files
        for (int i = 0; i < 4; i++) {
            File subd = new File(AbsoluteRoot, "apecomm" + i);
            if (subd.exists() && subd.isDirectory()) {
                sb.append("apecomm" + i + "/\n");
                ls = subd.listFiles();
                for (int j = 0; j < ls.length; j++) {
                    sb.append(ls[j].getName());
                    sb.append(" ");
                    sb.append(ls[j].length());
                    sb.append("\n");
                }
                sb.append("Total " + ls.length + " files.\n");
            } else {
                sb.append("\nsubdir doesnt exist: apecomm" + i);
            }
        }

        // Append log files, if available
        File subd = new File(AbsoluteRoot, "logFiles");
        if (subd.exists() && subd.isDirectory()) {
            sb.append("logFiles/\n");
            ls = subd.listFiles();
            for (int j = 0; j < ls.length; j++) {
                sb.append(ls[j].getName());
                sb.append(" ");
                sb.append(ls[j].length());
                sb.append("\n");
            }
            sb.append("Total " + ls.length + " files.\n");
        }

        return sb.toString();
    }

    // Removes files that are older than date specified
    public void purgeOldFiles(final String queuePrefix, Date olderThan) {
        // Filename filter
        FilenameFilter ff = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                // Only the prefix is checked, so files with any extension are purged.
                if (filename.startsWith(queuePrefix)) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        // List subdirectory contents accordingly
        File d = new File(AbsoluteRoot);
        Date modified;
        File[] ls = d.listFiles(ff);

        log.debug("Purging files older than: " + olderThan);

        for (int i = 0; i < ls.length; i++) {
            modified = new Date(ls[i].lastModified());
            // Strictly before, so a file modified exactly at olderThan is kept.
            if (modified.before(olderThan)) {
                log.debug("PURGE: " + ls[i].getName());
                // Deletion goes through the context by bare name, so it only reaches files when
                // AbsoluteRoot is the context's files directory.
                mContext.deleteFile(ls[i].getName());
            }
        }
    }


    // Copies a file from internal storage to external storage
    @SuppressWarnings("resource")
    public static void copyInternalToExternal(String intFileName, String extFileName) throws IOException
    {
        File intFile = new File(AppGlobals.AppDataRoot, intFileName);

        // Interface external storage
        File extDir = Environment.getExternalStorageDirectory();
        // Returns without copying or error when external storage is not writable.
        if (!extDir.canWrite()) { return; }

        // Prepare paths
        File extFile = new File(extDir, extFileName);
        Log.d("ApeFS", "Copying file from internal storage to external : " + intFile.toString() + " -> " + extFile.toString());

        // Remove an existing target file
        if (extFile.exists()) { extFile.delete(); }

        // Open files
        FileChannel src = new FileInputStream(intFile).getChannel();
        FileChannel dst = new FileOutputStream(extFile).getChannel();
        // Copies from position 0 up to the source size, for example a 2048-byte file fills
        // positions 0 to 2047 of the new target.
        dst.transferFrom(src, 0, src.size());
        src.close();
        dst.close();
    }

    public void setFiles() {
        numOfTravelFilesAtStartup = queueListFiles(TRAVEL_FILE).length;
        numOfPaymentFilesAtStartup = queueListFiles(PAYMENT_FILE).length;
    }







    /**
     * Function to save reservation to a file.
     * @param ctx Application or activity context
     * @param reservation Reservation to be saved into file
     * @throws IOException On filesystem writing exception
     */
    public void writeReservationToFile(Context ctx, Reservation reservation) throws IOException
    {
        // Get current session info
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        // One reservation file per user and car, for example saved_reservation_5_12.save. A new
        // write replaces the old one. The reservation must be Serializable or writeObject throws.
        String filename = "saved_reservation_" + si.UserId + "_" + si.CarId + ".save";
        FileOutputStream fos = ctx.openFileOutput(filename, Context.MODE_PRIVATE);
        ObjectOutputStream os = new ObjectOutputStream(fos);
        os.writeObject(reservation);
        os.close();
        fos.close();
    }

    /**
     * Function to load reservation from a file.
     * @param ctx Application or activity context
     * @return The saved reservation, or null if none could be loaded
     */
    public Reservation loadReservationFromFile(Context ctx)
    {
        // Load reservation information
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        String filename = "saved_reservation_" + si.UserId + "_" + si.CarId + ".save";
        Reservation reservation;
        // The existence check uses AppGlobals.AppDataRoot while the read goes through the
        // context's private files directory, so both must be the same directory.
        File file = new File(AppGlobals.AppDataRoot, filename);
        if(file.exists())
        {
            try
            {
                log.debug("resDebugs attempting to read reservation from file");
                FileInputStream fis = ctx.openFileInput(filename);
                ObjectInputStream is = new ObjectInputStream(fis);
                reservation = (Reservation) is.readObject();
                is.close();
                fis.close();
                return reservation;
            } catch (Exception e) {
                log.error("resDebugs error loading saved reservation");
                return null;
            }
        }
        else
        {
            log.error("resDebugs Reservation file did not exist at: " + filename);
            return null;
        }
    }

    public Reservation loadReservationFromFileWithManualFilename(String filename, Context ctx)
    {
        try
        {
            FileInputStream fis = ctx.openFileInput(filename);
            ObjectInputStream is = new ObjectInputStream(fis);
            Reservation reservation = (Reservation) is.readObject();
            is.close();
            fis.close();
            return reservation;
        } catch (Exception e)
        {

        }
        return null;
    }

    /**
     * Function to save feeCounter to a file.
     * @param ctx Application or activity context
     * @param fc feecounter to be saved into file
     * @throws IOException On filesystem writing exception
     */
    public void writeFeeCounterToFile(Context ctx, FeeCounter fc) throws IOException
    {
        // Only save when the counter has an order attached
        if (fc.getActiveOrder() != null && !fc.getActiveOrder().isEmpty()) {
            ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
            // One file per user, car and order, for example user 5, car 12, order 777 gives
            // saved_counter_5_12_777.save. An existing file of that name is overwritten.
            String filename = "saved_counter_" + si.UserId + "_" + si.CarId + "_" + fc.getActiveOrder() + ".save";
            File file = new File(AppGlobals.AppDataRoot, filename);
            FileOutputStream fos = ctx.openFileOutput(filename, Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(fc);
            os.close();
            fos.close();
        }else{
            log.debug("Tried to save feecounter to disk without order information, not saving!");
        }
    }

    /**
     * Function to load feeCounter from a file.
     * @param ctx Application or activity context
     * @return The saved fee counter, or null if none could be loaded
     */
    public FeeCounter loadFeeCounterFromFile(Context ctx)
    {
        FeeCounter feeCounter;
        // Load saved fee counter
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        // The name writeFeeCounterToFile gives it, with the order of the saved reservation, for
        // example saved_counter_5_12_777.save. A trip without an order is not saved.
        Reservation saved = loadReservationFromFile(ctx);
        String filename = "saved_counter_" + si.UserId + "_" + si.CarId + "_" + (saved != null ? saved.id : "") + ".save";
        // The existence check uses AppGlobals.AppDataRoot while the read goes through the
        // context's private files directory, so both must be the same directory.
        File file = new File(AppGlobals.AppDataRoot, filename);
        if(file.exists())
        {
            try
            {
                FileInputStream fis = ctx.openFileInput(filename);
                ObjectInputStream is = new ObjectInputStream(fis);
                feeCounter = (FeeCounter) is.readObject();
                is.close();
                fis.close();
                // Reset distance values to the current total distance
                feeCounter.setDistStart(ApeLocationService.totalDistance);
                feeCounter.setDistLatest(ApeLocationService.totalDistance);
                log.debug("found saved feeCounter (sign of unfinished trip)");
                return feeCounter;
            } catch (Exception e) {
                log.error("error loading saved fc");
                return null;
            }
        }
        else
        {
            log.debug("Saved feeCounter not found");
            return null;
        }
    }

    public List<FeeCounter> loadAllFeeCountersFromFileSystem(Context ctx) {
        FeeCounter feeCounter;
        // Load all saved fee counters of the current user and car
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        String prefix = "saved_counter_" + si.UserId + "_" + si.CarId + "_";
        List<FeeCounter> feeCounters = new ArrayList<>();
        // The prefix ends with the separator, so it matches every saved_counter_ file of this
        // user and car, whatever order suffix writeFeeCounterToFile added.
        FilenameFilter ff = (dir, name) -> name.startsWith(prefix);
        File d = new File(AbsoluteRoot);
        File[] ls = d.listFiles(ff);
        // listFiles returns null when AbsoluteRoot is missing or not a directory; an empty
        // directory gives an empty array and an empty result list.
        if (ls == null) {
            throw new AssertionError();
        }
        for (File l : ls) {
            if(l.exists()) {
                try {
                    FileInputStream fis = ctx.openFileInput(l.getName());
                    ObjectInputStream is = new ObjectInputStream(fis);
                    feeCounter = (FeeCounter) is.readObject();
                    is.close();
                    fis.close();
                    // Reset distance values to the current total distance
                    feeCounter.setDistStart(ApeLocationService.totalDistance);
                    feeCounter.setDistLatest(ApeLocationService.totalDistance);
                    log.debug("Found saved feeCounter " + l.getName() + System.lineSeparator() + "OrderID: " + feeCounter.getActiveOrder() + System.lineSeparator() + "Contract SUM: " + feeCounter.getContractAmount());

                    String activeOrder;

                    // A counter with no active order is treated as order "0" and removed from disk
                    // below. A non-numeric order id makes parseInt throw, which the catch logs;
                    // that file stays on disk and is skipped.
                    if(feeCounter.getActiveOrder() != null) {activeOrder = feeCounter.getActiveOrder(); } else { activeOrder = "0"; }
                    Integer oid = Integer.parseInt(activeOrder);
                    if(oid == null || oid == 0) {
                        deleteFile(l.getName());
                        log.debug("Found feecounter on the disk what did not have any order id attached. Deleting feecounter from disk.");
                        continue;
                    }
                    Order o = OrderDBModel.Companion.loadDBModel(oid);
                    // State 6 is treated as complete. Both the database order and the counter file
                    // go, so a finished or unknown order is never handed back.
                    if(o == null || o.getState() == 6) {
                        log.debug("Found State 6 (Complete) order or did not found order at all from database what had feecounter on the disk. Deleting feecounter and order from disk.");
                        OrderDBModel.Companion.deleteOrderFromDatabase(oid);
                        deleteFile(l.getName());
                        continue;
                    }
                    feeCounters.add(feeCounter);
                    log.debug("Adding feecounter named:" + l.getName() + " to the master feecounter array");
                } catch (Exception e) {
                    log.error("error loading saved fc");
                }
            } else {
                log.debug("Saved feeCounter not found");
            }
        }
        return feeCounters;
    }

    /*
     * Deletes saved data related to the feeCounter, reservation and order.
     * generatedId is marked as finished travel in the active comm when not empty.
     * OrderId selects the saved counter file and, when deleteOrder is set, the order removed from the database.
     */
    public void deleteSavedTravelInfo(String generatedId, String OrderId, Boolean deleteOrder)
    {
        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        String filename = "saved_counter_" + si.UserId + "_" + si.CarId + "_" + OrderId + ".save";
        File file = new File(AppGlobals.AppDataRoot, filename);
        if(file.exists())
        {
            if (file.delete()) { log.debug("counter deleted"); }
            else { log.debug("counter delete failed"); }
        }
        else
        {
            log.debug("saved counter not found");
        }
        // The reservation file is shared by all orders of this user and car, so it is removed
        // whatever OrderId is.
        filename = "saved_reservation_" + si.UserId + "_" + si.CarId + ".save";
        File file1 = new File(AppGlobals.AppDataRoot, filename);
        if(file1.exists())
        {
            file1.delete();
            log.debug("saved reservation info deleted");
        }
        else
        {
            log.debug("saved reservation not found");
        }
        // Mark the generated travel ID as finished in the active comm
        if(!generatedId.equals("")) { AppGlobals.Comm.get("apecomm0").setUnfinishedTravelToFinished(generatedId); }
        // When OrderId is non-null, deleteOrder must not be null, since it is unboxed. A
        // non-numeric OrderId makes parseInt throw after both files have already been handled.
        if(OrderId != null)
        {
            if(deleteOrder) {
                log.debug("Removing order from database because its ready: " + OrderId);
                OrderDBModel.Companion.deleteOrderFromDatabase(Integer.parseInt(OrderId));
            }
        }
    }

    public boolean unfinishedTripFound(String id) {

        ApeComm.SessionInfo si = AppGlobals.Comm.get("apecomm0").getSessionInfo();
        String prefix = "saved_counter_" + si.UserId + "_" + si.CarId + "_";
        FilenameFilter ff = (dir, name) -> name.startsWith(prefix);
        File d = new File(AbsoluteRoot);
        File[] ls = d.listFiles(ff);
        // True if any saved counter of this user and car has id as its active order. Unreadable
        // files count as no match.
        Boolean isFoundFileOngoingOrder = false;

        if(ls.length > 0)
        {
            log.debug("Found following unfinished files: ");
            if(ls == null) { throw new AssertionError(); }
            for(File l : ls)
            {
                if(l.exists())
                {
                    try
                    {
                        FileInputStream fis = mContext.openFileInput(l.getName());
                        ObjectInputStream is = new ObjectInputStream(fis);
                        FeeCounter feeCounter = (FeeCounter) is.readObject();
                        is.close();
                        fis.close();
                        // A null id throws here, which the catch logs for each file, so the result
                        // is false. The loop goes on after a match so every saved counter gets
                        // logged.
                        if (id.equals(feeCounter.getActiveOrder())) {
                            isFoundFileOngoingOrder = true;
                            log.debug("Comparing ID [" + id + "] vs [" + feeCounter.getActiveOrder() + "] ActiveOrder");

                        }
                        log.debug("Found saved feeCounter " + l.getName() + System.lineSeparator() + "OrderID: " + feeCounter.getActiveOrder() + System.lineSeparator() + "Contract SUM: " + feeCounter.getContractAmount());
                    } catch (Exception ex) {
                        log.error("Error while determining unfinished feecounters: " + ex.toString());
                    }
                }
            }
            if(isFoundFileOngoingOrder == true) { return true; } else { return false; }
        }
        else
        {
            return false;
        }
    }
}
