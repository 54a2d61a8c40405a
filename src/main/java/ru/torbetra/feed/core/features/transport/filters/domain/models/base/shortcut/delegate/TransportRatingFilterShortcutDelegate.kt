/*
 * Shortcut that chooses a rating range in the rating filter of a filter set.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

/**
 * Both checks are left to the ratings filter's isRangeApplied and isRangeSupported, which receive
 * the nullable range as it is.
 */
fun <FILTERS, OFFER : TransportOffer<*, *, *, *>> transportRatingFilterShortcutDelegate(
    range: ClosedRange<RatingValue>?,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<FILTERS> where FILTERS : TransportFilters<OFFER>, FILTERS : HasRatingFilter<FILTERS, OFFER> =
    object : BaseTransportFilterShortcut<FILTERS> {

        override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

        // A null range stands for any rating: applying it clears the rating filter.
        override fun apply(filters: FILTERS): FILTERS =
            if (range == null) filters.update(filters.ratings.clearAppliedValues())
            else filters.update(filters.ratings.copy(chosenRange = range.coerceIn(filters.ratings.availableRange)))

        // Resets the whole rating filter, whichever range was chosen, including one set by hand.
        override fun clear(filters: FILTERS): FILTERS = filters.update(filters.ratings.clearAppliedValues())

        override fun isApplied(filters: FILTERS): Boolean = filters.ratings.isRangeApplied(range)

        override fun canBeApplied(filters: FILTERS): Boolean = filters.ratings.isRangeSupported(range)
    }

/**
 * Clamps each end into bounds. With range 4..5 and bounds 3..4.5 the result is 4..4.5. A range
 * lying wholly below bounds 3..5, such as 1..2, collapses to 3..3.
 */
private fun <T : Comparable<T>> ClosedRange<T>.coerceIn(bounds: ClosedRange<T>): ClosedRange<T> =
    start.coerceIn(bounds.start, bounds.endInclusive)..endInclusive.coerceIn(bounds.start, bounds.endInclusive)
