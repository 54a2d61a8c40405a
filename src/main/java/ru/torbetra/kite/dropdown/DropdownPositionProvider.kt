/*
 * Places a dropdown popup by trying three candidate placements per axis in a fixed order and
 * keeping the first one that lies fully inside the window. Each axis tries two anchor-relative
 * candidates first. The third candidate is tied to a window side, chosen by which half of the
 * window holds the anchor's center. The horizontal and vertical passes are independent, and their
 * results form the returned offset.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Immutable
internal class DropdownPositionProvider(
    windowVerticalMargin: Int,
    anchorVerticalOffset: Int,
) : PopupPositionProvider {

    /**
     * Built once per provider: the anchor offset feeds the two anchor-relative vertical
     * candidates, and the window margin feeds the two window-relative ones.
     */
    private val startToAnchorStart: DropdownPosition.Horizontal = DropdownPosition.startToAnchorStart()
    private val endToAnchorEnd: DropdownPosition.Horizontal = DropdownPosition.endToAnchorEnd()
    private val leftToWindowLeft: DropdownPosition.Horizontal = DropdownPosition.leftToWindowLeft()
    private val rightToWindowRight: DropdownPosition.Horizontal = DropdownPosition.rightToWindowRight()
    private val topToAnchorBottom: DropdownPosition.Vertical = DropdownPosition.topToAnchorBottom(anchorVerticalOffset)
    private val bottomToAnchorTop: DropdownPosition.Vertical = DropdownPosition.bottomToAnchorTop(anchorVerticalOffset)
    private val topToWindowTop: DropdownPosition.Vertical = DropdownPosition.topToWindowTop(windowVerticalMargin)
    private val bottomToWindowBottom: DropdownPosition.Vertical = DropdownPosition.bottomToWindowBottom(windowVerticalMargin)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // The third candidate depends on the anchor center. For example, in a window 1000 wide, a
        // center x of 500 is not below 500, so the right-edge option is chosen.
        val horizontalPositions = listOf(
            startToAnchorStart,
            endToAnchorEnd,
            if (anchorBounds.center.x < windowSize.width / 2) leftToWindowLeft else rightToWindowRight,
        )

        var xOffset = 0
        for ((index, horizontalPosition) in horizontalPositions.withIndex()) {
            xOffset = horizontalPosition.position(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                dropdownWidth = popupContentSize.width,
                layoutDirection = layoutDirection,
            )
            if (index == horizontalPositions.lastIndex) {
                break // The last option is used even if it is out of bounds.
            }
            if (xOffset < 0) {
                continue // Out of left bounds.
            }
            // A candidate fits only if it spans from 0 up to the window width. For example, x 900
            // with width 200 in a 1000-wide window ends at 1100, so it is skipped.
            if (xOffset + popupContentSize.width > windowSize.width) {
                continue // Out of right bounds.
            }
            break
        }

        val verticalPositions = listOf(
            topToAnchorBottom,
            bottomToAnchorTop,
            if (anchorBounds.center.y < windowSize.height / 2) topToWindowTop else bottomToWindowBottom,
        )

        var yOffset = 0
        // Same first-fit search as the horizontal pass, tested against the window height instead
        // of the width.
        for ((index, verticalPosition) in verticalPositions.withIndex()) {
            yOffset = verticalPosition.position(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                dropdownHeight = popupContentSize.height,
            )
            if (index == verticalPositions.lastIndex) {
                break // The last option is used even if it is out of bounds.
            }
            if (yOffset < 0) {
                continue // Out of top bounds.
            }
            if (yOffset + popupContentSize.height > windowSize.height) {
                continue // Out of bottom bounds.
            }
            break
        }

        // Both values are window coordinates, matching the space of anchorBounds and windowSize.
        return IntOffset(xOffset, yOffset)
    }
}

/*
 * Builds the dropdown's PopupPositionProvider, turning the 48 dp vertical margin and a 4 dp offset
 * into whole pixels for the current density.
 */
internal val DropdownVerticalMargin = 48.dp

@Composable
internal fun rememberDropdownPositionProvider(): PopupPositionProvider {
    val density = LocalDensity.current
    // Keyed on density so both pixel values are recomputed when density changes.
    return remember(density) {
        DropdownPositionProvider(
            windowVerticalMargin = with(density) { DropdownVerticalMargin.roundToPx() },
            anchorVerticalOffset = with(density) { 4.dp.roundToPx() },
        )
    }
}
