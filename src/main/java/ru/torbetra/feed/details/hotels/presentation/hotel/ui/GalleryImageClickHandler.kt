/*
 * Adapts a gallery photo tap into a call on the hotel details view model, passing the tapped item
 * through unchanged.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GalleryImageClickHandler(
    private val viewModel: HotelDetailsViewModel,
) : (GalleryPhotoItem) -> Unit {
    override fun invoke(image: GalleryPhotoItem) {
        viewModel.onImageClicked(image)
    }
}
