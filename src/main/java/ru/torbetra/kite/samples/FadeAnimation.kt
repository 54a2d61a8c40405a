/*
 * Toggles the float between 0 and 1, choosing the direction from where the animatable is currently
 * heading.
 */
package ru.torbetra.kite.samples

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.torbetra.kite.animation.fadeIn
import ru.torbetra.kite.animation.fadeOut

suspend fun fadeAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    // targetValue is used, not value, so a fade-in still running counts as visible. Target 1
    // animates to 0, and target 0 animates to 1.
    if (animatable.targetValue > 0F) {
        animatable.animateTo(0f, fadeOut())
    } else {
        animatable.animateTo(1f, fadeIn())
    }
}
