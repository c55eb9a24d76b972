/**
 * Stand-in for the billing client that InAppPurchaseHelper drives. There is no store behind it: it
 * connects at once, sells nothing and answers unpaid. Only a test's own call to setPurchase can
 * make a product owned.
 */
package d.b.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ITEM_ALREADY_OWNED = 7;

    public interface Listener {
        void onSetupFinished(h_2 result);

        void onPurchasesUpdated(h_2 result, List<m> purchases);
    }

    private static final List<m> owned = new ArrayList<>();
    private final Listener listener;

    public c(Context context, Listener listener) {
        this.listener = listener;
    }

    /** For tests only: makes a product owned, as if it had been bought earlier. */
    public static synchronized void setPurchase(m purchase) {
        owned.add(purchase);
    }

    /** For tests only. */
    public static synchronized void clearPurchases() {
        owned.clear();
    }

    public void startConnection() {
        listener.onSetupFinished(new h_2(OK));
    }

    /** The stand-in has no catalogue, so no product has details. */
    public List<o> queryProductDetails(List<String> productIds) {
        return Collections.emptyList();
    }

    public synchronized List<m> queryPurchases() {
        return new ArrayList<>(owned);
    }

    /** Nothing can be bought here: an owned product says so, any other is unavailable. */
    public synchronized h_2 launchBillingFlow(Activity activity, String productId) {
        for (m purchase : owned) {
            if (purchase.getProductId().equals(productId)) {
                return new h_2(ITEM_ALREADY_OWNED);
            }
        }
        h_2 result = new h_2(ITEM_UNAVAILABLE);
        listener.onPurchasesUpdated(result, Collections.emptyList());
        return result;
    }

    public synchronized void consume(m purchase) {
        owned.remove(purchase);
    }
}
