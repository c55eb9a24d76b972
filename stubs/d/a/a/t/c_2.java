// Stand-in for Lottie's FontCharacter model under the shrunk name the app's Composition uses.
package d.a.a.t;

public class c_2 {
}
