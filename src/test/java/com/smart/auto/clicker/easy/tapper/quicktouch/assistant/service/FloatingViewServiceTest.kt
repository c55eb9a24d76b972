/*
 * Robolectric tests of FloatingViewService's floating menu and of playback through the AutoClicker
 * accessibility service. The Overlay rule starts the overlay in a mode and taps its buttons, play
 * triggers dispatched gestures, and gestures() turns them into stroke bounds to compare. The main
 * looper only runs when a test idles it, so each test decides how much playback time passes.
 * Further tests cover the pointer cap and removal, hiding pointers, menu layout from settings,
 * play with accessibility off, closing, and start on boot.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service

import android.content.Intent
import android.graphics.RectF
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.Overlay
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.receiver.StartOnBootReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FloatingViewServiceTest {
    @get:Rule
    val overlay = Overlay()
    private val app get() = overlay.app
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * ms 0 runs only tasks already due, while any other value advances the clock by that many
     * milliseconds.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).run { if (ms == 0L) idle() else idleFor(Duration.ofMillis(ms)) }

    /**
     * Marks accessibility on and lists AutoClicker as enabled in secure settings, then calls its
     * onServiceConnected by reflection.
     */
    private fun connectClicker(): AutoClicker {
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            app.packageName + "/" + AutoClicker::class.java.canonicalName)
        val clicker = Robolectric.setupService(AutoClicker::class.java)
        ReflectionHelpers.callInstanceMethod<Any>(clicker, "onServiceConnected")
        return clicker
    }

    /** Play or Stop without letting the clock run, so that each test times the gestures itself. */
    private fun play() = FloatingViewService.floatingView.findViewById<View>(R.id.floating_play).performClick()

    /** Each dispatched gesture as its strokes' bounds. */
    private fun gestures(clicker: AutoClicker) = shadowOf(clicker).gesturesDispatched.map { dispatch ->
        (0 until dispatch.description().strokeCount).map { i ->
            RectF().also { dispatch.description().getStroke(i).path.computeBounds(it, true) }
        }
    }

    /**
     * A tap's stroke bounds collapse to a point, so the expected value is a zero-size RectF 60 px
     * right of and below the pointer's x and y. For example, center(2) = (190, 337) means pointer
     * 2 sits at (130, 277).
     */
    private fun center(n: Int) = overlay.pointer(n).let { RectF(it.x + 60f, it.y + 60f, it.x + 60f, it.y + 60f) }

    @Test
    fun clickModePlaysTapsAtThePointsWithTheSavedDelayUntilStopped() {
        val clicker = connectClicker()
        overlay.start("click")
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_add)
        overlay.drag(FloatingViewService.pointerViewMap["mPointerView_auto2"]!!, 30f, 40f)
        overlay.save(delay = "500")

        play()
        idle()
        // While playing, the pointer's window must carry FLAG_NOT_TOUCHABLE, and after Stop the
        // flag must be cleared again.
        val pointer = FloatingViewService.pointerViews[0]
        assertTrue(pointer.layoutParams.let { (it as android.view.WindowManager.LayoutParams).flags } and
                android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        assertEquals(listOf(listOf(center(1))), gestures(clicker))
        idle(500) // tap (50 ms) + delay (500 ms) before the next pointer
        // At 500 ms the second tap has not come yet, and by 600 ms it has, which matches the 50 ms
        // tap plus the 500 ms delay.
        assertEquals(1, gestures(clicker).size)
        idle(100)
        assertEquals(listOf(listOf(center(1)), listOf(center(2))), gestures(clicker))
        assertEquals(RectF(190f, 337f, 190f, 337f), center(2)) // moved by the drag
        // The third gesture is pointer 1 again, so playback loops through the points until
        // stopped.
        idle(600)
        assertEquals(center(1), gestures(clicker)[2][0])

        play()
        // After Stop, five seconds of clock must add no gestures to the three already made.
        idle(5000)
        assertEquals(3, gestures(clicker).size)
        assertEquals(0, (pointer.layoutParams as android.view.WindowManager.LayoutParams).flags and
                android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun swipePairAndDrawnSwipePlayAsSwipes() {
        val clicker = connectClicker()
        overlay.start("swipe")
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_swipe)
        val surface = overlay.dialog().findViewById<ViewGroup>(R.id.relativeLayout3)
        val canvas = surface.getChildAt(surface.childCount - 1)
        // The actions 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP. The add pair plus the
        // drawn swipe's two targets make the 4 expected next.
        for ((action, x, y) in listOf(Triple(0, 50f, 400f), Triple(2, 100f, 420f), Triple(2, 150f, 440f), Triple(1, 200f, 460f))) {
            overlay.touch(canvas, action, x, y)
        }
        assertEquals(4, FloatingViewService.targetCount)

        play()
        idle(1100)
        val line = RectF(center(1).left, center(1).top, center(2).right, center(2).bottom)
        // The pair plays as one straight stroke from pointer 1's center to pointer 2's. The drawn
        // swipe is expected with bounds from (50, 400) to (150, 440).
        assertEquals(listOf(listOf(line), listOf(RectF(50f, 400f, 150f, 440f))), gestures(clicker))
    }

    @Test
    fun zoomPairPlaysTwoFingersSpreadingFromItsMiddle() {
        val clicker = connectClicker()
        overlay.start("zoom")
        overlay.tap(R.id.floating_add)
        play()
        idle()
        val start = center(1)
        val end = center(2)
        // The middle is the mean of the two x centers. For example, starts at 100 and 300 give
        // 200, so the strokes span 100 to 200 on start's y and 200 to 300 on end's y.
        val middle = (start.left + end.left) / 2
        assertEquals(listOf(listOf(RectF(start.left, start.top, middle, start.top), RectF(middle, end.top, end.left, end.top))),
            gestures(clicker))
    }

    @Test
    fun removeTakesTheLastPairAndTheEyeHidesThePointers() {
        prefs.edit().putBoolean("cb_show", true).apply()
        overlay.start("swipe")
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_add)
        assertEquals(4, FloatingViewService.targetCount) // the cap: no third pair
        val windows = shadowOf(app.getSystemService(android.view.WindowManager::class.java) as android.view.WindowManager)
        // Remove takes the whole last pair, leaving ids 1 and 2 and only the first pair's label.
        overlay.tap(R.id.floating_remove)
        assertEquals(2, FloatingViewService.targetCount)
        assertEquals(listOf(1, 2), FloatingViewService.targetIds)
        assertEquals(setOf("mPointerView_auto_s1"), FloatingViewService.labelViewMap.keys)

        // The eye stores false under "eye", shows the hide icon and hides existing pointers. A
        // pair added while hidden also starts invisible.
        overlay.tap(R.id.floating_eye)
        assertFalse(prefs.getBoolean("eye", true))
        assertEquals(R.drawable.floating_ic_hide, shadowOf(FloatingViewService.showImage.drawable).createdFromResId)
        assertEquals(View.INVISIBLE, FloatingViewService.pointerViewMap["mPointerView_auto1"]!!.visibility)
        overlay.tap(R.id.floating_add)
        assertEquals(View.INVISIBLE, FloatingViewService.pointerViewMap["mPointerView_auto4"]!!.visibility)
        // A second tap shows everything again, including the label of the pair added while hidden.
        overlay.tap(R.id.floating_eye)
        assertEquals(View.VISIBLE, FloatingViewService.labelViewMap["mPointerView_auto_s3"]!!.visibility)
    }

    @Test
    fun menuFollowsTheSettings() {
        prefs.edit().putBoolean("rb_vertical", true).putBoolean("rb_horizontal", false).putBoolean("cb_remove", false)
            .putBoolean("cb_show", true).putBoolean("cb_close", true).putBoolean("cb_move", false).putInt("point_size", 80).apply()
        overlay.start("click")
        val menu = FloatingViewService.floatingView as LinearLayout
        assertEquals(LinearLayout.VERTICAL, menu.orientation)
        val shown = listOf(R.id.floating_remove, R.id.floating_eye, R.id.floating_setting, R.id.floating_close, R.id.floating_move, R.id.floating_swipe)
            .map { menu.findViewById<View>(it).visibility == View.VISIBLE }
        // Only eye, setting and close are shown. Remove and move follow their false prefs, and
        // swipe is hidden in click mode.
        assertEquals(listOf(false, true, true, true, false, false), shown)
        overlay.tap(R.id.floating_add)
        val pointer = FloatingViewService.pointerViewMap["mPointerView_auto1"]!!
        // Measuring with both specs 0 (unspecified) lets the pointer take its own size, which must
        // equal the stored point_size of 80.
        pointer.measure(0, 0)
        assertEquals(80, pointer.measuredWidth)
    }

    @Test
    fun playWithTheAccessibilityServiceOffOpensItsSettingsInstead() {
        // No connectClicker here, so the accessibility service is off when Play is tapped. The
        // button label must stay "Play".
        overlay.start("click")
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_play)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals("Play", FloatingViewService.floatingView.findViewById<android.widget.TextView>(R.id.floating_play).text)
    }

    @Test
    fun closeStopsTheOverlayAndTurnsTheTogglesOff() {
        prefs.edit().putBoolean("cb_close", true).apply()
        app.getSharedPreferences("mToggleClick", 0).edit().putBoolean("click", true).apply()
        val service = overlay.start("click")
        overlay.tap(R.id.floating_close)
        // Close must stop the service itself, clear the click toggle and send a "Choose"
        // broadcast.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(app.getSharedPreferences("mToggleClick", 0).getBoolean("click", true))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "Choose" })
    }

    @Test
    fun bootStartsAutoClickerInTheForeground() {
        // The boot receiver is expected to start a service with action "restartservice". Started
        // with that intent, AutoClicker must post a foreground notification.
        StartOnBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val start = shadowOf(app).nextStartedService
        assertEquals("restartservice", start.action)
        val clicker = Robolectric.buildService(AutoClicker::class.java, start).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(clicker).lastForegroundNotification)
    }
}
