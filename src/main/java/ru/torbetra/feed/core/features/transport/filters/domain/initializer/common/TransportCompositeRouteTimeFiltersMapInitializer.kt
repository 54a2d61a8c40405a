/*
 * Turns offers into route-time filters keyed by direction and by departure or arrival side.
 * fillMap asks the shared filler for each route's departure and arrival times, giving a set of
 * distinct times per key. initialize then reduces each set to an earliest..latest range and passes
 * it, with its keys, to the caller's filterCreator. The filler's key structure is kept, so
 * directions without any times still get a filter, built with the empty range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.solution.foundation.domain.models.emptyZonedDateTimeRange
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.mapValues

@Singleton
class TransportCompositeRouteTimeFiltersMapInitializer @Inject constructor(
    private val mapFiller: TransportCompositeFiltersMapFiller,
) {

    /**
     * For example, forward departures {08:00, 12:30, 19:45} produce the range 08:00..19:45 for the
     * FORWARD, DEPARTURE filter.
     */
    fun <
            FILTER : ValuesRangeFilter<ZonedDateTime, OFFER>,
            OFFER : TransportOffer<ROUTE, *, *, *>,
            ROUTE : TransportRoute<SEGMENT>,
            SEGMENT : Segment<*, *, *, *, *>> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (
            segmentType: SegmentType,
            routeDirection: RouteDirection,
            availableRange: ClosedRange<ZonedDateTime>
        ) -> FILTER,
    ): NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, FILTER>> =
        fillMap(offers).mapValues { (routeDirection, segmentTypesMap) ->
            segmentTypesMap.mapValues { (segmentType, times) ->
                filterCreator(segmentType, routeDirection, times.range())
            }
        }

    /**
     * departureTime and arrivalTime are read with the route as receiver. A null time adds nothing
     * for that route on that side.
     */
    private fun <
            OFFER : TransportOffer<ROUTE, *, *, *>,
            ROUTE : TransportRoute<SEGMENT>,
            SEGMENT : Segment<*, *, *, *, *>> fillMap(
        offers: NonEmptyList<OFFER>
    ): NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, Set<ZonedDateTime>>> =
        mapFiller.fill(
            offers = offers,
            departureValuePicker = { sourceSegment.departureDateTime },
            arrivalValuePicker = { destinationSegment.arrivalDateTime },
        )

    // A single (or no) time gives no range to choose from
    @Suppress("UnsafeCallOnNullableType")
    internal fun Set<ZonedDateTime>.range(): ClosedRange<ZonedDateTime> =
        if (size <= 1) {
            // For example, {08:00} gives the empty range rather than 08:00..08:00.
            emptyZonedDateTimeRange
        } else {
            // With two or more elements, minOrNull and maxOrNull cannot return null. Ordering
            // follows ZonedDateTime's compareTo, which compares instants first.
            minOrNull()!!.let { from -> from..maxOrNull()!! }
        }
}
