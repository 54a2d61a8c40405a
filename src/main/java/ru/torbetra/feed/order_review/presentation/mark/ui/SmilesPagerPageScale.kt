/*
 * Sets graphics layer transforms for one pager page, shrinking and fading it as the scroll
 * position moves away from it.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
private class SmilesPagerPageScale(
    private val pagerState: PagerState,
    private val pageIndex: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Distance in pages from the live scroll position: currentPage 2, offset 0.25 and
        // pageIndex 3 give |2 - 3 + 0.25| = 0.75.
        val distance = abs(pagerState.currentPage - pageIndex + pagerState.currentPageOffsetFraction)
        // Pages one or more away get fraction 0. A distance of 0.75 gives 0.25, so the scale is
        // 0.7 and alpha is 0.625.
        val fraction = 1f - distance.coerceIn(0f, 1f)
        graphicsLayer.scaleX = lerp(0.6f, 1f, fraction)
        graphicsLayer.scaleY = lerp(0.6f, 1f, fraction)
        graphicsLayer.alpha = lerp(0.5f, 1f, fraction)
    }
}
