/*
 * Accessibility service that publishes its running instance in the static instance once connected,
 * so the overlay can call dispatch on it. On destroy it clears that field only if it still holds
 * this instance. When started with the "restartservice" action on Android O or later, it creates a
 * low-importance channel and runs in the foreground with notification id 1. It returns
 * START_STICKY for every start.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

/**
 * The accessibility service that performs the overlay's gestures. The overlay reaches the running
 * instance through [instance].
 */
class AutoClicker : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    /** StartOnBootReceiver starts it with "restartservice" through startForegroundService. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "restartservice" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel("auto_clicker", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
            startForeground(1, Notification.Builder(this, "auto_clicker")
                .setSmallIcon(R.drawable.ic_small_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Ready to play your pointers")
                .build())
        }
        return START_STICKY
    }

    /**
     * No callback or handler is passed, so the result only says whether the gesture was accepted
     * for dispatch, not whether it completed.
     */
    fun dispatch(gesture: GestureDescription): Boolean = dispatchGesture(gesture, null, null)

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        // The identity check keeps a newer connected instance from being cleared when an older one
        // is destroyed.
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        var instance: AutoClicker? = null
            private set
    }
}
