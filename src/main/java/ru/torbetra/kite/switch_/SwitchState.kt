/*
 * Maps each combination of a switch's selected and enabled state to background, knob and
 * error-border colors for both a light and a dark scheme, and picks the right one during
 * composition. Callers choose a constant and read its @Composable getters inside a composition.
 * Each getter checks LocalColorScheme. Any scheme other than ColorScheme.Light falls through to
 * the dark value.
 */
package ru.torbetra.kite.switch_

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

enum class SwitchState(
    private val backgroundColorLight: Color,
    private val backgroundColorDark: Color,
    private val knobColorLight: Color,
    private val knobColorDark: Color,
) {
    UnselectedDefault(
        backgroundColorLight = Color(67, 71, 101, 38),
        backgroundColorDark = Color(209, 211, 224, 76),
        knobColorLight = Color(255, 255, 255, 255),
        knobColorDark = Color(223, 224, 237, 255),
    ),
    /**
     * The two disabled states carry identical colors, so a disabled switch looks the same whether
     * it is selected or not.
     */
    UnselectedDisabled(
        backgroundColorLight = Color(209, 211, 224, 255),
        backgroundColorDark = Color(67, 71, 101, 255),
        knobColorLight = Color(242, 242, 247, 255),
        knobColorDark = Color(100, 105, 150, 255),
    ),
    SelectedDefault(
        backgroundColorLight = Color(107, 88, 252, 255),
        backgroundColorDark = Color(182, 182, 252, 255),
        knobColorLight = Color(255, 255, 255, 255),
        knobColorDark = Color(82, 75, 183, 255),
    ),
    SelectedDisabled(
        backgroundColorLight = Color(209, 211, 224, 255),
        backgroundColorDark = Color(67, 71, 101, 255),
        knobColorLight = Color(242, 242, 247, 255),
        knobColorDark = Color(100, 105, 150, 255),
    );

    /**
     * These do not come from the constructor, so every constant returns the same error-border
     * pair.
     */
    private val errorBorderColorLight = Color(255, 232, 158, 255)
    private val errorBorderColorDark = Color(253, 187, 33, 255)

    /**
     * Can only be read from composable code because it reads a composition local; for example,
     * SelectedDefault under Light yields Color(107, 88, 252, 255).
     */
    val backgroundColor: Color
        @Composable get() =
            if (LocalColorScheme.current == ColorScheme.Light) backgroundColorLight else backgroundColorDark
    val knobColor: Color
        @Composable get() =
            if (LocalColorScheme.current == ColorScheme.Light) knobColorLight else knobColorDark
    val errorBorderColor: Color
        @Composable get() =
            if (LocalColorScheme.current == ColorScheme.Light) errorBorderColorLight else errorBorderColorDark
}
