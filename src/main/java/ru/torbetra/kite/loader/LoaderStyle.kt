/*
 * Holds a left and right loader color for each of the light and dark color schemes, and picks
 * between them during composition by reading localColorScheme. The constructor is private, so the
 * four companion styles are the only instances, which lets toString name each one.
 */
package ru.torbetra.kite.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

public class LoaderStyle private constructor(
    private val leftLight: Color,
    private val leftDark: Color,
    private val rightLight: Color,
    private val rightDark: Color
) {

    /**
     * Any scheme other than ColorScheme.Light gets the dark color; because the getter is
     * composable, it can only be read inside composition.
     */
    @get:Composable
    public val leftColor: Color
        get() = if (LocalColorScheme.current == ColorScheme.Light) leftLight else leftDark

    @get:Composable
    public val rightColor: Color
        get() = if (LocalColorScheme.current == ColorScheme.Light) rightLight else rightDark

    /**
     * OnColor falls through to else; equals is not overridden, so each branch compares references
     * and only the exact companion instances match.
     */
    override fun toString(): String =
        when (this) {
            OnBrand -> "OnBrand"
            OnLight -> "OnLight"
            OnDark -> "OnDark"
            else -> "OnColor"
        }

    /**
     * OnBrand and OnColor use the same colors under both schemes, so only OnLight and OnDark
     * change with the theme.
     */
    public companion object {

        /**
         * The color style of the loader when it is used on the brand color (AccentDefault)
         */
        public val OnBrand: LoaderStyle = LoaderStyle(
            leftLight = Color(0xFF0D0B68),
            leftDark = Color(0xFF0D0B68),
            rightLight = Color(0xFFEFF0FF),
            rightDark = Color(0xFFEFF0FF)
        )

        /**
         * The color style of the loader when it is used with background theme color
         */
        public val OnLight: LoaderStyle = LoaderStyle(
            leftLight = Color(0xFF0D0B68),
            leftDark = Color(0xFF7D71FF),
            rightLight = Color(0xFF7D71FF),
            rightDark = Color(0xFFEFF0FF)
        )

        /**
         * The color style of the loader when it is used with "dark" background (BackgroundPrimary)
         */
        public val OnDark: LoaderStyle = LoaderStyle(
            leftLight = Color(0xFF7D71FF),
            leftDark = Color(0xFF0D0B68),
            rightLight = Color(0xFFEFF0FF),
            rightDark = Color(0xFF7D71FF)
        )

        /**
         * The color style of the loader when it is used on the color which are not a part of
         * Kite Design System (ImageView, Card...)
         */
        public val OnColor: LoaderStyle = LoaderStyle(
            leftLight = Color(0xFFFFFFFF),
            leftDark = Color(0xFFFFFFFF),
            rightLight = Color(255, 255, 255, 102),
            rightDark = Color(255, 255, 255, 102)
        )
    }
}
