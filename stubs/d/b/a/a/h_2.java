package d.b.a.a;

/**
 * Stand-in for the billing library's result object, under the shrunk name the app uses: a response
 * code and a debug message.
 */
public class h_2 {
    private final int responseCode;
    private final String debugMessage;

    public h_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
