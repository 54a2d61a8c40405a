/*
 * Defines the four visual checkbox states. Each state carries its toggle value, its enabled flag,
 * and light and dark variants of its box, border and checkmark colors. The color getters are
 * composable and pick a variant from LocalColorScheme, so they can only be read during
 * composition. CheckboxSize reads isEnabled and isChecked from the same value to choose its
 * animations.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

internal enum class CheckboxState(
    val toggleableState: ToggleableState,
    val isEnabled: Boolean,
    private val backgroundColorLight: Color,
    private val backgroundColorDark: Color,
    private val borderColorLight: Color,
    private val borderColorDark: Color,
    private val iconColorLight: Color,
    private val iconColorDark: Color,
) {

    CheckedDisabled(
        toggleableState = ToggleableState.On,
        isEnabled = false,
        backgroundColorLight = Color(242, 242, 247),
        backgroundColorDark = Color(51, 54, 77),
        borderColorLight = Color(194, 196, 214, 153),
        borderColorDark = Color(84, 88, 125, 153),
        iconColorLight = Color(179, 181, 204),
        iconColorDark = Color(123, 128, 167),
    ),
    /**
     * This state differs from CheckedDisabled only in its transparent icon colors, so no checkmark
     * color shows.
     */
    UncheckedDisabled(
        toggleableState = ToggleableState.Off,
        isEnabled = false,
        backgroundColorLight = Color(242, 242, 247),
        backgroundColorDark = Color(51, 54, 77),
        borderColorLight = Color(194, 196, 214, 153),
        borderColorDark = Color(84, 88, 125, 153),
        iconColorLight = Color.Transparent,
        iconColorDark = Color.Transparent,
    ),
    CheckedEnabled(
        toggleableState = ToggleableState.On,
        isEnabled = true,
        backgroundColorLight = Color(255, 255, 255),
        backgroundColorDark = Color(51, 54, 77),
        borderColorLight = Color(107, 88, 252),
        borderColorDark = Color(182, 182, 252),
        iconColorLight = Color(255, 255, 255),
        iconColorDark = Color(82, 75, 183),
    ),
    /**
     * The icon colors here match CheckedEnabled. CheckboxSize.checkmarkSize targets 0.dp when the
     * box is unchecked, so the color alone does not hide the mark.
     */
    UncheckedEnabled(
        toggleableState = ToggleableState.Off,
        isEnabled = true,
        backgroundColorLight = Color(255, 255, 255),
        backgroundColorDark = Color(51, 54, 77),
        borderColorLight = Color(194, 196, 214),
        borderColorDark = Color(84, 88, 125),
        iconColorLight = Color(255, 255, 255),
        iconColorDark = Color(82, 75, 183),
    );

    /**
     * This is true for the two Checked entries, whose toggleableState is On.
     */
    val isChecked: Boolean = toggleableState == ToggleableState.On

    /**
     * Any color scheme other than ColorScheme.Light falls back to the dark color, and the same
     * rule applies to the two getters below.
     */
    val boxColor: Color @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) backgroundColorLight else backgroundColorDark
    val borderColor: Color @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) borderColorLight else borderColorDark
    val checkmarkColor: Color @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) iconColorLight else iconColorDark
}
