/*
 * Fires a swipe callback only once, on the first drag start seen in an interaction flow, and uses
 * shared state to remember that it has fired.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class PreviewSwipeCollector(
    private val isPreviewSwipeEventSent: MutableState<Boolean>,
    private val onGalleryPreviewSwipe: () -> Unit,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is DragInteraction.Start && !isPreviewSwipeEventSent.value) {
            onGalleryPreviewSwipe()
            // The flag is set after the callback, so any later Start event skips the call.
            isPreviewSwipeEventSent.value = true
        }
    }
}
