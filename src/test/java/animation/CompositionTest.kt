/*
 * Robolectric tests that build a Composition through init with fixed 200 by 100 bounds. They check
 * its lookups by layer id, precomp name and marker name, its warning set, its toString, and the
 * duration worked out from start frame, end frame and frame rate.
 */
package animation

import android.graphics.Rect
import androidx.collection.LongSparseArray
import androidx.collection.SparseArrayCompat
import com.airbnb.lottie.model.layer.Layer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import d.a.a.t.g_2 as Marker

@RunWith(RobolectricTestRunner::class)
class CompositionTest {

    private fun composition(startFrame: Float, endFrame: Float, frameRate: Float, layers: List<Layer> = emptyList(),
                            markers: List<Marker> = emptyList()) = Composition().apply {
        // Layers are keyed by their list position, so the second layer gets id 1.
        val byId = LongSparseArray<Layer>().also { map -> layers.forEachIndexed { i, layer -> map.put(i.toLong(), layer) } }
        // The precomp map holds only the last layer, under the name precomp.
        init(Rect(0, 0, 200, 100), startFrame, endFrame, frameRate, layers, byId, mapOf("precomp" to layers.takeLast(1)),
            emptyMap(), SparseArrayCompat(), emptyMap(), markers)
    }

    @Test
    fun initAnswersLayerMarkerAndWarningLookups() {
        val intro = Layer("intro")
        val outro = Layer("outro")
        val b = Marker("b")
        val composition = composition(0f, 60f, 30f, listOf(intro, outro), listOf(Marker("a"), b))
        assertSame(outro, composition.getLayerById(1))
        assertEquals(listOf(outro), composition.getPrecomps("precomp"))
        assertNull(composition.getPrecomps("missing"))
        assertSame(b, composition.getMarker("b"))
        assertNull(composition.getMarker("z"))
        composition.addWarning("slow")
        // The repeated warning is expected to collapse into one entry.
        composition.addWarning("slow")
        assertEquals(setOf("slow"), composition.loggedWarnings)
        assertEquals("LottieComposition:\n\tintro\n\toutro\n", composition.toString())
    }

    @Test
    fun durationIsFramesOverRateInWholeMilliseconds() {
        // 100 frames at 30 per second is 3.33 s, expected as 3333 ms with the fraction dropped. An
        // end before the start gives a negative duration, and a zero rate is expected to give
        // Long.MAX_VALUE.
        assertEquals(3333f, composition(0f, 100f, 30f).duration, 0f)
        assertEquals(-1000f, composition(30f, 0f, 30f).duration, 0f)
        assertEquals(Long.MAX_VALUE.toFloat(), composition(0f, 10f, 0f).duration, 0f)
    }
}
