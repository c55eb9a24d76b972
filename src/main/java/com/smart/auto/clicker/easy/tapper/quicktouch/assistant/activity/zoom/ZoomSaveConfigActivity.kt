/*
 * Lists the saved zoom configurations from the "ZoomSaveConfigTable" table and keeps the floating
 * overlay service and the toggle state in step with whether any exist. setupViews prepares the
 * shared preferences, the broadcast filter, the database and the list layout, then calls
 * loadConfigs. loadConfigs runs again whenever a "ZoomSave" broadcast arrives while the screen is
 * resumed. A non-empty list starts FloatingViewService and shows the adapter. An empty list resets
 * the click, swipe and zoom toggles, stops the service and broadcasts "Choose". Leaving with back
 * also stops the service and clears the toggles.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom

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
import app.ads.AdBanner
import app.ads.AdGate
import app.ads.AdLoader
import app.resource.ids2.ViewIds
import app.save.list.SaveListAdapter
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import app.swipe.data.SaveRecord
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService

@SuppressLint("StaticFieldLeak")
class ZoomSaveConfigActivity : BaseActivity() {

    /**
     * Created in setupViews; loadConfigs dereferences it with !!, so it must be set before the
     * first load.
     */
    var database: SaveConfigDatabase? = null


    /**
     * Holds the "ZoomSave" action that configReceiver is registered for in onResume.
     */
    var intentFilter: IntentFilter? = null

    var adapter: SaveListAdapter? = null


    var tag = ZoomSaveConfigActivity::class.java.simpleName

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and replaced on each
         * loadConfigs call.
         */
        var savedData: ArrayList<SaveRecord>? = ArrayList()
    }

    /**
     * Any "ZoomSave" broadcast received while registered reloads the list from the database.
     */
    val configReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadConfigs()
        }
    }

    override fun setupListeners() {
        val relativeBack = findViewById<RelativeLayout>(ViewIds.save_activity_relative_back)
        relativeBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Init and setup views for the activity
     */
    override fun setupViews() {
        // The empty-list branch of loadConfigs writes through FloatingViewService.preferences, so
        // it is assigned here before the first load.
        FloatingViewService.preferences = PreferenceManager.getDefaultSharedPreferences(this)
        intentFilter = IntentFilter("ZoomSave")
        database = SaveConfigDatabase(this)
        val recyclerSave = findViewById<RecyclerView>(ViewIds.save_activity_recycle_save)
        val layoutManager = LinearLayoutManager(this)
        recyclerSave.layoutManager = layoutManager
        loadConfigs()
    }

    public fun loadConfigs() {
        // A null result skips both branches, so the screen is left exactly as it was.
        savedData = database!!.getAllConfigs("ZoomSaveConfigTable")
        if (savedData != null) {
            if (savedData!!.size > 0) {
                // The banner is hidden only above three records. Four records hide it; three keep
                // it.
                if (savedData!!.size > 3) {
                    val adContainer = findViewById<FrameLayout>(ViewIds.ad_view_container)
                    adContainer.visibility = View.GONE
                }
                // A non-empty list turns on overlay touch and starts the floating service, so
                // saved zoom configs become usable right away.
                OverlayTouchHelper.touchEnabled = true
                startService(Intent(this, FloatingViewService::class.java))
                val noConfig = findViewById<LinearLayout>(ViewIds.save_activity_linear_no_config)
                noConfig.visibility = View.GONE
                val recyclerSave = findViewById<RecyclerView>(ViewIds.save_activity_recycle_save)
                recyclerSave.visibility = View.VISIBLE
                // The adapter receives the same "ZoomSave" action this screen listens for, plus
                // the table name and the zoom toggle button from ChooseActivity.
                adapter = SaveListAdapter(
                    savedData,
                    this,
                    "ZoomSave",
                    "ZoomSaveConfigTable",
                    activity,
                    ChooseActivity.zoomButton
                )
                val recyclerView = findViewById<RecyclerView>(ViewIds.save_activity_recycle_save)
                recyclerView.adapter = adapter
            } else {
                val recyclerSave = findViewById<RecyclerView>(ViewIds.save_activity_recycle_save)
                recyclerSave.visibility = View.GONE
                val noConfig = findViewById<LinearLayout>(ViewIds.save_activity_linear_no_config)
                noConfig.visibility = View.VISIBLE

                // Reset all toggles to be "Disabled".
                getSharedPreferences("mToggleClick", MODE_PRIVATE).edit()
                    .putBoolean("click", false).apply()
                getSharedPreferences("mToggleSwipe", MODE_PRIVATE).edit()
                    .putBoolean("swipe", false).apply()
                getSharedPreferences("mToggleZoom", MODE_PRIVATE).edit()
                    .putBoolean("zoom", false).apply()
                // The toggle buttons are static fields on ChooseActivity, updated here directly.
                ChooseActivity.clickButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.clickButton.text = getString(R.string.disable)
                ChooseActivity.swipeButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.swipeButton.text = getString(R.string.disable)
                ChooseActivity.zoomButton.setBackgroundResource(R.drawable.toggle_on)
                ChooseActivity.zoomButton.text = getString(R.string.disable)
                // The stored zoom counter goes back to 1 once no zoom configs remain.
                FloatingViewService.preferences.edit().putInt("ZoomCounter", 1).apply()

                // Stop the Service.
                stopService(Intent(activity, FloatingViewService::class.java))

                // Sends the "Choose" action after the service stop is requested.
                sendBroadcast(Intent("Choose"))
            }
        }
    }

    fun hideAdViews() {
        val layoutGift = findViewById<ConstraintLayout>(ViewIds.cl_gift)
        layoutGift.visibility = View.GONE

        val adContainer = findViewById<FrameLayout>(ViewIds.ad_view_container)
        adContainer.visibility = View.GONE
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back does not defer to the superclass. It stops the floating service, clears all three
     * toggle preferences and then closes via finish.
     */
    public override fun onBackPressed() {
        stopService(Intent(activity, FloatingViewService::class.java))
        getSharedPreferences("mToggleClick", MODE_PRIVATE).edit()
            .putBoolean("click", false).apply()
        getSharedPreferences("mToggleSwipe", MODE_PRIVATE).edit()
            .putBoolean("swipe", false).apply()
        getSharedPreferences("mToggleZoom", MODE_PRIVATE).edit()
            .putBoolean("zoom", false).apply()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_config)
        // Ads run only when AdGate allows them: the loader starts and a banner fills
        // ad_view_container. Otherwise both the gift area and the banner container are hidden.
        if (AdGate(activity).isAllowed()) {
            AdLoader(activity)
            AdBanner.load(this, findViewById<FrameLayout>(ViewIds.ad_view_container))
        } else {
            hideAdViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner loaded in onCreate when the activity is destroyed.
        AdBanner.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so no reload broadcasts reach a paused screen.
        unregisterReceiver(configReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so the list reloads only while this
        // screen is active.
        registerReceiver(configReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun provideActivity(): Activity {
        return this
    }

    override fun onClick(v: View?) {

    }


}
