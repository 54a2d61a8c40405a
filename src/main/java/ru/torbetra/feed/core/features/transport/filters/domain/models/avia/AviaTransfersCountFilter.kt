/*
 * Keeps the avia offers whose every route has one of the chosen numbers of transfers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

/**
 * Chosen, available and excluded sets all default to empty. The base class keeps them immutable,
 * so every change returns a new filter.
 */
class AviaTransfersCountFilter(
    chosenValues: Set<Int> = emptySet(),
    availableValues: Set<Int> = emptySet(),
    excludedValues: Set<Int> = emptySet(),
) : AbsValuesSetFilter<Int, AviaOffer, AviaTransfersCountFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    selfCreator = ::AviaTransfersCountFilter,
    filterName = "TransfersCount",
), AviaFilter {

    /**
     * A filter that is not applied lets every offer through unchanged.
     */
    override fun filter(offer: AviaOffer): AviaOffer? {
        if (!isApplied) return offer
        // Keeps or drops the whole offer. Every route's transfersCount must be in chosenValues,
        // and excludedValues is not consulted here. With chosen {0, 1}, routes with 0 and 2
        // transfers give null. An offer with no routes passes, since all is true on an empty list.
        return offer.takeIf { offer.routes.all { route -> route.transfersCount in chosenValues } }
    }

    companion object {
        /**
         * A starting value with all three sets empty.
         */
        val EMPTY = AviaTransfersCountFilter()
    }
}
