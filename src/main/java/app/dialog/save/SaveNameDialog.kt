/*
 * Renames one saved configuration. showDialog reloads the table rows and prefills the name of row
 * i. On OK it trims the input, rejects an empty name and compares the name with every row's name.
 * If no other slot uses that name, it writes the new name and the current date through
 * updateConfigBasic. On success it broadcasts mFromActivity and "Choose", then closes the dialog.
 */
package app.dialog.save

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.Window
import android.widget.Button
import android.widget.EditText
import app.support.SaveConfigDatabase
import app.swipe.data.SaveRecord
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import java.util.Date

class SaveNameDialog {
    lateinit var mDatabaseHelper: SaveConfigDatabase
    var items = ArrayList<SaveRecord>()
    /**
     * Result of the last duplicate scan; it keeps its old value when the table is empty, because
     * the loop then does not run.
     */
    var checkState = "isCheckNo"
    val tag : String = SaveNameDialog::class.java.simpleName
    fun showDialog(context: Context?, i: Int, mFromActivity: String, mTableName: String) {
        val dialog = Dialog(context!!, R.style.Transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_save_name)
        mDatabaseHelper = SaveConfigDatabase(context)
        // Reloaded from the database on every show so that index i and the duplicate check see the
        // current rows.
        items = mDatabaseHelper.getAllConfigs(mTableName)
        val nameEdit = dialog.findViewById<EditText>(R.id.edt_name)
        // Row i must exist in the freshly loaded list, or this indexing throws.
        nameEdit.setText(items[i].name)
        nameEdit.onFocusChangeListener = CursorToEndOnFocusListener
        val cancelButton = dialog.findViewById<Button>(R.id.config_cancel)
        cancelButton.setOnClickListener(DismissOnClickListener(dialog))

        val okButton = dialog.findViewById<Button>(R.id.config_ok)
        okButton.setOnClickListener {
            val trimmed = nameEdit.text.toString().trim()
            if (trimmed.isNotEmpty()) {
                if ((nameEdit.text.toString().startsWith(" ")
                            || nameEdit.text.toString().endsWith(" ")
                            || nameEdit.text.toString().isNotEmpty())
                ) {
                    nameEdit.setText(trimmed)
                    nameEdit.text.length.also { nameEdit.setSelection(it) }
                    // checkState ends as the last row checked sets it, unless a name match on a
                    // different slot breaks early. Example: row 0 named A in slot 1 and row 1
                    // named B in slot 2. Renaming row 0 to B gives isCheckNo for row 0, then row 1
                    // matches on slot 2 versus 1, so it sets isCheckYes and breaks. Renaming row 0
                    // to A gives isCheckNo for both rows.
                    for (j in items.indices) {
                        if (items[j].name == nameEdit.text.toString()) {
                            if (i == -1) {
                                checkState = "isCheckYes"
                            } else {
                                if (items[i].slot != items[j].slot) {
                                    checkState = "isCheckYes"
                                    break
                                }
                                checkState = "isCheckNo"
                            }
                        } else {
                            checkState = "isCheckNo"
                        }
                    }
                    // Day, month and year, with the trailing space kept in the stored string.
                    val date = DateFormat.format("dd/MM/yyyy ", Date().time)
                    if (checkState == "isCheckYes") {
                        nameEdit.error = "Already In List"
                    } else {
                        // Only the name and date change; the slot and saveValue of row i are
                        // written back unchanged.
                        mDatabaseHelper.updateConfigBasic(
                            mTableName,
                            items[i].slot,
                            nameEdit.text.toString(),
                            items[i].saveValue,
                            date.toString()
                        )
                        context.sendBroadcast(Intent(mFromActivity))
                        val intent1 = Intent("Choose")
                        context.sendBroadcast(intent1)
                        dialog.dismiss()
                    }
                }
            } else {
                nameEdit.error = "Please Enter Name"
            }
        }


        dialog.show()
    }


}
