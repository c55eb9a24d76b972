/*
 * The same SwipeData type token, built from the dialog adapter, whose argument is also ignored.
 */
package app.save.list;

import com.google.gson.reflect.TypeToken;

import app.swipe.data.SwipeData;

public class SwipeDataTokenAlt extends TypeToken<SwipeData> {
    public SwipeDataTokenAlt(SaveListDialogAdapter saveListAdapter) {
    }
}
