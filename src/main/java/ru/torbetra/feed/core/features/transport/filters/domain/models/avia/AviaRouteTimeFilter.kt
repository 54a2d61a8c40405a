/*
 * Keeps the avia offers whose departure or arrival time, for one route direction, lies in the
 * chosen range.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyZonedDateTimeRange

/**
 * Both ranges default to emptyZonedDateTimeRange. The base class holds all the filtering and range
 * logic, and selfCreator lets its copies come back as this type.
 */
class AviaRouteTimeFilter(
    segmentType: SegmentType,
    routeDirection: RouteDirection,
    chosenRange: ClosedRange<ZonedDateTime> = emptyZonedDateTimeRange,
    availableRange: ClosedRange<ZonedDateTime> = emptyZonedDateTimeRange,
) : AbsTransportRouteTimeFilter<AviaOffer, AviaRouteTimeFilter>(
    segmentType = segmentType,
    routeDirection = routeDirection,
    chosenRange = chosenRange,
    availableRange = availableRange,
    selfCreator = ::AviaRouteTimeFilter,
), AviaFilter {

    companion object {
        /** Фильтр времени отправления туда в заданные часы дня отправления */
        fun forDepartureTime(availableRange: ClosedRange<LocalTime>, departureDate: LocalDate): AviaRouteTimeFilter {
            // Uses the device's zone, so the same hours on the same date give different instants
            // on devices set to different zones.
            val zone = ZoneId.systemDefault()
            // Pins the hours to the single departure date. For example, 06:00..12:00 on a date
            // gives that date 06:00 to 12:00 in the zone. If the start hour lies after the end
            // hour, the range's start is later than its end, so the range is empty and spans no
            // midnight.
            val range = departureDate.atTime(availableRange.start).atZone(zone)..
                departureDate.atTime(availableRange.endInclusive).atZone(zone)
            // The chosen range and the available range are the same value, so the filter starts
            // with exactly that one-day window as both of its bounds, for the forward departure
            // only.
            return AviaRouteTimeFilter(
                segmentType = SegmentType.DEPARTURE,
                routeDirection = RouteDirection.FORWARD,
                chosenRange = range,
                availableRange = range,
            )
        }
    }
}
