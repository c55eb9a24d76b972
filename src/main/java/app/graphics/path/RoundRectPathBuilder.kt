package app.graphics.path

import android.graphics.Path

/**
 * Builds a closed rounded-rectangle Path whose corners are quadratic curves, each with its control
 * point on the square corner.
 */
class RoundRectPathBuilder {
    init {
        instance = this
    }
    fun buildRoundRect(left: Float, top: Float, right: Float, bottom: Float, topLeftRadiusX: Float, topLeftRadiusY: Float, topRightRadiusX: Float, bottomLeftRadiusX: Float): Path {
        val roundRectPath = Path()
        // Negative radii become 0.
        val adjustedTopLeftRadiusX = if (topLeftRadiusX < 0f) 0f else topLeftRadiusX
        val adjustedTopRightRadiusX = if (topLeftRadiusY < 0f) 0f else topLeftRadiusY
        val adjustedBottomRightRadiusX = if (topRightRadiusX < 0f) 0f else topRightRadiusX
        val adjustedBottomLeftRadiusX = if (bottomLeftRadiusX < 0f) 0f else bottomLeftRadiusX
        val rectWidth = right - left
        val rectHeight = bottom - top
        // Each radius is capped at half the shorter side, so opposite corners can't overlap: for
        // 100 x 40 the cap is 20, and a radius of 30 becomes 20.
        val finalTopLeftRadiusX = if (adjustedTopLeftRadiusX > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedTopLeftRadiusX
        val finalTopRightRadiusX = if (adjustedTopRightRadiusX > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedTopRightRadiusX
        val finalBottomRightRadiusX = if (adjustedBottomRightRadiusX > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedBottomRightRadiusX
        val finalBottomLeftRadiusX = if (adjustedBottomLeftRadiusX > Math.min(rectWidth, rectHeight) / 2) Math.min(rectWidth, rectHeight) / 2 else adjustedBottomLeftRadiusX
        // The outline starts on the right edge, one radius below the top, and runs top-right,
        // top-left, bottom-left, bottom-right.
        roundRectPath.moveTo(right, top + finalTopRightRadiusX)
        if (finalTopRightRadiusX > 0)
            roundRectPath.rQuadTo(0F, -finalTopRightRadiusX, -finalTopRightRadiusX, -finalTopRightRadiusX)
        else {
            roundRectPath.rLineTo(0F, -finalTopRightRadiusX)
            roundRectPath.rLineTo(-finalTopRightRadiusX, 0F)
        }
        // The straight top edge is the width minus both corner radii: width 100 with radii 20 and
        // 10 gives 70.
        roundRectPath.rLineTo(-(rectWidth - finalTopRightRadiusX - finalTopLeftRadiusX), 0F)
        if (finalTopLeftRadiusX > 0)
            roundRectPath.rQuadTo(-finalTopLeftRadiusX, 0F, -finalTopLeftRadiusX, finalTopLeftRadiusX)
        else {
            roundRectPath.rLineTo(-finalTopLeftRadiusX, 0F)
            roundRectPath.rLineTo(0F, finalTopLeftRadiusX)
        }
        roundRectPath.rLineTo(0F, rectHeight - finalTopLeftRadiusX - finalBottomLeftRadiusX)
        if (finalBottomLeftRadiusX > 0)
            roundRectPath.rQuadTo(0F, finalBottomLeftRadiusX, finalBottomLeftRadiusX, finalBottomLeftRadiusX)
        else {
            roundRectPath.rLineTo(0F, finalBottomLeftRadiusX)
            roundRectPath.rLineTo(finalBottomLeftRadiusX, 0F)
        }
        roundRectPath.rLineTo(rectWidth - finalBottomLeftRadiusX - finalBottomRightRadiusX, 0F)
        if (finalBottomRightRadiusX > 0)
            roundRectPath.rQuadTo(finalBottomRightRadiusX, 0F, finalBottomRightRadiusX, -finalBottomRightRadiusX)
        else {
            roundRectPath.rLineTo(finalBottomRightRadiusX, 0F)
            roundRectPath.rLineTo(0F, -finalBottomRightRadiusX)
        }
        roundRectPath.rLineTo(0F, -(rectHeight - finalBottomRightRadiusX - finalTopRightRadiusX))
        // The last segment already returns to the start point; close() marks the contour closed.
        roundRectPath.close()
        return roundRectPath
    }
    companion object {
        /**
         * Each construction replaces this with the newest builder.
         */
        var instance: RoundRectPathBuilder? = null

        // The shared instance exists as soon as the class is loaded
        init {
            RoundRectPathBuilder()
        }
    }
}
