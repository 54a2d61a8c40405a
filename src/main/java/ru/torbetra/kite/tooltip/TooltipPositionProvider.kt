/*
 * Works out where a tooltip popup goes relative to its anchor. The constructor turns the optional
 * window padding into pixels once. calculatePosition centres the popup on the cross axis and asks
 * calculateMainAxisOffset whether to place it before or after the anchor on the main axis. It then
 * clamps both coordinates inside the padded window. anchorSpacingPx is Compose state that is read
 * on every calculation, so setting it after construction affects the next placement.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * A [PopupPositionProvider] implementation that aligns the popup
 * to the anchor bounds. The position is calculated based on the specified [orientation],
 * [anchorSpacingPx], [windowPaddingValues], and [biasToStart].
 *
 * @see calculatePosition
 *
 * @param orientation Specifies whether to align popup's content vertically or horizontally.
 * Controls which axis the popup will be aligned to.
 * [TooltipOrientation.Vertical] stands for vertical and [TooltipOrientation.Horizontal] stands for
 * horizontal alignment.
 * @param biasToStart Controls the behavior in case of extra space. If true, the popup will be
 * aligned as much as possible towards the start of the axis. If false, it will be positioned as
 * much as possible towards the end of the axis.
 * @param density The density of the screen.
 * @param windowPaddingValues The window padding values that the popup is kept within.
 */
internal class TooltipPositionProvider(
    private val orientation: TooltipOrientation,
    private val biasToStart: Boolean,
    density: Density,
    private val windowPaddingValues: PaddingValues?
) : PopupPositionProvider {

    /**
     * Represents the space between the anchor and either the top or bottom of the popup.
     */
    internal var anchorSpacingPx by mutableIntStateOf(0)

    /**
     * Padding in pixels on each physical side, left at zero when windowPaddingValues is null.
     */
    private var topPadding = 0
    private var bottomPadding = 0
    private var leftPadding = 0
    private var rightPadding = 0

    /**
     * Left and right are resolved with LayoutDirection.Ltr, so they mean physical sides whatever
     * layoutDirection calculatePosition later receives. Density and padding are read only here, so
     * a change to either needs a new instance.
     */
    init {
        windowPaddingValues?.let {
            topPadding = density.run { windowPaddingValues.calculateTopPadding().roundToPx() }
            bottomPadding = density.run { windowPaddingValues.calculateBottomPadding().roundToPx() }
            leftPadding =
                density.run { windowPaddingValues.calculateLeftPadding(LayoutDirection.Ltr).roundToPx() }
            rightPadding =
                density.run { windowPaddingValues.calculateRightPadding(LayoutDirection.Ltr).roundToPx() }
        }
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {

        val windowHeight = windowSize.height
        val windowWidth = windowSize.width

        val isVertical = orientation == TooltipOrientation.Vertical

        val popupX: Int
        val popupY: Int

        // Centring uses integer division. For example, anchor left 100 and width 40 with popup
        // width 80 gives x = 100 + (40 - 80) / 2 = 80, so a popup wider than its anchor spills
        // equally to both sides before clamping.
        if (isVertical) {
            // Center horizontally relative to anchor
            popupX =
                anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2

            popupY = calculateMainAxisOffset(
                popupSide = popupContentSize.height,
                windowSide = windowHeight,
                anchorStartBound = anchorBounds.top,
                anchorEndBound = anchorBounds.bottom,
                windowStartPadding = topPadding,
                windowEndPadding = bottomPadding
            )

        } else {
            // Center vertically relative to anchor
            popupY =
                anchorBounds.top + (anchorBounds.height - popupContentSize.height) / 2

            // Mirrors the vertical case: the popup's width competes for space to the left or right
            // of the anchor, and its height is centred on the anchor.
            popupX = calculateMainAxisOffset(
                popupSide = popupContentSize.width,
                windowSide = windowWidth,
                anchorStartBound = anchorBounds.left,
                anchorEndBound = anchorBounds.right,
                windowStartPadding = leftPadding,
                windowEndPadding = rightPadding
            )

        }
        // Apply window bounds constraints
        val minPopupX = leftPadding
        // When the popup is wider than the padded window, maxPopupX falls below minPopupX. Raising
        // it to minPopupX keeps coerceIn from throwing and pins the popup to the left padding. For
        // example, window 300, popup 320 and padding 16 on each side give max -36, raised to 16,
        // so x = 16.
        val maxPopupX = windowWidth - popupContentSize.width - rightPadding
        val clippedX = popupX.coerceIn(minPopupX, maxPopupX.coerceAtLeast(minPopupX))

        val minPopupY = topPadding
        // The same clamp on the vertical axis. When neither side of the anchor has room, this
        // clamp can move the popup over the anchor.
        val maxPopupY = windowHeight - popupContentSize.height - bottomPadding
        val clippedY = popupY.coerceIn(minPopupY, maxPopupY.coerceAtLeast(minPopupY))

        return IntOffset(clippedX, clippedY)
    }

    /**
     * Returns the main-axis coordinate of the popup's start edge: either one popup length plus
     * spacing before the anchor, or the spacing after it. Space on each side is measured from the
     * anchor to the padded window edge.
     */
    private fun calculateMainAxisOffset(
        popupSide: Int,
        windowSide: Int,
        anchorStartBound: Int,
        anchorEndBound: Int,
        windowStartPadding: Int,
        windowEndPadding: Int
    ): Int {

        // Popup size plus the spacing to the anchor
        val popupSidePlusSpacing = popupSide + anchorSpacingPx

        // Available space at the top or start for horizontal
        val startSpace = anchorStartBound - windowStartPadding

        // Available space at the bottom or end for horizontal
        val endSpace = windowSide - anchorEndBound - windowEndPadding

        // Offset to position content above the anchor for vertical or left for horizontal.
        val topStartPopupY = anchorStartBound - popupSidePlusSpacing

        // Offset to position content below the anchor for vertical or right for horizontal.
        val bottomEndPopupY = anchorEndBound + anchorSpacingPx

        // The preferred side wins when the popup plus spacing fits there, or when that side has at
        // least as much room as the other, so ties keep the bias. For example, with biasToStart
        // false, window 800, spacing 10, popup 100 and anchor bottom 540: endSpace 260 fits, so
        // the result is 550. With anchor top 700 and bottom 750, endSpace 50 is under 110 and
        // under startSpace 700, so the result is 700 - 110 = 590.
        return if (biasToStart) {
            //Bias to the top or left of the anchor.
            if (startSpace >= popupSidePlusSpacing || startSpace >= endSpace) {
                topStartPopupY
            } else {
                // Return the opposite if the start is too small and the end has more space.
                bottomEndPopupY
            }
        } else {
            // Bias to bottom or right of the anchor.
            if (endSpace < popupSidePlusSpacing && endSpace < startSpace) {
                //Return the opposite if the end is too small and the start has more space.
                topStartPopupY
            } else {
                bottomEndPopupY
            }
        }

    }
}
