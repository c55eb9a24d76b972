/*
 * Shows the instruction screen for clicking only. setupViews hides the swipe, custom swipe,
 * zoom-in and zoom-out sections of the instructions layout. onCreate sets the back control to call
 * onBackPressed. Ad loading depends on AdGate: when it allows ads, AdLoader starts; when it
 * refuses, the gift view is hidden instead.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

import app.ads.AdGate
import app.ads.AdLoader

import kotlinx.android.synthetic.main.activity_instructions.*

class ClickInstructionsActivity : BaseActivity() {

    override fun setupListeners() {
    }

    override fun setupViews() {
        // Each section other than clicking is hidden as a pair: its linear container and its text
        // title.
        instruction_activity_linear_swapPoint.visibility = View.GONE
        instruction_activity_tv_swipe_point.visibility = View.GONE
        instruction_activity_linear_custom_swapPoint.visibility = View.GONE
        instruction_activity_tv_custom_swipe.visibility = View.GONE
        instruction_activity_linear_zoomIn.visibility = View.GONE
        instruction_activity_tv_auto_zoom_in.visibility = View.GONE
        instruction_activity_linear_zoomOut.visibility = View.GONE
        instruction_activity_tv_zoom_out.visibility = View.GONE
    }

    override fun onClick(v: View?) {

    }

    override fun provideActivity(): Activity {
        return this@ClickInstructionsActivity
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions)
        instructions_activity_relative_back.setOnClickListener { onBackPressed() }
        if (AdGate(getActivityContext()).isAllowed()) {
            AdLoader(getActivityContext())
        } else {
            hideGiftView()
        }
    }

    fun hideGiftView() {
        cl_gift.visibility = View.GONE
    }

}
