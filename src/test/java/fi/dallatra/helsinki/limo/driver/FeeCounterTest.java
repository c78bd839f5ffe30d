/*
 * Checks FeeCounter totals against a small fee table loaded inline, choosing day or night by
 * shifting the default time zone. setUp initialises AppGlobals, installs a TravelPaymentManager
 * and loads the table. tearDown restores the time zone, reloads the saved table and deinitialises,
 * so no test leaks its settings. counter() builds the common fare that each test then checks or
 * extends.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The taximeter's fare rules, with a fee table of round prices; the time of day through the default time zone. */
@RunWith(RobolectricTestRunner.class)
public class FeeCounterTest {
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        AppGlobals.initialize(app);
        AppGlobals.TPM = new TravelPaymentManager(app, 501, 1L, 1L, "22");
        FeeTable.loadFeeTableXml("<FeeTable><Fee key=\"taksa1\" label=\"1-2\">2.00</Fee><Fee key=\"taksa2\" label=\"3-4\">2.50</Fee>"
                + "<Fee key=\"taksa1_uusi\">1.50</Fee><InitialFee key=\"perus1\">6.00</InitialFee><InitialFee key=\"perus2\">9.00</InitialFee>"
                + "<InitialFee key=\"odotus\">36.00</InitialFee><InitialFee key=\"perus1_uusi\">5.00</InitialFee>"
                + "<InitialFee key=\"perus2_uusi\">8.00</InitialFee><Extra key=\"extra1\" label=\"Ennakko\">5.00</Extra></FeeTable>");
    }

    @After public void tearDown() {
        TimeZone.setDefault(zone);
        FeeTable.loadSavedFeeTable(app);
        AppGlobals.deinitialize();
    }

    private static FeeCounter counter(int hour, boolean vip, int tag) throws Exception {
        // The hour is set by choosing a default zone that puts the current moment at that hour of
        // a workday; the sums below treat 10 as day and 2 as night.
        TimeZone.setDefault(MeterTripTest.workdayAt(hour));
        FeeCounter c = new FeeCounter(vip, tag);
        // Every counter gets 1 km, the extra at index 0 (5.00, the table's only Extra) and 100 s
        // of waiting, which at 36.00 per hour comes to 1.00.
        c.setFeeType(1);
        c.AddDistance(1, 1);
        c.AddExtra(0);
        c.addSecondsWithoutGPS(100);                       // waiting time
        return c;
    }

    @Test public void dayAndNightInitialFeeVipDoublesAllButTheKilometresNewTariffNot() throws Exception {
        // initial fee + 1 km + 100 s at 36.00 €/h + one extra
        assertEquals(6.00f + 2.00f + 1.00f + 5.00f, counter(10, false, 0).getTotalSum(), 0.001f);
        // At hour 2 the night initial fee of 9.00 replaces the 6.00 day fee.
        assertEquals(9.00f + 2.00f + 1.00f + 5.00f, counter(2, false, 0).getTotalSum(), 0.001f);
        // VIP doubles the initial fee, the waiting and the extra (9 to 18, 1 to 2, 5 to 10) but
        // keeps the kilometre at 2.00.
        assertEquals(18.00f + 2.00f + 2.00f + 10.00f, counter(2, true, 0).getTotalSum(), 0.001f);
        // Tag 1 uses the _uusi rates of 5.00 initial and 1.50 per km, and leaves the initial fee
        // undoubled even for VIP.
        assertEquals(5.00f + 1.50f + 2.00f + 10.00f, counter(10, true, 1).getTotalSum(), 0.001f);
    }

    @Test public void theFareRoundsDownToTenCentsAboveTheInitialFeeAfterTheDiscount() throws Exception {
        FeeCounter c = counter(10, false, 0);
        c.AddDistance(1, 0.37f);                           // 14.74
        // 0.37 km more at 2.00 adds 0.74, making 14.74, and the total is cut down to 14.70 rather
        // than rounded to the nearest ten cents.
        assertEquals(14.70f, c.getTotalSum(), 0.001f);
        c.setDiscount(0.1f);                               // 13.266
        // 10 % off 14.74 is 13.266, which goes down to 13.20 rather than up to 13.30.
        assertEquals(13.20f, c.getTotalSum(), 0.001f);
        // toString prints that same rounded total with two decimals.
        assertEquals("13.20", c.toString());
    }
}
