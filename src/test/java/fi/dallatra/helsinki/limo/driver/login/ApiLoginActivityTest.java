package fi.dallatra.helsinki.limo.driver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        id.setText("1001");
        assertFalse(ok.isEnabled());
        pin.setText("9999");
        assertTrue(ok.isEnabled());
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
        assertTrue(StandIns.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(SelectVehicleLoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
