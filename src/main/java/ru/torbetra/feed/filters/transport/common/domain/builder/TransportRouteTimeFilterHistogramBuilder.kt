/*
 * Builds a date-time histogram for a route time range filter by delegating to the shared histogram
 * builder. It supplies step sizes of 15, 30 and 60 minutes through FilterSliderStepSize.DateTime,
 * and the per-offer predicate comes from routeTimePredicate for the given segment type and route
 * direction.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.filters.common.presentation.model.FilterSliderStepSize
import ru.torbetra.feed.solution.foundation.extensions.collections.queueOf
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportRouteTimeFilterHistogramBuilder @Inject constructor(
    private val histogramBuilder: TransportFilterHistogramBuilder,
) {

    /**
     * A new queue is built on every call because the shared builder polls step sizes out of it.
     * Reusing one queue would leave later calls with fewer steps or none, and so with no
     * histogram.
     */
    fun <
        RANGE_FILTER :  ValuesRangeFilter<ZonedDateTime, OFFER>,
        OFFER : TransportOffer<ROUTE, *, *, *>,
        ROUTE : TransportRoute<SEGMENT>,
        SEGMENT : Segment<*, *, *, *, *>,
        FILTERS : TransportFilters<OFFER>,
        > build(
        filters: FILTERS,
        unfilteredOffers: NonEmptyList<OFFER>,
        rangeFilter: RANGE_FILTER,
        segmentType: SegmentType,
        routeDirection: RouteDirection,
    ): FilterHistogram? {
        // Wraps FilterSliderStepSize.DateTime.ofMinutes so that the three steps below read as
        // plain minute counts.
        fun stepSize(minutes: Long): Duration = FilterSliderStepSize.DateTime.ofMinutes(minutes)

        // Steps are queued smallest first, so 15-minute chunks are tried before 30 and 60 minutes.
        return histogramBuilder.buildForDateTime(
            filters = filters,
            unfilteredOffers = unfilteredOffers,
            availableStepSizes = queueOf(
                stepSize(minutes = 15),
                stepSize(minutes = 30),
                stepSize(minutes = 60),
            ),
            valuesRangeFilter = rangeFilter,
            offerPredicate = routeTimePredicate(routeDirection, segmentType),
        )
    }
}
