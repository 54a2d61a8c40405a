/*
 * Computes what fraction of a layout's area is visible by intersecting its window rectangle with
 * that of every ancestor up to the root, then dividing the remaining area by the original area.
 */
package ru.torbetra.train.car_scheme.ui.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

internal val LayoutCoordinates.visibleInParentPart: Float
    get() {
        val rect = toRect()
        var parentIntersectedRect = rect
        var parent = this
        while (parent.parentLayoutCoordinates != null) {
            parent = requireNotNull(parent.parentLayoutCoordinates)
            parentIntersectedRect = parentIntersectedRect.intersect(other = parent.toRect())
        }

        val visibleSquare = parentIntersectedRect.width.coerceAtLeast(0f) *
            parentIntersectedRect.height.coerceAtLeast(0f)
        val initialSquare = rect.width * rect.height

        // For a 100 × 100 box whose parent starts 50 px to its right, the intersection is 50 ×
        // 100, so the result is 0.5. A zero-size box gives 0/0, which is NaN.
        return visibleSquare / initialSquare
    }

private fun LayoutCoordinates.toRect(): Rect {
    val offset: Offset = positionInWindow()
    return Rect(
        left = offset.x,
        top = offset.y,
        right = offset.x + size.width,
        bottom = offset.y + size.height
    )
}
