/*
 * Range filter over rating values that can also tell, for any given rating range, whether it
 * currently treats that range as applied or as supported.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import kotlin.ranges.ClosedRange

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

interface TransportRatingFilter<Offer : TransportOffer<*, *, *, *>> :
    ValuesRangeFilter<RatingValue, Offer> {

    /** Признак того, что диапазон примененный */
    fun isRangeApplied(valuesRange: ClosedRange<RatingValue>?): Boolean

    /** Признак того, что диапазон поддержан */
    fun isRangeSupported(valuesRange: ClosedRange<RatingValue>?): Boolean
}
