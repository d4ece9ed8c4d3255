/*
 * Asks the user to rate the app on the store once app_launched has been called at least five times
 * and three days have passed since its first call. The count and the first-call time live in the
 * "apprater" preferences, apart from the app's own, and a flag there stops all counting for good
 * once the user rates or declines. setAPP_PNAME must have run before the Rate button is pressed,
 * since the store link is built from the name it stores.
 */
package config;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 5;
    /**
     * Static, so one setAPP_PNAME call serves every later dialog.
     */
    private static String APP_PNAME = "";

    public static void setAPP_PNAME(Context context) {
        APP_PNAME = context.getPackageName();
    }

    /**
     * Counts the calls and asks the user to rate the app once both thresholds are passed, until
     * the user rates it or says no thanks.
     */
    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false))
            return;

        // The stored count plus this call: the fifth call gives 5, the first value that meets
        // LAUNCHES_UNTIL_PROMPT.
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        long firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 means no earlier call, so only the first call records the current time and later calls
        // keep it.
        if (firstLaunch == 0)
            firstLaunch = System.currentTimeMillis();
        prefs.edit().putLong("launch_count", launchCount).putLong("date_firstlaunch", firstLaunch).apply();

        // 24L makes the product a long; three days is 259,200,000 ms after the first call. Five
        // calls on day one show nothing, and a sixth call three days later shows the dialog.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)
            showRateDialog(context, prefs);
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        // Remind me later sets nothing, so every later call shows the dialog again while both
        // thresholds still hold.
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is set before the store is opened, so no later call counts or
                        // asks again.
                        prefs.edit().putBoolean("dontshowagain", true).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
                    }
                })
                .setNeutralButton("Remind me later", null)
                .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sets the same flag as Rate, ending all prompts without opening the
                        // store.
                        prefs.edit().putBoolean("dontshowagain", true).apply();
                    }
                })
                .show();
    }
}
