package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.pager.PagerState

// Starts near the middle of a very large page range so the pager can be scrolled in both directions.
internal class PagerStateImpl(
    override val pageCount: Int,
    currentPage: Int = 0,
    currentPageOffsetFraction: Float = 0f,
) : PagerState(
    currentPage = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % pageCount) + currentPage,
    currentPageOffsetFraction = currentPageOffsetFraction,
)
