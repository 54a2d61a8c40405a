/*
 * Draws the scrolling body of the hotel details screen by handing the captured content state to
 * the fragment's HotelDetailsContent.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState

internal class HotelDetailsContentSlot(
    private val fragment: HotelDetailsFragment,
    private val contentState: HotelDetailsViewState.ContentState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        with(fragment) {
            // The scrollable slot builds this only for Data, so the cast holds.
            HotelDetailsContent(contentState as HotelDetailsViewState.ContentState.Data)
        }
    }
}
