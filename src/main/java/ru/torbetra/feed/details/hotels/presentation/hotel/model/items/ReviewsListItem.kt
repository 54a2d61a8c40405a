/*
 * Models the reviews block of the hotel details list: Data carries the hotel id, its detailed
 * rating and the ready UI model, while Loading is a single shared placeholder shown before ratings
 * arrive.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingsUiModel
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.presentation.model.ListItem

sealed class ReviewsListItem : ListItem {
    data class Data(
        val hotelId: GeoPointId,
        val hotelDetailedRating: HotelDetailedRating,
        val uiModel: HotelRatingsUiModel,
    ) : ReviewsListItem()

    object Loading : ReviewsListItem()
}
