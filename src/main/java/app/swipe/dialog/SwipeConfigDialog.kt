/*
 * Builds and runs a floating settings dialog for naming and saving a swipe configuration into the
 * SwipeSaveConfigTable database table. showDialog reads the saved-slot index and the new-or-edit
 * flag from shared preferences. It then fills the name, delay and duration fields either from a
 * running counter or from the stored row, and attaches small listeners that manage the cursor, the
 * selection and range errors. The save button checks that the floating view is shown and has
 * targets, and rejects duplicate names and short durations. It then inserts or updates the row,
 * sends broadcasts and writes the resulting index back to preferences. State passes through static
 * fields on ChooseActivity, SwipeSaveConfigActivity, FloatingViewService and this class's
 * companion object, which showDialog both reads and writes.
 */
package app.swipe.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Build
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.dialog.save.SaveListDialog
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import app.support.UiHelper
import app.swipe.data.SwipeData
import com.google.gson.Gson
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe.SwipeSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import java.util.Date

class SwipeConfigDialog {
    private val tag : String = SwipeConfigDialog::class.java.simpleName
    /**
     * Holds the JSON built from a SwipeData on the most recent save; it is rebuilt on every save.
     */
    private var configJson: String? = null
    private var gson: Gson? = null
    /**
     * Created anew on each showDialog call from the given context and reused by the save and
     * reload steps in the save handler.
     */
    private var database: SaveConfigDatabase? = null
    /**
     * Result of the duplicate-name scan: "isCheckYes" stops the save, and "isCheckNo" lets it go
     * on. As a field, its value stays between clicks until the scan overwrites it.
     */
    private var checkState = "isCheckNo"


    /**
     * Builds, fills and shows the dialog. Every call creates a new Dialog, a new database handle
     * and new listeners, and reloads the saved list so that lookups by savedIndex use the current
     * rows.
     */
    @SuppressLint("SetTextI18n")
    fun showDialog(context: Context?) {

        // The dialog lives in the shared ChooseActivity.settingDialog field so the listeners below can
        // dismiss it without holding a reference. A null context throws here before anything is
        // built.
        ChooseActivity.settingDialog = Dialog(context!!, R.style.Transparent)
        ChooseActivity.settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ChooseActivity.settingDialog.setCancelable(true)
        // The back key and taps outside both close the dialog without saving.
        ChooseActivity.settingDialog.setCanceledOnTouchOutside(true)
        // Drawing over other apps needs TYPE_APPLICATION_OVERLAY from Android O on, while older
        // versions take TYPE_SYSTEM_ALERT for the same purpose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChooseActivity.settingDialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        } else {
            ChooseActivity.settingDialog.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
        ChooseActivity.settingDialog.setContentView(R.layout.activity_setting_dialog)
        database = SaveConfigDatabase(context)
        // Loaded before savedIndex is used below, so the edit branch and the save handler index
        // into the current table contents.
        SwipeSaveConfigActivity.saveDataList = database!!.getAllConfigs("SwipeSaveConfigTable")
        ChooseActivity.settingDialog.findViewById<Button>(R.id.setting_cancel).setOnClickListener(CancelClickListener)
        val swipeNameValue = ChooseActivity.settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_name_value)
        val swipeDelayValue = ChooseActivity.settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_delay_value)
        val swipeDurationValue = ChooseActivity.settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_duration_value)
        val swipeStopAfterValue = ChooseActivity.settingDialog.findViewById<TextView>(R.id.activity_setting_dialog_tv_stop_after)
        swipeStopAfterValue.text = context.resources.getString(R.string.swipe_duration)
        // The delay field gets two listeners: the editor listener clears the error on Next, and
        // the watcher keeps the cursor at the end and caps values above 15000.
        swipeDelayValue.setOnEditorActionListener(DelayEditorListener(swipeDelayValue))

        swipeDelayValue.addTextChangedListener(DelayTextWatcher(swipeDelayValue))
        swipeNameValue.onFocusChangeListener = NameFocusListener

        swipeNameValue.setOnClickListener(NameClickListener(swipeNameValue))
        swipeNameValue.setOnEditorActionListener(NameEditorListener(swipeNameValue))
        swipeDurationValue.setOnClickListener(DurationClickListener(swipeDurationValue))
        swipeDurationValue.setOnEditorActionListener(DurationEditorListener(swipeDurationValue))
        // Default preferences hold the running SwipeCounter, and the named "savedId" and
        // "NewConfig" files hold the edited slot index and the new-or-edit flag.
        FloatingViewService.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // -1 is the default when nothing has been stored yet; in the duplicate scan it means any
        // row with the same name counts as a clash.
        savedIndex = context.getSharedPreferences("savedId", MODE_PRIVATE).getInt("clickSave", -1)
        isNew = context.getSharedPreferences("NewConfig", MODE_PRIVATE).getBoolean("New", true)
        val editor = FloatingViewService.preferences.edit()

        // For a new config the name comes from the counter: a stored SwipeCounter of 4 gives
        // "Swipe Config 4". The counter is written back unchanged here and raised only after a
        // successful insert, so reopening without saving shows the same name again.
        if (isNew) {
            swipeCounter = FloatingViewService.preferences.getInt("SwipeCounter", OverlayTouchHelper.swipeCounterStart)
            Log.d(tag, "showDialog: $swipeCounter")
            swipeNameValue.setText("Swipe Config $swipeCounter")
            editor.putInt("SwipeCounter", swipeCounter)
            editor.apply()
            swipeDelayValue.hint = context.resources.getString(R.string.default_delay)
            swipeDurationValue.hint = context.resources.getString(R.string.default_swipe_duration)

        } else {
            // Edit mode expects savedIndex to be a valid position in the freshly loaded list.
            // Stored values go into the name text and into hints only, so the delay and duration
            // fields stay empty unless the user types.
            swipeNameValue.setText(SwipeSaveConfigActivity.saveDataList!![savedIndex].name)
            swipeDurationValue.hint = SwipeSaveConfigActivity.saveDataList!![savedIndex].saveClickDuration
            // An empty stored delay falls back to the default delay hint.
            if (SwipeSaveConfigActivity.saveDataList!![savedIndex].saveDelay == "") {
                swipeDelayValue.hint = context.resources.getString(R.string.default_delay)
            } else {
                swipeDelayValue.hint = SwipeSaveConfigActivity.saveDataList!![savedIndex].saveDelay
            }

        }

        swipeDurationValue.addTextChangedListener(DurationTextWatcher(swipeDurationValue))
        // The save handler runs its checks in order, and each failed check returns with the dialog
        // still open.
        ChooseActivity.settingDialog.findViewById<Button>(R.id.setting_save)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Nothing is saved while the floating view is missing or hidden
                    if (FloatingViewService.floatingView != null) {
                        // Save does nothing at all when the floating view is null or not shown,
                        // and no message is given.
                        if (!FloatingViewService.floatingView.isShown) {
                            return
                        }
                        if (FloatingViewService.floatingView != null) {
                            // A collapsed floating menu is expanded before the checks run.
                            if (FloatingViewService.isCollapsed()) {
                                FloatingViewService.expandFloatingMenu()
                            }
                        }
                        // At least one target must exist; otherwise only a toast is shown.
                        if (FloatingViewService.targetCount > 0) {
                            // A name made only of spaces counts as empty and gets the "Please
                            // Enter Name" error.
                            if (swipeNameValue.text.toString().trim().isNotEmpty()) {
                                if (swipeNameValue.text.toString().startsWith(" ")
                                    || swipeNameValue.text.toString().endsWith(" ")
                                    || swipeNameValue.text.toString().isNotEmpty()
                                ) {
                                    // Trims the name inside the field itself, so the trimmed text
                                    // is what the duplicate scan compares and what gets saved, and
                                    // the cursor is moved to its end.
                                    swipeNameValue.setText(
                                        swipeNameValue.text.toString().trim())
                                    swipeNameValue.setSelection(swipeNameValue.text.length)
                                    // Looks for a row with the same name. With savedIndex -1, any
                                    // match blocks the save. In edit mode, a match blocks only
                                    // when its slot differs from the edited row's slot, so keeping
                                    // the row's own name is allowed. Only a break leaves
                                    // checkState as "isCheckYes"; every other iteration sets it to
                                    // "isCheckNo".
                                    for (i in SwipeSaveConfigActivity.saveDataList!!.indices) {
                                        if (SwipeSaveConfigActivity.saveDataList!![i].name == swipeNameValue.text.toString()) {
                                            if (savedIndex == -1) {
                                                checkState = "isCheckYes"
                                                break
                                            } else {
                                                if (SwipeSaveConfigActivity.saveDataList!![savedIndex].slot != SwipeSaveConfigActivity.saveDataList!![i].slot) {
                                                    checkState = "isCheckYes"
                                                    break
                                                }
                                                checkState = "isCheckNo"
                                            }
                                        } else {
                                            checkState = "isCheckNo"
                                        }
                                    }
                                    // A clash shows the error on the name field and stops the
                                    // save.
                                    if (checkState == "isCheckYes") {
                                        swipeNameValue.error = "Already In List"
                                        return
                                    }
                                    // Duration check: if the field has text, or is empty while the
                                    // digits of its hint are below 300, the digits of the typed
                                    // text must reach 300. For example, a typed "250" fails, and
                                    // empty text with a hint of "1000" skips the check.
                                    if (swipeDurationValue.text.toString().isNotEmpty() || UiHelper.parseDoubleOrZero(UiHelper.extractDigits(swipeDurationValue.hint.toString())) < 300.0
                                    ) {
                                        if (UiHelper.parseDoubleOrZero(UiHelper.extractDigits(swipeDurationValue.text.toString())) < 300.0) {
                                            swipeDurationValue.error = "Minimum Swipe Duration : 300 ms"
                                            return
                                        }
                                    }
                                    // An empty delay field gives 0 for a new config; otherwise it
                                    // gives the stored delay, or 0 when that stored string is
                                    // empty. Typed text is parsed with toInt.
                                    val delay: Int = if (swipeDelayValue.text.toString().isEmpty()) {
                                        if (isNew) {
                                            0
                                        } else {
                                            if (SwipeSaveConfigActivity.saveDataList!![savedIndex].saveDelay == "") {
                                                0
                                            } else {
                                                SwipeSaveConfigActivity.saveDataList!![savedIndex].saveDelay.toInt()
                                            }
                                        }
                                    } else {
                                        swipeDelayValue.text.toString().toInt()
                                    }
                                    // An empty duration field gives 1000 for a new config;
                                    // otherwise the stored duration string is parsed as an Int.
                                    val duration: Int =
                                        if (swipeDurationValue.text.toString().isEmpty()) {
                                            if (isNew) {
                                                1000
                                            } else {
                                                SwipeSaveConfigActivity.saveDataList!![savedIndex].saveClickDuration.toInt()
                                            }
                                        } else {
                                            swipeDurationValue.text.toString().toInt()
                                        }

                                    // A fresh SwipeData is created, kept in the companion's
                                    // mCollisions and turned into JSON with Gson; that JSON is the
                                    // config body written to the row.
                                    mCollisions = SwipeData()
                                    gson = Gson()
                                    configJson = gson!!.toJson(mCollisions)
                                    val name = swipeNameValue.text.toString()
                                    // Day/month/year stamp stored with the row.
                                    val savedTime = DateFormat.format(
                                        "dd/MM/yyyy ",
                                        Date().time
                                    )
                                    Log.d(tag, "showDialog: date $savedTime")
                                    // The insert path passes "0" for the column between delay and
                                    // duration. It raises the counter only here, for example from
                                    // 4 to 5, so the next new config is named "Swipe Config 5".
                                    if (isNew) {
                                        database!!.insertConfig(
                                            "SwipeSaveConfigTable",
                                            name,
                                            configJson,
                                            savedTime.toString(),
                                            delay.toString(),
                                            "0",
                                            duration.toString()
                                        )
                                        val snackBarMessage = swipeNameValue.text.toString() + " Saved"
                                        swipeCounter += 1
                                        editor.putInt("SwipeCounter",swipeCounter)
                                        editor.apply()
                                        Toast.makeText(context, snackBarMessage, Toast.LENGTH_SHORT).show()
                                        // Clears the new flag, so the next showDialog opens in
                                        // edit mode for the index written further below.
                                        context.getSharedPreferences("NewConfig", MODE_PRIVATE).edit().putBoolean("New",false).apply()
                                    } else {
                                        val snackBarMessage = swipeNameValue.text.toString() + " Updated"
                                        // The update path writes to the slot of the row at
                                        // savedIndex and leaves the counter unchanged.
                                        database!!.updateConfig(
                                            "SwipeSaveConfigTable",
                                            SwipeSaveConfigActivity.saveDataList!![savedIndex].slot,
                                            name,
                                            configJson,
                                            savedTime.toString(),
                                            delay.toString(),
                                            "0",
                                            duration.toString()
                                        )
                                        Toast.makeText(context, snackBarMessage, Toast.LENGTH_SHORT).show()
                                    }
                                    // Sets the swipe toggle flag, then sends "SwipeSave" and
                                    // "Choose" broadcasts so registered receivers can react to the
                                    // stored config.
                                    context.getSharedPreferences("mToggleSwipe",MODE_PRIVATE).edit().putBoolean("swipe",true).apply()
                                    val clickSaveIntent = Intent("SwipeSave")
                                    context.sendBroadcast(clickSaveIntent)
                                    val chooseIntent = Intent("Choose")
                                    context.sendBroadcast(chooseIntent)

                                    // Reloaded after the write so that the index stored next
                                    // refers to the new table contents.
                                    SwipeSaveConfigActivity.saveDataList = database!!.getAllConfigs(
                                        "SwipeSaveConfigTable"
                                    )
                                    // After an insert, the last index of the reloaded list is
                                    // stored, which takes the new row to be the last one returned;
                                    // after an update, the index stays the same. For example, a
                                    // list that grows to 3 rows stores 2.
                                    if(isNew){
                                        context.getSharedPreferences("savedId",MODE_PRIVATE).edit().putInt("clickSave",SwipeSaveConfigActivity.saveDataList!!.size-1).apply()
                                    }else{
                                        context.getSharedPreferences("savedId",MODE_PRIVATE).edit().putInt("clickSave",savedIndex).apply()
                                    }
                                    // Reached only on a successful save; every error branch above
                                    // leaves the dialog open.
                                    ChooseActivity.settingDialog.dismiss()

                                }
                            } else {
                                swipeNameValue.error = "Please Enter Name"
                            }
                        } else {
                            // First Add Point
                            Toast.makeText(context, "First Add Point", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        // Opens SaveListDialog over the same swipe table, passing ChooseActivity.swipeButton.
        ChooseActivity.settingDialog.findViewById<Button>(R.id.setting_load_config)
            .setOnClickListener(
                LoadConfigClickListener(
                    context
                )
            )

        ChooseActivity.settingDialog.show()
    }

    /**
     * Keeps the dialog's context so the list dialog can be built when the button is tapped.
     */
    internal class LoadConfigClickListener(var context: Context) : View.OnClickListener {
        override fun onClick(view: View?) {
            val saveListDialog = SaveListDialog()
            saveListDialog.showDialog(
                context,
                "SwipeSave",
                "SwipeSaveConfigTable",
                ChooseActivity.swipeButton
            )
        }
    }

    /**
     * Stateless singleton that closes whatever dialog ChooseActivity.settingDialog holds at click
     * time, without saving.
     */
    object CancelClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            ChooseActivity.settingDialog.dismiss()
        }
    }


    /**
     * On the keyboard's Next action, clears the delay field's error. Returning false leaves the
     * default handling of the action, such as moving focus, to the system.
     */
    internal class DelayEditorListener(swipeDelay: EditText) : TextView.OnEditorActionListener{
        private val editText = swipeDelay

        override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                editText.isFocusableInTouchMode = true
                editText.error = null
            }
            return false
        }
    }


    /**
     * Keeps the delay field at or below 15000: a larger value is replaced by the fifteen_thousand
     * string and flagged with an error. Calling setText inside afterTextChanged runs this watcher
     * again for the new text.
     */
    internal class DelayTextWatcher : TextWatcher {
        private var editText: EditText

        constructor(delayValue: EditText) {
            editText = delayValue
        }

        /**
         * Moves the cursor to the end after every change, including the replacement set in
         * afterTextChanged.
         */
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            editText.setSelection(editText.text.length)
        }

        override fun afterTextChanged(editable: Editable?) {
            if (UiHelper.parseDoubleOrZero(editText.text.toString()) > 15000) {
                editText.setText(R.string.fifteen_thousand)
                editText.error = "Max Delay : 15000 ms"
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    }


    /**
     * Shared singleton for the name field that puts the cursor after the last character when the
     * field gains focus. It casts the view to EditText, so it must only be attached to EditText
     * views.
     */
    object NameFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                val editText = v as EditText
                editText.setSelection(editText.text.length)
            }
        }
    }

    /**
     * Shows the cursor again after NameEditorListener has hidden it.
     */
    internal class NameClickListener(var name: EditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            name.isCursorVisible = true
        }
    }

    /**
     * On Done, hides the cursor but keeps the field focusable in touch mode; returning false lets
     * the system handle the action as well.
     */
    internal class NameEditorListener(var name: EditText) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                name.isFocusableInTouchMode = true
                name.isCursorVisible = false
            }
            return false
        }
    }

    /**
     * Shows the duration cursor again after DurationEditorListener has hidden it on Done.
     */
    internal class DurationClickListener(var clickDuration: EditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickDuration.isCursorVisible = true
        }
    }


    /**
     * On Done, hides the cursor and clears any error set by DurationTextWatcher; returning false
     * leaves further handling to the system.
     */
    internal class DurationEditorListener(private val editText: EditText) :
        TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.isFocusableInTouchMode = true
                editText.isCursorVisible = false
                editText.error = null
            }
            return false
        }
    }

    /**
     * Values above 15000 are replaced and flagged, while values below 300 are only flagged and
     * keep their text so typing can go on. For example, "3" on the way to "3000" shows the minimum
     * error until the value reaches 300. The save button repeats the 300 check.
     */
    internal class DurationTextWatcher(private val editText: EditText) : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            editText.setSelection(editText.text.length)
        }

        override fun afterTextChanged(editable: Editable) {
            if (UiHelper.parseDoubleOrZero(editText.text.toString()) > 15000) {
                editText.setText(R.string.fifteen_thousand)
                editText.error = "Max Swipe Duration Seconds : 15000 ms"
            } else if (UiHelper.parseDoubleOrZero(editText.text.toString()) < 300) {

                editText.error = "Minimum Swipe Duration : 300 ms"
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }
    /**
     * Shared by all SwipeConfigDialog instances. isNew and savedIndex are refreshed from
     * preferences on every showDialog, and swipeCounter mirrors SwipeCounter. mCollisions is
     * assigned only on save, so reading it before a save throws.
     */
    companion object{
        var isNew : Boolean = false
        var savedIndex: Int = -1
        var swipeCounter : Int = 0
        lateinit var mCollisions: SwipeData
    }
}
