/*
 * Defines a shimmer theme for chat loading placeholders and a rounded, fog-coloured box that runs
 * a shimmer animation.
 */
package ru.torbetra.chat.ui.onboarding.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer

import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTheme

/**
 * The colour stops fade from transparent to 48% opacity and back, so the sweep is a soft band with
 * no hard edges.
 */
val chatShimmerTheme: ShimmerTheme = defaultShimmerTheme.copy(
    shaderColors = listOf(
        TutuPalette.icecreamBase.copy(alpha = 0f),
        TutuPalette.icecreamBase.copy(alpha = .48f),
        TutuPalette.icecreamBase.copy(alpha = 0f),
    ),
    animationSpec = infiniteRepeatable(tween(1_000, delayMillis = 500, easing = LinearEasing), RepeatMode.Restart),
    blendMode = BlendMode.DstOver,
    rotation = 25f,
)

/**
 * The box has no content and no size of its own, so callers must size it through modifier, as the
 * loading slot does with 48 dp.
 */
@Composable
internal fun ShimmerBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                color = TutuTheme.colors.fog,
                shape = RoundedCornerShape(12.dp),
            )
            .shimmer(),
    )
}
