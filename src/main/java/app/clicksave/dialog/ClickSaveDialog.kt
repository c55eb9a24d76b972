/*
 * Shows an overlay dialog where the user names a click config and sets its delay and duration,
 * then saves it as a new row in "ClickSaveConfigTable" or updates the row chosen earlier.
 * showDialog reads the "savedId" and "NewConfig" preference files to pick new or edit mode and
 * loads every saved config into the shared list. It then wires the fields to the small listener
 * classes below. The save handler checks the floating view and the point count, rejects a name
 * another row already uses, and writes to the database. It then updates the counter and flags,
 * sends the "ClickSave" and "Choose" broadcasts, reloads the list and stores the index to edit
 * next time.
 */
package app.clicksave.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.preference.PreferenceManager
import android.text.Editable
import android.text.InputFilter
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
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity.Companion.settingDialog
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click.ClickSaveConfigActivity.Companion.mClickSaveData as list
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import app.dialog.save.SaveListDialog
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import app.support.UiHelper
import app.swipe.data.SwipeData
import java.util.Date

/**
 * Overlay dialog for naming and saving a click config in "ClickSaveConfigTable". Its state lives
 * in the companion and in ChooseActivity.settingDialog, so it is shared by every instance.
 */
class ClickSaveDialog {
    /**
     * Created anew on each showDialog call; both the list load and the save handler use this
     * instance.
     */
    lateinit var database: SaveConfigDatabase
    lateinit var gson: Gson
    var className: String = ClickSaveDialog::class.java.simpleName
    /**
     * Holds either "isCheckYes" (name taken) or "isCheckNo". The duplicate loop only writes it
     * when the list has rows, so with an empty list the value from the previous attempt stands.
     */
    var checkState = "isCheckNo"
    /**
     * Gson JSON of the SwipeData built on save, passed to insertConfig or updateConfig.
     */
    var configJson: String? = null
    @SuppressLint("SetTextI18n")
    fun showDialog(context: Context) {
        // The dialog is kept in the shared settingDialog field, so DismissClickListener and the save
        // button close whichever dialog was shown last.
        settingDialog = Dialog(context, R.style.Transparent)
        settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // From Android O (API 26) overlay windows need TYPE_APPLICATION_OVERLAY; older versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            settingDialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        else
            settingDialog.window?.setType(WindowManager.LayoutParams.TYPE_PHONE)
        settingDialog.setCancelable(true)
        settingDialog.setCanceledOnTouchOutside(true)
        settingDialog.setContentView(R.layout.activity_setting_dialog)
        database = SaveConfigDatabase(
            context
        )
        // Loaded before the mode check, because edit mode indexes this list with savedIndex, and
        // the save handler's name check reads it too.
        list = database.getAllConfigs(
            "ClickSaveConfigTable"
        )
        val cancel = settingDialog.findViewById<Button>(R.id.setting_cancel)
        cancel.setOnClickListener(DismissClickListener.instance)
        val name = settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_name_value)
        val clickDelay = settingDialog.findViewById<EditText>(R.id.activity_setting_dialog_tv_delay_value)
        val clickDuration = settingDialog.findViewById<EditText>(
            R.id.activity_setting_dialog_tv_duration_value
        )
        val timeScaleTex1 = settingDialog.findViewById<TextView>(R.id.ms1)
        timeScaleTex1.text = context.resources.getString(R.string.seconds)
        val stopAfter = settingDialog.findViewById<TextView>(R.id.activity_setting_dialog_tv_stop_after)
        stopAfter.text = context.resources.getString(R.string.stop_after)
        name.onFocusChangeListener = CursorToEndFocusListener.instance
        // Duration text is capped at three characters, so at most 999.
        clickDuration.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        clickDuration.setOnClickListener(CursorVisibleClickListener(clickDuration))
        clickDuration.setOnEditorActionListener(EditorDoneCursorListener(clickDuration))
        name.setOnClickListener(ShowCursorClickListener(name))
        name.setOnEditorActionListener(EditorDoneFocusListener(name))
        // The counter is kept in the default preferences set here, unlike the named preference
        // files read below.
        FloatingViewService.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = FloatingViewService.preferences.edit()
        // -1 means no index is stored; in the duplicate check -1 makes any equal name count as
        // taken.
        savedIndex = context.getSharedPreferences(
            "savedId",
            Context.MODE_PRIVATE
        ).getInt("clickSave", -1)
        // Defaults to true, so the first run is in new-config mode; the save handler sets it to
        // false after an insert.
        isNewConfig = context.getSharedPreferences(
            "NewConfig",
            Context.MODE_PRIVATE
        )
            .getBoolean("New", true)
        if (isNewConfig) {
            // When no counter is stored, it starts at OverlayTouchHelper.clickCounterStart, and that
            // value is written back right away.
            clickCounter = FloatingViewService.preferences.getInt(
                "ClickCounter",
                OverlayTouchHelper.clickCounterStart
            )
            // The default name uses the stored counter, e.g. counter 3 gives "Click Config 3".
            name.setText("Click Config $clickCounter")
            editor.putInt("ClickCounter", clickCounter)
            editor.apply()
            clickDuration.hint = context.resources.getString(R.string.default_duration)
            clickDelay.hint = context.resources.getString(R.string.default_delay)
        } else {
            // Edit mode needs savedIndex to point into list. Stored delay and duration show only
            // as hints, so fields left empty keep the stored values on save.
            name.setText(list!![savedIndex].name)
            clickDuration.hint = list!![savedIndex].saveClickDuration
            clickDelay.hint = list!![savedIndex].saveDelay
        }
        clickDelay.setOnEditorActionListener(DelayEditorListener(clickDelay))
        clickDelay.addTextChangedListener(DelayTextWatcher(clickDelay))
        val save = settingDialog.findViewById<Button>(R.id.setting_save)
        save.setOnClickListener(object : View.OnClickListener {
            override
            fun onClick(v: View) {
                // The save only goes ahead while the floating overlay view exists and is shown;
                // otherwise the tap does nothing.
                if (FloatingViewService.floatingView == null || (!FloatingViewService.floatingView.isShown)) return
                if (FloatingViewService.floatingView != null) if (FloatingViewService.isCollapsed()) FloatingViewService.expandFloatingMenu()
                // A config with no points is refused with a toast; targetCount must be at least 1.
                if (FloatingViewService.targetCount > 0) {
                    val btnText = name.text.toString()
                    val btnTextTrimmed = btnText.trim()
                    if (btnTextTrimmed.length > 0) {
                        // Since the trimmed text is not empty here, the last operand is always
                        // true, so the name is always replaced by its trimmed form before the
                        // check.
                        if (btnText.startsWith(" ") || btnText.endsWith(" ") || name.text.toString().length > 0) {
                            name.setText(btnTextTrimmed)
                            name.setSelection(name.text.length)
                            // The name is taken when another saved config already uses it
                            for (it in 0 until list!!.size) {
                                if (list!![it].name == name.text.toString()) {
                                    // For a new config any row with the same name blocks the save.
                                    // In edit mode a match only blocks it when its slot differs
                                    // from the edited row's slot, so keeping the row's own name is
                                    // allowed.
                                    if (savedIndex == -1) {
                                        checkState = "isCheckYes"
                                        break
                                    } else {
                                        if (list!![savedIndex].slot != list!![it].slot) {
                                            checkState = "isCheckYes"
                                            break
                                        } else
                                            checkState = "isCheckNo"
                                    }
                                } else {
                                    // A non-matching row resets the state, so "isCheckYes"
                                    // survives only when the loop breaks on a match.
                                    checkState = "isCheckNo"
                                }
                            }
                            if (checkState == "isCheckYes")
                                name.error = "Already In List"
                            else {
                                // An empty delay field falls back to 0 for a new config, or to the
                                // stored delay when editing. Typed text goes through toInt, which
                                // throws on anything that is not a whole number.
                                val clickDelays: Int = if (clickDelay.text.toString().isEmpty())
                                    if (isNewConfig) 0 else list!![savedIndex].saveDelay.toInt()
                                else
                                    clickDelay.text.toString().toInt()
                                // Same fallback for duration; the LengthFilter keeps typed values
                                // to three digits.
                                val clickDurations: Int = if (clickDuration.text.toString().isEmpty())
                                    if (isNewConfig) 0 else list!![savedIndex].saveClickDuration.toInt()
                                else
                                    clickDuration.text.toString().toInt()
                                // A fresh SwipeData is stored in the companion and serialized on
                                // every save, so the JSON written is the same default structure
                                // each time.
                                collisions = SwipeData()
                                gson = Gson()
                                val dynamicCount = "0"
                                configJson = gson.toJson(collisions)
                                val configName = name.text.toString()
                                // Day, month and four-digit year, with the trailing space kept in
                                // the stored string.
                                val date: CharSequence = DateFormat.format("dd/MM/yyyy ", Date().time)
                                if (isNewConfig) {
                                    database.insertConfig(
                                        "ClickSaveConfigTable",
                                        configName,
                                        configJson,
                                        date.toString(),
                                        clickDelays.toString(),
                                        dynamicCount,
                                        clickDurations.toString()
                                    )
                                    val mClickSaveName = name.text.toString() + " Saved"
                                    // The counter only advances after an insert, so the next new
                                    // config's default name takes the next number.
                                    clickCounter += 1
                                    editor.putInt("ClickCounter", clickCounter)
                                    editor.apply()
                                    Toast.makeText(context, mClickSaveName, Toast.LENGTH_SHORT).show()
                                    // After the first insert, later dialogs open in edit mode for
                                    // the saved row.
                                    context.getSharedPreferences(
                                        "NewConfig",
                                        Context.MODE_PRIVATE
                                    ).edit().putBoolean("New", false).apply()
                                } else {
                                    val mClickSaveName = name.text.toString() + " Updated"
                                    database.updateConfig(
                                        "ClickSaveConfigTable",
                                        list!![savedIndex].slot,
                                        configName,
                                        configJson,
                                        date.toString(),
                                        clickDelays.toString(),
                                        dynamicCount,
                                        clickDurations.toString()
                                    )
                                    Toast.makeText(context, mClickSaveName, Toast.LENGTH_SHORT).show()
                                }
                                context.sendBroadcast(Intent("ClickSave"))
                                context.getSharedPreferences(
                                    "mToggleClick",
                                    Context.MODE_PRIVATE
                                ).edit().putBoolean("click", true).apply()
                                context.sendBroadcast(Intent("Choose"))
                                // Reloaded after the write so the index stored below matches the
                                // table's current rows.
                                list = database.getAllConfigs(
                                    "ClickSaveConfigTable"
                                )
                                // A new row's index is taken as size - 1, e.g. 4 rows gives 3; an
                                // edit keeps savedIndex.
                                if (isNewConfig)
                                    context.getSharedPreferences(
                                        "savedId",
                                        Context.MODE_PRIVATE
                                    ).edit().putInt("clickSave", list!!.size - 1).apply()
                                else
                                    context.getSharedPreferences(
                                        "savedId",
                                        Context.MODE_PRIVATE
                                    ).edit().putInt("clickSave", savedIndex)
                                        .apply()
                                // Dismissed only after a successful save; a name error or the
                                // refusal toast keeps the dialog open.
                                settingDialog.dismiss()
                            }
                        }
                    } else name.error = "Please Enter Name"
                } else Toast.makeText(
                    context,
                    "First Add Point",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        val load = settingDialog.findViewById<Button>(R.id.setting_load_config)
        // Opens SaveListDialog for the "ClickSaveConfigTable" rows, passing
        // ChooseActivity.clickButton.
        load.setOnClickListener(LoadConfigClickListener(context))
        settingDialog.show()
    }
    companion object {
        /**
         * isNewConfig and savedIndex are written only by showDialog, which rereads both from
         * preferences on each call.
         */
        var isNewConfig = false
            private set
        var savedIndex = -1
            private set
        /**
         * Shared counter behind default names; reread from preferences in new mode and increased
         * by one on each insert.
         */
        var clickCounter = 0
        lateinit var collisions: SwipeData
    }

    class LoadConfigClickListener(private val context: Context) : View.OnClickListener {
        override fun onClick(v: View) {
            SaveListDialog().showDialog(
                context,
                "ClickSave",
                "ClickSaveConfigTable", ChooseActivity.clickButton
            )
        }
    }

    class DismissClickListener : View.OnClickListener {
        override
        fun onClick(v: View) {
            settingDialog.dismiss()
        }

        companion object {
            /**
             * One shared instance serves every cancel button.
             */
            val instance = DismissClickListener()
        }
    }

    /**
     * Moves the cursor to the end when the field gains focus; the view is cast to EditText, so it
     * only suits EditText views.
     */
    private class CursorToEndFocusListener : View.OnFocusChangeListener {
        override
        fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) (v as EditText).setSelection(v.text.length)
        }

        companion object {
            val instance = CursorToEndFocusListener()
        }
    }

    /**
     * On Done, hides the cursor and clears any error. Returning false leaves the Done action to
     * the default handling as well.
     */
    class EditorDoneCursorListener(private val editText: EditText) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.isFocusableInTouchMode = true
                editText.isCursorVisible = false
                editText.error = null
            }
            return false
        }
    }

    /**
     * Like EditorDoneCursorListener but leaves the error, so a name error stays visible after
     * Done.
     */
    private class EditorDoneFocusListener(private val editText: EditText) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.isFocusableInTouchMode = true
                editText.isCursorVisible = false
            }
            return false
        }
    }

    /**
     * Shows the cursor on tap; the Done listeners hide it again.
     */
    private class ShowCursorClickListener(private val editText: EditText) : View.OnClickListener {
        override fun onClick(v: View) {
            editText.isCursorVisible = true
        }
    }

    class CursorVisibleClickListener(private val editText: EditText) : View.OnClickListener {
        override fun onClick(v: View) {
            editText.isCursorVisible = true
        }
    }

    class DelayTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Keeps the cursor at the end after every change, including the reset below.
            editText.setSelection(editText.text.length)
        }

        override fun afterTextChanged(editable: Editable) {
            // Values above 15000 are replaced by the fifteen_thousand string and flagged with an
            // error; that setText re-enters this watcher with the new text.
            if (UiHelper.parseDoubleOrZero(editText.text.toString()) > 15000) {
                editText.setText(R.string.fifteen_thousand)
                editText.error = "Max Delay : 15000 ms"
            }
        }
    }

    class DelayEditorListener(private val editText: EditText) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // On Next, clears the delay error set by DelayTextWatcher. Returning false lets focus
            // still move on.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                editText.isFocusableInTouchMode = true
                editText.error = null
            }
            return false
        }
    }
}
