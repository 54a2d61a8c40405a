/*
 * Supplies the button colors for a topic filter chip. While enabled, the background eases toward
 * its target over a tween of the given length; when disabled, it switches at once. The content
 * color never animates.
 */
package ru.torbetra.feed.hotel_reviews.presentation.filters.topic.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

data class FilterButtonColors(
    private val animationDurationMillis: Int,
    private val backgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val contentColor: Color,
    private val disabledContentColor: Color
) : ButtonColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // The animated branch runs only when enabled, so the animation always targets
        // backgroundColor. The disabled background reaches the screen only through
        // rememberUpdatedState below.
        val target = if (enabled) backgroundColor else disabledBackgroundColor
        return if (enabled) {
            animateColorAsState(
                target, tween(animationDurationMillis), label = "FilterBackgroundColorAnimation"
            )
        } else {
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        val target = if (enabled) contentColor else disabledContentColor
        return rememberUpdatedState(target)
    }
}
