/*
 * Forwards a tap on a gallery preview image to the view model with both its position and its
 * GalleryPreviewImageType, so different preview image kinds can be told apart.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GalleryPreviewImageClickHandler(
    private val viewModel: HotelDetailsViewModel,
) : (Int, GalleryPreviewImageType) -> Unit {
    override fun invoke(position: Int, type: GalleryPreviewImageType) {
        viewModel.onGalleryPreviewImageClick(position, type)
    }
}
