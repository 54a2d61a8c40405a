/*
 * Forwards a back tap from the gallery preview, with its position, to the hotel details view
 * model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GalleryPreviewBackClickHandler(
    private val viewModel: HotelDetailsViewModel,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.onGalleryPreviewBackClick(position)
    }
}
