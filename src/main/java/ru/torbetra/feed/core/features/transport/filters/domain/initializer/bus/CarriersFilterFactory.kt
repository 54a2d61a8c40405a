/*
 * Wraps a set of bus carriers into a BusCarriersFilter, as a stateless function object that the
 * carriers filter initializer receives as its factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusCarriersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

internal object CarriersFilterFactory : (Set<TransportCarrier.Bus>) -> BusCarriersFilter {

    override fun invoke(
        availableValues: Set<TransportCarrier.Bus>,
    ): BusCarriersFilter =
        BusCarriersFilter(
            availableValues = availableValues,
        )
}
