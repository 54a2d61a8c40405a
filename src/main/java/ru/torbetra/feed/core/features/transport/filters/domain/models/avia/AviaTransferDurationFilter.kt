/*
 * Keeps the avia offers whose transfer durations lie within the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportTransferDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange

/**
 * Both ranges default to emptyDurationRange. All the filtering comes from
 * AbsTransportTransferDurationFilter, and selfCreator makes its copies come back as this type.
 */
class AviaTransferDurationFilter(
    chosenRange: ClosedRange<Duration> = emptyDurationRange,
    availableRange: ClosedRange<Duration> = emptyDurationRange,
) : AbsTransportTransferDurationFilter<AviaOffer, AviaTransferDurationFilter>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::AviaTransferDurationFilter,
), AviaFilter {

    companion object {
        /**
         * Holds the default empty ranges, a starting value used until the offers give a real
         * available range.
         */
        val EMPTY = AviaTransferDurationFilter()
    }
}
