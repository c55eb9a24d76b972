/*
 * Robolectric tests that drive the overlay through the Overlay rule: start a mode, add points with
 * the floating add button, open the settings dialog, then save, edit, reject bad input and reload
 * a saved config. Each mode writes rows to its own SaveConfigDatabase table. Shared preferences
 * record the saved row id, the new-config flag, the mode toggle and a click count, and the tests
 * read these back to check each step.
 */
package app.clicksave.dialog

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.SaveConfigDatabase
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.Overlay
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The overlay's save dialogs: ClickSaveDialog, SwipeConfigDialog and ZoomConfigDialog, and their load list. */
@RunWith(RobolectricTestRunner::class)
class SaveDialogsTest {
    @get:Rule
    val overlay = Overlay()
    private val app get() = overlay.app
    /**
     * A fresh database helper is built on each read, so every check sees what the dialogs have
     * committed.
     */
    private val db get() = SaveConfigDatabase(app)
    private val modes = listOf("click", "swipe", "zoom")

    private fun title(mode: String) = mode.replaceFirstChar(Char::uppercase)
    /**
     * title("swipe") is Swipe, so swipe rows live in SwipeSaveConfigTable.
     */
    private fun rows(mode: String) = db.getAllConfigs(title(mode) + "SaveConfigTable")
    private fun names(mode: String) = rows(mode).map { it.name }
    private val name get() = overlay.field(R.id.activity_setting_dialog_tv_name_value)

    /** What the Choose screen's new-config button writes before it starts the overlay. */
    private fun newConfig() {
        // commit writes at once, so the overlay started next reads the new-config state.
        app.getSharedPreferences("savedId", 0).edit().putInt("clickSave", -1).commit()
        app.getSharedPreferences("NewConfig", 0).edit().putBoolean("New", true).commit()
    }

    @Test
    fun aClickConfigIsSavedWithItsPointersThenUpdatedInEditMode() {
        overlay.start("click")
        overlay.tap(R.id.floating_add)
        // Two taps leave two pointers, and the saved JSON lists them in that order.
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_setting)
        assertEquals("Click Config 1", name.text.toString())
        overlay.press(R.id.setting_cancel)
        overlay.save(delay = "250", duration = "30")
        assertEquals("Click Config 1 Saved", ShadowToast.getTextOfLatestToast())
        val row = rows("click").single()
        assertEquals(listOf("Click Config 1", "250", "30"), listOf(row.name, row.saveDelay, row.saveClickDuration))
        val json = JSONObject(row.saveValue)
        assertEquals("[${overlay.pointer(1).x},${overlay.pointer(2).x}]", json.getJSONArray("xPositions").toString())
        assertEquals("[${overlay.pointer(1).y},${overlay.pointer(2).y}]", json.getJSONArray("yPositions").toString())
        assertTrue(app.getSharedPreferences("mToggleClick", 0).getBoolean("click", false))
        assertEquals(0, app.getSharedPreferences("savedId", 0).getInt("clickSave", -1))
        assertFalse(app.getSharedPreferences("NewConfig", 0).getBoolean("New", true))
        // The counter matches the two points that were saved.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("ClickCounter", 0))

        // A third point plus reopening settings now edits the saved row: the name is filled in and
        // the old delay shows as the hint.
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_setting)
        assertEquals("Click Config 1", name.text.toString())
        assertEquals("250", overlay.field(R.id.activity_setting_dialog_tv_delay_value).hint)
        name.setText("Taps")
        overlay.press(R.id.setting_save)
        assertEquals("Taps Updated", ShadowToast.getTextOfLatestToast())
        val updated = rows("click").single()
        assertEquals(listOf("Taps", "250", "30"), listOf(updated.name, updated.saveDelay, updated.saveClickDuration))
        // The update keeps a single row but stores all three points.
        assertEquals(3, JSONObject(updated.saveValue).getJSONArray("xPositions").length())

        newConfig()
        overlay.tap(R.id.floating_setting)
        // With one row already saved, the default name now counts on to 2.
        assertEquals("Click Config 2", name.text.toString())
    }

    @Test
    fun aNameIsRefusedWhenEmptyOrInUseAndNothingIsSavedWithoutPoints() {
        for (mode in modes) {
            // Two names in each table are already taken before the overlay starts.
            for (used in listOf("Morning", "Evening")) db.insertConfig(title(mode) + "SaveConfigTable", used, "{}", "", "0", "0", "1000")
            overlay.start(mode)
            overlay.save()
            // Saving with no points is refused before any name check runs.
            assertEquals("First Add Point", ShadowToast.getTextOfLatestToast())
            overlay.press(R.id.setting_cancel)
            overlay.tap(R.id.floating_add)
            overlay.tap(R.id.floating_setting)
            // A blank name and a used name padded with spaces are both refused, so names are
            // trimmed before these checks. The dialog stays open each time.
            for ((typed, error) in listOf(" " to "Please Enter Name", " Morning " to "Already In List")) {
                name.setText(typed)
                overlay.press(R.id.setting_save)
                // The mode is the assertion message, so a failure names the mode it happened in.
                assertEquals(mode, error, name.error)
                assertTrue(overlay.dialog().isShowing)
            }
            assertEquals(listOf("Morning", "Evening"), names(mode))
            overlay.press(R.id.setting_cancel)
        }
    }

    @Test
    fun eachModeSavesInItsOwnTableWithTheDelayCappedAndSwipeOrZoomDurationsOf300OrMore() {
        for (mode in modes) {
            newConfig()
            overlay.start(mode)
            overlay.tap(R.id.floating_add)
            overlay.tap(R.id.floating_setting)
            val delay = overlay.field(R.id.activity_setting_dialog_tv_delay_value)
            // The field rewrites 20000 to the 15000 ceiling as soon as it is typed, before any
            // save.
            delay.setText("20000")
            assertEquals("15000", delay.text.toString())
            assertEquals("Max Delay : 15000 ms", delay.error)
            val duration = overlay.field(R.id.activity_setting_dialog_tv_duration_value)
            // Only swipe and zoom refuse 299; click saved a duration of 30 in the first test.
            if (mode != "click") {
                duration.setText("299")
                overlay.press(R.id.setting_save)
                assertEquals("Minimum ${title(mode)} Duration : 300 ms", duration.error)
                assertEquals(listOf<String>(), names(mode))
            }
            duration.setText("300")
            overlay.press(R.id.setting_save)
            val row = rows(mode).single()
            assertEquals(listOf("${title(mode)} Config 1", "15000", "300"), listOf(row.name, row.saveDelay, row.saveClickDuration))
            // Reopening after a save edits the same row, hence Updated rather than Saved.
            overlay.tap(R.id.floating_setting)
            overlay.press(R.id.setting_save)
            assertEquals("${title(mode)} Config 1 Updated", ShadowToast.getTextOfLatestToast())
        }
        // Each table holds only its own mode's config.
        for (mode in modes) assertEquals(listOf("${title(mode)} Config 1"), names(mode))
    }

    @Test
    fun loadConfigListsTheSavedConfigsAndLoadsOneOntoTheOverlay() {
        // ChooseActivity is set up first so that the static dialog and settingDialog checked at
        // the end exist.
        Robolectric.buildActivity(ChooseActivity::class.java).setup()
        overlay.start("zoom")
        overlay.tap(R.id.floating_add)
        overlay.drag(FloatingViewService.pointerViewMap["mPointerView_auto2"]!!, 40f, 60f)
        val saved = (1..2).map { overlay.pointer(it).x to overlay.pointer(it).y }
        overlay.save()
        overlay.tap(R.id.floating_add)
        // Zoom adds points in pairs: one add gave pointers 1 and 2, and a second add brings the
        // count to 4.
        assertEquals(4, FloatingViewService.targetCount)

        overlay.tap(R.id.floating_setting)
        overlay.press(R.id.setting_load_config)
        val list = overlay.dialog().findViewById<RecyclerView>(R.id.save_dialog_activity_recycler_save_item)
        val row = list.getChildAt(0) as TextView
        assertEquals("Zoom Config 1", row.text.toString())
        row.performClick()
        overlay.idle()
        // Loading brings back the two saved points; the extra pointers stay in the map but are
        // hidden.
        assertEquals(2, FloatingViewService.targetCount)
        assertEquals(saved, (1..2).map { overlay.pointer(it).x to overlay.pointer(it).y })
        assertFalse(FloatingViewService.pointerViewMap["mPointerView_auto3"]!!.isShown)
        val line = FloatingViewService.labelViewMap["mPointerView_auto_s1"]!!
        assertEquals("1", line.swipe_type)
        assertTrue(line.isShown)
        // The label line spans the same offset as the two saved points.
        assertEquals(saved[1].first - saved[0].first, line.endX - line.startX)
        assertEquals(saved[1].second - saved[0].second, line.endY - line.startY)
        assertFalse(ChooseActivity.dialog.isShowing)
        assertFalse(ChooseActivity.settingDialog.isShowing)
        assertEquals("Zoom Config 1 Loaded", ShadowToast.getTextOfLatestToast())
        assertTrue(app.getSharedPreferences("mToggleZoom", 0).getBoolean("zoom", false))
        // The loaded row's id is stored under clickSave even in zoom mode.
        assertEquals(0, app.getSharedPreferences("savedId", 0).getInt("clickSave", -1))
    }
}
