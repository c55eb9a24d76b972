// Stand-in for the app's performance tracker (Lottie's PerformanceTracker), reduced to its enabled flag.
package animation;

public class n {

    private boolean enabled;

    public void b(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
