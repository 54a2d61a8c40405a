/*
 * Holds two fixed tooltip size variants. The constructor is private, so _400 and _500 are the only
 * instances, and entries lists them. anchorSpacing adds the gap to the tip height, giving the full
 * distance between the anchor and the tooltip body: 4 + 4 = 8 dp for _400 and 6 + 9 = 15 dp for
 * _500.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Defines the size and layout behavior of a tooltip variant.
 * Includes horizontal/vertical padding, tip padding, minimum dimensions,
 * corner [radius], distance to anchor, and [tipSize].
 */
public class TooltipSize private constructor(
    internal val paddingHorizontal: Dp,
    internal val paddingVertical: Dp,
    internal val tipPaddingHorizontal: Dp,
    internal val tipPaddingVertical: Dp,
    internal val minWidth: Dp,
    internal val minHeight: Dp,
    internal val distance: Dp,
    internal val radius: Dp,
    internal val tipSize: DpSize
) {
    internal val anchorSpacing : Dp
        get() = distance + tipSize.height

    /**
     * No equals is overridden, so this compares by identity. Since only the two companion
     * instances can exist, anything other than _400 prints as 500.
     */
    override fun toString(): String =
        if (this == _400) "400" else "500"

    public companion object {
        public val _400: TooltipSize = TooltipSize(
            paddingHorizontal = 8.dp,
            paddingVertical = 0.dp,
            tipPaddingHorizontal = 6.dp,
            tipPaddingVertical = 6.dp,
            minWidth = 64.dp,
            minHeight = 18.dp,
            distance = 4.dp,
            radius = 6.dp,
            tipSize = DpSize(16.dp, 4.dp)
        )

        public val _500: TooltipSize = TooltipSize(
            paddingHorizontal = 16.dp,
            paddingVertical = 4.dp,
            tipPaddingHorizontal = 11.dp,
            tipPaddingVertical = 11.dp,
            minWidth = 64.dp,
            minHeight = 64.dp,
            distance = 6.dp,
            radius = 16.dp,
            tipSize = DpSize(42.dp, 9.dp)
        )

        /**
         * Keeps the order _400, then _500.
         */
        internal val entries = listOf(_400, _500)

    }
}
