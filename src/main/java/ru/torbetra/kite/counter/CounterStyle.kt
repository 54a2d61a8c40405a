/*
 * Defines two counter styles as an inline wrapper over an Int and maps each to secondary or
 * secondary-neutral button colors, picking the light or dark palette from the current
 * composition's color scheme.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Composable
import ru.torbetra.kite.button.ButtonColors
import ru.torbetra.kite.button.SecondaryButtonColors
import ru.torbetra.kite.button.SecondaryNeutralButtonColors
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

@Suppress("unused")
@JvmInline
value class CounterStyle private constructor(private val value: Int) {

    companion object {
        val Secondary: CounterStyle = CounterStyle(0)
        val SecondaryNeutral: CounterStyle = CounterStyle(1)
    }

    val buttonColors: ButtonColors
        /**
         * Any value other than Secondary takes the neutral branch, and any scheme other than Light
         * gets the dark palette.
         */
        @Composable get() = if (this == Secondary) {
            if (LocalColorScheme.current == ColorScheme.Light) SecondaryButtonColors.Light else SecondaryButtonColors.Dark
        } else {
            if (LocalColorScheme.current == ColorScheme.Light) SecondaryNeutralButtonColors.Light else SecondaryNeutralButtonColors.Dark
        }

    override fun toString(): String = if (this == Secondary) "Secondary" else "SecondaryNeutral"
}
