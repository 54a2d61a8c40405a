/*
 * Supplies checkbox colors: the box border as an observable color state that animates only while
 * the checkbox is enabled, and an error-outline color chosen by the current color scheme.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

internal object CheckboxColor {
    @Composable
    fun border(state: CheckboxState): State<Color> {
        // A disabled checkbox jumps straight to the new color, while an enabled one animates over
        // 250 ms. Flipping isEnabled switches branches, so the animation restarts at the target.
        return when (state.isEnabled) {
            false -> rememberUpdatedState(state.borderColor)
            true -> animateColorAsState(
                state.borderColor,
                tween(250),
                label = "CheckboxBorderColor"
            )
        }
    }

    val errorBorder: Color
        @Composable
        get() = when (LocalColorScheme.current) {
            ColorScheme.Light -> Color(0xFFFFE89E)
            else -> Color(0xFFFDBB21)
        }
}
