/*
 * Yields a train carrier's name; TrainCarrierSetSorter hands it to the comparator provider for
 * ordering.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

object TrainCarrierNameGetter : ((TransportCarrier.Train) -> String) {

    override fun invoke(carrier: TransportCarrier.Train): String {
        return carrier.name
    }
}
