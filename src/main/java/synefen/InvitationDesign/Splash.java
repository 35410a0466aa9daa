/*
 * Shows a splash layout for about two seconds on a background thread, then opens MainActivity
 * without animation and finishes itself. onCreate also starts Crashlytics and logs a Firebase
 * APP_OPEN event. Destroying the splash interrupts the thread, which then skips opening
 * MainActivity.
 */
package synefen.InvitationDesign;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

public class Splash extends AppCompatActivity {
    Thread splashTread;
    public FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Gives the window a 32-bit RGBA pixel format once it is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The timer starts before Crashlytics and analytics are set up, so the two-second wait
        // counts from this point.
        startSplashTimer();
        Fabric.with(this, new Crashlytics());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Spash Screen");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
    }

    private void startSplashTimer() {
        splashTread = new Thread() {
            @Override
            public void run() {
                int waited = 0;
                try {
                    // Twenty 100 ms sleeps make up the 2000 ms wait. An interrupt during any of
                    // them jumps straight to the catch without starting MainActivity.
                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }

                    Intent intent = new Intent(Splash.this,
                            MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    Splash.this.finish();
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs on every path, so the splash closes even when it is interrupted; after
                    // a normal wait, finish runs twice.
                    Splash.this.finish();
                }

            }
        };
        splashTread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash screen early stops the timer, so MainActivity is not opened after it.
        splashTread.interrupt();
    }
}
