/*
 * A rounded-corner shape whose corners blend into the sides along a longer, smoother curve than a
 * circular arc (a squircle). Each corner has its own size and smoothness: 0 draws a plain circular
 * corner, larger values start the curve further along the side.
 */
package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * CornerBasedShape resolves the four CornerSize values to pixels before calling createOutline. The
 * smoothness values are kept as given: extent uses them raw, while handle clamps them to the range
 * 0 to 1.
 */
@Immutable
public class SquircledCornerShape(
    topStart: CornerSize,
    private val topStartSmoothness: Float,
    topEnd: CornerSize,
    private val topEndSmoothness: Float,
    bottomEnd: CornerSize,
    private val bottomEndSmoothness: Float,
    bottomStart: CornerSize,
    private val bottomStartSmoothness: Float,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {

    /**
     * Only the corner sizes are replaced. Each corner keeps its own smoothness.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize,
    ): SquircledCornerShape = SquircledCornerShape(
        topStart, topStartSmoothness, topEnd, topEndSmoothness,
        bottomEnd, bottomEndSmoothness, bottomStart, bottomStartSmoothness,
    )

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline {
        // When every corner resolves to 0, a plain rectangle is returned and no path is built.
        if (topStart + topEnd + bottomEnd + bottomStart == 0f) {
            return Outline.Rectangle(size.toRect())
        }
        val ltr = layoutDirection == LayoutDirection.Ltr
        // In right-to-left layouts the start corners are on the right.
        val topLeft = if (ltr) topStart else topEnd
        val topRight = if (ltr) topEnd else topStart
        val bottomRight = if (ltr) bottomEnd else bottomStart
        val bottomLeft = if (ltr) bottomStart else bottomEnd
        val sTopLeft = if (ltr) topStartSmoothness else topEndSmoothness
        val sTopRight = if (ltr) topEndSmoothness else topStartSmoothness
        val sBottomRight = if (ltr) bottomEndSmoothness else bottomStartSmoothness
        val sBottomLeft = if (ltr) bottomStartSmoothness else bottomEndSmoothness
        val w = size.width
        val h = size.height
        // How far each corner reaches along its sides is capped at half the shorter side, so two
        // corners on one side never overlap. For example, on a 100 by 40 shape a 16 px corner with
        // smoothness 0.6 would reach 25.6 px, but it is cut to 20 px.
        val maxRadius = minOf(w, h) / 2f
        fun extent(radius: Float, smoothness: Float) = minOf(radius * (1f + smoothness), maxRadius)
        // Control points at this fraction of the corner extent make a circular arc for smoothness 0;
        // smoothing pulls them towards the corner and spreads the curve along the sides.
        fun handle(smoothness: Float) = 0.5523f + (1f - 0.5523f) * smoothness.coerceIn(0f, 1f) * 0.5f
        val path = Path().apply {
            val tl = extent(topLeft, sTopLeft)
            val tr = extent(topRight, sTopRight)
            val br = extent(bottomRight, sBottomRight)
            val bl = extent(bottomLeft, sBottomLeft)
            // The outline is traced clockwise from the top edge, where the top-left corner ends.
            // Each corner is one cubic curve from the point its extent away along one side to the
            // matching point on the next side. Both control points sit k × extent from those
            // points towards the corner. For example, with tr = 20 and k = 0.5523, the control
            // points are (w − 8.95, 0) and (w, 8.95).
            moveTo(tl, 0f)
            lineTo(w - tr, 0f)
            val kTr = handle(sTopRight)
            cubicTo(w - tr + tr * kTr, 0f, w, tr - tr * kTr, w, tr)
            lineTo(w, h - br)
            val kBr = handle(sBottomRight)
            cubicTo(w, h - br + br * kBr, w - br + br * kBr, h, w - br, h)
            lineTo(bl, h)
            val kBl = handle(sBottomLeft)
            cubicTo(bl - bl * kBl, h, 0f, h - bl + bl * kBl, 0f, h - bl)
            lineTo(0f, tl)
            val kTl = handle(sTopLeft)
            cubicTo(0f, tl - tl * kTl, tl - tl * kTl, 0f, tl, 0f)
            close()
        }
        return Outline.Generic(path)
    }

    /**
     * Two shapes are equal only when all four corner sizes and all four smoothness values match.
     * hashCode below combines the same eight values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SquircledCornerShape) return false
        return topStart == other.topStart && topEnd == other.topEnd &&
            bottomEnd == other.bottomEnd && bottomStart == other.bottomStart &&
            topStartSmoothness == other.topStartSmoothness && topEndSmoothness == other.topEndSmoothness &&
            bottomEndSmoothness == other.bottomEndSmoothness && bottomStartSmoothness == other.bottomStartSmoothness
    }

    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        result = 31 * result + topStartSmoothness.hashCode()
        result = 31 * result + topEndSmoothness.hashCode()
        result = 31 * result + bottomEndSmoothness.hashCode()
        result = 31 * result + bottomStartSmoothness.hashCode()
        return result
    }

    /**
     * The text shows only the corner sizes, so two shapes that differ only in smoothness print the
     * same.
     */
    override fun toString(): String =
        "SquircledCornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
}
