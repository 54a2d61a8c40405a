/*
 * Carrier filter for train offers. All matching and state handling come from the generic carrier
 * base class. This class fixes the offer and carrier types and passes its own constructor
 * reference, so the base can return new filter instances of this exact type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportCarriersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

class TrainCarriersFilter(
    chosenValues: Set<TransportCarrier.Train> = emptySet(),
    availableValues: Set<TransportCarrier.Train> = emptySet(),
    excludedValues: Set<TransportCarrier.Train> = emptySet()
) : AbsTransportCarriersFilter<TrainOffer<*>, TransportCarrier.Train, TrainCarriersFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    selfCreator = ::TrainCarriersFilter
), TrainFilter {

    companion object {
        /**
         * Shared instance with no chosen, available or excluded carriers.
         */
        val EMPTY = TrainCarriersFilter()
    }
}
