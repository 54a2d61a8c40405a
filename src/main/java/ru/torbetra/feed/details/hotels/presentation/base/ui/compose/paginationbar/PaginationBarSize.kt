/*
 * Describes the pagination bar's geometry: the gap between parts, three item sizes from smallest
 * to largest, and the widths of the middle progress part and of each side part. The private
 * constructor limits it to the _100 and _200 presets, both built from PaginationBarTokens. From
 * these it derives a total bar size: the middle part plus two sides plus two gaps in width, and
 * the largest item's height.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * Размеры для PaginationBar.
 *
 * @property layoutGap расстояние между элементами.
 * @property item100Size размер малых элементов.
 * @property item200Size размер средних элементов.
 * @property item300Size размер больших элементов.
 * @property middleProgressWidth ширина заполняющейся части PaginationBar.
 * @property sideWidth ширина боковой части PaginationBar.
 */
public class PaginationBarSize private constructor(
    internal val layoutGap: Dp,
    internal val item100Size: DpSize,
    internal val item200Size: DpSize,
    internal val item300Size: DpSize,
    internal val middleProgressWidth: Dp,
    internal val sideWidth: Dp
) {
    // Средняя часть, две боковые части и два отступа между ними.
    internal val paginationBarSize = DpSize(
        width = middleProgressWidth + (sideWidth * 2f) + (layoutGap * 2f),
        height = item300Size.height
    )

    /**
     * Properties initialize in declaration order, so entries must stay below _100 and _200 or it
     * would hold nulls.
     */
    public companion object {
        // Gives a bar 60 + 2 × 42 + 2 × 8 = 160 dp wide and 6 dp tall, with square items of 2, 4
        // and 6 dp.
        public val _100: PaginationBarSize = PaginationBarSize(
            layoutGap = PaginationBarTokens.layoutLayoutGap,
            item100Size = DpSize(
                width = PaginationBarTokens.layoutLayout100Item100Width,
                height = PaginationBarTokens.layoutLayout100Item100Height,
            ),
            item200Size = DpSize(
                width = PaginationBarTokens.layoutLayout100Item200Width,
                height = PaginationBarTokens.layoutLayout100Item200Height,
            ),
            item300Size = DpSize(
                width = PaginationBarTokens.layoutLayout100Item300Width,
                height = PaginationBarTokens.layoutLayout100Item300Height,
            ),
            middleProgressWidth = PaginationBarTokens.layoutLayoutMiddleWidth,
            sideWidth = PaginationBarTokens.layoutLayout100SideWidth
        )

        // Shares the gap and middle width with _100 but has wider sides and larger items, so the
        // bar is 60 + 2 × 50 + 2 × 8 = 176 dp wide and 8 dp tall.
        public val _200: PaginationBarSize = PaginationBarSize(
            layoutGap = PaginationBarTokens.layoutLayoutGap,
            item100Size = DpSize(
                width = PaginationBarTokens.layoutLayout200Item100Width,
                height = PaginationBarTokens.layoutLayout200Item100Height,
            ),
            item200Size = DpSize(
                width = PaginationBarTokens.layoutLayout200Item200Width,
                height = PaginationBarTokens.layoutLayout200Item200Height,
            ),
            item300Size = DpSize(
                width = PaginationBarTokens.layoutLayout200Item300Width,
                height = PaginationBarTokens.layoutLayout200Item300Height,
            ),
            middleProgressWidth = PaginationBarTokens.layoutLayoutMiddleWidth,
            sideWidth = PaginationBarTokens.layoutLayout200SideWidth
        )

        public val entries: List<PaginationBarSize> = listOf(_100, _200)
    }

    /**
     * Возвращает текстовое представление текущего размера.
     *
     * @return имя предустановленного размера: "_100", "_200"
     * или "Unknown" для остальных.
     */
    override fun toString(): String = when {
        // Compares by reference, since equals is not overridden.
        this == _100 -> "_100"
        this == _200 -> "_200"
        else -> "Unknown"
    }
}
