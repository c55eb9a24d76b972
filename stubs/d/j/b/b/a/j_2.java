/**
 * Stand-in for the ads SDK's interstitial, under the shrunk name the app calls. No ad network is
 * behind it, so a request never fills: b() (loaded) stays false, i() (show) has nothing to show and
 * the callback set with d() is never called.
 */
package d.j.b.b.a;

import android.content.Context;

public class j_2 {
    /** Callbacks of a shown interstitial. */
    public interface Callback {
        void onDismissed();
    }

    private Callback callback;

    public j_2(Context context) {
    }

    /** Requests an ad; the stand-in has none to give. */
    public void c() {
    }

    public boolean b() {
        return false;
    }

    public void i() {
    }

    public void d(Callback callback) {
        this.callback = callback;
    }
}
