/*
 * Decides on exit whether to show a choice dialog that can lead to a rating prompt, or to finish
 * at once, using stored preference flags.
 */
package app.swipe.exit

import android.content.Context
import feedback.device.RatePrompt

fun Context.displayExitDialog() {
    val prefs = app.swipe.exit.PrefsHelper(this)

    // For example, launchCount 5, not rated and isNeverAskAgain false gives true; launchCount 4
    // gives false.
    val shouldAskForRating =
        !prefs.isRated && prefs.launchCount >= 5 && !prefs.isNeverAskAgain

    if (shouldAskForRating) {
        ActivityExit.showChoice(this, object : ExitChoiceListener {
            override fun onChoiceSelected(choice: Int) {
                // Choices other than 1 and 0 do nothing.
                when (choice) {
                    1 -> ActivityExit.exitApp(this@displayExitDialog)
                    0 -> RatePrompt.show(this@displayExitDialog)
                }
            }
        })
    } else {
        ActivityExit.finish(this)
    }
}
