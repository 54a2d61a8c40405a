/*
 * Builds the bus carriers filter for a fixed, non-empty offer list by delegating to the carriers
 * initializer held by BusFiltersInitializerImpl.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusCarriersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class CarriersFilterLoader(
    private val impl: BusFiltersInitializerImpl,
    private val offers: NonEmptyList<BusOffer>,
) {
    /**
     * The class stores no result, so every call runs the initializer again.
     */
    suspend fun load(): BusCarriersFilter {
        return impl.carriersFilterInitializer.initialize(offers, CarriersFilterFactory)
    }
}
