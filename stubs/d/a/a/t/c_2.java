// Stand-in for Lottie's FontCharacter model under the shrunk name the app's Composition uses.
package d.a.a.t;

public class c_2 {

    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;

    public c_2(char character, double size, double width, String style, String fontFamily) {
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }
}
