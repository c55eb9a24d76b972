/*
 * Exposes EraserView's simple class name as a string constant.
 */
package app.ui.eraser

import com.example.jdrodi.widgets.EraserView

object EraserViewNames {
    val eraserViewName = EraserView::class.java.simpleName
}
