/*
 * Checks the smaller screens reached from the chooser. The tutorial is titled after the mode
 * stored under MyTutorial, and the dummy screen is also covered. Each mode's instructions screen
 * shows only its own rows. The gift view shows or hides depending on an owned remove-ads purchase.
 * Each screen is built fresh through Robolectric, and tapping its back view must finish it.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click.ClickInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe.SwipeInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom.ZoomInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp.InAppPurchaseHelper
import d.b.a.a.c
import d.b.a.a.h_2
import d.b.a.a.m
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseLinksTest {
    private val instructions = listOf(ClickInstructionsActivity::class.java, SwipeInstructionsActivity::class.java,
        ZoomInstructionsActivity::class.java)

    @After
    fun clearPurchases() = c.clearPurchases()

    @Test
    fun tutorialShowsTheModeChooseStored() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        for ((mode, title) in listOf("click" to "How To Use Auto Click", "swipe" to "How To Use Auto Swipe",
                "zoom" to "How To Use Auto Zoom")) {
            // apply updates the in-memory preferences at once, so the tutorial built next sees the
            // mode.
            prefs.edit().putString("MyTutorial", mode).apply()
            val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
            assertEquals(title, tutorial.findViewById<TextView>(R.id.tutorial_title).text.toString())
            tutorial.findViewById<View>(R.id.tutorial_relative_back).performClick()
            assertTrue(tutorial.isFinishing)
        }
    }

    @Test
    fun dummyClosesOnTap() {
        val dummy = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        // A tap on the content frame alone must finish the activity.
        dummy.findViewById<View>(android.R.id.content).performClick()
        assertTrue(dummy.isFinishing)
    }

    @Test
    fun instructionsShowOnlyTheirModesRows() {
        val rows = listOf(
            listOf(R.id.instruction_activity_linear_addPoint, R.id.instruction_activity_tv_add_point),
            listOf(R.id.instruction_activity_linear_swapPoint, R.id.instruction_activity_tv_swipe_point,
                R.id.instruction_activity_linear_custom_swapPoint, R.id.instruction_activity_tv_custom_swipe),
            listOf(R.id.instruction_activity_linear_zoomIn, R.id.instruction_activity_tv_auto_zoom_in,
                R.id.instruction_activity_linear_zoomOut, R.id.instruction_activity_tv_zoom_out))
        for ((screen, own) in instructions.zip(rows)) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            // Every screen is checked against all three modes' rows. A row must be visible exactly
            // when it belongs to that screen's mode, with screens and row groups paired in click,
            // swipe, zoom order.
            for (row in rows.flatten()) {
                // The screen name and the resource entry name label a failing check.
                val name = screen.simpleName + " " + activity.resources.getResourceEntryName(row)
                assertEquals(name, row in own, activity.findViewById<View>(row).visibility == View.VISIBLE)
            }
            // With no owned purchase set up, the gift view shows on every instructions screen.
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_gift).visibility)
            activity.findViewById<View>(R.id.instructions_activity_relative_back).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun instructionsHideGiftOnceRemoveAdsIsOwned() {
        c.setPurchase(m("com.smart.auto.clicker.removeads"))
        // The billing connection starts with a listener that ignores setup. runBlocking then waits
        // on awaitPurchases, so the screens are built only after it returns.
        InAppPurchaseHelper.getInstance().startConnection(RuntimeEnvironment.getApplication(),
            object : InAppPurchaseHelper.PurchaseListener {
                override fun onBillingSetupFinished(billingResult: h_2) {}
            })
        runBlocking { InAppPurchaseHelper.getInstance().awaitPurchases() }
        for (screen in instructions) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            assertEquals(screen.simpleName, View.GONE, activity.findViewById<View>(R.id.cl_gift).visibility)
        }
    }
}
