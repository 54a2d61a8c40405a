/*
 * Click handler that takes an image and its preview type, ignores both and does nothing.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

internal object GalleryPreviewGridPreviewClick : (Image, GalleryPreviewImageType) -> Unit {
    override fun invoke(image: Image, type: GalleryPreviewImageType) = Unit
}
