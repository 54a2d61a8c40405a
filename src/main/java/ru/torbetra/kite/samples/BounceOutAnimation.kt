/*
 * Animates the float up to 1.1 and then back down to 1, as two sequential suspending steps.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.torbetra.kite.animation.bounceOutEnter
import ru.torbetra.kite.animation.bounceOutExit

suspend fun bounceOutAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    // The return to 1 waits for this overshoot to finish.
    animatable.animateTo(1.1f, bounceOutEnter())
    animatable.animateTo(1f, bounceOutExit())
}
