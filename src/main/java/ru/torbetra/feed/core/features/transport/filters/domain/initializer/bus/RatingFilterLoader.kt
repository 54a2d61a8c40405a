/*
 * Builds the bus rating filter for a non-empty offer list by handing the rating initializer from
 * BusFiltersInitializerImpl the offers together with RatingFilterFactory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRatingFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class RatingFilterLoader(
    private val impl: BusFiltersInitializerImpl,
    private val offers: NonEmptyList<BusOffer>,
) {
    /**
     * Nothing is cached, so each call initializes again.
     */
    suspend fun load(): BusRatingFilter {
        return impl.ratingFilterInitializer.initialize(offers, RatingFilterFactory)
    }
}
