/*
 * Checks the chooser screen: its three mode toggles, the dialogs they open, the overlay service
 * they start and stop, and the links to each mode's screens. The Overlay rule grants overlay
 * permission and resets the service's static state around each test. Results are read back through
 * the per-mode toggle preferences, the default preferences, the app's recorded service starts and
 * stops, and the latest dialog and toast.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.Overlay
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click.ClickInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click.ClickSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.setting.SettingsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe.SwipeInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe.SwipeSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom.ZoomInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom.ZoomSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseActivityTest {
    @get:Rule
    val overlay = Overlay()
    private val app get() = overlay.app
    private lateinit var choose: ChooseActivity

    private fun open(): ChooseActivity {
        choose = Robolectric.buildActivity(ChooseActivity::class.java).setup().get()
        return choose
    }

    /**
     * Maps a mode to its toggle button. Any name other than click or swipe falls to zoom.
     */
    private fun toggle(mode: String): Button = choose.findViewById(
        when (mode) {
            "click" -> R.id.choose_activity_btn_auto_click
            "swipe" -> R.id.choose_activity_btn_auto_swipe
            else -> R.id.choose_activity_btn_auto_zoom
        }
    )

    /**
     * Each mode's flag lives in its own preferences file, named mToggle plus the capitalized mode,
     * under a key equal to the mode. A missing flag reads as off.
     */
    private fun flags() = listOf("click", "swipe", "zoom").filter {
        app.getSharedPreferences("mToggle" + it.replaceFirstChar(Char::uppercase), 0).getBoolean(it, false)
    }

    /**
     * modes must be given in click, swipe, zoom order, because flags() filters in that order. An
     * on toggle is expected to read Enabled with the toggle_off drawable, and an off one Disabled
     * with toggle_on.
     */
    private fun assertOn(vararg modes: String) {
        assertEquals(modes.toList(), flags())
        for (mode in listOf("click", "swipe", "zoom")) {
            val on = mode in modes
            assertEquals(if (on) "Enabled" else "Disabled", toggle(mode).text)
            assertEquals(if (on) R.drawable.toggle_off else R.drawable.toggle_on, shadowOf(toggle(mode).background).createdFromResId)
        }
    }

    /**
     * Each call takes the next recorded service start or stop off Robolectric's list, so a call
     * consumes that entry and null means none is left.
     */
    private fun started() = shadowOf(app).nextStartedService?.component?.className
    private fun stopped() = shadowOf(app).nextStoppedService?.component?.className
    private val service = FloatingViewService::class.java.name

    @Test
    fun toggleStartsANewConfigThroughItsDialogAndASecondTapStopsTheOverlay() {
        open()
        toggle("click").performClick()
        // The new-config dialog is open and the flag is already on before any choice.
        assertTrue(overlay.dialog().findViewById<View>(R.id.new_config_ok) != null && overlay.dialog().isShowing)
        assertOn("click")
        // OK stops the overlay before starting it again, resets the saved id to -1, marks the
        // config as new, leaves overlay touch off and stores the mode under MYLABEL.
        overlay.press(R.id.new_config_ok)
        assertFalse(overlay.dialog().isShowing)
        assertEquals(service, stopped())
        assertEquals(service, started())
        assertEquals(-1, app.getSharedPreferences("savedId", 0).getInt("clickSave", 0))
        assertTrue(app.getSharedPreferences("NewConfig", 0).getBoolean("New", false))
        assertFalse(OverlayTouchHelper.touchEnabled)
        assertEquals("click", PreferenceManager.getDefaultSharedPreferences(app).getString("MYLABEL", null))

        // A second tap on an on toggle stops the overlay without starting it and clears every
        // flag.
        toggle("click").performClick()
        assertEquals(service, stopped())
        assertNull(started())
        assertOn()
    }

    @Test
    fun withoutOverlayPermissionTheToggleOpensTheSettingsAndRetriesOnReturn() {
        ShadowSettings.setCanDrawOverlays(false)
        open()
        toggle("swipe").performClick()
        // Without permission a DummyActivity is started first, then the system overlay-permission
        // screen for this package.
        assertEquals(DummyActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
        val settings = shadowOf(choose).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // Both results are canceled, so the permission decides the outcome. Missing permission
        // only shows a toast, and once it is granted the same result opens the dialog.
        shadowOf(choose).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals("Draw Overlay Permission Required", ShadowToast.getTextOfLatestToast())
        assertOn()

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(choose).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(overlay.dialog().isShowing)
        assertOn("swipe")
    }

    @Test
    fun cancelOnTheNewConfigDialogTurnsTheTogglesOff() {
        open()
        toggle("zoom").performClick()
        assertOn("zoom")
        // Cancel dismisses the dialog, starts nothing and turns all toggles off.
        overlay.press(R.id.new_config_cancel)
        assertFalse(overlay.dialog().isShowing)
        assertNull(started())
        assertOn()
    }

    @Test
    fun withSavedConfigsTheToggleListsThemWhoseCancelStopsAndNewConfigStartsFresh() {
        val db = SaveConfigDatabase(app)
        // With saved swipe configs the toggle lists them in insertion order instead of showing the
        // new-config dialog. The overlay is already started and touch enabled before any choice.
        for (name in listOf("Morning", "Evening")) db.insertConfig("SwipeSaveConfigTable", name, "{}", "", "0", "0", "1000")
        open()
        toggle("swipe").performClick()
        overlay.idle()
        val list = overlay.dialog().findViewById<RecyclerView>(R.id.start_new_config_dialog_recycler_save_item)
        assertEquals(listOf("Morning", "Evening"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertTrue(OverlayTouchHelper.touchEnabled)
        assertEquals(service, started())
        assertOn("swipe")

        // Cancelling the list stops the overlay and clears the flags.
        overlay.press(R.id.config_cancel)
        assertFalse(overlay.dialog().isShowing)
        assertEquals(service, stopped())
        assertOn()

        toggle("swipe").performClick()
        assertEquals(service, started())
        // New config restarts the overlay and resets its state as OK does, including the saved id
        // under clickSave in swipe mode, and keeps the swipe flag on.
        overlay.press(R.id.new_config)
        assertEquals(service, stopped())
        assertEquals(service, started())
        assertFalse(OverlayTouchHelper.touchEnabled)
        assertEquals(-1, app.getSharedPreferences("savedId", 0).getInt("clickSave", 0))
        assertTrue(app.getSharedPreferences("NewConfig", 0).getBoolean("New", false))
        assertOn("swipe")
    }

    @Test
    fun whileTheOverlayRunsForOneModeTheOtherTogglesAndTheSavedScreensAreRefused() {
        open()
        toggle("click").performClick()
        overlay.press(R.id.new_config_ok)
        val running = ActivityManager.RunningServiceInfo()
        running.service = ComponentName(app, FloatingViewService::class.java)
        // Robolectric's ActivityManager now reports the overlay service as running, which the
        // refusals below rely on.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))

        // While the overlay runs for click, another toggle is refused with a toast and the flags
        // stay as they were.
        toggle("swipe").performClick()
        assertEquals("Disable Service First", ShadowToast.getTextOfLatestToast())
        assertOn("click")

        overlay.idle()
        // The saved-screen link is refused as well: a second toast appears and no activity is
        // started.
        choose.findViewById<View>(R.id.choose_activity_constrain_save_zoom).performClick()
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull(shadowOf(choose).nextStartedActivity)
    }

    @Test
    fun aChooseBroadcastRefreshesTheButtonsAndTheSavedConfigs() {
        open()
        // The flag and a click config change behind the open screen. After the Choose broadcast
        // and idling, the screen shows zoom as on.
        app.getSharedPreferences("mToggleZoom", 0).edit().putBoolean("zoom", true).commit()
        SaveConfigDatabase(app).insertConfig("ClickSaveConfigTable", "Morning", "{}", "", "0", "0", "0")
        app.sendBroadcast(Intent("Choose"))
        overlay.idle()
        assertOn("zoom")

        toggle("zoom").performClick()
        // The click toggle now offers the saved-list dialog, which holds new_config, because a
        // click config exists.
        toggle("click").performClick()
        assertTrue(overlay.dialog().findViewById<View>(R.id.new_config) != null)
    }

    @Test
    fun linksOpenEachModesScreensAndSettingsStopsTheOverlayFirst() {
        open()
        overlay.idle()
        val links = mapOf(
            "click" to listOf(R.id.choose_activity_constrain_instruction_click, R.id.choose_activity_constrain_save_click,
                R.id.choose_activity_constrain_use_click),
            "swipe" to listOf(R.id.choose_activity_constrain_instruction_swipe, R.id.choose_activity_constrain_save_swipe,
                R.id.choose_activity_constrain_use_swipe),
            "zoom" to listOf(R.id.choose_activity_constrain_instruction_zoom, R.id.choose_activity_constrain_save_zoom,
                R.id.choose_activity_constrain_use_zoom)
        )
        val screens = mapOf(
            "click" to listOf(ClickInstructionsActivity::class.java, ClickSaveConfigActivity::class.java, TutorialActivity::class.java),
            "swipe" to listOf(SwipeInstructionsActivity::class.java, SwipeSaveConfigActivity::class.java, TutorialActivity::class.java),
            "zoom" to listOf(ZoomInstructionsActivity::class.java, ZoomSaveConfigActivity::class.java, TutorialActivity::class.java)
        )
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        for ((mode, ids) in links) {
            // Each mode's three links open its instructions screen, its saved configs screen and
            // the shared tutorial, leaving the mode under both MYLABEL and MyTutorial.
            for ((id, screen) in ids.zip(screens.getValue(mode))) {
                choose.findViewById<View>(id).performClick()
                assertEquals(screen.name, shadowOf(choose).nextStartedActivity.component!!.className)
            }
            assertEquals(mode, prefs.getString("MYLABEL", null))
            assertEquals(mode, prefs.getString("MyTutorial", null))
        }

        toggle("click").performClick()
        overlay.press(R.id.new_config_ok)
        // Discards the stop recorded by the OK press, so the next check sees only the stop caused
        // by the settings link.
        stopped()
        // The settings link stops the overlay before opening and clears the flags, so the click
        // toggle afterwards opens a fresh dialog.
        choose.findViewById<View>(R.id.choose_activity_relative_setting).performClick()
        assertEquals(service, stopped())
        assertEquals(SettingsActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
        assertOn()
        toggle("click").performClick()
        assertTrue(overlay.dialog().isShowing)

        choose.findViewById<View>(R.id.choose_activity_relative_back).performClick()
        assertTrue(choose.isFinishing)
    }
}
