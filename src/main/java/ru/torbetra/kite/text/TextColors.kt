/*
 * Supplies fixed text colors for the light and dark schemes, choosing between them on each read
 * from the composition's LocalColorScheme.
 */
package ru.torbetra.kite.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlin.DeprecationLevel
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * The deprecation is at warning level, so existing callers still compile.
 */
@Deprecated(message = "Заменены на семантические цвета KiteTheme.colors", level = DeprecationLevel.WARNING)
object TextColors {
    /**
     * This getter is composable, so it must be read inside composition. It compares only against
     * ColorScheme.Light, so every other scheme gets the second value. The color is rebuilt on each
     * read rather than stored.
     */
    val primary: Color @Composable get() =
        if (LocalColorScheme.current == ColorScheme.Light) {
            Color(red = 38, green = 39, blue = 56, alpha = 255)
        } else {
            Color(red = 242, green = 242, blue = 247, alpha = 255)
        }

    /**
     * Uses the same RGB as primary in each scheme with alpha 204 of 255, which is 80 percent
     * opacity.
     */
    val secondary: Color @Composable get() =
        if (LocalColorScheme.current == ColorScheme.Light) {
            Color(red = 38, green = 39, blue = 56, alpha = 204)
        } else {
            Color(red = 242, green = 242, blue = 247, alpha = 204)
        }

    val brand: Color @Composable get() =
        if (LocalColorScheme.current == ColorScheme.Light) {
            Color(red = 107, green = 88, blue = 252, alpha = 255)
        } else {
            Color(red = 147, green = 139, blue = 253, alpha = 255)
        }

    val positive: Color @Composable get() =
        if (LocalColorScheme.current == ColorScheme.Light) {
            Color(red = 22, green = 165, blue = 17, alpha = 255)
        } else {
            Color(red = 99, green = 207, blue = 28, alpha = 255)
        }

    val warning: Color @Composable get() =
        if (LocalColorScheme.current == ColorScheme.Light) {
            Color(red = 219, green = 121, blue = 9, alpha = 255)
        } else {
            Color(red = 253, green = 187, blue = 33, alpha = 255)
        }

    val negative: Color @Composable get() =
        if (LocalColorScheme.current == ColorScheme.Light) {
            Color(red = 217, green = 67, blue = 17, alpha = 255)
        } else {
            Color(red = 253, green = 115, blue = 68, alpha = 255)
        }
}
