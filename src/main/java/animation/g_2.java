// Stand-in for the app's image asset model (Lottie's image asset), written from what Composition needs.
package animation;

public class g_2 {

    public final String id;
    public final int width;
    public final int height;
    public final String fileName;
    public final String dirName;

    public g_2(String id, int width, int height, String fileName, String dirName) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.dirName = dirName;
    }
}
