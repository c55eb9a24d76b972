package d.b.a.a;

/**
 * Stand-in for the billing library's purchase, under the shrunk name the app uses.
 */
public class m {
    private final String productId;
    private final String purchaseToken;

    public m(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
