/*
 * Robolectric tests of SettingsActivity. Every control writes its value to default shared
 * preferences, a freshly built activity shows the stored values again, and the reset button
 * restores one fixed set of defaults after a confirm dialog. Both tests compare prefs.all as a
 * whole map, so any extra or missing key fails them.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.setting

import android.app.Dialog
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.SeekBar
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val boxes = listOf("cb_remove" to R.id.cb_remove, "cb_show" to R.id.cb_show, "cb_setting" to R.id.cb_setting,
        "cb_close" to R.id.cb_close, "cb_move" to R.id.cb_move)

    /** Drags the menu size bar to its left end and lets go, as a finger would. */
    private fun dragMenuSizeToSmallest(activity: SettingsActivity) {
        val bar = activity.findViewById<IndicatorSeekBar>(R.id.menu_seekBar)
        // A down then up at x = 0 touches the bar's left end. The test expects this to store
        // lay_size 0 and leave the bar at progress 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 10f, 0))
    }

    @Test
    fun settingsAreKeptAndShownAgain() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<RadioButton>(R.id.rb_vertical).performClick()
        dragMenuSizeToSmallest(settings)
        val pointer = settings.findViewById<SeekBar>(R.id.target_seekBar)
        // Progress 0 must store point_size 50. With progress at max the store is 170 while the
        // reopened bar shows 120, so the saved size is progress plus 50 (120 + 50 = 170).
        pointer.progress = 0
        val prefs = PreferenceManager.getDefaultSharedPreferences(settings)
        assertEquals(50, prefs.getInt("point_size", 0))
        pointer.progress = pointer.max
        // One click per box inverts its default (remove, setting and move default to true; show
        // and close to false), which gives the expected false, true, false, true, false.
        boxes.forEach { settings.findViewById<View>(it.second).performClick() }
        assertEquals(mapOf("rb_vertical" to true, "rb_horizontal" to false, "lay_size" to 0, "point_size" to 170,
            "cb_remove" to false, "cb_show" to true, "cb_setting" to false, "cb_close" to true, "cb_move" to false), prefs.all)

        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(again.findViewById<RadioButton>(R.id.rb_vertical).isChecked)
        assertFalse(again.findViewById<RadioButton>(R.id.rb_horizontal).isChecked)
        assertEquals(0, again.findViewById<IndicatorSeekBar>(R.id.menu_seekBar).progress)
        assertEquals(120, again.findViewById<SeekBar>(R.id.target_seekBar).progress)
        assertEquals(listOf(false, true, false, true, false), boxes.map { again.findViewById<CheckBox>(it.second).isChecked })
    }

    @Test
    fun restoreDefaultsAsksFirstAndResetsEveryTime() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(settings)
        // Zeroing this shared click time keeps a value left by another test from making the first
        // reset tap count as too soon.
        FloatingViewService.lastSettingClickTime = 0
        val defaults = mapOf("rb_vertical" to false, "rb_horizontal" to true, "lay_size" to 2, "point_size" to 110,
            "cb_remove" to true, "cb_show" to false, "cb_setting" to true, "cb_close" to false, "cb_move" to true)
        // Cancel once, then OK twice. Cancel must keep the changed map, and the second OK shows
        // reset works again after the values change once more.
        for (button in listOf(R.id.restore_config_cancel, R.id.restore_config_ok, R.id.restore_config_ok)) {
            settings.findViewById<RadioButton>(R.id.rb_vertical).performClick()
            dragMenuSizeToSmallest(settings)
            settings.findViewById<View>(R.id.cb_show).performClick()
            val changed = prefs.all
            // The reset button drops taps within 500 ms of the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            settings.findViewById<View>(R.id.choose_activity_btn_reset).performClick()
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            dialog.findViewById<Button>(button).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(if (button == R.id.restore_config_ok) defaults else changed, prefs.all)
        }
    }
}
