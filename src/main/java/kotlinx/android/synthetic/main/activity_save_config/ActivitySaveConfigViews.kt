/*
 * Extension properties that give any Activity the save-config screen's back area, saved-config
 * list, empty-state panel, ad container and gift panel, each fetched by findViewById on every
 * read.
 */
package kotlinx.android.synthetic.main.activity_save_config

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R

/** The views of activity_save_config, found by id, for the screens that import them. */
val Activity.save_activity_relative_back: RelativeLayout get() = findViewById(R.id.save_activity_relative_back)
val Activity.save_activity_recycle_save: RecyclerView get() = findViewById(R.id.save_activity_recycle_save)
val Activity.save_activity_linear_no_config: LinearLayout get() = findViewById(R.id.save_activity_linear_no_config)
val Activity.ad_view_container: FrameLayout get() = findViewById(R.id.ad_view_container)
/**
 * The instructions package also declares this name, so the import decides which one a call
 * resolves to.
 */
val Activity.cl_gift: ConstraintLayout get() = findViewById(R.id.cl_gift)
