package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.pager.PagerState

// Starts near the middle of a very large page range so the pager can be scrolled in both directions.
// The pager is given that whole range; pageCount, the real count, only aligns the start index.
internal class PagerStateImpl(
    pageCount: Int,
    currentPage: Int = 0,
    currentPageOffsetFraction: Float = 0f,
) : PagerState(
    currentPage = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % pageCount) + currentPage,
    currentPageOffsetFraction = currentPageOffsetFraction,
) {
    override val pageCount: Int
        get() = Int.MAX_VALUE
}
