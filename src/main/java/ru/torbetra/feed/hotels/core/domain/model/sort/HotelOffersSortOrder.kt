/*
 * An order of the hotel offers.
 */
package ru.torbetra.feed.hotels.core.domain.model.sort

import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting

/**
 * Holds a single Type.
 */
data class HotelOffersSortOrder(
    val type: Type,
) {
    /**
     * The suffix gives the direction: ASC puts the lowest value first, DESC the highest.
     */
    enum class Type : OffersSorting {
        RELEVANCE_DESC,
        PRICE_ASC,
        PRICE_DESC,
        RATING_DESC,
        CENTER_DISTANCE_ASC,
    }
}
