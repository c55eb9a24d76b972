package app.swipe.billing

import d.b.a.a.o

class ProductEntry(
    val productId: String,          // ID of the product
    val priceOfProduct: String,     // Price of the product
    val currencyCode: String,       // Currency code for the price
    val skuDetails: o            // Billing SKU details
) {
    // Override equals to compare all properties for equality
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProductEntry -> false
            productId != other.productId -> false
            priceOfProduct != other.priceOfProduct -> false
            currencyCode != other.currencyCode -> false
            // This relies on the skuDetails type's own equals and hashCode for consistency.
            skuDetails != other.skuDetails -> false
            else -> true
        }
    }

    // Override hashCode to generate consistent hash based on all properties
    override fun hashCode(): Int {
        // Fields are folded in the same order equals checks them, so equal entries always hash
        // alike. Each step multiplies by 31 and adds the next field's hash.
        var result = productId.hashCode()
        result = 31 * result + priceOfProduct.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + skuDetails.hashCode()
        return result
    }

    // String representation of all properties
    override fun toString(): String {
        return "DaoProducts(productId=$productId, priceOfProduct=$priceOfProduct, currencyCode=$currencyCode, skuDetails=$skuDetails)"
    }
}
