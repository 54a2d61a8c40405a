/*
 * Singleton mapping function that reads each photo item's mediumPhoto field, usable as a selector
 * when converting a list of photo items into images.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

/**
 * Maps gallery photo item to medium image.
 */
private object MediumPhotoExtractor : (GalleryPhotoItem) -> Image {
    override fun invoke(photoItem: GalleryPhotoItem): Image {
        return photoItem.mediumPhoto
    }
}
