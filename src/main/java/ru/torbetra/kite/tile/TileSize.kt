/*
 * Bundles the size-dependent settings a tile hands to its nested label-value list, icon, button
 * and badge, plus two spacing values. The constructor is private, so the three companion presets
 * are the only instances, and toString tells them apart by reference.
 */
package ru.torbetra.kite.tile

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.icon.RichIconSize

/**
 * Размер плитки
 */
@Stable
public class TileSize private constructor(
    internal val labelValueListSize: LabelValueListSize,
    internal val labelValueListContrast: LabelValueListContrast,
    internal val gapSize: Dp,
    internal val richIconSize: RichIconSize,
    internal val buttonSize: ButtonSize,
    internal val slotContentArrangement: Dp,
    internal val badgeSize: BadgeSize
) {
    /**
     * The presets grow together from Small to Large: gap 16, 20 and 24 dp, slot spacing 6, 8 and
     * 10 dp.
     */
    public companion object {
        public val Small: TileSize = TileSize(
            labelValueListSize = LabelValueListSize.Small,
            labelValueListContrast = LabelValueListContrast.Medium,
            gapSize = 16.dp,
            richIconSize = RichIconSize._300,
            buttonSize = ButtonSize._300,
            slotContentArrangement = 6.dp,
            badgeSize = BadgeSize._200
        )
        public val Medium: TileSize = TileSize(
            labelValueListSize = LabelValueListSize.Medium,
            labelValueListContrast = LabelValueListContrast.Large,
            gapSize = 20.dp,
            richIconSize = RichIconSize._600,
            buttonSize = ButtonSize._500,
            slotContentArrangement = 8.dp,
            badgeSize = BadgeSize._300
        )
        public val Large: TileSize = TileSize(
            labelValueListSize = LabelValueListSize.Large,
            labelValueListContrast = LabelValueListContrast.Large,
            gapSize = 24.dp,
            richIconSize = RichIconSize._700,
            buttonSize = ButtonSize._600,
            slotContentArrangement = 10.dp,
            badgeSize = BadgeSize._400
        )
    }

    /**
     * Matching is by identity because the class does not override equals, and any instance other
     * than Small or Medium prints as Large, which holds because only these three exist.
     */
    override fun toString(): String = when (this) {
        Small -> "Small"
        Medium -> "Medium"
        else -> "Large"
    }
}
