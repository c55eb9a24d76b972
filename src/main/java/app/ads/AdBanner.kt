package app.ads

import android.app.Activity
import android.widget.FrameLayout
import d.j.b.b.a.i_2

/**
 * Places one banner in a screen's container; destroy takes it down again.
 */
object AdBanner {
    private var banner: i_2? = null

    fun load(activity: Activity, container: FrameLayout) {
        destroy()
        banner = i_2(activity).also {
            container.removeAllViews()
            container.addView(it)
            it.a()
        }
    }

    fun destroy() {
        banner?.let {
            it.destroy()
            (it.parent as? FrameLayout)?.removeView(it)
        }
        banner = null
    }
}
