/*
 * Shows the shared instructions layout for swipe mode, with the rows about adding points and
 * zooming in and out hidden. The back button in the layout routes to onBackPressed. On create, an
 * AdGate check decides whether an AdLoader is started or the gift card is hidden. Closing the
 * screen skips the exit animation.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ads.AdGate
import app.ads.AdLoader

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

class SwipeInstructionsActivity : BaseActivity() {
    override fun setupViews() {
        // The swipe instructions do not cover adding points or zooming
        findViewById<LinearLayout>(R.id.instruction_activity_linear_addPoint).visibility = View.GONE
        findViewById<TextView>(R.id.instruction_activity_tv_add_point).visibility = View.GONE
        findViewById<LinearLayout>(R.id.instruction_activity_linear_zoomIn).visibility = View.GONE
        findViewById<TextView>(R.id.instruction_activity_tv_auto_zoom_in).visibility = View.GONE
        findViewById<LinearLayout>(R.id.instruction_activity_linear_zoomOut).visibility = View.GONE
        findViewById<TextView>(R.id.instruction_activity_tv_zoom_out).visibility = View.GONE
    }
    override fun setupListeners() {
    }


    override fun provideActivity(): Activity {
        return this
    }

    /**
     * Hides only the gift card. It is called when the ad gate refuses ads.
     */
    fun hideGiftCard() {
        findViewById<ConstraintLayout>(R.id.cl_gift).visibility = View.GONE
    }
    override fun finish() {
        super.finish()
        // Passing 0 for both animations after super.finish() makes the screen close with no
        // transition.
        overridePendingTransition(0,0)
    }
    override fun onClick(v: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions)
        findViewById<RelativeLayout>(R.id.instructions_activity_relative_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        // When ads are allowed, only an AdLoader is created here and the gift card stays visible;
        // otherwise the card is removed.
        AdGate(activity).run {
            if (isAllowed()) {
                AdLoader(activity)
            } else {
               hideGiftCard()
            }
        }
    }
}
