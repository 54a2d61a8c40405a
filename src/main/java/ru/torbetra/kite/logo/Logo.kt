/*
 * Draws the logo on a Canvas as two single-character texts, each measured with the given style and
 * painted side by side in colours picked from the current color scheme. The measured layouts also
 * set the canvas size: the width of both parts and the height of the taller one.
 */
package ru.torbetra.kite.logo

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.DpSize
import kotlin.math.max
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.TypographyTokens

private val LEFT = AnnotatedString("\uE601")
private val RIGHT = AnnotatedString("\uE602")

/**
 * Логотип приложения
 * @param modifier - [Modifier] логотипа.
 * @param style - стиль текста логотипа.
 */
@Composable
fun Logo(
    modifier: Modifier = Modifier,
    style: TextStyle = TypographyTokens.big700,
) {
    val measurer = rememberTextMeasurer()
    // Measurements are cached per style. The size below is keyed on the same style, so it stays in
    // step with them.
    val left = remember(style) { measurer.measure(LEFT, style = style) }
    val right = remember(style) {  measurer.measure(RIGHT, style = style) }
    // The light scheme gets the dark left colour; every other scheme gets the light one.
    val leftColor = when(LocalColorScheme.current) {
        ColorScheme.Light -> Color(13, 11, 104, 255)
        else -> Color(239, 240, 255, 255)
    }
    val rightColor = when(LocalColorScheme.current) {
        ColorScheme.Light -> Color(125, 113, 255, 255)
        else -> Color(125, 113, 255, 255)
    }
    val density = LocalDensity.current
    // Layout sizes are in pixels, so they are converted to dp with the current density. For
    // example, 40 px and 60 px at density 2 give a width of 50 dp.
    val size = remember(density, style) {
        DpSize(
            width = with(density) { (left.size.width + right.size.width).toDp() },
            height = with(density) { max(left.size.height, right.size.height).toDp() }
        )
    }
    // requiredSize ignores the parent's constraints, so the canvas keeps the measured size even
    // when less space is offered.
    Canvas(
        modifier = modifier.requiredSize(size),
    ) {
        drawText(left, color = leftColor)
        // The right part starts at the left part's width, directly after it with no gap,
        // top-aligned.
        drawText(
            textLayoutResult = right,
            color = rightColor,
            topLeft = Offset(left.size.width.toFloat(), 0f),
        )
    }
}
