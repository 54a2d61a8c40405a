/*
 * Defines the three chip size steps as shared instances, and each one bundles its corner radius,
 * height, padding, icon size and label contrast. Because the constructor is private, _300, _400
 * and _500 are the only instances, so comparing by identity is enough to tell them apart.
 */
package ru.torbetra.kite.chip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.icon.RichIconSize

class ChipSize private constructor(
    internal val borderRadius: Dp,
    internal val height: Dp,
    internal val minWidth: Dp,
    internal val paddingHorizontal: Dp,
    internal val trailingIconPaddingEnd: Dp,
    internal val leadingIconPaddingStart: Dp,
    internal val richIconSize: RichIconSize,
    internal val labelContrast: LabelValueListContrast,
) {
    /**
     * Height grows by 8.dp per step, from 32 to 40 to 48, and minWidth always equals height, so a
     * chip is never narrower than it is tall.
     */
    companion object {
        val _300 = ChipSize(
            borderRadius = 32.dp,
            height = 32.dp,
            minWidth = 32.dp,
            paddingHorizontal = 0.dp,
            trailingIconPaddingEnd = 2.dp,
            leadingIconPaddingStart = 2.dp,
            richIconSize = RichIconSize._150,
            labelContrast = LabelValueListContrast.Plain,
        )
        val _400 = ChipSize(
            borderRadius = 32.dp,
            height = 40.dp,
            minWidth = 40.dp,
            paddingHorizontal = 2.dp,
            trailingIconPaddingEnd = 2.dp,
            leadingIconPaddingStart = 2.dp,
            richIconSize = RichIconSize._200,
            labelContrast = LabelValueListContrast.Small,
        )
        val _500 = ChipSize(
            borderRadius = 32.dp,
            height = 48.dp,
            minWidth = 48.dp,
            paddingHorizontal = 4.dp,
            trailingIconPaddingEnd = 4.dp,
            leadingIconPaddingStart = 4.dp,
            richIconSize = RichIconSize._200,
            labelContrast = LabelValueListContrast.Medium,
        )
    }

    /**
     * Any instance other than _300 or _400 reports "500"; because the constructor is private, _500
     * is the only such instance.
     */
    override fun toString(): String = when (this) {
        _300 -> "300"
        _400 -> "400"
        else -> "500"
    }
}
