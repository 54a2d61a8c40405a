/*
 * Wraps a set of train carriers into a TrainCarriersFilter, as a stateless function object that
 * the carriers filter initializer receives as its factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainCarriersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

internal object CarriersFilterFactory : (Set<TransportCarrier.Train>) -> TrainCarriersFilter {

    override fun invoke(
        availableValues: Set<TransportCarrier.Train>,
    ): TrainCarriersFilter =
        TrainCarriersFilter(
            availableValues = availableValues,
        )
}
