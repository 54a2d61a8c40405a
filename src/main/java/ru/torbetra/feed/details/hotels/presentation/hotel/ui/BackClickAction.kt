/*
 * No-argument callback that calls the view model's onBackClicked, the same call that
 * NavBarBackClickAction makes.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class BackClickAction(
    private val viewModel: HotelDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
