/*
 * The modifier element behind `Modifier.shadow`. `create` builds a node once. `update` pushes new
 * values into the existing node, whose setters redraw only on change. Data-class equality lets
 * Compose skip `update` when all inputs are equal.
 */
package ru.torbetra.kite.shadow

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class ShadowModifierNodeElement(
    val shadow: Shadow,
    val shape: Shape,
    val isPopup: Boolean
) : ModifierNodeElement<ShadowModifierNode>() {
    override fun create() = ShadowModifierNode(
        shadowParameter = shadow,
        shapeParameter = shape,
        isPopupParameter = isPopup,
    )

    override fun update(node: ShadowModifierNode) {
        node.shadow = shadow
        node.shape = shape
        node.isPopup = isPopup
    }

    /**
     * Exposes the three inputs to layout inspection tools.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "shadow"
        properties["shape"] = shape
        properties["shadow"] = shadow
        properties["isPopup"] = isPopup
    }
}
