/*
 * Wraps a PagerState as a no-argument function that returns its targetPage, so the page being
 * settled on is read only when called.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
private class SmilesPagerTargetPage(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        return pagerState.targetPage
    }
}
