/*
 * Tests the driver login screen against the StandIns REST server, which starts fresh for each test
 * with no one logged in. Typing into the fields and clicking checks the input limits, the OK
 * button's enabled state, the server's error banner, the way on to vehicle selection and the saved
 * PIN. The location, overlay and battery-optimization gates are checked by denying each one and
 * launching the screen again. The factory-reset menu item is checked by logging in first, then
 * confirming that the preferences and the db_update table are emptied.
 */
package fi.dallatra.helsinki.limo.driver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ApiLoginActivityTest {
    private StandIns standIns;

    @Before public void setUp() throws Exception { standIns = StandIns.start(); }
    @After public void tearDown() throws Exception { standIns.stop(); }

    private ApiLoginActivity launch() {
        return Robolectric.buildActivity(ApiLoginActivity.class).setup().get();
    }

    @Test public void wrongPinShowsTheServersErrorAndEmptyFieldKeepsButtonDisabled() throws Exception {
        ApiLoginActivity a = launch();
        TextView id = a.findViewById(R.id.edit_text_user_id);
        TextView pin = a.findViewById(R.id.edit_text_user_pin);
        View ok = a.findViewById(R.id.btnLoginOK);
        id.setText("12345678901");                        // too long for an int: cut to 9 digits
        // Nine digits always fit an int, because the largest int, 2147483647, has ten.
        assertEquals("123456789", id.getText().toString());
        id.setText("1001");
        // With the PIN still empty, the button stays disabled.
        assertFalse(ok.isEnabled());
        pin.setText("99999999999");
        assertEquals("999999999", pin.getText().toString());
        assertTrue(ok.isEnabled());
        // The server rejects 1001 with PIN 999999999. Its message, which mentions PIN, appears in
        // the banner and no activity starts.
        ok.performClick();
        View banner = a.findViewById(R.id.messageContainer);
        assertTrue(StandIns.await(() -> banner.getVisibility() == View.VISIBLE));
        assertTrue(((TextView) a.findViewById(R.id.messageContent)).getText().toString().contains("PIN"));
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }

    @Test public void seededDriverReachesVehicleSelection() throws Exception {
        ApiLoginActivity a = launch();
        ((TextView) a.findViewById(R.id.edit_text_user_id)).setText("1001");
        ((TextView) a.findViewById(R.id.edit_text_user_pin)).setText("1234");
        a.findViewById(R.id.btnLoginOK).performClick();
        Intent[] next = new Intent[1];
        // The one-element array carries the started intent out of the await.
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(SelectVehicleLoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test public void aPinThatBeginsWithZeroIsSentAndSavedAsTyped() throws Exception {
        ApiLoginActivity a = launch();
        ((TextView) a.findViewById(R.id.edit_text_user_id)).setText("1004");
        ((TextView) a.findViewById(R.id.edit_text_user_pin)).setText("0456");
        a.findViewById(R.id.btnLoginOK).performClick();
        assertTrue(StandIns.await(() -> shadowOf(a).getNextStartedActivity() != null));
        // The PIN is saved as a string, so the leading zero of 0456 is kept.
        assertEquals("0456", AppGlobals.commPrefs.getString("userPin", null));
    }

    @Test public void eachGateShowsUntilTheDriverGrantsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The gates come in order: location permission, overlay, battery optimizations. Each
        // launch shows the first gate not yet granted.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ApiLoginActivity a = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.AgreeButton).performClick();
        // Agreeing on the location gate requests ACCESS_FINE_LOCATION.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowSettings.setCanDrawOverlays(false);
        a = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.AgreeButton).performClick();
        // Agreeing on the overlay gate opens the system's overlay settings.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        a = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.AgreeButton).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // With all three gates granted, a launch shows no further dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test public void factoryResetEmptiesTheDatabaseAndPreferences() throws Exception {
        // Logging in and stamping the update time leaves content in both the preferences and
        // db_update for the reset to remove.
        StandIns.logIn("1001", "1234");
        AppGlobals.Database.setLastUpdateTimestamp();
        ApiLoginActivity a = launch();
        shadowOf(a).clickMenuItem(R.id.action_remove_files);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the confirmation run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppGlobals.commPrefs.getAll().isEmpty());
        try (Cursor c = AppGlobals.Database.getDatabase().rawQuery("SELECT * FROM db_update", null)) {
            assertEquals(0, c.getCount());
        }
        // After the reset, the configuration holds the default API server address again.
        assertEquals("http://127.0.0.1:18080/api/v1", AppGlobals.Conf.getString("API_SERVER_URL"));
    }
}
