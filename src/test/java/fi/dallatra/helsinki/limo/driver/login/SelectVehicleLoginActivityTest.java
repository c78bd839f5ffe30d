/*
 * Robolectric test of the vehicle selection screen, opened with the intent StandIns.logIn returns
 * and run against the StandIns API. It first waits for the planned shift's vehicle login to store
 * plannedShiftId, then refreshes the vehicle spinner. Choosing a free vehicle stores a vehicle
 * token and enables the start button, while choosing an occupied one disables the button and shows
 * IN USE. Logging out returns to the login screen and clears the vehicle token.
 */
package fi.dallatra.helsinki.limo.driver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.StandIns;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;

@RunWith(RobolectricTestRunner.class)
public class SelectVehicleLoginActivityTest {
    private StandIns standIns;

    @Before public void setUp() throws Exception { standIns = StandIns.start(); }
    @After public void tearDown() throws Exception { standIns.stop(); }

    /**
     * Selects every item whose text contains the registration, so the last match wins; passing
     * false skips the selection animation.
     */
    private static void choose(Spinner vehicles, String reg) {
        for (int i = 0; i < vehicles.getCount(); i++) {
            if (vehicles.getItemAtPosition(i).toString().contains(reg)) vehicles.setSelection(i, false);
        }
    }

    @Test public void freeVehicleGetsTheVehicleTokenAndEnablesStartOccupiedDoesNotLogoutDropsIt() throws Exception {
        SelectVehicleLoginActivity a = Robolectric.buildActivity(SelectVehicleLoginActivity.class,
                StandIns.logIn("1001", "1234")).setup().get();
        assertEquals("Matti Meikäläinen", ((TextView) a.findViewById(R.id.full_name_text_view)).getText().toString());
        Spinner vehicles = a.findViewById(R.id.vehicle_spinner);
        View start = a.findViewById(R.id.start_shift_button);
        // the planned shift's vehicle login first, then a fresh list, as the refresh button gives it
        assertTrue(StandIns.await(() -> !AppGlobals.commPrefs.getString("plannedShiftId", "").isEmpty()));
        // The current adapter is kept so the finished refresh can be told apart by the spinner
        // getting a new one. The start button is already disabled right after the refresh click.
        SpinnerAdapter first = vehicles.getAdapter();
        a.findViewById(R.id.refresh_spinner_list).performClick();
        assertFalse(start.isEnabled());
        assertTrue(StandIns.await(() -> vehicles.getAdapter() != first && vehicles.getCount() > 1));

        choose(vehicles, "DLT-502");
        assertTrue(StandIns.await(start::isEnabled));
        // Choosing a free vehicle must store a vehicle token whose registration is the chosen one.
        assertEquals("DLT-502", new CommonFunctions().getVehicleJwtTokenVariables().getRegistrationNumber());
        choose(vehicles, "DLT-503");
        assertTrue(StandIns.await(() -> !start.isEnabled()));
        assertEquals("IN USE", ((TextView) vehicles.getSelectedView().findViewById(R.id.status_spinner)).getText().toString());

        a.findViewById(R.id.logout_select_vehicle_button).performClick();
        assertEquals(ApiLoginActivity.class.getName(), StandIns.next(a).getComponent().getClassName());
        assertNull(new CommonFunctions().getVehicleJwtTokenVariables());
    }
}
