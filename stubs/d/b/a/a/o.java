/**
 * Stand-in for the billing library's product details, under the shrunk name the app uses.
 */
package d.b.a.a;

public class o {
    private final String productId;
    private final String price;
    private final String currencyCode;

    public o(String productId, String price, String currencyCode) {
        this.productId = productId;
        this.price = price;
        this.currencyCode = currencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
