package app.ads

import android.content.Context
import d.j.b.b.a.j_2

/**
 * Creates the splash interstitial and reports its events to the screen that asked for it.
 */
class AdManager private constructor() {

    interface AdListener {
        fun onAdLoaded() {}
        fun onAdClicked() {}
        /** The interstitial was closed. */
        fun onAdClosed()
        /** The interstitial took the screen, so the caller may resume its countdown later. */
        fun allowResume()
        /** Nothing is left to show: go on to the intro. */
        fun onSkipIntro()
    }

    fun createInterstitial(context: Context, listener: AdListener): j_2 {
        val interstitial = j_2(context)
        interstitial.d(object : j_2.Callback {
            override fun onDismissed() {
                listener.onAdClosed()
            }
        })
        interstitial.c()
        return interstitial
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
