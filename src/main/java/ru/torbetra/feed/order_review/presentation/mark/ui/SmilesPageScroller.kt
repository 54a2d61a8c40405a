/*
 * Collects page indices and animates the smiles pager to each one, suspending until that animation
 * ends.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

private class SmilesPageScroller(
    private val smilesPagerState: PagerState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        smilesPagerState.animateScrollToPage(value)
    }
}
