// Stand-in for Glide's RequestManager under the shrunk name the app calls; hands on to Glide 3.8.0.
package d.c.a;

import com.bumptech.glide.RequestManager;

public class k_2 {

    private final RequestManager manager;

    public k_2(RequestManager manager) {
        this.manager = manager;
    }

    /** Loads an image from a URL (load). */
    public j_2 p(String url) {
        return new j_2(manager.load(url));
    }
}
