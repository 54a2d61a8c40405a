/*
 * Adds a modifier that draws its content and then draws a line across the bottom edge, using the
 * brush and width of a BorderStroke.
 */
package ru.torbetra.newcalendar.presentation.ui.composables.ext

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

internal fun Modifier.drawIndicatorLine(indicatorBorder: BorderStroke): Modifier =
  drawWithContent {
    drawContent()

    // Dp.Hairline is zero width, so a hairline border leaves only the content drawn.
    if (indicatorBorder.width == Dp.Hairline) {
      return@drawWithContent
    }

    val strokeWidthPx = indicatorBorder.width.value * density
    // The line is centred half a stroke above the bottom so it stays inside the bounds. For
    // example, 2dp at density 2 gives 4px, so y = height − 2.
    val y = size.height - strokeWidthPx / 2

    drawLine(
      brush = indicatorBorder.brush,
      start = Offset(0f, y),
      end = Offset(size.width, y),
      strokeWidth = strokeWidthPx,
    )
  }
