/*
 * Runs the app's screens under Robolectric and checks what they start, show and record: the splash
 * hand-off to MainActivity, the menu's fragment switching, the About us texts and the ad
 * lifecycle. The tests read the records that FirebaseAnalytics, Fabric and AdView keep in public
 * fields instead of the screens' own state. Two helpers are shared: shown reads the fragment in
 * the main container, and assertAboutTexts compares two text views with their HTML string
 * resources.
 */
package synefen.InvitationDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The splash screen logs APP_OPEN, starts crash reporting, then opens MainActivity. */
    @Test
    public void splashOpensMainScreenAfterItsTimer() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(splash);
        // getInstance keeps one instance per application context, so this is the instance the
        // splash logged to, and its list starts empty for this test's application.
        assertEquals(FirebaseAnalytics.Event.APP_OPEN, analytics.eventNames.get(0));
        // KITS is static and never cleared, so only the last kit added is checked.
        assertTrue(Fabric.KITS.get(Fabric.KITS.size() - 1) instanceof Crashlytics);
        // Nothing has started yet because the hand-off waits on splashTread.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Joining the thread lets its timer run out, so the start it triggers has happened before
        // the next checks.
        splash.splashTread.join();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Leaving the splash screen before its timer ends opens nothing after it. */
    @Test
    public void splashLeftEarlyOpensNothing() throws Exception {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // The screen is torn down while splashTread is still waiting, so the join below checks
        // that the thread starts nothing afterwards.
        splash.pause().stop().destroy();
        splash.get().splashTread.join();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /** The main screen shows the event buttons; its menu shows the about texts. */
    @Test
    public void mainScreenMenuSwitchesBetweenCreateCardAndAboutUs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof CreatecardFragment);
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.fab).getVisibility());

        shadowOf(main).clickMenuItem(R.id.nav_aboutus);
        // The menu click only queues the fragment change; idling the main looper runs it before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        View about = shown(main).getView();
        assertAboutTexts(about);

        shadowOf(main).clickMenuItem(R.id.nav_createcard);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(main).getView().findViewById(R.id.Marriage));
    }

    /** The About us activity shows the same texts as the fragment. */
    @Test
    public void aboutUsActivityShowsTheAboutTexts() {
        // The decor view is the window's root, so assertAboutTexts can find both text views from
        // it.
        assertAboutTexts(Robolectric.buildActivity(Aboutus.class).setup().get().getWindow().getDecorView());
    }

    /** Both event-type screens load an ad and pass their lifecycle on to it. */
    @Test
    public void adsFollowTheirScreensLifecycle() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<Typesevent> types = Robolectric.buildActivity(Typesevent.class).setup();
        for (ActivityController<?> screen : new ActivityController<?>[] {main, types}) {
            AdView ad = screen.get().findViewById(R.id.adView);
            // loadAd only stores its argument, so a non-null request means the screen asked for an
            // ad.
            assertNotNull(ad.request);
            // state starts as "created", so "resumed" shows the screen's resume reached the view.
            assertEquals("resumed", ad.state);
            screen.pause();
            assertEquals("paused", ad.state);
            screen.resume();
            assertEquals("resumed", ad.state);
            screen.pause().stop().destroy();
            assertEquals("destroyed", ad.state);
        }
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void assertAboutTexts(View screen) {
        // Both sides go through toString, so only the plain text that Html.fromHtml leaves is
        // compared, without styling.
        assertEquals(Html.fromHtml(screen.getContext().getString(R.string.aboutus)).toString(),
                ((TextView) screen.findViewById(R.id.textView3)).getText().toString());
        assertEquals(Html.fromHtml(screen.getContext().getString(R.string.aboutcompany)).toString(),
                ((TextView) screen.findViewById(R.id.text)).getText().toString());
    }
}
