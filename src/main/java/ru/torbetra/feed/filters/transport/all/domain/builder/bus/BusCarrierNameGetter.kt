/*
 * Yields a bus carrier's name; BusCarrierSetSorter hands it to the comparator provider for
 * ordering.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

object BusCarrierNameGetter : ((TransportCarrier.Bus) -> String) {

    override fun invoke(carrier: TransportCarrier.Bus): String {
        return carrier.name
    }
}
