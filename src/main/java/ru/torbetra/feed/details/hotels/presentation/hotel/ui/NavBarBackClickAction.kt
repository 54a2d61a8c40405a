/*
 * Navigation bar back callback that makes the same onBackClicked call as BackClickAction, so both
 * paths behave identically.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class NavBarBackClickAction(
    private val viewModel: HotelDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
