/*
 * Content swaps that animate only when the key taken from the state changes; the description
 * names the animation for tooling.
 */
package ru.torbetra.bdui.ui.utils

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * contentDescriptionData becomes the label that tooling shows for this transition.
 */
@Composable
internal fun <S> AnimatedContent(
    targetState: S,
    contentKey: (S) -> Any?,
    contentDescriptionData: String,
    modifier: Modifier = Modifier,
    content: @Composable (S) -> Unit,
) {
    // contentKey decides when to animate: a new state with an equal key replaces the content
    // without an animation, and a different key animates the swap.
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        label = contentDescriptionData,
        contentKey = contentKey,
    ) { state -> content(state) }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun <S> Crossfade(
    targetState: S,
    contentKey: (S) -> Any?,
    contentDescriptionData: String,
    modifier: Modifier = Modifier,
    content: @Composable (S) -> Unit,
) {
    // The Crossfade extension on a Transition is used because it accepts a contentKey. That
    // extension needs the experimental opt-in.
    updateTransition(targetState, label = contentDescriptionData)
        .Crossfade(modifier = modifier, contentKey = contentKey) { state -> content(state) }
}
