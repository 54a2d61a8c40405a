/*
 * No-argument callback that forwards to the view model's onPromosClick, so widgets can trigger it
 * without referencing the view model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class PromosClickAction(
    private val viewModel: HotelDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPromosClick()
    }
}
