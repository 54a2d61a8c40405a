/*
 * Forwards the index of a tapped full-screen gallery miniature to the view model, unchanged and
 * without bounds checks.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GalleryFullScreenMiniatureClickHandler(
    private val viewModel: HotelDetailsViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onGalleryFullScreenMiniatureClick(index)
    }
}
