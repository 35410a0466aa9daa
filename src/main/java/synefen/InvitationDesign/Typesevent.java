/*
 * Standalone activity that shows nine event categories as buttons, each opening its matching
 * template activity. It uses the same analytics, AppRater call and banner ad handling as
 * CreatecardFragment. onCreate sets the title and a white-titled toolbar as the action bar, loads
 * the ad and wires every button to this activity's onClick. A tap sends a MyApplication tracking
 * event and then starts the chosen template, and the toolbar's home item closes the screen. The ad
 * view follows the activity's pause, resume and destroy.
 */
package synefen.InvitationDesign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import synefen.InvitationDesign.Anniversary.Anniversarytemplate;
import synefen.InvitationDesign.Birthday.Birthdaytemplate;
import synefen.InvitationDesign.Inaugration.Inaugrationtemplate;
import synefen.InvitationDesign.Marriage.Marriagetemplate;
import synefen.InvitationDesign.Others.Otherstemplate;
import synefen.InvitationDesign.Party.Partytemplate;
import synefen.InvitationDesign.Puberty.Pubertytemplate;
import synefen.InvitationDesign.Reception.Receptiontemplate;
import synefen.InvitationDesign.Wishes.Wishestemplate;

/**
 * The activity is the shared click listener for all nine buttons, which onClick tells apart by
 * view id.
 */
public class Typesevent extends AppCompatActivity implements View.OnClickListener {

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Held so the lifecycle overrides can pause, resume and destroy the banner loaded in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typesevent);
        setTitle(R.string.functions);
        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // The item name logged is Create_Card, the same as in CreatecardFragment, so both screens
        // report as one item.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Create_Card");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        // Called each time the activity is created, including after a configuration change such as
        // rotation, with this activity as context.
        AppRater.app_launched(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        mAdView = findViewById(R.id.adView);
        // A default request with no extras; the banner fills in asynchronously after loadAd
        // returns.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This VIEW_ITEM event and the eight after it fire while the screen is built, not on taps,
        // so each creation logs all nine again.
        Button marriage = findViewById(R.id.Marriage);
        Bundle bundle1 = new Bundle();
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, "Marriage");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle1);
        marriage.setOnClickListener(this);

        Button reception = findViewById(R.id.Reception);
        Bundle bundle2 = new Bundle();
        bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "Reception");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle2);
        reception.setOnClickListener(this);

        Button anniversary = findViewById(R.id.Anniversary);
        Bundle bundle3 = new Bundle();
        // Spelled Anniversarry here but Anniversary in the onClick tracking, so reports key this
        // category two ways.
        bundle3.putString(FirebaseAnalytics.Param.ITEM_NAME, "Anniversarry");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle3);
        anniversary.setOnClickListener(this);

        Button inaguration = findViewById(R.id.Inaugration);
        Bundle bundle4 = new Bundle();
        bundle4.putString(FirebaseAnalytics.Param.ITEM_NAME, "Inaugration");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle4);
        inaguration.setOnClickListener(this);

        Button party = findViewById(R.id.Party);
        Bundle bundle5 = new Bundle();
        bundle5.putString(FirebaseAnalytics.Param.ITEM_NAME, "Party");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle5);
        party.setOnClickListener(this);

        Button puberty = findViewById(R.id.Puberty);
        Bundle bundle6 = new Bundle();
        bundle6.putString(FirebaseAnalytics.Param.ITEM_NAME, "Puberty");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle6);
        puberty.setOnClickListener(this);

        Button birthday = findViewById(R.id.Birthday);
        Bundle bundle7 = new Bundle();
        bundle7.putString(FirebaseAnalytics.Param.ITEM_NAME, "Birthday");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle7);
        birthday.setOnClickListener(this);

        Button others = findViewById(R.id.Others);
        Bundle bundle8 = new Bundle();
        bundle8.putString(FirebaseAnalytics.Param.ITEM_NAME, "Others");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle8);
        others.setOnClickListener(this);

        Button wishes = findViewById(R.id.Wishes);
        Bundle bundle9 = new Bundle();
        bundle9.putString(FirebaseAnalytics.Param.ITEM_NAME, "Wishes");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle9);
        wishes.setOnClickListener(this);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the toolbar's home item; finish ends this screen. The item is still
        // passed to super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every case sends a MyApplication trackEvent with three strings before starting the template
     * activity, so the click is tracked even if the launch then fails.
     */
    public void onClick(View view) {

        // Switching on R.id values needs them to be compile-time constants; an id that matches no
        // case does nothing.
        switch (view.getId()) {

            case R.id.Marriage:
                MyApplication.getInstance().trackEvent("Marriage", "clicked Marriage ", "To view marriage Design");
                // The activity itself is the Intent context. intent is declared here and reused by
                // the later cases, which share the switch block's scope.
                Intent intent = new Intent(this, Marriagetemplate.class);
                startActivity(intent);
                break;
            case R.id.Reception:
                MyApplication.getInstance().trackEvent("Reception", "clicked Reception ", "To view Reception Design");
                intent = new Intent(this, Receptiontemplate.class);
                startActivity(intent);
                break;
            case R.id.Anniversary:
                MyApplication.getInstance().trackEvent("Anniversary", "clicked Anniversary ", "To view Anniversary Design");
                intent = new Intent(this, Anniversarytemplate.class);
                startActivity(intent);
                break;
            case R.id.Party:
                MyApplication.getInstance().trackEvent("Party", "clicked Party ", "To view Party Design");
                intent = new Intent(this, Partytemplate.class);
                startActivity(intent);
                break;
            case R.id.Birthday:
                MyApplication.getInstance().trackEvent("Birthday", "clicked Birthday ", "To view Birthday Design");
                intent = new Intent(this, Birthdaytemplate.class);
                startActivity(intent);
                break;
            case R.id.Inaugration:
                MyApplication.getInstance().trackEvent("Inaugration", "clicked Inaugration ", "To view Inaugration Design");
                intent = new Intent(this, Inaugrationtemplate.class);
                startActivity(intent);
                break;
            case R.id.Puberty:
                MyApplication.getInstance().trackEvent("Puberty", "clicked Puberty ", "To view Puberty Design");
                intent = new Intent(this, Pubertytemplate.class);
                startActivity(intent);
                break;
            case R.id.Others:
                MyApplication.getInstance().trackEvent("Others", "clicked Others ", "To view Others Design");
                intent = new Intent(this, Otherstemplate.class);
                startActivity(intent);
                break;
            case R.id.Wishes:
                MyApplication.getInstance().trackEvent("Wishes", "clicked Wishes ", "To view Wishes Design");
                intent = new Intent(this, Wishestemplate.class);
                startActivity(intent);
                break;
        }
    }

    // for advertisement

    // Called when leaving the activity
    @Override
    public void onPause() {
        // The null checks keep these overrides working if the ad view was never found. Pausing
        // comes before super.onPause and resuming after super.onResume, so the ad runs only while
        // the activity is active.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // The ad is destroyed before super.onDestroy, while the activity is still intact.
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
