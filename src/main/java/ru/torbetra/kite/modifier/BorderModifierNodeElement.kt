/*
 * Describes a border for Compose's modifier node system. It builds a BorderModifierNode from
 * width, brush, shape and the outside flag once, then copies them onto that same node whenever a
 * changed element replaces it, and reports them to the inspector.
 */
package ru.torbetra.kite.modifier

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

data class BorderModifierNodeElement(
    val width: Dp,
    val brush: Brush,
    val shape: Shape,
    val drawOutside: Boolean,
) : ModifierNodeElement<BorderModifierNode>() {

    override fun create(): BorderModifierNode {
        return BorderModifierNode(width, brush, shape, drawOutside)
    }

    override fun update(node: BorderModifierNode) {
        node.width = width
        node.brush = brush
        node.shape = shape
        node.drawOutside = drawOutside
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "border"
        properties["width"] = width
        // A solid brush is shown as its color and also becomes the inspector's main value; any
        // other brush is listed as it is.
        if (brush is SolidColor) {
            properties["color"] = brush.value
            value = brush.value
        } else {
            properties["brush"] = brush
        }
        properties["shape"] = shape
        properties["isOutside"] = drawOutside
    }
}
