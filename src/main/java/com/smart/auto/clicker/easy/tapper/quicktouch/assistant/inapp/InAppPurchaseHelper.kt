package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp

import android.app.Activity
import android.content.Context
import app.swipe.billing.ProductEntry
import d.b.a.a.c
import d.b.a.a.h_2
import d.b.a.a.m
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drives the billing client: connects, lists the products of productIds, reads what is owned
 * (remembering whether the remove-ads product is among it, which AdGate reads) and buys.
 */
class InAppPurchaseHelper private constructor() : c.Listener {

    interface PurchaseListener {
        fun onBillingSetupFinished(billingResult: h_2)
        fun onPurchasesReady() {}
        fun onPurchaseCompleted(purchase: m) {}
        fun onPurchasesRestored() {}
    }

    private var client: c? = null
    private var context: Context? = null
    private var listener: PurchaseListener? = null
    private var consumable = false

    fun startConnection(context: Context, listener: PurchaseListener) {
        this.context = context
        this.listener = listener
        c(context.applicationContext, this).also { client = it }.startConnection()
    }

    override fun onSetupFinished(result: h_2) {
        if (result.responseCode == c.OK) {
            purchaseList.clear()
            client!!.queryProductDetails(productIds).forEach {
                purchaseList.add(ProductEntry(it.productId, it.price, it.currencyCode, it))
            }
        }
        listener?.onBillingSetupFinished(result)
    }

    /** Reads the owned purchases into productList; returns once they are known. */
    suspend fun awaitPurchases() = withContext(Dispatchers.IO) {
        val owned = client?.queryPurchases() ?: emptyList()
        productList.clear()
        productList.addAll(owned)
        context?.let { setAdsRemoved(it, owned.any { p -> p.productId == productIds[0] }) }
        listener?.onPurchasesReady()
        if (owned.isNotEmpty()) listener?.onPurchasesRestored()
    }

    suspend fun purchaseProduct(productId: String, isConsumable: Boolean) {
        val activity = context as? Activity ?: return
        consumable = isConsumable
        withContext(Dispatchers.Main) { client?.launchBillingFlow(activity, productId) }
    }

    override fun onPurchasesUpdated(result: h_2, purchases: List<m>) {
        if (result.responseCode != c.OK) return
        purchases.forEach { purchase ->
            productList.add(purchase)
            if (purchase.productId == productIds[0]) context?.let { setAdsRemoved(it, true) }
            if (consumable) client?.consume(purchase)
            listener?.onPurchaseCompleted(purchase)
        }
    }

    companion object {
        private val instance = InAppPurchaseHelper()

        @JvmStatic
        fun getInstance(): InAppPurchaseHelper = instance

        fun isAdsRemoved(context: Context): Boolean =
            context.getSharedPreferences("billing", Context.MODE_PRIVATE).getBoolean("ads_removed", false)

        private fun setAdsRemoved(context: Context, removed: Boolean) {
            context.getSharedPreferences("billing", Context.MODE_PRIVATE).edit().putBoolean("ads_removed", removed).apply()
        }
    }
}
