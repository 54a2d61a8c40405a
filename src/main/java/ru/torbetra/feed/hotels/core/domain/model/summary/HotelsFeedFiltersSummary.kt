/*
 * What the filters left: offers before and after filtering, and the lowest price.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelsFeedFiltersSummary(
    val offersCountBeforeFiltering: Int,
    val offersCount: Int,
    val minPrice: Price.Present.Exact,
) {
    /** Offers that pass the filters. */
    val filteredOffers: Int get() = offersCount

    /** Offers before filtering. */
    val totalOffers: Int get() = offersCountBeforeFiltering

    /** The lowest price among the filtered offers. */
    val startPrice: Price get() = minPrice
}
