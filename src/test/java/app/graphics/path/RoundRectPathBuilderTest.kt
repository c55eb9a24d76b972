/*
 * Checks how buildRoundRect clamps corner radii, on a real native path, by sampling points along
 * it.
 */
package app.graphics.path

import android.graphics.PointF
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundRectPathBuilderTest {

    @Test
    fun radiiAreCappedAtHalfTheShorterSideAndNegativesDropped() {
        // 100 x 40: the corner radii 30, 5, 50 and -3 become 20, 5, 20 and 0.
        val path = RoundRectPathBuilder.instance!!.buildRoundRect(0f, 0f, 100f, 40f, 30f, 5f, 50f, -3f)
        // approximate yields fraction, x, y triples. The tangent points checked show the radii
        // apply in the order top-left, top-right, bottom-right, bottom-left.
        val points = path.approximate(0.5f).toList().chunked(3).map { PointF(it[1], it[2]) }
        for (corner in listOf(PointF(100f, 5f), PointF(95f, 0f), PointF(20f, 0f), PointF(0f, 20f), PointF(0f, 40f),
                PointF(80f, 40f), PointF(100f, 20f))) {
            assertTrue("$corner in $points", corner in points)
        }
    }
}
