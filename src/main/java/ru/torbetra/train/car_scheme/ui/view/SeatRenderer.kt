/*
 * Paints one seat onto a Compose canvas from an integer android Rect. The layers go in a fixed
 * order: background fill, optional inner stroke, optional wider outline, optional image, then
 * optional label. Each layer covers the ones before it, so the label is always on top.
 */
package ru.torbetra.train.car_scheme.ui.view

import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

private const val DEFAULT_SEAT_ROUND = 8f
/**
 * The outline rectangle grows by this amount on every side, so it surrounds the fill instead of
 * overlapping it.
 */
private const val OUTLINE_PADDING = 2.8f
private const val DEFAULT_STROKE_WIDTH = 3f
private const val OUTLINE_STROKE_WIDTH = 10f

private const val OUTLINE_SEAT_ROUND = 12f

internal fun DrawScope.drawSeat(
    textMeasurer: TextMeasurer,
    rect: Rect?,
    text: String?,
    textColor: Color,
    bgColor: Color,
    borderColor: Color?,
    outerBorderColor: Color?,
    seatImagePainter: Painter? = null,
) {
    // A seat without bounds draws nothing at all, not even its label.
    if (rect == null) return

    var drawRect = RectF(
        rect.left.toFloat(),
        rect.top.toFloat(),
        rect.right.toFloat(),
        rect.bottom.toFloat()
    )

    // The fill comes first so that every border, image and label is painted over it.
    drawRoundRect(
        color = bgColor,
        topLeft = Offset(drawRect.left, drawRect.top),
        size = Size(drawRect.width(), drawRect.height()),
        cornerRadius = CornerRadius(DEFAULT_SEAT_ROUND, DEFAULT_SEAT_ROUND),
        style = Fill
    )

    // The inner border is only drawn for plain seats; image seats get it as a tint instead
    if (borderColor != null && seatImagePainter == null) {
        drawRect = RectF(
            rect.left.toFloat(),
            rect.top.toFloat(),
            rect.right.toFloat(),
            rect.bottom.toFloat()
        )

        drawRoundRect(
            color = borderColor,
            topLeft = Offset(drawRect.left, drawRect.top),
            size = Size(drawRect.width(), drawRect.height()),
            cornerRadius = CornerRadius(DEFAULT_SEAT_ROUND, DEFAULT_SEAT_ROUND),
            style = Stroke(width = DEFAULT_STROKE_WIDTH)
        )
    }

    if (outerBorderColor != null) {
        // For example, a seat at 0,0,40,40 gets an outline at -2.8,-2.8,42.8,42.8, a 45.6 square
        // with the larger corner radius.
        drawRect = RectF(
            rect.left.toFloat() - OUTLINE_PADDING,
            rect.top.toFloat() - OUTLINE_PADDING,
            rect.right.toFloat() + OUTLINE_PADDING,
            rect.bottom.toFloat() + OUTLINE_PADDING
        )

        drawRoundRect(
            color = outerBorderColor,
            topLeft = Offset(drawRect.left, drawRect.top),
            size = Size(drawRect.width(), drawRect.height()),
            cornerRadius = CornerRadius(OUTLINE_SEAT_ROUND, OUTLINE_SEAT_ROUND),
            style = Stroke(width = OUTLINE_STROKE_WIDTH)
        )
    }

    if (seatImagePainter != null) {
        val left = rect.left.toFloat()
        val top = rect.top.toFloat()

        // The painter draws from the canvas origin, so the canvas is shifted to the seat's
        // top-left corner first.
        drawContext.transform.translate(
            left = left,
            top = top
        )

        try {
            with(seatImagePainter) {
                // The image is drawn at its intrinsic size, not scaled to the seat rectangle.
                draw(
                    intrinsicSize,
                    colorFilter = when (borderColor) {
                        null -> null
                        else -> ColorFilter.tint(borderColor)
                    }
                )
            }
        } finally {
            // The finally block undoes the shift even if drawing throws, so later layers and seats
            // keep the original coordinates.
            drawContext.transform.translate(
                left = -left,
                top = -top,
            )
        }
    }

    if (text != null) {

        val drawText = AnnotatedString(text)

        val layout = textMeasurer.measure(
            drawText, TextStyle(
                color = textColor,
                fontSize = if (text.length >= 3) 14.sp else 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
        // The label is centred by subtracting half the measured size from the rect centre. For a
        // rect spanning 0..40 and a 20-wide layout, x is 20 - 10 = 10.
        drawText(
            layout,
            topLeft = Offset(
                rect.centerX() - layout.size.width / 2f,
                rect.centerY() - layout.size.height / 2f
            )
        )
    }
}
