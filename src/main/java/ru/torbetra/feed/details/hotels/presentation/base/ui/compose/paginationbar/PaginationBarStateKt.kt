/*
 * Offers three ways to get a PaginationBarState: two composables that remember one instance and
 * push fresh page values into it on every recomposition, and a plain factory that builds a new
 * instance on each call. In both composables, the progress argument only sets the starting value
 * and later calls never overwrite it. The page count and index, by contrast, are reassigned every
 * time.
 */
@file:JvmName("PaginationBarStateKt")

package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates a [PaginationBarState] that is remembered across compositions
 * and follows the page count and target page of [pagerState].
 *
 * @param pagerState состояние пейджера.
 * @param progress стартовое значение прогресса, по умолчанию 1.
 */
@Composable
public fun rememberPaginationBarState(
    pagerState: PagerState,
    progress: Float = 1f
): PaginationBarState {
    // Reading these during composition subscribes this composable to the pager, so a page change
    // recomposes it and reaches the apply below.
    val pageCount = pagerState.pageCount
    val targetPage = pagerState.targetPage
    // remember has no keys, so the instance is built once per call site; after that, new values
    // arrive only through apply.
    val paginationBarState = remember {
        PaginationBarStateImpl(
            countPages = pageCount,
            pageIndex = targetPage,
            progress = progress
        )
    }

    return paginationBarState.apply {
        this.countPages = pageCount
        this.pageIndex = targetPage
    }
}

/**
 * Creates a [PaginationBarState] that is remembered across compositions.
 *
 * @param countPages количество страниц, по умолчанию 0.
 * @param pageIndex индекс текущей страницы, по умолчанию 0.
 * @param progress стартовое значение прогресса, по умолчанию 1.
 */
@Composable
public fun rememberPaginationBarState(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f
): PaginationBarState {
    return remember {
        PaginationBarStateImpl(
            countPages = countPages,
            pageIndex = pageIndex,
            progress = progress
        )
    }.apply {
        this.countPages = countPages
        this.pageIndex = pageIndex
    }
}

/**
 * Creates a [PaginationBarState] with the initial page count,
 * current index, and progress.
 *
 * @param countPages количество страниц.
 * @param pageIndex индекс текущей страницы.
 * @param progress прогресс текущей страницы.
 */
public fun PaginationBarState(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f
): PaginationBarState = PaginationBarStateImpl(
    countPages = countPages,
    pageIndex = pageIndex,
    progress = progress
)
