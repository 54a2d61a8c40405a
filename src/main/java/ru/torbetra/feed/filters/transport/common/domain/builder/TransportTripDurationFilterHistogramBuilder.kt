/*
 * Builds a trip duration histogram for one-way offers by delegating to the shared histogram
 * builder. It uses 15, 30 and 60 minute steps and tripDurationRangeIterator as the per-offer
 * predicate, and round trips get no histogram.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.solution.foundation.extensions.collections.queueOf
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportTripDurationFilterHistogramBuilder @Inject constructor(
    private val histogramBuilder: TransportFilterHistogramBuilder,
) {

    /**
     * Only the first offer's routes decide the branch, so the whole list is treated as round trip
     * or one way based on that one offer. A RoundTrip gives null without calling the shared
     * builder. The step queue is created on each call because the shared builder uses it up while
     * it picks a step.
     */
    fun <
        RANGE_FILTER :  ValuesRangeFilter<Duration, OFFER>,
        OFFER : TransportOffer<ROUTE, *, *, *>,
        ROUTE : TransportRoute<SEGMENT>,
        SEGMENT : Segment<*, *, *, *, *>,
        FILTERS : TransportFilters<OFFER>,
        > build(
        filters: FILTERS,
        unfilteredOffers: NonEmptyList<OFFER>,
        rangeFilter: RANGE_FILTER,
    ): FilterHistogram? = when(unfilteredOffers.first().routes) {
        is Routes.RoundTrip -> null
        is Routes.OneWay -> histogramBuilder.buildForDuration(
            filters = filters,
            unfilteredOffers = unfilteredOffers,
            availableStepSizes = queueOf(
                Duration.ofMinutes(15),
                Duration.ofMinutes(30),
                Duration.ofMinutes(60),
            ),
            valuesRangeFilter = rangeFilter,
            offerPredicate = tripDurationRangeIterator,
        )
    }
}
