/*
 * Extends PagerState with a view of pages as a set of unique items. Subclasses map raw pager
 * positions onto that set.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import ru.torbetra.kite.paginationbar.PaginationBarState

/**
 * A specialized [PagerState] that carousel components use to track and control their scroll position.
 */
sealed class CarouselState(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f
) : PagerState(
    currentPage = initialPage,
    currentPageOffsetFraction = initialPageOffsetFraction
) {
    abstract val uniquePageCount: Int

    abstract val currentPageInUnique: Int

    /**
     * Maps a raw pager position to its index among the unique pages.
     */
    abstract fun calcUniquePagePosition(pagerPosition: Int): Int
}

/*
 * Remembers a carousel state across recomposition and saved-state restore, and pushes the caller's
 * latest page-count lambda and behavior into it on every composition. It keeps an optional
 * pagination bar in step with the pager. When the behavior changes, it jumps to the equivalent
 * position under the new mode. The helper functions turn a real page count into a pager count and
 * pick the starting index.
 */
@Composable
fun rememberCarouselState(
    pageCount: () -> Int,
    initialPage: Int = 0,
    scrollBehavior: CarouselScrollBehavior = CarouselScrollBehavior.Default,
    initialPageOffsetFraction: Float = 0f,
    paginationBarState: PaginationBarState? = null,
): CarouselState {

    // Holds the behavior from the previous composition so that a change can be detected below.
    val currentScrollBehavior = remember {
        mutableStateOf(scrollBehavior)
    }

    val pager = rememberSaveable(
        saver = CarouselStateImpl.saver,
        init = {
            CarouselStateImpl(
                initialPage = initialPage,
                initScrollBehavior = scrollBehavior,
                countPages = pageCount,
                initialPageOffsetFraction = initialPageOffsetFraction
            )
        }
    )

    // These are reassigned on every composition, so a restored or long-lived state uses the
    // current arguments rather than the ones captured at creation.
    pager.scrollBehavior = scrollBehavior
    pager.pageCountState = pageCount

    paginationBarState?.countPages = pager.pageCount
    paginationBarState?.pageIndex = pager.targetPage


    // Switching from default at page 2 with 5 pages to infinite gives 1073741822. Switching back
    // gives 1073741822 % 5 = 2.
    if (scrollBehavior != currentScrollBehavior.value) {
        val newInitPos = calcInitialPositionForPager(
            initialPage = pager.currentPage,
            pageCount = pageCount.invoke(),
            scrollBehavior = scrollBehavior
        )
        if (pager.currentPage != newInitPos) {
            pager.requestScrollToPage(newInitPos)
            paginationBarState?.scrollWithoutAnimation(newInitPos)
        }
        currentScrollBehavior.value = scrollBehavior
    }

    return pager
}

/**
 * Both infinite modes report Int.MAX_VALUE when there is at least one page. An empty carousel
 * keeps 0 pages.
 */
fun calcPagesCountForPager(pageCount: Int, scrollBehavior: CarouselScrollBehavior): Int {
    return if (scrollBehavior == CarouselScrollBehavior.InfiniteForwardDirection || scrollBehavior == CarouselScrollBehavior.Infinite)
        if (pageCount > 0) Int.MAX_VALUE else 0
    else
        pageCount
}

// Infinite carousels start near the middle of the range, aligned to the first page.
fun calcInitialPositionForPager(
    initialPage: Int,
    pageCount: Int,
    scrollBehavior: CarouselScrollBehavior
): Int {
    // With 5 pages and initialPage 2, the start is 1073741823 - 3 + 2 = 1073741822. The other
    // modes start at initialPage modulo the count, and coerceAtLeast(1) avoids division by zero.
    return if (scrollBehavior == CarouselScrollBehavior.Infinite)
        (Int.MAX_VALUE / 2).let { it - it % pageCount.coerceAtLeast(1) } + initialPage
    else
        initialPage % pageCount.coerceAtLeast(1)
}
