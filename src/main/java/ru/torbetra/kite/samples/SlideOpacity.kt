/*
 * Supplies a transition spec for a float Transition, picking the opacity spec per segment from its
 * direction.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import ru.torbetra.kite.animation.slideInOpacity
import ru.torbetra.kite.animation.slideOutOpacity

val slideOpacity: @Composable Transition.Segment<Float>.() -> FiniteAnimationSpec<Float> = {
    if (targetState > 0F) slideInOpacity() else slideOutOpacity()
}
