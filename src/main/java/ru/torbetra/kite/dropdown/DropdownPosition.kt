/*
 * Candidate positions of a dropdown relative to its anchor or to the window. Each one computes the
 * dropdown's left (or top) edge in window pixels; DropdownPositionProvider tries them in order and
 * keeps the first that fits.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Groups the two axis strategies with factories for eight standard placements, four per axis.
 */
internal interface DropdownPosition {

    fun interface Horizontal {
        /**
         * Returns the dropdown's x in window pixels; layoutDirection is passed so that start and
         * end can be resolved for right-to-left layouts.
         */
        fun position(
            anchorBounds: IntRect,
            windowSize: IntSize,
            dropdownWidth: Int,
            layoutDirection: LayoutDirection,
        ): Int
    }

    fun interface Vertical {
        /**
         * Takes no layout direction, since vertical placement does not depend on it.
         */
        fun position(
            anchorBounds: IntRect,
            windowSize: IntSize,
            dropdownHeight: Int,
        ): Int
    }

    companion object {
        /**
         * Alignment.Start and End follow the layout direction, so in a right-to-left layout these
         * two swap sides.
         */
        fun startToAnchorStart(offset: Int = 0): Horizontal =
            AnchorAlignmentOffsetPosition.Horizontal(Alignment.Start, Alignment.Start, offset)

        fun endToAnchorEnd(offset: Int = 0): Horizontal =
            AnchorAlignmentOffsetPosition.Horizontal(Alignment.End, Alignment.End, offset)

        /**
         * Absolute alignments ignore the layout direction, so these stay on the physical left or
         * right edge in any layout.
         */
        fun leftToWindowLeft(margin: Int = 0): Horizontal =
            WindowAlignmentMarginPosition.Horizontal(AbsoluteLeft, margin)

        fun rightToWindowRight(margin: Int = 0): Horizontal =
            WindowAlignmentMarginPosition.Horizontal(AbsoluteRight, margin)

        fun topToAnchorBottom(offset: Int = 0): Vertical =
            AnchorAlignmentOffsetPosition.Vertical(Alignment.Top, Alignment.Bottom, offset)

        /**
         * Passes -offset, while topToAnchorBottom passes its offset unchanged; this sign flip is
         * the only difference in how the two treat the argument.
         */
        fun bottomToAnchorTop(offset: Int = 0): Vertical =
            AnchorAlignmentOffsetPosition.Vertical(Alignment.Bottom, Alignment.Top, -offset)

        /**
         * Window-edge vertical placements take a margin from that edge rather than an offset from
         * the anchor.
         */
        fun topToWindowTop(margin: Int = 0): Vertical =
            WindowAlignmentMarginPosition.Vertical(Alignment.Top, margin)

        fun bottomToWindowBottom(margin: Int = 0): Vertical =
            WindowAlignmentMarginPosition.Vertical(Alignment.Bottom, margin)

        private val AbsoluteLeft = androidx.compose.ui.AbsoluteAlignment.Left
        private val AbsoluteRight = androidx.compose.ui.AbsoluteAlignment.Right
    }
}
