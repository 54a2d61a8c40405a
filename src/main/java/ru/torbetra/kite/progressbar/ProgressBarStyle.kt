/*
 * Defines a fixed set of progress bar color styles, each holding one fill color for the light
 * scheme and one for all other schemes. Both getters read the composition-local color scheme, so
 * they can only be read inside composable code.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * The private constructor limits instances to the five companion values, and toString matches them
 * by identity.
 */
class ProgressBarStyle private constructor(
    private val light: Color,
    private val dark: Color,
) {
    val barColor: Color
        @Composable
        get() {
            val colorScheme = LocalColorScheme.current

            // Any scheme other than Light falls back to the dark color.
            return when (colorScheme) {
                ColorScheme.Light -> light
                else -> dark
            }
        }

    val backgroundColor: Color
        @Composable
        get() {
            val colorScheme = LocalColorScheme.current

            return when (colorScheme) {
                // The track color ignores the style, so every instance returns the same pair.
                ColorScheme.Light -> Color(0xFFDFE0ED)
                else -> Color(0xFF7B80A7)
            }
        }

    override fun toString(): String {
        return when (this) {
            Positive -> "Positive"
            PositiveLow -> "PositiveLow"
            Warning -> "Warning"
            // Negative is the else branch, so any unmatched instance prints as Negative.
            NegativeLow -> "NegativeLow"
            else -> "Negative"
        }
    }

    companion object {
        val Positive = ProgressBarStyle(light = Color(0xFF4CC121), dark = Color(0xFF16A511))
        val PositiveLow = ProgressBarStyle(light = Color(0xFF78E236), dark = Color(0xFF63CF1C))
        val Warning = ProgressBarStyle(light = Color(0xFFFDBB21), dark = Color(0xFFFAA200))
        val NegativeLow = ProgressBarStyle(light = Color(0xFFFD7344), dark = Color(0xFFF05824))
        val Negative = ProgressBarStyle(light = Color(0xFFD94311), dark = Color(0xFFBD3808))
    }
}
