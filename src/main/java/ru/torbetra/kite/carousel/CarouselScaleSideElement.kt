/*
 * Shrinks carousel pages as they move away from the current page and slides them sideways, so the
 * shrunken pages keep the pager's spacing.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue
import kotlin.math.sign

fun Modifier.scaleSideElement(
    scaleFactor: Float,
    pageIndex: Int,
    pagerState: PagerState
): Modifier = graphicsLayer {
    val pageOffset = (
        pagerState.currentPage - pageIndex + pagerState
            .currentPageOffsetFraction
        ).absoluteValue
    // For example, scaleFactor 0.8, currentPage 2, pageIndex 3 and fraction 0.5 give an offset of
    // 0.5 and a scale of 0.9. Page 3 then moves by -0.05 of its width, towards the centre.
    val scale = lerp(
        start = scaleFactor,
        stop = 1f,
        fraction = 1f - pageOffset.coerceIn(0f, 1f)
    )
    scaleX = scale
    scaleY = scale

    val scaleDelta = size.width * (1f - scale)
    val offset = pagerState.currentPage - pageIndex + pagerState.currentPageOffsetFraction
    // Pages further than one page away are shifted by an extra amount to close the gap
    val edgeOffset = (offset.absoluteValue - 1f).coerceAtLeast(0f)
    translationX = offset.sign * (scaleDelta / 2 + edgeOffset * scaleDelta)
}
