/*
 * Robolectric tests of the launch flow across SplashScreen, SplashActivity and IntroActivity. This
 * covers the update check against a local UpdateServer, billing, the ad countdown before leaving,
 * the daily notification alarm, and the intro's way on to ChooseActivity. Background threads run
 * in real time while the main looper is idled by hand, so the helpers poll with short sleeps.
 * settle never moves the looper clock, whereas next advances it 100 ms per round and reports how
 * much passed.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.Button
import app.ads.AdGate
import app.ads.AdManager
import app.support.WelcomePrefs
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp.InAppPurchaseHelper
import d.b.a.a.c
import d.b.a.a.h_2
import d.b.a.a.m
import d.f.b.NotificationReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import updateserver.UpdateServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val removeAds = m("com.smart.auto.clicker.removeads")

    @After
    fun clearPurchases() = c.clearPurchases()

    /** Lets the update check and billing run on their threads; the clock stays still, so no countdown ends. */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 500) {
            if (done()) return
            Thread.sleep(20)
            // idle runs only tasks already due, so no delayed countdown can fire here.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Waits for a dialog other than previous, so a second splash's alert is not confused with the
     * first. The cast fails if no dialog appeared.
     */
    private fun alertAfter(previous: Dialog?): AlertDialog {
        settle { ShadowDialog.getLatestDialog().let { it != null && it !== previous } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Runs the clock until the splash starts its next screen; returns it and the milliseconds taken. */
    private fun next(splash: Activity): Pair<Intent, Long> {
        // Uptime is on Robolectric's clock, which only idleFor advances, so waited is a multiple
        // of 100 ms. 200 rounds allow up to 20 s of looper time before intent!! fails.
        val start = SystemClock.uptimeMillis()
        var intent: Intent? = null
        for (i in 0 until 200) {
            intent = shadowOf(splash).nextStartedActivity
            if (intent != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return intent!! to SystemClock.uptimeMillis() - start
    }

    private fun launchesToIntro(splashClass: Class<out Activity>): Intent {
        // Version 1.5 is the value the update test later uses for the no-update path. The server
        // is stopped in finally so the next test can bind port 18089 again.
        val server = UpdateServer.start(18089, 1.5)
        try {
            WelcomePrefs(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
            val (intent, waited) = next(splash)
            assertEquals(IntroActivity::class.java.name, intent.component!!.className)
            // Unpaid: ads stay on, so the splash waits out the 5 s ad countdown.
            assertTrue("left after $waited ms", waited >= 5000)
            assertTrue(AdGate(splash).isAllowed())
            assertTrue(WelcomePrefs(splash).isFirstTimeLaunch)
            // Exactly one alarm must exist. It repeats daily, and its operation's intent names
            // SplashScreen in the NotificationReceiver activity extra.
            val alarm = shadowOf(splash.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
            assertEquals(SplashScreen::class.java.name,
                shadowOf(alarm.operation).savedIntent.getStringExtra(NotificationReceiver.EXTRA_ACTIVITY))
            return intent
        } finally {
            server.stop()
        }
    }

    @Test
    fun splashScreenStartedAsLauncherReachesChooseScreen() {
        // The intro is built from the very intent the splash started, then its Start button must
        // clear the first-launch flag and open ChooseActivity.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launchesToIntro(SplashScreen::class.java)).setup().get()
        intro.findViewById<Button>(R.id.intro_btn_start).performClick()
        assertFalse(WelcomePrefs(intro).isFirstTimeLaunch)
        assertEquals(ChooseActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashActivityLaunchesToIntro() {
        launchesToIntro(SplashActivity::class.java)
    }

    @Test
    fun updateCheckAsksToUpdateOrStartsBilling() {
        c.setPurchase(removeAds)
        // A reported version of 2.0 makes the splash show the update-required alert. Its two
        // buttons are tried on two separate splashes.
        val server = UpdateServer.start(18089, 2.0)
        try {
            var splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            val alert = alertAfter(null)
            assertEquals(splash.getString(R.string.update_required), shadowOf(alert).title.toString())
            // Positive is expected to open the store details URI for this package and finish the
            // splash.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("market://details?id=${splash.packageName}", shadowOf(splash).nextStartedActivity.dataString)
            assertTrue(splash.isFinishing)
            assertTrue(AdGate(splash).isAllowed()) // billing has not read the owned remove-ads

            splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            // The alert must be newer than the first splash's, and its negative button also
            // finishes the splash.
            alertAfter(alert).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(splash.isFinishing)

            // No update: billing finds remove-ads owned and the splash leaves without its countdown.
            server.setLatestVersion(1.5)
            splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            // peekNextStartedActivity does not consume the intent, so nextStartedActivity on the
            // next line still returns it.
            settle { shadowOf(splash).peekNextStartedActivity() != null }
            assertEquals(IntroActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
            assertFalse(AdGate(splash).isAllowed())
        } finally {
            server.stop()
        }
        // Server not reachable: billing still starts, and unpaid it turns ads back on.
        c.clearPurchases()
        // The server is stopped by now, so this splash's update check cannot reach it.
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        settle { AdGate(splash).isAllowed() }
        assertTrue(AdGate(splash).isAllowed())
    }

    @Test
    fun splashActivityWithAdsRemovedGoesOnAfterItsShortCountdown() {
        c.setPurchase(removeAds)
        InAppPurchaseHelper.getInstance().startConnection(RuntimeEnvironment.getApplication(),
            object : InAppPurchaseHelper.PurchaseListener {
                override fun onBillingSetupFinished(billingResult: h_2) {}
            })
        // runBlocking waits for awaitPurchases before any splash is built.
        runBlocking { InAppPurchaseHelper.getInstance().awaitPurchases() }
        val server = UpdateServer.start(18089, 2.0)
        try {
            // The update alert holds billing back, so no interstitial exists when the 1 s countdown ends.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            alertAfter(null)
            val (intent, waited) = next(splash)
            assertEquals(IntroActivity::class.java.name, intent.component!!.className)
            // With 100 ms steps, waited <= 1000 means the splash left by the end of its 1 s
            // countdown.
            assertTrue("left after $waited ms", waited <= 1000)
        } finally {
            server.stop()
        }
    }

    @Test
    fun closingTheInterstitialGoesOnToTheIntro() {
        // Each splash is cast to AdManager.AdListener and onAdClosed is called directly, with no
        // ad shown. It must start the intro and finish.
        for (splashClass in listOf(SplashScreen::class.java, SplashActivity::class.java)) {
            val splash = Robolectric.buildActivity(splashClass).setup().get()
            (splash as AdManager.AdListener).onAdClosed()
            assertEquals(IntroActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun introGoesStraightOnOnceTheFirstLaunchFlagIsCleared() {
        WelcomePrefs(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false)
        // With the flag cleared, the intro finishes during setup and starts ChooseActivity without
        // any tap.
        val again = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertTrue(again.isFinishing)
        assertEquals(ChooseActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
