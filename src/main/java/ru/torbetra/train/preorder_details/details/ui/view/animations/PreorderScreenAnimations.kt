/*
 * Builds a matched pair of top-anchored transitions: entering content grows downward while fading
 * in, and exiting content shrinks upward while fading out. In each, the two effects are joined
 * with + so they run together.
 */
package ru.torbetra.train.preorder_details.details.ui.view.animations

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment

/**
 * Milliseconds shared by all four tweens, so the size and alpha changes finish at the same moment.
 */
private const val ANIM_DURATION = 300

internal val expandAnimation: EnterTransition =
    expandVertically(
        animationSpec = tween(ANIM_DURATION),
        expandFrom = Alignment.Top
    ) + fadeIn(
        animationSpec = tween(ANIM_DURATION),
        initialAlpha = 0.3f
    )

internal val collapseAnimation: ExitTransition =
    shrinkVertically(
        animationSpec = tween(ANIM_DURATION),
        shrinkTowards = Alignment.Top
    ) + fadeOut(
        animationSpec = tween(ANIM_DURATION)
    )
