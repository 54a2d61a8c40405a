/*
 * Orders bus carriers by a name comparator from the builder's comparatorProvider; unlike the avia
 * combiner, no carriers are moved to the front.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

class BusCarrierSetSorter(
    private val builder: BusCarrierFiltersDataBuilder,
) : ((Set<TransportCarrier.Bus>) -> Set<TransportCarrier.Bus>) {

    override fun invoke(carriers: Set<TransportCarrier.Bus>): Set<TransportCarrier.Bus> {
        return carriers.toSortedSet(builder.comparatorProvider.get(BusCarrierNameGetter))
    }
}
