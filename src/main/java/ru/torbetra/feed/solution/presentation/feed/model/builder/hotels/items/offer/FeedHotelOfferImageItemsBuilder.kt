/*
 * Turns a hotel's images into gallery photo items, and the result is never empty. Each image
 * becomes a URL image built from its medium-size address, with the no-photo drawable as its
 * placeholder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelImage
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelOfferImageItemsBuilder @Inject constructor() {

    /**
     * An empty input makes toNonEmptyListOrNull return null, so the elvis falls back to a single
     * item that shows the no-photo drawable as a plain resource. For example, three images give
     * three URL items, and zero images give one resource item.
     */
    fun build(images: List<HotelImage>): NonEmptyList<FeedHotelOfferPhotoItem> = images
        .map { hotelImage ->
            FeedHotelOfferPhotoItem(
                photo = Image.Url(
                    url = hotelImage.mediumUrl,
                    placeholder = Image.Resource(R.drawable.fdfn_hotel_gallery_no_photo)
                )
            )
        }
        .toNonEmptyListOrNull()
        ?: nonEmptyListOf(
            FeedHotelOfferPhotoItem(
                photo = Image.Resource(imageResId = R.drawable.fdfn_hotel_gallery_no_photo)
            )
        )
}
