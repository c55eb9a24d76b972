// Stand-in for Glide's entry point (Glide.with) under the shrunk name the app calls; hands on to Glide 3.8.0.
package d.c.a;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public class b_2 {

    private static RequestManager manager;

    /**
     * Starts a request for the view's application. Glide 3's own Glide.with overloads name the
     * support library's Fragment classes, which are not on the class path, so this builds one
     * application-wide RequestManager with Glide's public constructor instead.
     */
    public static synchronized k_2 u(View view) {
        if (manager == null) {
            Context context = view.getContext();
            Context app = context.getApplicationContext();
            manager = new RequestManager(app != null ? app : context, new StartedLifecycle(),
                    new NoDescendants());
        }
        return new k_2(manager);
    }

    /** Lifecycle of the whole application: always started, never stopped. */
    private static class StartedLifecycle implements Lifecycle {
        @Override
        public void addListener(LifecycleListener listener) {
            listener.onStart();
        }
    }

    private static class NoDescendants implements RequestManagerTreeNode {
        @Override
        public Set<RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    }
}
