/*
 * Forwards a close tap from the gallery preview to the view model, along with the index and the
 * gallery screen it came from.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GalleryPreviewCloseClickHandler(
    private val viewModel: HotelDetailsViewModel,
) : (Int, GalleryScreenType) -> Unit {
    override fun invoke(index: Int, screen: GalleryScreenType) {
        viewModel.onGalleryPreviewCloseClick(index, screen)
    }
}
