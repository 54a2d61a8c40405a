/*
 * Maps the detailed rating response to the domain rating; null when the response has no valid
 * geo id.
 */
package ru.torbetra.feed.hotel_reviews.data.mappers

import ru.torbetra.feed.hotel_reviews.data.api.response.HotelDetailedRatingResponse
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating

interface HotelDetailedRatingResponseMapper {

    fun map(response: HotelDetailedRatingResponse): HotelDetailedRating?
}
