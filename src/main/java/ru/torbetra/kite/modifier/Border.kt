/*
 * Kite's border: a stroke along the shape's outline, drawn inside the bounds by default or just
 * outside them when drawOutside is set (so the stroke does not cover the content's edge).
 */
@file:JvmName("BorderKt")

package ru.torbetra.kite.modifier

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier.Node

fun Modifier.border(border: BorderStroke, shape: Shape, drawOutside: Boolean = false): Modifier =
    border(border.width, border.brush, shape, drawOutside)

fun Modifier.border(width: Dp, color: Color, shape: Shape, drawOutside: Boolean = false): Modifier =
    border(width, SolidColor(color), shape, drawOutside)

fun Modifier.border(width: Dp, brush: Brush, shape: Shape, drawOutside: Boolean = false): Modifier =
    this then BorderModifierNodeElement(width, brush, shape, drawOutside)

class BorderModifierNode(
    width: Dp,
    brush: Brush,
    shape: Shape,
    drawOutside: Boolean,
) : Node(), DrawModifierNode {

    var width: Dp = width
        set(value) { if (field != value) { field = value; invalidateDraw() } }
    var brush: Brush = brush
        set(value) { if (field != value) { field = value; invalidateDraw() } }
    var shape: Shape = shape
        set(value) { if (field != value) { field = value; invalidateDraw() } }
    var drawOutside: Boolean = drawOutside
        set(value) { if (field != value) { field = value; invalidateDraw() } }

    override fun ContentDrawScope.draw() {
        drawContent()
        val strokePx = width.toPx()
        if (strokePx <= 0f || size.minDimension <= 0f) return
        // The stroke is centred on the outline, so the outline is inset (or outset) by half of it.
        val shift = if (drawOutside) -strokePx / 2 else strokePx / 2
        val outlineSize = Size(size.width - 2 * shift, size.height - 2 * shift)
        if (outlineSize.minDimension <= 0f) return
        val outline = shape.createOutline(outlineSize, layoutDirection, this)
        translate(shift, shift) {
            drawOutline(outline = outline, brush = brush, style = Stroke(strokePx))
        }
    }
}
