/*
 * Drives meter trips from the main screen through the drive list, the meter and payment. It covers
 * a meter trip charged by the fee table at a fixed working-day hour, a contract trip on a stored
 * dispatch order with a discount, a limo trip that must leave no saved trip, and an interrupted
 * trip resumed from its saved counter. GPS fixes come from fix(), which on each call moves a
 * simulated clock one second and the position north, and returns the distance the test adds to its
 * own expected fare. tearDown restores the time zone and destroys the location service.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import fi.dallatra.helsinki.limo.driver.tds.ChooseMeterContractActivity;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;
import fi.dallatra.helsinki.limo.driver.util.ApeMath;

@RunWith(RobolectricTestRunner.class)
public class MeterTripTest {
    /**
     * The default zone at construction, put back in tearDown since tests replace the default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private StandIns standIns;
    /**
     * Position of the last fix; fix() moves lat north on every call.
     */
    private float lat = 60.1699f, lon = 24.9384f;
    /**
     * Time of the last fix on the clock fix() drives; zero means no fix yet.
     */
    private long fixAt;
    private ServiceController<ApeLocationService> gps;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start();
        standIns.startShift();
    }

    @After public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        if (gps != null) gps.destroy();
        standIns.stop();
    }

    /**
     * A default time zone in which it is now hh:30 of a working day that is no holiday: the meter reads the day and the
     * hour through Calendar.getInstance(), so the test holds whatever the wall clock says.
     */
    static TimeZone workdayAt(int hour) throws Exception {
        // A day counts as a holiday when its yyyy-MM-dd text appears anywhere in holidays.txt.
        String holidays = new BufferedReader(new InputStreamReader(MeterTripTest.class.getClassLoader()
                .getResourceAsStream("res/raw/holidays.txt"))).lines().collect(Collectors.joining("\n"));
        // Starting from today in UTC, steps forward past Saturdays, Sundays and listed holidays.
        LocalDate d = LocalDate.now(ZoneOffset.UTC);
        while (d.getDayOfWeek().getValue() > 5 || holidays.contains(d.toString())) d = d.plusDays(1);
        long at = d.atTime(hour, 30).toEpochSecond(ZoneOffset.UTC) * 1000;
        // The zone's offset is the gap from now to hh:30 UTC of that day, so local time now reads
        // hh:30 there: at 10:00 UTC on a Saturday, workdayAt(2) targets Monday 02:30, an offset of
        // +40.5 h. The int cast holds about 24 days of milliseconds.
        return new SimpleTimeZone((int) (at - System.currentTimeMillis()), "workday");
    }

    /** A GPS fix a second after the previous one (on the clock; screen frames move it too), dLat degrees further north. */
    private float fix(float dLat, float kmh) {
        // The first fix takes the current elapsed realtime; every later one is exactly 1000 ms
        // after the previous, whatever else moved the clock.
        fixAt = fixAt == 0 ? SystemClock.elapsedRealtime() : fixAt + 1000;
        SystemClock.setCurrentTimeMillis(fixAt);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        // Distance from the old position to the new one; 0.000135° of latitude is about 15 m,
        // which in one second is the 54 km/h the tests pass.
        float km = ApeMath.getGpsDistance(lat, lon, lat + dLat, lon);
        lat += dLat;
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setSpeed(kmh / 3.6f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
        // Idling the main looper delivers the fix to listeners before the next one is made.
        shadowOf(Looper.getMainLooper()).idle();
        // Fixes at 1.8 km/h or below count no distance toward the expected fare, so standing fixes
        // add 0.
        return kmh > 1.8f ? km : 0;
    }

    /** The main screen's "Mittariajo" button, the passenger class picked: the drive list. */
    static ReservationListActivity driveList(MainActivity main, int passengerClass) throws Exception {
        main.onMittariajoClicked(null);
        // Clicks item passengerClass of the class dialog; index 1 is the class the fare below
        // prices with perus2 and taksa2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(passengerClass);
        return Robolectric.buildActivity(ReservationListActivity.class, StandIns.next(main)).setup().get();
    }

    /** The order picked on the drive list: the meter / contract choice. */
    static Activity choose(ReservationListActivity list, String id) throws Exception {
        ListView rows = list.findViewById(R.id.reservation_list_listview);
        for (int i = 0; i < rows.getCount(); i++) {
            // Clicks every row whose order id matches; when none matches, nothing is clicked.
            if (((Reservation) rows.getItemAtPosition(i)).id.equals(id)) shadowOf(rows).performItemClick(i);
        }
        return Robolectric.buildActivity(ChooseMeterContractActivity.class, StandIns.next(list)).setup().get();
    }

    @Test public void meterTripFromTheMainScreenChargesByTheFeeTableAndEndsInPayment() throws Exception {
        // Pins the trip to 02:30 of a working day; tearDown restores the zone.
        TimeZone.setDefault(workdayAt(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        gps = Robolectric.buildService(ApeLocationService.class).create();
        ReservationListActivity list = driveList(main, 1);
        list.findViewById(R.id.reservation_list_no_order_button).performClick();
        MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, StandIns.next(list)).setup().get();
        // Picking class 1 shows the fee label at index 1 on the passengers button.
        assertEquals(FeeTable.getFeeLabels().get(1), ((TextView) meter.findViewById(R.id.passengersButton)).getText().toString());

        // The first fix only sets the starting point and the clock, and returns 0.
        float km = fix(0, 0);
        for (int i = 0; i < 120; i++) km += fix(0.000135f, 54);          // 2 minutes at 54 km/h
        meter.findViewById(R.id.extrasButton).performClick();
        // Adds the first extra, priced as extra1 in the expected fare.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        meter.findViewById(R.id.passengersButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(FeeTable.getFeeLabels().size());   // "Odotus"
        for (int i = 0; i < 60; i++) fix(0, 0);                           // a minute's wait
        assertEquals("Odotus", ((TextView) meter.findViewById(R.id.passengersButton)).getText().toString());

        meter.findViewById(R.id.buttonEnd).performClick();
        Intent pay = StandIns.next(meter);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        // Expected fare: the perus2 initial fee, taksa2 per kilometre of moving fixes, one
        // sixtieth of the odotus fee for the minute waited, and the extra1 price.
        float fare = FeeTable.getInitialFee("perus2") + FeeTable.getFee("taksa2") * km
                + FeeTable.getInitialFee("odotus") / 60 + FeeTable.getExtraPrice("extra1");
        float initial = FeeTable.getInitialFee("perus2");
        // Only the part above the initial fee is floored to 0.10 steps, with 0.001 absorbing float
        // error: a fare of 24.37 on an initial fee of 7.00 gives floor(173.71) = 173, so 17.30 +
        // 7.00 = 24.30.
        float expected = (float) Math.floor((0.001f + fare - initial) / 0.1f) * 0.1f + initial;
        assertEquals(String.format("%.2f €", expected), ((TextView) payment.findViewById(R.id.paymentTotalSum)).getText().toString());
    }

    /** A dispatch order as the offer screen stores it when accepted; tags given first win over the defaults. */
    static void storeDispatchOrder(String id, String tags) throws Exception {
        // Due half an hour (1,800,000 ms) from now, formatted in the default time zone.
        String due = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 1800_000));
        String xml = "<ORDER><ID>" + id + "</ID>" + tags + "<DUEDATE>" + due + "</DUEDATE><ALUE>Keskusta</ALUE><OSOITE>Aleksanterinkatu 1"
                + "</OSOITE><CUST_NAME>Olli Offer</CUST_NAME><CUST_PHONE>0401</CUST_PHONE><CUSTOMERCOUNT>1</CUSTOMERCOUNT>"
                + "<CUST_EMAIL/><SELITE/><CUST_ID>0</CUST_ID><SOPIMUS_HINTA>0</SOPIMUS_HINTA><STATE>2</STATE><LASKUTUS>0</LASKUTUS>"
                + "<TUNNISTE/><ENNAKKO>0</ENNAKKO><LAHTO_LATITUDE>60.1699</LAHTO_LATITUDE><LAHTO_LONGITUDE>24.9384</LAHTO_LONGITUDE>"
                + "<EXTRAFLAGS>0</EXTRAFLAGS><VIP>0</VIP><_APECOMM>apecomm0</_APECOMM></ORDER>";
        // Stored through AFS under the order_ prefix with the given id, for connection apecomm0.
        AppGlobals.AFS.storageSaveFile("order_", id, AppGlobals.AFS.readXmlDocument(xml), "apecomm0");
    }

    @Test public void contractTripChargesTheFixedPriceLessTheOrdersDiscountAndCompletesTheOrder() throws Exception {
        storeDispatchOrder("9001", "<_APE_DISCOUNT>10</_APE_DISCOUNT>");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity choose = choose(driveList(main, 0), "9001");
        // The choice screen must offer the action bar's up navigation.
        assertTrue((((AppCompatActivity) choose).getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        choose.findViewById(R.id.choose_contract_radio).performClick();
        ((TextView) choose.findViewById(R.id.choose_contractsum_value)).setText("80");
        choose.findViewById(R.id.choose_ok_button).performClick();
        MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, StandIns.next(choose)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the meter's 1 s tick (no GPS fix)
        // The contract sum of 80 less the order's discount of 10 gives 72.00, so the discount is
        // taken as a percentage.
        assertEquals("72.00 €", ((TextView) meter.findViewById(R.id.sumDisplay)).getText().toString());
        // Starting the meter on the order must report order state 5 for 9001 to dispatch.
        assertTrue(StandIns.await(() -> standIns.dispatch.getReceived("DLT-501").stream()
                .anyMatch(f -> f[0].equals("ORDERSTATE") && f[1].equals("9001") && f[2].equals("5"))));

        meter.findViewById(R.id.buttonEnd).performClick();
        Intent pay = StandIns.next(meter);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        assertEquals("72.00 €", ((TextView) payment.findViewById(R.id.paymentTotalSum)).getText().toString());
        // The tax button shows getAlv1() as a float followed by a space and a percent sign.
        assertEquals(Alv.getAlv1().floatValue() + " %", ((TextView) payment.findViewById(R.id.taxButton)).getText().toString());
        payment.findViewById(R.id.cardButton).performClick();                        // card, confirmed by hand
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDialogOk).performClick();
        // The two activities are built separately, so the payment's result intent is handed to the
        // meter by hand.
        shadowOf(meter).receiveResult(pay, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        // After payment, both order state 6 for the order and a travel event of type sopimus
        // carrying the order id must reach dispatch.
        assertTrue(StandIns.await(() -> standIns.dispatch.getReceived("DLT-501").stream().anyMatch(f -> f[0].equals("ORDERSTATE")
                && f[1].equals("9001") && f[2].equals("6")) && standIns.dispatch.getEvents().stream().anyMatch(e ->
                "9001".equals(e.fields.get("orderid")) && "sopimus".equals(e.fields.get("traveltype")))));
        assertTrue(meter.isFinishing());
    }

    @Test public void anEndedLimoTripLeavesNoTripToResume() throws Exception {
        // The limo flag is set as the order's EXTRAFLAGS, placed ahead of the default 0.
        storeDispatchOrder("9004", "<EXTRAFLAGS>" + Reservation.LIMO_E_P2P + "</EXTRAFLAGS>");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity choose = choose(driveList(main, 0), "9004");
        choose.findViewById(R.id.choose_ok_button).performClick();
        ActivityController<MeterActivity> meter = Robolectric.buildActivity(MeterActivity.class, StandIns.next(choose)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));  // every 5th tick of the meter saves the trip
        // While the trip runs, the saved counter names the active order.
        assertEquals("9004", AppGlobals.AFS.loadFeeCounterFromFile(RuntimeEnvironment.getApplication()).getActiveOrder());
        meter.get().findViewById(R.id.buttonEnd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_limo_ok).performClick();   // no extra hours or km
        assertEquals(Receipt.class.getName(), StandIns.next(meter.get()).getComponent().getClassName());
        meter.pause().stop().destroy();
        // Once the ended trip's meter is destroyed, no saved counter is left to load, so there is
        // no trip to resume.
        assertNull(AppGlobals.AFS.loadFeeCounterFromFile(RuntimeEnvironment.getApplication()));
    }

    @Test public void anInterruptedTripOnAnOrderGoesOnWhereItStopped() throws Exception {
        storeDispatchOrder("9002", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        gps = Robolectric.buildService(ApeLocationService.class).create();
        Activity choose = choose(driveList(main, 0), "9002");
        choose.findViewById(R.id.choose_ok_button).performClick();                   // a meter trip
        ActivityController<MeterActivity> first = Robolectric.buildActivity(MeterActivity.class, StandIns.next(choose)).setup();
        first.get().findViewById(R.id.passengersButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(FeeTable.getFeeLabels().size());   // "Odotus"
        for (int i = 0; i < 5; i++) fix(0, 0);                            // the 5th fix saves the counter: 4 s of waiting
        first.destroy();                                                  // the app went down
        assertEquals(4, AppGlobals.AFS.loadFeeCounterFromFile(RuntimeEnvironment.getApplication()).getSecondsWait(), 0.5);

        ReservationListActivity list = driveList(main, 0);
        // Starting a trip without an order still resumes the saved one: the meter opens in Odotus
        // and later carries order 9002.
        list.findViewById(R.id.reservation_list_no_order_button).performClick();
        MeterActivity meter = Robolectric.buildActivity(MeterActivity.class, StandIns.next(list)).setup().get();
        assertEquals("Odotus", ((TextView) meter.findViewById(R.id.passengersButton)).getText().toString());
        for (int i = 0; i < 5; i++) fix(0.000135f, 54);                   // still waiting: time, no kilometres
        meter.findViewById(R.id.buttonEnd).performClick();
        Intent pay = StandIns.next(meter);
        // The payment intent carries the resumed counter and the reservation of order 9002.
        FeeCounter counter = (FeeCounter) pay.getSerializableExtra("feeCounter");
        assertEquals("9002", counter.getActiveOrder());
        assertEquals(4 + 4.5, counter.getSecondsWait(), 1);               // and 4 to 5 s more after the restart
        // Moving fixes made while waiting add no trip distance.
        assertEquals(0, counter.getTripDistance(), 0.001);
        assertEquals("9002", ((Reservation) pay.getSerializableExtra("reservation")).id);
    }
}
