/*
 * Extends PagerState with a view of pages as a set of unique items. Subclasses map raw pager
 * positions onto that set.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.pager.PagerState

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
