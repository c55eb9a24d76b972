/*
 * Shows the instructions screen for the zoom feature by reusing the shared activity_instructions
 * layout and hiding the sections that belong to other modes. onCreate inflates the layout, wires
 * the back control and decides through AdGate whether to start ad loading or hide the gift area.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdGate
import app.ads.AdLoader
import app.resource.ids2.ViewIds
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

class ZoomInstructionsActivity : BaseActivity() {


    /**
     * Init and setup views for the activity
     */
    override fun setupViews() {
        // The add-point, swipe-point and custom-swipe parts of the shared layout (each a container
        // plus its text) are hidden, so only the content that stays visible is shown for zoom.
        val linearAddPoint = findViewById<LinearLayout>(ViewIds.instruction_activity_linear_addPoint)
        linearAddPoint.visibility = View.GONE
        val textAddPoint = findViewById<TextView>(ViewIds.instruction_activity_tv_add_point)
        textAddPoint.visibility = View.GONE
        val linearSwipePoint = findViewById<LinearLayout>(ViewIds.instruction_activity_linear_swapPoint)
        linearSwipePoint.visibility = View.GONE
        val textSwipePoint = findViewById<TextView>(ViewIds.instruction_activity_tv_swipe_point)
        textSwipePoint.visibility = View.GONE
        val linearCustomSwipe = findViewById<LinearLayout>(ViewIds.instruction_activity_linear_custom_swapPoint)
        linearCustomSwipe.visibility = View.GONE
        val textCustomSwipe = findViewById<TextView>(ViewIds.instruction_activity_tv_custom_swipe)
        textCustomSwipe.visibility = View.GONE
    }



    /**
     * Called from onCreate only when AdGate disallows ads, so the gift area does not show without
     * an ad behind it.
     */
    fun hideGiftView() {
        val layoutGift = findViewById<ConstraintLayout>(ViewIds.cl_gift)
        layoutGift.visibility = View.GONE
    }





    override fun onClick(v: View?) {

    }

    override fun setupListeners() {
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animation resources turns off the close transition, so the screen
        // disappears without animating.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions)
        val layoutBack = findViewById<RelativeLayout>(ViewIds.instructions_activity_relative_back)
        layoutBack.setOnClickListener { onBackPressed() }
        // When ads are allowed, an AdLoader is constructed but not stored; otherwise the gift view
        // is hidden.
        if (AdGate(activity).isAllowed()) {
            AdLoader(activity)
        } else {
            hideGiftView()
        }
    }

    /**
     * Returns this instance as the activity.
     */
    override fun provideActivity(): Activity {
        return this
    }
}
