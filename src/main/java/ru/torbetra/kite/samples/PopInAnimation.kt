/*
 * Lowers the float by 0.2 from its current target with the popIn spec.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.torbetra.kite.animation.popIn

suspend fun popInAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    // Calls accumulate with no bound: target 1 becomes 0.8, then 0.6.
    animatable.animateTo(animatable.targetValue - 0.2f, popIn())
}
