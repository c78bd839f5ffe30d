/*
 * Tests the ApeComm connection to the dispatch server that StandIns runs for a started shift.
 * setUp starts StandIns, starts a shift and takes the connection registered as apecomm0 from
 * AppGlobals, and tearDown stops StandIns again. The tests close or restart standIns.dispatch,
 * resume a shift through StartShiftActivity, or push a message, and they poll with StandIns.await,
 * failing through assertTrue when it returns false.
 */
package fi.dallatra.helsinki.limo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.shift.StartShiftActivity;

import standin.DispatchServer;

/** The TMCP connection of a started shift: login refusal, the persistent send queue, pushed messages. */
@RunWith(RobolectricTestRunner.class)
public class DispatchConnectionTest {
    private static final String CAR = "DLT-501";
    private StandIns standIns;
    private ApeComm comm;

    @Before public void setUp() throws Exception {
        standIns = StandIns.start();
        standIns.startShift();
        // The same ApeComm object lives through the server restart below; only its address list
        // changes.
        comm = AppGlobals.Comm.get("apecomm0");
    }

    @After public void tearDown() throws Exception { standIns.stop(); }

    @Test public void resumedShiftWithAPinDispatchRefusesShowsApecommAuth() throws Exception {
        // The pin is stored before the activity starts so that the resumed shift logs in with it,
        // and commit writes it at once rather than in the background.
        AppGlobals.commPrefs.edit().putString("userPin", "9999").commit();
        Intent resume = new Intent(RuntimeEnvironment.getApplication(), StartShiftActivity.class)
                .putExtra("isShiftAlreadyStarted", true).putExtra("loggedInVehicleTmcID", 501);
        StartShiftActivity start = Robolectric.buildActivity(StartShiftActivity.class, resume).setup().get();
        // ACAR answers (the car is known), then AUTH is refused
        assertTrue(StandIns.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // The refusal appears as the apecomm_auth text in the dialog's message view, and the
        // connection is left closed.
        assertEquals(start.getString(R.string.apecomm_auth),
                ((TextView) refused.findViewById(R.id.showDialogOkMessage)).getText().toString());
        assertFalse(comm.isConnected());
    }

    @Test public void travelQueuedWhileServerIsDownIsDeliveredWhenItComesUpAndLeavesTheQueue() throws Exception {
        // With the server down first, the travel event cannot go out at once and has to wait in
        // the queue.
        standIns.dispatch.close();
        assertTrue(StandIns.await(() -> !comm.isConnected()));
        ID tid = AppGlobals.TPM.nextTravelId();
        String xml = AppGlobals.TPM.createTravelEvent(tid, new Date(), new Date(), 3.5f, "1001", CAR,
                TravelPaymentManager.TRAVEL_METER, "", "", 60.17f, 24.94f);
        // The file name is the travel_ prefix plus the travel id; the queue adds .que to it, as
        // the name checked below shows.
        comm.queueSaveFile_QSEND("travel_", String.valueOf(tid.Id), xml);
        // Exactly one file is waiting to be sent.
        assertEquals(1, comm.listPullableQueueFiles().length);

        // Dispatch comes up again; on a new port, as the closed one may still be held by the system
        standIns.dispatch = DispatchServer.start(0);
        comm.setServerAddressesArr("127.0.0.1:" + standIns.dispatch.getPort());
        // The two awaits below are joined by ||, so the second runs only when the first returns
        // false, giving the 5 s retries twice the time.
        String file = "travel_" + tid.Id + ".que";
        // The app tries again every 5 s
        assertTrue(StandIns.await(() -> comm.listPullableQueueFiles().length == 0)
                || StandIns.await(() -> comm.listPullableQueueFiles().length == 0));
        // The server recorded the event exactly once under this car and file name, so the retry
        // neither lost it nor sent it twice.
        assertEquals(1, standIns.dispatch.getEvents().stream().filter(e -> e.carReg.equals(CAR) && e.file.equals(file)).count());
    }

    @Test public void messagePushedByDispatchReachesTheMailbox() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The test stops here if the server reports that the send failed.
        assertTrue(standIns.dispatch.sendMessage(CAR, "Välitys", "Soita välitykseen", false));
        Mailbox.IMsgEntry[] message = new Mailbox.IMsgEntry[1];
        // Every mailbox group is scanned on each poll because the message's position is not fixed;
        // the one-element array carries the match out of the lambda.
        assertTrue(StandIns.await(() -> {
            for (int i = 0; i < AppGlobals.Mailbox.getGroupCount(); i++) {
                Mailbox.IMsgEntry m = (Mailbox.IMsgEntry) AppGlobals.Mailbox.getGroup(i);
                if (m.MessageBody.equals("Soita välitykseen")) message[0] = m;
            }
            return message[0] != null;
        }));
        // The sender name is the one passed to sendMessage, and the sender uid comes back as 0.
        assertEquals("Välitys", message[0].SenderName);
        assertEquals("0", message[0].SenderUid);
    }
}
