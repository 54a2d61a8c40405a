/*
 * Keeps the avia offers whose trip durations lie within the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportTripDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange

/**
 * Both ranges default to emptyDurationRange. The filtering lives in
 * AbsTransportTripDurationFilter, and selfCreator returns copies of this type.
 */
class AviaTripDurationFilter(
    chosenRange: ClosedRange<Duration> = emptyDurationRange,
    availableRange: ClosedRange<Duration> = emptyDurationRange,
) : AbsTransportTripDurationFilter<AviaOffer, AviaTripDurationFilter>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::AviaTripDurationFilter,
), AviaFilter {

    companion object {
        /**
         * A starting value with empty ranges, used until the offers give a real available range.
         */
        val EMPTY = AviaTripDurationFilter()
    }
}
