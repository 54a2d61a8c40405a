/*
 * Holds the fixed presets for a flex button: the gap between children, accent text style, rich
 * icon size, the ButtonSize used for the default shape, and a minimum height. The private
 * constructor limits instances to the two companion presets.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

class FlexButtonSize private constructor(
    internal val gap: Dp,
    internal val textStyle: TextStyle,
    internal val richIconSize: RichIconSize,
    internal val buttonSize: ButtonSize,
    internal val minHeight: Dp,
) {
    companion object {
        val _600 = FlexButtonSize(
            gap = 4.dp,
            textStyle = TypographyTokens.compact600.accent,
            richIconSize = ru.torbetra.kite.icon.RichIconSize._200,
            buttonSize = ButtonSize._600,
            minHeight = 24.dp,
        )
        val _500 = FlexButtonSize(
            gap = 4.dp,
            textStyle = TypographyTokens.compact500.accent,
            richIconSize = ru.torbetra.kite.icon.RichIconSize._150,
            buttonSize = ButtonSize._500,
            minHeight = 20.dp,
        )
    }

    /**
     * Compares by reference because equals is not overridden, so any instance other than _500
     * prints as 600.
     */
    override fun toString(): String = if (this == _500) "500" else "600"
}
