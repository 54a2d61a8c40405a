/*
 * Draws the parts of a linear indicator on a DrawScope: the track across the whole width and the
 * indicator between two fractions of it, as lines centred vertically with the given stroke cap.
 * With a round or square cap the line is inset by half the stroke, so the cap stays inside.
 */
@file:JvmName("LinearIndicatorKt")

package ru.torbetra.kite.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

fun DrawScope.drawLinearIndicatorTrack(
    color: Color,
    strokeWidth: Float,
    trackStrokeCap: StrokeCap,
) = drawLinearIndicator(0f, 1f, color, strokeWidth, trackStrokeCap)

fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    indicatorStrokeCap: StrokeCap,
) {
    val width = size.width
    val height = size.height
    val yOffset = height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width
    if (indicatorStrokeCap == StrokeCap.Butt || height > width) {
        drawLine(color, Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth)
    } else {
        val capInset = strokeWidth / 2
        val start = barStart.coerceIn(capInset, width - capInset)
        val end = barEnd.coerceIn(capInset, width - capInset)
        if (endFraction - startFraction > 0f) {
            drawLine(color, Offset(start, yOffset), Offset(end, yOffset), strokeWidth, indicatorStrokeCap)
        }
    }
}
