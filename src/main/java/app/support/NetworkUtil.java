/*
 * Reports whether the device has an active, connected network by querying the platform
 * connectivity service, and throws an AssertionError instead of returning false when that service
 * is unavailable.
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtil {
    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (mgr != null) {
            return (mgr.getActiveNetworkInfo() != null)
                    && mgr.getActiveNetworkInfo()
                    .isConnected();
        } else {
            throw new AssertionError();
        }
    }
}
