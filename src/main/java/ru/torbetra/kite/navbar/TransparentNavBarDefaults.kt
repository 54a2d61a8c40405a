/*
 * Supplies a shared vertical gradient brush: black at 0.9 alpha over the upper 40 percent, fading
 * to fully transparent at the bottom.
 */
package ru.torbetra.kite.navbar

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object TransparentNavBarDefaults {
  val backgroundBrush: Brush = Brush.verticalGradient(
    colorStops = *arrayOf(
      0.40f to Color.Black.copy(alpha = 0.9f),
      0.65f to Color.Black.copy(alpha = 0.7f),
      0.85f to Color.Black.copy(alpha = 0.4f),
      1.0f  to Color.Transparent,
    )
  )
}
