/*
 * Checks how a shift is started: a normal start posts the shift with its planned shift id, logs
 * the car into dispatch and leads to the start checklist, and the mileage input is trimmed. A
 * driver whose shift is already running goes from vehicle selection straight to the main screen.
 * If the planned car is taken, the shift starts in another car without the planned shift id. The
 * helper post acts as a second phone on the HTTP API, so that the planned car is in use before
 * driver 1001 starts.
 */
package fi.dallatra.helsinki.limo.driver.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.MainActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.StandIns;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.login.SelectVehicleLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class StartShiftActivityTest {
    /**
     * Rebuilt for every test by setUp and stopped by tearDown.
     */
    private StandIns standIns;

    @Before public void setUp() throws Exception { standIns = StandIns.start(); }
    @After public void tearDown() throws Exception { standIns.stop(); }

    @Test public void startingPostsTheShiftLogsTheCarInAndOpensTheStartChecklist() throws Exception {
        // startChecklist performs the whole login-and-start flow and returns the intent that the
        // start screen issued.
        Intent next = standIns.startChecklist();
        assertEquals(ChecklistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", next.getStringExtra("type"));
        JsonObject shift = standIns.api.records("shifts").stream()
                .filter(s -> s.get("driverId").getAsInt() == 1001).findFirst().get();
        // Car 501 and planned shift 301 come from the seeded plan of driver 1001.
        assertEquals(501, shift.get("carId").getAsInt());
        assertEquals(301, shift.get("plannedShiftId").getAsInt());
        assertEquals("501", AppGlobals.Conf.getString("carId"));
        // Starting the shift also opens the dispatch connection for the car's registration.
        assertTrue(standIns.dispatch.isConnected("DLT-501"));
        assertNotNull(AppGlobals.TPM);
    }

    @Test public void aStartReadingWithATrailingSpaceStartsTheShift() throws Exception {
        // Returns the start screen with driver, PIN and car already chosen.
        Activity start = standIns.startShiftScreen("1001", "1234", "DLT-501");
        ((TextView) start.findViewById(R.id.edit_text_mileage_text_input_edit_text)).setText("1234 ");
        start.findViewById(R.id.button_start_shift).performClick();
        assertEquals(ChecklistActivity.class.getName(), StandIns.next(start).getComponent().getClassName());
        // "1234 " is accepted and stored as the integer 1234, so the trailing space is dropped
        // before parsing.
        assertEquals(1234, AppGlobals.commPrefs.getInt("kms", 0));
    }

    @Test public void aStartedShiftGoesFromVehicleSelectionStraightToTheMainScreen() throws Exception {
        // the seeded driver 1003 is on his planned shift in DLT-503
        Activity select = Robolectric.buildActivity(SelectVehicleLoginActivity.class, StandIns.logIn("1003", "3456")).setup().get();
        TextView button = select.findViewById(R.id.start_shift_button);
        assertTrue(StandIns.await(() -> button.isEnabled() && button.getText().toString().equals("CONTINUE SHIFT")
                && new CommonFunctions().getVehicleJwtTokenVariables() != null));   // its vehicle logged in
        button.performClick();
        // The continue button leads to StartShiftActivity, which must forward straight to
        // MainActivity without asking for mileage or a checklist.
        Activity start = Robolectric.buildActivity(StartShiftActivity.class, StandIns.next(select)).setup().get();
        assertEquals(MainActivity.class.getName(), StandIns.next(start).getComponent().getClassName());
    }

    /** Another driver's phone on the REST stand-in. */
    private String post(String path, String apiKey, String body) throws Exception {
        // A raw HttpURLConnection is used, so these calls skip the app's own client and session.
        HttpURLConnection c = (HttpURLConnection) new URL(standIns.api.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token header is only set when given; the authentication call has none.
        if (apiKey != null) c.setRequestProperty("api_key", apiKey);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws for an error status, so a rejected post fails the test here rather
        // than returning a body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Driver 1002 takes car 501, which is the car of driver 1001's planned shift, through the API
     * before driver 1001 starts.
     */
    @Test public void aDriverWhoseNextShiftsVehicleIsInUseStartsAShiftWithoutItAndReachesTheMainScreen() throws Exception {
        // Vehicle authentication with the API's client secret returns a JSON body whose jwt field
        // authorises the shift post.
        String jwt = JsonParser.parseString(post("/vehicle/authentication", null, "{\"username\":1002,\"pin\":2345,"
                + "\"regNumber\":\"DLT-501\",\"secret\":\"" + standIns.api.getClientSecret() + "\"}"))
                .getAsJsonObject().get("jwt").getAsString();
        post("/driverShift", jwt, "{\"carId\":501,\"driverId\":1002,\"startKilometers\":0,\"salaryType\":1}");
        // Driver 1001 then starts in DLT-502 instead of the planned car.
        standIns.startShift("1001", "1234", "DLT-502");
        Robolectric.buildActivity(MainActivity.class).setup(); // its order refresh reads the planned shift id
        JsonObject shift = standIns.api.records("shifts").stream()
                .filter(s -> s.get("driverId").getAsInt() == 1001).findFirst().get();
        // The stored shift has car 502 and no plannedShiftId field at all.
        assertEquals(502, shift.get("carId").getAsInt());
        assertFalse(shift.has("plannedShiftId"));
    }
}
