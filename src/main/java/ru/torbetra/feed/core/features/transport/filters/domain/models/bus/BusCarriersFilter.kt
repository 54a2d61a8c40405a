/*
 * Declares the bus carrier filter, which keeps chosen, available and excluded carrier sets and
 * leaves the filtering logic to the shared carriers base class. It passes its own constructor up,
 * so the values that base class builds have this concrete type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportCarriersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

class BusCarriersFilter(
    chosenValues: Set<TransportCarrier.Bus> = emptySet(),
    availableValues: Set<TransportCarrier.Bus> = emptySet(),
    excludedValues: Set<TransportCarrier.Bus> = emptySet(),
) :
    AbsTransportCarriersFilter<BusOffer, TransportCarrier.Bus, BusCarriersFilter>(
        chosenValues,
        availableValues,
        excludedValues,
        ::BusCarriersFilter
    ),
    BusFilter {
    companion object {
        /**
         * Shared default built with all three carrier sets empty.
         */
        val EMPTY = BusCarriersFilter()
    }
}
