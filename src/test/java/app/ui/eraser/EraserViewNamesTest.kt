package app.ui.eraser

import org.junit.Assert.assertEquals
import org.junit.Test

class EraserViewNamesTest {

    @Test
    fun nameIsTheEraserViewsSimpleName() {
        assertEquals("EraserView", EraserViewNames.eraserViewName)
    }
}
