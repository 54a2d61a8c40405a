/*
 * Keeps the bus offers whose routes all last within the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportTripDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange

/**
 * Chosen and available threeten-bp Duration ranges are both empty by default. The duration check
 * lives in AbsTransportTripDurationFilter, and this class only fixes the offer type to BusOffer.
 */
class BusTripDurationFilter(
    chosenRange: ClosedRange<Duration> = emptyDurationRange,
    availableRange: ClosedRange<Duration> = emptyDurationRange,
) : AbsTransportTripDurationFilter<BusOffer, BusTripDurationFilter>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::BusTripDurationFilter,
), BusFilter {

    companion object {
        /**
         * Instance with both duration ranges empty.
         */
        val EMPTY = BusTripDurationFilter()
    }
}
