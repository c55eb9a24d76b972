/*
 * Shows a cancelable overlay dialog listing the saved configurations of one table. showDialog
 * replaces the static ChooseActivity.dialog and loads the rows through SaveConfigDatabase. It
 * binds them to SaveListDialogAdapter along with the source action, table name and toggle button,
 * then shows the dialog itself. The cancel view uses DismissClickListener, which closes whatever
 * ChooseActivity.dialog holds, so it closes this dialog only while this one is still the stored
 * dialog.
 */
package app.dialog.save

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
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
import app.swipe.data.SaveRecord
import app.support.SaveConfigDatabase
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity

@SuppressLint("StaticFieldLeak")
class SaveListDialog {

    /**
     * Nullable, but set inside showDialog before it is used.
     */
    private var databaseHelper: SaveConfigDatabase? = null
    var items = ArrayList<SaveRecord>()
    private lateinit var adapter: SaveListDialogAdapter

    fun showDialog(context: Context?, mFromActivity: String, mTableName: String, mToggle: Button) {
        // A null context throws here.
        ChooseActivity.dialog = Dialog(context!!, R.style.Transparent)
        ChooseActivity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Unlike StartNewConfigDialog, this dialog closes on back presses and outside touches.
        ChooseActivity.dialog.setCancelable(true)
        ChooseActivity.dialog.setCanceledOnTouchOutside(true)
        // API 26 and later need TYPE_APPLICATION_OVERLAY for a window outside an activity; older
        // levels use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChooseActivity.dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        } else {
            //noinspection deprecation
            ChooseActivity.dialog.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
        ChooseActivity.dialog.setContentView(R.layout.activity_save_dialog)
        databaseHelper = SaveConfigDatabase(context)
        val mCancel = ChooseActivity.dialog.findViewById<TextView>(R.id.config_cancel)
        mCancel.setOnClickListener(DismissClickListener)
        val mSaveItemRecycler: RecyclerView = ChooseActivity.dialog.findViewById(R.id.save_dialog_activity_recycler_save_item)
        mSaveItemRecycler.layoutManager = LinearLayoutManager(context)
        val mNoConfig: LinearLayout = ChooseActivity.dialog.findViewById(R.id.save_dialog_activity_linear_no_config)
        // An empty table shows the no-config placeholder instead of the list, and no adapter is
        // created.
        items = databaseHelper!!.getAllConfigs(mTableName)

        if (items.isNotEmpty()) {
            mNoConfig.visibility = View.GONE
            mSaveItemRecycler.visibility = View.VISIBLE
            adapter = SaveListDialogAdapter(items, context, mFromActivity, mTableName, mToggle)
            mSaveItemRecycler.adapter = adapter
        } else {
            mSaveItemRecycler.visibility = View.GONE
            mNoConfig.visibility = View.VISIBLE
        }
        // Shown here, unlike StartNewConfigDialog.createDialog, which returns its dialog to the
        // caller.
        ChooseActivity.dialog.show()
    }
}
