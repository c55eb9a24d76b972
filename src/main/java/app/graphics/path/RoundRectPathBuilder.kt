/*
 * Builds a closed Path for a rectangle whose four corners each get their own radius, drawn as
 * quadratic curves. Negative radii become 0, and any radius over half the shorter side is capped
 * there, so every straight segment keeps a length of zero or more. The outline starts on the right
 * edge below the top-right corner and runs counterclockwise on screen: top edge leftwards, left
 * edge down, bottom edge right, right edge up. The companion holds the last constructed builder in
 * instance.
 */
package app.graphics.path

import android.graphics.Path

class RoundRectPathBuilder {
    /**
     * Every construction replaces the shared instance.
     */
    init {
        instance = this
    }
    fun buildRoundRect(left: Float, top: Float, right: Float, bottom: Float, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float): Path {
        val roundRectPath = Path()
        val adjustedTopLeftRadius = if (topLeftRadius < 0f) 0f else topLeftRadius
        val adjustedTopRightRadius = if (topRightRadius < 0f) 0f else topRightRadius
        val adjustedBottomRightRadius = if (bottomRightRadius < 0f) 0f else bottomRightRadius
        val adjustedBottomLeftRadius = if (bottomLeftRadius < 0f) 0f else bottomLeftRadius
        val rectWidth = right - left
        val rectHeight = bottom - top
        // Example: a 100 by 40 rectangle caps every radius at 20, so a requested 30 becomes 20 and
        // the top edge's straight part is 100 - 20 - 20 = 60.
        val finalTopLeftRadius = if (adjustedTopLeftRadius > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedTopLeftRadius
        val finalTopRightRadius = if (adjustedTopRightRadius > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedTopRightRadius
        val finalBottomRightRadius = if (adjustedBottomRightRadius > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedBottomRightRadius
        val finalBottomLeftRadius = if (adjustedBottomLeftRadius > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedBottomLeftRadius
        roundRectPath.moveTo(right, top + finalTopRightRadius)
        if (finalTopRightRadius > 0)
            // The corner point is the control point: with radius 10 the curve runs from (right,
            // top+10) through control (right, top) to (right-10, top).
            roundRectPath.rQuadTo(0F, -finalTopRightRadius, -finalTopRightRadius, -finalTopRightRadius)
        else {
            // With radius 0 both relative lines have zero length, so the corner is a sharp point.
            roundRectPath.rLineTo(0F, -finalTopRightRadius)
            roundRectPath.rLineTo(-finalTopRightRadius, 0F)
        }
        roundRectPath.rLineTo(-(rectWidth - finalTopRightRadius - finalTopLeftRadius), 0F)
        if (finalTopLeftRadius > 0)
            roundRectPath.rQuadTo(-finalTopLeftRadius, 0F, -finalTopLeftRadius, finalTopLeftRadius)
        else {
            roundRectPath.rLineTo(-finalTopLeftRadius, 0F)
            roundRectPath.rLineTo(0F, finalTopLeftRadius)
        }
        roundRectPath.rLineTo(0F, rectHeight - finalTopLeftRadius - finalBottomLeftRadius)
        if (finalBottomLeftRadius > 0)
            roundRectPath.rQuadTo(0F, finalBottomLeftRadius, finalBottomLeftRadius, finalBottomLeftRadius)
        else {
            roundRectPath.rLineTo(0F, finalBottomLeftRadius)
            roundRectPath.rLineTo(finalBottomLeftRadius, 0F)
        }
        roundRectPath.rLineTo(rectWidth - finalBottomLeftRadius - finalBottomRightRadius, 0F)
        if (finalBottomRightRadius > 0)
            roundRectPath.rQuadTo(finalBottomRightRadius, 0F, finalBottomRightRadius, -finalBottomRightRadius)
        else {
            roundRectPath.rLineTo(finalBottomRightRadius, 0F)
            roundRectPath.rLineTo(0F, -finalBottomRightRadius)
        }
        roundRectPath.rLineTo(0F, -(rectHeight - finalBottomRightRadius - finalTopRightRadius))
        roundRectPath.close()
        return roundRectPath
    }
    companion object {
        var instance: RoundRectPathBuilder? = null

        // The shared instance exists as soon as the class is loaded
        init {
            RoundRectPathBuilder()
        }
    }
}
