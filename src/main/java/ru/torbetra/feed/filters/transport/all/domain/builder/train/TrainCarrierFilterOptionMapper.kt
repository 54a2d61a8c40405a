/*
 * Maps each train carrier to a filter option that holds the carrier plus the carriers value of the
 * TrainFilters fixed at construction, so one mapper instance serves one filters state.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarrierFilterOption

class TrainCarrierFilterOptionMapper(
    private val filters: TrainFilters,
) : ((TransportCarrier.Train) -> TrainCarrierFilterOption) {

    override fun invoke(carrier: TransportCarrier.Train): TrainCarrierFilterOption {
        return TrainCarrierFilterOption(carrier, filters.carriers)
    }
}
