package app.ads

import android.content.Context
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import d.j.b.b.a.m

/**
 * Initialises the ads SDK for a screen that shows ads.
 */
class AdLoader(context: Context) {
    init {
        m.a(context, context.getString(R.string.admob_app_id))
    }
}
