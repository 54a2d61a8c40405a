/*
 * Function value that forwards a click to the view model's onRetryLoadDetailsClicked, for use as a
 * retry callback.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

internal class RetryLoadDetailsClick3(
    private val viewModel: HotelDetailsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onRetryLoadDetailsClicked()
    }
}
