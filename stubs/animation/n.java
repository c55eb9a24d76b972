// Stand-in for Lottie's PerformanceTracker, under the name the app's Composition uses, reduced to its enabled flag.
package animation;

public class n {

    private boolean enabled;

    public void b(boolean enabled) {
        this.enabled = enabled;
    }
}
