/*
 * A Robolectric test of showPurchaseAlert answered with Yes while nothing is purchased. It checks
 * the dialog's message, that Yes closes it with no exception on any thread, that the listener
 * hears only the setup result with response code 0 and no completed purchase, and that ads stay
 * allowed.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.ads.AdGate
import d.b.a.a.h_2
import d.b.a.a.m
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PurchaseAlertTest {

    @Test
    fun yesBuysThroughTheUnpaidBillingAndAdsStayOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        InAppPurchaseHelper.getInstance().startConnection(activity, object : InAppPurchaseHelper.PurchaseListener {
            override fun onBillingSetupFinished(billingResult: h_2) { events += "setup ${billingResult.responseCode}" }
            override fun onPurchaseCompleted(purchase: m) { events += "bought ${purchase.productId}" }
        })
        val failures = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions on background threads would not fail the test by themselves. This handler
        // collects them for the check after the try, and finally puts back the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        try {
            activity.showPurchaseAlert(productIds[0], false)
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
            assertEquals("Remove ads from the app?", shadowOf(dialog).message)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Twenty rounds of 25 ms give the billing threads about half a second, idling the main
            // looper after each.
            repeat(20) {
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertFalse(dialog.isShowing)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(listOf<Throwable>(), failures)
        assertEquals(listOf("setup 0"), events)
        assertTrue(AdGate(activity).isAllowed())
    }
}
