/*
 * Moves the caret to the end of an EditText when it gains focus; the focused view must be an
 * EditText.
 */
package app.dialog.save

import android.view.View
import android.widget.EditText

object CursorToEndOnFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val editText = view as EditText
            editText.setSelection(editText.text.length)
        }
    }
}
