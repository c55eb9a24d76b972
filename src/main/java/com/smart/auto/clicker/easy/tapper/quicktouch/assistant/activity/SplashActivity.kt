/*
 * Runs the launch screen: it shows a full-screen layout, updates launch counters and first-run
 * flags, and may ask a server whether an update is required before it starts billing. It then runs
 * a countdown, tries to load an interstitial, and moves on to IntroActivity. Navigation runs
 * through openNextActivity, which can be reached from the timer's onFinish, onAdClosed,
 * onSkipIntro or routeOnResume. The shared fields splashTimer, interstitialAd and adShown tie
 * these callbacks together. Billing setup must finish before routeOnResume runs.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.WindowManager

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp.InAppPurchaseHelper

import d.b.a.a.h_2
import d.j.b.b.a.j_2
import d.j.b.b.a.m

import app.ads.AdManager
import app.ads.AdGate
import app.ads.Logger
import app.swipe.exit.ActivityExit
import app.swipe.exit.PrefsHelper
import app.network.ApiClient
import app.support.CoroutineScopes
import app.support.NetworkUtil.isNetworkConnected
import app.support.UiHelper
import app.support.WelcomePrefs
import app.drawable.check.InstallChecker

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity(), AdManager.AdListener, InAppPurchaseHelper.PurchaseListener {
    private val tag = SplashActivity::class.java.simpleName
    /**
     * Set by loadAd or loadShortSplash and cancelled by openNextActivity, onPause and onDestroy.
     */
    private var splashTimer: SplashTimer? = null
    /**
     * Set true by allowResume, by onPause once an interstitial object exists, and by
     * SplashTimer.onFinish when it navigates without an ad.
     */
    private var adShown = false
    /**
     * Assigned both in loadAd and in initBillingClient, and each assignment replaces the earlier
     * reference.
     */
    private var interstitialAd: j_2? = null

    private var welcomePrefs: WelcomePrefs? = null


    /**
     * The timer is cancelled first so that its onFinish cannot start a second navigation after
     * this activity has finished.
     */
    private fun openNextActivity() {
        splashTimer?.cancel()
        interstitialAd?.d(null)
        startActivity(Intent(getActivity(), IntroActivity::class.java))
        finish()
    }

    /**
     * Connected devices wait 5000 ms with 1000 ms ticks, so there are five ticks before onFinish.
     * Offline devices wait 1000 ms. The interstitial is requested with this activity as listener,
     * so onAdClosed also leads to openNextActivity.
     */
    private fun loadAd() {
        val connected: Boolean = isNetworkConnected(this)
        val timerInfo = if (connected) {
            5000L to 1000L
        } else {
            1000L to 1000L
        }
        splashTimer = SplashTimer(timerInfo.first, timerInfo.second)
        splashTimer!!.start()
        interstitialAd = AdManager.getInstance()!!.createInterstitial(getActivity(), this)
    }

    /**
     * Both branches give 1000 ms with 100 ms ticks, so the wait is one second whatever the network
     * state.
     */
    private fun loadShortSplash() {
        val connected: Boolean = isNetworkConnected(getActivity())
        val timerInfo = if (connected) {
            1000L to 100L
        } else {
            1000L to 100L
        }
        splashTimer = SplashTimer(timerInfo.first, timerInfo.second)
        splashTimer!!.start()
    }

    /**
     * Called at the end of onPostSetup. When AdGate refuses, only the one-second timer runs.
     * Otherwise the full ad path starts.
     */
    private fun routeOnLaunch() {
        if (!AdGate(getActivity()).isAllowed()) loadShortSplash()
        else loadAd()

    }

    /**
     * Called once purchases are awaited after billing setup. Unlike routeOnLaunch, a refused gate
     * navigates at once with no timer.
     */
    private fun routeOnResume() {

        if (AdGate(getActivity()).isAllowed()) loadAd()
        else openNextActivity()

    }



    /**
     * Wrapping the base context with ViewPump lets its interceptors process the views this
     * activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))

    }

    override fun provideActivity(): Activity = this

    override fun onAdClosed() {
        openNextActivity()
    }

    override fun allowResume() {
        adShown = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        System.exit(0);
        finishAffinity()
    }

    /**
     * Clicks that come within intervalMillis of the last accepted click are dropped. An accepted
     * click only refreshes timestamp.
     */
    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - timestamp) < intervalMillis) return

        timestamp = SystemClock.elapsedRealtime()
    }
    override fun onPreSetup() {}
    /**
     * The fullscreen flag is set before super.onCreate and setContentView, so the window is
     * already fullscreen when the layout is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        Logger.log(this@SplashActivity, tag)
        welcomePrefs = WelcomePrefs(this)
        welcomePrefs!!.setFirstTimeLaunch(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        splashTimer!!.cancel()
    }

    /**
     * Cancelling here keeps onFinish from navigating while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        splashTimer?.cancel()
        if (interstitialAd != null) adShown = true
    }

    override fun setupViews() {}

    override fun setupListeners() {}

    override fun onResume() {
        super.onResume()

        // Calls i() on the interstitial only when the gate allows ads and b() returns true.
        if (AdGate(getActivity()).isAllowed()) {
            interstitialAd?.let {
                if (it.b()) {
                    it.i()
                }
            }
        }
        if (!adShown) {

        }
    }

    /**
     * Each PrefsHelper call builds a new instance. routeOnLaunch is called straight away rather
     * than after the update check or billing, so the timer runs while those run in parallel.
     */
    override fun onPostSetup() {
        UiHelper.showDailyNotification(this);
        PrefsHelper(getActivity()).launchCount += 1
        if (PrefsHelper(getActivity()).isFirstRun) {
            PrefsHelper(getActivity()).setFirstRun(false)
        }

        if (InstallChecker.isFirstInstall(getActivity())) {
            checkForceUpdateStatus()
        } else {
            initBillingClient()
        }
        m.a(this, getString(R.string.admob_app_id))
        routeOnLaunch();
    }

    /**
     * Runs on defaultScope and sends the package name with a fixed version value of 1.5. A body
     * whose is_need_to_update is set shows an alert on mainScope. Any other body, or any
     * exception, starts billing. An unsuccessful response or a null body leads to neither branch.
     */
    private fun checkForceUpdateStatus(): Job = CoroutineScopes.defaultScope.launch {
        val apiService = ApiClient().createApiForActivity(getActivity())
        try {
            val pkgName = packageName
            val currentVersionCode = 1.5
            val call = apiService.fetchApkVersion(pkgName, currentVersionCode)
            val response = call.await()
            if (response.isSuccessful && response.body() != null) {
                val model = response.body()!!
                if (model.is_need_to_update) {
                    CoroutineScopes.mainScope.launch {
                        UiHelper.showAlert(
                            this@SplashActivity,
                            getString(R.string.update_required),
                            getString(R.string.update_message),
                            getString(R.string.update_positive), getString(R.string.update_negative),
                            "font/lato_semibold.ttf",
                            object : UiHelper.AlertCallback {
                                override fun onPositive() {
                                    // The positive choice starts the update flow and closes this
                                    // screen. The negative choice closes the whole task.
                                    ActivityExit.launchUpdate(this@SplashActivity)
                                    finish()
                                }

                                override fun onNegative() {
                                    super.onNegative()
                                    finishAffinity()
                                }
                            })
                    }
                } else {
                    CoroutineScopes.ioScope.launch {
                        initBillingClient()
                    }
                }

            }
        } catch (e: Exception) {
            CoroutineScopes.ioScope.launch {
                initBillingClient()
            }

        }
    }

    /**
     * Posting to the UI thread lets background coroutines call this method. Billing connects with
     * this activity as listener, so onBillingSetupFinished continues the flow. Exceptions from
     * startConnection are caught here.
     */
    private fun initBillingClient() {
        runOnUiThread {
            interstitialAd = AdManager.getInstance()!!.createInterstitial(getActivity(), this)
            try {
                InAppPurchaseHelper.getInstance()!!.startConnection(getActivity(), this)
            } catch (e: Exception) {
                "initBillingClient: ${e.message}"
            }

        }
    }

    override fun onPurchaseCompleted(purchase: d.b.a.a.m) {}

    /**
     * billingResult is not inspected. Because this waits for purchases and then calls
     * routeOnResume, loadAd can run a second time and replace splashTimer.
     */
    override fun onBillingSetupFinished(billingResult: h_2) {
        GlobalScope.launch(Dispatchers.Main) {
            InAppPurchaseHelper.getInstance()!!.awaitPurchases()
            routeOnResume()
        }

    }

    override fun onAdLoaded() {}
    override fun onAdClicked() {}

    override fun onSkipIntro() {
        openNextActivity()
    }

    // When time runs out, shows the loaded ad or goes on to the intro screen.
    inner class SplashTimer(totalMillis: Long, tickMillis: Long) : CountDownTimer(totalMillis, tickMillis) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // Sets adShown before navigating whenever b() is not true.
            if (interstitialAd?.b() == true) interstitialAd!!.i() else {
                adShown = true
                openNextActivity()
            }
        }
    }

}
