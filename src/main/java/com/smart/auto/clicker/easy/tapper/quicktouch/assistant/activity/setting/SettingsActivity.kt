/*
 * Runs the settings screen for the floating menu and target point. It reads the menu orientation,
 * the menu size level, five checkbox flags and the target size from the default shared
 * preferences, which it also stores in the static FloatingViewService.preferences field. It shows
 * them on the controls and on two preview images, img_menu and img_target. Every control change is
 * written back right away through one shared editor. The listeners dereference that editor with
 * !!, so setupViews must run before any of them fires.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.SeekBar
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService
import com.warkiz.widget.IndicatorSeekBar
import indicator.seekbar.IndicatorSeekBarListener
import indicator.seekbar.SeekParams
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : BaseActivity() {
    // Single editor shared by every listener and by restoreDefaults. It stays null until
    // setupViews runs, and each write is followed by apply().
    var editor: SharedPreferences.Editor? = null
    // Menu size level, 0 to 2, the same scale as menu_seekBar progress and the stored lay_size.
    private var layoutSize = 0
    override fun provideActivity(): Activity {
        return this
    }

    @SuppressLint("CommitPrefEdits")
    override fun setupViews() {
        // Publishing the store on the service's static field lets updateMenuLayout and
        // restoreDefaults read it back through that field.
        FloatingViewService.preferences = PreferenceManager.getDefaultSharedPreferences(this)
        editor = FloatingViewService.preferences.edit()
        val prefs = FloatingViewService.preferences
        // If lay_size was never saved, the seek bar's current progress is used as the default.
        layoutSize = prefs.getInt("lay_size", menu_seekBar.progress)
        rb_vertical.isChecked = prefs.getBoolean("rb_vertical", false)
        rb_horizontal.isChecked = prefs.getBoolean("rb_horizontal", true)
        // Sizes the preview from the stored orientation and size, not from the radio buttons set
        // just above.
        updateMenuLayout()
        cb_remove.isChecked = prefs.getBoolean("cb_remove", true)
        cb_show.isChecked = prefs.getBoolean("cb_show", false)
        cb_setting.isChecked = prefs.getBoolean("cb_setting", true)
        cb_close.isChecked = prefs.getBoolean("cb_close", false)
        cb_move.isChecked = prefs.getBoolean("cb_move", true)
        menu_seekBar.setProgress(layoutSize.toFloat())
        // point_size is the target edge in pixels, used for both width and height, with a default
        // of 120.
        img_target.layoutParams.width = prefs.getInt("point_size", 120)
        img_target.layoutParams.height = prefs.getInt("point_size", 120)
        img_target.requestLayout()
        target_seekBar.max = 120
        // Progress is the size minus 50, so the stored 120 becomes progress 70. With a max of 120,
        // sizes run from 50 to 170.
        target_seekBar.progress = prefs.getInt("point_size", 120) - 50
    }

    override fun setupListeners() {
        menu_seekBar.setOnSeekChangeListener(object : IndicatorSeekBarListener {
            override fun onProgressChanged(seekParams: SeekParams) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            // Resizes only when the thumb is released. Each size is given for a 1080x1920 screen
            // and scaled to the real one. For example, horizontal level 2 on a 720x1280 screen
            // gives 830*720/1080 = 553 by 110*1280/1920 = 73. Multiplying before dividing keeps
            // integer precision.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // If neither radio button is checked, the preview keeps its size, but lay_size is
                // still saved below.
                if (rb_horizontal.isChecked) {
                    when (seekBar.progress) {
                        0 -> {
                            img_menu.layoutParams.width = 600 * resources.displayMetrics.widthPixels / 1080
                            img_menu.layoutParams.height = 90 * resources.displayMetrics.heightPixels / 1920
                            img_menu.requestLayout()
                        }

                        1 -> {
                            img_menu.layoutParams.width = 690 * resources.displayMetrics.widthPixels / 1080
                            img_menu.layoutParams.height = 100 * resources.displayMetrics.heightPixels / 1920
                            img_menu.requestLayout()
                        }

                        2 -> {
                            img_menu.layoutParams.width = 830 * resources.displayMetrics.widthPixels / 1080
                            img_menu.layoutParams.height = 110 * resources.displayMetrics.heightPixels / 1920
                            img_menu.requestLayout()
                        }
                    }
                } else if (rb_vertical.isChecked) {
                    when (seekBar.progress) {
                        0 -> {
                            img_menu.layoutParams.width = 140 * resources.displayMetrics.widthPixels / 1080
                            img_menu.layoutParams.height = 700 * resources.displayMetrics.heightPixels / 1920
                            img_menu.requestLayout()
                        }

                        1 -> {
                            img_menu.layoutParams.width = 140 * resources.displayMetrics.widthPixels / 1080
                            img_menu.layoutParams.height = 800 * resources.displayMetrics.heightPixels / 1920
                            img_menu.requestLayout()
                        }

                        2 -> {
                            img_menu.layoutParams.width = 140 * resources.displayMetrics.widthPixels / 1080
                            img_menu.layoutParams.height = 900 * resources.displayMetrics.heightPixels / 1920
                            img_menu.requestLayout()
                        }
                    }
                }
                // Saved whatever the orientation, so the level carries over when the orientation
                // changes.
                editor!!.putInt("lay_size", seekBar.progress)
                editor!!.apply()
            }
        })

        target_seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires on every step, including changes made from code, so restoreDefaults also lands
            // here. For example, progress 70 stores and shows 120 px.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The target size in pixels is the seek bar progress offset by 50
                editor!!.putInt("point_size", progress + 50)
                editor!!.apply()
                img_target.layoutParams.width = progress + 50
                img_target.layoutParams.height = progress + 50
                img_target.requestLayout()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // lastSettingClickTime lives on the service, so the 500 ms window is shared with any other
        // code that updates it. elapsedRealtime is monotonic, so wall clock changes cannot widen
        // or close the window.
        choose_activity_btn_reset.setOnClickListener {
            // Ignore taps that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - FloatingViewService.lastSettingClickTime < 500) {
                return@setOnClickListener
            }
            FloatingViewService.lastSettingClickTime = SystemClock.elapsedRealtime()
            showRestoreDialog()
        }
        setting_activity_relative_back.setOnClickListener {
            onBackPressed()
        }
        // Each checkbox writes its own key as soon as it changes, including when isChecked is set
        // from code.
        cb_remove.setOnCheckedChangeListener { compoundButton, b -> editor!!.putBoolean("cb_remove", b).apply() }
        cb_show.setOnCheckedChangeListener { compoundButton, b -> editor!!.putBoolean("cb_show", b).apply() }
        cb_setting.setOnCheckedChangeListener { compoundButton, b -> editor!!.putBoolean("cb_setting", b).apply() }
        cb_close.setOnCheckedChangeListener { compoundButton, b -> editor!!.putBoolean("cb_close", b).apply() }
        cb_move.setOnCheckedChangeListener { compoundButton, b -> editor!!.putBoolean("cb_move", b).apply() }
        // Runs on both check and uncheck. Because apply() updates the in-memory preferences at
        // once, updateMenuLayout sees the new flag. It replaces the drawable set on the next line
        // whenever either stored flag is true.
        rb_vertical.setOnCheckedChangeListener { compoundButton, b ->
            editor!!.putBoolean("rb_vertical", b).apply()
            img_menu.setImageDrawable(getDrawable(R.drawable.ic_menu1))
            updateMenuLayout()
        }
        rb_horizontal.setOnCheckedChangeListener { compoundButton, b ->
            editor!!.putBoolean("rb_horizontal", b).apply()
            img_menu.setImageDrawable(getDrawable(R.drawable.ic_menu))
            updateMenuLayout()
        }
    }

    // Required override that does nothing here.
    override fun onClick(view: View) {

    }

    // Each default is written and then read back to set its control. Setting isChecked fires that
    // control's listener, which writes the same value again. The radio changes also call
    // updateMenuLayout, and the lines after them then force the horizontal level 2 preview
    // directly.
    private fun restoreDefaults() {
        editor!!.putBoolean("cb_remove", true).apply()
        cb_remove.isChecked = FloatingViewService.preferences.getBoolean("cb_remove", true)
        editor!!.putBoolean("cb_show", false).apply()
        cb_show.isChecked = FloatingViewService.preferences.getBoolean("cb_show", false)
        editor!!.putBoolean("cb_setting", true).apply()
        cb_setting.isChecked = FloatingViewService.preferences.getBoolean("cb_setting", true)
        editor!!.putBoolean("cb_close", false).apply()
        cb_close.isChecked = FloatingViewService.preferences.getBoolean("cb_close", false)
        editor!!.putBoolean("cb_move", true).apply()
        cb_move.isChecked = FloatingViewService.preferences.getBoolean("cb_move", true)
        editor!!.putBoolean("rb_horizontal", true).apply()
        rb_horizontal.isChecked = FloatingViewService.preferences.getBoolean("rb_horizontal", true)
        editor!!.putBoolean("rb_vertical", false).apply()
        rb_vertical.isChecked = FloatingViewService.preferences.getBoolean("rb_vertical", false)
        img_menu.setImageDrawable(getDrawable(R.drawable.ic_menu))
        img_menu.layoutParams.width = 830 * resources.displayMetrics.widthPixels / 1080
        img_menu.layoutParams.height = 110 * resources.displayMetrics.heightPixels / 1920
        img_menu.requestLayout()
        // lay_size is then taken from the bar, so it stores 2.
        menu_seekBar.setProgress(2f)
        editor!!.putInt("lay_size", menu_seekBar.progress).apply()
        // Changing the progress from code still calls onProgressChanged, which stores and applies
        // point_size as 60 + 50 = 110 and resizes the target. A progress that is already 60 fires
        // no change, so the size is stored here as well.
        target_seekBar.progress = 60
        editor!!.putInt("point_size", target_seekBar.progress + 50).apply()
    }

    // The dialog cannot be dismissed by Back or by an outside touch, so it closes only through its
    // two buttons.
    private fun showRestoreDialog() {
        val restoreDialog = Dialog(this)
        restoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        restoreDialog.setContentView(R.layout.restore_dialog)
        restoreDialog.setCanceledOnTouchOutside(false)
        restoreDialog.setCancelable(false)
        val window = restoreDialog.window
        // Clears the window's default background so that only the restore_dialog layout's own
        // background shows.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val cancelBtn = restoreDialog.findViewById<Button>(R.id.restore_config_cancel)
        val okBtn = restoreDialog.findViewById<Button>(R.id.restore_config_ok)
        // Cancel only dismisses, leaving every preference unchanged.
        cancelBtn.setOnClickListener(DismissDialogListener(restoreDialog))
        // OK restores every default first and dismisses afterward.
        okBtn.setOnClickListener {
            restoreDefaults()
            restoreDialog.dismiss()
        }
        restoreDialog.show()
    }

    // Works from the stored preferences rather than the views. Horizontal is checked first, so if
    // both flags are true the horizontal layout is used. A level outside 0 to 2 leaves the size
    // unchanged, and if neither flag is true nothing changes at all.
    private fun updateMenuLayout() {
        // Falls back to the seek bar's progress when lay_size has never been saved.
        layoutSize = FloatingViewService.preferences.getInt("lay_size", menu_seekBar.progress)
        if (FloatingViewService.preferences.getBoolean("rb_horizontal", true)) {
            img_menu.setImageDrawable(getDrawable(R.drawable.ic_menu))
            when (layoutSize) {
                0 -> {
                    img_menu.layoutParams.width = 600 * resources.displayMetrics.widthPixels / 1080
                    img_menu.layoutParams.height = 90 * resources.displayMetrics.heightPixels / 1920
                    img_menu.requestLayout()
                }

                1 -> {
                    img_menu.layoutParams.width = 690 * resources.displayMetrics.widthPixels / 1080
                    img_menu.layoutParams.height = 100 * resources.displayMetrics.heightPixels / 1920
                    img_menu.requestLayout()
                }

                2 -> {
                    img_menu.layoutParams.width = 830 * resources.displayMetrics.widthPixels / 1080
                    img_menu.layoutParams.height = 110 * resources.displayMetrics.heightPixels / 1920
                    img_menu.requestLayout()
                }
            }
        } else if (FloatingViewService.preferences.getBoolean("rb_vertical", false)) {
            img_menu.setImageDrawable(getDrawable(R.drawable.ic_menu1))
            when (layoutSize) {
                0 -> {
                    img_menu.layoutParams.width = 140 * resources.displayMetrics.widthPixels / 1080
                    img_menu.layoutParams.height = 700 * resources.displayMetrics.heightPixels / 1920
                    img_menu.requestLayout()
                }

                1 -> {
                    img_menu.layoutParams.width = 140 * resources.displayMetrics.widthPixels / 1080
                    img_menu.layoutParams.height = 800 * resources.displayMetrics.heightPixels / 1920
                    img_menu.requestLayout()
                }

                2 -> {
                    img_menu.layoutParams.width = 140 * resources.displayMetrics.widthPixels / 1080
                    img_menu.layoutParams.height = 900 * resources.displayMetrics.heightPixels / 1920
                    img_menu.requestLayout()
                }
            }
        }
    }

    // The synthetic view references used in setupViews and setupListeners resolve only after this
    // layout has been set.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }

    // Closes the dialog it holds on any click. Cancel uses it so the dialog can be dismissed
    // without any restore.
    class DismissDialogListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
}
