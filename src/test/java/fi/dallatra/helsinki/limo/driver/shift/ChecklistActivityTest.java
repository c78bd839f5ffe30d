/*
 * Drives the shift-start checklist screen to check that it refuses to save until every item has an
 * answer and every not-OK item has a comment, and that a successful save stores the answers on the
 * driver's shift and opens the main screen only once. Each test builds the screen from the intent
 * that StandIns.startChecklist returns after a shift has started. The helpers row and save find a
 * list row by its title and wait for a save to finish. The helper settle runs queued main-looper
 * work, so that a second tap can be checked against the delayed switch to the main screen.
 */
package fi.dallatra.helsinki.limo.driver.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fi.dallatra.helsinki.limo.driver.MainActivity;
import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ChecklistActivityTest {
    /**
     * Created in setUp and stopped in tearDown, so every test starts with fresh servers and fresh
     * seeded records.
     */
    private StandIns standIns;

    @Before public void setUp() throws Exception { standIns = StandIns.start(); }
    @After public void tearDown() throws Exception { standIns.stop(); }

    /** The on-screen row of the item with this title, group 0 expanded. */
    private static View row(ExpandableListView list, String title) throws Exception {
        // Children of group 0 only exist once the group is expanded; the list may lay them out
        // later, so the search below is repeated until a match appears.
        list.expandGroup(0);
        View[] found = new View[1];
        StandIns.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.itemTitleText);
                // Only rows that are on screen are checked, and if two rows share the title the
                // later one is kept.
                if (t != null && t.getText().toString().equals(title)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits until the screen clears its save-pressed flag, which marks that the save attempt,
     * refused or not, has finished.
     */
    private static void save(ChecklistActivity a) throws Exception {
        a.findViewById(R.id.start_or_end_shift_send).performClick();
        StandIns.await(() -> !a.getSaveCheckListPressed());
    }

    /**
     * Walks one screen through both refusals before the save that succeeds, keeping the same
     * message view and list throughout.
     */
    @Test public void refusesUnansweredOrUncommentedNotOkAndSavingOpensTheMainScreen() throws Exception {
        ChecklistActivity a = Robolectric.buildActivity(ChecklistActivity.class, standIns.startChecklist()).setup().get();
        assertTrue(StandIns.await(() -> a.getCheckListAdapter() != null));
        TextView message = a.findViewById(R.id.messageContent);
        // Nothing is answered yet, so the refusal names the first item and no screen is started.
        save(a);
        assertTrue(message.getText().toString().contains("Tyres and wheels before"));
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.dismissMessageButton).performClick();

        // Answers the items, then the first button of the tyres row's toggle group sets that item
        // to not OK, as the adapter check below confirms.
        StandIns.tapChecklistAnswers(a, 2);
        ExpandableListView list = a.findViewById(R.id.expandable_check_list_view);
        ((ViewGroup) row(list, "Tyres and wheels").findViewById(R.id.mstb_multi_id)).getChildAt(0).performClick();
        assertEquals(Boolean.FALSE, ChecklistAdapter.Companion.getFullList(a.getCheckListAdapter()).get(0).getMSubCategories().get(0).getMChecked());
        save(a);
        // A not-OK answer with no comment is refused as well.
        assertTrue(message.getText().toString().contains("Tyres and wheels needs comment"));
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.dismissMessageButton).performClick();

        View comment = row(list, "Tyres and wheels").findViewById(R.id.comment);
        // The comment box's grandparent is the container that becomes visible once the item is not
        // OK.
        assertEquals(View.VISIBLE, ((View) comment.getParent().getParent()).getVisibility());
        ((TextView) comment).setText("Left front worn");
        // Clicks the button directly instead of calling save, because StandIns.next waits for the
        // started activity itself.
        a.findViewById(R.id.start_or_end_shift_send).performClick();
        assertEquals(MainActivity.class.getName(), StandIns.next(a).getComponent().getClassName());
        // Reads the saved shift of driver 1001 back from the API records to check that the answer
        // and comment reached the server.
        JsonObject shift = standIns.api.records("shifts").stream()
                .filter(s -> s.get("driverId").getAsInt() == 1001).findFirst().get();
        JsonObject tyres = shift.getAsJsonArray("checklists").get(0).getAsJsonObject().getAsJsonArray("categories").get(0)
                .getAsJsonObject().getAsJsonArray("subCategories").get(0).getAsJsonObject();
        assertFalse(tyres.get("isChecked").getAsBoolean());
        assertEquals("Left front worn", tyres.get("comment").getAsString());
    }

    /** Runs what the main looper gets for a second of real time without moving its clock: replies arrive, delays wait. */
    private static void settle() throws InterruptedException {
        // 50 rounds of 20 ms give about one second. idle runs only tasks already due, and the
        // sleep lets network threads post their replies.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test public void aSecondTapAfterASuccessfulSaveSendsNothingMore() throws Exception {
        ChecklistActivity a = Robolectric.buildActivity(ChecklistActivity.class, standIns.startChecklist()).setup().get();
        assertTrue(StandIns.await(() -> a.getCheckListAdapter() != null));
        StandIns.tapChecklistAnswers(a, 2);
        a.findViewById(R.id.start_or_end_shift_send).performClick();
        // Waits until exactly one checklist is stored on the shift, so the first save has reached
        // the server.
        assertTrue(StandIns.await(() -> standIns.api.records("shifts").stream().anyMatch(s -> s.get("driverId").getAsInt() == 1001
                && s.getAsJsonArray("checklists").size() == 1)));
        settle();                                                            // saved; the main screen opens a second later
        // The second tap comes while the delayed switch to the main screen is still pending.
        a.findViewById(R.id.start_or_end_shift_send).performClick();
        settle();
        // Moves the looper clock 2 s forward so the delayed start of the main screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Exactly one MainActivity start is expected; the second getNextStartedActivity returning
        // null shows that the second tap sent and opened nothing more.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
