/*
 * Holds the like icon's animated layer values: alpha, scale and horizontal shift. animate plays
 * one like: the icon grows and springs back while it sways from side to side, and every value ends
 * where it started, so the animation can be played again.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class LikeAnimatable {
    val alpha = Animatable(1f)
    val scaleX = Animatable(1f)
    val scaleY = Animatable(1f)
    val translationX = Animatable(0f)

    suspend fun animate() = coroutineScope {
        launch { alpha.animateTo(1f) }
        launch { scaleX.pop() }
        launch { scaleY.pop() }
        launch {
            translationX.animateTo(0f, keyframes {
                durationMillis = SWAY_MILLIS
                -SWAY_PX at SWAY_MILLIS / 4
                SWAY_PX at SWAY_MILLIS * 3 / 4
            })
        }
    }

    private suspend fun Animatable<Float, *>.pop() {
        animateTo(POP_SCALE)
        animateTo(1f, spring(dampingRatio = 0.4f))
    }

    private companion object {
        const val POP_SCALE = 1.3f
        const val SWAY_PX = 6f
        const val SWAY_MILLIS = 300
    }
}
