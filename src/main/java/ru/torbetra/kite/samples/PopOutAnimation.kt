/*
 * Raises the float by 0.2 from its current target with the popOut spec.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.torbetra.kite.animation.popOut

suspend fun popOutAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    // Calls accumulate with no bound: target 1 becomes 1.2, then 1.4.
    animatable.animateTo(animatable.targetValue + 0.2f, popOut())
}
