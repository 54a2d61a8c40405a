/*
 * Supplies panel background colors that follow the ambient color scheme. Each getter reads
 * LocalColorScheme during composition and returns an opaque light or dark variant, so callers get
 * the other variant when a different scheme is provided.
 */
package ru.torbetra.kite.panel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

object PanelColors {

    val primary: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(255, 255, 255, 255)
        } else {
            Color(51, 54, 77, 255)
        }

    val secondary: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(242, 242, 247, 255)
        } else {
            Color(67, 71, 101, 255)
        }

    /**
     * In Light this matches primary, and otherwise it matches secondary, so tertiary stands apart
     * from each of them in only one scheme.
     */
    val tertiary: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(255, 255, 255, 255)
        } else {
            Color(67, 71, 101, 255)
        }

    val brand: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(239, 240, 255, 255)
        } else {
            Color(202, 204, 252, 255)
        }

    /**
     * The status colors use pale tints in Light and deeper, saturated shades in the other scheme.
     */
    val positive: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(227, 255, 210, 255)
        } else {
            Color(22, 165, 17, 255)
        }

    val warning: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(255, 248, 219, 255)
        } else {
            Color(219, 121, 9, 255)
        }

    val negative: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(255, 238, 232, 255)
        } else {
            Color(189, 56, 8, 255)
        }
}
