/*
 * Builds the same about screen as Aboutus, but as a fragment: it hides the host's floating action
 * button, logs the same About_us VIEW_ITEM event and renders the same two HTML string resources.
 */
package synefen.InvitationDesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AboutusFragment extends Fragment {

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Casts the host to MainActivity to hide its floating action button, so this fragment can only
     * live in MainActivity; any other host throws ClassCastException. All of this setup runs each
     * time the view is rebuilt, so every return to the fragment logs another About_us event.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View aboutusFragment = inflater.inflate(R.layout.fragment_aboutusfragment, container, false);

        ((MainActivity)getActivity()).hideFloatingActionButton();
        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "About_us");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        TextView textview3 = aboutusFragment.findViewById(R.id.textView3);
        TextView textview4 = aboutusFragment.findViewById(R.id.text);
        textview4.setText(Html.fromHtml(getString(R.string.aboutcompany)));
        textview3.setText(Html.fromHtml(getString(R.string.aboutus)));

        return aboutusFragment;
    }
}
