/*
 * Robolectric test of creating a new order with the price estimation tool. Geocoder is shadowed so
 * the start address never depends on a real geocoding service. The main screen gets a simulated
 * GPS position through the location service, and the estimation screen turns it into the start
 * address. pickPlace feeds the destination and a stop-over through the Places picker. The
 * calculated estimate must then match the order created on the StandIns API, the price handed to
 * the drive screen and the route point read back from the local database.
 */
package fi.dallatra.helsinki.limo.driver.priceEstimationTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import fi.dallatra.helsinki.limo.driver.ApeLocationService;
import fi.dallatra.helsinki.limo.driver.MainActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.StandIns;
import fi.dallatra.helsinki.limo.driver.SummaryDriveActivity;
import fi.dallatra.helsinki.limo.driver.order.OrderDBModel;
import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.tds.RoutePoint;
import fi.dallatra.helsinki.limo.driver.util.ApeFormat;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PriceEstimationActivityTest.StreetGeocoder.class)
public class PriceEstimationActivityTest {
    /** The geocoding service: the street address of any position. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Replaces the listener form of getFromLocation: whatever position and limit are asked
         * for, the listener gets one fixed address at once, on the calling thread.
         */
        @Implementation
        protected void getFromLocation(double lat, double lon, int max, Geocoder.GeocodeListener listener) {
            Address a = new Address(Locale.ROOT);
            a.setAddressLine(0, "Pohjoisesplanadi 29, Helsinki");
            listener.onGeocode(Collections.singletonList(a));
        }
    }

    private StandIns standIns;
    /**
     * Kept as a field so tearDown destroys the location service even when an assertion fails; it
     * stays null in tests that do not create it.
     */
    private ServiceController<ApeLocationService> gps;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start();
        standIns.startShift();
    }

    @After public void tearDown() throws Exception {
        if (gps != null) gps.destroy();
        standIns.stop();
    }

    /** Taps the address field, types the place on the Places picker and hands its result back. */
    public static void pickPlace(Activity screen, TextView field, String address, double lat, double lng) throws Exception {
        field.performClick();
        Intent asked = StandIns.next(screen);
        // Robolectric records the picker's intent instead of opening it, so the picker is built
        // from that intent and its search, latitude and longitude fields are filled before select.
        // The method is public because the drive-screen test reuses it.
        Activity picker = Robolectric.buildActivity(AutocompleteActivity.class, asked).setup().get();
        ((TextView) picker.findViewById(R.id.places_autocomplete_search_input)).setText(address);
        ((TextView) picker.findViewById(R.id.places_autocomplete_latitude)).setText(String.valueOf(lat));
        ((TextView) picker.findViewById(R.id.places_autocomplete_longitude)).setText(String.valueOf(lng));
        picker.findViewById(R.id.places_autocomplete_select).performClick();
        // Robolectric does not route results, so the picker's result code and intent are handed
        // back to the calling screen by hand.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test public void newOrderIsEstimatedCreatedOnTheApiAndDrivenWithTheEstimatedPrice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The location service is created before the position is simulated and is kept in gps so
        // tearDown can destroy it.
        gps = Robolectric.buildService(ApeLocationService.class).create();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(60.1679);
        here.setLongitude(24.9475);
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(here);
        main.findViewById(R.id.contractButton).performClick();
        PriceEstimationActivity pe = Robolectric.buildActivity(PriceEstimationActivity.class, StandIns.next(main)).setup().get();
        TextView start = pe.findViewById(R.id.StartAddressTitleAddAddressScreenText);
        // The start address comes from StreetGeocoder and is shown followed by a line break.
        assertEquals("Pohjoisesplanadi 29, Helsinki\n", start.getText().toString());

        Spinner lists = pe.findViewById(R.id.pricelist_spinner), types = pe.findViewById(R.id.vehicletype_spinner);
        // Both spinners are polled until each holds more than one entry, and only then is the
        // second entry of each chosen.
        assertTrue(StandIns.await(() -> lists.getCount() > 1 && types.getCount() > 1));
        lists.setSelection(1);
        types.setSelection(1);
        pickPlace(pe, pe.findViewById(R.id.destination_textView), "Lentoasemantie 1, Vantaa", 60.3172, 24.9633);
        // A stop-over is added before its address is picked, so the estimate covers both the
        // destination and the stop-over.
        pe.findViewById(R.id.addStopOverButton).performClick();
        pickPlace(pe, pe.findViewById(R.id.stopOverAddressText), "Mannerheimintie 10, Helsinki", 60.1691, 24.9386);
        pe.findViewById(R.id.calculateEstimateButton).performClick();
        TextView price = pe.findViewById(R.id.PriceEstimateText);
        assertTrue(StandIns.await(() -> pe.findViewById(R.id.startDriveByEstimateButton).isEnabled()));
        assertTrue(((TextView) pe.findViewById(R.id.DurationKMText)).getText().toString().endsWith(" KM"));

        pe.findViewById(R.id.startDriveByEstimateButton).performClick();
        Intent drive = StandIns.next(pe);
        assertEquals(SummaryDriveActivity.class.getName(), drive.getComponent().getClassName());
        JsonObject created = null;
        // The created order is found by matching the drive intent's id extra against the API's
        // order records.
        for (JsonObject o : standIns.api.records("orders")) if (o.get("id").getAsString().equals(drive.getStringExtra("id"))) created = o;
        float estimate = created.get("driverPrice").getAsFloat();
        // The screen shows the float estimate followed by a space and the euro sign, so the API's
        // driverPrice must equal the estimate that was displayed.
        assertEquals(estimate + " \u20ac", price.getText().toString());
        assertEquals("Lentoasemantie 1, Vantaa", created.get("destinationAddress").getAsString());
        assertEquals("Mannerheimintie 10, Helsinki", created.getAsJsonArray("stopoverPoints").get(0).getAsJsonObject().get("address").getAsString());
        assertEquals(estimate, drive.getFloatExtra("price", 0), 0.001);

        // The order is reloaded from the local database and converted to a reservation. Its first
        // route point is the stop-over, which must carry the estimated stop duration and a time
        // that parses in the SQL date-time format, since parse throws otherwise.
        RoutePoint stop = Reservation.orderToReservationConvert(OrderDBModel.Companion.loadDBModel(created.get("id").getAsInt())).routePoints.get(0);
        assertEquals("5.0", stop.destinationTime);                               // estimated stop duration
        ApeFormat.sqlDateTimeFormat().parse(stop.time);
        SummaryDriveActivity summary = Robolectric.buildActivity(SummaryDriveActivity.class, drive).setup().get();
        // The drive screen must show the same float estimate, written as String.valueOf gives it.
        assertEquals(String.valueOf(estimate), ((TextView) summary.findViewById(R.id.orderaccept_driver_price)).getText().toString());
    }
}
