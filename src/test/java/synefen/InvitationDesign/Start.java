package synefen.InvitationDesign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import example.cards.TemplateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the launcher activity as Android would, then
 * each activity that the one before starts, printing what each screen shows. Run with
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The server must be up before the first screen requests images.
        TemplateServer.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("synefen.InvitationDesign");
        // The walk ends at the first screen that starts no other activity.
        while (intent != null) {
            // The intent is passed on so that the next screen gets its extras.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            print(activity.getWindow().getDecorView(), "  ");
            // What the screen starts by itself, such as the splash screen's timer, comes next.
            Thread.sleep(2500);
            // Runs what the screen posted to the main looper during the wait.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        TemplateServer.stop();
    }

    private static void print(View view, String indent) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, which prints as null when unset.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            // Children keep the same indent, so the output is a flat list.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
