/*
 * Keeps the bus offers whose rating lies in the chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRatingFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.emptyRatingValueRange

/**
 * Unlike the price filter, there is no currency, only chosen and available RatingValue ranges,
 * both empty by default. Passing ::BusRatingFilter as selfCreator keeps whatever the base creates
 * typed as BusRatingFilter.
 */
class BusRatingFilter(
    chosenRange: ClosedRange<RatingValue> = emptyRatingValueRange,
    availableRange: ClosedRange<RatingValue> = emptyRatingValueRange,
) : AbsTransportRatingFilter<BusOffer, BusRatingFilter>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::BusRatingFilter,
), BusFilter {

    companion object {
        /**
         * Instance with both rating ranges empty.
         */
        val EMPTY = BusRatingFilter()
    }
}
