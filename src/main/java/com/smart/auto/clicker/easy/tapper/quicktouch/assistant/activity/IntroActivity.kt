/*
 * Decides in onCreate whether to show the intro layout or go straight on to ChooseActivity. On
 * both paths it finishes itself right after starting ChooseActivity, so it does not stay on the
 * back stack.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.support.WelcomePrefs
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

/**
 * Shown after the splash while WelcomePrefs holds the first-launch flag; Start clears the flag and
 * leads to ChooseActivity. Without the flag it goes straight on.
 */
class IntroActivity : BaseActivity() {
    private lateinit var welcomePrefs: WelcomePrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        welcomePrefs = WelcomePrefs(this)
        // Returning here skips setContentView, so there is no intro button; the ?. in
        // setupListeners covers findViewById returning null.
        if (!welcomePrefs.isFirstTimeLaunch) {
            openChooseScreen()
            return
        }
        setContentView(R.layout.activity_intro)
    }

    override fun provideActivity(): Activity = this

    override fun setupViews() {}

    override fun setupListeners() {
        findViewById<Button>(R.id.intro_btn_start)?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.intro_btn_start) {
            // The flag is cleared before moving on, so the next launch takes the skip path in
            // onCreate.
            welcomePrefs.setFirstTimeLaunch(false)
            openChooseScreen()
        }
    }

    private fun openChooseScreen() {
        startActivity(Intent(this, ChooseActivity::class.java))
        finish()
    }
}
