/*
 * Holds the taximeter's current fares as one flat key-to-price map plus the ordered labels of the
 * Fee and Extra elements. loadFeeTableXml parses a whole table into new collections and swaps them
 * in only when parsing succeeds; saveFeeTable writes the last accepted XML. At startup AppGlobals
 * calls loadSavedFeeTable, which prefers the saved copy and falls back to the bundled default. All
 * getters are lookups into the current map.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.Context;

import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The fare table of the taximeter. Dispatch sends it as XML (loadFeeTableXml); a copy is saved in
 * the files directory and loaded at start, and res/raw/feetable is used until one has arrived.
 * <pre>
 * &lt;FeeTable&gt;
 *   &lt;Fee key="taksa1" label="1"&gt;1.59&lt;/Fee&gt;            per km, label = passenger count
 *   &lt;Fee key="taksa1_uusi"&gt;1.20&lt;/Fee&gt;                 new tariff (order fee table tag 1)
 *   &lt;InitialFee key="perus1"&gt;5.90&lt;/InitialFee&gt;        perus1 day, perus2 night, odotus per hour
 *   &lt;Extra key="extra1" label="Ennakkotilaus"&gt;6.70&lt;/Extra&gt;
 * &lt;/FeeTable&gt;
 * </pre>
 * Label n of the Fee and Extra elements (document order) belongs to key "taksa"+n / "extra"+n.
 * Prices include VAT at Alv1.
 */
public class FeeTable {

    private static final String FILE_NAME = "feetable.xml";
    private static final Logger log = Logger.getLogger("FeeTable");

    /**
     * Whole collections are replaced, never mutated, so a reader always holds a complete map or
     * list.
     */
    private static volatile Map<String, Float> prices = Collections.emptyMap();
    private static volatile List<String> feeLabels = Collections.emptyList();
    private static volatile List<String> extraLabels = Collections.emptyList();
    private static volatile String feeTableXml;

    /** Passenger-count labels of the fee classes; a new list on every call. */
    public static List<String> getFeeLabels() {
        // Callers get a copy, so nothing they do to it changes the table.
        return new ArrayList<>(feeLabels);
    }

    public static List<String> getExtraLabels() {
        return new ArrayList<>(extraLabels);
    }

    /** Price per km of "taksaN" or "taksaN_uusi"; 0 when the table has no such class. */
    public static float getFee(String key) {
        return price(key);
    }

    /** "perus1" (day), "perus2" (night and holidays), "odotus" (per hour), each also "_uusi". */
    public static float getInitialFee(String key) {
        return price(key);
    }

    public static float getExtraPrice(String key) {
        return price(key);
    }

    private static float price(String key) {
        // A missing key gives 0 rather than null.
        Float p = prices.get(key);
        return p != null ? p : 0f;
    }

    /** Replaces the table; a table that does not parse leaves the old one in use. */
    public static void loadFeeTableXml(String xml) throws Exception {
        // "*" returns every descendant element in document order, so the label order follows the
        // XML.
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                .getDocumentElement().getElementsByTagName("*");
        Map<String, Float> newPrices = new HashMap<>();
        List<String> newFeeLabels = new ArrayList<>();
        List<String> newExtraLabels = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            // Elements without a key are ignored.
            if (!e.hasAttribute("key")) continue;
            // Text that is not a number throws here, before any field is assigned, so the old
            // table stays in use.
            newPrices.put(e.getAttribute("key"), Float.parseFloat(e.getTextContent().trim()));
            if (e.hasAttribute("label")) {
                // Only Fee elements that have a label count toward the label list. A Fee list of
                // taksa1 (label 1), taksa1_uusi (no label) and taksa2 (label 4) gives labels ["1",
                // "4"] for taksa1 and taksa2.
                if (e.getTagName().equals("Fee")) newFeeLabels.add(e.getAttribute("label"));
                else if (e.getTagName().equals("Extra")) newExtraLabels.add(e.getAttribute("label"));
            }
        }
        // A table without any labelled Fee is rejected, and the previous table stays in use.
        if (newFeeLabels.isEmpty()) throw new Exception("Fee table has no fee classes");
        prices = newPrices;
        feeLabels = newFeeLabels;
        extraLabels = newExtraLabels;
        // The raw XML is kept so that saveFeeTable writes exactly what was accepted.
        feeTableXml = xml;
        log.info("Fee table loaded: " + newFeeLabels.size() + " classes, " + newExtraLabels.size() + " extras");
    }

    /** Saves the table in use, to be loaded again at the next start. */
    public static void saveFeeTable() throws IOException {
        // Needs AppDataRoot from AppGlobals.initialize and a table loaded at least once.
        try (FileOutputStream fos = new FileOutputStream(new File(AppGlobals.AppDataRoot, FILE_NAME))) {
            fos.write(feeTableXml.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Loads the saved copy, or the default table when there is none or it is broken. */
    static void loadSavedFeeTable(Context ctx) {
        File saved = new File(ctx.getFilesDir(), FILE_NAME);
        if (saved.exists()) {
            try (InputStream is = new FileInputStream(saved)) {
                loadFeeTableXml(ApeUtil.streamReadToEnd(is));
                return;
            } catch (Exception ex) {
                log.error("Saved fee table unreadable, using the default", ex);
            }
        }
        // If the default also fails, the table stays empty and every price reads 0.
        try (InputStream is = ctx.getResources().openRawResource(R.raw.feetable)) {
            loadFeeTableXml(ApeUtil.streamReadToEnd(is));
        } catch (Exception ex) {
            log.error("Default fee table unreadable", ex);
        }
    }
}
