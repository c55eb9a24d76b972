/*
 * Drives the exit prompt that displayExitDialog shows on an activity, where the launch count
 * stored through PrefsHelper decides whether a prompt appears. The helpers build a fresh activity
 * with a chosen launch count and press a button on the latest AlertDialog, idling the main looper
 * so the click's effects land. The first dialog's positive button leads to a second dialog with
 * rate, feedback and never. Its neutral button cancels and its negative button exits.
 */
package app.swipe.exit

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ExitPromptTest {

    /**
     * Sets the stored launch count that displayExitDialog checks, so it must run before that call.
     */
    private fun activity(launches: Int): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrefsHelper(activity).launchCount = launches
        return activity
    }

    private fun click(which: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fifthLaunchAsksToRateAndRateOpensStorePageOnce() {
        // Tests with 5 and 6 launches get the prompt and 4 does not. Once rating sets isRated,
        // later calls finish without showing a dialog.
        val activity = activity(5)
        activity.displayExitDialog()
        click(DialogInterface.BUTTON_POSITIVE) // Rate Us
        click(DialogInterface.BUTTON_POSITIVE) // Rate
        val store = shadowOf(activity).nextStartedActivity
        // The store link is built from this app's own package name.
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
        assertTrue(PrefsHelper(activity).isRated)
        activity.displayExitDialog()
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fewerThanFiveLaunchesJustFinish() {
        val early = activity(4)
        early.displayExitDialog()
        assertTrue(early.isFinishing)
        assertNull(ShadowAlertDialog.getLatestDialog())
    }

    @Test
    fun exitFinishesTheTaskAndCancelStays() {
        val cancelled = activity(5)
        cancelled.displayExitDialog()
        // Neutral on the first dialog closes it, leaves the activity open and starts nothing.
        // Negative finishes the activity.
        click(DialogInterface.BUTTON_NEUTRAL)
        assertFalse(cancelled.isFinishing)
        assertNull(shadowOf(cancelled).nextStartedActivity)
        val exited = activity(5)
        exited.displayExitDialog()
        click(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(exited.isFinishing)
    }

    @Test
    fun feedbackMailsTheDeviceDetailsAndNeverStopsAsking() {
        val activity = activity(6)
        activity.displayExitDialog()
        click(DialogInterface.BUTTON_POSITIVE)
        click(DialogInterface.BUTTON_NEGATIVE) // Feedback
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The mail body lists device details one per line. Index 3 is not checked. The memory
        // figure at index 5 varies by host, so only its format is matched, with the line itself as
        // the failure message.
        val lines = mail.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        assertEquals("DEVICE_TYPE: ${Build.MANUFACTURER} ${Build.MODEL}", lines[0])
        assertEquals("DEVICE_VERSION: API ${Build.VERSION.SDK_INT}", lines[1])
        assertEquals("DEVICE_SYSTEM_VERSION: Android ${Build.VERSION.RELEASE}", lines[2])
        assertEquals("DEVICE_TIME_ZONE: ${java.util.TimeZone.getDefault().id}", lines[4])
        assertTrue(lines[5], lines[5].matches(Regex("DEVICE_TOTAL_MEMORY: \\d+ MB")))
        // Feedback does not stop the prompts: the next call shows the dialog again, and only Never
        // makes later calls finish without one.
        activity.displayExitDialog()
        click(DialogInterface.BUTTON_POSITIVE)
        click(DialogInterface.BUTTON_NEUTRAL) // Never
        activity.displayExitDialog()
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing)
        assertTrue(activity.isFinishing)
    }
}
