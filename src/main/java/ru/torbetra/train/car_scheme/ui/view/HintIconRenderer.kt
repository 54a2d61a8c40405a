/*
 * Draws a hint icon in a rectangle of the canvas: it shifts the origin to the rectangle's top-left
 * corner, draws the painter at the rectangle's size, then shifts back. Integer coordinates are
 * read as dp, so left 10 at density 2 gives 20 px.
 */
package ru.torbetra.train.car_scheme.ui.view

import android.graphics.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.torbetra.train.car_scheme.ui.state.HintDetails
import ru.torbetra.train.car_scheme.ui.state.HintTypeDetails

internal fun DrawScope.drawHintIcon(hint: HintDetails, rect: Rect, painter: Painter, tintColor: Color) {
    val translateX = rect.left.dp.toPx()
    val translateY = rect.top.dp.toPx()
    drawContext.transform.translate(translateX, translateY)
    try {
        with(painter) {
            draw(
                size = Size(
                    rect.width().dp.toPx(),
                    rect.height().dp.toPx()
                ),
                colorFilter = if (hint.hintTypeDetails is HintTypeDetails.Window) {
                    // Only Window hints skip the tint and keep the painter's own colours.
                    null
                } else {
                    ColorFilter.tint(tintColor)
                }
            )
        }
    } finally {
        // Undoing the shift in finally keeps later drawing aligned even if the painter throws.
        drawContext.transform.translate(-translateX, -translateY)
    }
}
