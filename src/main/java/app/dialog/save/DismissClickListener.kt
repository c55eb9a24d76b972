/*
 * Dismisses whichever dialog the static ChooseActivity.dialog holds at the moment of the click.
 */
package app.dialog.save

import android.view.View
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity

object DismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ChooseActivity.dialog.dismiss()
    }
}
