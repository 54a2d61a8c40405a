/*
 * Chooses the reviews footer mode: either details, or a minimum room offer price that may be null.
 */
package ru.torbetra.feed.hotel_reviews.contract

import java.io.Serializable
import ru.torbetra.feed.solution.foundation.domain.models.Price

sealed class HotelReviewsFooterConfig : Serializable {

    data object ShowDetails : HotelReviewsFooterConfig()

    data class ShowMinPrice(
        val minPriceRoomOffer: Price.Present?,
    ) : HotelReviewsFooterConfig()
}
