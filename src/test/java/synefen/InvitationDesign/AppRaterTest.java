/*
 * Drives AppRater's thresholds and dialog buttons under Robolectric. The rater's state lives in
 * the "apprater" preferences file, so tests back-date the first visit by writing that file
 * directly. Visits are counted either by building MainActivity or by calling app_launched. Dialogs
 * are found through ShadowDialog, and clicks are settled by idling the main looper.
 */
package synefen.InvitationDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    /**
     * Any activity would serve as the Context. Help is used only to reach the app's preferences
     * and to host the dialog.
     */
    private final Activity screen = Robolectric.buildActivity(Help.class).setup().get();

    /** The seventh visit to the create-card screen, days after the first, prompts. */
    @Test
    public void createCardVisitsOverDaysLeadToTheRatingPrompt() {
        // Four days is over the three-day threshold, so only the visit count holds back the
        // prompt.
        firstVisitDaysAgo(4);
        // Six builds, visits one to six. The test relies on each MainActivity setup counting one
        // visit, and six is below the seven needed.
        for (int visit = 1; visit < 7; visit++) {
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        assertNull(ShadowDialog.getLatestDialog());

        // The seventh build meets both thresholds, so the rating dialog becomes the latest dialog.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work so the store intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The URI carries the application id, synefen.InvitationDesign.
        assertEquals("market://details?id=synefen.InvitationDesign", store.getDataString());
    }

    /** Enough visits on the first day stay quiet, as too few visits over days do above. */
    @Test
    public void staysQuietBelowEitherThreshold() {
        // Without back-dating, the first call records now as the first visit. Ten visits then pass
        // the count but not the three days.
        visit(10);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** "Later" asks again on the next visit; "never" stops the prompt for good. */
    @Test
    public void laterAsksAgainButNeverStopsThePrompt() {
        firstVisitDaysAgo(4);
        // Visit seven prompts.
        visit(7);
        // "Later" has a null listener, so the count, the date and the flag all stay as they are.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Visit eight must prompt again, with a new dialog distinct from the first.
        visit(1);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != prompt && again.isShowing());

        ((AlertDialog) again).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After "never", dontshowagain is true and app_launched returns before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the dialog record so an old dialog cannot satisfy the null check below.
        ShadowDialog.reset();
        // Without the flag, each of these five visits would prompt.
        visit(5);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Writes only the date and leaves launch_count as it is stored.
     */
    private void firstVisitDaysAgo(int days) {
        screen.getSharedPreferences("apprater", 0).edit().putLong("date_firstlaunch",
                System.currentTimeMillis() - Duration.ofDays(days).toMillis()).apply();
    }

    /**
     * Calls app_launched directly, without going through MainActivity.
     */
    private void visit(int times) {
        for (int i = 0; i < times; i++) {
            AppRater.app_launched(screen);
        }
    }
}
