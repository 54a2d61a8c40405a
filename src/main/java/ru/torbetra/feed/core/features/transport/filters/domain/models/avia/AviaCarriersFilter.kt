/*
 * Binds the shared carriers filter base to avia offers and avia carriers. It passes the chosen,
 * available and excluded sets straight through, with its own constructor as creator.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportCarriersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

class AviaCarriersFilter(
    chosenValues: Set<TransportCarrier.Avia> = emptySet(),
    availableValues: Set<TransportCarrier.Avia> = emptySet(),
    excludedValues: Set<TransportCarrier.Avia> = emptySet()
) : AbsTransportCarriersFilter<AviaOffer, TransportCarrier.Avia, AviaCarriersFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    selfCreator = ::AviaCarriersFilter
), AviaFilter {

    companion object {

        /**
         * One shared instance with all three sets empty.
         */
        val EMPTY = AviaCarriersFilter()
    }

}
