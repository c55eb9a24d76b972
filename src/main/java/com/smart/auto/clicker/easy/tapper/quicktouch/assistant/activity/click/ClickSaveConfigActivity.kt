/*
 * Lists the saved click configurations from the ClickSaveConfigTable of SaveConfigDatabase and
 * keeps the floating overlay service in step with them. setupViews creates the database and the
 * intent filter that loadClickConfigs and onResume rely on, then loads the list. The receiver
 * registered in onResume reloads the list on each "ClickSave" broadcast. When configs exist, the
 * overlay service is started and a SaveListAdapter shows them; when none exist, the gesture
 * toggles are cleared and the service is stopped.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService

import app.ads.AdBanner
import app.ads.AdGate
import app.ads.AdLoader
import app.save.list.SaveListAdapter
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import app.swipe.data.SaveRecord

import kotlinx.android.synthetic.main.activity_save_config.*

@SuppressLint("StaticFieldLeak")
class ClickSaveConfigActivity : BaseActivity() {

    private var mIntentFilter: IntentFilter? = null
    private var mSaveConfigDatabase: SaveConfigDatabase? = null
    private var mSaveListAdapter: SaveListAdapter? = null
    private var className: String = ClickSaveConfigActivity::class.java.simpleName

    // Reloads the list whenever a "ClickSave" broadcast arrives, but only while registered,
    // between onResume and onPause.
    private val configReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadClickConfigs()
        }
    }

    override fun setupListeners() {
        save_activity_relative_back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setupViews() {
        // The service's static preferences field is set here, before loadClickConfigs can start
        // the service or write ClickCounter through it.
        FloatingViewService.preferences = PreferenceManager.getDefaultSharedPreferences(this@ClickSaveConfigActivity)
        mIntentFilter = IntentFilter("ClickSave")
        mSaveConfigDatabase = SaveConfigDatabase(this)
        save_activity_recycle_save.layoutManager = LinearLayoutManager(this)
        loadClickConfigs()
    }

    override fun onClick(v: View?) {

    }

    override fun provideActivity(): Activity {
        return this@ClickSaveConfigActivity
    }

    // The result is stored in the companion's shared list. If getAllConfigs returns null, the let
    // block is skipped and the screen keeps its current state.
    fun loadClickConfigs() {
        mClickSaveData = mSaveConfigDatabase!!.getAllConfigs("ClickSaveConfigTable")
        mClickSaveData?.let { configs ->
            if (configs.size > 0) {

                // With four or more saved configs the banner container is hidden; with one to
                // three it keeps whatever visibility it already had.
                if (configs.size > 3) {
                    ad_view_container.visibility = View.GONE
                }


                // touchEnabled is set to true before the service is started, so it is already true
                // when the service first runs.
                OverlayTouchHelper.touchEnabled = true
                startService(Intent(this@ClickSaveConfigActivity, FloatingViewService::class.java))
                save_activity_linear_no_config.visibility = View.GONE
                save_activity_recycle_save.visibility = View.VISIBLE
                // The adapter is rebuilt on every load, using this screen's broadcast action and
                // table name, and it is also given ChooseActivity.clickButton.
                mSaveListAdapter = SaveListAdapter(configs, this@ClickSaveConfigActivity, "ClickSave", "ClickSaveConfigTable", getActivityContext(), ChooseActivity.clickButton)
                save_activity_recycle_save.adapter = mSaveListAdapter
            } else {
                // An empty table turns off all three gesture toggles, resets each ChooseActivity
                // button's background and text, sets ClickCounter back to 1, stops the overlay
                // service and broadcasts "Choose".
                save_activity_recycle_save.visibility = View.GONE
                save_activity_linear_no_config.visibility = View.VISIBLE
                getSharedPreferences("mToggleClick", MODE_PRIVATE).edit().putBoolean("click", false).apply()
                getSharedPreferences("mToggleSwipe", MODE_PRIVATE).edit().putBoolean("swipe", false).apply()
                getSharedPreferences("mToggleZoom", MODE_PRIVATE).edit().putBoolean("zoom", false).apply()
                ChooseActivity.clickButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.clickButton.setText(getString(R.string.disable))
                ChooseActivity.swipeButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.swipeButton.setText(getString(R.string.disable))
                ChooseActivity.zoomButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.zoomButton.setText(getString(R.string.disable))
                FloatingViewService.preferences.edit().putInt("ClickCounter", 1).apply()
                stopService(Intent(getActivityContext(), FloatingViewService::class.java))
                sendBroadcast(Intent("Choose"))
            }
        }
    }

    fun hideGiftAndAdViews() {
        cl_gift.visibility = View.GONE
        ad_view_container.visibility = View.GONE
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    // Back does not call super. It stops the overlay service and turns off all three gesture
    // toggles before calling finish, which closes with no animation.
    override fun onBackPressed() {
        stopService(Intent(getActivityContext(), FloatingViewService::class.java))
        getSharedPreferences("mToggleClick", MODE_PRIVATE).edit().putBoolean("click", false).apply()
        getSharedPreferences("mToggleSwipe", MODE_PRIVATE).edit().putBoolean("swipe", false).apply()
        getSharedPreferences("mToggleZoom", MODE_PRIVATE).edit().putBoolean("zoom", false).apply()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_config)
        // When AdGate refuses, both the gift view and the banner container are hidden, and no ad
        // or banner is loaded.
        if (AdGate(getActivityContext()).isAllowed()) {
            AdLoader(getActivityContext())
            AdBanner.load(this, ad_view_container)
        } else {
            hideGiftAndAdViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdBanner.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the registration in onResume.
        unregisterReceiver(configReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(configReceiver, mIntentFilter)
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Shared across instances. It starts as an empty list and is replaced on every call to
         * loadClickConfigs.
         */
        var mClickSaveData: ArrayList<SaveRecord>? = ArrayList()
    }
}
