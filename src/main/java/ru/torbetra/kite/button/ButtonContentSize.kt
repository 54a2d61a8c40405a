/*
 * Spacing of a button's content for each button size: the padding around the label list with no
 * addon, the padding, gap and list paddings when an addon sits beside it, and the padding around an
 * icon button's icon.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the label list when the button has no addon; the constructor is private, so the six
 * companion presets are the only instances.
 */
class ButtonContentSize private constructor(
    internal val paddingHorizontal: Dp,
    internal val listPaddingBottom: Dp,
    internal val listMinHeight: Dp,
) {
    /**
     * Horizontal padding grows 4, 6, 8, 10, 14, 18 dp from _200 to _700, and the list's minimum
     * height steps 16, 20, 20, 24, 24, 28 dp.
     */
    companion object {
        val _200 = ButtonContentSize(paddingHorizontal = 4.dp, listPaddingBottom = 0.dp, listMinHeight = 16.dp)
        val _300 = ButtonContentSize(paddingHorizontal = 6.dp, listPaddingBottom = 0.dp, listMinHeight = 20.dp)
        val _400 = ButtonContentSize(paddingHorizontal = 8.dp, listPaddingBottom = 1.dp, listMinHeight = 20.dp)
        val _500 = ButtonContentSize(paddingHorizontal = 10.dp, listPaddingBottom = 1.dp, listMinHeight = 24.dp)
        val _600 = ButtonContentSize(paddingHorizontal = 14.dp, listPaddingBottom = 1.dp, listMinHeight = 24.dp)
        val _700 = ButtonContentSize(paddingHorizontal = 18.dp, listPaddingBottom = 2.dp, listMinHeight = 28.dp)
    }
}

/**
 * The presets below pass their arguments by position, in this order: padding, gap, list left, list
 * right, list bottom, list minimum height.
 */
class ButtonContentWithAddonSize private constructor(
    internal val paddingHorizontal: Dp,
    internal val gap: Dp,
    internal val listPaddingLeft: Dp,
    internal val listPaddingRight: Dp,
    internal val listPaddingBottom: Dp,
    internal val listMinHeight: Dp,
) {
    /**
     * At every size the list's bottom padding and minimum height equal those of ButtonContentSize,
     * while the outer padding is smaller, e.g. 10 dp instead of 18 dp at _700.
     */
    companion object {
        /**
         * For example, _200 means 2 dp padding, a 2 dp gap, 2 dp on each side of the list, no
         * bottom padding and a 16 dp minimum height.
         */
        val _200 = ButtonContentWithAddonSize(2.dp, 2.dp, 2.dp, 2.dp, 0.dp, 16.dp)
        val _300 = ButtonContentWithAddonSize(2.dp, 4.dp, 2.dp, 2.dp, 0.dp, 20.dp)
        val _400 = ButtonContentWithAddonSize(4.dp, 4.dp, 2.dp, 2.dp, 1.dp, 20.dp)
        val _500 = ButtonContentWithAddonSize(6.dp, 6.dp, 4.dp, 4.dp, 1.dp, 24.dp)
        val _600 = ButtonContentWithAddonSize(8.dp, 8.dp, 4.dp, 4.dp, 1.dp, 24.dp)
        val _700 = ButtonContentWithAddonSize(10.dp, 8.dp, 6.dp, 6.dp, 2.dp, 28.dp)
    }
}

/**
 * Holds only the horizontal padding around the icon, from 2 dp at _200 to 14 dp at _700.
 */
class IconButtonContentSize private constructor(
    internal val paddingHorizontal: Dp,
) {
    companion object {
        val _200 = IconButtonContentSize(paddingHorizontal = 2.dp)
        val _300 = IconButtonContentSize(paddingHorizontal = 4.dp)
        val _400 = IconButtonContentSize(paddingHorizontal = 8.dp)
        val _500 = IconButtonContentSize(paddingHorizontal = 10.dp)
        val _600 = IconButtonContentSize(paddingHorizontal = 12.dp)
        val _700 = IconButtonContentSize(paddingHorizontal = 14.dp)
    }
}
