/**
 * Stand-in for the ads SDK's banner view, under a shrunk name like its siblings. No ad network is
 * behind it, so it never fills and takes no space.
 */
package d.j.b.b.a;

import android.content.Context;
import android.view.View;

public class i_2 extends View {
    public i_2(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Requests a banner; the stand-in has none to give. */
    public void a() {
    }

    public void destroy() {
    }
}
