/*
 * Starts the AutoClicker service with the action "restartservice" whenever this receiver gets a
 * broadcast; it never checks which intent arrived.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.AutoClicker

class StartOnBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val myIntent = Intent(context, AutoClicker::class.java)
        myIntent.action = "restartservice"
        // From Android O, the service must be started with startForegroundService and must then
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(myIntent)
        } else {
            context.startService(myIntent)
        }
    }

}
