/*
 * Holds the indication colors for a tab row. Each preset keeps one color for the light scheme and
 * one for every other scheme. The private constructor allows only the two companion presets.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

class TabRowStyle private constructor(
    internal val lightIndicationColor: Color,
    internal val darkIndicationColor: Color,
) {
    val indicationColor: Color
        /**
         * Only ColorScheme.Light gets the light color. Every other scheme falls through to the
         * dark one.
         */
        @Composable get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> lightIndicationColor
            else -> darkIndicationColor
        }

    /**
     * The class has no custom equals, so this is an identity check. Any instance other than
     * Primary prints as OnContrast.
     */
    override fun toString(): String = if (this == Primary) "Primary" else "OnContrast"

    companion object {
        val Primary: TabRowStyle = TabRowStyle(
            lightIndicationColor = Color(red = 125, green = 113, blue = 255, alpha = 45),
            darkIndicationColor = Color(red = 125, green = 113, blue = 255, alpha = 89),
        )
        val OnContrast: TabRowStyle = TabRowStyle(
            lightIndicationColor = Color(red = 125, green = 113, blue = 255, alpha = 45),
            darkIndicationColor = Color(red = 125, green = 113, blue = 255, alpha = 89),
        )

        /**
         * Lists both presets in declaration order.
         */
        internal val entries: List<TabRowStyle> = listOf(Primary, OnContrast)
    }
}
