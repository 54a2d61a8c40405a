/*
 * List item for one gallery photo, carrying its index and its medium and large images.
 */
package ru.torbetra.feed.details.hotels.presentation.base.model.items

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ListItem

data class GalleryPhotoItem(
    val index: Int,
    val mediumPhoto: Image,
    val largePhoto: Image
) : ListItem
