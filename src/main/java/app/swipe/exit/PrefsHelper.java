/*
 * Stores the first-run, launch-count, rated and never-ask-again values in the private "app_launch"
 * preferences file. Each getter supplies a default when its key is absent. Each setter writes one
 * key with apply(), which updates the in-memory copy at once and saves to disk in the background.
 */
package app.swipe.exit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Launch and rating state read by the splash and by displayExitDialog.
 */
public class PrefsHelper {
    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("app_launch", Context.MODE_PRIVATE);
    }

    public boolean isFirstRun() {
        // An absent key reads as true, so a fresh install counts as a first run until
        // setFirstRun(false) is called.
        return prefs.getBoolean("first_run", true);
    }

    public void setFirstRun(boolean firstRun) {
        prefs.edit().putBoolean("first_run", firstRun).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt("launch_count", 0);
    }

    public void setLaunchCount(int count) {
        prefs.edit().putInt("launch_count", count).apply();
    }

    public boolean isRated() {
        return prefs.getBoolean("rated", false);
    }

    public void setRated(boolean rated) {
        prefs.edit().putBoolean("rated", rated).apply();
    }

    public boolean isNeverAskAgain() {
        return prefs.getBoolean("never_ask_again", false);
    }

    public void setNeverAskAgain(boolean neverAskAgain) {
        prefs.edit().putBoolean("never_ask_again", neverAskAgain).apply();
    }
}
