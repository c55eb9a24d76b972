// Stand-in for Lottie's Font model under the shrunk name the app's Composition uses.
package d.a.a.t;

public class b_2 {

    public final String family;
    public final String name;
    public final String style;

    public b_2(String family, String name, String style) {
        this.family = family;
        this.name = name;
        this.style = style;
    }
}
