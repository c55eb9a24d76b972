/*
 * Builds a non-cancelable overlay dialog that lists the saved configurations of one table, or
 * offers a new one for one mode. createDialog stores the dialog in the static
 * ChooseActivity.dialog and loads the rows of mTableName from SaveConfigDatabase. It hands those
 * rows to SaveListDialogAdapter or shows an empty placeholder. Cancel goes through
 * CancelClickListener, which dismisses that same static dialog. New config stops
 * FloatingViewService, records the chosen mode and a fresh session in SharedPreferences, then
 * restarts the service. The caller gets the dialog unshown and must show it.
 */
package app.dialog.config

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.save.list.SaveListDialogAdapter
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import app.swipe.data.SaveRecord
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService

@SuppressLint("StaticFieldLeak")
class StartNewConfigDialog {


    private lateinit var mDatabaseHelper: SaveConfigDatabase
    /**
     * Rows of mTableName as loaded by the latest createDialog call; the same list is passed to the
     * adapter.
     */
    var items = ArrayList<SaveRecord>()
    /**
     * Only assigned when the table has rows; since it is lateinit, reading it after an empty load
     * throws.
     */
    private lateinit var adapter: SaveListDialogAdapter
    val tag : String = StartNewConfigDialog::class.java.simpleName

    fun createDialog(context: Context?, mFromActivity: String, mTableName: String, mToggles: Button): Dialog {
        // The dialog lives in a static field so that the listeners can dismiss it without a
        // reference; a null context fails here with NullPointerException.
        ChooseActivity.dialog = Dialog(context!!, R.style.Transparent)
        ChooseActivity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches are ignored, so the dialog has to be closed from its
        // own controls.
        ChooseActivity.dialog.setCancelable(false)
        ChooseActivity.dialog.setCanceledOnTouchOutside(false)
        // An overlay window type lets the dialog draw outside an activity; API 26 and later
        // require TYPE_APPLICATION_OVERLAY, and older levels use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChooseActivity.dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        } else {
            @Suppress("DEPRECATION")
            ChooseActivity.dialog.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
        ChooseActivity.dialog.setContentView(R.layout.start_new_config_dialog)
        mDatabaseHelper = SaveConfigDatabase(context)
        items = mDatabaseHelper.getAllConfigs(mTableName)
        val mCancel = ChooseActivity.dialog.findViewById<TextView>(R.id.config_cancel)
        mCancel.setOnClickListener(CancelClickListener(context))
        val mSaveItemRecycler: RecyclerView = ChooseActivity.dialog.findViewById(R.id.start_new_config_dialog_recycler_save_item)
        mSaveItemRecycler.layoutManager = LinearLayoutManager(context)
        val mNoConfig : LinearLayout = ChooseActivity.dialog.findViewById(R.id.start_new_config_dialog_linear_no_config)
        // With zero rows no adapter is set, and the placeholder layout is shown instead of the
        // list.
        if (items.size > 0) {
            mNoConfig.visibility = View.GONE
            mSaveItemRecycler.visibility = View.VISIBLE
            adapter = SaveListDialogAdapter(items, context, mFromActivity, mTableName, mToggles)
            mSaveItemRecycler.adapter = adapter
        } else {
            mSaveItemRecycler.visibility = View.GONE
            mNoConfig.visibility = View.VISIBLE
        }

        val mNewConfig = ChooseActivity.dialog.findViewById<Button>(R.id.new_config)
        mNewConfig.setOnClickListener {
            try {
                // The stop call is wrapped so that a failure there still lets the new session
                // start further down.
                context.stopService(Intent(context, FloatingViewService::class.java))
            } catch (ignored: Exception) {
            }
            // The toggle that opened the dialog gets the toggle_off background and the enable
            // label, the opposite of what CancelClickListener sets.
            mToggles.setBackgroundResource(R.drawable.toggle_off)
            mToggles.text = context.getString(R.string.enable)
            // Exactly one mode flag becomes true, chosen by the toggle's id; a toggle with any
            // other id leaves all three flags unchanged.
            if (mToggles.id == R.id.choose_activity_btn_auto_click) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", true).apply()
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", false).apply()
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false).apply()
            } else if (mToggles.id == R.id.choose_activity_btn_auto_swipe) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false).apply()
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", true).apply()
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false).apply()
            } else if (mToggles.id == R.id.choose_activity_btn_auto_zoom) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false).apply()
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", false).apply()
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", true).apply()
            }
            // Both values are written before startService, so the service finds clickSave at -1
            // and New set to true when it starts.
            context.getSharedPreferences("savedId", Context.MODE_PRIVATE).edit().putInt("clickSave", -1).apply()
            context.getSharedPreferences("NewConfig", Context.MODE_PRIVATE).edit().putBoolean("New", true).apply()
            OverlayTouchHelper.touchEnabled = false
            context.startService(Intent(context, FloatingViewService::class.java))
            ChooseActivity.dialog.dismiss()
        }
        return ChooseActivity.dialog
    }
}
