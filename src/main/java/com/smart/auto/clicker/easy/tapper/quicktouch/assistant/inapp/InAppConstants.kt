/*
 * Holds app-wide purchase lists and the product ids, plus a Context extension that asks the user
 * to confirm a purchase. showPurchaseAlert builds a yes/no dialog from string resources and a Lato
 * font asset. Only the positive answer acts, by requesting the purchase for the given id and
 * consumable flag.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp

import android.content.Context
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import app.swipe.billing.ProductEntry
import app.support.UiHelper
import d.b.a.a.m
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

val productList = ArrayList<m>()
val purchaseList = ArrayList<ProductEntry>()

val productIds = listOf(
    "com.smart.auto.clicker.removeads",
    "com.smart.auto.clicker.canceled",
    "com.smart.auto.clicker.refunded",
    "com.smart.auto.clicker.item_unavailable",
)

fun Context.showPurchaseAlert(productId: String, isConsumable: Boolean) {
    UiHelper.showAlert(
        context = this,
        title = getString(R.string.app_name),
        message = getString(R.string.remove_ad_msg),
        positiveLabel = resources.getString(R.string.dialog_yes),
        negativeLabel = resources.getString(R.string.dialog_no),
        fontPath = "font/lato_semibold.ttf",
        callback = object : UiHelper.AlertCallback {
            override fun onPositive() {
                // GlobalScope lets purchaseProduct suspend outside the dialog callback, and the
                // call is not cancelled when the calling Context is destroyed.
                GlobalScope.launch {
                    InAppPurchaseHelper.getInstance()!!.purchaseProduct(
                        productId = productId, isConsumable = isConsumable
                    )
                }
            }
        })

}
