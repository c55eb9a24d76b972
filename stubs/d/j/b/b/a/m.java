/**
 * Stand-in for the ads SDK's entry point, under the shrunk name the app calls: initialising only
 * records the app id, since no ad network is behind it.
 */
package d.j.b.b.a;

import android.content.Context;

public class m {
    private static String appId;

    public static void a(Context context, String id) {
        appId = id;
    }
}
