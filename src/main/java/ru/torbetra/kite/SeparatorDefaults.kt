/*
 * Supplies the separator color that matches the current color scheme.
 */
package ru.torbetra.kite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

object SeparatorDefaults {

    val color: Color
        @Composable
        @ReadOnlyComposable
        get() {
            // Any scheme other than Light gets the second color. The fourth argument is alpha, so
            // that color is drawn more opaque than the light one.
            val isLightTheme = LocalColorScheme.current == ColorScheme.Light
            val color =
                if (isLightTheme) Color(143, 148, 184, 76) else Color(84, 88, 125, 153)
            return color
        }
}
