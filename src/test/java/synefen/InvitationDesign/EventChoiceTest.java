/*
 * Checks the path from an event button to its template grid and on to its form. BUTTONS and the
 * three lists are parallel by index, one entry per event type in the same order, so BUTTONS[i]
 * pairs with TEMPLATES, ADAPTERS and FORMS at i. A third test starts every activity in the
 * manifest with an "id" extra of 0.
 */
package synefen.InvitationDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import synefen.InvitationDesign.Anniversary.Anniversaryform;
import synefen.InvitationDesign.Anniversary.Anniversarytemplate;
import synefen.InvitationDesign.Anniversary.CardImageAdapter;
import synefen.InvitationDesign.Birthday.BirthdayImageAdapter;
import synefen.InvitationDesign.Birthday.Birthdayform;
import synefen.InvitationDesign.Birthday.Birthdaytemplate;
import synefen.InvitationDesign.Inaugration.InaugrationImageAdapter;
import synefen.InvitationDesign.Inaugration.Inaugrationform;
import synefen.InvitationDesign.Inaugration.Inaugrationtemplate;
import synefen.InvitationDesign.Marriage.MarriageImageAdapter;
import synefen.InvitationDesign.Marriage.Marriageform;
import synefen.InvitationDesign.Marriage.Marriagetemplate;
import synefen.InvitationDesign.Others.OthersImageAdapter;
import synefen.InvitationDesign.Others.Othersform;
import synefen.InvitationDesign.Others.Otherstemplate;
import synefen.InvitationDesign.Party.PartyImageAdapter;
import synefen.InvitationDesign.Party.Partyform;
import synefen.InvitationDesign.Party.Partytemplate;
import synefen.InvitationDesign.Puberty.PubertyImageAdapter;
import synefen.InvitationDesign.Puberty.Pubertyform;
import synefen.InvitationDesign.Puberty.Pubertytemplate;
import synefen.InvitationDesign.Reception.ReceptionImageAdapter;
import synefen.InvitationDesign.Reception.Receptionform;
import synefen.InvitationDesign.Reception.Receptiontemplate;
import synefen.InvitationDesign.Wishes.WishImageAdapter;
import synefen.InvitationDesign.Wishes.WishesForm;
import synefen.InvitationDesign.Wishes.Wishestemplate;

@RunWith(RobolectricTestRunner.class)
public class EventChoiceTest {

    /**
     * Each of these ids must be found on both MainActivity and Typesevent, since the first test
     * clicks them on both screens.
     */
    private static final int[] BUTTONS = {R.id.Marriage, R.id.Reception, R.id.Anniversary,
            R.id.Party, R.id.Birthday, R.id.Inaugration, R.id.Puberty, R.id.Others, R.id.Wishes};
    private static final List<Class<? extends Templategrid>> TEMPLATES = Arrays.asList(
            Marriagetemplate.class, Receptiontemplate.class, Anniversarytemplate.class,
            Partytemplate.class, Birthdaytemplate.class, Inaugrationtemplate.class,
            Pubertytemplate.class, Otherstemplate.class, Wishestemplate.class);
    /**
     * Anniversary's adapter is CardImageAdapter rather than a name built from its type, so this
     * list is kept by hand.
     */
    private static final List<Class<?>> ADAPTERS = Arrays.asList(MarriageImageAdapter.class,
            ReceptionImageAdapter.class, CardImageAdapter.class, PartyImageAdapter.class,
            BirthdayImageAdapter.class, InaugrationImageAdapter.class, PubertyImageAdapter.class,
            OthersImageAdapter.class, WishImageAdapter.class);
    private static final List<Class<? extends Activity>> FORMS = Arrays.asList(Marriageform.class,
            Receptionform.class, Anniversaryform.class, Partyform.class, Birthdayform.class,
            Inaugrationform.class, Pubertyform.class, Othersform.class, WishesForm.class);

    /** Each event button, on both screens, is tracked and opens its templates. */
    @Test
    public void eachEventButtonIsTrackedAndOpensItsTemplates() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Typesevent must offer the same nine buttons as the main screen.
        Activity types = Robolectric.buildActivity(Typesevent.class).setup().get();
        // The test expects eventParams to hold the logged parameter bundles in order, newest last.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(main);
        for (Activity screen : new Activity[] {main, types}) {
            for (int i = 0; i < BUTTONS.length; i++) {
                View button = screen.findViewById(BUTTONS[i]);
                button.performClick();
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // only against its own start.
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertEquals(TEMPLATES.get(i).getName(), started.getComponent().getClassName());
                Bundle tracked = analytics.eventParams.get(analytics.eventParams.size() - 1);
                // The category must be the button's id entry name; for example, clicking
                // R.id.Party must log the category "Party".
                assertEquals(screen.getResources().getResourceEntryName(BUTTONS[i]),
                        tracked.getString("category"));
            }
        }
    }

    /** Each grid shows its adapter's templates, each once; tapping n opens its form at n. */
    @Test
    public void templateGridOpensItsFormAtTheTappedPosition() {
        for (int i = 0; i < TEMPLATES.size(); i++) {
            // Each grid is built fresh, and setup runs onCreate, which installs createAdapter's
            // adapter.
            Activity grid = Robolectric.buildActivity(TEMPLATES.get(i)).setup().get();
            GridView gridview = grid.findViewById(R.id.gridview);
            // assertSame compares the exact class, so a subclass of the expected adapter would
            // fail.
            assertSame(ADAPTERS.get(i), gridview.getAdapter().getClass());
            int last = gridview.getAdapter().getCount() - 1;
            // A set drops equal items, so a repeated template makes its size fall below the count.
            // With 10 positions and one duplicate, the set holds 9 and 9 ≠ 10.
            Set<Object> templates = new HashSet<>();
            for (int n = 0; n <= last; n++) {
                templates.add(gridview.getAdapter().getItem(n));
            }
            assertEquals(last + 1, templates.size());
            // Taps the last position with no view; Templategrid's listener uses only the position.
            gridview.performItemClick(null, last, 0);
            Intent started = shadowOf(grid).getNextStartedActivity();
            assertEquals(FORMS.get(i).getName(), started.getComponent().getClassName());
            // The default of -1 makes a missing extra fail instead of reading as 0.
            assertEquals(last, started.getIntExtra("id", -1));
        }
    }

    /** Every activity of the manifest opens; a form with extra "id" = 0. */
    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        // AsyncTasks run at once on the calling thread, so their work finishes within setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("synefen.InvitationDesign", PackageManager.GET_ACTIVITIES).activities;
        // The manifest must list 23 activities; adding or removing one changes this count.
        assertEquals(23, activities.length);
        for (ActivityInfo info : activities) {
            // Every activity gets id 0, so any form that reads the extra opens template 0.
            Intent intent = new Intent().putExtra("id", 0);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            // Reaching a decor view means setup got through onCreate, onStart and onResume without
            // throwing.
            assertNotNull(activity.getWindow().getDecorView());
        }
    }
}
