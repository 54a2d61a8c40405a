/*
 * Keeps transport offers whose date-time for one segment type on one route direction lies inside
 * the chosen range. toDateTimeRange pins hours picked as a LocalTime range onto availableRange's
 * dates. Choosing a range, checking whether one is chosen and checking whether one is supported
 * all use that same translation. Equality adds segment type and direction to the base range state.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import kotlin.ranges.ClosedRange

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.RouteTimeFilterHoursTargetBound
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.forDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.forType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyZonedDateTimeRange
import ru.torbetra.foundation.ext.component1
import ru.torbetra.foundation.ext.component2
import ru.torbetra.foundation.ext.contains
import ru.torbetra.foundation.ext.datetime.withTime

/**
 * The wrapped selfCreator closes over segmentType and routeDirection, so copies made by the base
 * class keep both.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class AbsTransportRouteTimeFilter<OFFER : TransportOffer<*, *, *, *>, SELF : AbsTransportRouteTimeFilter<OFFER, SELF>>(
    override val segmentType: SegmentType,
    override val routeDirection: RouteDirection,
    chosenRange: ClosedRange<ZonedDateTime>,
    availableRange: ClosedRange<ZonedDateTime>,
    selfCreator: (SegmentType, RouteDirection, chosenRange: ClosedRange<ZonedDateTime>, availableRange: ClosedRange<ZonedDateTime>) -> SELF
) : AbsValuesRangeFilter<ZonedDateTime, OFFER, SELF>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    filterName = "RouteTime[segmentType=$segmentType,routeDirection=$routeDirection]",
    nullValuesRange = emptyZonedDateTimeRange,
    selfCreator = { chosen, available -> selfCreator(segmentType, routeDirection, chosen, available) }
), TransportRouteTimeFilter<OFFER> {

    // Returns null when the offer has no route for this direction, no segment of this type, no
    // date-time for that segment, or a date-time outside chosenRange.
    final override fun filter(offer: OFFER): OFFER? {
        // When the filter is not applied, every offer passes, even one that lacks the route or the
        // segment.
        if (!isApplied) return offer
        (offer.routes.forDirection(routeDirection) ?: return null)
            .thisTransportSegments
            ?.forType(segmentType)
            ?.dateTime(segmentType)
            ?.takeIf { it in chosenRange } ?: return null
        return offer
    }

    // Because of this translation, the chosen range always carries availableRange's dates and its
    // start zone.
    override fun chooseTimeRange(timeRange: ClosedRange<LocalTime>): SELF = copy(timeRange.toDateTimeRange())

    // Moves the time bounds onto the dates of the available range, keeping the start's zone
    private fun ClosedRange<LocalTime>.toDateTimeRange(): ClosedRange<ZonedDateTime> {
        val (from, to) = this
        // Example: an available range of A 00:00Z..B 23:59Z with hours 06:00..22:00 gives A
        // 06:00Z..B 22:00Z.
        val newZonedTimeRangeStart = availableRange.start
            .withTime(from)
            .withZoneSameLocal(availableRange.start.zone)
        // The end also takes the start's zone, so both bounds share one zone.
        val newZonedTimeRangeEnd = availableRange.endInclusive
            .withTime(to)
            .withZoneSameLocal(availableRange.start.zone)
        val newZonedTimeRange = newZonedTimeRangeStart..newZonedTimeRangeEnd
        return newZonedTimeRange
    }

    private fun translateToDateTimeRange(timeRange: ClosedRange<LocalTime>): ClosedRange<ZonedDateTime> =
        timeRange.toDateTimeRange()

    override fun isTimeRangeChosen(
        timeRange: ClosedRange<LocalTime>,
        targetBound: RouteTimeFilterHoursTargetBound
    ): Boolean {
        // ZonedDateTime equality also compares the zone, so the same instant stored in another
        // zone does not count as chosen.
        val translated = timeRange.toDateTimeRange()
        return when (targetBound) {
            RouteTimeFilterHoursTargetBound.START -> translated.start == chosenRange.start
            RouteTimeFilterHoursTargetBound.END -> translated.endInclusive == chosenRange.endInclusive
            RouteTimeFilterHoursTargetBound.BOTH -> translated == chosenRange
        }
    }

    override fun isTimeRangeSupported(
        timeRange: ClosedRange<LocalTime>,
        targetBound: RouteTimeFilterHoursTargetBound
    ): Boolean {
        val translated = timeRange.toDateTimeRange()
        // START and END each test one translated bound against availableRange; BOTH tests the
        // whole translated range.
        return when (targetBound) {
            RouteTimeFilterHoursTargetBound.START -> availableRange.contains(translated.start)
            RouteTimeFilterHoursTargetBound.END -> availableRange.contains(translated.endInclusive)
            RouteTimeFilterHoursTargetBound.BOTH -> availableRange.contains(translated)
        }
    }

    final override fun equals(other: Any?): Boolean {
        // Filters with equal ranges but a different segment or direction are still unequal.
        if (!super.equals(other)) return false
        return (other as? AbsTransportRouteTimeFilter<*, *>)
            ?.takeIf { it.routeDirection == routeDirection }
            ?.takeIf { it.segmentType == segmentType } != null
    }

    final override fun hashCode(): Int {
        // Mixes in the same fields that equals adds, so equal filters get equal hash codes.
        var result = super.hashCode()
        result = 31 * result + routeDirection.hashCode()
        result = 31 * result + segmentType.hashCode()
        return result
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected companion object {

        /**
         * Starts a forward departure filter with an empty chosen range, then narrows it to the
         * given hours.
         */
        fun <Filter : TransportRouteTimeFilter<*>> forDepartureTime(
            departureDate: LocalDate,
            time: ClosedRange<LocalTime>,
            filterCreator: (SegmentType, RouteDirection, ClosedRange<ZonedDateTime>, ClosedRange<ZonedDateTime>) -> Filter
        ): Filter {
            val start = departureDate.atStartOfDay(ZoneOffset.UTC)
            // For date D the available range is D 00:00Z..D 23:59Z, so hours 08:00..20:00 choose D
            // 08:00Z..D 20:00Z.
            val end = start.plusDays(1).minusMinutes(1)
            return filterCreator(
                SegmentType.DEPARTURE,
                RouteDirection.FORWARD,
                emptyZonedDateTimeRange,
                start..end
            ).chooseTimeRange(time) as Filter
        }

    }

}
