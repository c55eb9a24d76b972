// Stand-in for Lottie's Font model under the shrunk name the app's Composition uses.
package d.a.a.t;

public class b_2 {
}
