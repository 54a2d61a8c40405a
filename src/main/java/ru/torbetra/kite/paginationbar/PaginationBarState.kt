/*
 * Creates pagination bar states, either standalone or remembered across recompositions, with the
 * pager-backed variant resyncing its remembered object every recomposition.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun PaginationBarState(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f
): PaginationBarState = PaginationBarStateImpl(countPages, pageIndex, progress)

@Composable
fun rememberPaginationBarState(
    pagerState: PagerState,
    progress: Float = 1f
): PaginationBarState = remember {
    PaginationBarStateImpl(
        countPages = pagerState.pageCount,
        pageIndex = pagerState.targetPage,
        progress = progress
    )
}.apply {
    countPages = pagerState.pageCount
    pageIndex = pagerState.targetPage
}

/**
 * Arguments are read only on first composition; later values never reach the remembered state.
 */
@Composable
fun rememberPaginationBarState(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f
): PaginationBarState = remember { PaginationBarStateImpl(countPages, pageIndex, progress) }
