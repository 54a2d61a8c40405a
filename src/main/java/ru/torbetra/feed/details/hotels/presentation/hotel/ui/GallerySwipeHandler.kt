/*
 * Passes the full gallery list and the photo shown after a swipe to the view model together, so no
 * index is computed here.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GallerySwipeHandler(
    private val viewModel: HotelDetailsViewModel,
) : (List<GalleryPhotoItem>, GalleryPhotoItem) -> Unit {
    override fun invoke(images: List<GalleryPhotoItem>, currentPhoto: GalleryPhotoItem) {
        viewModel.onGallerySwipe(images, currentPhoto)
    }
}
