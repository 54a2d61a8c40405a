/*
 * Orders train carriers by a name comparator from the builder's comparatorProvider; the result is
 * a sorted set, so iteration follows that comparator.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

class TrainCarrierSetSorter(
    private val builder: TrainCarrierFiltersDataBuilder,
) : ((Set<TransportCarrier.Train>) -> Set<TransportCarrier.Train>) {

    override fun invoke(carriers: Set<TransportCarrier.Train>): Set<TransportCarrier.Train> {
        return carriers.toSortedSet(builder.comparatorProvider.get(TrainCarrierNameGetter))
    }
}
