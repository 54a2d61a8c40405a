/*
 * Keeps the bus offer variants that provide every chosen service.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * All three sets of bus services (chosen, available and excluded) default to empty, and the base
 * receives the filter name Services.
 */
class BusServiceFilter(
    chosenValues: Set<SegmentConditions.Bus.Service> = emptySet(),
    availableValues: Set<SegmentConditions.Bus.Service> = emptySet(),
    excludedValues: Set<SegmentConditions.Bus.Service> = emptySet(),
) : AbsValuesSetFilter<SegmentConditions.Bus.Service, BusOffer, BusServiceFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    selfCreator = ::BusServiceFilter,
    filterName = "Services",
), BusFilter {

    /**
     * Works per variant. A variant survives only if its services contain every chosen service, so
     * choosing Wi-Fi and a conditioner keeps only variants offering both. An unapplied filter
     * returns the offer as it is. If no variant survives, toNonEmptyListOrNull yields null and the
     * elvis returns null from filter itself, dropping the whole offer.
     */
    override fun filter(offer: BusOffer): BusOffer? {
        if (!isApplied) return offer
        return offer.copy(
            variants = offer.variants
                .filter { variant -> variant.services.containsAll(chosenValues) }
                .toNonEmptyListOrNull() ?: return null
        )
    }

    companion object {
        /**
         * Instance with all three service sets empty.
         */
        val EMPTY = BusServiceFilter()
    }
}
