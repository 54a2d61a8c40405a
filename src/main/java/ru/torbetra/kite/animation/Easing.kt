/*
 * Public ease-in-out Bézier curve, symmetric about its midpoint.
 */
package ru.torbetra.kite.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

val EaseInOutQuad: Easing = CubicBezierEasing(
    0.45f, 0.0f, 0.55f, 1.0f
)
