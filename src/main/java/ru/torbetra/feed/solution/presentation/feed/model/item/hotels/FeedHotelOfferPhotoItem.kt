/*
 * A list item for one hotel offer photo; the photo may be any Image variant, not only
 * Image.Present.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ListItem

data class FeedHotelOfferPhotoItem(
    val photo: Image
) : ListItem
