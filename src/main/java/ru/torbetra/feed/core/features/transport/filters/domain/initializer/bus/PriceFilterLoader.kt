/*
 * Builds the bus price filter for a non-empty offer list by passing PriceFilterFactory to the
 * price initializer from BusFiltersInitializerImpl, which returns the finished filter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusPriceFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class PriceFilterLoader(
    private val impl: BusFiltersInitializerImpl,
    private val offers: NonEmptyList<BusOffer>,
) {
    suspend fun load(): BusPriceFilter {
        return impl.priceFilterInitializer.initialize(offers, PriceFilterFactory)
    }
}
