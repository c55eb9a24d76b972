/*
 * Lists the saved swipe configurations from the SwipeSaveConfigTable table of SaveConfigDatabase
 * and keeps related app state in step with whether any exist. setupViews creates the database
 * helper and the "SwipeSave" filter, then loadSaveConfigs fills the list; while the screen is
 * resumed, each "SwipeSave" broadcast reruns that load. A non-empty result starts
 * FloatingViewService and binds a SaveListAdapter. An empty one shows the empty view, clears the
 * click, swipe and zoom toggles, updates ChooseActivity's static buttons, resets SwipeCounter,
 * stops the service and broadcasts "Choose". The loaded list lives in a companion field, so it
 * outlives this instance.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdGate
import app.ads.AdLoader
import app.ads.AdBanner
import app.save.list.SaveListAdapter
import app.swipe.data.SaveRecord
import app.support.SaveConfigDatabase
import app.support.OverlayTouchHelper

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService

@SuppressLint("StaticFieldLeak")
class SwipeSaveConfigActivity : BaseActivity() {
    var tag = SwipeSaveConfigActivity::class.java.simpleName
    lateinit var dbHelper: SaveConfigDatabase
    lateinit var intentFilter: IntentFilter
    lateinit var saveAdapter: SaveListAdapter
    /**
     * Reloads the list whenever a "SwipeSave" broadcast arrives. It is registered in onResume and
     * removed in onPause.
     */
    val configReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadSaveConfigs()
        }
    }
    override fun setupViews() {
         // This is set before loadSaveConfigs runs, because the empty-list branch writes
         // SwipeCounter through this shared preferences object.
         FloatingViewService.preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // onResume reads this lateinit field, so it must be assigned before the first onResume or
        // the access throws UninitializedPropertyAccessException.
        intentFilter = IntentFilter("SwipeSave")
        dbHelper = SaveConfigDatabase(this)
        findViewById<RecyclerView>(R.id.save_activity_recycle_save).apply {
            layoutManager = LinearLayoutManager(this@SwipeSaveConfigActivity)
        }
        loadSaveConfigs()
    }
    override fun setupListeners() {
        findViewById<RelativeLayout>(R.id.save_activity_relative_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
               onBackPressed()
            }
        })
    }
    /**
     * Rereads every record from the table into the shared saveDataList and switches between the
     * list and the empty view; a null result leaves the screen unchanged.
     */
    fun loadSaveConfigs() {
        saveDataList = dbHelper.getAllConfigs("SwipeSaveConfigTable")
        if (saveDataList != null) {
            if (saveDataList!!.size > 0) {
                // More than three records hides the banner container: for example, 4 records hide
                // it while 3 keep it.
                if (saveDataList!!.size > 3) {
                    findViewById<FrameLayout>(R.id.ad_view_container).visibility = View.GONE
                }

                // Each reload with at least one record enables overlay touch and calls
                // startService again.
                OverlayTouchHelper.touchEnabled = true
                val serviceIntentClick = Intent(this, FloatingViewService::class.java)
                startService(serviceIntentClick)
                findViewById<LinearLayout>(R.id.save_activity_linear_no_config).visibility = View.GONE
                findViewById<RecyclerView>(R.id.save_activity_recycle_save).visibility = View.VISIBLE
                // A new adapter is built on every reload and is given the "SwipeSave" action, the
                // table name and ChooseActivity's swipe button.
                saveAdapter = SaveListAdapter(saveDataList, this, "SwipeSave", "SwipeSaveConfigTable", activity, ChooseActivity.swipeButton)
                findViewById<RecyclerView>(R.id.save_activity_recycle_save).apply {
                    adapter = saveAdapter
                }
            } else {
                findViewById<RecyclerView>(R.id.save_activity_recycle_save).visibility = View.GONE
                findViewById<LinearLayout>(R.id.save_activity_linear_no_config).visibility = View.VISIBLE
                // With no saved configs, all three mode toggles are stored as off.
                getSharedPreferences("mToggleClick", MODE_PRIVATE).edit().putBoolean("click", false)
                    .apply()
                getSharedPreferences("mToggleSwipe", MODE_PRIVATE).edit().putBoolean("swipe", false)
                    .apply()
                getSharedPreferences("mToggleZoom", MODE_PRIVATE).edit().putBoolean("zoom", false)
                    .apply()
                // ChooseActivity's buttons are static, so they are changed directly here; all
                // three get the same drawable and text.
                ChooseActivity.clickButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.clickButton.text = getString(R.string.disable)
                ChooseActivity.swipeButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.swipeButton.text = getString(R.string.disable)
                ChooseActivity.zoomButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.zoomButton.text = getString(R.string.disable)
                // Resets the shared SwipeCounter preference to 1.
                FloatingViewService.preferences.edit().putInt("SwipeCounter", 1).apply()
                val intent = Intent(activity, FloatingViewService::class.java)
                stopService(intent)
                sendBroadcast(Intent("Choose"))

            }
        }
    }

    fun hideGiftCard() {
        findViewById<ConstraintLayout>(R.id.cl_gift).visibility = View.GONE
        findViewById<FrameLayout>(R.id.ad_view_container).visibility = View.GONE
    }

    companion object {
        /**
         * Shared across instances, this starts as an empty list and is replaced, possibly with
         * null, by each loadSaveConfigs call or by setSaveData.
         */
        var saveDataList: ArrayList<SaveRecord>? = arrayListOf()
        fun getSaveData(): ArrayList<SaveRecord>? {
            return saveDataList
        }

        fun setSaveData(mSwipeSaveData: ArrayList<SaveRecord>?) {
            saveDataList = mSwipeSaveData
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }

    /**
     * Stops FloatingViewService and clears the three toggles before finishing. super.onBackPressed
     * is not called, so closing goes through finish and its no-animation transition.
     */
    override fun onBackPressed() {
        stopService(Intent(activity, FloatingViewService::class.java))
        getSharedPreferences("mToggleClick", MODE_PRIVATE).edit().putBoolean("click", false)
            .apply()
        getSharedPreferences("mToggleSwipe", MODE_PRIVATE).edit().putBoolean("swipe", false)
            .apply()
        getSharedPreferences("mToggleZoom", MODE_PRIVATE).edit().putBoolean("zoom", false)
            .apply()
        finish()

    }
    override fun onClick(v: View) {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_config)
        // With ads allowed, an AdLoader is created and a banner is loaded into ad_view_container;
        // otherwise hideGiftCard removes both the gift card and that container.
        AdGate(activity).run {
            if (isAllowed()) {
                AdLoader(activity)
                AdBanner.load(this@SwipeSaveConfigActivity, findViewById<FrameLayout>(R.id.ad_view_container))
            } else {
                hideGiftCard()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner loaded in onCreate.
        AdBanner.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so reloads only happen while the screen is in
        // the foreground.
        unregisterReceiver(configReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(configReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
    }


    override fun provideActivity(): Activity {
        return this
    }


}
