/*
 * Callback for an index and preview image type that ignores both arguments and does nothing.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType

internal object NoOpPreviewImageTypeCallback : Function2<Int, GalleryPreviewImageType, Unit> {
    override fun invoke(index: Int, type: GalleryPreviewImageType) {}
}
