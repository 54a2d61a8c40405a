/*
 * Places the dropdown by alignment within the whole window and ignores the anchor. On each axis
 * the dropdown is aligned in the full window size and then clamped into a band that starts margin
 * pixels from each edge. When it is too large for that band, it is centered instead.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Positions the dropdown by an alignment within the window, keeping at least `margin` pixels
 * between the dropdown and the window edges.
 */
internal object WindowAlignmentMarginPosition {
    data class Vertical(
        private val alignment: Alignment.Vertical,
        private val margin: Int,
    ) : DropdownPosition.Vertical {
        /**
         * Returns the dropdown's top offset in the window; anchorBounds is not used.
         */
        override fun position(
            anchorBounds: IntRect,
            windowSize: IntSize,
            dropdownHeight: Int,
        ): Int {
            // The dropdown doesn't fit between the margins, so it is centered in the window
            return if (dropdownHeight >= windowSize.height - margin * 2) {
                Alignment.CenterVertically.align(dropdownHeight, windowSize.height)
            } else {
                // The else branch guarantees the range is not empty, so coerceIn cannot throw. For
                // example, with a window height of 800, a margin of 48 and a dropdown height of
                // 300, Top gives 0, which is clamped up to 48. Bottom gives 500, which is clamped
                // down to 800 - 48 - 300 = 452.
                alignment.align(dropdownHeight, windowSize.height)
                    .coerceIn(margin, windowSize.height - margin - dropdownHeight)
            }
        }
    }

    data class Horizontal(
        private val alignment: Alignment.Horizontal,
        private val margin: Int,
    ) : DropdownPosition.Horizontal {
        override fun position(
            anchorBounds: IntRect,
            windowSize: IntSize,
            dropdownWidth: Int,
            layoutDirection: LayoutDirection,
        ): Int {
            // The dropdown doesn't fit between the margins, so it is centered in the window
            return if (dropdownWidth >= windowSize.width - margin * 2) {
                Alignment.CenterHorizontally.align(
                    dropdownWidth,
                    windowSize.width,
                    layoutDirection,
                )
            } else {
                // The alignment is resolved against layoutDirection before clamping, so in a
                // right-to-left layout Start lands against the right margin.
                alignment.align(dropdownWidth, windowSize.width, layoutDirection)
                    .coerceIn(margin, windowSize.width - margin - dropdownWidth)
            }
        }
    }
}
