/*
 * Draws one label inside a rectangle on a Compose canvas, centred across the rectangle's width.
 */
package ru.torbetra.train.car_scheme.ui.view

import android.graphics.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private val NUMBER_TEXT_WEIGHT: FontWeight = FontWeight.Normal
private val NUMBER_ALIGNMENT: TextAlign = TextAlign.Center

internal fun DrawScope.drawTextLabel(
    text: String,
    textColor: Color,
    fontSize: TextUnit,
    textMeasurer: TextMeasurer,
    rect: Rect
) {
    val labelAnnotatedString = AnnotatedString(text)

    // The rect's values are read as dp and converted to pixels, so at density 2 a rect 40 wide
    // gives an 80 px layout. Fixed constraints make the layout exactly the rect's size, and that
    // is what lets TextAlign.Center centre the text across it.
    val constraints = Constraints.fixed(
        width = rect.width().dp.roundToPx(),
        height = rect.height().dp.roundToPx()
    )

    val textStyle = TextStyle(
        color = textColor,
        fontSize = fontSize,
        fontWeight = NUMBER_TEXT_WEIGHT,
        textAlign = NUMBER_ALIGNMENT,
    )

    val layout = textMeasurer.measure(
        text = labelAnnotatedString,
        style = textStyle,
        constraints = constraints
    )

    // The text starts at the rect's top-left corner, also converted from dp. Nothing centres it
    // vertically, so it sits at the top of the rect.
    drawText(layout, topLeft = Offset(rect.left.dp.toPx(), rect.top.dp.toPx()))
}
