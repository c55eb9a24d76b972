/*
 * Shows a list of apps. onCreate only sets the layout, and setupViews later finds the recycler in
 * that layout, so setupViews must run after setContentView. The list comes from the intent extra,
 * parsed into Data objects with Gson, and is shown through MoreAppsAdapter in a vertical list.
 */
package app.drawable

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.promo.adapter.MoreAppsAdapter
import com.example.appcenter.retrofit.model.Data
import com.google.gson.Gson
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

/**
 * Lists the apps it is given (a JSON array of Data under EXTRA_APPS) through MoreAppsAdapter.
 */
class MoreAppsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_apps)
    }

    override fun provideActivity(): Activity = this

    override fun setupViews() {
        // A missing extra falls back to an empty JSON array, so the screen shows no rows instead
        // of failing to parse.
        val json = intent.getStringExtra(EXTRA_APPS) ?: "[]"
        val apps = Gson().fromJson(json, Array<Data>::class.java).toList()
        findViewById<RecyclerView>(R.id.more_apps_recycler).apply {
            layoutManager = LinearLayoutManager(this@MoreAppsActivity)
            adapter = MoreAppsAdapter(this@MoreAppsActivity, apps)
        }
    }

    override fun setupListeners() {}

    override fun onClick(view: View) {}

    companion object {
        const val EXTRA_APPS = "apps"
    }
}
