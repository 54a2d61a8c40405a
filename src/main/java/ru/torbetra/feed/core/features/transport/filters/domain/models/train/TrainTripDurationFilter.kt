/*
 * Keeps the train offers whose routes all last within the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportTripDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange

/**
 * Chosen and available Duration ranges are both empty by default. The trip check lives in
 * AbsTransportTripDurationFilter, and this class only fixes the offer type.
 */
class TrainTripDurationFilter(
    chosenRange: ClosedRange<Duration> = emptyDurationRange,
    availableRange: ClosedRange<Duration> = emptyDurationRange,
) : AbsTransportTripDurationFilter<TrainOffer<*>, TrainTripDurationFilter>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::TrainTripDurationFilter,
), TrainFilter {

    companion object {
        /**
         * Instance with both duration ranges empty.
         */
        val EMPTY = TrainTripDurationFilter()
    }
}
