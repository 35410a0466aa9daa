/*
 * Shows the about screen as its own activity: after loading its layout it logs one Firebase
 * VIEW_ITEM event named About_us, then fills two text views from HTML-formatted string resources.
 */
package synefen.InvitationDesign;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Aboutus extends AppCompatActivity {
    public FirebaseAnalytics mFirebaseAnalytics;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "About_us");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        TextView textView = findViewById(R.id.textView3);
        TextView textView2 = findViewById(R.id.text);
        // Html.fromHtml applies the markup inside the aboutcompany and aboutus resources, so their
        // tags show as styled text rather than literally.
        textView2.setText(Html.fromHtml(getString(R.string.aboutcompany)));
        textView.setText(Html.fromHtml(getString(R.string.aboutus)));
    }
}
