/*
 * Maps each combination of checked and enabled to a pair of border and background colours for
 * light and dark schemes, and picks one during composition from LocalColorScheme. The error border
 * colours are the same for every state.
 */
package ru.torbetra.kite.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

enum class RadioState(
    private val borderColorLight: Color,
    private val borderColorDark: Color,
    private val backgroundColorLight: Color,
    private val backgroundColorDark: Color
) {
    UncheckedDefault(
        borderColorLight = Color(194, 196, 214),
        borderColorDark = Color(84, 88, 125),
        backgroundColorLight = Color(255, 255, 255),
        backgroundColorDark = Color(51, 54, 77)
    ),
    UncheckedDisabled(
        borderColorLight = Color(194, 196, 214, 153),
        borderColorDark = Color(84, 88, 125, 153),
        backgroundColorLight = Color(242, 242, 247),
        backgroundColorDark = Color(51, 54, 77)
    ),
    CheckedDefault(
        borderColorLight = Color(107, 88, 252),
        borderColorDark = Color(182, 182, 252),
        backgroundColorLight = Color(255, 255, 255),
        backgroundColorDark = Color(82, 75, 183)
    ),
    /**
     * Its border colours repeat those of UncheckedDisabled, so the two disabled states differ only
     * in background.
     */
    CheckedDisabled(
        borderColorLight = Color(194, 196, 214, 153),
        borderColorDark = Color(84, 88, 125, 153),
        backgroundColorLight = Color(179, 181, 204),
        backgroundColorDark = Color(123, 128, 167)
    );

    /**
     * True for both checked states whatever their enabled flag. Together with isEnabled, the four
     * entries cover every combination.
     */
    internal val isChecked get() = this == CheckedDefault || this == CheckedDisabled

    internal val isEnabled get() = this == CheckedDefault || this == UncheckedDefault

    val borderColor
        /**
         * Any scheme value other than ColorScheme.Light gets the dark colour. The getter must be
         * read inside composition, where LocalColorScheme.current is available.
         */
        @Composable get() =
            if (LocalColorScheme.current == ColorScheme.Light) borderColorLight else borderColorDark

    val backgroundColor
        @Composable get() =
            if (LocalColorScheme.current == ColorScheme.Light) backgroundColorLight else backgroundColorDark

    private val errorBorderColorLight = Color(255, 232, 158)

    private val errorBorderColorDark = Color(253, 187, 33)

    /**
     * Declared on every entry but identical across them, so the error ring never depends on the
     * checked or enabled state.
     */
    val errorBorderColor
        @Composable get() =
            if (LocalColorScheme.current == ColorScheme.Light) {
                errorBorderColorLight
            } else {
                errorBorderColorDark
            }
}
