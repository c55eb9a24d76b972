/*
 * Resets every automation mode when the cancel control is tapped: it writes false to the click,
 * swipe and zoom flags, each kept in its own SharedPreferences file. It then gives the three
 * static ChooseActivity toggle buttons the toggle_on background and the disable label, stops
 * FloatingViewService, broadcasts the "Choose" action and dismisses the dialog held in
 * ChooseActivity.dialog.
 */
package app.dialog.config

import android.content.Context
import android.content.Intent
import android.view.View
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService

class CancelClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit()
            .putBoolean("click", false).apply()
        context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit()
            .putBoolean("swipe", false).apply()
        context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit()
            .putBoolean("zoom", false).apply()
        ChooseActivity.clickButton.setBackgroundResource(R.drawable.toggle_on)
        ChooseActivity.clickButton.text = context.getString(R.string.disable)

        ChooseActivity.swipeButton.setBackgroundResource(R.drawable.toggle_on)
        ChooseActivity.swipeButton.text = context.getString(R.string.disable)

        ChooseActivity.zoomButton.setBackgroundResource(R.drawable.toggle_on)
        ChooseActivity.zoomButton.text = context.getString(R.string.disable)

        context.stopService(Intent(context, FloatingViewService::class.java))
        val intent1 = Intent("Choose")
        context.sendBroadcast(intent1)
        // Dismisses whichever dialog was last stored in the shared static, normally the one built
        // by StartNewConfigDialog.
        ChooseActivity.dialog.dismiss()
    }
}
