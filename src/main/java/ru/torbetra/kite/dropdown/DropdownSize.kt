/*
 * Defines the dropdown size presets, each bundling a panel size, a shadow, an item corner radius
 * and horizontal item padding that other dropdown code reads internally. The private constructor
 * lets only the companion create instances, so these three presets are the only values that exist.
 * Both toString and entries rely on that.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.token.ShadowTokens

/**
 * Sizing and styling presets for the dropdown.
 *
 * | Preset | Panel size | Shadow | Item corner radius | Item padding |
 * |--------|------------|--------|--------------------|--------------|
 * | [_500] | PanelSize._400 | ShadowTokens._500 | 4 dp | 4 dp |
 * | [_600] | PanelSize._400 | ShadowTokens._500 | 4 dp | 8 dp |
 * | [_700] | PanelSize._500 | ShadowTokens._700 | 8 dp | 12 dp |
 */
public class DropdownSize private constructor(
    internal val panelSize: PanelSize,
    internal val shadow: Shadow,
    internal val itemCornerRadius: Dp,
    internal val itemPaddingHorizontal: Dp,
) {
    public companion object {
        public val _500: DropdownSize = DropdownSize(
            panelSize = PanelSize._400,
            shadow = ShadowTokens._500,
            itemCornerRadius = 4f.dp,
            itemPaddingHorizontal = 4f.dp,
        )
        public val _600: DropdownSize = DropdownSize(
            panelSize = PanelSize._400,
            shadow = ShadowTokens._500,
            itemCornerRadius = 4f.dp,
            itemPaddingHorizontal = 8f.dp,
        )
        public val _700: DropdownSize = DropdownSize(
            panelSize = PanelSize._500,
            shadow = ShadowTokens._700,
            itemCornerRadius = 8f.dp,
            itemPaddingHorizontal = 12f.dp,
        )

        /**
         * Keeps the presets in ascending order; a new preset in the companion must be added here
         * as well.
         */
        internal val entries: List<DropdownSize> = listOf(_500, _600, _700)
    }

    /**
     * DropdownSize does not override equals, so these branches match by reference. Any value that
     * is neither _500 nor _600 reports "700", which is correct only because no other instances can
     * be built.
     */
    override fun toString(): String = when (this) {
        _500 -> "500"
        _600 -> "600"
        else -> "700"
    }
}
