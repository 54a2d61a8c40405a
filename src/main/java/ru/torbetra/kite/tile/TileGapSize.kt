/*
 * Describes the horizontal and vertical spacing between Tile elements through a sealed interface
 * whose only implementation is built by the factory function of the same name.
 */
package ru.torbetra.kite.tile

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Модель для задания размера расстояния между элементами [Tile]
 * @param horizontal расстояние между элементами по горизонтали
 * @param vertical расстояние между элементами по вертикали
 */
@Stable
public sealed interface TileGapSize {
    public val horizontal: Dp
    public val vertical: Dp
}

/**
 * Both gaps default to 0.dp, so TileGapSize() means no spacing, and the private data class gives
 * instances value equality.
 */
@Stable
@Suppress("FunctionName")
public fun TileGapSize(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
): TileGapSize = TileGapSizeImpl(horizontal, vertical)

private data class TileGapSizeImpl(
    override val horizontal: Dp,
    override val vertical: Dp
) : TileGapSize
