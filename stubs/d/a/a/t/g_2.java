// Stand-in for Lottie's Marker (a named point in the animation) under the shrunk name the app's Composition uses.
package d.a.a.t;

public class g_2 {

    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    /** True when this entry has the given name. */
    public boolean a(String name) {
        return this.name == null ? name == null : this.name.equals(name);
    }
}
