/*
 * Animates the float down to 0.9 and then back up to 1, each step with its own spec.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.torbetra.kite.animation.bounceInEnter
import ru.torbetra.kite.animation.bounceInExit

suspend fun bounceInAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    // The second animateTo starts only after this one finishes.
    animatable.animateTo(0.9f, bounceInEnter())
    animatable.animateTo(1f, bounceInExit())
}
