// Stand-in for Lottie's image asset model, under the name the app's Composition uses.
package animation;

public class g_2 {
}
