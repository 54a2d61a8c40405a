/*
 * Maps each avia carrier to a filter option that holds the carrier plus the carriers value of the
 * AviaFilters fixed at construction, so one mapper instance serves one filters state.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaCarrierFilterOption

class AviaCarrierFilterOptionMapper(
    private val filters: AviaFilters,
) : ((TransportCarrier.Avia) -> AviaCarrierFilterOption) {

    override fun invoke(carrier: TransportCarrier.Avia): AviaCarrierFilterOption {
        return AviaCarrierFilterOption(carrier, filters.carriers)
    }
}
