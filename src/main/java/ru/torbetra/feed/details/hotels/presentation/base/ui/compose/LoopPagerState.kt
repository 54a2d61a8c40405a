/*
 * Wraps a Compose PagerState whose indices are offset into a large range and exposes it as a
 * ScrollableState. Scrolling, delta dispatch and interaction state are forwarded to that inner
 * state. Reads of currentPage are reduced modulo pageCount. The saver persists only pageCount, the
 * reduced page and the offset fraction, so a restored instance recomputes its offset from scratch.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class LoopPagerState(
    val pageCount: Int,
    currentPage: Int = 0,
    currentPageOffsetFraction: Float = 0f,
) : ScrollableState {
    /**
     * PagerStateImpl turns currentPage into a virtual start index. With pageCount 5, Int.MAX_VALUE
     * / 2 is 1073741823; subtracting its remainder 3 gives 1073741820, and adding page 2 gives
     * 1073741822, which is 2 again modulo 5. pageCount must be positive, since zero makes the
     * modulo throw.
     */
    val pagerState: PagerState = PagerStateImpl(
        pageCount = pageCount,
        currentPage = currentPage,
        currentPageOffsetFraction = currentPageOffsetFraction,
    )

    override val canScrollBackward: Boolean
        get() = pagerState.canScrollBackward

    override val canScrollForward: Boolean
        get() = pagerState.canScrollForward

    override val isScrollInProgress: Boolean
        get() = pagerState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = pagerState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) = pagerState.scroll(scrollPriority, block)

    val interactionSource: InteractionSource
        get() = pagerState.interactionSource

    val currentPage: Int
        get() = pagerState.currentPage % pageCount
    /**
     * Unlike currentPage, settledPage and targetPage return the inner state's virtual index
     * without reduction.
     */
    val settledPage: Int
        get() = pagerState.settledPage

    val targetPage: Int
        get() = pagerState.targetPage

    val currentPageOffsetFraction: Float
        get() = pagerState.currentPageOffsetFraction

    /**
     * Page arguments go to the inner state unchanged, so they are read as virtual indices.
     */
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) =
        pagerState.scrollToPage(page, pageOffsetFraction)

    suspend fun animateScrollToPage(
        page: Int,
        pageOffsetFraction: Float = 0f,
        animationSpec: AnimationSpec<Float> = spring(stiffness = 400f),
    ) = pagerState.animateScrollToPage(page, pageOffsetFraction, animationSpec)

    // Maps an index of the underlying virtual pager to a real page index.
    internal fun getPage(index: Int) = index % pageCount

    companion object {
        val saver: Saver<LoopPagerState, *> = listSaver<LoopPagerState, Any>(
            save = { listOf(it.pageCount, it.currentPage, it.currentPageOffsetFraction) },
            restore = {
                LoopPagerState(
                    pageCount = it[0] as Int,
                    currentPage = it[1] as Int,
                    currentPageOffsetFraction = it[2] as Float,
                )
            },
        )
    }
}
