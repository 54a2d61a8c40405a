/*
 * Supplies one slide spec for every segment of a float Transition, whatever the direction of the
 * change.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import ru.torbetra.kite.animation.slide

/**
 * slide() is cast to FiniteAnimationSpec<Float>, and the unchecked generic warning is suppressed
 * here.
 */
@Suppress("UNCHECKED_CAST")
val slideTranslationFraction: @Composable Transition.Segment<Float>.() -> FiniteAnimationSpec<Float> =
    { slide() as FiniteAnimationSpec<Float> }
