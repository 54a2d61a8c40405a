/*
 * Describes a button border with default, hovered and disabled width and color. border() turns
 * these into a BorderStroke state and animates only the parts that differ on hover.
 */
package ru.torbetra.kite.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface ButtonBorders {
    /** Default border width. */
    val width: Dp

    /** Default border color. */
    val color: Color

    /** Hovered border width. */
    val widthHovered: Dp

    /** Hovered border color. */
    val colorHovered: Color

    /** Disabled border width. */
    val widthDisabled: Dp

    /** Disabled border color. */
    val colorDisabled: Color

    /**
     * Disabled wins over hover, and a border with no hover difference skips animation entirely.
     * Otherwise color and width are handled separately: with width 1dp, widthHovered 2dp and equal
     * colors, the color stays fixed while the width tweens from 1dp to 2dp over 150 ms when
     * hovered.value turns true, and back when it turns false.
     */
    @Composable
    fun border(enabled: Boolean, hovered: State<Boolean>) = when {
        !enabled -> rememberUpdatedState(BorderStroke(widthDisabled, colorDisabled))
        colorHovered == color && widthHovered == width -> rememberUpdatedState(BorderStroke(width, color))
        else -> {
            val colorHovered = if (colorHovered == color) color else animateColorAsState(
                targetValue = if (colorHovered == color || hovered.value) colorHovered else color,
                animationSpec = tween(durationMillis = BorderAnimationDuration),
                label = "Button border color",
            ).value
            val widthHovered = if (widthHovered == width) width else animateDpAsState(
                targetValue = if (widthHovered == width || hovered.value) widthHovered else width,
                animationSpec = tween(durationMillis = BorderAnimationDuration),
                label = "Button border width",
            ).value

            // rememberUpdatedState keeps one State instance across recompositions while its value
            // tracks the current stroke.
            rememberUpdatedState(BorderStroke(widthHovered, colorHovered))
        }
    }
}
