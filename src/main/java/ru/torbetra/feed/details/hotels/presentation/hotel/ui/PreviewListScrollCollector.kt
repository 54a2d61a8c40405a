/*
 * Copies each page index from a flow into the selected image and scrolls the preview strip to it,
 * unless a miniature click caused the change.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class PreviewListScrollCollector(
    private val selectedImage: MutableIntState,
    private val pagerScrollInProgress: MutableState<Boolean>,
    private val previewListState: LazyListState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        selectedImage.intValue = value

        // MiniaturesContent sets this flag just before its pager scroll, so that one page change
        // skips the strip animation.
        if (!pagerScrollInProgress.value) {
            previewListState.animateScrollToItem(value)
        } else {
            // Page change came from a miniature click, so only clear the flag.
            pagerScrollInProgress.value = false
        }
    }
}
