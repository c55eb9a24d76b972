/*
 * Extension properties that let any Activity reach the instructions screen's back area, its four
 * gesture rows with their labels, and a gift panel. Each read runs findViewById again and caches
 * nothing. The declared type picks the generic view class, so a wrong type throws
 * ClassCastException, and an id missing from the current layout fails Kotlin's null check.
 */
package kotlinx.android.synthetic.main.activity_instructions

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

/** The views of activity_instructions, found by id, for the screens that import them. */
val Activity.instructions_activity_relative_back: RelativeLayout get() = findViewById(R.id.instructions_activity_relative_back)
val Activity.instruction_activity_linear_swapPoint: LinearLayout get() = findViewById(R.id.instruction_activity_linear_swapPoint)
val Activity.instruction_activity_tv_swipe_point: TextView get() = findViewById(R.id.instruction_activity_tv_swipe_point)
val Activity.instruction_activity_linear_custom_swapPoint: LinearLayout get() = findViewById(R.id.instruction_activity_linear_custom_swapPoint)
val Activity.instruction_activity_tv_custom_swipe: TextView get() = findViewById(R.id.instruction_activity_tv_custom_swipe)
val Activity.instruction_activity_linear_zoomIn: LinearLayout get() = findViewById(R.id.instruction_activity_linear_zoomIn)
val Activity.instruction_activity_tv_auto_zoom_in: TextView get() = findViewById(R.id.instruction_activity_tv_auto_zoom_in)
val Activity.instruction_activity_linear_zoomOut: LinearLayout get() = findViewById(R.id.instruction_activity_linear_zoomOut)
val Activity.instruction_activity_tv_zoom_out: TextView get() = findViewById(R.id.instruction_activity_tv_zoom_out)
/**
 * The save-config package declares the same name, so a file importing both needs an alias.
 */
val Activity.cl_gift: ConstraintLayout get() = findViewById(R.id.cl_gift)
