/*
 * Maps each bus carrier to a filter option that holds the carrier plus the carriers value of the
 * BusFilters fixed at construction, so one mapper instance serves one filters state.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusCarrierFilterOption

class BusCarrierFilterOptionMapper(
    private val filters: BusFilters,
) : ((TransportCarrier.Bus) -> BusCarrierFilterOption) {

    override fun invoke(carrier: TransportCarrier.Bus): BusCarrierFilterOption {
        return BusCarrierFilterOption(carrier, filters.carriers)
    }
}
