package app.ads

import android.content.Context
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp.InAppPurchaseHelper

/**
 * Ads are allowed until the remove-ads product has been bought.
 */
class AdGate(private val context: Context) {
    fun isAllowed(): Boolean = !InAppPurchaseHelper.isAdsRemoved(context)
}
