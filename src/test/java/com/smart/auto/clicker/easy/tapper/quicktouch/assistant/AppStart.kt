/*
 * Runs the app end to end from its splash screen as a JUnit test. It walks screen to screen by
 * polling for the activity each one starts, then rebuilds that activity under Robolectric with
 * native graphics so it can be drawn. The update server runs for the whole walk and is stopped in
 * finally even when a screen fails. The walk ends when a screen starts nothing within the wait and
 * has no intro start button.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Looper
import android.widget.Button
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import updateserver.UpdateServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (see README): launches SplashScreen, as the launcher does, with the update
 * server from stubs/ running, lets the countdown run, follows the app through IntroActivity to
 * ChooseActivity, prints each screen and saves a PNG of it under target/screens/.
 * -Dlatest=<version> sets the latest version the server knows (default 1.5, this app's own).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = UpdateServer.start(18089, System.getProperty("latest", "1.5").toDouble())
        try {
            var seenAlert: AlertDialog? = null
            var screen: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            show(screen)
            while (true) {
                var next = shadowOf(screen).nextStartedActivity
                var waited = 0
                // Allows up to 200 rounds per screen. Each round sleeps 50 ms of real time,
                // letting threads outside the main looper progress, then advances simulated time
                // by 100 ms. That gives a screen about 10 s real and 20 s simulated.
                while (next == null && waited++ < 200) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    val alert = ShadowDialog.getLatestDialog() as? AlertDialog
                    // Comparing by identity with the last printed alert prints each showing dialog
                    // once, although it stays the latest dialog across rounds.
                    if (alert != null && alert.isShowing && alert !== seenAlert) {
                        seenAlert = alert
                        println("  alert: " + shadowOf(alert).title + " - " + shadowOf(alert).message)
                    }
                    next = shadowOf(screen).nextStartedActivity
                }
                if (next == null) {
                    // A screen that started nothing but has the intro start button gets a tap and
                    // is polled again. Without that button the loop ends.
                    val start = screen.findViewById<Button>(R.id.intro_btn_start) ?: break
                    println("  tap " + start.text)
                    start.performClick()
                    continue
                }
                // The started intent is passed on, so the next activity is built with its extras.
                screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                show(screen)
            }
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // createBitmap rejects zero sizes, so a view with no size still yields a 1x1 image. A
        // screen reached twice overwrites its own file.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName} -> ${file.path}")
    }
}
