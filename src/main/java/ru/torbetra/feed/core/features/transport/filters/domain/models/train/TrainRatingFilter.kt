/*
 * Keeps the train offers whose rating lies in the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRatingFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.emptyRatingValueRange

/**
 * Chosen and available RatingValue ranges are both empty by default. The rating check lives in
 * AbsTransportRatingFilter, and this class only fixes the offer type to TrainOffer.
 */
class TrainRatingFilter(
    chosenRange: ClosedRange<RatingValue> = emptyRatingValueRange,
    availableRange: ClosedRange<RatingValue> = emptyRatingValueRange,
) : AbsTransportRatingFilter<TrainOffer<*>, TrainRatingFilter>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::TrainRatingFilter,
), TrainFilter {

    companion object {
        /**
         * Instance with both rating ranges empty.
         */
        val EMPTY = TrainRatingFilter()
    }
}
