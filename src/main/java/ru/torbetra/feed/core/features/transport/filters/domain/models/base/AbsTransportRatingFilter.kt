/*
 * Filters offers by rating against a chosen range of RatingValue, on top of the range-filter base
 * that keeps the chosen and available ranges. It also answers whether a requested range is
 * supported and whether it matches the current state, and both checks return false when the filter
 * is not supported.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import kotlin.ranges.ClosedRange

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyRatingValueRange
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.extensions.hasIntersectionWith
import ru.torbetra.foundation.ext.coerceIn

abstract class AbsTransportRatingFilter<
    OFFER : TransportOffer<*, *, *, *>,
    SELF : AbsTransportRatingFilter<OFFER, SELF>
    >(
    chosenRange: ClosedRange<RatingValue>,
    availableRange: ClosedRange<RatingValue>,
    selfCreator: (ClosedRange<RatingValue>, ClosedRange<RatingValue>) -> SELF
) : AbsValuesRangeFilter<RatingValue, OFFER, SELF>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    filterName = "Rating",
    nullValuesRange = emptyRatingValueRange,
    selfCreator = selfCreator,
), TransportRatingFilter<OFFER> {

    final override fun filter(offer: OFFER): OFFER? {
        return if (isApplied) {
            val rating = offer.rating
            // Once the filter is applied, an offer without a rating is dropped whatever the chosen
            // range.
            if (rating != null && chosenRange.contains(rating.value)) {
                offer
            } else {
                null
            }
        } else {
            offer
        }
    }

    override fun isRangeSupported(valuesRange: ClosedRange<RatingValue>?): Boolean {
        return if (!isSupported) {
            false
        } else {
            // A null range counts as supported; any other range must overlap the available range.
            valuesRange == null || availableRange hasIntersectionWith valuesRange
        }
    }

    override fun isRangeApplied(valuesRange: ClosedRange<RatingValue>?): Boolean {
        // A null range matches only while the filter is not applied. Any other range is first
        // passed through coerceIn with the available range, and the result must equal chosenRange
        // exactly.
        return isSupported && if (valuesRange == null) {
            !isApplied
        } else {
            isApplied && chosenRange == valuesRange.coerceIn(availableRange)
        }
    }

}
