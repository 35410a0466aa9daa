/*
 * Fragment that shows nine event categories as buttons and opens the matching template activity
 * when one is tapped. Building its view hides the host's floating action button, logs analytics,
 * calls AppRater and starts loading a banner ad. The same AdView then follows the fragment's
 * pause, resume and destroy. Every tap goes through the one onClick, which sends a MyApplication
 * tracking event before starting the activity. Typesevent repeats this flow as a standalone
 * activity.
 */
package synefen.InvitationDesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The fragment is the shared click listener for all nine buttons, so onClick has to tell them
 * apart by view id.
 */
public class CreatecardFragment extends Fragment implements View.OnClickListener{

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Kept as a field so the lifecycle overrides below can pass pause, resume and destroy to the
     * same ad view.
     */
    private AdView mAdView;

    /**
     * Needs the host activity to be MainActivity because of the cast that hides the floating
     * action button. All setup here runs again each time the fragment's view is recreated,
     * including all ten analytics events.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View createcardFragment = inflater.inflate(R.layout.fragment_createcard, container, false);

        ((MainActivity)getActivity()).hideFloatingActionButton();

        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Create_Card");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        // Called with the host activity on every view creation; AppRater decides what counts as a
        // launch.
        AppRater.app_launched(getActivity());

        mAdView = createcardFragment.findViewById(R.id.adView);
        // A default request with no extras. loadAd returns at once and the banner fills in
        // asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This VIEW_ITEM event and the eight after it fire while the buttons are being set up, not
        // when they are tapped. They therefore count screen builds for each category, not
        // selections.
        Button marriage = createcardFragment.findViewById(R.id.Marriage);
        Bundle bundle1 = new Bundle();
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, "Marriage");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle1);
        marriage.setOnClickListener(this);

        Button reception= createcardFragment.findViewById(R.id.Reception);
        Bundle bundle2 = new Bundle();
        bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "Reception");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle2);
        reception.setOnClickListener(this);

        Button anniversary = createcardFragment.findViewById(R.id.Anniversary);
        Bundle bundle3 = new Bundle();
        // The item name is spelled Anniversarry here but Anniversary in the onClick tracking, so
        // the two reports key this category differently.
        bundle3.putString(FirebaseAnalytics.Param.ITEM_NAME, "Anniversarry");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle3);
        anniversary.setOnClickListener(this);

        Button inaguration = createcardFragment.findViewById(R.id.Inaugration);
        Bundle bundle4 = new Bundle();
        bundle4.putString(FirebaseAnalytics.Param.ITEM_NAME, "Inaugration");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle4);
        inaguration.setOnClickListener(this);

        Button party = createcardFragment.findViewById(R.id.Party);
        Bundle bundle5 = new Bundle();
        bundle5.putString(FirebaseAnalytics.Param.ITEM_NAME, "Party");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle5);
        party.setOnClickListener(this);

        Button puberty = createcardFragment.findViewById(R.id.Puberty);
        Bundle bundle6 = new Bundle();
        bundle6.putString(FirebaseAnalytics.Param.ITEM_NAME, "Puberty");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle6);
        puberty.setOnClickListener(this);

        Button birthday = createcardFragment.findViewById(R.id.Birthday);
        Bundle bundle7 = new Bundle();
        bundle7.putString(FirebaseAnalytics.Param.ITEM_NAME, "Birthday");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle7);
        birthday.setOnClickListener(this);

        Button others = createcardFragment.findViewById(R.id.Others);
        Bundle bundle8 = new Bundle();
        bundle8.putString(FirebaseAnalytics.Param.ITEM_NAME, "Others");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle8);
        others.setOnClickListener(this);

        Button wishes = createcardFragment.findViewById(R.id.Wishes);
        Bundle bundle9 = new Bundle();
        bundle9.putString(FirebaseAnalytics.Param.ITEM_NAME, "Wishes");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle9);
        wishes.setOnClickListener(this);

        // return the rootview
        return createcardFragment;
    }
    public void onClick(View view){

        // Switching on R.id values needs them to be compile-time constants, which holds in an
        // application module. An id that matches no case does nothing.
        switch (view.getId()) {

            case R.id.Marriage:
                MyApplication.getInstance().trackEvent("Marriage", "clicked Marriage ", "To view marriage Design");
                // intent is declared in this first case and reused by the later ones, because
                // every case shares the scope of the switch block.
                Intent intent=new Intent(getActivity(),Marriagetemplate.class);
                // Each case tracks first and then starts the activity, so the event is already
                // sent if the launch fails.
                startActivity(intent);
                break;
            case R.id.Reception:
                MyApplication.getInstance().trackEvent("Reception", "clicked Reception ", "To view Reception Design");
                intent=new Intent(getActivity(),Receptiontemplate.class);
                startActivity(intent);
                break;
            case R.id.Anniversary:
                MyApplication.getInstance().trackEvent("Anniversary", "clicked Anniversary ", "To view Anniversary Design");
                intent=new Intent(getActivity(),Anniversarytemplate.class);
                startActivity(intent);
                break;
            case R.id.Party:
                MyApplication.getInstance().trackEvent("Party", "clicked Party ", "To view Party Design");
                intent=new Intent(getActivity(),Partytemplate.class);
                startActivity(intent);
                break;
            case R.id.Birthday:
                MyApplication.getInstance().trackEvent("Birthday", "clicked Birthday ", "To view Birthday Design");
                intent=new Intent(getActivity(),Birthdaytemplate.class);
                startActivity(intent);
                break;
            case R.id.Inaugration:
                MyApplication.getInstance().trackEvent("Inaugration", "clicked Inaugration ", "To view Inaugration Design");
                intent=new Intent(getActivity(),Inaugrationtemplate.class);
                startActivity(intent);
                break;
            case R.id.Puberty:
                MyApplication.getInstance().trackEvent("Puberty", "clicked Puberty ", "To view Puberty Design");
                intent=new Intent(getActivity(),Pubertytemplate.class);
                startActivity(intent);
                break;
            case R.id.Others:
                MyApplication.getInstance().trackEvent("Others", "clicked Others ", "To view Others Design");
                intent=new Intent(getActivity(),Otherstemplate.class);
                startActivity(intent);
                break;
            case R.id.Wishes:
                MyApplication.getInstance().trackEvent("Wishes", "clicked Wishes ", "To view Wishes Design");
                intent=new Intent(getActivity(),Wishestemplate.class);
                startActivity(intent);
                break;
        }
    }

    // for advertisement

    // Called when leaving the activity
    @Override
    public void onPause() {
        // The null checks skip ad handling if the view was never created. The ad pauses before
        // super.onPause and resumes only after super.onResume, so it runs only while the fragment
        // is active.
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
        // destroy releases the ad view before the fragment's own teardown finishes.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
