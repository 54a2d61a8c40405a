/*
 * Produces the trip-duration section of the filters screen by pairing a histogram with a range
 * object that the caller creates. The injected histogram builder makes the histogram from the
 * filters, all unfiltered offers and a duration range filter. It is generic over filters, offer,
 * route and segment types, and per-transport behaviour arrives as two lambdas: one extracts the
 * duration filter and one creates the range. One instance lives per screen scope.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.common

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDurationFilterRange
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportTripDurationFilterHistogramBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFiltersScreenTripDurationDataBuilder @Inject constructor(
    private val tripDurationHistogramBuilder: TransportTripDurationFilterHistogramBuilder,
) {
    fun <
            FILTERS : TransportFilters<OFFER>,
            OFFER : TransportOffer<ROUTE, *, *, *>,
            FILTER_RANGE : TransportDurationFilterRange<FILTERS, *>,
            ROUTE : TransportRoute<SEGMENT>,
            SEGMENT : Segment<*, *, *, *, *>,
            > build(
        filters: FILTERS,
        unfilteredOffers: NonEmptyList<OFFER>,
        filterProvider: FILTERS.() -> ValuesRangeFilter<Duration, OFFER>,
        filterRangeCreator: (filters: FILTERS) -> FILTER_RANGE?,
    ) : TransportFiltersScreenData.TripDuration<FILTER_RANGE>? {
            // When filterRangeCreator returns null, the whole result is null and no histogram is
            // built, so the range check comes first.
            return filterRangeCreator(filters)?.let { filterRange ->
                val histogram = tripDurationHistogramBuilder.build(
                    filters,
                    unfilteredOffers,
                    filterProvider(filters)
                )
                TransportFiltersScreenData.TripDuration(
                    histogram,
                    filterRange
                )
            }
        }
}
