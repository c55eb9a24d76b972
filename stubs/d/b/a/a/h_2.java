/**
 * Stand-in for the billing library's result object, under the shrunk name the app uses: a response
 * code.
 */
package d.b.a.a;

public class h_2 {
    private final int responseCode;

    public h_2(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
