/*
 * Computes a popup offset that places the tooltip on the gravity side of its anchor, with the
 * caret position choosing how it lines up along that side. calculatePosition first centres the
 * popup on the anchor's centre. It then adds a per-case shift from calculateOffsetByPosition,
 * which moves the popup outward by half of both sizes plus the tip height and distance. The result
 * is not clamped to windowSize.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class TooltipGravityPositionProvider(
    val tooltipGravity: TooltipGravity,
    val caretPosition: CaretPosition,
    val tipHeight: Int,
    val tooltipDistance: Int,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Half the anchor size, which is the anchor's centre relative to its top-left; for
        // example, an anchor of 100x40 gives (50, 20).
        val tooltipAnchorOffset = Alignment.Center.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        // Negative half of the popup size, so the popup's centre lands on the anchor's centre; for
        // example, a popup of 60x30 gives (-30, -15).
        val tooltipOffset = -Alignment.Center.align(IntSize.Zero, popupContentSize, layoutDirection)
        val popupOffset = IntOffset.Zero
        val offsetByTooltipPosition = calculateOffsetByPosition(
            tooltipGravity,
            caretPosition,
            anchorBounds,
            popupContentSize,
            tipHeight,
            tooltipDistance
        )

        return anchorBounds.topLeft + tooltipAnchorOffset + tooltipOffset + popupOffset + offsetByTooltipPosition
    }

    private fun calculateOffsetByPosition(
        tooltipGravity: TooltipGravity,
        caretPosition: CaretPosition,
        anchorBounds: IntRect,
        popupContentSize: IntSize,
        tipHeight: Int,
        tooltipDistance: Int,
    ) = when (tooltipGravity) {
        // Example with an anchor of 100x40, a popup of 60x30, tip 8 and distance 4: y = -70/2 - 8
        // - 4 = -47. The centred popup's top sits at anchorTop + 5, so the final top is anchorTop
        // - 42 and the bottom is anchorTop - 12. This leaves a gap of tip plus distance above the
        // anchor.
        TooltipGravity.TOP -> when (caretPosition) {
            // x = -(100 - 60)/2 = -20, which moves the centred left edge (anchorLeft + 20) onto
            // anchorLeft, so the left edges align. Integer division truncates odd differences
            // toward zero.
            CaretPosition.START -> IntOffset(
                x = -(anchorBounds.width - popupContentSize.width) / 2,
                y = -(anchorBounds.height + popupContentSize.height) / 2 - tipHeight - tooltipDistance,
            )
            CaretPosition.MIDDLE -> IntOffset(
                x = 0,
                y = -(anchorBounds.height + popupContentSize.height) / 2 - tipHeight - tooltipDistance,
            )
            // The mirror of START: the popup's right edge aligns with the anchor's right edge.
            CaretPosition.END -> IntOffset(
                x = (anchorBounds.width - popupContentSize.width) / 2,
                y = -(anchorBounds.height + popupContentSize.height) / 2 - tipHeight - tooltipDistance,
            )
        }
        // Same as TOP with the signs of y flipped, so the popup's top sits tip plus distance below
        // the anchor's bottom.
        TooltipGravity.BOTTOM -> when (caretPosition) {
            CaretPosition.START -> IntOffset(
                x = -(anchorBounds.width - popupContentSize.width) / 2,
                y = (anchorBounds.height + popupContentSize.height) / 2 + tipHeight + tooltipDistance,
            )
            CaretPosition.MIDDLE -> IntOffset(
                x = 0,
                y = (anchorBounds.height + popupContentSize.height) / 2 + tipHeight + tooltipDistance,
            )
            CaretPosition.END -> IntOffset(
                x = (anchorBounds.width - popupContentSize.width) / 2,
                y = (anchorBounds.height + popupContentSize.height) / 2 + tipHeight + tooltipDistance,
            )
        }
        // END adds to x, so the tooltip sits to the right of the anchor whatever the
        // layoutDirection. The caret START case aligns top edges, and the caret END case aligns
        // bottom edges.
        TooltipGravity.END -> when (caretPosition) {
            CaretPosition.START -> IntOffset(
                x = (anchorBounds.width + popupContentSize.width) / 2 + tipHeight + tooltipDistance,
                y = -(anchorBounds.height - popupContentSize.height) / 2,
            )
            CaretPosition.MIDDLE -> IntOffset(
                x = (anchorBounds.width + popupContentSize.width) / 2 + tipHeight + tooltipDistance,
                y = 0,
            )
            CaretPosition.END -> IntOffset(
                x = (anchorBounds.width + popupContentSize.width) / 2 + tipHeight + tooltipDistance,
                y = (anchorBounds.height - popupContentSize.height) / 2,
            )
        }
        // START subtracts from x, so the tooltip always sits to the left, with the same vertical
        // caret alignment as END.
        TooltipGravity.START -> when (caretPosition) {
            CaretPosition.START -> IntOffset(
                x = -(anchorBounds.width + popupContentSize.width) / 2 - tipHeight - tooltipDistance,
                y = -(anchorBounds.height - popupContentSize.height) / 2,
            )
            CaretPosition.MIDDLE -> IntOffset(
                x = -(anchorBounds.width + popupContentSize.width) / 2 - tipHeight - tooltipDistance,
                y = 0,
            )
            CaretPosition.END -> IntOffset(
                x = -(anchorBounds.width + popupContentSize.width) / 2 - tipHeight - tooltipDistance,
                y = (anchorBounds.height - popupContentSize.height) / 2,
            )
        }
    }
}
