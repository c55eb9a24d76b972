/*
 * Robolectric tests that drive the Choose screen and the saved-config screens for the click, swipe
 * and zoom modes end to end. Configs are made through the floating overlay and written to the
 * mode's database table. They are then renamed, deleted or loaded back from the list. The Overlay
 * rule supplies the application and the overlay controls, and each test must build a
 * ChooseActivity first, since newConfig and openSaved click its toggles and links. Around each
 * toggle or link click, the helpers stop the overlay and start it again afterwards, and they read
 * the toggle state back from a per-mode shared-preferences flag.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.content.Intent
import android.graphics.RectF
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.Overlay
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast

/**
 * The fields choose and screen are lateinit and are set inside the tests. Every helper that
 * touches choose fails until a test assigns it.
 */
@RunWith(RobolectricTestRunner::class)
class SavedConfigScreensTest {
    @get:Rule
    val overlay = Overlay()
    private val app get() = overlay.app
    /**
     * A new SaveConfigDatabase is constructed on every access, so each read sees what the screens
     * last wrote.
     */
    private val db get() = SaveConfigDatabase(app)
    private lateinit var choose: ChooseActivity
    /**
     * openSaved replaces this on each call, so list and row always read the most recently opened
     * saved-config screen.
     */
    private lateinit var screen: BaseActivity

    /**
     * Keys are lowercase mode names. getValue throws for any other key, so a misspelled mode fails
     * at once.
     */
    private val toggles = mapOf("click" to R.id.choose_activity_btn_auto_click, "swipe" to R.id.choose_activity_btn_auto_swipe,
        "zoom" to R.id.choose_activity_btn_auto_zoom)
    private val links = mapOf("click" to R.id.choose_activity_constrain_save_click, "swipe" to R.id.choose_activity_constrain_save_swipe,
        "zoom" to R.id.choose_activity_constrain_save_zoom)

    /**
     * Only the first letter is uppercased. For example, "click" gives "ClickSaveConfigTable" and
     * "zoom" gives "ZoomSaveConfigTable".
     */
    private fun table(mode: String) = mode.replaceFirstChar(Char::uppercase) + "SaveConfigTable"
    private fun names(mode: String) = db.getAllConfigs(table(mode)).map { it.name }
    /**
     * flag("swipe") reads the boolean "swipe" from the prefs file "mToggleSwipe", and is false
     * when the key is absent.
     */
    private fun flag(mode: String) = app.getSharedPreferences("mToggle" + mode.replaceFirstChar(Char::uppercase), 0).getBoolean(mode, false)

    /** A new config from the Choose screen's toggle (turned off first if on), which starts the overlay. */
    private fun newConfig(mode: String) {
        val toggle = choose.findViewById<Button>(toggles.getValue(mode))
        if (flag(mode)) toggle.performClick()
        overlay.stop()
        toggle.performClick()
        // The button pressed depends on whether the table is still empty. In the first test, the
        // first click config goes through new_config_ok and the second through new_config.
        overlay.press(if (db.getAllConfigs(table(mode)).isEmpty()) R.id.new_config_ok else R.id.new_config)
        overlay.start()
    }

    /** Turns the toggle off, then opens the mode's saved-config screen, which starts the overlay behind it. */
    private fun openSaved(mode: String) {
        if (flag(mode)) choose.findViewById<Button>(toggles.getValue(mode)).performClick()
        overlay.stop()
        overlay.idle()
        choose.findViewById<View>(links.getValue(mode)).performClick()
        // nextStartedActivity pops the intent the link click started. Robolectric does not launch
        // it, so the next line builds that activity from the intent's component class name.
        val intent = shadowOf(choose).nextStartedActivity
        screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<BaseActivity>, intent).setup().get()
        overlay.start()
        overlay.idle()
    }

    private val list get() = screen.findViewById<RecyclerView>(R.id.save_activity_recycle_save)
    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! turns
     * that into a test failure.
     */
    private fun row(i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView
    private fun rowAction(i: Int, id: Int) {
        row(i).findViewById<View>(id).performClick()
        // Idling lets the work posted by the click run before the caller asserts.
        overlay.idle()
    }

    /**
     * Saves Click Config 1 with one pointer and Click Config 2 with two, then expands, renames,
     * deletes and loads rows on the saved screen.
     */
    @Test
    fun twoClickConfigsAreSavedOneRenamedOneDeletedAndTheOtherLoadedBack() {
        choose = Robolectric.buildActivity(ChooseActivity::class.java).setup().get()
        newConfig("click")
        overlay.tap(R.id.floating_add)
        overlay.save()
        newConfig("click")
        overlay.tap(R.id.floating_add)
        overlay.tap(R.id.floating_add)
        overlay.drag(FloatingViewService.pointerViewMap["mPointerView_auto2"]!!, 50f, 80f)
        // Both positions are taken after the drag and before saving, so the later load must
        // restore exactly these coordinates.
        val first = overlay.pointer(1).x to overlay.pointer(1).y
        val second = overlay.pointer(2).x to overlay.pointer(2).y
        overlay.save()
        assertEquals(listOf("Click Config 1", "Click Config 2"), names("click"))

        openSaved("click")
        assertEquals(2, list.adapter!!.itemCount)
        // Tapping a row expands it, which is what makes its rename, delete and load items
        // reachable (the visibility assert checks this).
        row(1).performClick()
        overlay.idle()
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.recycle_item_linear_items).visibility)
        rowAction(1, R.id.recycle_item_linear_rename)
        overlay.field(R.id.edt_name).setText("Two taps")
        overlay.press(R.id.config_ok)
        // Row 0 is still Click Config 1 here. Deleting it leaves only "Two taps", which moves up
        // to position 0.
        rowAction(0, R.id.recycle_item_linear_delete)
        overlay.press(R.id.delete_config_ok)
        assertEquals(listOf("Two taps"), names("click"))
        assertEquals(1, list.adapter!!.itemCount)

        // Loading is expected to restore both pointers, show the menu and pointers, disable
        // overlay touch, switch the click toggle on, record the saved id and clear the "New" flag.
        // It should also toast "<name> Loaded" and finish the screen.
        rowAction(0, R.id.recycle_item_linear_load)
        assertEquals(2, FloatingViewService.targetCount)
        assertEquals(first, overlay.pointer(1).x to overlay.pointer(1).y)
        assertEquals(second, overlay.pointer(2).x to overlay.pointer(2).y)
        assertTrue(FloatingViewService.pointerViewMap["mPointerView_auto2"]!!.isShown)
        assertTrue(FloatingViewService.floatingView.isShown)
        assertFalse(OverlayTouchHelper.touchEnabled)
        assertTrue(flag("click"))
        assertEquals("Enabled", choose.findViewById<Button>(R.id.choose_activity_btn_auto_click).text)
        assertEquals(0, app.getSharedPreferences("savedId", 0).getInt("clickSave", -1))
        assertFalse(app.getSharedPreferences("NewConfig", 0).getBoolean("New", true))
        assertEquals("Two taps Loaded", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDrawnSwipeIsSavedAndComesBackWithItsPath() {
        choose = Robolectric.buildActivity(ChooseActivity::class.java).setup().get()
        newConfig("swipe")
        overlay.tap(R.id.floating_swipe)
        // The drawing surface is the last child of relativeLayout3 in the dialog that
        // floating_swipe opened.
        val surface = overlay.dialog().findViewById<RelativeLayout>(R.id.relativeLayout3).let { it.getChildAt(it.childCount - 1) }
        // One stroke from (100, 200) through (150, 260) to (220, 400). Lifting the finger is
        // expected to close the dialog and add a start and an end target whose label has
        // swipe_type "4".
        overlay.touch(surface, MotionEvent.ACTION_DOWN, 100f, 200f)
        overlay.touch(surface, MotionEvent.ACTION_MOVE, 150f, 260f)
        overlay.touch(surface, MotionEvent.ACTION_MOVE, 220f, 400f)
        overlay.touch(surface, MotionEvent.ACTION_UP, 220f, 400f)
        assertFalse(overlay.dialog().isShowing)
        assertEquals(2, FloatingViewService.targetCount)
        assertEquals("4", FloatingViewService.labelViewMap["mPointerView_auto_s1"]!!.swipe_type)
        val start = overlay.pointer(1).x to overlay.pointer(1).y
        val end = overlay.pointer(2).x to overlay.pointer(2).y
        overlay.save()

        openSaved("swipe")
        rowAction(0, R.id.recycle_item_linear_load)
        assertEquals(start, overlay.pointer(1).x to overlay.pointer(1).y)
        assertEquals(end, overlay.pointer(2).x to overlay.pointer(2).y)
        val label = FloatingViewService.labelViewMap["mPointerView_auto_s1"]!!
        assertEquals("4", label.swipe_type)
        assertTrue(label.isShown)
        val bounds = RectF()
        // The last drawn path's bounds must equal the stroke's box: x from 100 to 220 and y from
        // 200 to 400, with the middle point falling inside.
        label.drawingClassArrayList_outer.last().path.computeBounds(bounds, true)
        assertEquals(RectF(100f, 200f, 220f, 400f), bounds)
        assertTrue(flag("swipe"))

        // A drawn swipe saved with an empty path label still loads, from the screen and from the overlay's list.
        val row = db.getAllConfigs(table("swipe")).single()
        // The stored saveValue is parsed as JSON and the label of mPointerView_auto_s1 is blanked.
        // The result is written back with the same slot, name and date, and updateConfigBasic must
        // report success.
        val json = JSONObject(row.saveValue)
        json.getJSONObject("pointerViews").getJSONObject("mPointerView_auto_s1").put("label", "")
        assertTrue(db.updateConfigBasic(table("swipe"), row.slot, row.name, json.toString(), row.saveDate))
        openSaved("swipe")
        rowAction(0, R.id.recycle_item_linear_load)
        assertEquals(end, overlay.pointer(2).x to overlay.pointer(2).y)
        // This is the second load path: the setting menu, then the load-config button, then the
        // first item in the overlay dialog's list.
        overlay.tap(R.id.floating_setting)
        overlay.press(R.id.setting_load_config)
        overlay.dialog().findViewById<RecyclerView>(R.id.save_dialog_activity_recycler_save_item).getChildAt(0).performClick()
        overlay.idle()
        assertEquals(end, overlay.pointer(2).x to overlay.pointer(2).y)
        assertTrue(FloatingViewService.labelViewMap["mPointerView_auto_s1"]!!.isShown)
    }

    @Test
    fun renameRefusesAnEmptyNameAndAnotherRowsNameButKeepsItsOwn() {
        // Two zoom rows are inserted straight into the table, so the screen opens with "Morning"
        // at row 0 and "Evening" at row 1.
        for (name in listOf("Morning", "Evening")) db.insertConfig("ZoomSaveConfigTable", name, "{}", "", "0", "0", "1000")
        choose = Robolectric.buildActivity(ChooseActivity::class.java).setup().get()
        openSaved("zoom")
        rowAction(0, R.id.recycle_item_linear_rename)
        val name = overlay.field(R.id.edt_name)
        assertEquals("Morning", name.text.toString())
        // "  " is only spaces and must be refused as empty, and "Evening" collides with the other
        // row. In both cases the error is set on the field and the dialog stays open.
        for ((typed, error) in listOf("  " to "Please Enter Name", "Evening" to "Already In List")) {
            name.setText(typed)
            overlay.press(R.id.config_ok)
            assertEquals(error, name.error)
            assertTrue(overlay.dialog().isShowing)
        }
        // " Morning " must be accepted as the row's own name, and the stored names and their order
        // stay the same.
        name.setText(" Morning ")
        overlay.press(R.id.config_ok)
        assertFalse(overlay.dialog().isShowing)
        assertEquals(listOf("Morning", "Evening"), names("zoom"))
    }

    /**
     * Runs the same single-row delete for each mode. It checks the placeholder, the swipe toggle,
     * the mode's counter and the service stop, both on delete and on back.
     */
    @Test
    fun deletingTheLastRowShowsThePlaceholderTurnsTheTogglesOffAndStopsTheOverlay() {
        choose = Robolectric.buildActivity(ChooseActivity::class.java).setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        for (mode in listOf("click", "swipe", "zoom")) {
            // The counter key is, for example, "ClickCounter" in default prefs. It is set to 2 so
            // the delete can be seen lowering it to 1.
            val counter = mode.replaceFirstChar(Char::uppercase) + "Counter"
            db.insertConfig(table(mode), "Only", "{}", "", "0", "0", "1000")
            prefs.edit().putInt(counter, 2).commit()
            openSaved(mode)
            // The swipe flag is forced on and a "Choose" broadcast is sent. The Enabled check
            // after the cancel shows the Choose screen picked this up.
            app.getSharedPreferences("mToggleSwipe", 0).edit().putBoolean("swipe", true).commit()
            app.sendBroadcast(Intent("Choose"))
            rowAction(0, R.id.recycle_item_linear_delete)
            overlay.press(R.id.delete_config_cancel)
            assertEquals(listOf("Only"), names(mode))
            assertEquals("Enabled", choose.findViewById<Button>(R.id.choose_activity_btn_auto_swipe).text)
            rowAction(0, R.id.recycle_item_linear_delete)
            // Opening the delete dialog must not stop any service yet. Only the confirm does.
            assertNull(shadowOf(app).nextStoppedService)
            overlay.press(R.id.delete_config_ok)
            assertEquals(listOf<String>(), names(mode))
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.save_activity_linear_no_config).visibility)
            assertEquals(View.GONE, list.visibility)
            // The swipe flag is expected off after the last row goes, in every mode of the loop,
            // not just swipe.
            assertFalse(flag("swipe"))
            assertEquals("Disabled", choose.findViewById<Button>(R.id.choose_activity_btn_auto_swipe).text)
            assertEquals(1, prefs.getInt(counter, 0))
            assertEquals(FloatingViewService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

            // The back button is expected to stop FloatingViewService again and finish the screen.
            screen.findViewById<View>(R.id.save_activity_relative_back).performClick()
            assertEquals(FloatingViewService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            assertTrue(screen.isFinishing)
        }
    }
}
