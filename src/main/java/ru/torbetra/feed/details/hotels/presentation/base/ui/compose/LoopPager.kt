/*
 * Renders a horizontal pager that appears endless. The caller remembers a LoopPagerState and
 * passes it to HorizontalLoopPager. Every virtual page index that the underlying HorizontalPager
 * lays out is reduced to a real page index before pageContent sees it. Scrolling, fling and
 * nested-scroll behaviour all come from the wrapped pagerState, so the defaults here are built
 * from that same state object.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The state is keyed on pageCount, so a different count discards the saved state and builds a new
 * one. Across recreation, the saver restores the reduced page and the offset fraction.
 */
@Composable
fun rememberLoopPagerState(
    pageCount: Int,
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f
): LoopPagerState = rememberSaveable(pageCount, saver = LoopPagerState.saver) {
    LoopPagerState(pageCount, initialPage, initialPageOffsetFraction)
}

@Composable
fun HorizontalLoopPager(
    state: LoopPagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state.pagerState),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state.pagerState, Orientation.Horizontal),
    pageContent: @Composable (Int) -> Unit
) {
    // pageContent receives state.getPage(page). A key lambda, if given, is passed straight
    // through, so it receives the virtual index rather than the reduced one.
    HorizontalPager(
        modifier = modifier,
        state = state.pagerState,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondBoundsPageCount,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key,
        pageNestedScrollConnection = pageNestedScrollConnection
    ) { page ->
        pageContent(state.getPage(page))
    }
}
