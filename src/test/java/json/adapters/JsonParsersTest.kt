/*
 * Checks that each JSON read adapter parses its kind of value from one shared JsonReader; every
 * parse consumes the next array element, so the calls must follow the order of the values.
 */
package json.adapters

import android.graphics.Color
import android.graphics.PointF
import android.util.JsonReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class JsonParsersTest {

    private fun reader(values: String) = JsonReader(StringReader("[$values]")).apply { beginArray() }

    @Test
    fun eachAdapterReadsItsKindOfValue() {
        val json = reader("""2.6, 1.5, "name", true, [3, 4], [0.5, 1, 2], [1, 0, 0.5], [0, 0, 1, 0.5]""")
        // 2.6 must read as 3, not be truncated to 2.
        assertEquals(3, IntegerReadAdapter.getInstance().parse(json))
        assertEquals(1.5f, FloatReadAdapter.getInstance().parse(json))
        assertEquals("name", StringReadAdapter.getInstance().parse(json))
        assertEquals(true, BooleanReadAdapter.getInstance().parse(json))
        assertEquals(PointF(3f, 4f), PointFReadAdapter.getInstance().parse(json))
        assertEquals(listOf(0.5f, 1f, 2f), FloatListReadAdapter.getInstance().parse(json))
        // Colours are 0..1 fractions, r, g, b then optional alpha: [1, 0, 0.5] gives blue 128 and
        // alpha 255.
        assertEquals(Color.argb(255, 255, 0, 128), ColorReadAdapter.getInstance().parse(json))
        assertEquals(Color.argb(128, 0, 0, 255), ColorReadAdapter.getInstance().parse(json))
    }
}
