/*
 * Shows help text in its own activity: it logs one Firebase VIEW_ITEM event named Help, then
 * renders the help string resource as HTML into one text view.
 */
package synefen.InvitationDesign;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Help extends AppCompatActivity {
    public FirebaseAnalytics mFirebaseAnalytics;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Help");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        TextView textView = findViewById(R.id.textView3);
        // fromHtml applies the markup in the resource, so formatting tags show as styled text.
        textView.setText(Html.fromHtml(getString(R.string.help)));
    }
}
