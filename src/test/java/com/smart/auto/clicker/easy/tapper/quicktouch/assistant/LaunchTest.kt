package com.smart.auto.clicker.easy.tapper.quicktouch.assistant

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.IntroActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import updateserver.UpdateServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun next(from: android.app.Activity): Intent {
        var intent: Intent? = null
        for (i in 0 until 200) {
            intent = shadowOf(from).nextStartedActivity
            if (intent != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return intent!!
    }

    @Test
    fun splashStartedAsLauncherReachesChooseScreen() {
        val server = UpdateServer.start(18089, 1.5)
        try {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val splash = Robolectric.buildActivity(SplashScreen::class.java, launcher).setup().get()
            val toIntro = next(splash)
            assertEquals(IntroActivity::class.java.name, toIntro.component!!.className)
            val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
            intro.findViewById<Button>(R.id.intro_btn_start).performClick()
            assertEquals(ChooseActivity::class.java.name, next(intro).component!!.className)
        } finally {
            server.stop()
        }
    }
}
