/*
 * Reports a gallery preview swipe to the view model's onGalleryPreviewSwipe, without passing any
 * position or direction.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GalleryPreviewSwipeAction(
    private val viewModel: HotelDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onGalleryPreviewSwipe()
    }
}
