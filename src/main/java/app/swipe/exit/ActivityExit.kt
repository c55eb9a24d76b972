package app.swipe.exit

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Leaving the app: the exit choice, closing the task, and opening this app's store page.
 */
object ActivityExit {

    /** Asks whether to rate (choice 0) or exit (choice 1); Cancel (choice 2) does neither. */
    fun showChoice(context: Context, listener: ExitChoiceListener) {
        AlertDialog.Builder(context)
            .setTitle("Leaving so soon?")
            .setMessage("If the app helps you, please rate it.")
            .setPositiveButton("Rate Us") { _, _ -> listener.onChoiceSelected(0) }
            .setNegativeButton("Exit") { _, _ -> listener.onChoiceSelected(1) }
            .setNeutralButton("Cancel") { _, _ -> listener.onChoiceSelected(2) }
            .show()
    }

    fun exitApp(context: Context) {
        (context as? Activity)?.finishAffinity()
    }

    fun finish(context: Context) {
        (context as? Activity)?.finish()
    }

    /** Opens this package's page in the store app, or on the web without one. */
    fun launchUpdate(activity: Context) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}
