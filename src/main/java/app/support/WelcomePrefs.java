/*
 * Persists a single first-launch flag in a private preferences file. Reads return true until
 * setFirstTimeLaunch stores a value.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs{
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public WelcomePrefs(Context context) {
        prefs = context.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean isFirstTimeLaunch() {
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }

}
