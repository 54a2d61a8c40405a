/*
 * The pieces the transport filter histograms are built from: the points that split a slider's
 * range into chunks of one step (durations or date-times), and the tests that tell whether an
 * offer falls into a chunk (by its trip duration, or by the departure or arrival time of one
 * route direction).
 */
package ru.torbetra.feed.filters.transport.common.domain.builder

import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.forDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.forType

/** The points from the start of [range] to its end, [step] apart */
internal fun durationRangeIterator(range: ClosedRange<Duration>, step: Duration): Iterator<Duration> =
    generateSequence(range.start) { it + step }.takeWhile { it <= range.endInclusive }.iterator()

/** The points from the start of [range] to its end, [step] apart */
internal fun dateTimeRangeIterator(range: ClosedRange<ZonedDateTime>, step: Duration): Iterator<ZonedDateTime> =
    generateSequence(range.start) { it.plus(step) }.takeWhile { it <= range.endInclusive }.iterator()

/** An offer falls into a trip duration chunk when each of its routes lasts within it */
internal val tripDurationRangeIterator: (TransportOffer<*, *, *, *>, ClosedRange<Duration>) -> Boolean =
    { offer, range -> offer.routes.all { route -> route.duration?.let { it in range } == true } }

/**
 * An offer falls into a time chunk when its route of [routeDirection] departs (or arrives, by
 * [segmentType]) within it
 */
internal fun routeTimePredicate(
    routeDirection: RouteDirection,
    segmentType: SegmentType,
): (TransportOffer<*, *, *, *>, ClosedRange<ZonedDateTime>) -> Boolean = { offer, range ->
    offer.routes.forDirection(routeDirection)
        ?.thisTransportSegments
        ?.forType(segmentType)
        ?.dateTime(segmentType)
        ?.let { it in range } == true
}
