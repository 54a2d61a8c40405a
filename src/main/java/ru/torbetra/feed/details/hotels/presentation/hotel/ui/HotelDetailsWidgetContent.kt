/*
 * Collects the view model's hotel details state as Compose state and renders it, inside the app
 * theme, through the scrollable slot.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState

internal class HotelDetailsWidgetContent(
    private val fragment: HotelDetailsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val state = with(fragment) {
            // Before the first emission, the initial value holds Loading content and a null
            // toolbar title, so the loading bar is drawn.
            viewModel.hotelDetailsViewState.collectAsState(
                initial = HotelDetailsViewState(
                    HotelDetailsViewState.ToolbarState(null, ""),
                    HotelDetailsViewState.ContentState.Loading,
                )
            )
        }
        val contentState = state.value.contentState

        TutuTheme {
            HotelDetailsScrollableSlot(fragment, contentState, state)()
        }

    }
}
