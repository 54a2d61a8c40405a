/*
 * Computes one axis coordinate of a dropdown by lining up an aligned point of the anchor with an
 * aligned point of the dropdown, then adding a fixed offset. Horizontal and Vertical share this
 * arithmetic, and only Horizontal honours layout direction.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

internal object AnchorAlignmentOffsetPosition {

    @Immutable
    data class Horizontal internal constructor(
        private val dropdownAlignment: Alignment.Horizontal,
        private val anchorAlignment: Alignment.Horizontal,
        private val offset: Int
    ) : DropdownPosition.Horizontal {
        override fun position(
            anchorBounds: IntRect,
            windowSize: IntSize,
            dropdownWidth: Int,
            layoutDirection: LayoutDirection
        ): Int {
            val anchorLeft = anchorAlignment.align(0, anchorBounds.width, layoutDirection)
            // Negated so that the dropdown's aligned point lands on the anchor's aligned point.
            // For example, take an anchor at left 100 with width 80 and center alignment, which
            // gives 100 + 40, and a centered dropdown 60 wide, which subtracts 30: the result is
            // 110.
            val dropdownLeft = -dropdownAlignment.align(0, dropdownWidth, layoutDirection)
            // In right-to-left layouts, a positive offset moves the dropdown left instead of
            // right.
            val dropdownOffset = if (layoutDirection == LayoutDirection.Ltr) offset else -offset
            return anchorBounds.left + anchorLeft + dropdownLeft + dropdownOffset
        }
    }

    @Immutable
    data class Vertical internal constructor(
        private val dropdownAlignment: Alignment.Vertical,
        private val anchorAlignment: Alignment.Vertical,
        private val offset: Int
    ) : DropdownPosition.Vertical {
        override fun position(
            anchorBounds: IntRect,
            windowSize: IntSize,
            dropdownHeight: Int
        ): Int {
            val anchorTop = anchorAlignment.align(0, anchorBounds.height)
            val dropdownTop = -dropdownAlignment.align(0, dropdownHeight)
            return anchorBounds.top + anchorTop + dropdownTop + offset
        }
    }
}
