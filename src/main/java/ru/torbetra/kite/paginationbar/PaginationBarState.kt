/*
 * Creates pagination bar states, either standalone or remembered across recompositions, with the
 * pager-backed variant resyncing its remembered object every recomposition.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * What a pagination bar shows: the number of pages, the current one and how far its bar is
 * filled, plus the scroll animation of the bar row between pages.
 */
@Stable
abstract class PaginationBarState internal constructor() {
    abstract var countPages: Int
    abstract var pageIndex: Int
    abstract var progress: Float
    internal abstract val scrollAnimatable: Animatable<Float, AnimationVector1D>
    internal abstract var scrollDirection: ScrollDirection
    internal abstract var lastAnimatedPageIndex: Int

    /** Jumps to the page, with no scroll animation of the bar row. */
    abstract fun scrollWithoutAnimation(pageIndex: Int)
}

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
