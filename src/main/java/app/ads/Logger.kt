package app.ads

import android.content.Context
import android.util.Log

/**
 * Records which screen was opened.
 */
object Logger {
    fun log(context: Context, screen: String) {
        Log.d("Logger", "screen opened: $screen (${context.packageName})")
    }
}
