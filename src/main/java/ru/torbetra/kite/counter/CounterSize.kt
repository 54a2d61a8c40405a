/*
 * Pairs each counter size with a gap, a button size and a text style. Only the presets _500 and
 * _400 can exist, because the constructor is private.
 */
package ru.torbetra.kite.counter

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.token.TypographyTokens

class CounterSize private constructor(
    internal val gap: Dp,
    internal val buttonSize: ButtonSize,
    internal val style: TextStyle,
) {
    companion object {
        val _500 = CounterSize(
            gap = 12.dp,
            buttonSize = ButtonSize._500,
            style = TypographyTokens.text600,
        )

        val _400 = CounterSize(
            gap = 8.dp,
            buttonSize = ButtonSize._400,
            style = TypographyTokens.text500,
        )
    }

    /**
     * Any instance other than _500 prints as 400.
     */
    override fun toString(): String = when (this) {
        _500 -> "500"
        else -> "400"
    }
}
