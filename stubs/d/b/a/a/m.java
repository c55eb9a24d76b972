/**
 * Stand-in for the billing library's purchase, under the shrunk name the app uses.
 */
package d.b.a.a;

public class m {
    private final String productId;

    public m(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
