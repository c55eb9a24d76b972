package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

/**
 * Started on top of the system's overlay-permission screen: a hint telling the user which switch
 * to turn on. Any tap closes it and leaves the settings screen underneath.
 */
class DummyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hint = TextView(this)
        hint.text = getString(R.string.overlay_hint, getString(R.string.app_name))
        hint.setPadding(48, 48, 48, 48)
        hint.setBackgroundColor(getColor(R.color.white))
        hint.setTextColor(getColor(R.color.text_dark))
        setContentView(hint)
    }

    override fun provideActivity(): Activity = this

    override fun setupViews() {}

    override fun setupListeners() {
        window.decorView.setOnClickListener(this)
        (window.decorView.findViewById<View>(android.R.id.content)).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        finish()
    }
}
