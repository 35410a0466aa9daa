/*
 * Keeps a visit count and a first-visit time in the "apprater" preferences file. Each app_launched
 * call updates them and, once both thresholds are met, calls showRateDialog, which offers the
 * store page. "Rate now" and "never" set a flag that makes every later call return at once.
 * "Later" changes nothing, so the next qualifying visit prompts again.
 */
package synefen.InvitationDesign;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to rate the app once it has been used often enough, over enough days.
 */
public class AppRater {
    /**
     * Both thresholds must hold together: at least seven counted visits, and at least three days
     * since the first one.
     */
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 7;
    private static final String PREFS = "apprater";

    /**
     * Counts one visit; past LAUNCHES_UNTIL_PROMPT visits and DAYS_UNTIL_PROMPT days since the
     * first one it shows the rating dialog, unless the user chose "never".
     */
    public static void app_launched(Context mContext) {
        // Mode 0 is Context.MODE_PRIVATE. AppRaterTest writes this same file to back-date the
        // first visit.
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, 0);
        // Once the flag is set, a visit is not even counted, so both stored values freeze.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The count is incremented before the check, so the seventh call itself (count 7) can
        // prompt. After "later", calls 8, 9 and so on each prompt again while the day condition
        // holds.
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);
        long firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means "not yet recorded". The first call stores the current time, so a fresh
        // install cannot meet the day threshold for three days.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunch);
        }
        // apply writes in the background. The dialog's buttons later reuse this same editor to add
        // the flag.
        editor.apply();
        // Three days is 3 × 86,400,000 = 259,200,000 ms, and the 24L makes the product long. With
        // the first visit four days back, the seventh call passes both tests.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            showRateDialog(mContext, editor);
        }
    }

    /**
     * Both button listeners keep the editor from app_launched. "Rate now" and "never" each set
     * dontshowagain; "later" has no listener and changes nothing.
     */
    private static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        editor.putBoolean("dontshowagain", true).apply();
                        // The flag is saved before the store page is opened through a market: URI
                        // built from the package name.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + mContext.getPackageName())));
                    }
                })
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        editor.putBoolean("dontshowagain", true).apply();
                    }
                })
                .show();
    }
}
