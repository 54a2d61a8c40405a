package ru.torbetra.kite.ripple

import androidx.compose.foundation.Indication
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Delegates to material3 `ripple` and exposes the result as an [Indication].
 */
fun ripple(
    isBounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified
): Indication = androidx.compose.material3.ripple(isBounded, radius, color)
