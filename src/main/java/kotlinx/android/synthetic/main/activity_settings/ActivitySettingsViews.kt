/*
 * Extension properties that expose the settings screen's controls to any Activity: two seek bars
 * with preview images, an orientation radio pair, five check boxes, a reset button and a back
 * area. Every read calls findViewById, so a read works only after the settings layout is set, and
 * each call repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_settings

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.warkiz.widget.IndicatorSeekBar

/** The views of activity_settings, found by id, for the screens that import them. */
val Activity.menu_seekBar: IndicatorSeekBar get() = findViewById(R.id.menu_seekBar)
/**
 * Unlike menu_seekBar, which is the library's IndicatorSeekBar, this one is the platform SeekBar,
 * so code that handles both cannot treat them as one type.
 */
val Activity.target_seekBar: SeekBar get() = findViewById(R.id.target_seekBar)
val Activity.img_menu: ImageView get() = findViewById(R.id.img_menu)
val Activity.img_target: ImageView get() = findViewById(R.id.img_target)
val Activity.rb_vertical: RadioButton get() = findViewById(R.id.rb_vertical)
val Activity.rb_horizontal: RadioButton get() = findViewById(R.id.rb_horizontal)
val Activity.cb_remove: CheckBox get() = findViewById(R.id.cb_remove)
val Activity.cb_show: CheckBox get() = findViewById(R.id.cb_show)
val Activity.cb_setting: CheckBox get() = findViewById(R.id.cb_setting)
val Activity.cb_close: CheckBox get() = findViewById(R.id.cb_close)
val Activity.cb_move: CheckBox get() = findViewById(R.id.cb_move)
val Activity.choose_activity_btn_reset: Button get() = findViewById(R.id.choose_activity_btn_reset)
val Activity.setting_activity_relative_back: RelativeLayout get() = findViewById(R.id.setting_activity_relative_back)
