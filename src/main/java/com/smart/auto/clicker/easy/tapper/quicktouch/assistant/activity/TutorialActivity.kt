/*
 * Reads the mode string from the default SharedPreferences and picks a matching title and
 * five-step text. It writes both into the layout's TextViews, and the back area closes the screen
 * through onBackPressed. Setup runs from BaseActivity's onPostCreate, after onCreate has inflated
 * activity_tutorial, so the findViewById lookups find their views.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

/**
 * Shows how to use the mode that ChooseActivity stored under MyTutorial (click, swipe or zoom).
 */
class TutorialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
    }

    override fun provideActivity(): Activity = this

    override fun setupViews() {
        // A missing key falls back to "click". Any value other than "swipe" or "zoom", such as
        // "tap", reaches the else branch and shows the Auto Click text.
        val mode = PreferenceManager.getDefaultSharedPreferences(this).getString("MyTutorial", "click")
        // Each branch builds a Pair of a title and newline-separated steps, which is destructured
        // into title and steps.
        val (title, steps) = when (mode) {
            "swipe" -> "How To Use Auto Swipe" to
                    "1. Turn on Auto Swipe and allow the overlay.\n" +
                    "2. Tap Add for a start and an end pointer joined by a line, or Draw to draw a swipe.\n" +
                    "3. Drag the pointers where the swipe should run.\n" +
                    "4. Tap Play; each swipe runs in order until you tap Stop.\n" +
                    "5. Tap Save to keep the pointers as a named config."
            "zoom" -> "How To Use Auto Zoom" to
                    "1. Turn on Auto Zoom and allow the overlay.\n" +
                    "2. Tap Add for a pair of pointers.\n" +
                    "3. Drag the pair apart; two fingers spread from their middle to the pointers.\n" +
                    "4. Tap Play; the zooms repeat until you tap Stop.\n" +
                    "5. Tap Save to keep the pointers as a named config."
            else -> "How To Use Auto Click" to
                    "1. Turn on Auto Click and allow the overlay.\n" +
                    "2. Tap Add for each numbered tap pointer.\n" +
                    "3. Drag the pointers onto the places to tap.\n" +
                    "4. Tap Play; the pointers tap in order until you tap Stop.\n" +
                    "5. Tap Save to keep the pointers as a named config."
        }
        findViewById<TextView>(R.id.tutorial_title).text = title
        findViewById<TextView>(R.id.tutorial_text).text = steps
    }

    override fun setupListeners() {
        // The back area acts like the system Back key instead of going through onClick, which does
        // nothing here.
        findViewById<RelativeLayout>(R.id.tutorial_relative_back).setOnClickListener { onBackPressed() }
    }

    override fun onClick(view: View) {}
}
