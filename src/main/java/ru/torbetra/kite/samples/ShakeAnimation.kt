/*
 * Jumps the float to 10 at once, then animates it back to 0 with the shake spec.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.torbetra.kite.animation.shake

suspend fun shakeAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    // snapTo stops any running animation and sets the start point with no transition.
    animatable.snapTo(10f)
    animatable.animateTo(0f, shake())
}
