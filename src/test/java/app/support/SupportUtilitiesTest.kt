/*
 * Exercises the shared UI and network helpers under Robolectric: the per-view tap debounce against
 * the simulated clock, the text helpers, the accessibility-service check read from secure
 * settings, the alert's button callbacks and the connectivity check. Each test builds its own
 * state through Robolectric shadows and the application context held in app, so none depends on
 * another's order.
 */
package app.support

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.AutoClicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SupportUtilitiesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves Robolectric's simulated system clock forward, so the debounce test needs no real
     * waiting.
     */
    private fun later(millis: Long) = ShadowSystemClock.advanceBy(Duration.ofMillis(millis))

    @Test
    fun tapDebounceTakesOneTapPerWindowOfEachView() {
        var taps = 0
        val views = List(2) { View(app).also { view -> UiHelper.setOnSingleClickListener(view) { taps++ } } }
        // Starting well past time zero keeps the first tap on each view outside any window.
        later(10_000)
        views.forEach { it.performClick() }
        // Both views counted at the same instant, so each view keeps its own window. View 0 tapped
        // 1499 ms after its counted tap is dropped (taps stays 2). One more millisecond makes 1500
        // ms, and that tap counts (3).
        later(1499)
        views[0].performClick()
        assertEquals(2, taps)
        later(1)
        views[0].performClick()
        assertEquals(3, taps)
    }

    @Test
    fun textHelpersKeepDigitsDecodeBase64AndParseNumbers() {
        // extractDigits keeps only digit characters, so "v1.2-3" gives "123". The Base64 check
        // pairs an input with its expected decoded text.
        assertEquals("123", UiHelper.extractDigits("v1.2-3"))
        assertEquals("http://127.0.0.1:18089/", UiHelper.decodeBase64("aHR0cDovLzEyNy4wLjAuMToxODA4OS8="))
        assertEquals(2.5, UiHelper.parseDoubleOrZero("2.5"), 0.0)
        // null and empty text give 0.0, while text that does not parse gives -1.0.
        assertEquals(0.0, UiHelper.parseDoubleOrZero(null), 0.0)
        assertEquals(0.0, UiHelper.parseDoubleOrZero(""), 0.0)
        assertEquals(-1.0, UiHelper.parseDoubleOrZero("abc"), 0.0)
    }

    @Test
    fun accessibilityCheckNeedsTheSwitchOnAndThisServiceListed() {
        val resolver = app.contentResolver
        val clicker = "${app.packageName}/${AutoClicker::class.java.canonicalName}"
        // The enabled list holds colon-separated package/class entries, this service's entry using
        // its canonical class name. Listing it is not enough while ACCESSIBILITY_ENABLED is unset.
        // Setting that to 1 passes the check, and dropping the entry fails it again.
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "a.b/.Other:$clicker")
        assertFalse(UiHelper.isAccessibilityServiceEnabled(app))
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        assertTrue(UiHelper.isAccessibilityServiceEnabled(app))
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "a.b/.Other")
        assertFalse(UiHelper.isAccessibilityServiceEnabled(app))
    }

    @Test
    fun showAlertHandsEachButtonToItsCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val callback = object : UiHelper.AlertCallback {
            override fun onPositive() { calls += "yes" }
            override fun onNegative() { calls += "no" }
        }
        // A fresh dialog is shown for each button, positive then negative. Each must dismiss its
        // dialog and call only its own callback, giving the calls yes then no.
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            UiHelper.showAlert(activity, "Title", "Message", "Yes", "No", "font/lato_semibold.ttf", callback)
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
            dialog.getButton(button).performClick()
            // Runs work the click queued on the main looper before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("yes", "no"), calls)
    }

    @Test
    fun networkUtilFollowsTheActiveNetwork() {
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Robolectric starts with a connected active network. A DISCONNECTED network and no active
        // network both read as not connected.
        assertTrue(NetworkUtil.isNetworkConnected(app))
        manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        assertFalse(NetworkUtil.isNetworkConnected(app))
        manager.setActiveNetworkInfo(null)
        assertFalse(NetworkUtil.isNetworkConnected(app))
    }
}
