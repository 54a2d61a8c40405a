/*
 * Notifies the view model through onGalleryPreviewLoaded when invoked, and carries no data about
 * which preview loaded.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewModel

private class GalleryPreviewLoadedAction(
    private val viewModel: HotelDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onGalleryPreviewLoaded()
    }
}
