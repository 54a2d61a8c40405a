/*
 * Yields an avia carrier's name; the avia combiner hands it to the comparator provider for
 * ordering.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

object AviaCarrierNameGetter : ((TransportCarrier.Avia) -> String) {

    override fun invoke(carrier: TransportCarrier.Avia): String {
        return carrier.name
    }
}
