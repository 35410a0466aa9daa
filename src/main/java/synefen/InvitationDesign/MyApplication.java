package synefen.InvitationDesign;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's Application: gives every screen one place to record what the user does.
 */
public class MyApplication extends Application {

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until the Application has been created.
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Records one user action, for example ("Marriage", "clicked Marriage ", "To view marriage
     * Design"), as an analytics event.
     */
    public void trackEvent(String category, String action, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("action", action);
        bundle.putString("label", label);
        FirebaseAnalytics.getInstance(this).logEvent("track_event", bundle);
    }

    /**
     * Decodes a picked picture, sampled down to about the screen's width, so that a full-size
     * camera photo fits in memory.
     */
    public Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills outWidth and returns no bitmap.
        BitmapFactory.decodeFile(path, options);
        // A 4000 px wide photo on a 1080 px screen gives 4000 / 1080 = 3. A picture narrower than
        // the screen gives 0, which max raises to 1, so it decodes at full size.
        options.inSampleSize = Math.max(1, options.outWidth / getResources().getDisplayMetrics().widthPixels);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
