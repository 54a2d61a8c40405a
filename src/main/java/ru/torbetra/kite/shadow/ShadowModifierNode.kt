/*
 * Draws a shadow behind its content through a delegated cache draw node. The three properties
 * mirror the element's values. Each setter clears the draw cache only when the value actually
 * changes, so the cached block rebuilds the outline and paint only when needed. The block chooses
 * a color from the current color scheme and clamps popup shadows before painting.
 */
package ru.torbetra.kite.shadow

import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

internal class ShadowModifierNode(
    shadowParameter: Shadow,
    shapeParameter: Shape,
    isPopupParameter: Boolean
) : DelegatingNode(), CompositionLocalConsumerModifierNode {
    /**
     * The initial value bypasses the setter. That matters because the cache node is declared later
     * and is not yet assigned at this point.
     */
    var shadow: Shadow = shadowParameter
        set(value) {
            if (field != value) {
                field = value
                drawWithCacheModifierNode.invalidateDrawCache()
            }
        }

    var shape: Shape = shapeParameter
        set(value) {
            if (field != value) {
                field = value
                drawWithCacheModifierNode.invalidateDrawCache()
            }
        }

    var isPopup: Boolean = isPopupParameter
        set(value) {
            if (field != value) {
                field = value
                drawWithCacheModifierNode.invalidateDrawCache()
            }
        }

    /**
     * Everything inside this block is cached until it is invalidated by a setter or by the cache
     * node's own triggers, such as a size change.
     */
    private val drawWithCacheModifierNode = delegate(
        CacheDrawModifierNode {
            val themeColorScheme: ColorScheme = currentValueOf(LocalColorScheme)
            // Every scheme other than Light uses `darkColor`.
            val shadowColor = if (themeColorScheme == ColorScheme.Light) {
                shadow.lightColor
            } else {
                shadow.darkColor
            }

            // Popup shadows are limited to 16.dp of reach per axis.
            val shadowValue = if (isPopup) {
                shadow.coerceAtMost(maximumValue = getPopupShadowMaxValue())
            } else {
                shadow
            }

            drawShadow(
                shape = shape,
                color = shadowColor,
                blurRadius = shadowValue.blurRadius,
                offset = shadowValue.offset,
                spread = shadowValue.spread,
            )
        }
    )
}
