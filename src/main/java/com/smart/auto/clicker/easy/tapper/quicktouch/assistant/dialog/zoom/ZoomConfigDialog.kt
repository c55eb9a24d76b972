/*
 * Builds and shows the overlay settings dialog for a zoom configuration. It fills the name, delay
 * and duration fields with defaults for a new config, or with the saved row picked by index, then
 * validates the input and inserts or updates a row in ZoomSaveConfigTable. State is shared through
 * the companion fields, ChooseActivity.settingDialog, FloatingViewService statics and several
 * SharedPreferences files: "NewConfig" picks insert or update, "savedId" holds the selected row
 * index, and the default preferences hold the running name counter. The small listener classes
 * keep the caret at the end, hide the cursor on IME actions and cap delay and duration at 15000 ms
 * while typing.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.dialog.zoom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom.ZoomSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService

import app.dialog.save.SaveListDialog
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import app.support.UiHelper
import app.swipe.data.SwipeData

import java.util.Date

/**
 * Each call to showDialog rebuilds the shared dialog and reloads the saved rows, so an instance
 * keeps only the fields below between calls.
 */
class ZoomConfigDialog {
    private val tag = ZoomConfigDialog::class.java.simpleName
    /**
     * json and gson are filled only at save time, to serialize the SwipeData stored with the row.
     */
    private var json: String? = null
    private var gson: Gson? = null
    private var database: SaveConfigDatabase? = null
    /**
     * Result of the duplicate-name scan in the save handler; the literal "isCheckYes" blocks the
     * save.
     */
    private var checkState = "isCheckNo"
    companion object
    {
        // Reassigned to a new SwipeData on every successful save; being lateinit, reading it
        // before the first save throws UninitializedPropertyAccessException.
        lateinit var mCollisions:SwipeData
        // Mirrors the "ZoomCounter" preference and supplies the number in default names such as
        // "Zoom Config 3".
        var zoomCounter: Int = 0
        // Read from the "NewConfig" preference on each showDialog; when true the save inserts,
        // otherwise it updates the row at selectedIndex.
        var isNewConfig = false
            private set
        // Row index from the "savedId" preference, or -1 when none was stored; other classes may
        // read it, but only this class writes it.
        var selectedIndex :Int=-1
            private set

    }

    @SuppressLint("SetTextI18n")
    fun showDialog(context: Context?) {
        // The dialog is kept in a static so that DismissClickListener and the save handler close
        // this same instance; a null context fails here on the !! check.
        ChooseActivity.settingDialog = Dialog(context!!, R.style.Transparent)
        ChooseActivity.settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ChooseActivity.settingDialog.setCancelable(true)
        ChooseActivity.settingDialog.setCanceledOnTouchOutside(true)
        // TYPE_SYSTEM_ALERT is deprecated for apps targeting Android O and later, so the overlay
        // window type is chosen by SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChooseActivity.settingDialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        } else {
            ChooseActivity.settingDialog.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
        ChooseActivity.settingDialog.setContentView(R.layout.activity_setting_dialog)
        database = SaveConfigDatabase(context)
        // Saved rows are loaded before the fields are filled, because the update branch below
        // indexes this list by selectedIndex.
        ZoomSaveConfigActivity.savedData = database!!.getAllConfigs("ZoomSaveConfigTable")
        val cancel =
            ChooseActivity.settingDialog.findViewById<Button>(R.id.setting_cancel)
        cancel.setOnClickListener(DismissClickListener.instance)
        val name = ChooseActivity.settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_name_value)
        val delay = ChooseActivity.settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_delay_value)
        val hold = ChooseActivity.settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_duration_value)
        val durationLabel = ChooseActivity.settingDialog.findViewById<TextView>(R.id.activity_setting_dialog_tv_stop_after)
        durationLabel.text = context.resources.getString(R.string.zoom_duration)
        name.onFocusChangeListener = CursorToEndFocusListener.instance
        name.setOnClickListener(NameClickListener(name))
        name.setOnEditorActionListener(NameEditorActionListener(name))
        hold.setOnClickListener(DurationClickListener(hold))
        hold.setOnEditorActionListener(DurationEditorActionListener(hold))
        delay.setOnEditorActionListener(DelayEditorActionListener(delay))
        delay.addTextChangedListener(DelayTextWatcher(delay))
        FloatingViewService.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val sharedPreferences1 = context.getSharedPreferences(
            "savedId",
            Context.MODE_PRIVATE
        )
        selectedIndex = sharedPreferences1.getInt("clickSave", -1)
        isNewConfig = context.getSharedPreferences(
            "NewConfig",
            Context.MODE_PRIVATE
        ).getBoolean("New", true)
        val editor = FloatingViewService.preferences.edit()
        // For a new config the counter is written back at once, so the stored value exists even if
        // the user cancels; it only advances after a successful insert.
        if (isNewConfig) {
            zoomCounter = FloatingViewService.preferences.getInt("ZoomCounter", OverlayTouchHelper.zoomCounterStart)
            name.setText("Zoom Config $zoomCounter")
            editor.putInt("ZoomCounter", zoomCounter)
            editor.apply()
            delay.hint = context.resources.getString(R.string.default_delay)
            hold.hint = context.resources.getString(R.string.default_zoom_duration)

        } else {
            // The update path requires selectedIndex to be a valid index into savedData; a stored
            // -1 with "New" false would throw here.
            name.setText(ZoomSaveConfigActivity.savedData!![selectedIndex].name)
            hold.hint = ZoomSaveConfigActivity.savedData!![selectedIndex].saveClickDuration
            // A blank stored delay falls back to the default-delay hint, while the stored duration
            // is shown as the hint unchanged.
            if(ZoomSaveConfigActivity.savedData!![selectedIndex].saveDelay==""){

                delay.hint=context.resources.getString(R.string.default_delay)
            }
            else{

                delay.hint=ZoomSaveConfigActivity.savedData!![selectedIndex].saveDelay

            }


        }
        // The duration watcher is attached only after the hints are set.
        hold.addTextChangedListener(DurationTextWatcher(hold))
        val save = ChooseActivity.settingDialog.findViewById<Button>(R.id.setting_save)
        save.setOnClickListener(View.OnClickListener {
            // Saving is ignored unless the floating view exists and is on screen, and a collapsed
            // menu is expanded first.
            if (FloatingViewService.floatingView == null || !FloatingViewService.floatingView.isShown) return@OnClickListener
            if (FloatingViewService.floatingView != null && FloatingViewService.isCollapsed()) FloatingViewService.expandFloatingMenu()
            // A config with no target points is refused with a toast.
            if (FloatingViewService.targetCount <= 0) {
                Toast.makeText(context, "First Add Point", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            // A name that is only spaces counts as empty and gets the "Please Enter Name" error
            // instead of saving.
            if (name.text.toString().trim().length > 0) {
                if (name.text.toString().startsWith(" ") || name.text.toString().endsWith(" ") || name.text.toString().length>0) {
                    // The name is trimmed in the field itself, so the duplicate check and the
                    // stored name both use the trimmed text.
                    name.setText(name.text.toString().trim())
                    name.setSelection(name.text.length)
                    // checkState is reset on every row and the loop breaks only on a clash, so the
                    // final value is "isCheckYes" only if some row has the same name and either
                    // this is a new config or that row's slot differs from the selected one.
                    // Renaming a row to its own name passes.
                    for (i in ZoomSaveConfigActivity.savedData!!.indices) {
                        if (ZoomSaveConfigActivity.savedData!![i].name == name.text.toString()) {
                            if (selectedIndex == -1) {
                                checkState = "isCheckYes"
                                break
                            } else if (ZoomSaveConfigActivity.savedData!![selectedIndex].slot != ZoomSaveConfigActivity.savedData!![i].slot) {
                                checkState = "isCheckYes"
                                break
                            } else {
                                checkState = "isCheckNo"
                            }
                        } else {
                            checkState = "isCheckNo"
                        }
                    }
                    if (checkState == "isCheckYes") {
                        name.setError("Already In List")
                        return@OnClickListener
                    }
                    // An empty duration passes if the hint's digits reach 300, for example a hint
                    // of 1000. Otherwise the typed digits must be at least 300: "250" fails, and
                    // an empty field with a short hint parses to a value below 300 and fails too.
                    if (hold.text.toString().isEmpty() && UiHelper.parseDoubleOrZero(UiHelper.extractDigits((hold.hint.toString())))>=300.0) {
                        // an empty field falls back to a hint that is already long enough
                    } else {
                        if (UiHelper.parseDoubleOrZero(UiHelper.extractDigits((hold.text.toString()))) < 300.0) {
                            hold.error = "Minimum Zoom Duration : 300 ms"
                            return@OnClickListener
                        }
                    }
                    // The delay uses the typed value if present; otherwise it is 0 for a new
                    // config, or the stored delay of the selected row (0 if that is blank).
                    val delays:Int
                    if(delay.text.toString().isEmpty()){
                        if (isNewConfig) {
                           delays=0
                        } else {
                            if(ZoomSaveConfigActivity.savedData!![selectedIndex].saveDelay!=""){
                                delays=ZoomSaveConfigActivity.savedData!![selectedIndex].saveDelay.toInt()
                            }
                            else{
                                delays=0

                            }

                        }
                    }else{


                        delays=delay.text.toString().toInt()

                    }

                    // An empty duration becomes 1000 for a new config, or the row's stored
                    // duration when updating.
                    val duration:Int
                    if(hold.text.toString().isEmpty()){
                        if (isNewConfig) {
                            duration=1000
                        } else {
                            duration=ZoomSaveConfigActivity.savedData!![selectedIndex].saveClickDuration.toInt()

                        }
                    }else{


                        duration=hold.text.toString().toInt()

                    }
                    // Each save serializes a newly constructed SwipeData to JSON and stores it
                    // with the row.
                    mCollisions = SwipeData()
                    gson = Gson()
                    json = gson!!.toJson(mCollisions)
                    val nameText = name.text.toString()
                    val date = DateFormat.format("dd/MM/yyyy ", Date().time)

                    // New rows get the trimmed name, today's date in dd/MM/yyyy form, the delay,
                    // "0" and the duration, all as strings.
                    if (isNewConfig) { //add
                        database!!.insertConfig(
                            "ZoomSaveConfigTable",
                            nameText,
                            json,
                            date.toString(),
                            delays.toString(),
                            "0",
                            duration.toString()
                        )
                        val sucess = name.text.toString() + " Saved"
                        // The counter advances only after an insert, so the next new config is
                        // offered the following number.
                        zoomCounter++
                        editor.putInt("ZoomCounter", zoomCounter)
                        editor.apply()
                        Toast.makeText(context, sucess, Toast.LENGTH_SHORT).show()
                        // Clearing "New" makes the next showDialog open in update mode for the row
                        // saved below.
                        context.getSharedPreferences(
                            "NewConfig",
                            Context.MODE_PRIVATE
                        )
                            .edit().putBoolean(
                                "New",
                                false
                            ).apply()
                    } else { //update
                        val value =
                            name.text.toString() + " Updated"
                        // Updates are keyed by the selected row's slot rather than its list index.
                        database!!.updateConfig("ZoomSaveConfigTable",
                            ZoomSaveConfigActivity.savedData!![selectedIndex].slot,
                            nameText,
                            json,
                            date.toString(),
                            delays.toString(),
                            "0",
                            duration.toString()
                        )
                        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
                    }
                    // The zoom toggle is set and both broadcasts go out only after the row is
                    // written, so their receivers see the saved data.
                    context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom",true).apply()
                    context.sendBroadcast(Intent("ZoomSave"))
                    context.sendBroadcast(Intent("Choose"))
                    // The list is reloaded so that the index stored below matches the new
                    // contents; after an insert that index is size - 1, the last row of the
                    // reloaded list.
                    ZoomSaveConfigActivity.savedData = database!!.getAllConfigs("ZoomSaveConfigTable")
                    if (isNewConfig) {
                        context.getSharedPreferences(
                            "savedId",
                            Context.MODE_PRIVATE
                        ).edit().putInt(
                            "clickSave",
                            ZoomSaveConfigActivity.savedData!!.size - 1
                        ).apply()
                    } else {
                        context.getSharedPreferences(
                            "savedId",
                            Context.MODE_PRIVATE
                        ).edit().putInt(
                            "clickSave",
                            selectedIndex
                        ).apply()
                    }

                    // The dialog closes only on a successful save; validation failures leave it
                    // open with a field error.
                    ChooseActivity.settingDialog.dismiss()
                    return@OnClickListener
                }
            } else {
                name.error = "Please Enter Name"
            }
        })
        val loadButton = ChooseActivity.settingDialog.findViewById<Button>(R.id.setting_load_config)
        // Loading opens SaveListDialog on the same zoom table, with the "ZoomSave" key and
        // ChooseActivity.zoomButton.
        loadButton.setOnClickListener(LoadConfigClickListener(context))
        ChooseActivity.settingDialog.show()
    }
    /**
     * Holds the context passed to showDialog so the list dialog is created from the same context.
     */
    private class LoadConfigClickListener(val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
          SaveListDialog().showDialog(context, "ZoomSave", "ZoomSaveConfigTable",
                ChooseActivity.zoomButton)

        }
    }
    /**
     * A single shared instance is used; it always closes whatever dialog
     * ChooseActivity.settingDialog holds at click time.
     */
    private class DismissClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ChooseActivity.settingDialog.dismiss()
        }

        companion object {
            val instance = DismissClickListener()
        }
    }
    /**
     * Moving the caret to the end on focus lets the user append to the prefilled name instead of
     * inserting mid-text.
     */
    private class CursorToEndFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                // The cast assumes the listener is attached only to EditText views, as it is here.
                val editText =
                    v as EditText
                editText.setSelection(editText.text.length)
            }
        }

        companion object {
            val instance = CursorToEndFocusListener()
        }
    }

    /**
     * Clicking shows the cursor again after NameEditorActionListener has hidden it.
     */
    private class NameClickListener(val editText: EditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            editText.isCursorVisible = true
        }
    }

    /**
     * Returning false leaves the Done action to the default handling, so this listener only
     * changes cursor state.
     */
    private class NameEditorActionListener(val editText: EditText) : TextView.OnEditorActionListener {
        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.isFocusableInTouchMode = true
                editText.isCursorVisible = false
            }
            return false
        }
    }

    private class DurationClickListener(val editText: EditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            editText.isCursorVisible = true
        }
    }

    /**
     * Besides hiding the cursor, Done clears any duration error shown by the watcher or by the
     * save check.
     */
    private class DurationEditorActionListener(val editText: EditText) : TextView.OnEditorActionListener {
        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.isFocusableInTouchMode = true
                editText.isCursorVisible = false
                editText.error = null
            }
            return false
        }
    }
    /**
     * The delay field reacts to IME_ACTION_NEXT rather than Done, and clears its error the same
     * way.
     */
    private class DelayEditorActionListener(val editText: EditText)
        : TextView.OnEditorActionListener {
        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                editText.isFocusableInTouchMode = true
                editText.isCursorVisible = false
                editText.error = null
            }
            return false
        }
    }
    /**
     * Caps the delay field while typing, so at save time the typed delay can be at most 15000.
     */
    private class DelayTextWatcher(val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Moving the caret to the end after every change keeps typed digits appended rather
            // than inserted.
            editText.setSelection(editText.text.length)
        }
        override fun afterTextChanged(s: Editable?) {
            // For example, typing 16000 replaces the text with the fifteen_thousand string
            // resource and shows the max-delay error; setText runs this watcher again on the new
            // text.
            if (UiHelper.parseDoubleOrZero(editText.text.toString()) > 15000) {
                editText.setText(R.string.fifteen_thousand)
                editText.error = "Max Delay : 15000 ms"
            }
        }
    }

    /**
     * Works like DelayTextWatcher but also flags values under 300 while typing; unlike the max
     * case, the minimum case leaves the text as typed.
     */
    private class DurationTextWatcher(val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            editText.setSelection(editText.text.length)
        }
        /**
         * An empty field parses to zero and so shows the minimum error; the save handler still
         * accepts it when the hint qualifies.
         */
        override fun afterTextChanged(editable: Editable) {
            if (UiHelper.parseDoubleOrZero(editText.text.toString()) > 15000) {
                editText.setText(R.string.fifteen_thousand)
                editText.error = "Max Zoom Duration Seconds : 15000 ms"
            }else if (UiHelper.parseDoubleOrZero(editText.text.toString()) <300.0) {
                editText.error ="Minimum Zoom Duration : 300 ms"
            }
        }
    }
}
