/*
 * Hosts the main screen's fragments in R.id.container and swaps them from the toolbar menu. It
 * keeps the floating action button in a field so fragments can hide it.
 */
package synefen.InvitationDesign;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Main screen: a toolbar whose menu switches between CreatecardFragment, shown first, and
 * AboutusFragment.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate; hideFloatingActionButton relies on that having run.
     */
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        fab = findViewById(R.id.fab);
        // On recreation the fragment manager restores the fragment it had, so adding one here
        // would put a second CreatecardFragment over it.
        if (savedInstanceState == null) {
            showFragment(new CreatecardFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each pick builds a fresh fragment, so choosing the item already shown replaces it and
        // resets its state.
        switch (item.getItemId()) {
            case R.id.nav_createcard:
                showFragment(new CreatecardFragment());
                return true;
            case R.id.nav_aboutus:
                showFragment(new AboutusFragment());
                return true;
        }
        // Items not handled above fall through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // replace first removes whatever fragment is in the container. commit schedules the change
        // on the main thread rather than running it before returning.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Called by the fragments, whose screens have no use for the button.
     */
    public void hideFloatingActionButton() {
        fab.hide();
    }
}
