/*
 * Runs the launch screen. After the base activity's setup it counts the launch and starts either a
 * force-update check or billing setup, then runs a countdown whose end either calls i() on
 * interstitialAd or moves to IntroActivity. Billing setup and the update check lead back into the
 * same countdown and exit path, so a countdown can start more than once, and each start replaces
 * countDownTimer. The resumeCheckPending flag is shared by the timer, onPause, allowResume and
 * onResume. goToIntro is the exit that cancels the timer, calls d(null) on the interstitial and
 * finishes the activity.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import app.drawable.check.InstallChecker
import app.network.ApiClient
import app.ads.AdGate
import app.ads.AdManager
import app.ads.Logger
import app.swipe.exit.ActivityExit
import app.swipe.exit.PrefsHelper
import app.support.CoroutineScopes
import app.support.NetworkUtil
import app.support.UiHelper
import app.support.WelcomePrefs
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.inapp.InAppPurchaseHelper
import d.b.a.a.h_2
import d.j.b.b.a.j_2
import d.j.b.b.a.m
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashScreen : BaseActivity(),
    AdManager.AdListener, InAppPurchaseHelper.PurchaseListener {
    private val tag: String = SplashScreen::class.java.simpleName
    /**
     * Replaced by each countdown start; onPause and goToIntro cancel only whichever timer is
     * current.
     */
    private var countDownTimer: SplashCountDownTimer? = null
    private var interstitialAd: j_2? = null
    private lateinit var welcomePrefs: WelcomePrefs
    /**
     * Set when the timer ends without b() returning true, when onPause sees an interstitial, or
     * through allowResume. It is never cleared here, so once set, every later onResume restarts
     * the ad countdown.
     */
    private var resumeCheckPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        Logger.log(this, tag)
        // The first-launch flag is written as true on every creation of this activity.
        welcomePrefs = WelcomePrefs(this).apply {
            setFirstTimeLaunch(true)
        }
    }

    override fun provideActivity(): Activity = this

    override fun setupViews() { }

    override fun onPostSetup() {
        UiHelper.showDailyNotification(this)
        // PrefsHelper is built anew for each call; launchCount += 1 reads and then writes the same
        // property, so the count rises by one per onPostSetup.
        PrefsHelper(context).launchCount += 1
        if (PrefsHelper(context).isFirstRun) {
            PrefsHelper(context).setFirstRun(false)
        }
        // On the version first installed, the force-update check runs first, and billing starts
        // only after it reports no update or throws. Otherwise billing starts at once.
        if (InstallChecker.isFirstInstall(context)) {
            checkForceUpdateStatus()
        } else {
            initBillingClient()
        }
        // checkForceUpdateStatus returns as soon as its coroutine is launched, so this call and
        // the splash flow do not wait for the update check.
        m.a(this, getString(R.string.admob_app_id))
        startSplashFlow()
    }

    private fun startSplashFlow() {
        // The ad countdown (5000 or 1000 ms) also creates an interstitial; the short countdown is
        // a flat 1000 ms with none.
        if (AdGate(context).isAllowed()) {
            startAdCountdown()
        } else {
            startShortCountdown()
        }
    }

    /**
     * onTick is empty, so the tick interval has no effect and only onFinish matters.
     */
    inner class SplashCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // With the safe call compared to true, a null interstitialAd and a false b() both take
            // the intro branch.
            if (interstitialAd?.b() == true) {
                interstitialAd?.i()
            } else {
                resumeCheckPending = true;
                goToIntro()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume i() is called again whenever b() returns true; a pending flag then
        // restarts the ad countdown, which replaces interstitialAd.
        if (interstitialAd != null) {
            if (interstitialAd!!.b()) {
                interstitialAd!!.i()
            }
        }

        if (resumeCheckPending) {
            startAdCountdown()
        }
    }

    private fun startShortCountdown() {
        // The !! throws NullPointerException if isNetworkConnected returns null.
        val isConnected = NetworkUtil.isNetworkConnected(context)!!
        countDownTimer =
            if (isConnected)
                SplashCountDownTimer(1000, 100)
            else
                SplashCountDownTimer(1000, 100)
        countDownTimer!!.start()
    }


    /**
     * Starts the countdown
     */
    private fun startAdCountdown() {
        val connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // For example, a connected network gives a 5000 ms timer, while a null or disconnected
        // network gives 1000 ms.
        countDownTimer = if (activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected)
            SplashCountDownTimer(5000, 1000)
        else
            SplashCountDownTimer(1000, 1000)
        countDownTimer!!.start()

        // This overwrites any interstitial made in initBillingClient; passing this activity as
        // listener routes onAdClosed and allowResume back here.
        interstitialAd = AdManager.getInstance().createInterstitial(context, this)
    }

    private fun goToIntro() {
        // Cancelling first keeps a pending onFinish from calling goToIntro a second time.
        countDownTimer?.cancel()
        interstitialAd?.d(null)
        startActivity(Intent(context, IntroActivity::class.java))
        finish()
    }

    /**
     * Triggered when the ad is closed
     */
    override fun onAdClosed() { goToIntro() }

    /**
     * Triggered when resumed allowed by interstitial
     */
    override fun allowResume() { resumeCheckPending = true }

    /**
     * Outcomes: an update is needed → a dialog on the main scope, and billing never starts; no
     * update is needed or an exception is thrown → billing starts on the IO scope; an unsuccessful
     * response or null body → no further step from here.
     */
    private fun checkForceUpdateStatus() = CoroutineScopes.defaultScope.launch {
        val apiService = ApiClient().createApiForActivity(context)
        try {
            val response = apiService.fetchApkVersion(packageName, "1.5".toDouble()).await()
            if (response.isSuccessful && response.body() != null) {
                val apkVersionModel = response.body()!!
                if (apkVersionModel.is_need_to_update) {
                    // Ask the user to update before going on; a dialog is shown from the main thread
                    CoroutineScopes.mainScope.launch {
                        UiHelper.showAlert(
                            context = this@SplashScreen,
                            title = getString(R.string.update_required),
                            message = getString(R.string.update_message),
                            positiveLabel = getString(R.string.update_positive),
                            negativeLabel = getString(R.string.update_negative),
                            fontPath = "font/lato_semibold.ttf",
                            callback = object : UiHelper.AlertCallback {
                                override fun onPositive() {
                                    // Positive launches the update and finishes this screen;
                                    // negative closes every activity in the task through
                                    // finishAffinity.
                                    ActivityExit.launchUpdate(activity = this@SplashScreen)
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

    private fun initBillingClient() {
        // Callers include IO-scope coroutines, so interstitial creation and the billing connection
        // are posted to the main thread.
        runOnUiThread {
            interstitialAd = AdManager.getInstance().createInterstitial(context, this)
            try {
                // This activity is the PurchaseListener, so onBillingSetupFinished and the
                // purchase callbacks arrive here.
                InAppPurchaseHelper.getInstance().startConnection(context, this)
            } catch (e: Exception) {
                val message = "initBillingClient: ${e.message}"
            }
        }
    }

    /**
     * billingResult is not inspected, so any setup result leads on; routing waits until
     * awaitPurchases returns on the main dispatcher.
     */
    override fun onBillingSetupFinished(billingResult: h_2) {
        GlobalScope.launch(Dispatchers.Main) {
            val manager = InAppPurchaseHelper.getInstance()
            manager.awaitPurchases()
            routeAfterNetworkCheck()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        System.exit(0)
        finishAffinity()
    }

    override fun setupListeners() { }

    /**
     * Only AdGate decides: allowed starts the ad countdown, otherwise IntroActivity opens at once
     * with no timer.
     */
    private fun routeAfterNetworkCheck() {
        if (AdGate(context).isAllowed()) {
            startAdCountdown()
        } else {
            goToIntro()
        }
    }

    /**
     * Cancelling keeps onFinish from firing while paused; the flag makes onResume start a fresh
     * countdown.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        if (interstitialAd != null) {
            resumeCheckPending = true
        }
    }

    override fun onPurchasesReady() { }
    override fun onPurchaseCompleted(purchase: d.b.a.a.m) { }
    override fun onPurchasesRestored() { }
    /**
     * Skipping leaves through the same exit that cancels the timer and finishes.
     */
    override fun onSkipIntro() {goToIntro()}
    override fun onClick(v: View?) { }
}
