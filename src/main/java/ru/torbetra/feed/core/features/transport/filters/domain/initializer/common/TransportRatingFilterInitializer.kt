/*
 * Builds the span of offer ratings for a rating range filter and hands it to the caller's
 * filterCreator, falling back to emptyRatingValueRange when the ratings cannot form a range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.emptyRatingValueRange
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TransportRatingFilterInitializer @Inject constructor() {
    fun <OFFER : TransportOffer<*, *, *, *>, FILTER : ValuesRangeFilter<RatingValue, OFFER>> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (valuesRange: ClosedRange<RatingValue>) -> FILTER
    ): FILTER {
        return filterCreator(
            buildRange(offers)
        )
    }

    @Suppress("MagicNumber")
    private fun buildRange(offers: NonEmptyList<TransportOffer<*, *, *, *>>): ClosedRange<RatingValue> {
        // Offers without a rating are skipped, and the TreeSet uses the natural order of
        // RatingValue and drops duplicates, so at least two distinct ratings are needed or the
        // empty range is used.
        val allRatings = offers
            .mapNotNullTo(TreeSet<RatingValue>()) { it.rating?.value }
            .takeIf { it.size > 1 }

        return allRatings?.let { it.first()..it.last() } ?: emptyRatingValueRange
    }
}
