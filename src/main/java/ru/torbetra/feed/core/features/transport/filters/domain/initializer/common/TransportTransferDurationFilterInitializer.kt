/*
 * Finds the shortest and longest transfer times over all routes of all offers and passes that
 * range to the caller's filterCreator, or passes emptyDurationRange when no range exists.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TransportTransferDurationFilterInitializer @Inject constructor() {
    fun <OFFER : TransportOffer<*, *, *, *>, FILTER : ValuesRangeFilter<Duration, OFFER>> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (valuesRange: ClosedRange<Duration>) -> FILTER
    ): FILTER {
        // Missing transfersInfo counts as no transfers, and distinct durations are kept sorted:
        // 40m, 2h, 40m gives 40m..2h, while fewer than two distinct values select the empty range.
        val allTransferTimes = offers.asSequence()
            .flatMap { it.routes }
            .flatMap { it.transfersInfo.orEmpty() }
            .mapTo(TreeSet<Duration>(naturalOrder())) { it.value }
            .takeIf { it.size > 1 }

        return allTransferTimes?.let { filterCreator(it.first()..it.last()) } ?: filterCreator(emptyDurationRange)
    }
}
