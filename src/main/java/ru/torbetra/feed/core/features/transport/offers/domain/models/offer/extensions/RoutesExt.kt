/*
 * Picks one segment, point or time out of an offer's routes. A segment list is read as an ordered
 * trip: its first element is the departure segment and its last is the arrival segment. The route
 * accessors build on that through thisTransportSegments. forDirection selects a route, and segment
 * chains it with forType.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute

/**
 * first() and last() throw NoSuchElementException on an empty collection. With a single segment,
 * departure and arrival return the same element.
 */
public fun <SEGMENT : Segment<*, *, *, *, *>> Collection<SEGMENT>.departure(): SEGMENT = first()

public fun <SEGMENT : Segment<*, *, *, *, *>> Collection<SEGMENT>.arrival(): SEGMENT = last()

public fun <SEGMENT : Segment<*, *, *, *, *>> Collection<SEGMENT>.forType(type: SegmentType): SEGMENT =
    when (type) {
        SegmentType.DEPARTURE -> departure()

        SegmentType.ARRIVAL -> arrival()
    }

public fun <ROUTE : TransportRoute<SEGMENT>, SEGMENT : Segment<*, *, *, *, *>> ROUTE.thisTransportDeparture(): SEGMENT =
    thisTransportSegments.departure()

public fun <ROUTE : TransportRoute<SEGMENT>, SEGMENT : Segment<*, *, *, *, *>> ROUTE.thisTransportArrival(): SEGMENT =
    thisTransportSegments.arrival()

/**
 * For segments A→B and B→C this gives C, not the change point B.
 */
public fun <ROUTE : TransportRoute<SEGMENT>, SEGMENT : Segment<POINT, *, *, *, *>, POINT : Point> ROUTE.thisTransportArrivalPoint(): POINT =
    thisTransportArrival().arrivalPoint

public fun <ROUTE : TransportRoute<SEGMENT>, SEGMENT : Segment<POINT, *, *, *, *>, POINT : Point> ROUTE.thisTransportDeparturePoint(): POINT =
    thisTransportDeparture().departurePoint

public fun <ROUTE : TransportRoute<SEGMENT>, SEGMENT : Segment<*, *, *, *, *>> ROUTE.thisTransportArrivalDateTime(): ZonedDateTime =
    thisTransportArrival().arrivalDateTime

public fun <ROUTE : TransportRoute<SEGMENT>, SEGMENT : Segment<*, *, *, *, *>> ROUTE.thisTransportDepartureDateTime(): ZonedDateTime =
    thisTransportDeparture().departureDateTime

public fun <ROUTE : TransportRoute<*>> Routes<ROUTE>.forDirection(direction: RouteDirection): ROUTE? =
    when (direction) {
        RouteDirection.FORWARD -> when (this) {
            is Routes.OneWay -> forward

            is Routes.RoundTrip -> forwardRoute
        }
        // A one-way trip has no return route, so RETURN yields null instead of failing.
        RouteDirection.RETURN -> when (this) {
            is Routes.OneWay -> null

            is Routes.RoundTrip -> returnRoute
        }
    }

/**
 * The result is null only when the direction has no route. A route whose segment list is empty
 * throws instead.
 */
public fun <ROUTE : TransportRoute<SEGMENT>, SEGMENT : Segment<*, *, *, *, *>> Routes<ROUTE>.segment(
    routeDirection: RouteDirection,
    segmentType: SegmentType
): SEGMENT? =
    forDirection(routeDirection)?.thisTransportSegments?.forType(segmentType)
