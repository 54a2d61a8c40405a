/*
 * Holds light and dark variants of an icon's background and tint colours and resolves them against
 * the current colour scheme when read from composable code. The constructor is private, so callers
 * use only the six companion instances. Each getter compares localColorScheme.current with
 * ColorScheme.Light and returns the light variant on a match, otherwise the dark one. Each
 * background reuses a tint's RGB at reduced alpha, so it reads as a translucent wash of the tint.
 */
package ru.torbetra.kite.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import kotlin.math.roundToInt

class RichIconColor private constructor(
    private val backgroundLight: Color,
    private val backgroundDark: Color,
    private val tintLight: Color,
    private val tintDark: Color,
) {
    /**
     * @return Background color for the current theme.
     */
    val background: Color
        /**
         * Any scheme that is not equal to ColorScheme.Light gets the dark variant, not only an
         * explicit dark scheme.
         */
        @Composable
        get() = if (LocalColorScheme.current == ColorScheme.Light) backgroundLight else backgroundDark

    /**
     *  @return Tint color for the current theme.
     */
    val tint: Color
        @Composable
        get() = if (LocalColorScheme.current == ColorScheme.Light) tintLight else tintDark

    override fun toString(): String {
        // The class does not override equals, so these branches match by reference against the
        // companion instances. Negative is reached through else, so a new instance without its own
        // branch would print as "Negative".
        return when (this) {
            Primary -> "Primary"
            Secondary -> "Secondary"
            Brand -> "Brand"
            Positive -> "Positive"
            Warning -> "Warning"
            else -> "Negative"
        }
    }

    companion object {
        /**
         * Alpha takes the 0–255 integer form: 255 * 0.15f = 38.25, which rounds to 38, so the
         * background is about 15% opaque.
         */
        val Primary = RichIconColor(
            backgroundLight = Color(38, 39, 56, (255 * 0.15f).roundToInt()),
            backgroundDark = Color(242, 242, 247, (255 * 0.15f).roundToInt()),
            tintLight = Color(38, 39, 56, 255),
            tintDark = Color(242, 242, 247, 255),
        )

        /**
         * Alpha here is 255 * 0.086f = 21.93, rounded to 22, for the background, and 255 * 0.6f =
         * 153 for the tint, so the tint is also translucent.
         */
        val Secondary = RichIconColor(
            backgroundLight = Color(100, 105, 150, (255 * 0.086f).roundToInt()),
            backgroundDark = Color(242, 242, 247, (255 * 0.086f).roundToInt()),
            tintLight = Color(100, 105, 150, (255 * 0.6f).roundToInt()),
            tintDark = Color(242, 242, 247, (255 * 0.6f).roundToInt()),
        )

        /**
         * Unlike the other instances, the dark tint (164, 161, 252) differs from the dark
         * background's RGB (182, 182, 252).
         */
        val Brand = RichIconColor(
            backgroundLight = Color(147, 139, 253, (255 * 0.15f).roundToInt()),
            backgroundDark = Color(182, 182, 252, (255 * 0.15f).roundToInt()),
            tintLight = Color(147, 139, 253, 255),
            tintDark = Color(164, 161, 252, 255),
        )

        val Positive = RichIconColor(
            backgroundLight = Color(99, 207, 28, (255 * 0.15f).roundToInt()),
            backgroundDark = Color(159, 236, 111, (255 * 0.15f).roundToInt()),
            tintLight = Color(99, 207, 28, 255),
            tintDark = Color(159, 236, 111, 255),
        )

        val Warning = RichIconColor(
            backgroundLight = Color(250, 162, 0, (255 * 0.15f).roundToInt()),
            backgroundDark = Color(255, 223, 128, (255 * 0.15f).roundToInt()),
            tintLight = Color(250, 162, 0, 255),
            tintDark = Color(255, 223, 128, 255),
        )

        val Negative = RichIconColor(
            backgroundLight = Color(240, 88, 36, (255 * 0.15f).roundToInt()),
            backgroundDark = Color(255, 162, 130, (255 * 0.15f).roundToInt()),
            tintLight = Color(240, 88, 36, 255),
            tintDark = Color(255, 162, 130, 255),
        )
    }
}
