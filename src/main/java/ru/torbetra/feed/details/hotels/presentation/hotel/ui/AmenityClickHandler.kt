/*
 * Adapts the view model to a plain String callback: each amenity string passed in goes unchanged
 * to onAmenityClicked.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

internal class AmenityClickHandler(
    private val viewModel: HotelDetailsViewModel,
) : (String) -> Unit {

    override fun invoke(amenity: String) {
        viewModel.onAmenityClicked(amenity)
    }
}
