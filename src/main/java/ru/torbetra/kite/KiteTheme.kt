/*
 * Entry point for reading the current Kite palette inside a composition.
 */
package ru.torbetra.kite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import ru.torbetra.kite.color.Colors
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContrastContainer
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Opacity

object KiteTheme {

    /**
     * Rebuilt on every read from the color scheme, style and contrast-container composition
     * locals, with opacity derived from the scheme. As a read-only composable, it only reads these
     * locals.
     */
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() {
            val colorScheme = LocalColorScheme.current
            return Colors(
                colorScheme = colorScheme,
                style = LocalStyle.current,
                contrastContainer = LocalContrastContainer.current,
                opacity = Opacity(colorScheme)
            )
        }
}
