/*
 * Receivers of a combined form group's fields. The fields stand side by side (row) or one under
 * another (column) as one block: itemShape rounds only the block's outer corners, so the first
 * field keeps its start (top) corners, the last its end (bottom) corners and the middle ones none.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CornerBasedShape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.copy

@LayoutScopeMarker
interface CombinedFormGroupRowScope : RowScope {
    fun itemShape(index: Int, totalItems: Int): CornerBasedShape
}

@LayoutScopeMarker
interface CombinedFormGroupColumnScope : ColumnScope {
    fun itemShape(index: Int, totalItems: Int): CornerBasedShape
}

internal class CombinedFormGroupRowScopeWrapper(
    scope: RowScope,
    private val shape: CornerBasedShape,
) : CombinedFormGroupRowScope, RowScope by scope {
    override fun itemShape(index: Int, totalItems: Int): CornerBasedShape =
        shape.itemShape(index, totalItems, RoundedCorners.Start, RoundedCorners.End)
}

internal class CombinedFormGroupColumnScopeWrapper(
    scope: ColumnScope,
    private val shape: CornerBasedShape,
) : CombinedFormGroupColumnScope, ColumnScope by scope {
    override fun itemShape(index: Int, totalItems: Int): CornerBasedShape =
        shape.itemShape(index, totalItems, RoundedCorners.Top, RoundedCorners.Bottom)
}

private fun CornerBasedShape.itemShape(
    index: Int,
    totalItems: Int,
    firstCorners: RoundedCorners,
    lastCorners: RoundedCorners,
): CornerBasedShape = when {
    totalItems <= 1 -> this
    index == 0 -> copy(firstCorners)
    index == totalItems - 1 -> copy(lastCorners)
    else -> copy(RoundedCorners.None)
}
