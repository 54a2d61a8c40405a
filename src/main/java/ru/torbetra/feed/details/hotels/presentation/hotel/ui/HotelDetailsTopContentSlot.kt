/*
 * Draws the collapsible top part of the hotel details screen. It passes the layout's collapsing
 * progress, the captured content and the current view state to the fragment's
 * HotelDetailsTopContent.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState

internal class HotelDetailsTopContentSlot(
    private val fragment: HotelDetailsFragment,
    private val contentState: HotelDetailsViewState.ContentState,
    private val state: State<HotelDetailsViewState>,
) : @Composable (State<Float>) -> Unit {

    @Composable
    override fun invoke(progressState: State<Float>) {
        with(fragment) {
            HotelDetailsTopContent(
                collapsingProgressState = progressState,
                contentState = contentState as HotelDetailsViewState.ContentState.Data,
                viewState = state.value
            )
        }
    }
}
