package com.smart.auto.clicker.easy.tapper.quicktouch.assistant

import android.app.Dialog
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.support.OverlayTouchHelper
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * Drives the app as a user would under Robolectric: overlay permission granted, the overlay
 * service created where the app asks Android to start it (Robolectric's startService does not
 * create services), its menu, and the dialog shown last. The service's state is static, so each
 * test starts and ends with no overlay.
 */
class Overlay : ExternalResource() {
    private var service: ServiceController<FloatingViewService>? = null
    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        FloatingViewService.lastSettingClickTime = 0
        OverlayTouchHelper.touchEnabled = false
        ShadowSettings.setCanDrawOverlays(true)
    }

    override fun after() = stop()

    fun start(mode: String? = null): FloatingViewService {
        if (mode != null) PreferenceManager.getDefaultSharedPreferences(app).edit().putString("MYLABEL", mode).commit()
        stop()
        return Robolectric.buildService(FloatingViewService::class.java).create().startCommand(0, 1).also { service = it }.get()
    }

    fun stop() {
        service?.destroy()
        service = null
    }

    /** Lets the clock pass the menu's and the lists' debounce, then taps. */
    fun tap(id: Int) {
        idle()
        FloatingViewService.floatingView.findViewById<View>(id).performClick()
        idle()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun field(id: Int): EditText = dialog().findViewById(id)

    fun press(id: Int) {
        dialog().findViewById<View>(id).performClick()
        idle()
    }

    /** Opens the mode's save dialog from the menu, fills what is given, and presses Save. */
    fun save(name: String? = null, delay: String? = null, duration: String? = null) {
        tap(R.id.floating_setting)
        name?.let { field(R.id.activity_setting_dialog_tv_name_value).setText(it) }
        delay?.let { field(R.id.activity_setting_dialog_tv_delay_value).setText(it) }
        duration?.let { field(R.id.activity_setting_dialog_tv_duration_value).setText(it) }
        press(R.id.setting_save)
    }

    fun pointer(n: Int) = FloatingViewService.paramsMap["mParams_auto$n"]!!

    fun drag(view: View, dx: Float, dy: Float) {
        touch(view, MotionEvent.ACTION_DOWN, 0f, 0f)
        touch(view, MotionEvent.ACTION_MOVE, dx, dy)
        touch(view, MotionEvent.ACTION_UP, dx, dy)
    }

    fun touch(view: View, action: Int, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
}
