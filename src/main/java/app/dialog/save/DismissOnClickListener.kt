/*
 * Dismisses the one dialog it was constructed with, independent of ChooseActivity.dialog.
 */
package app.dialog.save

import android.app.Dialog
import android.view.View

class DismissOnClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
