/*
 * Default animations of an accordion: the content expands vertically while fading in, collapses
 * while fading out, and the chevron turns over the same 250 ms.
 */
package ru.torbetra.kite

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

object AccordionDefaults {

    private const val DurationMillis = 250

    val contentEnter: EnterTransition =
        expandVertically(animationSpec = tween(DurationMillis)) + fadeIn(animationSpec = tween(DurationMillis))

    val contentExit: ExitTransition =
        shrinkVertically(animationSpec = tween(DurationMillis)) + fadeOut(animationSpec = tween(DurationMillis))

    val iconRotationFiniteSpec: FiniteAnimationSpec<Float> = tween(DurationMillis)
}
