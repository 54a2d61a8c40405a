/*
 * Full rating of one hotel, with an optional overall rating and value, per-criterion values and
 * per-provider ratings; being Serializable, every type it holds must be Serializable too.
 */
package ru.torbetra.feed.hotel_reviews.domain.model

import java.io.Serializable
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

data class HotelDetailedRating(
    val hotelId: GeoPointId,
    val generalRating: FeedbackRating?,
    val ratingText: String,
    val ratingValue: HotelRatingValue?,
    val criteria: List<Criteria>,
    val source: String?,
    val reviewsSources: Set<String>,
    val providersRatings: List<HotelProviderRating>
) : Serializable {

    /**
     * Each criterion's rating is required, unlike the outer nullable ratingValue.
     */
    data class Criteria(
        val name: String,
        val ratingValue: HotelRatingValue
    ) : Serializable
}
