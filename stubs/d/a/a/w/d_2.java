// Stand-in for Lottie's warning logger under the shrunk name the app's Composition uses; logs each distinct message once.
package d.a.a.w;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class d_2 {

    private static final String TAG = "LOTTIE";
    private static final Set<String> seen = new HashSet<>();

    public static void c(String message) {
        synchronized (seen) {
            if (!seen.add(message)) {
                return;
            }
        }
        Log.w(TAG, message);
    }
}
