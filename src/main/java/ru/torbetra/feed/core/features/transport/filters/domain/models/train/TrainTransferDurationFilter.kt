/*
 * Keeps the train offers whose transfers all last within the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportTransferDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange

/**
 * Chosen and available Duration ranges are both empty by default. The transfer check lives in
 * AbsTransportTransferDurationFilter, and this class only fixes the offer type to TrainOffer.
 */
class TrainTransferDurationFilter(
    chosenRange: ClosedRange<Duration> = emptyDurationRange,
    availableRange: ClosedRange<Duration> = emptyDurationRange,
) : AbsTransportTransferDurationFilter<TrainOffer<*>, TrainTransferDurationFilter>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::TrainTransferDurationFilter,
), TrainFilter {

    companion object {
        /**
         * Instance with both duration ranges empty.
         */
        val EMPTY = TrainTransferDurationFilter()
    }
}
