/*
 * Wraps an available rating range in a BusRatingFilter, as a function object that
 * RatingFilterLoader passes to the rating initializer as its factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import kotlin.ranges.ClosedRange
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRatingFilter
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

internal object RatingFilterFactory : (ClosedRange<RatingValue>) -> BusRatingFilter {

    override fun invoke(availableRange: ClosedRange<RatingValue>): BusRatingFilter {
        return BusRatingFilter(availableRange = availableRange)
    }
}
