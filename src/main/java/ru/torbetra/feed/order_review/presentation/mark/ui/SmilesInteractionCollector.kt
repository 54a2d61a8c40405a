/*
 * Collects the smiles pager's stream of scroll-in-progress flags and keeps a shared flag that
 * records whether the current scroll began while a drag was active.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

private class SmilesInteractionCollector(
    private val onMarkSmilesInteractionComplete: (Int) -> Unit,
    private val smilesPagerState: PagerState,
    private val isScrolledByUser: MutableState<Boolean>,
    private val isDragged: State<Boolean>
) : FlowCollector<Boolean> {
    // Reports the current page once a scroll started by a user drag has stopped.
    override suspend fun emit(value: Boolean) {
        if (isScrolledByUser.value && value.not()) {
            onMarkSmilesInteractionComplete(smilesPagerState.currentPage)
        }
        // A scroll counts as user-driven only while a drag is active, so animated scrolls leave
        // the flag false and never report a page.
        isScrolledByUser.value = value && isDragged.value
    }
}
