package indicator.seekbar

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class IndicatorOptionsTest {

    @Test
    @Config(qualifiers = "hdpi")
    fun defaultSizesAreDpAndSpRoundedToPixels() {
        val options = IndicatorOptions(RuntimeEnvironment.getApplication())
        assertEquals(listOf(21, 3, 3, 15, 20, 21), listOf(options.indicatorTextSize, options.trackProgressSize,
            options.trackBackgroundSize, options.indicatorArrowSize, options.tickTextsSize, options.thumbSize))
    }
}
